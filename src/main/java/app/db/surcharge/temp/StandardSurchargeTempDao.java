/*
 * Implements StandardSurchargeDao over salary_surcharge_temp with Room's low-level building
 * blocks. The constructor prepares three reusable statements on the one RoomDatabase: an
 * insert-or-replace adapter, a delete of the whole table and a delete by remote_id. Each suspend
 * method wraps its work in a Callable and hands it to CoroutinesRoom.execute, which runs it away
 * from the caller and resumes the continuation with the result. The two reads bind their arguments
 * into a pooled RoomSQLiteQuery when called, map the cursor by column name and return a new list,
 * empty when nothing matches.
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

import com.mz.overtime.free.repo.db.modeltemp.SurchargeStandardModelTemp;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the salary_surcharge_temp table, in Room's generated form. Writes run in a
 * transaction on Room's executor; reads map every column of SELECT * into the entity's
 * constructor, in column order.
 */
public final class StandardSurchargeTempDao implements StandardSurchargeDao {
  /**
   * Shared by every statement and transaction below; each write opens and closes its transaction
   * on it, so each call commits or rolls back as one unit.
   */
  private final RoomDatabase __db;

  /**
   * Keeps one compiled INSERT OR REPLACE and rebinds it for each entity, so a batch of n rows
   * executes the same statement n times.
   */
  private final EntityInsertionAdapter<SurchargeStandardModelTemp> __insertionAdapterOfSurchargeStandardModelTemp;

  /**
   * Shared statement compiled on first acquire; each acquire must be paired with a release, or the
   * next caller has to compile a fresh copy instead of reusing it.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  /**
   * Same acquire and release pairing as the clear statement; its single parameter is rebound on
   * every call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByRemoteId;

  /**
   * Only builds the statement holders; their SQL is compiled the first time a method acquires
   * them, not here.
   */
  public StandardSurchargeTempDao(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSurchargeStandardModelTemp = new EntityInsertionAdapter<SurchargeStandardModelTemp>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so an entity built with id 0 lets the database
        // assign the key, while id 7 keeps 7 and, through OR REPLACE, overwrites any row already
        // holding it.
        return "INSERT OR REPLACE INTO `salary_surcharge_temp` (`id`,`user_key`,`surcharge_type`,`surcharge_name`,`surcharge_amount`,`time_unit`,`amount_addition`,`surcharge_date`,`surcharge_select`,`remote_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SurchargeStandardModelTemp value) {
        // Bind positions 1 to 10 follow the column list in the SQL one for one; swapping two
        // indices would store each value in the other's column.
        stmt.bindLong(1, value.getId());
        // Text fields take an explicit NULL branch because bindString rejects a null argument.
        if (value.getUserKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserKey());
        }
        stmt.bindLong(3, value.getType());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        stmt.bindLong(5, value.getAmount());
        stmt.bindLong(6, value.getTimeUnit());
        if (value.getAmountAddition() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAmountAddition());
        }
        stmt.bindLong(8, value.getDate());
        // The boolean is written as 1 or 0 since SQLite has no boolean type.
        final int _tmp = value.getSelect() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        if (value.getRemoteId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRemoteId());
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM salary_surcharge_temp";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByRemoteId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM salary_surcharge_temp WHERE remote_id=?";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<SurchargeStandardModelTemp> entities, final Continuation<? super Unit> $completion) {
    // true queues the Callable on Room's transaction executor, which runs one task at a time, so
    // these writes run one after another.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If any row fails, setTransactionSuccessful is skipped and endTransaction rolls back:
        // with three entities and a failure on the third, none of the three stay stored and the
        // exception reaches the caller.
        __db.beginTransaction();
        try {
          // An empty list inserts nothing and the transaction commits without change.
          __insertionAdapterOfSurchargeStandardModelTemp.insert(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object clear(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction and released in finally, so the shared statement returns
        // to its holder even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        __db.beginTransaction();
        try {
          // The number of deleted rows is discarded, so callers cannot tell an already empty table
          // from a full one.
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

  @Override
  public Object queryAll(final Continuation<? super List<SurchargeStandardModelTemp>> $completion) {
    final String _sql = "SELECT * FROM salary_surcharge_temp";
    // The pooled query is taken with 0 bind slots, since this SQL has no parameters, and is
    // released in finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Handed to CoroutinesRoom, which cancels it if the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false runs this as a plain read on Room's query executor, without a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SurchargeStandardModelTemp>>() {
      @Override
      public List<SurchargeStandardModelTemp> call() throws Exception {
        // false means the cursor is read directly rather than copied into memory first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the mapping does not depend on column order in the
          // table; a missing column throws IllegalArgumentException before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "user_key");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "surcharge_type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "surcharge_name");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "surcharge_amount");
          final int _cursorIndexOfTimeUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "time_unit");
          final int _cursorIndexOfAmountAddition = CursorUtil.getColumnIndexOrThrow(_cursor, "amount_addition");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "surcharge_date");
          final int _cursorIndexOfSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "surcharge_select");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_id");
          // Presized to the row count; with no rows the loop never runs and an empty list, never
          // null, is returned.
          final List<SurchargeStandardModelTemp> _result = new ArrayList<SurchargeStandardModelTemp>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SurchargeStandardModelTemp _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUserKey;
            if (_cursor.isNull(_cursorIndexOfUserKey)) {
              _tmpUserKey = null;
            } else {
              _tmpUserKey = _cursor.getString(_cursorIndexOfUserKey);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpAmount;
            _tmpAmount = _cursor.getInt(_cursorIndexOfAmount);
            final int _tmpTimeUnit;
            _tmpTimeUnit = _cursor.getInt(_cursorIndexOfTimeUnit);
            final String _tmpAmountAddition;
            if (_cursor.isNull(_cursorIndexOfAmountAddition)) {
              _tmpAmountAddition = null;
            } else {
              _tmpAmountAddition = _cursor.getString(_cursorIndexOfAmountAddition);
            }
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final boolean _tmpSelect;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSelect);
            // Any nonzero value reads as true, so a stored 2 gives true and only 0 gives false.
            _tmpSelect = _tmp != 0;
            final String _tmpRemoteId;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmpRemoteId = null;
            } else {
              _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            }
            // Arguments are positional and must follow the entity constructor's order; type,
            // amount and timeUnit are all ints, so swapping two of them would still compile but
            // misplace values.
            _item = new SurchargeStandardModelTemp(_tmpId,_tmpUserKey,_tmpType,_tmpName,_tmpAmount,_tmpTimeUnit,_tmpAmountAddition,_tmpDate,_tmpSelect,_tmpRemoteId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs even if mapping throws, so the cursor is closed and the pooled query returned to
          // the pool in every case.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteByRemoteId(final String remoteId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByRemoteId.acquire();
        int _argIndex = 1;
        // A null remoteId binds SQL NULL, and remote_id=NULL is never true, so such a call deletes
        // nothing.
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
  public Object queryByUserKeyNameDate(final String userKey, final String name, final long date, final Continuation<? super List<SurchargeStandardModelTemp>> $completion) {
    // Rows must match all three values exactly; a null userKey or name binds NULL and so matches
    // no row.
    final String _sql = "SELECT * FROM salary_surcharge_temp WHERE user_key=? AND surcharge_name=? AND surcharge_date=?";
    // Three bind slots, filled in placeholder order: user_key, surcharge_name, then
    // surcharge_date.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (userKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userKey);
    }
    _argIndex = 2;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 3;
    // surcharge_date is compared as a whole number, so a date one unit off the stored value
    // matches nothing.
    _statement.bindLong(_argIndex, date);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SurchargeStandardModelTemp>>() {
      @Override
      public List<SurchargeStandardModelTemp> call() throws Exception {
        // The mapping below repeats queryAll's; when the entity gains or loses a field both loops
        // must change together.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "user_key");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "surcharge_type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "surcharge_name");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "surcharge_amount");
          final int _cursorIndexOfTimeUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "time_unit");
          final int _cursorIndexOfAmountAddition = CursorUtil.getColumnIndexOrThrow(_cursor, "amount_addition");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "surcharge_date");
          final int _cursorIndexOfSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "surcharge_select");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_id");
          final List<SurchargeStandardModelTemp> _result = new ArrayList<SurchargeStandardModelTemp>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SurchargeStandardModelTemp _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUserKey;
            if (_cursor.isNull(_cursorIndexOfUserKey)) {
              _tmpUserKey = null;
            } else {
              _tmpUserKey = _cursor.getString(_cursorIndexOfUserKey);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpAmount;
            _tmpAmount = _cursor.getInt(_cursorIndexOfAmount);
            final int _tmpTimeUnit;
            _tmpTimeUnit = _cursor.getInt(_cursorIndexOfTimeUnit);
            final String _tmpAmountAddition;
            if (_cursor.isNull(_cursorIndexOfAmountAddition)) {
              _tmpAmountAddition = null;
            } else {
              _tmpAmountAddition = _cursor.getString(_cursorIndexOfAmountAddition);
            }
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final boolean _tmpSelect;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSelect);
            _tmpSelect = _tmp != 0;
            final String _tmpRemoteId;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmpRemoteId = null;
            } else {
              _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            }
            _item = new SurchargeStandardModelTemp(_tmpId,_tmpUserKey,_tmpType,_tmpName,_tmpAmount,_tmpTimeUnit,_tmpAmountAddition,_tmpDate,_tmpSelect,_tmpRemoteId);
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
   * No type converters are needed: the boolean is converted inline and every other field is a
   * number or text.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
