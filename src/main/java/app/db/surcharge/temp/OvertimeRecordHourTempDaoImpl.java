/*
 * Carries out each query of the overtime_record_hour temp DAO through CoroutinesRoom.execute. The
 * insert and the two deletes pass true and wrap their statement in an explicit transaction. The
 * two reads pass false and build one entity per cursor row. The insert adapter and the two delete
 * statements are made once in the constructor and shared by every call on this instance, and each
 * use acquires and then releases them. Read queries are taken from Room's pool per call and handed
 * back in a finally block once the rows are built.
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

import com.mz.overtime.free.repo.db.modeltemp.OvertimeRecordHourModelTemp;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the overtime_record_hour_temp table, in Room's generated form. Writes run in a
 * transaction on Room's executor; reads map every column of SELECT * into the entity's
 * constructor, in column order.
 */
public final class OvertimeRecordHourTempDaoImpl implements OvertimeRecordHourTempDao {
  /**
   * Every statement, transaction and cursor of this DAO runs against this database, and the
   * adapter and statements below are bound to it.
   */
  private final RoomDatabase __db;

  /**
   * Reused by every insertAll; insert(list) binds the statement and executes it once for each
   * element.
   */
  private final EntityInsertionAdapter<OvertimeRecordHourModelTemp> __insertionAdapterOfOvertimeRecordHourModelTemp;

  /**
   * Holds the compiled DELETE for deleteAll; each acquire has to be matched by a release so the
   * statement can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Its single placeholder is rebound on every deleteByRemoteId call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByRemoteId;

  /**
   * Builds only the holders; the SQL strings are compiled when first acquired, not here.
   */
  public OvertimeRecordHourTempDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOvertimeRecordHourModelTemp = new EntityInsertionAdapter<OvertimeRecordHourModelTemp>(__db) {
      @Override
      public String createQuery() {
        // If id is the table's integer primary key, an entity with id 0 gets a fresh key, while
        // one with id 7 replaces the stored row 7 under OR REPLACE. The eleven column names fix
        // the order that bind must follow.
        return "INSERT OR REPLACE INTO `overtime_record_hour_temp` (`id`,`user_key`,`record_timestamp`,`record_type`,`work_name`,`hour_salary`,`work_time`,`work_salary`,`remark`,`calendar_db_id`,`remote_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OvertimeRecordHourModelTemp value) {
        // Positions run from 1 for id to 11 for remote_id, so position 6 takes hour_salary as a
        // double and position 7 takes work_time as a long. The four text fields bind NULL when
        // absent, and the numeric fields bind directly with no null branch.
        stmt.bindLong(1, value.getId());
        if (value.getUserKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserKey());
        }
        stmt.bindLong(3, value.getRecordTimestamp());
        stmt.bindLong(4, value.getRecordType());
        if (value.getWorkName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getWorkName());
        }
        stmt.bindDouble(6, value.getHourSalary());
        stmt.bindLong(7, value.getWorkTime());
        stmt.bindDouble(8, value.getWorkSalary());
        if (value.getRemark() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRemark());
        }
        stmt.bindLong(10, value.getCalendarDbId());
        if (value.getRemoteId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRemoteId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM overtime_record_hour_temp";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByRemoteId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM overtime_record_hour_temp WHERE remote_id=?";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<OvertimeRecordHourModelTemp> list, final Continuation<? super Unit> $completion) {
    // true makes execute treat this as a write in Room's transaction context, and the Callable
    // opens its own transaction inside it as well.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The whole list shares one transaction, so a failure partway through keeps none of it and
        // an empty list commits nothing.
        __db.beginTransaction();
        try {
          __insertionAdapterOfOvertimeRecordHourModelTemp.insert(list);
          // Marking success is what makes endTransaction commit. If insert throws, this line is
          // skipped and everything is rolled back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction opens and released in finally after it
        // closes, so a throwing delete still returns it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // Deletes rows for every user. The affected count is dropped, so an already empty table
          // is not an error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object queryAll(final Continuation<? super List<OvertimeRecordHourModelTemp>> $completion) {
    // With no WHERE clause, rows for all users come back, and with no ORDER BY, in whatever order
    // SQLite yields.
    final String _sql = "SELECT * FROM overtime_record_hour_temp";
    // Pooled query with zero arguments. The finally block below releases it, and it must not be
    // used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<OvertimeRecordHourModelTemp>>() {
      @Override
      public List<OvertimeRecordHourModelTemp> call() throws Exception {
        // false leaves the cursor uncopied. It is read fully and closed within this Callable, so
        // no cursor reaches the caller.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by column name once, before the loop, so the loop does not
          // depend on the table's column order, and a missing column throws before any row is
          // read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "user_key");
          final int _cursorIndexOfRecordTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "record_timestamp");
          final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "record_type");
          final int _cursorIndexOfWorkName = CursorUtil.getColumnIndexOrThrow(_cursor, "work_name");
          final int _cursorIndexOfHourSalary = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_salary");
          final int _cursorIndexOfWorkTime = CursorUtil.getColumnIndexOrThrow(_cursor, "work_time");
          final int _cursorIndexOfWorkSalary = CursorUtil.getColumnIndexOrThrow(_cursor, "work_salary");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfCalendarDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "calendar_db_id");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_id");
          // Sized from the row count; no rows gives an empty list, never null.
          final List<OvertimeRecordHourModelTemp> _result = new ArrayList<OvertimeRecordHourModelTemp>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OvertimeRecordHourModelTemp _item;
            final long _tmpId;
            // id, record_timestamp, record_type, hour_salary, work_time, work_salary and
            // calendar_db_id are read without a NULL check, so a stored NULL in any of them
            // reaches the entity as 0 or 0.0.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUserKey;
            // Text columns keep a stored NULL as null in the entity.
            if (_cursor.isNull(_cursorIndexOfUserKey)) {
              _tmpUserKey = null;
            } else {
              _tmpUserKey = _cursor.getString(_cursorIndexOfUserKey);
            }
            final long _tmpRecordTimestamp;
            _tmpRecordTimestamp = _cursor.getLong(_cursorIndexOfRecordTimestamp);
            final int _tmpRecordType;
            _tmpRecordType = _cursor.getInt(_cursorIndexOfRecordType);
            final String _tmpWorkName;
            if (_cursor.isNull(_cursorIndexOfWorkName)) {
              _tmpWorkName = null;
            } else {
              _tmpWorkName = _cursor.getString(_cursorIndexOfWorkName);
            }
            final double _tmpHourSalary;
            _tmpHourSalary = _cursor.getDouble(_cursorIndexOfHourSalary);
            final int _tmpWorkTime;
            _tmpWorkTime = _cursor.getInt(_cursorIndexOfWorkTime);
            final double _tmpWorkSalary;
            _tmpWorkSalary = _cursor.getDouble(_cursorIndexOfWorkSalary);
            final String _tmpRemark;
            if (_cursor.isNull(_cursorIndexOfRemark)) {
              _tmpRemark = null;
            } else {
              _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            }
            final long _tmpCalendarDbId;
            _tmpCalendarDbId = _cursor.getLong(_cursorIndexOfCalendarDbId);
            final String _tmpRemoteId;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmpRemoteId = null;
            } else {
              _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            }
            // Arguments are positional. Swapping two of the same type, such as hour_salary and
            // work_salary, would still compile but store each value in the other field.
            _item = new OvertimeRecordHourModelTemp(_tmpId,_tmpUserKey,_tmpRecordTimestamp,_tmpRecordType,_tmpWorkName,_tmpHourSalary,_tmpWorkTime,_tmpWorkSalary,_tmpRemark,_tmpCalendarDbId,_tmpRemoteId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor closes before the pooled query is released, on success and on failure
          // alike.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Deletes every row carrying this remote id; if none match, the table is unchanged.
   */
  @Override
  public Object deleteByRemoteId(final String remoteId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByRemoteId.acquire();
        int _argIndex = 1;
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
  public Object queryByUserKeyInRange(final String userKey, final long start, final long end, final Continuation<? super List<OvertimeRecordHourModelTemp>> $completion) {
    // Both timestamp bounds are inclusive. With start 1000 and end 2000, rows stamped 1000, 1500
    // and 2000 all match, and a start greater than end yields an empty list.
    final String _sql = "SELECT * FROM overtime_record_hour_temp WHERE user_key=? AND record_timestamp>=? AND record_timestamp<=?";
    // Three placeholders are bound in order, 1 user_key, 2 start and 3 end. Binding happens here
    // on the caller's thread, before execute runs the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Binding NULL makes user_key=? unknown for every row, so the result is empty.
    if (userKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userKey);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, start);
    _argIndex = 3;
    _statement.bindLong(_argIndex, end);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<OvertimeRecordHourModelTemp>>() {
      @Override
      public List<OvertimeRecordHourModelTemp> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "user_key");
          final int _cursorIndexOfRecordTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "record_timestamp");
          final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "record_type");
          final int _cursorIndexOfWorkName = CursorUtil.getColumnIndexOrThrow(_cursor, "work_name");
          final int _cursorIndexOfHourSalary = CursorUtil.getColumnIndexOrThrow(_cursor, "hour_salary");
          final int _cursorIndexOfWorkTime = CursorUtil.getColumnIndexOrThrow(_cursor, "work_time");
          final int _cursorIndexOfWorkSalary = CursorUtil.getColumnIndexOrThrow(_cursor, "work_salary");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfCalendarDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "calendar_db_id");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_id");
          final List<OvertimeRecordHourModelTemp> _result = new ArrayList<OvertimeRecordHourModelTemp>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OvertimeRecordHourModelTemp _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUserKey;
            if (_cursor.isNull(_cursorIndexOfUserKey)) {
              _tmpUserKey = null;
            } else {
              _tmpUserKey = _cursor.getString(_cursorIndexOfUserKey);
            }
            final long _tmpRecordTimestamp;
            _tmpRecordTimestamp = _cursor.getLong(_cursorIndexOfRecordTimestamp);
            final int _tmpRecordType;
            _tmpRecordType = _cursor.getInt(_cursorIndexOfRecordType);
            final String _tmpWorkName;
            if (_cursor.isNull(_cursorIndexOfWorkName)) {
              _tmpWorkName = null;
            } else {
              _tmpWorkName = _cursor.getString(_cursorIndexOfWorkName);
            }
            final double _tmpHourSalary;
            _tmpHourSalary = _cursor.getDouble(_cursorIndexOfHourSalary);
            final int _tmpWorkTime;
            _tmpWorkTime = _cursor.getInt(_cursorIndexOfWorkTime);
            final double _tmpWorkSalary;
            _tmpWorkSalary = _cursor.getDouble(_cursorIndexOfWorkSalary);
            final String _tmpRemark;
            if (_cursor.isNull(_cursorIndexOfRemark)) {
              _tmpRemark = null;
            } else {
              _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            }
            final long _tmpCalendarDbId;
            _tmpCalendarDbId = _cursor.getLong(_cursorIndexOfCalendarDbId);
            final String _tmpRemoteId;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmpRemoteId = null;
            } else {
              _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            }
            // Same per-row mapping as queryAll. A column added to the entity has to be added to
            // both loops and to the insert adapter's SQL and bind.
            _item = new OvertimeRecordHourModelTemp(_tmpId,_tmpUserKey,_tmpRecordTimestamp,_tmpRecordType,_tmpWorkName,_tmpHourSalary,_tmpWorkTime,_tmpWorkSalary,_tmpRemark,_tmpCalendarDbId,_tmpRemoteId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed and released even if mapping a row throws, so the pooled query goes back for
          // reuse.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Empty because every value bound or read is a primitive number or a String that the statement
   * and cursor calls handle directly.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
