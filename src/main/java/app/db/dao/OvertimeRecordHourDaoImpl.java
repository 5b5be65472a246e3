/*
 * Stores, changes and reads overtime hour records in the overtime_record_hour table of a Room
 * database, for the coroutine-based DAO interface it implements. Write methods bind their
 * arguments to the insertion adapter or to a reusable shared statement and run it between
 * beginTransaction and endTransaction inside CoroutinesRoom.execute, so a write that throws is
 * rolled back. Suspend reads bind a pooled RoomSQLiteQuery, run it through CoroutinesRoom.execute
 * with a cancellation signal, and release it in a finally block. The record-returning reads map
 * each cursor row into an OvertimeRecordHourModel through the same eleven-column sequence.
 * flowData instead returns a Flow that reruns its bound query whenever the table is written.
 */
package app.db.dao;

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

import com.mz.overtime.free.repo.db.model.OvertimeRecordHourModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Keeps one insertion adapter and five shared write statements, all built once in the constructor
 * against the same database. Queries whose SQL varies per call are not kept as fields; each one is
 * acquired from RoomSQLiteQuery's pool inside its method and released once its cursor is read.
 */
@SuppressWarnings("unchecked")
public final class OvertimeRecordHourDaoImpl implements OvertimeRecordHourDao {
  /**
   * The database that every statement, query and transaction here runs against; the begin, success
   * and end transaction calls in the write methods all go to this one instance.
   */
  private final RoomDatabase __db;

  /**
   * Binds and runs the INSERT OR REPLACE statement shared by insert and insertAll, so both methods
   * replace a conflicting row rather than failing on it.
   */
  private final EntityInsertionAdapter<OvertimeRecordHourModel> __insertionAdapterOfOvertimeRecordHourModel;

  /**
   * Reusable DELETE by primary id for deleteById; each acquire is paired with a release in that
   * method's finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * Reusable UPDATE of remark and calendar_db_id over one user's inclusive timestamp range, used
   * by updateRemarkByDate.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateRemark;

  /**
   * Reusable UPDATE that moves every row from one user_key to another, used by updateUserKey.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateUserKey;

  /**
   * Reusable UPDATE of one row's remote_id by id, used by updateRemoteId.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateRemoteId;

  /**
   * Reusable DELETE of every row under one user_key, used by deleteByUserKey.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByUserKey;

  public OvertimeRecordHourDaoImpl(RoomDatabase __db) {
    // Each adapter and shared statement below is built with this same database, so the fixed SQL
    // text they return is compiled against it when they are used.
    this.__db = __db;
    this.__insertionAdapterOfOvertimeRecordHourModel = new EntityInsertionAdapter<OvertimeRecordHourModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into SQL NULL, so a model holding id 0 is written without
        // an explicit id and the table's own rules decide the id; any other id is written as
        // given. OR REPLACE makes SQLite delete a row that clashes on a unique constraint, such as
        // an existing row with the same id, and insert the new one instead of raising an error.
        return "INSERT OR REPLACE INTO `overtime_record_hour` (`id`,`user_key`,`record_timestamp`,`record_type`,`work_name`,`hour_salary`,`work_time`,`work_salary`,`remark`,`calendar_db_id`,`remote_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OvertimeRecordHourModel value) {
        // Bind positions follow the column list in the SQL above: 1 is id, 2 user_key, and so on
        // through 11 remote_id. Reordering either the list or these binds would shift values into
        // the wrong columns.
        stmt.bindLong(1, value.getId());
        // Each nullable text field is bound with bindNull when it is null, rather than passed to
        // bindString.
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
        // Both salaries go in as doubles, while work time and the ids go in as longs, matching the
        // numeric columns the readers below read back with getDouble, getInt and getLong.
        stmt.bindDouble(6, value.getHourSalary());
        stmt.bindLong(7, value.getWorkTime());
        stmt.bindDouble(8, value.getWorkSalary());
        if (value.getRemark() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRemark());
        }
        // Unlike id, calendar_db_id has no nullif, so a value of 0 is stored as 0.
        stmt.bindLong(10, value.getCalendarDbId());
        if (value.getRemoteId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRemoteId());
        }
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM overtime_record_hour WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRemark = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Five placeholders: remark and calendar_db_id in the SET clause, then user_key and the
        // lower and upper timestamp bounds in the WHERE clause. updateRemarkByDate binds them in
        // exactly that order.
        final String _query = "UPDATE overtime_record_hour SET remark=?, calendar_db_id=? WHERE user_key=? AND record_timestamp>=? AND record_timestamp<=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUserKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE overtime_record_hour SET user_key=? WHERE user_key=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRemoteId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The new remote_id fills placeholder 1 and the row id placeholder 2, the order
        // updateRemoteId binds them in.
        final String _query = "UPDATE overtime_record_hour SET remote_id=? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByUserKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM overtime_record_hour WHERE user_key=?";
        return _query;
      }
    };
  }

  // This DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Inserts the whole list inside one transaction, so either every record is written or, if any
   * insert throws, endTransaction runs without setTransactionSuccessful and the whole batch is
   * rolled back. An empty list simply commits with no change. The true flag marks this work for
   * CoroutinesRoom as a write in a transaction.
   */
  @Override
  public Object insertAll(final List<OvertimeRecordHourModel> records,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each model goes through the same bind method, so every record follows the nullif and
          // OR REPLACE rules of the insert SQL.
          __insertionAdapterOfOvertimeRecordHourModel.insert(records);
          // Marks the transaction to commit; without this call, endTransaction would roll back
          // even a successful insert.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs on success and on failure, committing only if setTransactionSuccessful was
          // reached before it.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Sets remote_id on the row with the given id; a null remoteId stores SQL NULL. An id that
   * matches no row changes nothing and raises no error, because the affected-row count from
   * executeUpdateDelete is not used.
   */
  @Override
  public Object updateRemoteId(final long id, final String remoteId,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is returned for reuse by release in the finally block, after the
        // transaction has ended.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRemoteId.acquire();
        int _argIndex = 1;
        if (remoteId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, remoteId);
        }
        // Placeholder 2 is the WHERE id, which comes after the SET value in the SQL text.
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        // Even this single UPDATE runs in an explicit transaction, so it commits or rolls back
        // through the same path as the other writes.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateRemoteId.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Rewrites user_key on every row that has oldKey, moving all of that key's records to newKey in
   * one statement. Because the WHERE clause compares with =, a null oldKey matches no rows, while
   * a null newKey sets the column to NULL on the matched rows.
   */
  @Override
  public Object updateUserKey(final String oldKey, final String newKey,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserKey.acquire();
        // The new key fills the SET clause, the old key the WHERE clause.
        int _argIndex = 1;
        if (newKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, newKey);
        }
        _argIndex = 2;
        if (oldKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, oldKey);
        }
        __db.beginTransaction();
        try {
          // Every matching row is changed by this one statement, inside the transaction begun
          // above.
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

  /**
   * Binds the id before entering CoroutinesRoom.execute, then builds a model from at most the
   * first row; returns null when no row has that id.
   */
  @Override
  public Object queryById(final long id,
      Continuation<? super OvertimeRecordHourModel> $completion) {
    final String _sql = "SELECT * FROM overtime_record_hour WHERE id=?";
    // Takes a query from Room's pool with room for one argument; the finally block in call
    // releases it back once the cursor is read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The signal is handed to CoroutinesRoom.execute so the read can be cancelled along with the
    // calling coroutine.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<OvertimeRecordHourModel>() {
      @Override
      public OvertimeRecordHourModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once, before any row is read.
          // getColumnIndexOrThrow throws if SELECT * returns no column of that name, so a renamed
          // column fails here rather than reading the wrong field.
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
          final OvertimeRecordHourModel _result;
          // moveToFirst returns false on an empty cursor, which gives a null result; if several
          // rows matched, only the first is mapped.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUserKey;
            // Nullable text columns are checked with isNull first so that SQL NULL maps to a null
            // field in the model.
            if (_cursor.isNull(_cursorIndexOfUserKey)) {
              _tmpUserKey = null;
            } else {
              _tmpUserKey = _cursor.getString(_cursorIndexOfUserKey);
            }
            final long _tmpRecordTimestamp;
            // Numeric columns are read directly without a null check, using getLong, getInt or
            // getDouble to match the model's field types.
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
            // Arguments must follow the model constructor's order; swapping two of the same type,
            // such as hourSalary and workSalary, would compile but store the values in the wrong
            // fields.
            _result = new OvertimeRecordHourModel(_tmpId,_tmpUserKey,_tmpRecordTimestamp,_tmpRecordType,_tmpWorkName,_tmpHourSalary,_tmpWorkTime,_tmpWorkSalary,_tmpRemark,_tmpCalendarDbId,_tmpRemoteId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released whether mapping finished or threw.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns every record under one user_key as a new list, in no fixed order since the SQL has no
   * ORDER BY; the list is empty when none match, and a null key matches nothing because
   * user_key=NULL is never true.
   */
  @Override
  public Object queryAll(final String userKey,
      Continuation<? super List<OvertimeRecordHourModel>> $completion) {
    final String _sql = "SELECT * FROM overtime_record_hour WHERE user_key=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userKey);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<OvertimeRecordHourModel>>() {
      @Override
      public List<OvertimeRecordHourModel> call() throws Exception {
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
          // The capacity is set to the row count up front, so adding rows never has to grow the
          // list.
          final List<OvertimeRecordHourModel> _result = new ArrayList<OvertimeRecordHourModel>(_cursor.getCount());
          // The cursor starts before the first row, so this loop visits each row once and does not
          // run at all on an empty cursor.
          while(_cursor.moveToNext()) {
            final OvertimeRecordHourModel _item;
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
            // Each row becomes a separate model object, appended in cursor order.
            _item = new OvertimeRecordHourModel(_tmpId,_tmpUserKey,_tmpRecordTimestamp,_tmpRecordType,_tmpWorkName,_tmpHourSalary,_tmpWorkTime,_tmpWorkSalary,_tmpRemark,_tmpCalendarDbId,_tmpRemoteId);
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
   * Deletes every row under the key in one statement inside a transaction; a null key deletes
   * nothing because user_key=NULL is never true. Deleting a key with no rows is not an error.
   */
  @Override
  public Object deleteByUserKey(final String userKey, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUserKey.acquire();
        int _argIndex = 1;
        if (userKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userKey);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteByUserKey.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Looks up a record by its remote_id text. When several rows share the value, the first row
   * SQLite returns is mapped, with no ORDER BY to decide which; when none do, the result is null.
   */
  @Override
  public Object queryByRemoteId(final String remoteId,
      Continuation<? super OvertimeRecordHourModel> $completion) {
    final String _sql = "SELECT * FROM overtime_record_hour WHERE remote_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (remoteId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, remoteId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<OvertimeRecordHourModel>() {
      @Override
      public OvertimeRecordHourModel call() throws Exception {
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
          final OvertimeRecordHourModel _result;
          // Same single-row rule as queryById: an empty cursor gives null and only the first row
          // is read.
          if(_cursor.moveToFirst()) {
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
            _result = new OvertimeRecordHourModel(_tmpId,_tmpUserKey,_tmpRecordTimestamp,_tmpRecordType,_tmpWorkName,_tmpHourSalary,_tmpWorkTime,_tmpWorkSalary,_tmpRemark,_tmpCalendarDbId,_tmpRemoteId);
          } else {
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
   * Deletes the row with this id inside a transaction; an id with no row deletes nothing and
   * raises no error.
   */
  @Override
  public Object deleteById(final long id, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired from the shared DELETE by id and released in the finally block after the
        // transaction ends.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Returns a Flow instead of suspending: createFlow runs the callable when the flow is collected
   * and again after each write to overtime_record_hour, emitting a fresh list every time. The
   * query is bound once here, outside the callable, and reused by every run.
   */
  @Override
  public Flow<List<OvertimeRecordHourModel>> flowData(final String userKey) {
    final String _sql = "SELECT * FROM overtime_record_hour WHERE user_key=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userKey);
    }
    // The table-name array is what the flow watches; writes to other tables do not trigger a new
    // query. false means the reads are not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"overtime_record_hour"}, new Callable<List<OvertimeRecordHourModel>>() {
      @Override
      public List<OvertimeRecordHourModel> call() throws Exception {
        // Each run opens a new cursor on the same bound query.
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
          final List<OvertimeRecordHourModel> _result = new ArrayList<OvertimeRecordHourModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OvertimeRecordHourModel _item;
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
            _item = new OvertimeRecordHourModel(_tmpId,_tmpUserKey,_tmpRecordTimestamp,_tmpRecordType,_tmpWorkName,_tmpHourSalary,_tmpWorkTime,_tmpWorkSalary,_tmpRemark,_tmpCalendarDbId,_tmpRemoteId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only this run's cursor is closed here; the query must stay bound for the next
          // emission.
          _cursor.close();
        }
      }

      // The query is reused on every emission, so it is only released with the callable.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns one user's records whose record_timestamp lies between startMillis and endMillis, both
   * ends included, newest first. For start 1000 and end 2000, rows stamped 999, 1000, 1500, 2000
   * and 2001 come back as 2000, 1500, 1000. A start later than the end returns an empty list.
   */
  @Override
  public Object queryByDate(final String userKey, final long startMillis,
      final long endMillis, Continuation<? super List<OvertimeRecordHourModel>> $completion) {
    final String _sql = "SELECT * FROM overtime_record_hour WHERE user_key=? AND record_timestamp>=? AND record_timestamp<=? ORDER BY record_timestamp DESC";
    // Three arguments: user_key, then the lower and upper timestamp bounds.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (userKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userKey);
    }
    // Index 2 is the lower bound and index 3 the upper; swapping them returns nothing unless the
    // two values are equal.
    _argIndex = 2;
    _statement.bindLong(_argIndex, startMillis);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endMillis);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<OvertimeRecordHourModel>>() {
      @Override
      public List<OvertimeRecordHourModel> call() throws Exception {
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
          // Rows arrive already sorted by the SQL, and the loop keeps that order in the list.
          final List<OvertimeRecordHourModel> _result = new ArrayList<OvertimeRecordHourModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OvertimeRecordHourModel _item;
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
            _item = new OvertimeRecordHourModel(_tmpId,_tmpUserKey,_tmpRecordTimestamp,_tmpRecordType,_tmpWorkName,_tmpHourSalary,_tmpWorkTime,_tmpWorkSalary,_tmpRemark,_tmpCalendarDbId,_tmpRemoteId);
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
   * Selects one user's rows whose remote_id compares below 0. Rows with a NULL remote_id never
   * match, since any SQL comparison with NULL is not true.
   */
  @Override
  public Object queryNotSyncedList(final String userKey,
      Continuation<? super List<OvertimeRecordHourModel>> $completion) {
    final String _sql = "SELECT * FROM overtime_record_hour WHERE user_key=? AND remote_id<0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userKey);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<OvertimeRecordHourModel>>() {
      @Override
      public List<OvertimeRecordHourModel> call() throws Exception {
        // Mapping below is the same per-row conversion the other list queries use.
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
          final List<OvertimeRecordHourModel> _result = new ArrayList<OvertimeRecordHourModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OvertimeRecordHourModel _item;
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
            _item = new OvertimeRecordHourModel(_tmpId,_tmpUserKey,_tmpRecordTimestamp,_tmpRecordType,_tmpWorkName,_tmpHourSalary,_tmpWorkTime,_tmpWorkSalary,_tmpRemark,_tmpCalendarDbId,_tmpRemoteId);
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
   * Counts one user's rows. COUNT(*) without GROUP BY yields exactly one row with one column, read
   * at index 0, so a user with no records gives 0 rather than an empty cursor.
   */
  @Override
  public Object countByUserKey(final String userKey, Continuation<? super Long> $completion) {
    final String _sql = "SELECT COUNT(*) FROM overtime_record_hour WHERE user_key=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userKey);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          if(_cursor.moveToFirst()) {
            // The count sits in the only column of the result, at index 0.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getLong(0);
            }
          } else {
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
   * Sets the same remark and calendar_db_id on every record of the user whose timestamp lies in
   * the inclusive range. With start 1000 and end 2000, rows stamped 1000 and 2000 change while 999
   * and 2001 do not. A null newRemark stores SQL NULL, and a null userKey changes nothing.
   */
  @Override
  public Object updateRemarkByDate(final String userKey, final long startMillis, final long endMillis,
      final String newRemark, final long calendarDbId, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRemark.acquire();
        int _argIndex = 1;
        if (newRemark == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, newRemark);
        }
        // Placeholder 2 is calendar_db_id, still part of the SET clause; the WHERE values start at
        // 3.
        _argIndex = 2;
        _stmt.bindLong(_argIndex, calendarDbId);
        _argIndex = 3;
        if (userKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userKey);
        }
        // Bounds fill placeholders 4 and 5 as lower then upper, giving the same inclusive range
        // that queryByDate uses.
        _argIndex = 4;
        _stmt.bindLong(_argIndex, startMillis);
        _argIndex = 5;
        _stmt.bindLong(_argIndex, endMillis);
        __db.beginTransaction();
        try {
          // One statement changes every row in the range, and the whole change commits or rolls
          // back with the transaction.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateRemark.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Runs the same query as queryAll and maps rows the same way. A null key returns an empty
   * list.
   */
  @Override
  public Object getUserRecordAll(final String userKey,
      Continuation<? super List<OvertimeRecordHourModel>> $completion) {
    // The SQL and the single user_key argument match queryAll, so the two methods return the same
    // rows.
    final String _sql = "SELECT * FROM overtime_record_hour WHERE user_key=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userKey);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<OvertimeRecordHourModel>>() {
      @Override
      public List<OvertimeRecordHourModel> call() throws Exception {
        // Each call maps rows into a new list, and the finally block below closes the cursor and
        // releases the pooled query.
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
          final List<OvertimeRecordHourModel> _result = new ArrayList<OvertimeRecordHourModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OvertimeRecordHourModel _item;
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
            _item = new OvertimeRecordHourModel(_tmpId,_tmpUserKey,_tmpRecordTimestamp,_tmpRecordType,_tmpWorkName,_tmpHourSalary,_tmpWorkTime,_tmpWorkSalary,_tmpRemark,_tmpCalendarDbId,_tmpRemoteId);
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
   * Inserts one record and returns the row id that insertAndReturnId reports for it. With OR
   * REPLACE, a model whose id already exists replaces that row rather than failing, and a model
   * holding id 0 is written with a NULL id because of the nullif in the insert SQL.
   */
  @Override
  public Object insert(final OvertimeRecordHourModel model,
      Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // The id is captured before the commit so it can still be returned once endTransaction
          // has run in the finally block.
          long _result = __insertionAdapterOfOvertimeRecordHourModel.insertAndReturnId(model);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Ends the single-row transaction, committing only if setTransactionSuccessful ran; an
          // insert that throws is rolled back here.
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}
