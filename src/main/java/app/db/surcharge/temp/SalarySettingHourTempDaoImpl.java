/*
 * Runs the salary_setting_hour temp DAO calls through CoroutinesRoom.execute. The insert and the
 * two deletes wrap their statement in an explicit transaction. The two reads bind their arguments
 * up front and turn cursor rows into SalarySettingHourModelTemp objects. The insert adapter and
 * the delete statements are built once in the constructor and shared by every call on this
 * instance, while read queries come from Room's pool per call and go back once the rows are built.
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

import com.mz.overtime.free.repo.db.modeltemp.SalarySettingHourModelTemp;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room access to the salary_setting_hour_temp table. Every method hands its work to
 * CoroutinesRoom.execute, so callers suspend instead of touching the database on their own thread.
 */
public final class SalarySettingHourTempDaoImpl implements SalarySettingHourTempDao {
  /**
   * Every statement, transaction and cursor here runs against this database.
   */
  private final RoomDatabase database;

  /**
   * Built once and reused by each insertAll; insert(list) binds and executes it once for each
   * entity.
   */
  private final EntityInsertionAdapter<SalarySettingHourModelTemp> insertAdapter;

  /**
   * Compiled DELETE for deleteAll, shared across calls.
   */
  private final SharedSQLiteStatement deleteAllStatement;

  /**
   * Compiled DELETE for deleteByRemoteId; its one placeholder is rebound on every call.
   */
  private final SharedSQLiteStatement deleteByRemoteIdStatement;

  /**
   * Builds only the holders; each SQL string is compiled when first acquired, not here.
   */
  public SalarySettingHourTempDaoImpl(@NonNull final RoomDatabase __db) {
    this.database = __db;
    this.insertAdapter = new EntityInsertionAdapter<SalarySettingHourModelTemp>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so 0 means "no id yet" and SQLite picks the key when
        // id is the integer primary key. OR REPLACE makes a row with a clashing key overwrite the
        // stored one instead of failing.
        return "INSERT OR REPLACE INTO `salary_setting_hour_temp` (`id`,`user_key`,`work_name`,`wage_hour`,`remote_id`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SalarySettingHourModelTemp entity) {
        // Bind positions must follow the column list in the query: 1 id, 2 user_key, 3 work_name,
        // 4 wage_hour, 5 remote_id. Reordering either side silently writes values into the wrong
        // columns.
        statement.bindLong(1, entity.getId());
        if (entity.getUserKey() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUserKey());
        }
        if (entity.getWorkName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getWorkName());
        }
        statement.bindDouble(4, entity.getWageHour());
        if (entity.getRemoteId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getRemoteId());
        }
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM salary_setting_hour_temp";
        return _query;
      }
    };
    this.deleteByRemoteIdStatement = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM salary_setting_hour_temp WHERE remote_id=?";
        return _query;
      }
    };
  }

  /**
   * If id is the key, two entries with id 4 leave only the later one stored, because each insert
   * replaces what the previous one wrote.
   */
  @Override
  public Object insertAll(final List<SalarySettingHourModelTemp> entities,
      final Continuation<? super Unit> continuation) {
    // true marks this as a write, so it runs in Room's transaction context.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The whole list goes in one transaction. If any row fails, none of the list is kept. An
        // empty list commits with no change.
        database.beginTransaction();
        try {
          insertAdapter.insert(entities);
          // Skipped when insert throws, so endTransaction then rolls back the whole list.
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Empties the table for every user. The affected count is dropped, so calling it on an empty
   * table is not an error.
   */
  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is compiled once and reused. It has to go back through release in
        // the finally block, even when the delete throws, or later calls cannot reuse it.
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

  /**
   * Returns every row regardless of user_key, in whatever order SQLite yields, since there is no
   * ORDER BY.
   */
  @Override
  public Object getAll(final Continuation<? super List<SalarySettingHourModelTemp>> continuation) {
    final String _sql = "SELECT * FROM salary_setting_hour_temp";
    // Pooled query with no arguments. It is released in the finally block below and must not be
    // used afterwards.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets cancelling the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<SalarySettingHourModelTemp>>() {
      @Override
      @NonNull
      public List<SalarySettingHourModelTemp> call() throws Exception {
        // false leaves the cursor uncopied. It is consumed and closed inside this Callable, so no
        // cursor reaches the caller.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Fails at once if the table lacks one of these column names, instead of reading the
          // wrong index.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "user_key");
          final int _cursorIndexOfWorkName = CursorUtil.getColumnIndexOrThrow(_cursor, "work_name");
          final int _cursorIndexOfWageHour = CursorUtil.getColumnIndexOrThrow(_cursor, "wage_hour");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_id");
          // Capacity comes from the row count; an empty table returns an empty list, not null.
          final List<SalarySettingHourModelTemp> _result = new ArrayList<SalarySettingHourModelTemp>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SalarySettingHourModelTemp _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUserKey;
            // Text columns keep a stored NULL as null in the entity.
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
            // wage_hour is read with no NULL check. On Android's SQLite cursor a NULL here comes
            // back as 0.0.
            _tmpWageHour = _cursor.getDouble(_cursorIndexOfWageHour);
            final String _tmpRemoteId;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmpRemoteId = null;
            } else {
              _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            }
            // Constructor arguments are positional. user_key and work_name are both Strings, so
            // swapping them would compile and silently mix the two fields.
            _item = new SalarySettingHourModelTemp(_tmpId,_tmpUserKey,_tmpWorkName,_tmpWageHour,_tmpRemoteId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Cursor and pooled query are released even when building a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Every row with that remote id is deleted, which can be several; if none match, the table is
   * unchanged.
   */
  @Override
  public Object deleteByRemoteId(final String remoteId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = deleteByRemoteIdStatement.acquire();
        int _argIndex = 1;
        // A null remoteId is bound as NULL, and remote_id=NULL is never true in SQL, so it deletes
        // nothing.
        if (remoteId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, remoteId);
        }
        // The argument is bound before beginTransaction, so only the delete itself runs inside the
        // transaction.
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

  /**
   * The result is a list, so several rows with the same user and work name all come back, and an
   * empty list means no match.
   */
  @Override
  public Object getByUserKeyAndWorkName(final String userKey, final String workName,
      final Continuation<? super List<SalarySettingHourModelTemp>> continuation) {
    // Plain = matching: a null userKey or workName finds no rows, not even rows stored with NULL
    // in that column.
    final String _sql = "SELECT * FROM salary_setting_hour_temp WHERE user_key=? AND work_name=?";
    // Two placeholders, 1 user_key and 2 work_name, are both bound here, before execute hands the
    // query to Room.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userKey);
    }
    _argIndex = 2;
    if (workName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, workName);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<SalarySettingHourModelTemp>>() {
      @Override
      @NonNull
      public List<SalarySettingHourModelTemp> call() throws Exception {
        // Same cursor handling as getAll: indexes looked up by name, one entity per row, cursor
        // and query released in finally.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "user_key");
          final int _cursorIndexOfWorkName = CursorUtil.getColumnIndexOrThrow(_cursor, "work_name");
          final int _cursorIndexOfWageHour = CursorUtil.getColumnIndexOrThrow(_cursor, "wage_hour");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_id");
          final List<SalarySettingHourModelTemp> _result = new ArrayList<SalarySettingHourModelTemp>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SalarySettingHourModelTemp _item;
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
            // Row mapping is duplicated from getAll. A column added to the entity has to be added
            // here, in getAll, and in the insert adapter's SQL and bind.
            _item = new SalarySettingHourModelTemp(_tmpId,_tmpUserKey,_tmpWorkName,_tmpWageHour,_tmpRemoteId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed and released even if a row fails to map, so the pooled query goes back for
          // reuse.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * No type converters are needed; every column maps to a number or a string.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
