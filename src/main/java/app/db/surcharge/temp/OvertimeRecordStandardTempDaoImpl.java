/*
 * Stores and reads rows of the overtime_record_standard_temp table through Room, with each
 * operation written as a suspending call that hands a Callable to CoroutinesRoom.execute. The
 * constructor builds one insertion adapter and two reusable delete statements, all tied to the
 * given database. The write methods acquire these, run them inside an explicit transaction and
 * release them afterward. The two read methods bind a pooled query, walk the cursor and turn each
 * row into an OvertimeRecordStandardModelTemp. Every column is bound and read in the same
 * nine-column order, so a schema change has to be mirrored in the insert SQL, the bind method and
 * both row-mapping loops.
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

import com.mz.overtime.free.repo.db.modeltemp.OvertimeRecordStandardModelTemp;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class OvertimeRecordStandardTempDaoImpl implements OvertimeRecordStandardTempDao {
    /**
     * Every adapter, shared statement and query in this class is tied to this database, and it is
     * the database handed to CoroutinesRoom.execute on each call.
     */
    private final RoomDatabase database;
    
    /**
     * Built once and reused by every insertAll call; it holds the INSERT text and the bind logic
     * that fills its nine placeholders from one entity.
     */
    private final EntityInsertionAdapter<OvertimeRecordStandardModelTemp> insertionAdapter;
    
    /**
     * Kept as a SharedSQLiteStatement so the compiled DELETE is reused between calls; a user must
     * acquire it before executing and release it afterward, which deleteAll does in its finally
     * block.
     */
    private final SharedSQLiteStatement deleteAllStatement;
    
    /**
     * Same acquire and release contract as deleteAllStatement, but with one placeholder that
     * deleteByRemoteId fills on each call.
     */
    private final SharedSQLiteStatement deleteByRemoteIdStatement;
    
    public OvertimeRecordStandardTempDaoImpl(RoomDatabase database) {
        super();
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<OvertimeRecordStandardModelTemp>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so an entity whose id is 0 is written
                // without an explicit id, while a nonzero id combined with OR REPLACE replaces any
                // row that conflicts with it instead of failing.
                return "INSERT OR REPLACE INTO `overtime_record_standard_temp` (`id`,`user_key`,`record_timestamp`,`record_type`,`overtime_type`,`overtime_time`,`remark`,`calendar_db_id`,`remote_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }
            
            @Override
            public void bind(SupportSQLiteStatement statement, OvertimeRecordStandardModelTemp entity) {
                // Placeholder indexes follow the column list in the query: 1 id, 2 user_key, 3
                // record_timestamp, 4 record_type, 5 overtime_type, 6 overtime_time, 7 remark, 8
                // calendar_db_id, 9 remote_id; adding or reordering a column means shifting every
                // index after it.
                statement.bindLong(1, entity.getId());
                // Nullable String fields go through bindNull when absent, so bindString is never
                // given null; the primitive fields need no such check.
                if (entity.getUserKey() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getUserKey());
                }
                statement.bindLong(3, entity.getRecordTimestamp());
                statement.bindLong(4, entity.getRecordType());
                statement.bindLong(5, entity.getOvertimeType());
                statement.bindLong(6, entity.getOvertimeTime());
                if (entity.getRemark() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getRemark());
                }
                statement.bindLong(8, entity.getCalendarDbId());
                if (entity.getRemoteId() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getRemoteId());
                }
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Has no WHERE clause, so it empties the whole table.
                final String _query = "DELETE FROM overtime_record_standard_temp";
                return _query;
            }
        };
        this.deleteByRemoteIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // The single placeholder is the remote id bound in deleteByRemoteId.
                final String _query = "DELETE FROM overtime_record_standard_temp WHERE remote_id=?";
                return _query;
            }
        };
    }

    /**
     * Returns an empty list because every column here maps to a String, long or int that needs no
     * type converter.
     */
    public static List<java.lang.Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
    
    @Override
    public Object insertAll(final List<OvertimeRecordStandardModelTemp> standards,
            Continuation<? super Unit> continuation) {
        // The true flag marks this as a write that runs in a transaction; the caller suspends
        // until call() returns and is then resumed with Unit.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The explicit transaction makes the batch all-or-nothing: if any row throws,
                // setTransactionSuccessful is skipped and endTransaction in finally rolls back the
                // rows already written. An empty list commits with no change.
                database.beginTransaction();
                try {
                    insertionAdapter.insert(standards);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }
    
    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is taken before the transaction starts and released in finally
                // after it ends, so it goes back for reuse even when the delete throws.
                final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    deleteAllStatement.release(_stmt);
                }
            }
        }, continuation);
    }
    
    @Override
    public Object getAll(Continuation<? super List<OvertimeRecordStandardModelTemp>> continuation) {
        final String _sql = "SELECT * FROM overtime_record_standard_temp";
        // A pooled query with zero bind arguments; it has to be released once reading is done,
        // which the finally block below does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // The false flag runs this read without a transaction; the cancellation signal is passed
        // to execute together with the Callable.
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<OvertimeRecordStandardModelTemp>>() {
            @Override
            public List<OvertimeRecordStandardModelTemp> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Column positions are resolved by name once before the loop;
                    // getColumnIndexOrThrow throws when a column is missing, so a renamed column
                    // fails here rather than filling the wrong field.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "user_key");
                    final int _cursorIndexOfRecordTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "record_timestamp");
                    final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "record_type");
                    final int _cursorIndexOfOvertimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "overtime_type");
                    final int _cursorIndexOfOvertimeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "overtime_time");
                    final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
                    final int _cursorIndexOfCalendarDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "calendar_db_id");
                    final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_id");
                    // Sized from the row count to avoid regrowth; an empty table gives an empty
                    // list, not null.
                    final List<OvertimeRecordStandardModelTemp> _result = new ArrayList<OvertimeRecordStandardModelTemp>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final OvertimeRecordStandardModelTemp _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpUserKey;
                        // Text columns check isNull first so that SQL NULL becomes Java null; the
                        // numeric columns are read straight into primitives.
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
                        // Constructor arguments follow the same nine-column order used by the
                        // insert.
                        _item = new OvertimeRecordStandardModelTemp(_tmpId,_tmpUserKey,_tmpRecordTimestamp,_tmpRecordType,_tmpOvertimeType,_tmpOvertimeTime,_tmpRemark,_tmpCalendarDbId,_tmpRemoteId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed and the pooled query released even when mapping a row
                    // throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }
    
    @Override
    public Object deleteByRemoteId(final String item, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = deleteByRemoteIdStatement.acquire();
                int _argIndex = 1;
                // A null remote id binds NULL, and since remote_id=NULL is never true in SQL, such
                // a call deletes no rows.
                if (item == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, item);
                }
                database.beginTransaction();
                try {
                    // Runs inside its own transaction, so the delete commits only when
                    // setTransactionSuccessful is reached.
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    deleteByRemoteIdStatement.release(_stmt);
                }
            }
        }, continuation);
    }
    
    @Override
    public Object getByUserKeyAndTimestampRange(final String userKey, final long start, final long end,
            Continuation<? super List<OvertimeRecordStandardModelTemp>> continuation) {
        // Both bounds are inclusive: with start 100 and end 200, rows stamped 100, 150 and 200
        // match and 201 does not; a start greater than end matches nothing. A null userKey binds
        // NULL, which user_key=? never equals, so the list comes back empty.
        final String _sql = "SELECT * FROM overtime_record_standard_temp WHERE user_key=? AND record_timestamp>=? AND record_timestamp<=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        // All three arguments are bound here, before execute, so the Callable only has to run the
        // query and map the rows.
        int _argIndex = 1;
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
        // Runs without a transaction, the same way as getAll; only the bound WHERE clause differs.
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<OvertimeRecordStandardModelTemp>>() {
            @Override
            public List<OvertimeRecordStandardModelTemp> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Row mapping mirrors getAll column for column, so a change to one loop has to
                    // be copied into the other.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "user_key");
                    final int _cursorIndexOfRecordTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "record_timestamp");
                    final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "record_type");
                    final int _cursorIndexOfOvertimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "overtime_type");
                    final int _cursorIndexOfOvertimeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "overtime_time");
                    final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
                    final int _cursorIndexOfCalendarDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "calendar_db_id");
                    final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_id");
                    final List<OvertimeRecordStandardModelTemp> _result = new ArrayList<OvertimeRecordStandardModelTemp>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final OvertimeRecordStandardModelTemp _item;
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
                        _item = new OvertimeRecordStandardModelTemp(_tmpId,_tmpUserKey,_tmpRecordTimestamp,_tmpRecordType,_tmpOvertimeType,_tmpOvertimeTime,_tmpRemark,_tmpCalendarDbId,_tmpRemoteId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Releasing the pooled query here also discards the three bound arguments, so
                    // this statement object cannot be reused after the call.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }
}
