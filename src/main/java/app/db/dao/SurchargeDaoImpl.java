/*
 * Stores, changes and reads rows of the salary_surcharge table as SurchargeModel objects through a
 * RoomDatabase, implementing SurchargeDao. Writes use statement objects built in the constructor
 * and run inside an explicit transaction on Room's coroutine transaction path. Reads bind their
 * arguments to a pooled RoomSQLiteQuery, then map each cursor row to a SurchargeModel by looking
 * up the ten columns by name. Most reads and bulk writes are scoped by user_key, single-row
 * lookups go by id or remote_id, and date filters compare surcharge_date. flowByDate alone returns
 * LiveData that re-runs its query when the table changes; the other reads return once through a
 * Kotlin continuation.
 */
package app.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mz.overtime.free.repo.db.model.SurchargeModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Methods that take a Continuation return Object by Kotlin's suspend calling convention: the
 * Object is either the finished value or a suspension marker, and in the second case the value
 * reaches the caller through the continuation later.
 */
public final class SurchargeDaoImpl implements SurchargeDao {
  /**
   * The one database that every statement, transaction and query in this class runs against; it is
   * set once in the constructor.
   */
  private final RoomDatabase database;

  /**
   * Supplies the INSERT text and binds one SurchargeModel into it; insert and insertList both
   * write through it, so the placeholder numbers in bind() must stay in step with the column list
   * in createQuery().
   */
  private final EntityInsertionAdapter<SurchargeModel> insertionAdapter;

  /**
   * A SharedSQLiteStatement hands out one compiled statement through acquire() that can be reused
   * after release(), so each caller below releases it in a finally block whether or not the update
   * succeeds.
   */
  private final SharedSQLiteStatement deleteByIdStatement;

  /**
   * Used only by updateRemoteId; placeholder 1 is the new remote id and placeholder 2 the row id.
   */
  private final SharedSQLiteStatement updateRemoteIdStatement;

  /**
   * Used only by updateUserKey to move every row from one user key to another.
   */
  private final SharedSQLiteStatement updateUserKeyStatement;

  /**
   * Used only by clear, to delete every row that belongs to one user key.
   */
  private final SharedSQLiteStatement deleteByUserKeyStatement;

  /**
   * Nothing runs against the database here; the anonymous classes only supply SQL text and binding
   * code that later calls use.
   */
  public SurchargeDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter<SurchargeModel>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE removes a row that clashes with the new one on a unique or primary key
        // and then inserts the new one, so inserting a model whose id 12 already exists overwrites
        // row 12. nullif turns a bound id of 0 into NULL, so a model with id 0 is written without
        // an id of its own, which for an integer primary key lets SQLite pick the next key.
        return "INSERT OR REPLACE INTO `salary_surcharge` (`id`,`user_key`,`surcharge_type`,`surcharge_name`,`surcharge_amount`,`time_unit`,`amount_addition`,`surcharge_date`,`surcharge_select`,`remote_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SurchargeModel entity) {
        // Placeholder numbers are 1-based and follow the column list above: 1 is id, 2 user_key
        // and so on through 10 for remote_id.
        statement.bindLong(1, entity.getId());
        // Nullable text fields go through bindNull when null, because bindString does not take a
        // null value; the same pattern repeats for name, amountAddition and remoteId.
        if (entity.getUserKey() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUserKey());
        }
        statement.bindLong(3, entity.getType());
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        // Amount and time unit are written as plain integers with no conversion, and read back
        // with getInt.
        statement.bindLong(5, entity.getAmount());
        statement.bindLong(6, entity.getTimeUnit());
        if (entity.getAmountAddition() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getAmountAddition());
        }
        statement.bindLong(8, entity.getDate());
        // The boolean flag is stored as 1 for true and 0 for false; the readers below turn any
        // non-zero value back into true.
        final int _tmp = entity.getSelect() ? 1 : 0;
        statement.bindLong(9, _tmp);
        if (entity.getRemoteId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getRemoteId());
        }
      }
    };
    // Removes at most the rows whose id equals the bound value; used only by deleteById.
    this.deleteByIdStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM salary_surcharge WHERE id=?";
        return _query;
      }
    };
    this.updateRemoteIdStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE salary_surcharge SET remote_id=? WHERE id=?";
        return _query;
      }
    };
    this.updateUserKeyStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE salary_surcharge SET user_key=? WHERE user_key=?";
        return _query;
      }
    };
    this.deleteByUserKeyStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM salary_surcharge WHERE user_key=?";
        return _query;
      }
    };
  }

  @Override
  public Object insertList(final List<SurchargeModel> items,
      Continuation<? super Unit> continuation) {
    // The true argument makes CoroutinesRoom run the callable on the database's transaction
    // executor instead of the plain query executor.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // One transaction covers the whole list, so if any element fails the rows already written
        // by this call are rolled back; an empty list just opens and commits an empty transaction.
        database.beginTransaction();
        try {
          // Each element is bound and executed in list order; with REPLACE, two items sharing id 5
          // leave only the later one stored.
          insertionAdapter.insert(items);
          // Marking the transaction successful is what lets endTransaction commit; if insert
          // throws, this line is skipped and endTransaction rolls the work back.
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final SurchargeModel model, Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        database.beginTransaction();
        try {
          // insertAndReturnId reports the row id of the written row; for a model with id 0 that is
          // the key SQLite just assigned, which callers need to refer to the new row.
          final Long _result = insertionAdapter.insertAndReturnId(model);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateRemoteId(final long id, final String remoteId,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is taken and bound before the transaction starts; binding does not
        // touch stored data, so it need not sit inside the transaction.
        final SupportSQLiteStatement _stmt = updateRemoteIdStatement.acquire();
        int _argIndex = 1;
        // A null remoteId writes SQL NULL into remote_id, clearing the stored link instead of
        // failing.
        if (remoteId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, remoteId);
        }
        _argIndex = 2;
        // The row id goes into the WHERE placeholder; an id that matches no row changes nothing
        // and raises no error.
        _stmt.bindLong(_argIndex, id);
        database.beginTransaction();
        try {
          // executeUpdateDelete returns the number of changed rows, which is dropped here, so the
          // caller cannot tell whether the row existed.
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          // Released after endTransaction and inside finally, so the shared statement goes back
          // for reuse even when the update throws.
          updateRemoteIdStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateUserKey(final String oldKey, final String newKey,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Placeholder 1 is the SET value and placeholder 2 the WHERE value, so newKey is bound
        // first; swapping them would move rows from the new key to the old one.
        final SupportSQLiteStatement _stmt = updateUserKeyStatement.acquire();
        int _argIndex = 1;
        if (newKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, newKey);
        }
        _argIndex = 2;
        // A null oldKey becomes user_key=NULL, which SQL does not treat as true, so no row is
        // changed; rows stored with a NULL user key cannot be moved this way.
        if (oldKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, oldKey);
        }
        database.beginTransaction();
        try {
          // Every row with the old key is rewritten in one statement, so the move is all or
          // nothing within this transaction.
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          updateUserKeyStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object queryById(final long id, Continuation<? super SurchargeModel> continuation) {
    final String _sql = "SELECT * FROM salary_surcharge WHERE id=?";
    // acquire takes a pooled query sized for one argument; it is bound here on the caller's thread
    // before the callable runs, and released in the callable's finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Handed to CoroutinesRoom.execute, which cancels it when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction is opened, since this only reads.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<SurchargeModel>() {
      @Override
      public SurchargeModel call() throws Exception {
        // false for maybeCopy reads the cursor directly rather than first copying it into memory;
        // the last argument passes no cancellation signal to the query itself.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column indexes are looked up by name once before any row is read; a missing column
          // throws here rather than letting a field be read from the wrong column.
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
          final SurchargeModel _result;
          // Only the first row is mapped; an empty cursor leaves the result null, which is how a
          // missing id reaches the caller.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUserKey;
            // Text columns check isNull first, so a SQL NULL becomes a Java null rather than going
            // through getString.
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
            // The date is read with getLong, matching the bindLong used on insert, so the stored
            // value comes back unchanged.
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final boolean _tmpSelect;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSelect);
            // Any non-zero stored value reads as true: 1 gives true, 0 gives false.
            _tmpSelect = _tmp != 0;
            final String _tmpRemoteId;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmpRemoteId = null;
            } else {
              _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            }
            // Constructor arguments follow the same order as the INSERT column list, id first and
            // remote id last.
            _result = new SurchargeModel(_tmpId,_tmpUserKey,_tmpType,_tmpName,_tmpAmount,_tmpTimeUnit,_tmpAmountAddition,_tmpDate,_tmpSelect,_tmpRemoteId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the pooled query is released, and both happen in finally
          // so an exception during mapping still frees them.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object queryAll(final String userKey,
      Continuation<? super List<SurchargeModel>> continuation) {
    // No ORDER BY is given, so rows come back in whatever order SQLite produces; a null userKey
    // becomes user_key=NULL and matches no row.
    final String _sql = "SELECT * FROM salary_surcharge WHERE user_key=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userKey);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<SurchargeModel>>() {
      @Override
      public List<SurchargeModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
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
          // The list is sized from the cursor's row count so it does not have to grow while rows
          // are added.
          final List<SurchargeModel> _result = new ArrayList<SurchargeModel>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits every row and leaves an
          // empty list, not null, when nothing matches.
          while(_cursor.moveToNext()) {
            final SurchargeModel _item;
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
            _item = new SurchargeModel(_tmpId,_tmpUserKey,_tmpType,_tmpName,_tmpAmount,_tmpTimeUnit,_tmpAmountAddition,_tmpDate,_tmpSelect,_tmpRemoteId);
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

  @Override
  public Object queryByRemoteId(final String remoteId, Continuation<? super SurchargeModel> continuation) {
    // If several rows share a remote id, only the first row SQLite returns is mapped, and without
    // ORDER BY which one that is can vary.
    final String _sql = "SELECT * FROM salary_surcharge WHERE remote_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null remoteId becomes remote_id=NULL, which matches nothing, so rows that have no remote
    // id cannot be found through this method and the result is null.
    if (remoteId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, remoteId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<SurchargeModel>() {
      @Override
      public SurchargeModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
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
          final SurchargeModel _result;
          // With no matching row the result is null, which a caller can use to decide whether a
          // remote record is already stored locally.
          if(_cursor.moveToFirst()) {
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
            _result = new SurchargeModel(_tmpId,_tmpUserKey,_tmpType,_tmpName,_tmpAmount,_tmpTimeUnit,_tmpAmountAddition,_tmpDate,_tmpSelect,_tmpRemoteId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteById(final long id, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Binding the id before the transaction mirrors the update methods; a missing id deletes
        // nothing and raises no error.
        final SupportSQLiteStatement _stmt = deleteByIdStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        database.beginTransaction();
        try {
          // At most one row goes, assuming id is unique; the returned count is not reported back.
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          deleteByIdStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object clear(final String userKey, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Deletes every row of one user key and leaves other users' rows untouched; a null key
        // matches no row, so nothing is deleted.
        final SupportSQLiteStatement _stmt = deleteByUserKeyStatement.acquire();
        int _argIndex = 1;
        if (userKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userKey);
        }
        database.beginTransaction();
        try {
          // All of the user's rows go in one statement, so either all of them are removed or, on
          // failure, none are.
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          deleteByUserKeyStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<SurchargeModel>> flowByDate(final String userKey, final long date) {
    // surcharge_date is compared for exact equality, so a row stored with date 5 is returned for
    // date 5 but not for 6; the caller must pass the same long value that was stored.
    final String _sql = "SELECT * FROM salary_surcharge WHERE user_key=? AND surcharge_date=?";
    // The query is bound once here and reused for every re-run, so one LiveData keeps the same
    // user key and date; a different user or date needs a new call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userKey);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, date);
    // createLiveData watches salary_surcharge and re-runs the callable whenever that table changes
    // while the LiveData is active; false means the read runs without a transaction.
    return database.getInvalidationTracker().createLiveData(new String[] {"salary_surcharge"}, false, new Callable<List<SurchargeModel>>() {
      @Override
      public List<SurchargeModel> call() throws Exception {
        // This callable may run many times, so unlike the one-shot reads it closes only the cursor
        // and keeps the bound query for the next run.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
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
          // Each run builds a fresh list, so an observer receives a new list object after every
          // change rather than an edited one.
          final List<SurchargeModel> _result = new ArrayList<SurchargeModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SurchargeModel _item;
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
            _item = new SurchargeModel(_tmpId,_tmpUserKey,_tmpType,_tmpName,_tmpAmount,_tmpTimeUnit,_tmpAmountAddition,_tmpDate,_tmpSelect,_tmpRemoteId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is freed per run; the query is still needed for later invalidations.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The pooled query is released only when this callable is finalized, because until then
        // the LiveData can still call it again.
        _statement.release();
      }
    });
  }

  /**
   * One-shot form of flowByDate: same filter, but read once and not re-run on changes.
   */
  @Override
  public Object queryByDate(final String userKey, final long date,
      Continuation<? super List<SurchargeModel>> continuation) {
    // The SQL and bindings are the same as in flowByDate, but the query is released right after
    // the single read in the finally block below.
    final String _sql = "SELECT * FROM salary_surcharge WHERE user_key=? AND surcharge_date=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userKey);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, date);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs as a plain read without a transaction, so the list reflects the table at the moment the
    // query executes and is not refreshed afterwards.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<SurchargeModel>>() {
      @Override
      public List<SurchargeModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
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
          final List<SurchargeModel> _result = new ArrayList<SurchargeModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SurchargeModel _item;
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
            _item = new SurchargeModel(_tmpId,_tmpUserKey,_tmpType,_tmpName,_tmpAmount,_tmpTimeUnit,_tmpAmountAddition,_tmpDate,_tmpSelect,_tmpRemoteId);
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

  @Override
  public Object queryByDateRange(final String userKey, final long startDate,
      final long endDate, Continuation<? super List<SurchargeModel>> continuation) {
    // BETWEEN includes both ends: startDate 10 and endDate 20 match rows dated 10, 15 and 20. A
    // startDate above endDate, such as 20 and 10, matches nothing.
    final String _sql = "SELECT * FROM salary_surcharge WHERE user_key=? AND surcharge_date BETWEEN ? AND ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (userKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userKey);
    }
    _argIndex = 2;
    // Start and end are bound in that order to placeholders 2 and 3; passing them swapped empties
    // the result, as shown above.
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endDate);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<SurchargeModel>>() {
      @Override
      public List<SurchargeModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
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
          // Like the other list reads, this returns an empty list when no date falls in the range,
          // and rows are not sorted by date.
          final List<SurchargeModel> _result = new ArrayList<SurchargeModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SurchargeModel _item;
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
            _item = new SurchargeModel(_tmpId,_tmpUserKey,_tmpType,_tmpName,_tmpAmount,_tmpTimeUnit,_tmpAmountAddition,_tmpDate,_tmpSelect,_tmpRemoteId);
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

  public static List<Class<?>> getRequiredConverters() {
    // Empty because every column is bound and read directly as a long, int, boolean or String, so
    // no type converter is involved.
    return Collections.emptyList();
  }
}
