/*
 * Keeps each user's wage settings in the salary_setting_standard table and reads them back as
 * SalarySettingStandardModel objects. The constructor builds one insertion adapter and five shared
 * write statements, all tied to the one database. Every write follows the same sequence: acquire
 * the statement, bind the arguments, execute inside a transaction, then release the statement in a
 * finally. Every read binds a pooled query object, walks a cursor, and maps each row by column
 * name into a model. Rows of one user are ordered in time by active_date: queryByDate finds the
 * setting in force on a date, while queryDeleteSetting and deleteSetting work on every setting
 * from a date on, and remote_id carries the sync state that updateRemoteId writes and
 * queryNotSyncedList and queryByRemoteId read.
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

import com.mz.overtime.free.repo.db.model.SalarySettingStandardModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the salary_setting_standard table. Each row belongs to a user_key and holds wage
 * values that apply from active_date on. Methods taking a Continuation are the Kotlin suspend
 * form. Every write runs in its own transaction, and every one-shot read can be cancelled with its
 * coroutine.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SalarySettingStandardDao2 implements SalarySettingStandardDao {
  // Every statement, query and transaction in this class runs against this database, and
  // CoroutinesRoom also uses it to choose the thread a call runs on.
  private final RoomDatabase __db;

  // Shared by insert and insertList, so both follow the same INSERT OR REPLACE rule and the same
  // nine-column binding order.
  private final EntityInsertionAdapter<SalarySettingStandardModel> __insertionAdapterOfSalarySettingStandardModel;

  // Used only by updateUserKey. Like the other shared statements below, each acquire must be
  // paired with exactly one release, which every method here does in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfUpdateUserKey;

  // Used only by deleteSetting. Its range must stay the same as the one queryDeleteSetting
  // selects, or the preview and the delete stop agreeing.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByUserKeyFromDate;

  // Used only by deleteById. It matches on the key column, so it removes at most one row.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Used only by updateRemoteId. It changes a single column of a single row.
  private final SharedSQLiteStatement __preparedStmtOfUpdateRemoteId;

  // Used only by clear. It has no date condition, so it removes every setting of one user.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByUserKey;

  // Nothing is read from or written to the database here. Each statement only supplies its SQL
  // text through createQuery, and that text is used once the statement is first needed.
  public SalarySettingStandardDao2(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSalarySettingStandardModel = new EntityInsertionAdapter<SalarySettingStandardModel>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a row that clashes with an existing key or unique column
        // replaces the old row instead of failing. The id goes through nullif(?, 0), so a model
        // with id 0 is stored with NULL there and SQLite assigns the key. Any other id is written
        // as given and overwrites the row that already has it.
        return "INSERT OR REPLACE INTO `salary_setting_standard` (`id`,`user_key`,`wage_basic`,`wage_hour`,`wage_overtime_daily`,`wage_overtime_rest_day`,`wage_overtime_holiday`,`active_date`,`remote_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      // The adapter calls this once for every model it writes. For a list, the same statement is
      // bound again for each model before it runs.
      @Override
      public void bind(SupportSQLiteStatement statement, SalarySettingStandardModel entity) {
        // Bind positions 1 to 9 follow the column list in createQuery one for one. Adding,
        // removing or reordering a column means changing both together, or values land in the
        // wrong column.
        statement.bindLong(1, entity.getId());
        // A null user key is stored as SQL NULL. Such a row is never found by the user_key=?
        // queries below, because NULL never equals anything, not even a bound NULL.
        if (entity.getUserKey() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUserKey());
        }
        // wage_basic is bound as a long but read back with getInt, so only values in int range
        // come back unchanged.
        statement.bindLong(3, entity.getWageBasic());
        // The hourly rate and the three overtime rates are bound as doubles and read back with
        // getDouble in every mapping block. These four columns therefore keep fractional values,
        // unlike wage_basic.
        statement.bindDouble(4, entity.getWageHour());
        statement.bindDouble(5, entity.getWageOvertimeDaily());
        statement.bindDouble(6, entity.getWageOvertimeRestDay());
        statement.bindDouble(7, entity.getWageOvertimeHoliday());
        // active_date is a plain number. The <=, >=, and ORDER BY used below compare it
        // numerically, so all rows of one user must use the same unit and origin for those ranges
        // to mean anything.
        statement.bindLong(8, entity.getActiveDate());
        // A model that has no remote id yet keeps remote_id NULL until updateRemoteId sets it.
        // Such a row is not found by queryByRemoteId or by queryNotSyncedList.
        if (entity.getRemoteId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getRemoteId());
        }
      }
    };
    this.__preparedStmtOfUpdateUserKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rewrites user_key on every matching row in a single statement. Rows already stored under
        // the new key are left alone, so after the call both groups share one key.
        final String _query = "UPDATE salary_setting_standard SET user_key=? WHERE user_key=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByUserKeyFromDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Because of the >= comparison, a row whose active_date equals the bound date is deleted
        // too, not only the rows that are later.
        final String _query = "DELETE FROM salary_setting_standard WHERE user_key=? AND active_date>=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // id is the key column that the insert adapter fills or lets SQLite assign, so this
        // condition hits at most one row.
        final String _query = "DELETE FROM salary_setting_standard WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRemoteId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only remote_id changes. The user key, the wages and active_date of the row stay as they
        // were.
        final String _query = "UPDATE salary_setting_standard SET remote_id=? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByUserKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no condition on active_date, this removes the user's rows of every date in one
        // pass.
        final String _query = "DELETE FROM salary_setting_standard WHERE user_key=?";
        return _query;
      }
    };
  }

  // Rows with id 0 each receive a new key, and a row with a nonzero id replaces the stored row
  // that has that id. Unlike insert, none of the assigned keys are returned to the caller. Seen
  // from Java, the returned Object is either Unit or the coroutine suspension marker, as with any
  // suspend function.
  @Override
  public Object insertList(final List<SalarySettingStandardModel> list,
      final Continuation<? super Unit> arg1) {
    // The true flag makes Room run this write on its transaction executor instead of the caller's
    // thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The whole list is written in one transaction. If any row fails, endTransaction runs
        // without setTransactionSuccessful and rolls back the rows already written, so the table
        // never holds half a list. An empty list writes nothing.
        __db.beginTransaction();
        try {
          // The models are written one after another in list order. If two models in the list
          // clash on the key, the later one replaces the earlier, so the last one wins.
          __insertionAdapterOfSalarySettingStandardModel.insert(list);
          // This has to be reached after the last insert and before endTransaction runs. It is the
          // only path on which endTransaction commits the rows.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // This runs on success and on failure alike, so the transaction is always closed, and
          // any exception from insert still reaches the caller after the rollback.
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  // Sets remote_id of one row. An id with no row changes nothing and raises no error, and a null
  // remoteId stores NULL.
  @Override
  public Object updateRemoteId(final long id, final String remoteId,
      final Continuation<? super Unit> arg2) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is bound afresh on each call. It is released in the finally below,
        // so it returns for reuse even when the update throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRemoteId.acquire();
        // The index follows the ? order in "SET remote_id=? WHERE id=?": position 1 takes the new
        // value and position 2 takes the row id.
        int _argIndex = 1;
        if (remoteId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, remoteId);
        }
        _argIndex = 2;
        // id is bound as a long to match the 64-bit key column that queryById reads with getLong.
        _stmt.bindLong(_argIndex, id);
        // A failure skips setTransactionSuccessful, and endTransaction then rolls the update back.
        __db.beginTransaction();
        try {
          // The count of changed rows that this returns is not passed on, so the caller gets Unit
          // whether or not a row had this id.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateRemoteId.release(_stmt);
        }
      }
    }, arg2);
  }

  // Moves every row of oldUserKey over to newUserKey. A null oldUserKey matches no row, so nothing
  // changes. A null newUserKey stores NULL, and those rows then drop out of every user_key=?
  // query.
  @Override
  public Object updateUserKey(final String oldUserKey, final String newUserKey,
      final Continuation<? super Unit> arg2) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The new key is bound first even though it is the second parameter, because the SQL names
        // SET before WHERE.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserKey.acquire();
        // Placeholder order is the reverse of the parameter order. The new key fills position 1
        // (the SET part) and the old key fills position 2 (the WHERE part).
        int _argIndex = 1;
        // If newUserKey equals oldUserKey, every matching row is rewritten with the value it
        // already has, and the table ends up unchanged.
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
          // One execution moves all of the user's rows. For example, three rows under oldUserKey
          // all move together, and the transaction makes the change all or nothing.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateUserKey.release(_stmt);
        }
      }
    }, arg2);
  }

  // Returns null when no row has this id.
  @Override
  public Object queryById(final long id,
      final Continuation<? super SalarySettingStandardModel> arg1) {
    // id is the key column, so at most one row can match, and the first-row read below loses
    // nothing.
    final String _sql = "SELECT * FROM salary_setting_standard WHERE id=?";
    // The second argument is the number of ? placeholders and must match the SQL. The query object
    // comes from a shared pool: it is bound here on the caller's thread and must not be used after
    // the release below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Reads pass false and a cancellation signal, so cancelling the calling coroutine can stop the
    // running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SalarySettingStandardModel>() {
      @Override
      public SalarySettingStandardModel call() throws Exception {
        // The false argument asks for no in-memory copy of the cursor. Rows are read straight from
        // the live cursor, which is why the finally block closes it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column position is looked up by name once, before any row is read, so the column
          // order of SELECT * does not matter. A missing or renamed column throws here instead of
          // silently filling the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "user_key");
          final int _cursorIndexOfWageBasic = CursorUtil.getColumnIndexOrThrow(_cursor, "wage_basic");
          final int _cursorIndexOfWageHour = CursorUtil.getColumnIndexOrThrow(_cursor, "wage_hour");
          final int _cursorIndexOfWageOvertimeDaily = CursorUtil.getColumnIndexOrThrow(_cursor, "wage_overtime_daily");
          final int _cursorIndexOfWageOvertimeRestDay = CursorUtil.getColumnIndexOrThrow(_cursor, "wage_overtime_rest_day");
          final int _cursorIndexOfWageOvertimeHoliday = CursorUtil.getColumnIndexOrThrow(_cursor, "wage_overtime_holiday");
          final int _cursorIndexOfActiveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "active_date");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_id");
          final SalarySettingStandardModel _result;
          // Only the first row is used. With no row, null comes back to the caller.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            // The id is read as a long so that keys beyond int range survive, matching the
            // bindLong used in the insert adapter.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUserKey;
            // The isNull check gives the model a Java null for a NULL user_key. Every other
            // nullable text column in this class is read the same way.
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
            // active_date comes back as a long, the same width it was bound with, so the dates
            // compared in queryByDate round-trip unchanged.
            _tmpActiveDate = _cursor.getLong(_cursorIndexOfActiveDate);
            final String _tmpRemoteId;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmpRemoteId = null;
            } else {
              _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            }
            // The constructor arguments follow the insert's column order, id first and remoteId
            // last. A change to the model's constructor has to be repeated in all eight mapping
            // blocks of this class.
            _result = new SalarySettingStandardModel(_tmpId,_tmpUserKey,_tmpWageBasic,_tmpWageHour,_tmpWageOvertimeDaily,_tmpWageOvertimeRestDay,_tmpWageOvertimeHoliday,_tmpActiveDate,_tmpRemoteId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the query goes back to the pool. Both steps run even when
          // mapping throws, for example on a missing column.
          _cursor.close();
          // Releasing returns the query to the pool, so each call's query serves exactly one run.
          _statement.release();
        }
      }
    }, arg1);
  }

  @Override
  public Object queryAll(final String userKey,
      final Continuation<? super List<SalarySettingStandardModel>> arg1) {
    // There is no ORDER BY, so rows come in whatever order SQLite returns them, and a caller
    // needing date order must sort. queryAll, queryList and flowData run the same query.
    final String _sql = "SELECT * FROM salary_setting_standard WHERE user_key=?";
    // The 1 matches the single ? in the SQL above. A query with two placeholders, such as
    // queryByDate, passes 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key is bound as NULL, which matches no row. The result is then an empty list, never a
    // list of rows whose user_key is NULL.
    if (userKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userKey);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The callable only reads from the bound query and never binds it again. Everything that
    // varies per call has been bound above, on the caller's thread.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SalarySettingStandardModel>>() {
      @Override
      public List<SalarySettingStandardModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
          // Sizing the list from getCount avoids regrowth. An empty result gives an empty list,
          // never null.
          final List<SalarySettingStandardModel> _result = new ArrayList<SalarySettingStandardModel>(_cursor.getCount());
          // The cursor starts before the first row, so this loop visits every row exactly once and
          // does nothing at all on an empty result.
          while(_cursor.moveToNext()) {
            final SalarySettingStandardModel _item;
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
            _item = new SalarySettingStandardModel(_tmpId,_tmpUserKey,_tmpWageBasic,_tmpWageHour,_tmpWageOvertimeDaily,_tmpWageOvertimeRestDay,_tmpWageOvertimeHoliday,_tmpActiveDate,_tmpRemoteId);
            // Rows are added in the order the cursor delivers them, which this query leaves
            // unspecified.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  // Deletes all settings of one user. A null userKey deletes nothing.
  @Override
  public Object clear(final String userKey, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired inside the callable, so it is taken on the thread that runs
        // the write rather than on the caller's thread.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUserKey.acquire();
        int _argIndex = 1;
        if (userKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userKey);
        }
        __db.beginTransaction();
        try {
          // Only rows of this user are removed. Other users' settings and their remote ids stay
          // untouched.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteByUserKey.release(_stmt);
        }
      }
    }, arg1);
  }

  // If several rows share a remote_id, only one is returned and the query does not fix which. A
  // null remoteId matches no row and gives null.
  @Override
  public Object queryByRemoteId(final String remoteId,
      final Continuation<? super SalarySettingStandardModel> arg1) {
    // remote_id is bound as text here, and a NULL remote_id stored in a row is never matched.
    final String _sql = "SELECT * FROM salary_setting_standard WHERE remote_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (remoteId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, remoteId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SalarySettingStandardModel>() {
      @Override
      public SalarySettingStandardModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
          final SalarySettingStandardModel _result;
          // With no matching row, moveToFirst returns false and the caller receives null rather
          // than an exception.
          if(_cursor.moveToFirst()) {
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
            // The same constructor call as in queryById, so a row found by remote id is mapped
            // exactly as a row found by id.
            _result = new SalarySettingStandardModel(_tmpId,_tmpUserKey,_tmpWageBasic,_tmpWageHour,_tmpWageOvertimeDaily,_tmpWageOvertimeRestDay,_tmpWageOvertimeHoliday,_tmpActiveDate,_tmpRemoteId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  // An id with no row deletes nothing and raises no error.
  @Override
  public Object deleteById(final long id, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        // The id is bound on the thread that runs the write, just before the transaction starts.
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          // A missing id simply changes zero rows. Nothing checks the count, so no error reaches
          // the caller.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    }, arg1);
  }

  // Same rows as queryAll and queryList, but as a live stream. A null userKey is bound as NULL,
  // user_key=NULL is never true, and the stream then emits only empty lists.
  @Override
  public Flow<List<SalarySettingStandardModel>> flowData(final String userKey) {
    final String _sql = "SELECT * FROM salary_setting_standard WHERE user_key=?";
    // Unlike the one-shot reads, this query object is bound once here and then reused by every run
    // of the callable below, for as long as the Flow is collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userKey);
    }
    // Room runs this callable again each time the salary_setting_standard table changes and emits
    // the new list. The Flow keeps delivering until its collector is cancelled. Changes to other
    // tables do not trigger a rerun.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"salary_setting_standard"}, new Callable<List<SalarySettingStandardModel>>() {
      @Override
      public List<SalarySettingStandardModel> call() throws Exception {
        // Every run opens a fresh cursor on the same bound query. Each emission is therefore a
        // complete new list of the user's rows, not a list of the changes.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
          // Each emission gets its own new list, so a list a collector received earlier is never
          // filled or changed by a later run.
          final List<SalarySettingStandardModel> _result = new ArrayList<SalarySettingStandardModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SalarySettingStandardModel _item;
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
            // The mapping is the same as in queryAll, so both the Flow and the one-shot reads give
            // models with identical fields.
            _item = new SalarySettingStandardModel(_tmpId,_tmpUserKey,_tmpWageBasic,_tmpWageHour,_tmpWageOvertimeDaily,_tmpWageOvertimeRestDay,_tmpWageOvertimeHoliday,_tmpActiveDate,_tmpRemoteId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound query cannot be released in the finally block above. The callable runs again on
      // every table change and needs it each time, so it goes back to the pool only when this
      // callable object is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns null when the user has no setting active on or before activeDate, and also when
  // userKey is null.
  @Override
  public Object queryByDate(final String userKey, final long activeDate,
      final Continuation<? super SalarySettingStandardModel> arg2) {
    // Picks the setting in force on activeDate: the row with the greatest active_date not later
    // than it. With rows at 100 and 200, a date of 150 gives the 100 row, 200 gives the 200 row,
    // and 50 gives null. If two rows share the winning active_date, the query does not fix which
    // one is returned.
    final String _sql = "SELECT * FROM salary_setting_standard WHERE user_key=? AND active_date<=? ORDER BY active_date DESC LIMIT 1";
    // The 2 matches the two placeholders: user_key first, then the active_date bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userKey);
    }
    _argIndex = 2;
    // The date is bound as a number, so active_date<=? compares numerically, in line with the
    // bindLong used by the insert adapter.
    _statement.bindLong(_argIndex, activeDate);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SalarySettingStandardModel>() {
      @Override
      public SalarySettingStandardModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
          final SalarySettingStandardModel _result;
          // LIMIT 1 leaves at most one row. A false result from moveToFirst means that no setting
          // had started on or before the date.
          if(_cursor.moveToFirst()) {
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
            // The returned active_date is the start of the setting found, which may be earlier
            // than the date that was asked for.
            _tmpActiveDate = _cursor.getLong(_cursorIndexOfActiveDate);
            final String _tmpRemoteId;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmpRemoteId = null;
            } else {
              _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            }
            _result = new SalarySettingStandardModel(_tmpId,_tmpUserKey,_tmpWageBasic,_tmpWageHour,_tmpWageOvertimeDaily,_tmpWageOvertimeRestDay,_tmpWageOvertimeHoliday,_tmpActiveDate,_tmpRemoteId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg2);
  }

  @Override
  public Object queryNotSyncedList(final String userKey,
      final Continuation<? super List<SalarySettingStandardModel>> arg1) {
    // A row counts as not yet synced only when remote_id compares below 0. A NULL remote_id never
    // matches, since a comparison with NULL is not true.
    final String _sql = "SELECT * FROM salary_setting_standard WHERE user_key=? AND remote_id<0";
    // One placeholder only: the < 0 bound is written into the SQL itself and is not a parameter.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key matches no row, so the result is an empty list of unsynced settings.
    if (userKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userKey);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SalarySettingStandardModel>>() {
      @Override
      public List<SalarySettingStandardModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
          // An empty list means every row of the user either has a remote_id of 0 or above or has
          // no remote_id at all.
          final List<SalarySettingStandardModel> _result = new ArrayList<SalarySettingStandardModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SalarySettingStandardModel _item;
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
            // Unsynced rows are returned with their remote_id, so a caller can check the value
            // that put each row in this list.
            _item = new SalarySettingStandardModel(_tmpId,_tmpUserKey,_tmpWageBasic,_tmpWageHour,_tmpWageOvertimeDaily,_tmpWageOvertimeRestDay,_tmpWageOvertimeHoliday,_tmpActiveDate,_tmpRemoteId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  @Override
  public Object queryList(final String userKey,
      final Continuation<? super List<SalarySettingStandardModel>> arg1) {
    // The same SQL and the same mapping as queryAll, so both methods return the same rows for the
    // same key.
    final String _sql = "SELECT * FROM salary_setting_standard WHERE user_key=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userKey);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SalarySettingStandardModel>>() {
      @Override
      public List<SalarySettingStandardModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
          // The list is sized from the row count and is never null, even when the user has no
          // settings.
          final List<SalarySettingStandardModel> _result = new ArrayList<SalarySettingStandardModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SalarySettingStandardModel _item;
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
            _item = new SalarySettingStandardModel(_tmpId,_tmpUserKey,_tmpWageBasic,_tmpWageHour,_tmpWageOvertimeDaily,_tmpWageOvertimeRestDay,_tmpWageOvertimeHoliday,_tmpActiveDate,_tmpRemoteId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  @Override
  public Object queryDeleteSetting(final String userKey, final long activeDate,
      final Continuation<? super List<SalarySettingStandardModel>> arg2) {
    // Same inclusive range as deleteSetting, so at a given moment this lists exactly the rows that
    // deleteSetting with the same arguments would remove.
    final String _sql = "SELECT * FROM salary_setting_standard WHERE user_key=? AND active_date>=?";
    // The 2 matches user_key and then the lower bound on active_date, the same order deleteSetting
    // binds them in.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userKey);
    }
    _argIndex = 2;
    // Bound as a long, so active_date>=? includes the given date itself, as the delete does.
    _statement.bindLong(_argIndex, activeDate);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SalarySettingStandardModel>>() {
      @Override
      public List<SalarySettingStandardModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
          // The order of the listed rows is left unspecified, just as in queryAll.
          final List<SalarySettingStandardModel> _result = new ArrayList<SalarySettingStandardModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SalarySettingStandardModel _item;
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
            _item = new SalarySettingStandardModel(_tmpId,_tmpUserKey,_tmpWageBasic,_tmpWageHour,_tmpWageOvertimeDaily,_tmpWageOvertimeRestDay,_tmpWageOvertimeHoliday,_tmpActiveDate,_tmpRemoteId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg2);
  }

  // Deletes every setting of the user whose active_date is activeDate or later, activeDate
  // included. With rows at 100, 200 and 300, an activeDate of 200 removes 200 and 300 and keeps
  // 100. A null userKey deletes nothing.
  @Override
  public Object deleteSetting(final String userKey, final long activeDate,
      final Continuation<? super Unit> arg2) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired on the thread that runs the write. The bindings below replace whatever the
        // shared statement held from its last use.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUserKeyFromDate.acquire();
        int _argIndex = 1;
        if (userKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userKey);
        }
        _argIndex = 2;
        // The date is bound as a long, so active_date>=? compares numerically and includes this
        // exact date.
        _stmt.bindLong(_argIndex, activeDate);
        __db.beginTransaction();
        try {
          // All matching rows go in a single statement. For example, with rows at 100, 200 and 300
          // and activeDate 250, only the 300 row is deleted.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteByUserKeyFromDate.release(_stmt);
        }
      }
    }, arg2);
  }

  // Returns the row id SQLite gives the written row. For a model with id 0, that is the newly
  // assigned key.
  @Override
  public Object insert(final SalarySettingStandardModel model, final Continuation<? super Long> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // The returned value is the row id of the row just written. For id 0 it is the key
          // SQLite chose, and for a nonzero id it identifies the row that replaced the stored one.
          final Long _result = __insertionAdapterOfSalarySettingStandardModel.insertAndReturnId(model);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  // Empty because every column maps directly to a long, int, double or String, so no type
  // converter is needed.
  public static List<Class<?>> getRequiredConverters() {
    // The list is empty, so no type converters have to be registered for this class.
    return Collections.emptyList();
  }
}
