/*
 * Implements a coroutine-based Room DAO over the salary_setting_standard_temp table: bulk
 * insert-or-replace, delete everything, delete by remote_id, read all rows, and read rows matching
 * a user key and active date. Every method hands a Callable to CoroutinesRoom.execute together
 * with the caller's continuation, so callers suspend until the database work finishes. Writes pass
 * true so Room runs them as transactions, and reads pass false plus a cancellation signal. The
 * constructor builds three reusable statement holders shared by all calls: the insertion adapter
 * and two delete statements, each of which is acquired and then released in a finally block. Both
 * read methods map cursor columns by name into SalarySettingStandardModelTemp objects in the same
 * way.
 */
package app.db.surcharge.temp;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mz.overtime.free.repo.db.modeltemp.SalarySettingStandardModelTemp;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class SalarySettingStandardDaoImpl implements SalarySettingStandardTempDao {
  private final RoomDatabase database;

  /**
   * Writes whole entity lists. Its statement uses INSERT OR REPLACE, so a row that conflicts on a
   * key is overwritten rather than raising an error.
   */
  private final EntityInsertionAdapter<SalarySettingStandardModelTemp> insertAdapter;

  private final SharedSQLiteStatement deleteAllStatement;

  private final SharedSQLiteStatement deleteByRemoteIdStatement;

  public SalarySettingStandardDaoImpl(@NonNull final RoomDatabase __db) {
    this.database = __db;
    this.insertAdapter = new EntityInsertionAdapter<SalarySettingStandardModelTemp>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so the database picks the key. A nonzero id
        // such as 5 is written as given and, through OR REPLACE, overwrites any conflicting row.
        return "INSERT OR REPLACE INTO `salary_setting_standard_temp` (`id`,`user_key`,`wage_basic`,`wage_hour`,`wage_overtime_daily`,`wage_overtime_rest_day`,`wage_overtime_holiday`,`active_date`,`remote_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SalarySettingStandardModelTemp entity) {
        // Bind positions 1 to 9 follow the column order in createQuery; reordering either side
        // shifts every value into the wrong column.
        statement.bindLong(1, entity.getId());
        // A null user key is bound with bindNull, so the column stores SQL NULL instead of a
        // string.
        if (entity.getUserKey() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUserKey());
        }
        // wage_basic is bound with bindLong and read back in the query methods with getInt.
        statement.bindLong(3, entity.getWageBasic());
        statement.bindDouble(4, entity.getWageHour());
        statement.bindDouble(5, entity.getWageOvertimeDaily());
        statement.bindDouble(6, entity.getWageOvertimeRestDay());
        statement.bindDouble(7, entity.getWageOvertimeHoliday());
        // active_date is stored as a long, and getByUserKeyAndActiveDate compares it for exact
        // equality.
        statement.bindLong(8, entity.getActiveDate());
        // remote_id may be null. deleteByRemoteId cannot reach such rows because an equality test
        // against NULL is never true.
        if (entity.getRemoteId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getRemoteId());
        }
      }
    };
    // Clears the entire table with no filter.
    this.deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM salary_setting_standard_temp";
        return _query;
      }
    };
    // Deletes rows whose remote_id equals the single bound argument.
    this.deleteByRemoteIdStatement = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM salary_setting_standard_temp WHERE remote_id=?";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<SalarySettingStandardModelTemp> entities,
      final Continuation<? super Unit> continuation) {
    // The flag true asks Room to run this Callable as a transaction, so other writes cannot
    // interleave with it.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The explicit transaction makes the insert all-or-nothing. If any row fails,
        // setTransactionSuccessful is skipped and endTransaction rolls back the rows already
        // written. An empty list commits without changes.
        database.beginTransaction();
        try {
          insertAdapter.insert(entities);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is acquired before the transaction opens and returned in the
        // finally block, so concurrent callers do not hold it at the same time.
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          // Releasing after endTransaction, even when executeUpdateDelete throws, returns the
          // statement so later deleteAll calls can reuse it.
          deleteAllStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getAll(
      final
      Continuation<? super List<SalarySettingStandardModelTemp>> continuation) {
    final String _sql = "SELECT * FROM salary_setting_standard_temp";
    // The query takes no arguments, so 0 bind slots are reserved.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal passed to execute lets coroutine cancellation stop the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<SalarySettingStandardModelTemp>>() {
      @Override
      @NonNull
      public List<SalarySettingStandardModelTemp> call() throws Exception {
        // The query is built before the coroutine starts and runs on the cursor inside the
        // Callable.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column indexes are looked up by name once, before the loop. A missing column throws
          // instead of returning -1.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "user_key");
          final int _cursorIndexOfWageBasic = CursorUtil.getColumnIndexOrThrow(_cursor, "wage_basic");
          final int _cursorIndexOfWageHour = CursorUtil.getColumnIndexOrThrow(_cursor, "wage_hour");
          final int _cursorIndexOfWageOvertimeDaily = CursorUtil.getColumnIndexOrThrow(_cursor, "wage_overtime_daily");
          final int _cursorIndexOfWageOvertimeRestDay = CursorUtil.getColumnIndexOrThrow(_cursor, "wage_overtime_rest_day");
          final int _cursorIndexOfWageOvertimeHoliday = CursorUtil.getColumnIndexOrThrow(_cursor, "wage_overtime_holiday");
          final int _cursorIndexOfActiveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "active_date");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_id");
          // The list is sized from the cursor's row count. An empty table yields an empty list,
          // never null.
          final List<SalarySettingStandardModelTemp> _result = new ArrayList<SalarySettingStandardModelTemp>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SalarySettingStandardModelTemp _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUserKey;
            // Nullable text columns are checked with isNull so SQL NULL becomes Java null rather
            // than a string value.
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
            // The constructor arguments follow the entity's field order: id, user key, the five
            // wage values, active date, then remote id.
            _item = new SalarySettingStandardModelTemp(_tmpId,_tmpUserKey,_tmpWageBasic,_tmpWageHour,_tmpWageOvertimeDaily,_tmpWageOvertimeRestDay,_tmpWageOvertimeHoliday,_tmpActiveDate,_tmpRemoteId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query is released on every path, including
          // exceptions during mapping.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteByRemoteId(final String remoteId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = deleteByRemoteIdStatement.acquire();
        int _argIndex = 1;
        // A null remoteId is bound as NULL. Since remote_id=NULL is never true in SQL, the call
        // then deletes nothing.
        if (remoteId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, remoteId);
        }
        // The statement is bound outside the transaction, so only the delete itself runs inside
        // it.
        database.beginTransaction();
        try {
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
      final Continuation<? super List<SalarySettingStandardModelTemp>> continuation) {
    // Both conditions must hold. For example, userKey "a" with activeDate 1000 returns only rows
    // with exactly those two values.
    final String _sql = "SELECT * FROM salary_setting_standard_temp WHERE user_key=? AND active_date=?";
    // Two bind slots match the two placeholders, filled at positions 1 and 2 below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null userKey binds NULL, which matches no row, so the result is an empty list.
    if (userKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userKey);
    }
    _argIndex = 2;
    // activeDate is bound as an integer and matched exactly, so it must use the same units that
    // were stored by insertAll.
    _statement.bindLong(_argIndex, activeDate);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<SalarySettingStandardModelTemp>>() {
      @Override
      @NonNull
      public List<SalarySettingStandardModelTemp> call() throws Exception {
        // Mapping repeats the getAll loop column for column, so a schema change must be applied to
        // both methods.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "user_key");
          final int _cursorIndexOfWageBasic = CursorUtil.getColumnIndexOrThrow(_cursor, "wage_basic");
          final int _cursorIndexOfWageHour = CursorUtil.getColumnIndexOrThrow(_cursor, "wage_hour");
          final int _cursorIndexOfWageOvertimeDaily = CursorUtil.getColumnIndexOrThrow(_cursor, "wage_overtime_daily");
          final int _cursorIndexOfWageOvertimeRestDay = CursorUtil.getColumnIndexOrThrow(_cursor, "wage_overtime_rest_day");
          final int _cursorIndexOfWageOvertimeHoliday = CursorUtil.getColumnIndexOrThrow(_cursor, "wage_overtime_holiday");
          final int _cursorIndexOfActiveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "active_date");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_id");
          final List<SalarySettingStandardModelTemp> _result = new ArrayList<SalarySettingStandardModelTemp>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SalarySettingStandardModelTemp _item;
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
            _item = new SalarySettingStandardModelTemp(_tmpId,_tmpUserKey,_tmpWageBasic,_tmpWageHour,_tmpWageOvertimeDaily,_tmpWageOvertimeRestDay,_tmpWageOvertimeHoliday,_tmpActiveDate,_tmpRemoteId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns an empty list because every column maps to a primitive or a String without any type
   * converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
