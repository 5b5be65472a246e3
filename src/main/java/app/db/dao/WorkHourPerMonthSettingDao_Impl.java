/*
 * Each call wraps its SQL in a Callable that CoroutinesRoom.execute runs and whose return value
 * resumes the suspended caller. Writes go through one of two entity adapters (insert, delete by
 * id) or one of four shared prepared statements. The constructor builds the adapters and
 * statements once, and each call borrows a statement with acquire and gives it back with release.
 * Reads bind their arguments into a pooled RoomSQLiteQuery before the Callable runs. The Callable
 * then walks the cursor and builds one WorkHourPerMonthSettingModel per row. Every write commits
 * only after its statement succeeds, so an exception leaves the table as it was.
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

import com.mz.overtime.free.repo.db.model.WorkHourPerMonthSettingModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the work_hour_month_setting table, in Room's generated form. Writes run in a
 * transaction on Room's executor; reads map every column of SELECT * into the entity's
 * constructor, in column order.
 */
public final class WorkHourPerMonthSettingDao_Impl implements WorkHourMonthSettingDao {
  /**
   * Database that all adapters and statements are bound to; it also opens and ends the transaction
   * around every write below.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole models with INSERT OR REPLACE; one instance serves every insertList call.
   */
  private final EntityInsertionAdapter<WorkHourPerMonthSettingModel> __insertionAdapterOfWorkHourPerMonthSettingModel;

  /**
   * Removes rows by id alone; used only by deleteAll.
   */
  private final EntityDeletionOrUpdateAdapter<WorkHourPerMonthSettingModel> __deletionAdapterOfWorkHourPerMonthSettingModel;

  /**
   * Each shared statement is compiled once and handed out by acquire; every caller returns it with
   * release in a finally block so the next call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateRemoteId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUserKey;

  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public WorkHourPerMonthSettingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWorkHourPerMonthSettingModel = new EntityInsertionAdapter<WorkHourPerMonthSettingModel>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, leaving the key for SQLite to assign. For example, a
        // model with id 0 adds a new row, while a model with id 5 replaces the row already stored
        // under id 5 instead of failing.
        return "INSERT OR REPLACE INTO `work_hour_month_setting` (`id`,`user_key`,`date`,`year`,`hours`,`remote_id`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkHourPerMonthSettingModel value) {
        // Bind positions 1 to 6 follow the column list in the query above, so a new column must be
        // added at the same place in both.
        stmt.bindLong(1, value.getId());
        // A null String field is stored as SQL NULL; the same check repeats for every String
        // column below.
        if (value.getUserKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserKey());
        }
        if (value.getDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDate());
        }
        if (value.getYear() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getYear());
        }
        if (value.getHours() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHours());
        }
        if (value.getRemoteId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRemoteId());
        }
      }
    };
    this.__deletionAdapterOfWorkHourPerMonthSettingModel = new EntityDeletionOrUpdateAdapter<WorkHourPerMonthSettingModel>(__db) {
      @Override
      public String createQuery() {
        // Only the id decides which row goes, so the other fields of the model are ignored and a
        // model with id 0 or an unknown id deletes nothing.
        return "DELETE FROM `work_hour_month_setting` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkHourPerMonthSettingModel value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfUpdateRemoteId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // remote_id is the first placeholder and id the second, which is why updateRemoteId binds
        // remoteId before localId.
        final String _query = "UPDATE work_hour_month_setting SET remote_id=? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUserKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The new key is the first placeholder and the old key the second. Because SQL = never
        // matches NULL, an old key of null changes no rows.
        final String _query = "UPDATE work_hour_month_setting SET user_key=? WHERE user_key=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // hours is the first placeholder although hour_ is the last method argument, so update
        // binds hour_ at 1, userKey_ at 2 and date_ at 3.
        final String _query = "UPDATE work_hour_month_setting SET hours=? WHERE user_key=? AND date=?";
        return _query;
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row of one user key, whatever its month, year or remote_id.
        final String _query = "DELETE FROM work_hour_month_setting WHERE user_key=?";
        return _query;
      }
    };
  }

  @Override
  public Object updateRemoteId(final long localId, final String remoteId, final Continuation<? super Unit> $completion) {
    // true makes Room treat the Callable as a write and run it on its transaction executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is bound before the transaction opens; release in the finally below
        // returns it even when execution throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRemoteId.acquire();
        int _argIndex = 1;
        if (remoteId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, remoteId);
        }
        _argIndex = 2;
        // localId is a primitive long, so it needs no null check.
        _stmt.bindLong(_argIndex, localId);
        // setTransactionSuccessful is reached only when the update returns; an exception skips it,
        // and endTransaction then rolls back.
        __db.beginTransaction();
        try {
          // The count of changed rows is dropped, so an unknown localId completes normally with
          // nothing changed.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // The transaction ends before the statement is released, so the statement goes back only
          // after the commit or rollback.
          __db.endTransaction();
          __preparedStmtOfUpdateRemoteId.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object insertList(final List<WorkHourPerMonthSettingModel> list, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // All models share one transaction, so one failing row rolls back the whole list; an empty
        // list commits with no change.
        __db.beginTransaction();
        try {
          __insertionAdapterOfWorkHourPerMonthSettingModel.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateUserKey(final String oldUserKey, final String newUserKey, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserKey.acquire();
        int _argIndex = 1;
        if (newUserKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, newUserKey);
        }
        _argIndex = 2;
        if (oldUserKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, oldUserKey);
        }
        __db.beginTransaction();
        try {
          // With no row under oldUserKey nothing changes and no error is raised.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateUserKey.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object queryByDate(final String userKey_, final String date_, final Continuation<? super WorkHourPerMonthSettingModel> $completion) {
    // The SQL and its argument count must agree: two placeholders here, so the pooled query is
    // acquired with 2.
    final String _sql = "SELECT * FROM work_hour_month_setting WHERE user_key=? AND date=?";
    // Arguments are bound here on the calling thread; the Callable releases the query in its
    // finally once the cursor is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userKey_ == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userKey_);
    }
    _argIndex = 2;
    if (date_ == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date_);
    }
    // The signal lets cancelling the calling coroutine abort the read.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false runs the read without a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<WorkHourPerMonthSettingModel>() {
      @Override
      public WorkHourPerMonthSettingModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name and throw if a column is missing, so a renamed
          // column fails here rather than filling the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "user_key");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "hours");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_id");
          final WorkHourPerMonthSettingModel _result;
          // Only the first row is used. With no ORDER BY, if two rows share a user and date, which
          // one comes back is not fixed.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUserKey;
            if (_cursor.isNull(_cursorIndexOfUserKey)) {
              _tmpUserKey = null;
            } else {
              _tmpUserKey = _cursor.getString(_cursorIndexOfUserKey);
            }
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final String _tmpYear;
            if (_cursor.isNull(_cursorIndexOfYear)) {
              _tmpYear = null;
            } else {
              _tmpYear = _cursor.getString(_cursorIndexOfYear);
            }
            final String _tmpHours;
            if (_cursor.isNull(_cursorIndexOfHours)) {
              _tmpHours = null;
            } else {
              _tmpHours = _cursor.getString(_cursorIndexOfHours);
            }
            final String _tmpRemoteId;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmpRemoteId = null;
            } else {
              _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            }
            // Arguments follow the model's constructor order: id, user key, date, year, hours,
            // remote id.
            _result = new WorkHourPerMonthSettingModel(_tmpId,_tmpUserKey,_tmpDate,_tmpYear,_tmpHours,_tmpRemoteId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the query goes back to the pool, on success and on
          // exception alike.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object queryById(final long id_, final Continuation<? super WorkHourPerMonthSettingModel> $completion) {
    final String _sql = "SELECT * FROM work_hour_month_setting WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is a primitive long, so no null branch is needed.
    _statement.bindLong(_argIndex, id_);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<WorkHourPerMonthSettingModel>() {
      @Override
      public WorkHourPerMonthSettingModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "user_key");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "hours");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_id");
          final WorkHourPerMonthSettingModel _result;
          // id is the key the delete adapter matches on, so this gives one row or none.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUserKey;
            if (_cursor.isNull(_cursorIndexOfUserKey)) {
              _tmpUserKey = null;
            } else {
              _tmpUserKey = _cursor.getString(_cursorIndexOfUserKey);
            }
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final String _tmpYear;
            if (_cursor.isNull(_cursorIndexOfYear)) {
              _tmpYear = null;
            } else {
              _tmpYear = _cursor.getString(_cursorIndexOfYear);
            }
            final String _tmpHours;
            if (_cursor.isNull(_cursorIndexOfHours)) {
              _tmpHours = null;
            } else {
              _tmpHours = _cursor.getString(_cursorIndexOfHours);
            }
            final String _tmpRemoteId;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmpRemoteId = null;
            } else {
              _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            }
            _result = new WorkHourPerMonthSettingModel(_tmpId,_tmpUserKey,_tmpDate,_tmpYear,_tmpHours,_tmpRemoteId);
          } else {
            // A missing id gives null, not an exception.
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

  @Override
  public Object queryByUserKey(final String userKey_, final Continuation<? super List<WorkHourPerMonthSettingModel>> $completion) {
    final String _sql = "SELECT * FROM work_hour_month_setting WHERE user_key=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userKey_ == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userKey_);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<WorkHourPerMonthSettingModel>>() {
      @Override
      public List<WorkHourPerMonthSettingModel> call() throws Exception {
        // Each row found below is mapped the same way as in queryByDate.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "user_key");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "hours");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_id");
          // The list is presized to the row count. It is empty, never null, when the user has no
          // rows.
          final List<WorkHourPerMonthSettingModel> _result = new ArrayList<WorkHourPerMonthSettingModel>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits every row once, in the
          // order SQLite returns them.
          while(_cursor.moveToNext()) {
            final WorkHourPerMonthSettingModel _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUserKey;
            if (_cursor.isNull(_cursorIndexOfUserKey)) {
              _tmpUserKey = null;
            } else {
              _tmpUserKey = _cursor.getString(_cursorIndexOfUserKey);
            }
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final String _tmpYear;
            if (_cursor.isNull(_cursorIndexOfYear)) {
              _tmpYear = null;
            } else {
              _tmpYear = _cursor.getString(_cursorIndexOfYear);
            }
            final String _tmpHours;
            if (_cursor.isNull(_cursorIndexOfHours)) {
              _tmpHours = null;
            } else {
              _tmpHours = _cursor.getString(_cursorIndexOfHours);
            }
            final String _tmpRemoteId;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmpRemoteId = null;
            } else {
              _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            }
            _item = new WorkHourPerMonthSettingModel(_tmpId,_tmpUserKey,_tmpDate,_tmpYear,_tmpHours,_tmpRemoteId);
            // Rows are added as read; with no ORDER BY the months are not sorted by date.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final String userKey_, final String date_, final String hour_, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Binding order follows the SQL placeholders (hours, user_key, date), not the order of the
        // method's parameters.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
        int _argIndex = 1;
        if (hour_ == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, hour_);
        }
        _argIndex = 2;
        if (userKey_ == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userKey_);
        }
        _argIndex = 3;
        if (date_ == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, date_);
        }
        __db.beginTransaction();
        try {
          // The changed-row count is dropped, so the caller cannot tell whether a row existed.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdate.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final List<WorkHourPerMonthSettingModel> list, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Every model is deleted inside this one transaction; a failure on any of them rolls back
        // the deletions already made.
        __db.beginTransaction();
        try {
          // handleMultiple runs the id-based delete once per model in the list.
          __deletionAdapterOfWorkHourPerMonthSettingModel.handleMultiple(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object queryByYear(final String userKey_, final String year_, final Continuation<? super List<WorkHourPerMonthSettingModel>> $completion) {
    // Same user filter as queryByUserKey, narrowed to rows whose year text equals year_.
    final String _sql = "SELECT * FROM work_hour_month_setting WHERE user_key=? AND year=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userKey_ == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userKey_);
    }
    _argIndex = 2;
    if (year_ == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, year_);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<WorkHourPerMonthSettingModel>>() {
      @Override
      public List<WorkHourPerMonthSettingModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "user_key");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "hours");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_id");
          // Empty, never null, when no month of that year is stored for the user.
          final List<WorkHourPerMonthSettingModel> _result = new ArrayList<WorkHourPerMonthSettingModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WorkHourPerMonthSettingModel _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUserKey;
            if (_cursor.isNull(_cursorIndexOfUserKey)) {
              _tmpUserKey = null;
            } else {
              _tmpUserKey = _cursor.getString(_cursorIndexOfUserKey);
            }
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final String _tmpYear;
            if (_cursor.isNull(_cursorIndexOfYear)) {
              _tmpYear = null;
            } else {
              _tmpYear = _cursor.getString(_cursorIndexOfYear);
            }
            final String _tmpHours;
            if (_cursor.isNull(_cursorIndexOfHours)) {
              _tmpHours = null;
            } else {
              _tmpHours = _cursor.getString(_cursorIndexOfHours);
            }
            final String _tmpRemoteId;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmpRemoteId = null;
            } else {
              _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            }
            _item = new WorkHourPerMonthSettingModel(_tmpId,_tmpUserKey,_tmpDate,_tmpYear,_tmpHours,_tmpRemoteId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object clear(final String userKey_, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The single argument is the user key; a null key matches no row, so nothing is deleted.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        int _argIndex = 1;
        if (userKey_ == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userKey_);
        }
        __db.beginTransaction();
        try {
          // Removes all of the user's months in one statement, including rows that already have a
          // remote_id.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClear.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * No type converters are needed because every column maps straight to a long or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
