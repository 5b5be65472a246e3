/*
 * Maps GoldTaskModel objects to and from rows of the gold_task table on top of a Room database.
 * Writes (insert, batch insert, delete by id, delete by user key and category) run as suspend
 * calls inside a transaction. Reads either return one list through a suspend call or a Flow that
 * runs its query again whenever gold_task changes. Every read builds models through the same
 * cursor-to-constructor mapping, and every SQL argument is bound by position.
 */
package app.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mz.overtime.free.repo.db.model.GoldTaskModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * All members share the one database handle, and the three statement helpers are built once in the
 * constructor. Each suspend method returns the Object that CoroutinesRoom.execute gives back, so
 * callers must use them from coroutines.
 */
public final class GoldTaskDaoImpl implements GoldTaskDao {
  /**
   * Database that every adapter, query and transaction in this class runs against.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole model per row, and insert and insertAll both go through it.
   */
  private final EntityInsertionAdapter<GoldTaskModel> __insertionAdapterOfGoldTaskModel;

  /**
   * Deletes rows by their id, used by delete(List).
   */
  private final EntityDeletionOrUpdateAdapter<GoldTaskModel> __deletionAdapterOfGoldTaskModel;

  /**
   * Statement for deleteByCategory, built against the same database as the adapters.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByUserAndCategory;

  public GoldTaskDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGoldTaskModel = new EntityInsertionAdapter<GoldTaskModel>(__db) {
      @Override
      public String createQuery() {
        // The ten columns are listed in the same order as the bind indexes below, so adding or
        // moving a column means changing both. nullif(?, 0) turns an id of 0 into NULL, so a model
        // with id 0 never writes the literal id 0. OR REPLACE means a new row that conflicts with
        // an existing one on a unique constraint replaces it rather than failing.
        return "INSERT OR REPLACE INTO `gold_task` (`id`,`user_key`,`task_name`,`net_task_type`,`task_icon`,`task_coin`,`extras`,`task_status`,`app_task_execute_type`,`app_task_category`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, GoldTaskModel value) {
        // Index 1 feeds the nullif above. For example, id 7 is written as 7, but id 0 is written
        // as NULL.
        statement.bindLong(1, value.getId());
        // Each String field is bound as SQL NULL when the model holds null, because bindString is
        // not given a null value. Indexes 2, 3, 4, 5 and 7 follow this pattern.
        if (value.getUserKey() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getUserKey());
        }
        if (value.getTaskName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getTaskName());
        }
        if (value.getNetTaskType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getNetTaskType());
        }
        if (value.getTaskIcon() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getTaskIcon());
        }
        // Int fields need no null check and are widened to long for bindLong.
        statement.bindLong(6, value.getTaskCoin());
        if (value.getExtras() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getExtras());
        }
        statement.bindLong(8, value.getTaskStatus());
        statement.bindLong(9, value.getAppTaskExecuteType());
        statement.bindLong(10, value.getAppTaskCategory());
      }
    };
    this.__deletionAdapterOfGoldTaskModel = new EntityDeletionOrUpdateAdapter<GoldTaskModel>(__db) {
      @Override
      public String createQuery() {
        // Only the id decides which row goes, so the other fields of the model passed in do not
        // matter.
        return "DELETE FROM `gold_task` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, GoldTaskModel value) {
        // A model whose id matches no row deletes nothing and raises no error.
        statement.bindLong(1, value.getId());
      }
    };
    // Shared statement, compiled once and reused by every deleteByCategory call. It can
    // serve one caller at a time, which is why it is always released after use.
    this.__preparedStmtOfDeleteByUserAndCategory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM gold_task WHERE user_key=? AND app_task_category=?";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<GoldTaskModel> data,
      final Continuation<? super Unit> $completion) {
    // The true flag marks a transactional write. The callable also opens its own transaction, so
    // the whole list is committed together or not at all.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful must come before endTransaction in the finally block. If the
        // insert throws, that call is skipped and endTransaction rolls back every row of the
        // batch.
        __db.beginTransaction();
        try {
          // Each model in the list goes through the INSERT OR REPLACE above, one row at a time
          // within the transaction. An empty list commits an empty transaction.
          __insertionAdapterOfGoldTaskModel.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final List<GoldTaskModel> data,
      final Continuation<? super Unit> $completion) {
    // Same transactional shape as insertAll: either all matching rows in the list are removed or
    // none are.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the DELETE once per model and returns the count of affected rows,
          // which is not used here.
          __deletionAdapterOfGoldTaskModel.handleMultiple(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final GoldTaskModel data, final Continuation<? super Unit> $completion) {
    // Single-model version of insertAll, also wrapped in its own transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfGoldTaskModel.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<GoldTaskModel>> flowData(final String UserKey) {
    // user_key is compared with =, and in SQL a NULL never equals anything. A null UserKey
    // therefore makes every emission an empty list. The same holds for the other lookups and for
    // deleteByCategory.
    final String _sql = "SELECT * FROM gold_task WHERE user_key=?";
    // Takes a query object from Room's pool, sized for one argument. It stays bound for the life
    // of the returned Flow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (UserKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, UserKey);
    }
    // The table array tells Room to rerun the callable whenever gold_task is written, including by
    // the insert and delete methods here. Each rerun sends a fresh list. The false flag means
    // reads are not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"gold_task"}, new Callable<List<GoldTaskModel>>() {
      @Override
      public List<GoldTaskModel> call() throws Exception {
        // No cancellation signal is passed, so a single run is not cut short by cancelling the
        // collector.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name because of SELECT *. Each run throws if a column is
          // missing, so renaming a column in the table without changing these names fails here.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "user_key");
          final int _cursorIndexOfTaskName = CursorUtil.getColumnIndexOrThrow(_cursor, "task_name");
          final int _cursorIndexOfNetTaskType = CursorUtil.getColumnIndexOrThrow(_cursor, "net_task_type");
          final int _cursorIndexOfTaskIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "task_icon");
          final int _cursorIndexOfTaskCoin = CursorUtil.getColumnIndexOrThrow(_cursor, "task_coin");
          final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
          final int _cursorIndexOfTaskStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "task_status");
          final int _cursorIndexOfAppTaskExecuteType = CursorUtil.getColumnIndexOrThrow(_cursor, "app_task_execute_type");
          final int _cursorIndexOfAppTaskCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "app_task_category");
          // Sized from the row count. No matching rows gives an empty list, not null.
          final List<GoldTaskModel> _result = new ArrayList<GoldTaskModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GoldTaskModel _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUserKey;
            // The String columns are checked with isNull so that a NULL in the database becomes
            // null in the model. The int columns are read straight through getInt.
            if (_cursor.isNull(_cursorIndexOfUserKey)) {
              _tmpUserKey = null;
            } else {
              _tmpUserKey = _cursor.getString(_cursorIndexOfUserKey);
            }
            final String _tmpTaskName;
            if (_cursor.isNull(_cursorIndexOfTaskName)) {
              _tmpTaskName = null;
            } else {
              _tmpTaskName = _cursor.getString(_cursorIndexOfTaskName);
            }
            final String _tmpNetTaskType;
            if (_cursor.isNull(_cursorIndexOfNetTaskType)) {
              _tmpNetTaskType = null;
            } else {
              _tmpNetTaskType = _cursor.getString(_cursorIndexOfNetTaskType);
            }
            final String _tmpTaskIcon;
            if (_cursor.isNull(_cursorIndexOfTaskIcon)) {
              _tmpTaskIcon = null;
            } else {
              _tmpTaskIcon = _cursor.getString(_cursorIndexOfTaskIcon);
            }
            final int _tmpTaskCoin;
            _tmpTaskCoin = _cursor.getInt(_cursorIndexOfTaskCoin);
            final String _tmpExtras;
            if (_cursor.isNull(_cursorIndexOfExtras)) {
              _tmpExtras = null;
            } else {
              _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
            }
            final int _tmpTaskStatus;
            _tmpTaskStatus = _cursor.getInt(_cursorIndexOfTaskStatus);
            final int _tmpAppTaskExecuteType;
            _tmpAppTaskExecuteType = _cursor.getInt(_cursorIndexOfAppTaskExecuteType);
            final int _tmpAppTaskCategory;
            _tmpAppTaskCategory = _cursor.getInt(_cursorIndexOfAppTaskCategory);
            // Arguments follow the GoldTaskModel constructor order. Swapping two same-typed fields
            // here would compile but store values in the wrong properties.
            _item = new GoldTaskModel(_tmpId,_tmpUserKey,_tmpTaskName,_tmpNetTaskType,_tmpTaskIcon,_tmpTaskCoin,_tmpExtras,_tmpTaskStatus,_tmpAppTaskExecuteType,_tmpAppTaskCategory);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run. The statement must survive for later emissions.
          _cursor.close();
        }
      }

      // The query is reused by every emission of the flow, so it is released only with the callable
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object queryByCategory(final String UserKey, final int category,
      final Continuation<? super List<GoldTaskModel>> $completion) {
    final String _sql = "SELECT * FROM gold_task WHERE user_key=? AND app_task_category=?";
    // Query object with two positional arguments: user key, then category.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (UserKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, UserKey);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, category);
    // Lets Room abort the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Read-only, so there is no transaction, and it runs once rather than as a Flow.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<GoldTaskModel>>() {
      @Override
      public List<GoldTaskModel> call() throws Exception {
        // Runs the bound query and reads all rows with the same column mapping as flowData.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "user_key");
          final int _cursorIndexOfTaskName = CursorUtil.getColumnIndexOrThrow(_cursor, "task_name");
          final int _cursorIndexOfNetTaskType = CursorUtil.getColumnIndexOrThrow(_cursor, "net_task_type");
          final int _cursorIndexOfTaskIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "task_icon");
          final int _cursorIndexOfTaskCoin = CursorUtil.getColumnIndexOrThrow(_cursor, "task_coin");
          final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
          final int _cursorIndexOfTaskStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "task_status");
          final int _cursorIndexOfAppTaskExecuteType = CursorUtil.getColumnIndexOrThrow(_cursor, "app_task_execute_type");
          final int _cursorIndexOfAppTaskCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "app_task_category");
          // With user "u1" and category 3, the list holds only rows whose user_key is 'u1' and
          // whose app_task_category is 3, or is empty if there are none.
          final List<GoldTaskModel> _result = new ArrayList<GoldTaskModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GoldTaskModel _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUserKey;
            if (_cursor.isNull(_cursorIndexOfUserKey)) {
              _tmpUserKey = null;
            } else {
              _tmpUserKey = _cursor.getString(_cursorIndexOfUserKey);
            }
            final String _tmpTaskName;
            if (_cursor.isNull(_cursorIndexOfTaskName)) {
              _tmpTaskName = null;
            } else {
              _tmpTaskName = _cursor.getString(_cursorIndexOfTaskName);
            }
            final String _tmpNetTaskType;
            if (_cursor.isNull(_cursorIndexOfNetTaskType)) {
              _tmpNetTaskType = null;
            } else {
              _tmpNetTaskType = _cursor.getString(_cursorIndexOfNetTaskType);
            }
            final String _tmpTaskIcon;
            if (_cursor.isNull(_cursorIndexOfTaskIcon)) {
              _tmpTaskIcon = null;
            } else {
              _tmpTaskIcon = _cursor.getString(_cursorIndexOfTaskIcon);
            }
            final int _tmpTaskCoin;
            _tmpTaskCoin = _cursor.getInt(_cursorIndexOfTaskCoin);
            final String _tmpExtras;
            if (_cursor.isNull(_cursorIndexOfExtras)) {
              _tmpExtras = null;
            } else {
              _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
            }
            final int _tmpTaskStatus;
            _tmpTaskStatus = _cursor.getInt(_cursorIndexOfTaskStatus);
            final int _tmpAppTaskExecuteType;
            _tmpAppTaskExecuteType = _cursor.getInt(_cursorIndexOfAppTaskExecuteType);
            final int _tmpAppTaskCategory;
            _tmpAppTaskCategory = _cursor.getInt(_cursorIndexOfAppTaskCategory);
            // Same constructor order as in flowData.
            _item = new GoldTaskModel(_tmpId,_tmpUserKey,_tmpTaskName,_tmpNetTaskType,_tmpTaskIcon,_tmpTaskCoin,_tmpExtras,_tmpTaskStatus,_tmpAppTaskExecuteType,_tmpAppTaskCategory);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Unlike flowData, the statement goes back to the pool right after the single run, so
          // _statement must not be touched after call returns.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object queryByappExecuteTaskType(final String UserKey, final int appTaskExecuteType,
      final Continuation<? super List<GoldTaskModel>> $completion) {
    final String _sql = "SELECT * FROM gold_task WHERE user_key=? AND app_task_execute_type=?";
    // Two arguments, as in queryByCategory, and built the same way.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (UserKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, UserKey);
    }
    _argIndex = 2;
    // Same binding rule as queryByCategory. Index 2 filters on app_task_execute_type instead
    // of app_task_category.
    _statement.bindLong(_argIndex, appTaskExecuteType);
    // Cancelling the caller cancels the query through this signal.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // One-shot read with no transaction, and it does not watch the table.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<GoldTaskModel>>() {
      @Override
      public List<GoldTaskModel> call() throws Exception {
        // The cursor mapping below is the same as in queryByCategory.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "user_key");
          final int _cursorIndexOfTaskName = CursorUtil.getColumnIndexOrThrow(_cursor, "task_name");
          final int _cursorIndexOfNetTaskType = CursorUtil.getColumnIndexOrThrow(_cursor, "net_task_type");
          final int _cursorIndexOfTaskIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "task_icon");
          final int _cursorIndexOfTaskCoin = CursorUtil.getColumnIndexOrThrow(_cursor, "task_coin");
          final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
          final int _cursorIndexOfTaskStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "task_status");
          final int _cursorIndexOfAppTaskExecuteType = CursorUtil.getColumnIndexOrThrow(_cursor, "app_task_execute_type");
          final int _cursorIndexOfAppTaskCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "app_task_category");
          // Rows with another execute type, or with another user key, are left out.
          final List<GoldTaskModel> _result = new ArrayList<GoldTaskModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GoldTaskModel _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUserKey;
            if (_cursor.isNull(_cursorIndexOfUserKey)) {
              _tmpUserKey = null;
            } else {
              _tmpUserKey = _cursor.getString(_cursorIndexOfUserKey);
            }
            final String _tmpTaskName;
            if (_cursor.isNull(_cursorIndexOfTaskName)) {
              _tmpTaskName = null;
            } else {
              _tmpTaskName = _cursor.getString(_cursorIndexOfTaskName);
            }
            final String _tmpNetTaskType;
            if (_cursor.isNull(_cursorIndexOfNetTaskType)) {
              _tmpNetTaskType = null;
            } else {
              _tmpNetTaskType = _cursor.getString(_cursorIndexOfNetTaskType);
            }
            final String _tmpTaskIcon;
            if (_cursor.isNull(_cursorIndexOfTaskIcon)) {
              _tmpTaskIcon = null;
            } else {
              _tmpTaskIcon = _cursor.getString(_cursorIndexOfTaskIcon);
            }
            final int _tmpTaskCoin;
            _tmpTaskCoin = _cursor.getInt(_cursorIndexOfTaskCoin);
            final String _tmpExtras;
            if (_cursor.isNull(_cursorIndexOfExtras)) {
              _tmpExtras = null;
            } else {
              _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
            }
            final int _tmpTaskStatus;
            _tmpTaskStatus = _cursor.getInt(_cursorIndexOfTaskStatus);
            final int _tmpAppTaskExecuteType;
            _tmpAppTaskExecuteType = _cursor.getInt(_cursorIndexOfAppTaskExecuteType);
            final int _tmpAppTaskCategory;
            _tmpAppTaskCategory = _cursor.getInt(_cursorIndexOfAppTaskCategory);
            // Constructor order is the same as in the other reads.
            _item = new GoldTaskModel(_tmpId,_tmpUserKey,_tmpTaskName,_tmpNetTaskType,_tmpTaskIcon,_tmpTaskCoin,_tmpExtras,_tmpTaskStatus,_tmpAppTaskExecuteType,_tmpAppTaskCategory);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Closed and released in finally, so a failed read still returns the statement to the
          // pool.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteByCategory(final String UserKey, final int category,
      final Continuation<? super Unit> $completion) {
    // Unlike the reads, all binding happens inside the callable. The shared statement is acquired
    // on the thread that runs it, not on the caller's thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Each call binds fresh values over whatever the previous caller left, so both indexes
        // must be bound every time.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUserAndCategory.acquire();
        int _argIndex = 1;
        if (UserKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, UserKey);
        }
        _argIndex = 2;
        // category is an int, widened to long for binding.
        _stmt.bindLong(_argIndex, category);
        // The transaction starts after binding. A throw during binding skips it, and no rows are
        // touched.
        __db.beginTransaction();
        try {
          // For "u1" and 3 this removes only rows with that user key and category, and leaves
          // other users and other categories alone. The returned count of deleted rows is ignored.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release comes after endTransaction and inside finally, so the statement is handed back
          // even when the delete fails.
          __preparedStmtOfDeleteByUserAndCategory.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Returns an empty list because every column maps straight to a String, long or int, so no type
   * converters are used.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
