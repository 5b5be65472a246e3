/*
 * Stores and reads overtime records per user key in the overtime_record_complex table through
 * Room, each operation a suspend-style method that takes a Continuation and hands a Callable to
 * CoroutinesRoom. The constructor builds one insertion adapter and five reusable statements over
 * the shared database handle. Every write acquires its statement, binds arguments in placeholder
 * order, runs between beginTransaction and endTransaction, and then releases the statement.
 * One-shot reads bind a pooled RoomSQLiteQuery, run it with a cancellation signal, map rows
 * through the same ten-argument constructor call and release the query in finally. flowData keeps
 * its query alive across re-runs and frees it only at finalization.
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

import com.mz.overtime.free.repo.db.model.OvertimeRecordComplexModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the overtime_record_complex table, in Room's generated form. Writes run in a
 * transaction on Room's executor; reads map every column of SELECT * into the entity's
 * constructor, in column order.
 */
public final class OvertimeRecordDaoImpl implements OvertimeRecordComplexDao {
  /**
   * Database handle shared by every method. All statements below are created against it, and every
   * Callable opens and ends its transactions on it.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT OR REPLACE used by both insert and insertList. The column list in
   * createQuery and the bind indexes 1 to 10 in bind must stay in step; a column added to one and
   * not the other shifts every later value.
   */
  private final EntityInsertionAdapter<OvertimeRecordComplexModel> __insertionAdapterOfOvertimeRecordComplexModel;

  /**
   * Each SharedSQLiteStatement is compiled lazily on first acquire and then reused. The methods
   * below must release it in their finally blocks so the next call gets the cached statement back
   * instead of compiling a new one.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  /**
   * Rewrites the owner key on many rows at once. It has two placeholders: the new key in SET, then
   * the old key in WHERE.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateUserKey;

  /**
   * Stores a server id on one row, located by local id.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateRemoteId;

  /**
   * Has five placeholders: remark, calendar_db_id, user key, then the lower and upper timestamp
   * bounds.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateRemarkByDate;

  /**
   * Deletes at most one row, since it matches on id.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * Only wires up the adapter and statement objects. No SQL is compiled or run here, so
   * constructing the DAO does not touch the database.
   */
  public OvertimeRecordDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOvertimeRecordComplexModel = new EntityInsertionAdapter<OvertimeRecordComplexModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a model built with id 0 is inserted without
        // a chosen key and the database assigns one. Any other id is written as given. OR REPLACE
        // then removes an existing row with that id before inserting, so re-inserting a loaded
        // model overwrites it rather than failing.
        return "INSERT OR REPLACE INTO `overtime_record_complex` (`id`,`user_key`,`record_timestamp`,`record_type`,`overtime_type`,`overtime_time`,`work_time`,`remark`,`calendar_db_id`,`remote_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OvertimeRecordComplexModel value) {
        // Index 1 feeds the nullif(?, 0) placeholder for id. The binds that follow keep the column
        // list's order; for example, remark is the eighth column and binds at 8.
        stmt.bindLong(1, value.getId());
        // Nullable String fields are bound as SQL NULL explicitly, so bindString is only ever
        // called with a non-null value.
        if (value.getUserKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserKey());
        }
        // Numeric fields are primitives on the model, so they bind with no null check. The int
        // fields widen to long without loss.
        stmt.bindLong(3, value.getRecordTimestamp());
        stmt.bindLong(4, value.getRecordType());
        stmt.bindLong(5, value.getOvertimeType());
        stmt.bindLong(6, value.getOvertimeTime());
        stmt.bindLong(7, value.getWorkTime());
        if (value.getRemark() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRemark());
        }
        stmt.bindLong(9, value.getCalendarDbId());
        // remote_id is stored as text. The insert keeps a missing server id as NULL rather than as
        // any placeholder value.
        if (value.getRemoteId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRemoteId());
        }
      }
    };
    // Removes every record owned by one user key.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM overtime_record_complex WHERE user_key=?";
        return _query;
      }
    };
    // Binds the new key before the old one, the reverse of the method's parameter order.
    this.__preparedStmtOfUpdateUserKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE overtime_record_complex SET user_key=? WHERE user_key=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRemoteId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE overtime_record_complex SET remote_id=? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRemarkByDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Updates remark and calendar_db_id together, on every row of the user whose
        // record_timestamp lies in the closed range between the two bounds.
        final String _query = "UPDATE overtime_record_complex SET remark=?, calendar_db_id=? WHERE user_key=? AND record_timestamp>=? AND record_timestamp<=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM overtime_record_complex WHERE id=?";
        return _query;
      }
    };
  }

  /**
   * Writes the whole list in one transaction. Either every row is stored, or, if any single insert
   * throws, the earlier rows are rolled back too. An empty list commits an empty transaction and
   * changes nothing.
   */
  @Override
  public Object insertList(final List<OvertimeRecordComplexModel> list, final Continuation<? super Unit> $completion) {
    // true asks Room to run the Callable on its transaction executor, so the write leaves the
    // caller's thread and the coroutine resumes once it commits.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // endTransaction in the finally block commits only if setTransactionSuccessful was
        // reached. An exception from the adapter therefore skips that call and undoes the partial
        // insert.
        __db.beginTransaction();
        try {
          // The adapter compiles its INSERT once and re-binds it for each element, in list order.
          // A later element with the same nonzero id as an earlier one replaces it.
          __insertionAdapterOfOvertimeRecordComplexModel.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object clear(final String userKey_, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired and bound before the transaction opens, because it only
        // executes inside it. Release comes after endTransaction in finally, so the cached
        // statement is freed even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        int _argIndex = 1;
        // A null key binds NULL, and user_key=NULL is never true in SQL, so clear(null) deletes
        // nothing.
        if (userKey_ == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userKey_);
        }
        __db.beginTransaction();
        try {
          // The affected-row count is discarded, so clearing a key with no records looks the same
          // to the caller as clearing many.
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
   * Returns a Flow that emits the user's full list at collection and again after every change Room
   * records on overtime_record_complex, whichever method made it. Each emission is a fresh full
   * query, not a diff, and rows come back in no defined order.
   */
  @Override
  public Flow<List<OvertimeRecordComplexModel>> flowData(final String userKey_) {
    final String _sql = "SELECT * FROM overtime_record_complex WHERE user_key=?";
    // The query is bound once here, so the user key is fixed for the life of the Flow; another
    // user needs another Flow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userKey_ == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userKey_);
    }
    // false runs each re-query without a transaction. The table-name array is what Room watches to
    // decide when to call call() again.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"overtime_record_complex"}, new Callable<List<OvertimeRecordComplexModel>>() {
      @Override
      public List<OvertimeRecordComplexModel> call() throws Exception {
        // Only the cursor is closed after each run. The statement stays bound and unreleased
        // because call() executes again on every invalidation.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are located by name rather than by SELECT * position. getColumnIndexOrThrow
          // throws if the table lacks one, failing the query instead of mapping shifted values.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "user_key");
          final int _cursorIndexOfRecordTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "record_timestamp");
          final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "record_type");
          final int _cursorIndexOfOvertimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "overtime_type");
          final int _cursorIndexOfOvertimeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "overtime_time");
          final int _cursorIndexOfWorkTime = CursorUtil.getColumnIndexOrThrow(_cursor, "work_time");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfCalendarDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "calendar_db_id");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_id");
          // getCount sizes the list up front. An unmatched or null key yields an empty list, never
          // null.
          final List<OvertimeRecordComplexModel> _result = new ArrayList<OvertimeRecordComplexModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OvertimeRecordComplexModel _item;
            final long _tmpId;
            // Numeric columns are read straight into primitives with no isNull check, because the
            // constructor takes primitives for them.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUserKey;
            // Only the three String columns get an isNull check, so a stored NULL reaches the
            // model as a Java null.
            if (_cursor.isNull(_cursorIndexOfUserKey)) {
              _tmpUserKey = null;
            } else {
              _tmpUserKey = _cursor.getString(_cursorIndexOfUserKey);
            }
            final long _tmpRecordTimestamp;
            _tmpRecordTimestamp = _cursor.getLong(_cursorIndexOfRecordTimestamp);
            final int _tmpRecordType;
            _tmpRecordType = _cursor.getInt(_cursorIndexOfRecordType);
            final int _tmpOvertimeType;
            _tmpOvertimeType = _cursor.getInt(_cursorIndexOfOvertimeType);
            final int _tmpOvertimeTime;
            _tmpOvertimeTime = _cursor.getInt(_cursorIndexOfOvertimeTime);
            final int _tmpWorkTime;
            _tmpWorkTime = _cursor.getInt(_cursorIndexOfWorkTime);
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
            // Arguments follow the constructor's parameter order. Swapping two adjacent int
            // columns here would still compile and would quietly exchange their values.
            _item = new OvertimeRecordComplexModel(_tmpId,_tmpUserKey,_tmpRecordTimestamp,_tmpRecordType,_tmpOvertimeType,_tmpOvertimeTime,_tmpWorkTime,_tmpRemark,_tmpCalendarDbId,_tmpRemoteId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is returned only when this Callable is finalized, since the Flow may
      // re-run it at any point until then.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the user's records whose record_timestamp lies in the closed range [startTime,
   * endTime], newest first. With startTime 100 and endTime 200, rows at 100, 150 and 200 come back
   * as 200, 150, 100. If startTime exceeds endTime, nothing matches and the list is empty.
   */
  @Override
  public Object queryByDate(final String userKey_, final long startTime, final long endTime, final Continuation<? super List<OvertimeRecordComplexModel>> $completion) {
    final String _sql = "SELECT * FROM overtime_record_complex WHERE user_key=? AND record_timestamp>=? AND record_timestamp<=? ORDER BY record_timestamp DESC";
    // The 3 is the placeholder count. The pooled query is taken with room for that many arguments,
    // so it must match the binds below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (userKey_ == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userKey_);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endTime);
    // The signal lets cancellation of the calling coroutine abort a query that is still running in
    // SQLite, rather than waiting for it to finish.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false: a single read runs without a write transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<OvertimeRecordComplexModel>>() {
      @Override
      public List<OvertimeRecordComplexModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "user_key");
          final int _cursorIndexOfRecordTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "record_timestamp");
          final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "record_type");
          final int _cursorIndexOfOvertimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "overtime_type");
          final int _cursorIndexOfOvertimeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "overtime_time");
          final int _cursorIndexOfWorkTime = CursorUtil.getColumnIndexOrThrow(_cursor, "work_time");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfCalendarDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "calendar_db_id");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_id");
          // Holds rows in ORDER BY record_timestamp DESC order, since the cursor is walked front
          // to back.
          final List<OvertimeRecordComplexModel> _result = new ArrayList<OvertimeRecordComplexModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OvertimeRecordComplexModel _item;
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
            final int _tmpOvertimeType;
            _tmpOvertimeType = _cursor.getInt(_cursorIndexOfOvertimeType);
            final int _tmpOvertimeTime;
            _tmpOvertimeTime = _cursor.getInt(_cursorIndexOfOvertimeTime);
            final int _tmpWorkTime;
            _tmpWorkTime = _cursor.getInt(_cursorIndexOfWorkTime);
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
            _item = new OvertimeRecordComplexModel(_tmpId,_tmpUserKey,_tmpRecordTimestamp,_tmpRecordType,_tmpOvertimeType,_tmpOvertimeTime,_tmpWorkTime,_tmpRemark,_tmpCalendarDbId,_tmpRemoteId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released right after the single run, because, unlike flowData, this query is never
          // executed again.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Uses the same inclusive range rule as queryByDate but sorts oldest first. With bounds 100 and
   * 200, rows at 200, 100 and 150 come back as 100, 150, 200.
   */
  @Override
  public Object queryByDateAsc(final String userKey_, final long startTime, final long endTime, final Continuation<? super List<OvertimeRecordComplexModel>> $completion) {
    final String _sql = "SELECT * FROM overtime_record_complex WHERE user_key=? AND record_timestamp>=? AND record_timestamp<=? ORDER BY record_timestamp ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (userKey_ == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userKey_);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endTime);
    // Each call creates its own signal, so cancelling one read leaves other running queries
    // untouched.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<OvertimeRecordComplexModel>>() {
      @Override
      public List<OvertimeRecordComplexModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "user_key");
          final int _cursorIndexOfRecordTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "record_timestamp");
          final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "record_type");
          final int _cursorIndexOfOvertimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "overtime_type");
          final int _cursorIndexOfOvertimeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "overtime_time");
          final int _cursorIndexOfWorkTime = CursorUtil.getColumnIndexOrThrow(_cursor, "work_time");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfCalendarDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "calendar_db_id");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_id");
          final List<OvertimeRecordComplexModel> _result = new ArrayList<OvertimeRecordComplexModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OvertimeRecordComplexModel _item;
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
            final int _tmpOvertimeType;
            _tmpOvertimeType = _cursor.getInt(_cursorIndexOfOvertimeType);
            final int _tmpOvertimeTime;
            _tmpOvertimeTime = _cursor.getInt(_cursorIndexOfOvertimeTime);
            final int _tmpWorkTime;
            _tmpWorkTime = _cursor.getInt(_cursorIndexOfWorkTime);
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
            _item = new OvertimeRecordComplexModel(_tmpId,_tmpUserKey,_tmpRecordTimestamp,_tmpRecordType,_tmpOvertimeType,_tmpOvertimeTime,_tmpWorkTime,_tmpRemark,_tmpCalendarDbId,_tmpRemoteId);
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
   * Looks up a record by the server id stored in remote_id. Only the first row is mapped, and with
   * no ORDER BY it is not defined which of several rows sharing a remote_id comes first. No match,
   * or a null remoteId (remote_id=NULL is never true), yields null.
   */
  @Override
  public Object queryByRemoteId(final String remoteId_, final Continuation<? super OvertimeRecordComplexModel> $completion) {
    final String _sql = "SELECT * FROM overtime_record_complex WHERE remote_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (remoteId_ == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, remoteId_);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<OvertimeRecordComplexModel>() {
      @Override
      public OvertimeRecordComplexModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "user_key");
          final int _cursorIndexOfRecordTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "record_timestamp");
          final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "record_type");
          final int _cursorIndexOfOvertimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "overtime_type");
          final int _cursorIndexOfOvertimeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "overtime_time");
          final int _cursorIndexOfWorkTime = CursorUtil.getColumnIndexOrThrow(_cursor, "work_time");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfCalendarDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "calendar_db_id");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_id");
          final OvertimeRecordComplexModel _result;
          // moveToFirst is false on an empty result, which selects the null branch below; a second
          // matching row is never read.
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
            final int _tmpOvertimeType;
            _tmpOvertimeType = _cursor.getInt(_cursorIndexOfOvertimeType);
            final int _tmpOvertimeTime;
            _tmpOvertimeTime = _cursor.getInt(_cursorIndexOfOvertimeTime);
            final int _tmpWorkTime;
            _tmpWorkTime = _cursor.getInt(_cursorIndexOfWorkTime);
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
            _result = new OvertimeRecordComplexModel(_tmpId,_tmpUserKey,_tmpRecordTimestamp,_tmpRecordType,_tmpOvertimeType,_tmpOvertimeTime,_tmpWorkTime,_tmpRemark,_tmpCalendarDbId,_tmpRemoteId);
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
   * Fetches by local primary key and returns null when no row has that id, for example after
   * deleteById has removed it.
   */
  @Override
  public Object queryById(final long id_, final Continuation<? super OvertimeRecordComplexModel> $completion) {
    final String _sql = "SELECT * FROM overtime_record_complex WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is a primitive long, so no null branch is needed. An id of 0 binds 0 and only matches
    // a row actually stored under 0.
    _statement.bindLong(_argIndex, id_);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<OvertimeRecordComplexModel>() {
      @Override
      public OvertimeRecordComplexModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "user_key");
          final int _cursorIndexOfRecordTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "record_timestamp");
          final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "record_type");
          final int _cursorIndexOfOvertimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "overtime_type");
          final int _cursorIndexOfOvertimeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "overtime_time");
          final int _cursorIndexOfWorkTime = CursorUtil.getColumnIndexOrThrow(_cursor, "work_time");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfCalendarDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "calendar_db_id");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_id");
          final OvertimeRecordComplexModel _result;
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
            final int _tmpOvertimeType;
            _tmpOvertimeType = _cursor.getInt(_cursorIndexOfOvertimeType);
            final int _tmpOvertimeTime;
            _tmpOvertimeTime = _cursor.getInt(_cursorIndexOfOvertimeTime);
            final int _tmpWorkTime;
            _tmpWorkTime = _cursor.getInt(_cursorIndexOfWorkTime);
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
            _result = new OvertimeRecordComplexModel(_tmpId,_tmpUserKey,_tmpRecordTimestamp,_tmpRecordType,_tmpOvertimeType,_tmpOvertimeTime,_tmpWorkTime,_tmpRemark,_tmpCalendarDbId,_tmpRemoteId);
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
   * Selects the user's rows whose remote_id compares less than 0. Rows whose remote_id is NULL are
   * not returned, because a comparison with NULL is never true.
   */
  @Override
  public Object queryNotSyncedList(final String userKey_, final Continuation<? super List<OvertimeRecordComplexModel>> $completion) {
    final String _sql = "SELECT * FROM overtime_record_complex WHERE user_key=? and remote_id<0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userKey_ == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userKey_);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<OvertimeRecordComplexModel>>() {
      @Override
      public List<OvertimeRecordComplexModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "user_key");
          final int _cursorIndexOfRecordTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "record_timestamp");
          final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "record_type");
          final int _cursorIndexOfOvertimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "overtime_type");
          final int _cursorIndexOfOvertimeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "overtime_time");
          final int _cursorIndexOfWorkTime = CursorUtil.getColumnIndexOrThrow(_cursor, "work_time");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfCalendarDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "calendar_db_id");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_id");
          // An empty result gives an empty list, never null.
          final List<OvertimeRecordComplexModel> _result = new ArrayList<OvertimeRecordComplexModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OvertimeRecordComplexModel _item;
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
            final int _tmpOvertimeType;
            _tmpOvertimeType = _cursor.getInt(_cursorIndexOfOvertimeType);
            final int _tmpOvertimeTime;
            _tmpOvertimeTime = _cursor.getInt(_cursorIndexOfOvertimeTime);
            final int _tmpWorkTime;
            _tmpWorkTime = _cursor.getInt(_cursorIndexOfWorkTime);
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
            _item = new OvertimeRecordComplexModel(_tmpId,_tmpUserKey,_tmpRecordTimestamp,_tmpRecordType,_tmpOvertimeType,_tmpOvertimeTime,_tmpWorkTime,_tmpRemark,_tmpCalendarDbId,_tmpRemoteId);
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
   * One-shot form of the flowData query: same SQL and mapping, but it returns a single snapshot
   * and does not see later changes.
   */
  @Override
  public Object queryAll(final String userKey_, final Continuation<? super List<OvertimeRecordComplexModel>> $completion) {
    final String _sql = "SELECT * FROM overtime_record_complex WHERE user_key=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userKey_ == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userKey_);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<OvertimeRecordComplexModel>>() {
      @Override
      public List<OvertimeRecordComplexModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "user_key");
          final int _cursorIndexOfRecordTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "record_timestamp");
          final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "record_type");
          final int _cursorIndexOfOvertimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "overtime_type");
          final int _cursorIndexOfOvertimeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "overtime_time");
          final int _cursorIndexOfWorkTime = CursorUtil.getColumnIndexOrThrow(_cursor, "work_time");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfCalendarDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "calendar_db_id");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_id");
          final List<OvertimeRecordComplexModel> _result = new ArrayList<OvertimeRecordComplexModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OvertimeRecordComplexModel _item;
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
            final int _tmpOvertimeType;
            _tmpOvertimeType = _cursor.getInt(_cursorIndexOfOvertimeType);
            final int _tmpOvertimeTime;
            _tmpOvertimeTime = _cursor.getInt(_cursorIndexOfOvertimeTime);
            final int _tmpWorkTime;
            _tmpWorkTime = _cursor.getInt(_cursorIndexOfWorkTime);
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
            _item = new OvertimeRecordComplexModel(_tmpId,_tmpUserKey,_tmpRecordTimestamp,_tmpRecordType,_tmpOvertimeType,_tmpOvertimeTime,_tmpWorkTime,_tmpRemark,_tmpCalendarDbId,_tmpRemoteId);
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
   * Runs the same statement as queryAll with the same mapping, so both return the same rows for
   * the same key.
   */
  @Override
  public Object getUserAllRecord(final String userKey_, final Continuation<? super List<OvertimeRecordComplexModel>> $completion) {
    final String _sql = "SELECT * FROM overtime_record_complex WHERE user_key=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userKey_ == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userKey_);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<OvertimeRecordComplexModel>>() {
      @Override
      public List<OvertimeRecordComplexModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "user_key");
          final int _cursorIndexOfRecordTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "record_timestamp");
          final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "record_type");
          final int _cursorIndexOfOvertimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "overtime_type");
          final int _cursorIndexOfOvertimeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "overtime_time");
          final int _cursorIndexOfWorkTime = CursorUtil.getColumnIndexOrThrow(_cursor, "work_time");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfCalendarDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "calendar_db_id");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_id");
          final List<OvertimeRecordComplexModel> _result = new ArrayList<OvertimeRecordComplexModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OvertimeRecordComplexModel _item;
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
            final int _tmpOvertimeType;
            _tmpOvertimeType = _cursor.getInt(_cursorIndexOfOvertimeType);
            final int _tmpOvertimeTime;
            _tmpOvertimeTime = _cursor.getInt(_cursorIndexOfOvertimeTime);
            final int _tmpWorkTime;
            _tmpWorkTime = _cursor.getInt(_cursorIndexOfWorkTime);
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
            _item = new OvertimeRecordComplexModel(_tmpId,_tmpUserKey,_tmpRecordTimestamp,_tmpRecordType,_tmpOvertimeType,_tmpOvertimeTime,_tmpWorkTime,_tmpRemark,_tmpCalendarDbId,_tmpRemoteId);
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
   * Moves every record from oldUserKey to newUserKey in one statement. Rows already owned by
   * newUserKey are not matched by the WHERE and keep their values. A null oldUserKey matches no
   * rows, so nothing changes.
   */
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
        // Index 2 is the WHERE placeholder, so the old key goes here even though it is the first
        // parameter.
        _argIndex = 2;
        if (oldUserKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, oldUserKey);
        }
        __db.beginTransaction();
        try {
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
   * Stores the server id on one local row. After the commit, queryByRemoteId(serverId) finds that
   * row. An unknown localId updates nothing and raises no error, since the row count is ignored.
   */
  @Override
  public Object updateRemoteId(final long localId, final String serverId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRemoteId.acquire();
        int _argIndex = 1;
        if (serverId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, serverId);
        }
        _argIndex = 2;
        // The local id fills the WHERE placeholder at 2, after the SET value at 1.
        _stmt.bindLong(_argIndex, localId);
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
   * Inserts or replaces one record in its own transaction and returns the row id the database
   * reports for it. For a model with id 0 this is the newly assigned key, which callers can pass
   * to queryById or updateRemoteId.
   */
  @Override
  public Object insert(final OvertimeRecordComplexModel model, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId runs the same compiled INSERT OR REPLACE that insertList uses, so
          // the nullif and replace rules apply here too.
          long _result = __insertionAdapterOfOvertimeRecordComplexModel.insertAndReturnId(model);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Returns the user's record with the smallest record_timestamp, or null when the user has none.
   * Among several rows sharing that earliest timestamp, which one is returned is not defined.
   */
  @Override
  public Object queryEarliest(final String userKey_, final Continuation<? super OvertimeRecordComplexModel> $completion) {
    // LIMIT 1 stops SQLite after the first row, and the cursor holds at most that one row.
    final String _sql = "SELECT * FROM overtime_record_complex WHERE user_key=? ORDER BY record_timestamp ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userKey_ == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userKey_);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<OvertimeRecordComplexModel>() {
      @Override
      public OvertimeRecordComplexModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "user_key");
          final int _cursorIndexOfRecordTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "record_timestamp");
          final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "record_type");
          final int _cursorIndexOfOvertimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "overtime_type");
          final int _cursorIndexOfOvertimeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "overtime_time");
          final int _cursorIndexOfWorkTime = CursorUtil.getColumnIndexOrThrow(_cursor, "work_time");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfCalendarDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "calendar_db_id");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_id");
          final OvertimeRecordComplexModel _result;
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
            final int _tmpOvertimeType;
            _tmpOvertimeType = _cursor.getInt(_cursorIndexOfOvertimeType);
            final int _tmpOvertimeTime;
            _tmpOvertimeTime = _cursor.getInt(_cursorIndexOfOvertimeTime);
            final int _tmpWorkTime;
            _tmpWorkTime = _cursor.getInt(_cursorIndexOfWorkTime);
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
            _result = new OvertimeRecordComplexModel(_tmpId,_tmpUserKey,_tmpRecordTimestamp,_tmpRecordType,_tmpOvertimeType,_tmpOvertimeTime,_tmpWorkTime,_tmpRemark,_tmpCalendarDbId,_tmpRemoteId);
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
   * Counts the user's rows. COUNT(*) always yields exactly one row, so a user with no records, or
   * a null key, gets 0.
   */
  @Override
  public Object getUserRecordCount(final String userKey_, final Continuation<? super Long> $completion) {
    final String _sql = "SELECT COUNT(*) FROM overtime_record_complex WHERE user_key=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userKey_ == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userKey_);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          if(_cursor.moveToFirst()) {
            // Column 0 is the only column the COUNT(*) query returns, so it is read by position
            // rather than by name.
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
   * Applies one remark and calendarDbId to all of the user's records with startTime <=
   * record_timestamp <= endTime. With bounds 100 and 200, rows at 100 and 200 change and a row at
   * 201 keeps its old values. A null remark clears the column to NULL.
   */
  @Override
  public Object updateRemarkByDate(final String userKey_, final long startTime, final long endTime, final String remark_, final long calendarDbId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRemarkByDate.acquire();
        int _argIndex = 1;
        // Placeholders are bound in SQL order, not parameter order: remark is the fourth argument
        // but binds at 1, and userKey_ is the first argument but binds at 3.
        if (remark_ == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, remark_);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, calendarDbId);
        _argIndex = 3;
        if (userKey_ == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userKey_);
        }
        _argIndex = 4;
        // The bounds bind at 4 and 5 because the two SET values occupy 1 and 2.
        _stmt.bindLong(_argIndex, startTime);
        _argIndex = 5;
        _stmt.bindLong(_argIndex, endTime);
        // The one UPDATE runs inside a transaction, so all matching rows change together or none
        // do.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateRemarkByDate.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Removes the row with this local id. A missing id deletes nothing and is not reported, because
   * the affected count is dropped.
   */
  @Override
  public Object deleteById(final long id_, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id_);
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
   * Returns an empty list because every mapped column is a primitive or a String, so no
   * TypeConverter is needed to read or write this table.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
