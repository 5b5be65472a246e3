/*
 * Stores and reads rows of the salary_setting_complex_temp table through Room, with each operation
 * written as a suspending call that runs a Callable through CoroutinesRoom.execute. The
 * constructor creates one insertion adapter and two shared delete statements against the given
 * database, and every write acquires one of them, runs inside its own transaction and releases it
 * in a finally block. The reads bind a pooled query, map each cursor row into a
 * SalarySettingComplexModelTemp and release the query afterward. The insert binding and both
 * mapping loops use the same nine-column order, id, user_key, four wage columns, active_date and
 * remote_id, so they must change together.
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

import com.mz.overtime.free.repo.db.modeltemp.SalarySettingComplexModelTemp;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class SalarySettingComplexTempDaoImpl implements SalarySettingComplexTempDao {
    /**
     * The database that every statement here is compiled against and that CoroutinesRoom.execute
     * receives on each call.
     */
    private final RoomDatabase database;
    
    /**
     * Created once and reused by insertAll; it owns the insert SQL and the per-entity binding of
     * its nine placeholders.
     */
    private final EntityInsertionAdapter<SalarySettingComplexModelTemp> insertionAdapter;
    
    /**
     * A shared, reusable compiled DELETE; it has to be acquired before use and released after,
     * which deleteAll does in finally.
     */
    private final SharedSQLiteStatement deleteAllStatement;
    
    /**
     * Follows the same acquire and release rule, with one placeholder bound on each
     * deleteByRemoteId call.
     */
    private final SharedSQLiteStatement deleteByRemoteIdStatement;
    
    public SalarySettingComplexTempDaoImpl(RoomDatabase database) {
        super();
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<SalarySettingComplexModelTemp>(database) {
            @Override
            public String createQuery() {
                // An id of 0 is passed through nullif so it is stored as NULL instead of 0, while
                // OR REPLACE makes a nonzero id that conflicts with an existing row overwrite that
                // row rather than fail.
                return "INSERT OR REPLACE INTO `salary_setting_complex_temp` (`id`,`user_key`,`wage_basic`,`wage_hour`,`wage_overtime_daily`,`wage_overtime_rest_day`,`wage_overtime_holiday`,`active_date`,`remote_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }
            
            @Override
            public void bind(SupportSQLiteStatement statement, SalarySettingComplexModelTemp entity) {
                // Indexes track the column list: 1 id, 2 user_key, 3 wage_basic, 4 wage_hour, 5 to
                // 7 the three overtime wage columns, 8 active_date, 9 remote_id.
                statement.bindLong(1, entity.getId());
                // The String fields are checked for null and bound with bindNull so that
                // bindString only ever receives a value.
                if (entity.getUserKey() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getUserKey());
                }
                // wage_basic is bound as an integer, while the hourly and overtime wages that
                // follow are bound as doubles, matching getInt and getDouble in the read loops.
                statement.bindLong(3, entity.getWageBasic());
                statement.bindDouble(4, entity.getWageHour());
                statement.bindDouble(5, entity.getWageOvertimeDaily());
                statement.bindDouble(6, entity.getWageOvertimeRestDay());
                statement.bindDouble(7, entity.getWageOvertimeHoliday());
                statement.bindLong(8, entity.getActiveDate());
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
                // Has no WHERE clause, so it removes every row in the table.
                final String _query = "DELETE FROM salary_setting_complex_temp";
                return _query;
            }
        };
        this.deleteByRemoteIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Its one placeholder receives the remote id from deleteByRemoteId.
                final String _query = "DELETE FROM salary_setting_complex_temp WHERE remote_id=?";
                return _query;
            }
        };
    }

    /**
     * Empty because every column maps to a String, long, int or double without any type converter.
     */
    public static List<java.lang.Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
    
    @Override
    public Object insertAll(final List<SalarySettingComplexModelTemp> salarySetting,
            Continuation<? super Unit> continuation) {
        // The true flag runs the Callable as a transactional write, and the caller is resumed with
        // Unit once it finishes.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Wrapping the batch in a transaction makes it all-or-nothing: a failure on any
                // row skips setTransactionSuccessful, and endTransaction then rolls back the
                // earlier rows. An empty list commits with no change.
                database.beginTransaction();
                try {
                    insertionAdapter.insert(salarySetting);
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
                // Taken before the transaction starts and handed back in finally, so the shared
                // statement is freed even if the delete throws.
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
    public Object getAll(Continuation<? super List<SalarySettingComplexModelTemp>> continuation) {
        final String _sql = "SELECT * FROM salary_setting_complex_temp";
        // A pooled query with no arguments, released in the finally block once the cursor has been
        // read.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // The false flag reads without a transaction, and the cancellation signal goes to execute
        // along with the Callable.
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<SalarySettingComplexModelTemp>>() {
            @Override
            public List<SalarySettingComplexModelTemp> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Each column position is looked up once by name; a missing column throws here
                    // instead of the loop reading the wrong field.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "user_key");
                    final int _cursorIndexOfWageBasic = CursorUtil.getColumnIndexOrThrow(_cursor, "wage_basic");
                    final int _cursorIndexOfWageHour = CursorUtil.getColumnIndexOrThrow(_cursor, "wage_hour");
                    final int _cursorIndexOfWageOvertimeDaily = CursorUtil.getColumnIndexOrThrow(_cursor, "wage_overtime_daily");
                    final int _cursorIndexOfWageOvertimeRestDay = CursorUtil.getColumnIndexOrThrow(_cursor, "wage_overtime_rest_day");
                    final int _cursorIndexOfWageOvertimeHoliday = CursorUtil.getColumnIndexOrThrow(_cursor, "wage_overtime_holiday");
                    final int _cursorIndexOfActiveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "active_date");
                    final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_id");
                    // Capacity comes from the row count, and an empty table returns an empty list.
                    final List<SalarySettingComplexModelTemp> _result = new ArrayList<SalarySettingComplexModelTemp>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final SalarySettingComplexModelTemp _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpUserKey;
                        // Only the text columns are checked for SQL NULL; the wage and date
                        // columns are read straight into primitives.
                        if (_cursor.isNull(_cursorIndexOfUserKey)) {
                            _tmpUserKey = null;
                        } else {
                            _tmpUserKey = _cursor.getString(_cursorIndexOfUserKey);
                        }
                        final int _tmpWageBasic;
                        _tmpWageBasic = _cursor.getInt(_cursorIndexOfWageBasic);
                        final double _tmpWageHour;
                        _tmpWageHour = _cursor.getDouble(_cursorIndexOfWageHour);
                        final double _tmpWageOvertimeDaily;
                        _tmpWageOvertimeDaily = _cursor.getDouble(_cursorIndexOfWageOvertimeDaily);
                        final double _tmpWageOvertimeRestDay;
                        _tmpWageOvertimeRestDay = _cursor.getDouble(_cursorIndexOfWageOvertimeRestDay);
                        final double _tmpWageOvertimeHoliday;
                        _tmpWageOvertimeHoliday = _cursor.getDouble(_cursorIndexOfWageOvertimeHoliday);
                        final long _tmpActiveDate;
                        _tmpActiveDate = _cursor.getLong(_cursorIndexOfActiveDate);
                        final String _tmpRemoteId;
                        if (_cursor.isNull(_cursorIndexOfRemoteId)) {
                            _tmpRemoteId = null;
                        } else {
                            _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
                        }
                        // Arguments are passed in the same nine-column order the insert binds.
                        _item = new SalarySettingComplexModelTemp(_tmpId,_tmpUserKey,_tmpWageBasic,_tmpWageHour,_tmpWageOvertimeDaily,_tmpWageOvertimeRestDay,_tmpWageOvertimeHoliday,_tmpActiveDate,_tmpRemoteId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing the cursor and releasing the query happen even when building a row
                    // throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }
    
    @Override
    public Object deleteByRemoteId(final String recordId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = deleteByRemoteIdStatement.acquire();
                int _argIndex = 1;
                // Binding NULL here makes the condition remote_id=NULL, which SQL never treats as
                // true, so a null recordId deletes no rows.
                if (recordId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, recordId);
                }
                database.beginTransaction();
                try {
                    // Commits only when setTransactionSuccessful is reached inside this call's own
                    // transaction.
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
    public Object getByUserKeyAndActiveDate(final String userKey, final long activeDate,
            Continuation<? super List<SalarySettingComplexModelTemp>> continuation) {
        // Both conditions are exact matches: a row with active_date 5 is returned for activeDate 5
        // but not for 4 or 6. Several rows can share a user and date, which is why a list is
        // returned. A null userKey binds NULL and matches nothing.
        final String _sql = "SELECT * FROM salary_setting_complex_temp WHERE user_key=? AND active_date=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        // Arguments are bound before execute, so the Callable only has to run the query and map
        // the rows.
        int _argIndex = 1;
        if (userKey == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userKey);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, activeDate);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<SalarySettingComplexModelTemp>>() {
            @Override
            public List<SalarySettingComplexModelTemp> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // The mapping repeats getAll column for column, so any change to one loop has
                    // to be made in the other.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "user_key");
                    final int _cursorIndexOfWageBasic = CursorUtil.getColumnIndexOrThrow(_cursor, "wage_basic");
                    final int _cursorIndexOfWageHour = CursorUtil.getColumnIndexOrThrow(_cursor, "wage_hour");
                    final int _cursorIndexOfWageOvertimeDaily = CursorUtil.getColumnIndexOrThrow(_cursor, "wage_overtime_daily");
                    final int _cursorIndexOfWageOvertimeRestDay = CursorUtil.getColumnIndexOrThrow(_cursor, "wage_overtime_rest_day");
                    final int _cursorIndexOfWageOvertimeHoliday = CursorUtil.getColumnIndexOrThrow(_cursor, "wage_overtime_holiday");
                    final int _cursorIndexOfActiveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "active_date");
                    final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_id");
                    final List<SalarySettingComplexModelTemp> _result = new ArrayList<SalarySettingComplexModelTemp>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final SalarySettingComplexModelTemp _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpUserKey;
                        if (_cursor.isNull(_cursorIndexOfUserKey)) {
                            _tmpUserKey = null;
                        } else {
                            _tmpUserKey = _cursor.getString(_cursorIndexOfUserKey);
                        }
                        final int _tmpWageBasic;
                        _tmpWageBasic = _cursor.getInt(_cursorIndexOfWageBasic);
                        final double _tmpWageHour;
                        _tmpWageHour = _cursor.getDouble(_cursorIndexOfWageHour);
                        final double _tmpWageOvertimeDaily;
                        _tmpWageOvertimeDaily = _cursor.getDouble(_cursorIndexOfWageOvertimeDaily);
                        final double _tmpWageOvertimeRestDay;
                        _tmpWageOvertimeRestDay = _cursor.getDouble(_cursorIndexOfWageOvertimeRestDay);
                        final double _tmpWageOvertimeHoliday;
                        _tmpWageOvertimeHoliday = _cursor.getDouble(_cursorIndexOfWageOvertimeHoliday);
                        final long _tmpActiveDate;
                        _tmpActiveDate = _cursor.getLong(_cursorIndexOfActiveDate);
                        final String _tmpRemoteId;
                        if (_cursor.isNull(_cursorIndexOfRemoteId)) {
                            _tmpRemoteId = null;
                        } else {
                            _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
                        }
                        _item = new SalarySettingComplexModelTemp(_tmpId,_tmpUserKey,_tmpWageBasic,_tmpWageHour,_tmpWageOvertimeDaily,_tmpWageOvertimeRestDay,_tmpWageOvertimeHoliday,_tmpActiveDate,_tmpRemoteId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // Releasing the pooled query also clears its two bound arguments, so this
                    // query object is used for only one call.
                    _statement.release();
                }
            }
        }, continuation);
    }
}
