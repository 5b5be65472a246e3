/*
 * Implements WorkHourPerMonthSettingTempDao over work_hour_month_setting_temp with Room's
 * low-level building blocks. The constructor prepares an insert-or-replace adapter plus a
 * whole-table delete and a delete by remote_id, all on one RoomDatabase. Each suspend method
 * passes a Callable to CoroutinesRoom.execute, which runs it away from the caller and resumes the
 * continuation with the result. Apart from id, every column is stored and read as text, so date,
 * year and hours keep whatever string form they were given.
 */
package app.db.surcharge.temp;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mz.overtime.free.repo.db.modeltemp.WorkHourPerMonthSettingModelTemp;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the work_hour_month_setting_temp table, in Room's generated form. Writes run in a
 * transaction on Room's executor; reads map every column of SELECT * into the entity's
 * constructor, in column order.
 */
public final class WorkHourSettingTempDaoImpl implements WorkHourPerMonthSettingTempDao {
  /**
   * Every statement and transaction below runs on this database; each write commits or rolls back
   * as one unit on it.
   */
  private final RoomDatabase __db;

  /**
   * One compiled INSERT OR REPLACE, rebound for each entity in a batch.
   */
  private final EntityInsertionAdapter<WorkHourPerMonthSettingModelTemp> __insertionAdapterOfWorkHourPerMonthSettingModelTemp;

  /**
   * Compiled on first acquire and reused; every acquire must be matched by a release in a finally
   * block.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByRemoteId;

  public WorkHourSettingTempDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWorkHourPerMonthSettingModelTemp = new EntityInsertionAdapter<WorkHourPerMonthSettingModelTemp>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 becomes NULL through nullif, so the database picks the key; any other id is
        // kept and, with OR REPLACE, overwrites the row holding it.
        return "INSERT OR REPLACE INTO `work_hour_month_setting_temp` (`id`,`user_key`,`date`,`year`,`hours`,`remote_id`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkHourPerMonthSettingModelTemp value) {
        // Indices 1 to 6 follow the column list above one for one.
        stmt.bindLong(1, value.getId());
        if (value.getUserKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserKey());
        }
        // date, year and hours are all bound as text, each with its own NULL branch, so none is
        // converted to a number here.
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
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM work_hour_month_setting_temp";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByRemoteId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM work_hour_month_setting_temp WHERE remote_id=?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final List<WorkHourPerMonthSettingModelTemp> list, final Continuation<? super Unit> $completion) {
    // true queues the Callable on Room's transaction executor, so the batch runs after writes
    // already queued there.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // A failure on any row skips setTransactionSuccessful, and endTransaction then undoes the
        // whole batch: two rows with the second failing leave neither stored.
        __db.beginTransaction();
        try {
          __insertionAdapterOfWorkHourPerMonthSettingModelTemp.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object clearAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction and handed back in finally, so a failing delete does not
        // keep the shared statement.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
        __db.beginTransaction();
        try {
          // The deleted-row count is ignored; clearing an empty table looks the same to the caller
          // as clearing a full one.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object queryAll(final Continuation<? super List<WorkHourPerMonthSettingModelTemp>> $completion) {
    final String _sql = "SELECT * FROM work_hour_month_setting_temp";
    // No parameters, so the pooled query gets 0 bind slots; it goes back to the pool in finally
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false runs the read on Room's query executor outside a transaction; CoroutinesRoom cancels
    // the signal if the calling coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<WorkHourPerMonthSettingModelTemp>>() {
      @Override
      public List<WorkHourPerMonthSettingModelTemp> call() throws Exception {
        // false: rows are read from the live cursor, not from an in-memory copy.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Looked up by name, so column order in the table does not matter; a missing column
          // throws IllegalArgumentException before any row is mapped.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "user_key");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "hours");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_id");
          // Presized to the row count; no rows gives an empty list, never null.
          final List<WorkHourPerMonthSettingModelTemp> _result = new ArrayList<WorkHourPerMonthSettingModelTemp>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WorkHourPerMonthSettingModelTemp _item;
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
            // year and hours come back as the stored strings, unparsed; a NULL becomes null.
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
            // Arguments are positional; date, year and hours are all strings, so a swap compiles
            // and silently moves values between fields.
            _item = new WorkHourPerMonthSettingModelTemp(_tmpId,_tmpUserKey,_tmpDate,_tmpYear,_tmpHours,_tmpRemoteId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs on success and on failure, closing the cursor and returning the pooled query.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteByRemoteId(final String remoteId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByRemoteId.acquire();
        int _argIndex = 1;
        // A null remoteId binds NULL; remote_id=NULL is never true in SQL, so nothing is deleted.
        if (remoteId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, remoteId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteByRemoteId.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object queryByDate(final String userKey, final String date, final Continuation<? super List<WorkHourPerMonthSettingModelTemp>> $completion) {
    // date is matched as text, so the stored string must be identical: "1" does not match "01",
    // and a null userKey or date matches no row.
    final String _sql = "SELECT * FROM work_hour_month_setting_temp WHERE user_key=? AND date=?";
    // Two bind slots, user_key first and date second, as in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userKey);
    }
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<WorkHourPerMonthSettingModelTemp>>() {
      @Override
      public List<WorkHourPerMonthSettingModelTemp> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Same mapping as queryAll; a field added to the entity must be added to both loops.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "user_key");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "hours");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_id");
          final List<WorkHourPerMonthSettingModelTemp> _result = new ArrayList<WorkHourPerMonthSettingModelTemp>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WorkHourPerMonthSettingModelTemp _item;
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
            _item = new WorkHourPerMonthSettingModelTemp(_tmpId,_tmpUserKey,_tmpDate,_tmpYear,_tmpHours,_tmpRemoteId);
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

  /**
   * No type converters are needed, as every field is a long or text.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
