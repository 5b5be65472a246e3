/*
 * Stores and reads salary settings in the SQLite table salary_setting_complex through Room. Each
 * row is one SalarySettingComplexModel, keyed by id and grouped by user_key, with active_date
 * ordering a user's settings and remote_id linking a row to a remote copy. Each suspending method
 * wraps its SQL in a Callable passed to CoroutinesRoom.execute, while flowData passes one to
 * CoroutinesRoom.createFlow so the list is read again whenever the table changes. Writes acquire a
 * shared statement, bind it, begin a transaction, execute, mark success, end the transaction and
 * then release the statement. Reads acquire a RoomSQLiteQuery, bind it before the Callable runs,
 * map each cursor row by column name into a model, and close the cursor and release the query in a
 * finally block.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mz.overtime.free.repo.db.model.SalarySettingComplexModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements SalarySettingComplexDao by binding SQL parameters in code; all fields are final and
 * set in the constructor, so an instance keeps no per-call state beyond the shared statements.
 */
public final class SalarySettingComplexDao2 implements SalarySettingComplexDao {
    /**
     * Room database that every method passes to CoroutinesRoom and uses to begin and end
     * transactions; the boolean given to CoroutinesRoom.execute is Room's inTransaction flag, true
     * for the writes and false for the reads.
     */
    private final RoomDatabase database;
    /**
     * Insert helper shared by insert and insertList; it compiles the INSERT OR REPLACE from
     * createQuery and calls bind once per model to fill the nine placeholders in column order.
     */
    private final EntityInsertionAdapter<SalarySettingComplexModel> insertionAdapter;
    /**
     * UPDATE that moves every row from one user_key to another; in this class it is used only by
     * updateUserKey.
     */
    private final SharedSQLiteStatement updateUserKeyStatement;
    /**
     * DELETE of a user's rows whose active_date is at or after a given value; used by
     * deleteSetting.
     */
    private final SharedSQLiteStatement deleteFromDateStatement;
    /**
     * UPDATE of remote_id for a single id; used by updateRemoteId.
     */
    private final SharedSQLiteStatement updateRemoteIdStatement;
    /**
     * DELETE of the row with a given id; used by deleteById.
     */
    private final SharedSQLiteStatement deleteByIdStatement;
    /**
     * DELETE of every row of one user_key; used by clear.
     */
    private final SharedSQLiteStatement clearStatement;

    /**
     * Only the SQL text is supplied here through createQuery; each SharedSQLiteStatement compiles
     * it when acquire is called and can hand the same compiled statement to later callers once it
     * has been released.
     */
    public SalarySettingComplexDao2(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter<SalarySettingComplexModel>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, SalarySettingComplexModel salarySettingComplexModel) {
                // Placeholder 1 is id, which the insert wraps in nullif(?, 0): a model with id 0
                // writes NULL, which for an integer primary key makes SQLite assign a new row id,
                // while a non-zero id such as 5 targets row 5 and, under OR REPLACE, overwrites
                // it.
                supportSQLiteStatement.bindLong(1, salarySettingComplexModel.getId());
                // Nullable text columns need the bindNull branch because bindString is given only
                // non-null text; the same pattern repeats for remote_id at placeholder 9 and for
                // every String argument bound in the methods below.
                if (salarySettingComplexModel.getUserKey() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, salarySettingComplexModel.getUserKey());
                }
                // wage_basic is bound as a long but read back with getInt in every query method,
                // so stored values round-trip only within the int range.
                supportSQLiteStatement.bindLong(3, salarySettingComplexModel.getWageBasic());
                // The four wage rates at placeholders 4 to 7 are bound as doubles in the same
                // order as the column list in createQuery; reordering either side would store each
                // rate in another rate's column.
                supportSQLiteStatement.bindDouble(4, salarySettingComplexModel.getWageHour());
                supportSQLiteStatement.bindDouble(5, salarySettingComplexModel.getWageOvertimeDaily());
                supportSQLiteStatement.bindDouble(6, salarySettingComplexModel.getWageOvertimeRestDay());
                supportSQLiteStatement.bindDouble(7, salarySettingComplexModel.getWageOvertimeHoliday());
                // active_date is a long compared with <= and >= by queryByDate, queryDeleteSetting
                // and deleteSetting, so the date arguments of those methods must use the same unit
                // as the stored values.
                supportSQLiteStatement.bindLong(8, salarySettingComplexModel.getActiveDate());
                // remote_id is stored as text or NULL; queryNotSyncedList selects rows by
                // remote_id<0, and a NULL remote_id never passes that test.
                if (salarySettingComplexModel.getRemoteId() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, salarySettingComplexModel.getRemoteId());
                }
            }

            @Override
            public String createQuery() {
                // INSERT OR REPLACE removes any existing row that conflicts on a key, such as the
                // same id, and then writes the new one, so inserting a model that is already
                // stored overwrites it instead of failing.
                return "INSERT OR REPLACE INTO `salary_setting_complex` (`id`,`user_key`,`wage_basic`,`wage_hour`,`wage_overtime_daily`,`wage_overtime_rest_day`,`wage_overtime_holiday`,`active_date`,`remote_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }
        };
        // Placeholder 1 is the new key in SET and placeholder 2 the old key in WHERE, the reverse
        // of the argument order of updateUserKey.
        this.updateUserKeyStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "UPDATE salary_setting_complex SET user_key=? WHERE user_key=?";
            }
        };
        // The >= makes the bound inclusive, so a row whose active_date equals the bound argument
        // is deleted as well.
        this.deleteFromDateStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM salary_setting_complex WHERE user_key=? AND active_date>=?";
            }
        };
        this.updateRemoteIdStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "UPDATE salary_setting_complex SET remote_id=? WHERE id=?";
            }
        };
        this.deleteByIdStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM salary_setting_complex WHERE id=?";
            }
        };
        this.clearStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM salary_setting_complex WHERE user_key=?";
            }
        };
    }

    /**
     * Returns an empty list because every column maps directly to a long, int, double or String,
     * so no type converter takes part in binding or reading.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Inserts all models in one transaction: if any insert throws, setTransactionSuccessful is
     * skipped and endTransaction rolls back the whole list, and an empty list commits nothing.
     */
    @Override
    public Object insertList(final List<SalarySettingComplexModel> list, Continuation<? super Unit> continuation) {
        // The true flag runs the Callable as a transactional write, and the Continuation lets the
        // caller suspend until it finishes.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SalarySettingComplexDao2.this.database.beginTransaction();
                try {
                    SalarySettingComplexDao2.this.insertionAdapter.insert(list);
                    // Reached only after every row has been written; without this call
                    // endTransaction would roll the inserts back.
                    SalarySettingComplexDao2.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Sits in finally so the transaction is always closed, committing when it was
                    // marked successful and rolling back otherwise.
                    SalarySettingComplexDao2.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Sets remote_id on the row with this id; an id that matches no row changes nothing, and a
     * null remoteId stores NULL.
     */
    @Override
    public Object updateRemoteId(final long id, final String remoteId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is acquired and bound before the transaction starts and is
                // released only after endTransaction, so no other call picks it up while it is
                // still executing.
                SupportSQLiteStatement statement = SalarySettingComplexDao2.this.updateRemoteIdStatement.acquire();
                String value = remoteId;
                if (value == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value);
                }
                statement.bindLong(2, id);
                SalarySettingComplexDao2.this.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    SalarySettingComplexDao2.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    SalarySettingComplexDao2.this.database.endTransaction();
                    // Release comes after endTransaction in the same finally, so the shared
                    // statement is returned for reuse even when the update throws.
                    SalarySettingComplexDao2.this.updateRemoteIdStatement.release(statement);
                }
            }
        }, continuation);
    }

    /**
     * Every row whose user_key equals oldUserKey gets newUserKey, all in one transaction. A null
     * oldUserKey binds NULL, and since user_key=NULL is never true in SQL, no row changes.
     */
    @Override
    public Object updateUserKey(final String oldUserKey, final String newUserKey, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement statement = SalarySettingComplexDao2.this.updateUserKeyStatement.acquire();
                // newUserKey fills placeholder 1, the SET value, and oldUserKey fills placeholder
                // 2, the WHERE value; swapping them would move rows in the opposite direction.
                String newValue = newUserKey;
                if (newValue == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, newValue);
                }
                String oldValue = oldUserKey;
                if (oldValue == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, oldValue);
                }
                SalarySettingComplexDao2.this.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    SalarySettingComplexDao2.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    SalarySettingComplexDao2.this.database.endTransaction();
                    SalarySettingComplexDao2.this.updateUserKeyStatement.release(statement);
                }
            }
        }, continuation);
    }

    /**
     * Returns the row with this id, or null when there is none; only the first cursor row is read.
     */
    @Override
    public Object queryById(long id, Continuation<? super SalarySettingComplexModel> continuation) {
        // The query is acquired and bound on the calling thread before execute and released in the
        // Callable's finally after the cursor is read, so it must not be used after that point.
        final RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("SELECT * FROM salary_setting_complex WHERE id=?", 1);
        roomQuery.bindLong(1, id);
        // The false flag keeps this read outside a transaction, and the cancellation signal is
        // tied to the coroutine so a cancelled caller can stop the query.
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<SalarySettingComplexModel>() {
            @Override
            public SalarySettingComplexModel call() throws Exception {
                SalarySettingComplexModel salarySettingComplexModel;
                Cursor cursor = DBUtil.query(SalarySettingComplexDao2.this.database, roomQuery, false, null);
                try {
                    // Columns are looked up by name, so their position in SELECT * does not
                    // matter; getColumnIndexOrThrow throws if a column is missing, and that
                    // exception becomes the failure of the call.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "user_key");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "wage_basic");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "wage_hour");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "wage_overtime_daily");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "wage_overtime_rest_day");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "wage_overtime_holiday");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "active_date");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "remote_id");
                    // moveToFirst returns false on an empty result, which produces the null
                    // return.
                    if (cursor.moveToFirst()) {
                        long rowId = cursor.getLong(columnIndexOrThrow);
                        // user_key and remote_id are nullable, so isNull decides between null and
                        // the stored text; the numeric columns are read without such a check.
                        String rowUserKey = cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2);
                        int wageBasic = cursor.getInt(columnIndexOrThrow3);
                        double wageHour = cursor.getDouble(columnIndexOrThrow4);
                        double wageOvertimeDaily = cursor.getDouble(columnIndexOrThrow5);
                        double wageOvertimeRestDay = cursor.getDouble(columnIndexOrThrow6);
                        double wageOvertimeHoliday = cursor.getDouble(columnIndexOrThrow7);
                        long activeDate = cursor.getLong(columnIndexOrThrow8);
                        String rowRemoteId = cursor.isNull(columnIndexOrThrow9) ? null : cursor.getString(columnIndexOrThrow9);
                        // The constructor takes values in table column order: id, user_key,
                        // wage_basic, the four wage rates, active_date and remote_id.
                        salarySettingComplexModel = new SalarySettingComplexModel(rowId, rowUserKey, wageBasic, wageHour, wageOvertimeDaily, wageOvertimeRestDay, wageOvertimeHoliday, activeDate, rowRemoteId);
                    } else {
                        salarySettingComplexModel = null;
                    }
                    return salarySettingComplexModel;
                } finally {
                    // Closing the cursor and releasing the query in finally runs even when reading
                    // a column throws; once released, the query goes back to Room's pool.
                    cursor.close();
                    roomQuery.release();
                }
            }
        }, continuation);
    }

    /**
     * Returns every row of the user key as a list, in no defined order because the SQL has no
     * ORDER BY; a null or unknown key yields an empty list.
     */
    @Override
    public Object queryAll(final String userKey, Continuation<? super List<SalarySettingComplexModel>> continuation) {
        final RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("SELECT * FROM salary_setting_complex WHERE user_key=?", 1);
        if (userKey == null) {
            roomQuery.bindNull(1);
        } else {
            roomQuery.bindString(1, userKey);
        }
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<List<SalarySettingComplexModel>>() {
            @Override
            public List<SalarySettingComplexModel> call() throws Exception {
                String rowRemoteId;
                Cursor cursor = DBUtil.query(SalarySettingComplexDao2.this.database, roomQuery, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "user_key");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "wage_basic");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "wage_hour");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "wage_overtime_daily");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "wage_overtime_rest_day");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "wage_overtime_holiday");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "active_date");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "remote_id");
                    // The list is sized to the cursor's row count so it does not have to grow
                    // while rows are added.
                    ArrayList<SalarySettingComplexModel> list = new ArrayList<>(cursor.getCount());
                    // The cursor starts before the first row, so moveToNext visits each row
                    // exactly once and stops after the last one.
                    while (cursor.moveToNext()) {
                        long rowId = cursor.getLong(columnIndexOrThrow);
                        String rowUserKey = cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2);
                        int wageBasic = cursor.getInt(columnIndexOrThrow3);
                        double wageHour = cursor.getDouble(columnIndexOrThrow4);
                        double wageOvertimeDaily = cursor.getDouble(columnIndexOrThrow5);
                        double wageOvertimeRestDay = cursor.getDouble(columnIndexOrThrow6);
                        double wageOvertimeHoliday = cursor.getDouble(columnIndexOrThrow7);
                        long activeDate = cursor.getLong(columnIndexOrThrow8);
                        if (cursor.isNull(columnIndexOrThrow9)) {
                            rowRemoteId = null;
                        } else {
                            rowRemoteId = cursor.getString(columnIndexOrThrow9);
                        }
                        list.add(new SalarySettingComplexModel(rowId, rowUserKey, wageBasic, wageHour, wageOvertimeDaily, wageOvertimeRestDay, wageOvertimeHoliday, activeDate, rowRemoteId));
                    }
                    // An empty result gives an empty list, never null.
                    return list;
                } finally {
                    cursor.close();
                    roomQuery.release();
                }
            }
        }, continuation);
    }

    /**
     * Deletes every row of the user key in one transaction; a null key binds NULL and so removes
     * nothing.
     */
    @Override
    public Object clear(final String userKey, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement statement = SalarySettingComplexDao2.this.clearStatement.acquire();
                String value = userKey;
                if (value == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value);
                }
                SalarySettingComplexDao2.this.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    SalarySettingComplexDao2.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    SalarySettingComplexDao2.this.database.endTransaction();
                    SalarySettingComplexDao2.this.clearStatement.release(statement);
                }
            }
        }, continuation);
    }

    /**
     * Returns the first row whose remote_id equals the argument, or null. With no ORDER BY, SQLite
     * decides which row comes first when several share a remote_id, and a null remoteId matches
     * nothing.
     */
    @Override
    public Object queryByRemoteId(final String remoteId, Continuation<? super SalarySettingComplexModel> continuation) {
        final RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("SELECT * FROM salary_setting_complex WHERE remote_id=?", 1);
        if (remoteId == null) {
            roomQuery.bindNull(1);
        } else {
            roomQuery.bindString(1, remoteId);
        }
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<SalarySettingComplexModel>() {
            @Override
            public SalarySettingComplexModel call() throws Exception {
                SalarySettingComplexModel salarySettingComplexModel;
                Cursor cursor = DBUtil.query(SalarySettingComplexDao2.this.database, roomQuery, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "user_key");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "wage_basic");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "wage_hour");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "wage_overtime_daily");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "wage_overtime_rest_day");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "wage_overtime_holiday");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "active_date");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "remote_id");
                    if (cursor.moveToFirst()) {
                        long rowId = cursor.getLong(columnIndexOrThrow);
                        String rowUserKey = cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2);
                        int wageBasic = cursor.getInt(columnIndexOrThrow3);
                        double wageHour = cursor.getDouble(columnIndexOrThrow4);
                        double wageOvertimeDaily = cursor.getDouble(columnIndexOrThrow5);
                        double wageOvertimeRestDay = cursor.getDouble(columnIndexOrThrow6);
                        double wageOvertimeHoliday = cursor.getDouble(columnIndexOrThrow7);
                        long activeDate = cursor.getLong(columnIndexOrThrow8);
                        String rowRemoteId = cursor.isNull(columnIndexOrThrow9) ? null : cursor.getString(columnIndexOrThrow9);
                        salarySettingComplexModel = new SalarySettingComplexModel(rowId, rowUserKey, wageBasic, wageHour, wageOvertimeDaily, wageOvertimeRestDay, wageOvertimeHoliday, activeDate, rowRemoteId);
                    } else {
                        salarySettingComplexModel = null;
                    }
                    return salarySettingComplexModel;
                } finally {
                    cursor.close();
                    roomQuery.release();
                }
            }
        }, continuation);
    }

    /**
     * Deletes the row with this id, if there is one, inside a transaction; an id that matches no
     * row is not an error.
     */
    @Override
    public Object deleteById(final long id, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The id is bound as a long to the single placeholder before the transaction
                // opens.
                SupportSQLiteStatement statement = SalarySettingComplexDao2.this.deleteByIdStatement.acquire();
                statement.bindLong(1, id);
                SalarySettingComplexDao2.this.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    SalarySettingComplexDao2.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    SalarySettingComplexDao2.this.database.endTransaction();
                    SalarySettingComplexDao2.this.deleteByIdStatement.release(statement);
                }
            }
        }, continuation);
    }

    /**
     * Returns a Flow that runs the query when collected and again after each change to
     * salary_setting_complex, emitting a fresh list each time.
     */
    @Override
    public Flow<List<SalarySettingComplexModel>> flowData(final String userKey) {
        // The query is bound once here and reused by every run of call, so the user key is fixed
        // for the life of this Flow.
        final RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("SELECT * FROM salary_setting_complex WHERE user_key=?", 1);
        if (userKey == null) {
            roomQuery.bindNull(1);
        } else {
            roomQuery.bindString(1, userKey);
        }
        // The table name array tells Room's invalidation tracker which table to watch, and the
        // false flag keeps each run outside a transaction.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"salary_setting_complex"}, new Callable<List<SalarySettingComplexModel>>() {
            @Override
            public List<SalarySettingComplexModel> call() throws Exception {
                String rowRemoteId;
                Cursor cursor = DBUtil.query(SalarySettingComplexDao2.this.database, roomQuery, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "user_key");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "wage_basic");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "wage_hour");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "wage_overtime_daily");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "wage_overtime_rest_day");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "wage_overtime_holiday");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "active_date");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "remote_id");
                    ArrayList<SalarySettingComplexModel> list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long rowId = cursor.getLong(columnIndexOrThrow);
                        String rowUserKey = cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2);
                        int wageBasic = cursor.getInt(columnIndexOrThrow3);
                        double wageHour = cursor.getDouble(columnIndexOrThrow4);
                        double wageOvertimeDaily = cursor.getDouble(columnIndexOrThrow5);
                        double wageOvertimeRestDay = cursor.getDouble(columnIndexOrThrow6);
                        double wageOvertimeHoliday = cursor.getDouble(columnIndexOrThrow7);
                        long activeDate = cursor.getLong(columnIndexOrThrow8);
                        if (cursor.isNull(columnIndexOrThrow9)) {
                            rowRemoteId = null;
                        } else {
                            rowRemoteId = cursor.getString(columnIndexOrThrow9);
                        }
                        list.add(new SalarySettingComplexModel(rowId, rowUserKey, wageBasic, wageHour, wageOvertimeDaily, wageOvertimeRestDay, wageOvertimeHoliday, activeDate, rowRemoteId));
                    }
                    return list;
                } finally {
                    // Each run opens a new cursor on the same bound query, so only that cursor is
                    // closed here.
                    cursor.close();
                }
            }

            // The query is reused by every emission of the flow, so it is released only here.
            @Override
            public void finalize() {
                roomQuery.release();
            }
        });
    }

    /**
     * Returns the setting in effect at date: the row of the user key with the largest active_date
     * not after date. With rows at 100, 200 and 300, a date of 250 keeps 100 and 200, sorts them
     * as 200 then 100, and LIMIT 1 returns 200. A date of 200 also returns 200 because the test is
     * inclusive, and a date of 50 returns null.
     */
    @Override
    public Object queryByDate(final String userKey, final long date, Continuation<? super SalarySettingComplexModel> continuation) {
        // The second argument to acquire is the number of placeholders, two here: user_key and the
        // date.
        final RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("SELECT * FROM salary_setting_complex WHERE user_key=? AND active_date<=? ORDER BY active_date DESC LIMIT 1", 2);
        if (userKey == null) {
            roomQuery.bindNull(1);
        } else {
            roomQuery.bindString(1, userKey);
        }
        // The date fills placeholder 2, the upper bound on active_date.
        roomQuery.bindLong(2, date);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<SalarySettingComplexModel>() {
            @Override
            public SalarySettingComplexModel call() throws Exception {
                SalarySettingComplexModel salarySettingComplexModel;
                Cursor cursor = DBUtil.query(SalarySettingComplexDao2.this.database, roomQuery, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "user_key");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "wage_basic");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "wage_hour");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "wage_overtime_daily");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "wage_overtime_rest_day");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "wage_overtime_holiday");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "active_date");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "remote_id");
                    // moveToFirst reads the single row that LIMIT 1 allows, or finds nothing when
                    // no setting starts on or before the date.
                    if (cursor.moveToFirst()) {
                        long rowId = cursor.getLong(columnIndexOrThrow);
                        String rowUserKey = cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2);
                        int wageBasic = cursor.getInt(columnIndexOrThrow3);
                        double wageHour = cursor.getDouble(columnIndexOrThrow4);
                        double wageOvertimeDaily = cursor.getDouble(columnIndexOrThrow5);
                        double wageOvertimeRestDay = cursor.getDouble(columnIndexOrThrow6);
                        double wageOvertimeHoliday = cursor.getDouble(columnIndexOrThrow7);
                        long activeDate = cursor.getLong(columnIndexOrThrow8);
                        String rowRemoteId = cursor.isNull(columnIndexOrThrow9) ? null : cursor.getString(columnIndexOrThrow9);
                        salarySettingComplexModel = new SalarySettingComplexModel(rowId, rowUserKey, wageBasic, wageHour, wageOvertimeDaily, wageOvertimeRestDay, wageOvertimeHoliday, activeDate, rowRemoteId);
                    } else {
                        salarySettingComplexModel = null;
                    }
                    return salarySettingComplexModel;
                } finally {
                    cursor.close();
                    roomQuery.release();
                }
            }
        }, continuation);
    }

    /**
     * Returns the user's rows that have a negative remote_id; rows whose remote_id is NULL are
     * left out, since a comparison with NULL is never true.
     */
    @Override
    public Object queryNotSyncedList(final String userKey, Continuation<? super List<SalarySettingComplexModel>> continuation) {
        // remote_id<0 is the only filter besides the user key, and with no ORDER BY the order of
        // the list is not fixed.
        final RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("SELECT * FROM salary_setting_complex WHERE user_key=? AND remote_id<0", 1);
        if (userKey == null) {
            roomQuery.bindNull(1);
        } else {
            roomQuery.bindString(1, userKey);
        }
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<List<SalarySettingComplexModel>>() {
            @Override
            public List<SalarySettingComplexModel> call() throws Exception {
                String rowRemoteId;
                Cursor cursor = DBUtil.query(SalarySettingComplexDao2.this.database, roomQuery, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "user_key");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "wage_basic");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "wage_hour");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "wage_overtime_daily");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "wage_overtime_rest_day");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "wage_overtime_holiday");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "active_date");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "remote_id");
                    ArrayList<SalarySettingComplexModel> list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long rowId = cursor.getLong(columnIndexOrThrow);
                        String rowUserKey = cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2);
                        int wageBasic = cursor.getInt(columnIndexOrThrow3);
                        double wageHour = cursor.getDouble(columnIndexOrThrow4);
                        double wageOvertimeDaily = cursor.getDouble(columnIndexOrThrow5);
                        double wageOvertimeRestDay = cursor.getDouble(columnIndexOrThrow6);
                        double wageOvertimeHoliday = cursor.getDouble(columnIndexOrThrow7);
                        long activeDate = cursor.getLong(columnIndexOrThrow8);
                        if (cursor.isNull(columnIndexOrThrow9)) {
                            rowRemoteId = null;
                        } else {
                            rowRemoteId = cursor.getString(columnIndexOrThrow9);
                        }
                        list.add(new SalarySettingComplexModel(rowId, rowUserKey, wageBasic, wageHour, wageOvertimeDaily, wageOvertimeRestDay, wageOvertimeHoliday, activeDate, rowRemoteId));
                    }
                    return list;
                } finally {
                    cursor.close();
                    roomQuery.release();
                }
            }
        }, continuation);
    }

    /**
     * Runs the same SQL and row mapping as queryAll, so for the same key both return the same
     * rows.
     */
    @Override
    public Object queryList(final String userKey, Continuation<? super List<SalarySettingComplexModel>> continuation) {
        final RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("SELECT * FROM salary_setting_complex WHERE user_key=?", 1);
        if (userKey == null) {
            roomQuery.bindNull(1);
        } else {
            roomQuery.bindString(1, userKey);
        }
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<List<SalarySettingComplexModel>>() {
            @Override
            public List<SalarySettingComplexModel> call() throws Exception {
                String rowRemoteId;
                Cursor cursor = DBUtil.query(SalarySettingComplexDao2.this.database, roomQuery, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "user_key");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "wage_basic");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "wage_hour");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "wage_overtime_daily");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "wage_overtime_rest_day");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "wage_overtime_holiday");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "active_date");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "remote_id");
                    ArrayList<SalarySettingComplexModel> list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long rowId = cursor.getLong(columnIndexOrThrow);
                        String rowUserKey = cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2);
                        int wageBasic = cursor.getInt(columnIndexOrThrow3);
                        double wageHour = cursor.getDouble(columnIndexOrThrow4);
                        double wageOvertimeDaily = cursor.getDouble(columnIndexOrThrow5);
                        double wageOvertimeRestDay = cursor.getDouble(columnIndexOrThrow6);
                        double wageOvertimeHoliday = cursor.getDouble(columnIndexOrThrow7);
                        long activeDate = cursor.getLong(columnIndexOrThrow8);
                        if (cursor.isNull(columnIndexOrThrow9)) {
                            rowRemoteId = null;
                        } else {
                            rowRemoteId = cursor.getString(columnIndexOrThrow9);
                        }
                        list.add(new SalarySettingComplexModel(rowId, rowUserKey, wageBasic, wageHour, wageOvertimeDaily, wageOvertimeRestDay, wageOvertimeHoliday, activeDate, rowRemoteId));
                    }
                    return list;
                } finally {
                    cursor.close();
                    roomQuery.release();
                }
            }
        }, continuation);
    }

    /**
     * Returns every row of the user key with active_date at or after the date, with no ORDER BY.
     * These are the same rows that deleteSetting would remove for the same arguments.
     */
    @Override
    public Object queryDeleteSetting(final String userKey, final long date, Continuation<? super List<SalarySettingComplexModel>> continuation) {
        // The bound is inclusive: with rows at active_date 100, 200 and 300 and a date of 200, the
        // rows at 200 and 300 are returned.
        final RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("SELECT * FROM salary_setting_complex WHERE user_key=? AND active_date>=?", 2);
        if (userKey == null) {
            roomQuery.bindNull(1);
        } else {
            roomQuery.bindString(1, userKey);
        }
        roomQuery.bindLong(2, date);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<List<SalarySettingComplexModel>>() {
            @Override
            public List<SalarySettingComplexModel> call() throws Exception {
                String rowRemoteId;
                Cursor cursor = DBUtil.query(SalarySettingComplexDao2.this.database, roomQuery, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "user_key");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "wage_basic");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "wage_hour");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "wage_overtime_daily");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "wage_overtime_rest_day");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "wage_overtime_holiday");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "active_date");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "remote_id");
                    ArrayList<SalarySettingComplexModel> list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long rowId = cursor.getLong(columnIndexOrThrow);
                        String rowUserKey = cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2);
                        int wageBasic = cursor.getInt(columnIndexOrThrow3);
                        double wageHour = cursor.getDouble(columnIndexOrThrow4);
                        double wageOvertimeDaily = cursor.getDouble(columnIndexOrThrow5);
                        double wageOvertimeRestDay = cursor.getDouble(columnIndexOrThrow6);
                        double wageOvertimeHoliday = cursor.getDouble(columnIndexOrThrow7);
                        long activeDate = cursor.getLong(columnIndexOrThrow8);
                        if (cursor.isNull(columnIndexOrThrow9)) {
                            rowRemoteId = null;
                        } else {
                            rowRemoteId = cursor.getString(columnIndexOrThrow9);
                        }
                        list.add(new SalarySettingComplexModel(rowId, rowUserKey, wageBasic, wageHour, wageOvertimeDaily, wageOvertimeRestDay, wageOvertimeHoliday, activeDate, rowRemoteId));
                    }
                    return list;
                } finally {
                    cursor.close();
                    roomQuery.release();
                }
            }
        }, continuation);
    }

    /**
     * Removes the user's rows whose active_date is at or after the date, in one transaction; with
     * rows at 100, 200 and 300 and a date of 200, only the row at 100 remains. A read through
     * queryDeleteSetting and this delete are separate executions, so rows written between them are
     * not in the earlier list.
     */
    @Override
    public Object deleteSetting(final String userKey, final long date, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement statement = SalarySettingComplexDao2.this.deleteFromDateStatement.acquire();
                String value = userKey;
                if (value == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value);
                }
                // The date fills placeholder 2, the lower bound on active_date.
                statement.bindLong(2, date);
                SalarySettingComplexDao2.this.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    SalarySettingComplexDao2.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    SalarySettingComplexDao2.this.database.endTransaction();
                    SalarySettingComplexDao2.this.deleteFromDateStatement.release(statement);
                }
            }
        }, continuation);
    }

    /**
     * Inserts or replaces one model and returns the id of the row written, boxed as a Long for the
     * Continuation; for a model with id 0 this is the newly assigned id.
     */
    @Override
    public Object insert(final SalarySettingComplexModel salarySettingComplexModel, Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                // An explicit transaction wraps the single insert: an exception skips
                // setTransactionSuccessful, and endTransaction then rolls the write back.
                SalarySettingComplexDao2.this.database.beginTransaction();
                try {
                    // insertAndReturnId fills the shared INSERT OR REPLACE through bind and
                    // returns the row id of the inserted row.
                    long insertAndReturnId = SalarySettingComplexDao2.this.insertionAdapter.insertAndReturnId(salarySettingComplexModel);
                    SalarySettingComplexDao2.this.database.setTransactionSuccessful();
                    return Long.valueOf(insertAndReturnId);
                } finally {
                    SalarySettingComplexDao2.this.database.endTransaction();
                }
            }
        }, continuation);
    }
}
