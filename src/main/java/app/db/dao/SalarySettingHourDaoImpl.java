/*
 * Stores and reads hourly wage rows in the salary_setting_hour table through Room, as suspend
 * methods and one Flow for Kotlin callers. The constructor builds an insertion adapter and five
 * shared SQL statements on the given database. Each write method borrows one of these, binds its
 * arguments, runs it inside a transaction and hands the statement back. Each read method builds a
 * fresh pooled query, binds its arguments, gives it to CoroutinesRoom and turns cursor rows into
 * SalarySettingHourModel objects. flowData alone keeps its query alive and runs it again whenever
 * Room reports that the table changed.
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

import com.mz.overtime.free.repo.db.model.SalarySettingHourModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the salary_setting_hour table, in Room's generated form. Writes run in a
 * transaction on Room's executor; reads map every column of SELECT * into the entity's
 * constructor, in column order.
 */
public final class SalarySettingHourDaoImpl implements SalarySettingHourDao {
  /**
   * Database that every query, statement and transaction in this DAO runs against; the write
   * methods open and close their transactions on it directly.
   */
  private final RoomDatabase __db;

  /**
   * Holds the insert SQL and the binding of a model to it; insert and insertList share it, and
   * Room compiles its statement once and reuses it across calls.
   */
  private final EntityInsertionAdapter<SalarySettingHourModel> __insertionAdapterOfSalarySettingHourModel;

  /**
   * Each SharedSQLiteStatement field wraps one fixed SQL string that is compiled lazily and lent
   * out by acquire. The write method that acquires it must release it, or later calls get newly
   * compiled statements instead of the shared one.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateRemoteId;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUserKey;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByWorkName;

  /**
   * Only creates the statement holders; no SQL is compiled here, because each createQuery runs the
   * first time its statement is acquired.
   */
  public SalarySettingHourDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSalarySettingHourModel = new EntityInsertionAdapter<SalarySettingHourModel>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row whose key collides with the new one is deleted and the new row
        // takes its place, so inserting a model with an existing id overwrites that row instead of
        // failing.
        return "INSERT OR REPLACE INTO `salary_setting_hour` (`id`,`user_key`,`work_name`,`wage_hour`,`remote_id`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SalarySettingHourModel value) {
        // The id is bound as is, and the SQL's nullif turns 0 into NULL. A model with id 0
        // therefore sends NULL, which lets SQLite assign a fresh rowid when id is an integer
        // primary key, while a model with id 7 is written as row 7 and replaces any row 7 already
        // present.
        stmt.bindLong(1, value.getId());
        // Android's bindString rejects null, so each nullable text field takes bindNull instead;
        // work_name and remote_id below follow the same pattern.
        if (value.getUserKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserKey());
        }
        if (value.getWorkName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWorkName());
        }
        // wage_hour is bound with bindDouble and no null check, so this adapter never writes NULL
        // into that column.
        stmt.bindDouble(4, value.getWageHour());
        if (value.getRemoteId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRemoteId());
        }
      }
    };
    this.__preparedStmtOfUpdateRemoteId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Slot 1 is the new remote_id and slot 2 is the local id; updateRemoteId binds its two
        // arguments in that order.
        final String _query = "UPDATE salary_setting_hour SET remote_id=? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row for one user_key. A NULL argument matches nothing, because user_key =
        // NULL is never true in SQL.
        final String _query = "DELETE FROM salary_setting_hour WHERE user_key=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUserKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The new key is slot 1 and the old key is slot 2, so updateUserKey binds its arguments in
        // the reverse of its parameter order.
        final String _query = "UPDATE salary_setting_hour SET user_key=? WHERE user_key=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM salary_setting_hour WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByWorkName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both conditions must hold, so a work name is only deleted within the given user's rows.
        final String _query = "DELETE FROM salary_setting_hour WHERE user_key=? AND work_name=?";
        return _query;
      }
    };
  }

  /**
   * Returns every row for one user_key, or an empty list when none match. The SQL and the row
   * mapping are the same as in queryAll.
   */
  @Override
  public Object queryList(final String userKey, final Continuation<? super List<SalarySettingHourModel>> $completion) {
    final String _sql = "SELECT * FROM salary_setting_hour WHERE user_key=?";
    // Pooled query with one argument slot. It must be released exactly once, which the finally
    // block in call does after closing the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key is bound as NULL, and user_key = NULL never matches, so a null userKey yields an
    // empty list rather than the rows whose key is NULL.
    if (userKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userKey);
    }
    // The signal lets cancellation of the calling coroutine abort the query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction is opened around this read. CoroutinesRoom runs the Callable and
    // resumes $completion with the list it returns.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SalarySettingHourModel>>() {
      @Override
      public List<SalarySettingHourModel> call() throws Exception {
        // maybeCopy is false, so this is the live database cursor, and the finally block below
        // must close it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, not by position, and a name missing from the result throws,
          // so a column renamed in the table fails here when the query is read rather than being
          // read into the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "user_key");
          final int _cursorIndexOfWorkName = CursorUtil.getColumnIndexOrThrow(_cursor, "work_name");
          final int _cursorIndexOfWageHour = CursorUtil.getColumnIndexOrThrow(_cursor, "wage_hour");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_id");
          // getCount pre-sizes the list: for three matching rows the list starts with capacity 3
          // and never grows.
          final List<SalarySettingHourModel> _result = new ArrayList<SalarySettingHourModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SalarySettingHourModel _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUserKey;
            // Each text column is tested with isNull, so a stored NULL reaches the model as Java
            // null.
            if (_cursor.isNull(_cursorIndexOfUserKey)) {
              _tmpUserKey = null;
            } else {
              _tmpUserKey = _cursor.getString(_cursorIndexOfUserKey);
            }
            final String _tmpWorkName;
            if (_cursor.isNull(_cursorIndexOfWorkName)) {
              _tmpWorkName = null;
            } else {
              _tmpWorkName = _cursor.getString(_cursorIndexOfWorkName);
            }
            final double _tmpWageHour;
            // wage_hour is read without a null test; Android's cursor returns 0.0 for a NULL read
            // through getDouble, so a NULL wage reaches the model as 0.0.
            _tmpWageHour = _cursor.getDouble(_cursorIndexOfWageHour);
            final String _tmpRemoteId;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmpRemoteId = null;
            } else {
              _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            }
            _item = new SalarySettingHourModel(_tmpId,_tmpUserKey,_tmpWorkName,_tmpWageHour,_tmpRemoteId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the pooled query is released, on success and when an
          // exception is thrown alike.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Emits the list of one user's rows and emits again each time Room's invalidation tracker sees a
   * write to salary_setting_hour. A null userKey gives a flow of empty lists.
   */
  @Override
  public Flow<List<SalarySettingHourModel>> flowData(final String userKey) {
    final String _sql = "SELECT * FROM salary_setting_hour WHERE user_key=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userKey);
    }
    // The table-name array decides which writes start a new run. Every write method in this DAO
    // touches this table, so each one can cause a new emission to collectors.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"salary_setting_hour"}, new Callable<List<SalarySettingHourModel>>() {
      @Override
      public List<SalarySettingHourModel> call() throws Exception {
        // This Callable runs once per emission and reuses the same bound _statement, so only the
        // cursor is closed here and the query stays held.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "user_key");
          final int _cursorIndexOfWorkName = CursorUtil.getColumnIndexOrThrow(_cursor, "work_name");
          final int _cursorIndexOfWageHour = CursorUtil.getColumnIndexOrThrow(_cursor, "wage_hour");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_id");
          final List<SalarySettingHourModel> _result = new ArrayList<SalarySettingHourModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SalarySettingHourModel _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUserKey;
            if (_cursor.isNull(_cursorIndexOfUserKey)) {
              _tmpUserKey = null;
            } else {
              _tmpUserKey = _cursor.getString(_cursorIndexOfUserKey);
            }
            final String _tmpWorkName;
            if (_cursor.isNull(_cursorIndexOfWorkName)) {
              _tmpWorkName = null;
            } else {
              _tmpWorkName = _cursor.getString(_cursorIndexOfWorkName);
            }
            final double _tmpWageHour;
            _tmpWageHour = _cursor.getDouble(_cursorIndexOfWageHour);
            final String _tmpRemoteId;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmpRemoteId = null;
            } else {
              _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            }
            _item = new SalarySettingHourModel(_tmpId,_tmpUserKey,_tmpWorkName,_tmpWageHour,_tmpRemoteId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query when the Callable is garbage collected. The flow may run the
      // query any number of times, so there is no single point after the last run where the query
      // could be released.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same SQL, binding and mapping as queryList; it returns every row for one user_key, or an empty
   * list.
   */
  @Override
  public Object queryAll(final String userKey_, final Continuation<? super List<SalarySettingHourModel>> $completion) {
    final String _sql = "SELECT * FROM salary_setting_hour WHERE user_key=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userKey_ == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userKey_);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SalarySettingHourModel>>() {
      @Override
      public List<SalarySettingHourModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "user_key");
          final int _cursorIndexOfWorkName = CursorUtil.getColumnIndexOrThrow(_cursor, "work_name");
          final int _cursorIndexOfWageHour = CursorUtil.getColumnIndexOrThrow(_cursor, "wage_hour");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_id");
          final List<SalarySettingHourModel> _result = new ArrayList<SalarySettingHourModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SalarySettingHourModel _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUserKey;
            if (_cursor.isNull(_cursorIndexOfUserKey)) {
              _tmpUserKey = null;
            } else {
              _tmpUserKey = _cursor.getString(_cursorIndexOfUserKey);
            }
            final String _tmpWorkName;
            if (_cursor.isNull(_cursorIndexOfWorkName)) {
              _tmpWorkName = null;
            } else {
              _tmpWorkName = _cursor.getString(_cursorIndexOfWorkName);
            }
            final double _tmpWageHour;
            _tmpWageHour = _cursor.getDouble(_cursorIndexOfWageHour);
            final String _tmpRemoteId;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmpRemoteId = null;
            } else {
              _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            }
            _item = new SalarySettingHourModel(_tmpId,_tmpUserKey,_tmpWorkName,_tmpWageHour,_tmpRemoteId);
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
   * Looks up a row by remote_id and returns the first match, or null. The SQL has no ORDER BY, so
   * when several rows share a remote_id, SQLite decides which one comes first.
   */
  @Override
  public Object queryByRemoteId(final String remoteId_, final Continuation<? super SalarySettingHourModel> $completion) {
    final String _sql = "SELECT * FROM salary_setting_hour WHERE remote_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null remoteId is bound as NULL, which never matches, so the result is null rather than a
    // row that has no remote id.
    if (remoteId_ == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, remoteId_);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SalarySettingHourModel>() {
      @Override
      public SalarySettingHourModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "user_key");
          final int _cursorIndexOfWorkName = CursorUtil.getColumnIndexOrThrow(_cursor, "work_name");
          final int _cursorIndexOfWageHour = CursorUtil.getColumnIndexOrThrow(_cursor, "wage_hour");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_id");
          final SalarySettingHourModel _result;
          // moveToFirst is false on an empty cursor, which leads to the null result; when it is
          // true, only that first row is mapped.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUserKey;
            if (_cursor.isNull(_cursorIndexOfUserKey)) {
              _tmpUserKey = null;
            } else {
              _tmpUserKey = _cursor.getString(_cursorIndexOfUserKey);
            }
            final String _tmpWorkName;
            if (_cursor.isNull(_cursorIndexOfWorkName)) {
              _tmpWorkName = null;
            } else {
              _tmpWorkName = _cursor.getString(_cursorIndexOfWorkName);
            }
            final double _tmpWageHour;
            _tmpWageHour = _cursor.getDouble(_cursorIndexOfWageHour);
            final String _tmpRemoteId;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmpRemoteId = null;
            } else {
              _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            }
            _result = new SalarySettingHourModel(_tmpId,_tmpUserKey,_tmpWorkName,_tmpWageHour,_tmpRemoteId);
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
   * Returns one user's rows whose remote_id compares below 0 in SQLite, or an empty list. The
   * mapping is the same as in queryList.
   */
  @Override
  public Object queryNotSyncedList(final String userKey_, final Continuation<? super List<SalarySettingHourModel>> $completion) {
    final String _sql = "SELECT * FROM salary_setting_hour WHERE user_key=? AND remote_id<0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userKey_ == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userKey_);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SalarySettingHourModel>>() {
      @Override
      public List<SalarySettingHourModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "user_key");
          final int _cursorIndexOfWorkName = CursorUtil.getColumnIndexOrThrow(_cursor, "work_name");
          final int _cursorIndexOfWageHour = CursorUtil.getColumnIndexOrThrow(_cursor, "wage_hour");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_id");
          final List<SalarySettingHourModel> _result = new ArrayList<SalarySettingHourModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SalarySettingHourModel _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUserKey;
            if (_cursor.isNull(_cursorIndexOfUserKey)) {
              _tmpUserKey = null;
            } else {
              _tmpUserKey = _cursor.getString(_cursorIndexOfUserKey);
            }
            final String _tmpWorkName;
            if (_cursor.isNull(_cursorIndexOfWorkName)) {
              _tmpWorkName = null;
            } else {
              _tmpWorkName = _cursor.getString(_cursorIndexOfWorkName);
            }
            final double _tmpWageHour;
            _tmpWageHour = _cursor.getDouble(_cursorIndexOfWageHour);
            final String _tmpRemoteId;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmpRemoteId = null;
            } else {
              _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            }
            _item = new SalarySettingHourModel(_tmpId,_tmpUserKey,_tmpWorkName,_tmpWageHour,_tmpRemoteId);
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
   * Looks up a row by local id and returns it, or null when no row matches. The id is bound with
   * bindLong, so this lookup has no null-argument case.
   */
  @Override
  public Object queryById(final long localId, final Continuation<? super SalarySettingHourModel> $completion) {
    final String _sql = "SELECT * FROM salary_setting_hour WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, localId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SalarySettingHourModel>() {
      @Override
      public SalarySettingHourModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "user_key");
          final int _cursorIndexOfWorkName = CursorUtil.getColumnIndexOrThrow(_cursor, "work_name");
          final int _cursorIndexOfWageHour = CursorUtil.getColumnIndexOrThrow(_cursor, "wage_hour");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_id");
          final SalarySettingHourModel _result;
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUserKey;
            if (_cursor.isNull(_cursorIndexOfUserKey)) {
              _tmpUserKey = null;
            } else {
              _tmpUserKey = _cursor.getString(_cursorIndexOfUserKey);
            }
            final String _tmpWorkName;
            if (_cursor.isNull(_cursorIndexOfWorkName)) {
              _tmpWorkName = null;
            } else {
              _tmpWorkName = _cursor.getString(_cursorIndexOfWorkName);
            }
            final double _tmpWageHour;
            _tmpWageHour = _cursor.getDouble(_cursorIndexOfWageHour);
            final String _tmpRemoteId;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmpRemoteId = null;
            } else {
              _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            }
            _result = new SalarySettingHourModel(_tmpId,_tmpUserKey,_tmpWorkName,_tmpWageHour,_tmpRemoteId);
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
   * Looks up one user's row by work_name. If either argument is null, that condition cannot match
   * and the result is null; when several rows match, only the first one the cursor returns is
   * mapped.
   */
  @Override
  public Object queryByWorkName(final String userKey, final String name, final Continuation<? super SalarySettingHourModel> $completion) {
    final String _sql = "SELECT * FROM salary_setting_hour WHERE user_key=? AND work_name=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userKey);
    }
    // Argument slots are 1-based and follow the order of the ? marks in the SQL: slot 1 is
    // user_key and slot 2 is work_name.
    _argIndex = 2;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SalarySettingHourModel>() {
      @Override
      public SalarySettingHourModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "user_key");
          final int _cursorIndexOfWorkName = CursorUtil.getColumnIndexOrThrow(_cursor, "work_name");
          final int _cursorIndexOfWageHour = CursorUtil.getColumnIndexOrThrow(_cursor, "wage_hour");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_id");
          final SalarySettingHourModel _result;
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUserKey;
            if (_cursor.isNull(_cursorIndexOfUserKey)) {
              _tmpUserKey = null;
            } else {
              _tmpUserKey = _cursor.getString(_cursorIndexOfUserKey);
            }
            final String _tmpWorkName;
            if (_cursor.isNull(_cursorIndexOfWorkName)) {
              _tmpWorkName = null;
            } else {
              _tmpWorkName = _cursor.getString(_cursorIndexOfWorkName);
            }
            final double _tmpWageHour;
            _tmpWageHour = _cursor.getDouble(_cursorIndexOfWageHour);
            final String _tmpRemoteId;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmpRemoteId = null;
            } else {
              _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            }
            _result = new SalarySettingHourModel(_tmpId,_tmpUserKey,_tmpWorkName,_tmpWageHour,_tmpRemoteId);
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
   * Inserts or replaces one model and returns the rowid that SQLite reports. For a model with id
   * 0, that rowid is the newly assigned id; this method does not write it back into the model.
   */
  @Override
  public Object insert(final SalarySettingHourModel model, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // Order matters: setTransactionSuccessful must follow the insert and come before
        // endTransaction. If the insert throws, that call is skipped, and endTransaction in the
        // finally block rolls the insert back.
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfSalarySettingHourModel.insertAndReturnId(model);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Writes the whole list in one transaction, so either every model is stored or none is if one
   * insert throws. An empty list commits an empty transaction. The replace and id-0 rules of
   * insert apply to each element, and no ids are returned.
   */
  @Override
  public Object insertList(final List<SalarySettingHourModel> list, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSalarySettingHourModel.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Sets remote_id on the row with the given local id. When no row has that id, nothing changes
   * and no error is raised, because the count from executeUpdateDelete is discarded.
   */
  @Override
  public Object updateRemoteId(final long localId, final String serverId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The arguments are bound before the transaction starts. The statement goes back to the
        // shared holder in the finally block, after endTransaction, so it is released whether the
        // update succeeds or throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRemoteId.acquire();
        int _argIndex = 1;
        if (serverId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, serverId);
        }
        _argIndex = 2;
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
   * Runs the shared per-user DELETE in a transaction; rows with any other user_key are left as
   * they are.
   */
  @Override
  public Object clear(final String userKey_, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        int _argIndex = 1;
        if (userKey_ == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userKey_);
        }
        __db.beginTransaction();
        try {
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
   * Moves every row from oldUserKey to newUserKey in one statement. Example: updateUserKey("a",
   * "b") binds "b" to slot 1 and "a" to slot 2, which runs SET user_key='b' WHERE user_key='a'. A
   * null oldUserKey matches no rows, and a null newUserKey sets user_key to NULL on the rows that
   * match.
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
   * Deletes by local id inside a transaction; an id that is not present deletes nothing and raises
   * no error.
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
   * Deletes the rows that match both userKey and name. A null in either argument matches nothing,
   * so nothing is deleted.
   */
  @Override
  public Object deleteByWorkName(final String userKey, final String name, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByWorkName.acquire();
        int _argIndex = 1;
        if (userKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userKey);
        }
        _argIndex = 2;
        if (name == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, name);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteByWorkName.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Empty because every column here is bound and read directly as a long, double or String, so no
   * type converter is needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
