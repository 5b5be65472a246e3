/*
 * Stores and reads push messages per user key in a local SQLite table through Room. Each call
 * binds its arguments to a SQL statement, runs it on Room's executors, and maps cursor rows into
 * PushMessageModel through its eleven-argument constructor. observeList returns LiveData that
 * re-runs its query whenever push_message changes; getList and queryByTaskId run one query and
 * resume the caller's coroutine. The three writes share the database handle and one compiled
 * statement each, and every write is committed by setTransactionSuccessful before endTransaction.
 * Because SQL's = never matches NULL, a null user key or task id makes queries return nothing and
 * updates change no rows.
 */
package app.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mz.overtime.free.repo.db.model.PushMessageModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the push_message table, in Room's generated form. Writes run in a
 * transaction on Room's executor; reads map every column of SELECT * into the entity's
 * constructor, in column order.
 */
public final class PushMessageDaoImpl implements PushMessageDao {
  /**
   * The database every query, transaction and invalidation-tracker call in this class goes
   * through; it is set once in the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Reused for every insertAll call; its SQL and its bind method must keep the same eleven columns
   * in the same order.
   */
  private final EntityInsertionAdapter<PushMessageModel> __insertionAdapterOfPushMessageModel;

  /**
   * One compiled UPDATE shared across calls; acquire must be paired with release so the statement
   * can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateMessageReadAll;

  /**
   * Same acquire/release rule as the statement above, but with two placeholders: the user key
   * first, then the message id.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateMessageRead;

  /**
   * Only builds the statement holders here; no SQL runs until a DAO method is called, and each
   * createQuery supplies the text when a statement is first compiled.
   */
  public PushMessageDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPushMessageModel = new EntityInsertionAdapter<PushMessageModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a model with id 0 is inserted without an
        // explicit id, while any other id is written as given. OR REPLACE means a row whose id or
        // other unique key conflicts is deleted and replaced rather than making the insert fail.
        return "INSERT OR REPLACE INTO `push_message` (`id`,`user_key`,`message_id`,`message_type`,`title`,`content`,`click_type`,`click_uri`,`time`,`status`,`task_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder n here is the n-th column in createQuery, so adding or reordering a column
      // needs a matching change in both places.
      @Override
      public void bind(SupportSQLiteStatement stmt, PushMessageModel value) {
        // id, time and status come from primitive getters and are bound without a null check;
        // every String column is bound as NULL when its getter returns null.
        stmt.bindLong(1, value.getId());
        if (value.getUserKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserKey());
        }
        if (value.getMessageId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMessageId());
        }
        if (value.getMessageType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMessageType());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        if (value.getContent() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getContent());
        }
        if (value.getClickType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getClickType());
        }
        if (value.getClickUri() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getClickUri());
        }
        // time is bound as a long and status is widened from int to long; both are read back as
        // long and int in the mapping code below.
        stmt.bindLong(9, value.getTime());
        stmt.bindLong(10, value.getStatus());
        if (value.getTaskId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTaskId());
        }
      }
    };
    this.__preparedStmtOfUpdateMessageReadAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets status to 1 on every row of the given user key in one statement; the number of
        // changed rows is discarded.
        final String _query = "UPDATE push_message SET status=1 WHERE user_key=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMessageRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Narrows the update to one message of one user; if no row matches both values, nothing
        // changes and no error is raised.
        final String _query = "UPDATE push_message SET status=1 WHERE user_key=? AND message_id=?";
        return _query;
      }
    };
  }

  /**
   * The returned LiveData runs the query on Room's query executor while it has active observers,
   * and again whenever push_message is invalidated by a write through this database.
   */
  @Override
  public LiveData<List<PushMessageModel>> observeList(final String userKey_) {
    // Newest first: rows sort by time descending, so a message with time 200 comes before one with
    // time 100.
    final String _sql = "SELECT * FROM push_message WHERE user_key=? ORDER BY time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding NULL here gives WHERE user_key=NULL, which SQL never treats as true, so a null key
    // yields an always-empty list rather than the rows whose user_key is NULL.
    if (userKey_ == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userKey_);
    }
    // false means the query runs outside a transaction. The table-name array tells the
    // invalidation tracker which table's changes should trigger a re-query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"push_message"}, false, new Callable<List<PushMessageModel>>() {
      @Override
      public List<PushMessageModel> call() throws Exception {
        // Each call re-runs the same bound statement; the statement is not released here because
        // later invalidations call this Callable again.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name instead of position, so SELECT * still maps correctly if
          // the table's column order changes; a missing column throws instead of reading the wrong
          // field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "user_key");
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
          final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "message_type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfClickType = CursorUtil.getColumnIndexOrThrow(_cursor, "click_type");
          final int _cursorIndexOfClickUri = CursorUtil.getColumnIndexOrThrow(_cursor, "click_uri");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_id");
          // getCount sizes the list to the exact row count, so an empty result yields an empty
          // list, never null.
          final List<PushMessageModel> _result = new ArrayList<PushMessageModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PushMessageModel _item;
            final long _tmpId;
            // Columns mapped to primitives (id, time, status) are read without a null check; only
            // String columns go through isNull first.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUserKey;
            if (_cursor.isNull(_cursorIndexOfUserKey)) {
              _tmpUserKey = null;
            } else {
              _tmpUserKey = _cursor.getString(_cursorIndexOfUserKey);
            }
            final String _tmpMessageId;
            if (_cursor.isNull(_cursorIndexOfMessageId)) {
              _tmpMessageId = null;
            } else {
              _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
            }
            final String _tmpMessageType;
            if (_cursor.isNull(_cursorIndexOfMessageType)) {
              _tmpMessageType = null;
            } else {
              _tmpMessageType = _cursor.getString(_cursorIndexOfMessageType);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final String _tmpClickType;
            if (_cursor.isNull(_cursorIndexOfClickType)) {
              _tmpClickType = null;
            } else {
              _tmpClickType = _cursor.getString(_cursorIndexOfClickType);
            }
            final String _tmpClickUri;
            if (_cursor.isNull(_cursorIndexOfClickUri)) {
              _tmpClickUri = null;
            } else {
              _tmpClickUri = _cursor.getString(_cursorIndexOfClickUri);
            }
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final String _tmpTaskId;
            if (_cursor.isNull(_cursorIndexOfTaskId)) {
              _tmpTaskId = null;
            } else {
              _tmpTaskId = _cursor.getString(_cursorIndexOfTaskId);
            }
            // Argument order must match the model's constructor exactly; the names of the
            // temporaries are the only guide, since positions are not checked by type for the
            // eight String arguments.
            _item = new PushMessageModel(_tmpId,_tmpUserKey,_tmpMessageId,_tmpMessageType,_tmpTitle,_tmpContent,_tmpClickType,_tmpClickUri,_tmpTime,_tmpStatus,_tmpTaskId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when mapping throws, such as when a column
          // lookup fails.
          _cursor.close();
        }
      }

      // The shared query statement is returned to Room's pool only when this Callable is
      // finalized, because the LiveData may re-run it any number of times before then.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Suspends the caller until one query finishes; unlike observeList, it does not react to later
   * changes to the table.
   */
  @Override
  public Object getList(final String userKey_, final Continuation<? super List<PushMessageModel>> $completion) {
    final String _sql = "SELECT * FROM push_message WHERE user_key=? ORDER BY time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userKey_ == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userKey_);
    }
    // Passed to execute so that cancelling the coroutine can also ask SQLite to stop the running
    // query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false keeps this read out of a transaction; the Callable's result is handed to the
    // continuation when it completes.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PushMessageModel>>() {
      @Override
      public List<PushMessageModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "user_key");
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
          final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "message_type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfClickType = CursorUtil.getColumnIndexOrThrow(_cursor, "click_type");
          final int _cursorIndexOfClickUri = CursorUtil.getColumnIndexOrThrow(_cursor, "click_uri");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_id");
          final List<PushMessageModel> _result = new ArrayList<PushMessageModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PushMessageModel _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUserKey;
            if (_cursor.isNull(_cursorIndexOfUserKey)) {
              _tmpUserKey = null;
            } else {
              _tmpUserKey = _cursor.getString(_cursorIndexOfUserKey);
            }
            final String _tmpMessageId;
            if (_cursor.isNull(_cursorIndexOfMessageId)) {
              _tmpMessageId = null;
            } else {
              _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
            }
            final String _tmpMessageType;
            if (_cursor.isNull(_cursorIndexOfMessageType)) {
              _tmpMessageType = null;
            } else {
              _tmpMessageType = _cursor.getString(_cursorIndexOfMessageType);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final String _tmpClickType;
            if (_cursor.isNull(_cursorIndexOfClickType)) {
              _tmpClickType = null;
            } else {
              _tmpClickType = _cursor.getString(_cursorIndexOfClickType);
            }
            final String _tmpClickUri;
            if (_cursor.isNull(_cursorIndexOfClickUri)) {
              _tmpClickUri = null;
            } else {
              _tmpClickUri = _cursor.getString(_cursorIndexOfClickUri);
            }
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final String _tmpTaskId;
            if (_cursor.isNull(_cursorIndexOfTaskId)) {
              _tmpTaskId = null;
            } else {
              _tmpTaskId = _cursor.getString(_cursorIndexOfTaskId);
            }
            _item = new PushMessageModel(_tmpId,_tmpUserKey,_tmpMessageId,_tmpMessageType,_tmpTitle,_tmpContent,_tmpClickType,_tmpClickUri,_tmpTime,_tmpStatus,_tmpTaskId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // This query runs only once, so the statement is released right after the cursor closes,
          // unlike the LiveData version.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Resumes with the first matching row, or with null when none matches; a null task id always
   * gives null because task_id=NULL never matches.
   */
  @Override
  public Object queryByTaskId(final String taskId, final Continuation<? super PushMessageModel> $completion) {
    // There is no ORDER BY or LIMIT, so if several rows share a task id, which one comes first is
    // up to SQLite.
    final String _sql = "SELECT * FROM push_message WHERE task_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (taskId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PushMessageModel>() {
      @Override
      public PushMessageModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "user_key");
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
          final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "message_type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfClickType = CursorUtil.getColumnIndexOrThrow(_cursor, "click_type");
          final int _cursorIndexOfClickUri = CursorUtil.getColumnIndexOrThrow(_cursor, "click_uri");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_id");
          final PushMessageModel _result;
          // moveToFirst returns false on an empty cursor, which sends control to the null branch;
          // any further rows are ignored.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUserKey;
            if (_cursor.isNull(_cursorIndexOfUserKey)) {
              _tmpUserKey = null;
            } else {
              _tmpUserKey = _cursor.getString(_cursorIndexOfUserKey);
            }
            final String _tmpMessageId;
            if (_cursor.isNull(_cursorIndexOfMessageId)) {
              _tmpMessageId = null;
            } else {
              _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
            }
            final String _tmpMessageType;
            if (_cursor.isNull(_cursorIndexOfMessageType)) {
              _tmpMessageType = null;
            } else {
              _tmpMessageType = _cursor.getString(_cursorIndexOfMessageType);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final String _tmpClickType;
            if (_cursor.isNull(_cursorIndexOfClickType)) {
              _tmpClickType = null;
            } else {
              _tmpClickType = _cursor.getString(_cursorIndexOfClickType);
            }
            final String _tmpClickUri;
            if (_cursor.isNull(_cursorIndexOfClickUri)) {
              _tmpClickUri = null;
            } else {
              _tmpClickUri = _cursor.getString(_cursorIndexOfClickUri);
            }
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final String _tmpTaskId;
            if (_cursor.isNull(_cursorIndexOfTaskId)) {
              _tmpTaskId = null;
            } else {
              _tmpTaskId = _cursor.getString(_cursorIndexOfTaskId);
            }
            _result = new PushMessageModel(_tmpId,_tmpUserKey,_tmpMessageId,_tmpMessageType,_tmpTitle,_tmpContent,_tmpClickType,_tmpClickUri,_tmpTime,_tmpStatus,_tmpTaskId);
          } else {
            // Null is a normal result here, so callers of queryByTaskId must handle a missing
            // message.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Writes the whole list as one unit: either every model is inserted or replaced, or, if any
   * insert throws, none of them is kept. An empty list commits a transaction that changes nothing.
   */
  @Override
  public Object insertAll(final List<PushMessageModel> model, final Continuation<? super Unit> $completion) {
    // true tells Room this work runs as a transaction, so it is dispatched to the database's
    // transaction executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // beginTransaction must precede every insert so the batch commits once instead of once per
        // row.
        __db.beginTransaction();
        try {
          __insertionAdapterOfPushMessageModel.insert(model);
          // Without this call, endTransaction rolls back; it is reached only if insert did not
          // throw.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Always ends the transaction, committing if it was marked successful and rolling back
          // otherwise, so a failed insert never leaves it open.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Marks every row of one user key in a single UPDATE; a null key matches no rows, so nothing
   * changes.
   */
  @Override
  public Object updateMessageReadAll(final String userKey_, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired and bound before the transaction starts; any path after
        // this point must reach the release in finally.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMessageReadAll.acquire();
        int _argIndex = 1;
        if (userKey_ == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userKey_);
        }
        // The update runs inside its own transaction, so it commits only if executeUpdateDelete
        // returns normally.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release comes after endTransaction, returning the compiled statement for the next call
          // whether or not the update succeeded.
          __preparedStmtOfUpdateMessageReadAll.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Same flow as updateMessageReadAll, with a second argument; both must match a row, so a null
   * message id or null user key updates nothing.
   */
  @Override
  public Object updateMessageRead(final String userKey_, final String messageId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMessageRead.acquire();
        int _argIndex = 1;
        if (userKey_ == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userKey_);
        }
        // Placeholder 2 is message_id, following user_key at 1 in the UPDATE text; swapping the
        // two bindings would silently match the wrong rows.
        _argIndex = 2;
        if (messageId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, messageId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released in finally even when the update throws, so the shared statement never stays
          // marked as in use.
          __preparedStmtOfUpdateMessageRead.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * An empty list means none of the queries above needs a type converter; every column maps to a
   * String, long or int directly.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
