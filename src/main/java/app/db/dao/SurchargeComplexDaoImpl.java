/*
 * Persists surcharge rows for the salary_surcharge_complex table and reads them back by local id,
 * remote id, user key and date. The constructor builds one insertion adapter and four reusable
 * write statements over the shared RoomDatabase. Each write method acquires its statement, binds
 * arguments, runs it inside a transaction and releases it in a finally block. Suspend-style
 * methods hand a Callable to CoroutinesRoom.execute and resume the caller's Continuation with the
 * result, while flowByDate returns LiveData that reruns its query whenever the table changes. Any
 * change to the column list must be made identically in the insert SQL, the bind order, every
 * cursor mapping and the model constructor.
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

import com.mz.overtime.free.repo.db.model.SurchargeComplexModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the salary_surcharge_complex table, in Room's generated form. Writes run in a
 * transaction on Room's executor; reads map every column of SELECT * into the entity's
 * constructor, in column order.
 */
public final class SurchargeComplexDaoImpl implements SurchargeComplexDao {
  /**
   * Database every statement, transaction, query and invalidation tracker in this class goes
   * through; it is shared by all methods and never reassigned.
   */
  private final RoomDatabase __db;

  /**
   * Single adapter used by both insert and insertList, so both follow the same INSERT OR REPLACE
   * rules and the same ten-column bind order.
   */
  private final EntityInsertionAdapter<SurchargeComplexModel> __insertionAdapterOfSurchargeComplexModel;

  /**
   * Reusable statement for updateRemoteId; it must be released after each use so a later call can
   * acquire it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateRemoteId;

  /**
   * Reusable statement for updateUserKey, acquired and released once per call.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateUserKey;

  /**
   * Reusable statement for clear, acquired and released once per call.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  /**
   * Reusable statement for deleteById, acquired and released once per call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * Only builds the adapter and statement objects; no SQL runs here, so constructing the DAO does
   * no database work.
   */
  public SurchargeComplexDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSurchargeComplexModel = new EntityInsertionAdapter<SurchargeComplexModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, so a model that still has id 0 goes in
        // without a fixed key and SQLite may assign one; for example id 0 is stored under a new
        // key, while id 7 either inserts row 7 or, under OR REPLACE, deletes a conflicting row and
        // writes this one in its place.
        return "INSERT OR REPLACE INTO `salary_surcharge_complex` (`id`,`user_key`,`surcharge_type`,`surcharge_name`,`surcharge_amount`,`time_unit`,`amount_addition`,`surcharge_date`,`surcharge_select`,`remote_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SurchargeComplexModel value) {
        // Parameter positions 1 to 10 must follow the column list in createQuery exactly; swapping
        // two binds would store values in the wrong columns without any error.
        stmt.bindLong(1, value.getId());
        // Nullable text fields are bound as SQL NULL rather than an empty string, and the readers
        // below turn NULL back into a Java null, so null round-trips unchanged.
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
        // The boolean is stored as the integer 1 or 0; the readers treat any nonzero value as
        // true, so a stored 2 would also read back as true.
        final int _tmp = value.getSelect() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        if (value.getRemoteId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRemoteId());
        }
      }
    };
    // Sets remote_id on the single row whose local id matches; parameter 1 is the new remote id
    // and parameter 2 the local id.
    this.__preparedStmtOfUpdateRemoteId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE salary_surcharge_complex SET remote_id=? WHERE id=?";
        return _query;
      }
    };
    // Moves every row owned by one user key to another; parameter 1 is the new key from SET and
    // parameter 2 the old key from WHERE.
    this.__preparedStmtOfUpdateUserKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE salary_surcharge_complex SET user_key=? WHERE user_key=?";
        return _query;
      }
    };
    // Deletes all rows owned by one user key, leaving other users' rows untouched.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM salary_surcharge_complex WHERE user_key=?";
        return _query;
      }
    };
    // Deletes at most the one row with the given local id.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM salary_surcharge_complex WHERE id=?";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one model and resumes the caller with the rowid reported by
   * insertAndReturnId, which is how a model saved with id 0 learns the key it was given.
   */
  @Override
  public Object insert(final SurchargeComplexModel model, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // If insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction in
        // the finally block rolls the write back before the exception reaches the caller.
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfSurchargeComplexModel.insertAndReturnId(model);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Writes the whole list in one transaction, so either every model is stored or, if one fails,
   * none are; an empty list commits without writing anything.
   */
  @Override
  public Object insertList(final List<SurchargeComplexModel> list, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each element gets the same nullif and OR REPLACE handling as a single insert, so two
          // elements with the same nonzero id leave only the later one stored.
          __insertionAdapterOfSurchargeComplexModel.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Stores the server-side id for a local row; if no row has localId the update changes nothing
   * and the caller still resumes normally, since the affected-row count is discarded.
   */
  @Override
  public Object updateRemoteId(final long localId, final String serverId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Binding happens before beginTransaction, and release runs in the finally block after
        // endTransaction so the shared statement is always handed back, even when the update
        // throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRemoteId.acquire();
        int _argIndex = 1;
        // A null serverId binds NULL and so clears remote_id for that row.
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
   * Reassigns rows from oldUserKey to newUserKey, for example every row with key a becomes key b;
   * rows under any other key are left unchanged.
   */
  @Override
  public Object updateUserKey(final String oldUserKey, final String newUserKey, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserKey.acquire();
        int _argIndex = 1;
        // The new key must fill parameter 1 and the old key parameter 2; reversing them would move
        // rows in the opposite direction.
        if (newUserKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, newUserKey);
        }
        _argIndex = 2;
        // A null oldUserKey binds NULL, and user_key=NULL is never true in SQL, so no rows are
        // updated in that case.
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
   * Resumes the caller with the row whose local id matches, or with null when there is none.
   */
  @Override
  public Object queryById(final long localId, final Continuation<? super SurchargeComplexModel> $completion) {
    // The query is acquired and bound on the calling thread before execute; the Callable then
    // reads it later on Room's executor.
    final String _sql = "SELECT * FROM salary_surcharge_complex WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, localId);
    // The cancellation signal is handed to CoroutinesRoom.execute so that cancelling the calling
    // coroutine can interrupt this read.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument runs the read outside a transaction, unlike the write methods above.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SurchargeComplexModel>() {
      @Override
      public SurchargeComplexModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name rather than position, so the mapping keeps working if the
          // table's column order changes; a missing column throws instead of returning wrong data.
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
          final SurchargeComplexModel _result;
          // Only the first row is read; when the cursor is empty the method yields null instead of
          // throwing.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            // The surcharge_date and id columns are read as long, while type, amount and time unit
            // are read as int, matching how the insert adapter binds each field.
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
            // Any nonzero stored value becomes true and zero becomes false, mirroring the 1/0
            // written by the adapter.
            _tmpSelect = _tmp != 0;
            final String _tmpRemoteId;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmpRemoteId = null;
            } else {
              _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            }
            // Arguments must stay in the model constructor's parameter order; the types alone
            // would not catch two swapped int or String fields.
            _result = new SurchargeComplexModel(_tmpId,_tmpUserKey,_tmpType,_tmpName,_tmpAmount,_tmpTimeUnit,_tmpAmountAddition,_tmpDate,_tmpSelect,_tmpRemoteId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released whether mapping succeeds or throws,
          // so a failed read does not hold onto either.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns every row owned by one user key, in whatever order SQLite yields since there is no
   * ORDER BY; a null key matches nothing and gives an empty list.
   */
  @Override
  public Object queryAll(final String userKey_, final Continuation<? super List<SurchargeComplexModel>> $completion) {
    final String _sql = "SELECT * FROM salary_surcharge_complex WHERE user_key=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userKey_ == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userKey_);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SurchargeComplexModel>>() {
      @Override
      public List<SurchargeComplexModel> call() throws Exception {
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
          // Sizing the list from getCount avoids regrowth; with no matching rows the result is an
          // empty list, never null.
          final List<SurchargeComplexModel> _result = new ArrayList<SurchargeComplexModel>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits every matching row exactly
          // once.
          while(_cursor.moveToNext()) {
            final SurchargeComplexModel _item;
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
            _item = new SurchargeComplexModel(_tmpId,_tmpUserKey,_tmpType,_tmpName,_tmpAmount,_tmpTimeUnit,_tmpAmountAddition,_tmpDate,_tmpSelect,_tmpRemoteId);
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
   * Removes all rows for one user key in a transaction; a null key binds NULL, which matches no
   * rows, so nothing is deleted.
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
        // The delete runs inside its own transaction and its row count is discarded, so deleting
        // for a key with no rows still completes normally.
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
   * Finds a row by the server-side id; a null remoteId matches nothing, even rows whose remote_id
   * is NULL, because equality with NULL is never true.
   */
  @Override
  public Object queryByRemoteId(final String remoteId, final Continuation<? super SurchargeComplexModel> $completion) {
    final String _sql = "SELECT * FROM salary_surcharge_complex WHERE remote_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (remoteId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, remoteId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SurchargeComplexModel>() {
      @Override
      public SurchargeComplexModel call() throws Exception {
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
          final SurchargeComplexModel _result;
          // If several rows share a remote id, only the first one the cursor returns is used, and
          // with no ORDER BY which row that is is not fixed.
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
            _result = new SurchargeComplexModel(_tmpId,_tmpUserKey,_tmpType,_tmpName,_tmpAmount,_tmpTimeUnit,_tmpAmountAddition,_tmpDate,_tmpSelect,_tmpRemoteId);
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
   * Deletes one row by local id; an id with no row is a no-op and the caller resumes normally.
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
   * Returns LiveData for one user's rows on an exact date; nothing is queried until it is
   * observed, and it requeries after any write to the table, including writes for other users or
   * dates.
   */
  @Override
  public LiveData<List<SurchargeComplexModel>> flowByDate(final String userKey_, final long date) {
    final String _sql = "SELECT * FROM salary_surcharge_complex WHERE user_key=? AND surcharge_date=?";
    // Unlike the suspend readers, this query is bound once here and reused by every rerun, which
    // is why it is not released after each pass.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userKey_ == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userKey_);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, date);
    // Registering the table name is what drives reruns; a query that read from another table would
    // not be refreshed when that table changed, unless it were added to this array.
    return __db.getInvalidationTracker().createLiveData(new String[]{"salary_surcharge_complex"}, false, new Callable<List<SurchargeComplexModel>>() {
      @Override
      public List<SurchargeComplexModel> call() throws Exception {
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
          final List<SurchargeComplexModel> _result = new ArrayList<SurchargeComplexModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SurchargeComplexModel _item;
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
            _item = new SurchargeComplexModel(_tmpId,_tmpUserKey,_tmpType,_tmpName,_tmpAmount,_tmpTimeUnit,_tmpAmountAddition,_tmpDate,_tmpSelect,_tmpRemoteId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the bound query must survive for the next
          // invalidation.
          _cursor.close();
        }
      }

      // Releases the shared query only when the Callable is finalized, since every earlier rerun
      // still needed it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * One-shot form of flowByDate: same SQL and bindings, but the caller gets a single list instead
   * of updates; surcharge_date must equal date exactly.
   */
  @Override
  public Object queryByDate(final String userKey_, final long date, final Continuation<? super List<SurchargeComplexModel>> $completion) {
    final String _sql = "SELECT * FROM salary_surcharge_complex WHERE user_key=? AND surcharge_date=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null user key binds NULL, so the result is empty no matter which date is passed.
    if (userKey_ == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userKey_);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, date);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SurchargeComplexModel>>() {
      @Override
      public List<SurchargeComplexModel> call() throws Exception {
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
          final List<SurchargeComplexModel> _result = new ArrayList<SurchargeComplexModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SurchargeComplexModel _item;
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
            _item = new SurchargeComplexModel(_tmpId,_tmpUserKey,_tmpType,_tmpName,_tmpAmount,_tmpTimeUnit,_tmpAmountAddition,_tmpDate,_tmpSelect,_tmpRemoteId);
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
   * Returns a user's rows whose surcharge_date lies in an inclusive range.
   */
  @Override
  public Object queryByDateRange(final String userKey_, final long start, final long end, final Continuation<? super List<SurchargeComplexModel>> $completion) {
    // BETWEEN includes both ends, so start 10 and end 20 return rows dated 10, 15 and 20; if start
    // is greater than end, no row can match and the list is empty.
    final String _sql = "SELECT * FROM salary_surcharge_complex WHERE user_key=? AND surcharge_date BETWEEN ? AND ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (userKey_ == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userKey_);
    }
    _argIndex = 2;
    // start and end are bound as parameters 2 and 3; swapping them would turn every non-empty
    // range into an empty result.
    _statement.bindLong(_argIndex, start);
    _argIndex = 3;
    _statement.bindLong(_argIndex, end);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SurchargeComplexModel>>() {
      @Override
      public List<SurchargeComplexModel> call() throws Exception {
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
          final List<SurchargeComplexModel> _result = new ArrayList<SurchargeComplexModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SurchargeComplexModel _item;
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
            _item = new SurchargeComplexModel(_tmpId,_tmpUserKey,_tmpType,_tmpName,_tmpAmount,_tmpTimeUnit,_tmpAmountAddition,_tmpDate,_tmpSelect,_tmpRemoteId);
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
   * Returns an empty list because every field maps to a built-in SQLite type, an integer or text,
   * with no custom converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
