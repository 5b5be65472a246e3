/*
 * Implements the app's Room database over twenty SQLite tables: eleven working tables for overtime
 * records, salary settings, surcharges, monthly work hours, gold tasks and push messages, plus
 * nine _temp tables that repeat the column layouts of nine of them without their indexes.
 * createOpenHelper gives RoomOpenHelper a delegate that creates, drops and validates this schema
 * at version 4, and that stores the schema identity hash in room_master_table so the file can be
 * checked when it is opened later. createInvalidationTracker registers the same twenty table names
 * for change observation, and clearAllTables empties them all in one transaction. Each DAO
 * accessor builds its implementation on first use, passes it this database, and caches it in a
 * volatile field under a lock on this instance.
 */
package com.mz.overtime.free.repo.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.db.dao.GoldTaskDao;
import app.db.dao.GoldTaskDaoImpl;
import app.db.dao.OvertimeRecordComplexDao;
import app.db.dao.OvertimeRecordDaoImpl;
import app.db.dao.OvertimeRecordHourDao;
import app.db.dao.OvertimeRecordHourDaoImpl;
import app.db.dao.OvertimeRecordStandardDao;
import app.db.dao.OvertimeRecordStandardDaoImpl;
import app.db.dao.PushMessageDao;
import app.db.dao.PushMessageDaoImpl;
import app.db.dao.SalarySettingComplexDao;
import app.db.dao.SalarySettingComplexDao2;
import app.db.dao.SalarySettingHourDao;
import app.db.dao.SalarySettingHourDaoImpl;
import app.db.dao.SalarySettingStandardDao;
import app.db.dao.SalarySettingStandardDao2;
import app.db.dao.SurchargeComplexDao;
import app.db.dao.SurchargeComplexDaoImpl;
import app.db.dao.SurchargeDao;
import app.db.dao.SurchargeDaoImpl;
import app.db.dao.WorkHourMonthSettingDao;
import app.db.dao.WorkHourPerMonthSettingDao_Impl;
import app.db.surcharge.temp.OvertimeRecordComplexTempDao;
import app.db.surcharge.temp.OvertimeRecordComplexTempDaoImpl;
import app.db.surcharge.temp.OvertimeRecordHourTempDao;
import app.db.surcharge.temp.OvertimeRecordHourTempDaoImpl;
import app.db.surcharge.temp.OvertimeRecordStandardTempDao;
import app.db.surcharge.temp.OvertimeRecordStandardTempDaoImpl;
import app.db.surcharge.temp.SalarySettingComplexTempDao;
import app.db.surcharge.temp.SalarySettingComplexTempDaoImpl;
import app.db.surcharge.temp.SalarySettingHourTempDao;
import app.db.surcharge.temp.SalarySettingHourTempDaoImpl;
import app.db.surcharge.temp.SalarySettingStandardTempDao;
import app.db.surcharge.temp.SalarySettingStandardDaoImpl;
import app.db.surcharge.temp.SurchargeComplexTempDao;
import app.db.surcharge.temp.ComplexSurchargeTempDao;
import app.db.surcharge.temp.StandardSurchargeDao;
import app.db.surcharge.temp.StandardSurchargeTempDao;
import app.db.surcharge.temp.WorkHourPerMonthSettingTempDao;
import app.db.surcharge.temp.WorkHourSettingTempDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database whose schema, validation and DAO wiring are all fixed in this class. Callers
 * reach it through the AppDataBase type and get DAOs only through the accessor methods at the end.
 * The mDatabase and mCallbacks fields and the transaction helpers used below come from
 * RoomDatabase.
 */
public final class AppDataBase_Impl extends AppDataBase {
  /**
   * Each of the twenty fields caches one DAO. A field starts null and is assigned once, inside
   * synchronized(this), by its accessor. volatile makes the fully built object visible to threads
   * that read the field without the lock, which every accessor does on its fast path; without it a
   * thread could see a reference before the object behind it is complete.
   */
  private volatile OvertimeRecordStandardDao _overtimeRecordStandardDao;

  private volatile OvertimeRecordHourDao _overtimeRecordHourDao;

  private volatile SalarySettingHourDao _salarySettingHourDao;

  private volatile SalarySettingStandardDao _salarySettingStandardDao;

  private volatile GoldTaskDao _goldTaskDao;

  private volatile PushMessageDao _pushMessageDao;

  private volatile SurchargeDao _surchargeDao;

  private volatile OvertimeRecordComplexDao _overtimeRecordComplexDao;

  private volatile WorkHourMonthSettingDao _workHourPerMonthSettingDao;

  private volatile SalarySettingComplexDao _salarySettingComplexDao;

  private volatile SurchargeComplexDao _surchargeComplexDao;

  /**
   * The field is declared as StandardSurchargeDao and named _surchargeTempDao.
   * surchargeStandardTempDao fills it with a StandardSurchargeTempDao instance, and the converter
   * map lists the same pairing.
   */
  private volatile StandardSurchargeDao _surchargeTempDao;

  private volatile SurchargeComplexTempDao _surchargeComplexTempDao;

  private volatile SalarySettingStandardTempDao _salarySettingStandardTempDao;

  private volatile SalarySettingComplexTempDao _salarySettingComplexTempDao;

  private volatile SalarySettingHourTempDao _salarySettingHourTempDao;

  private volatile OvertimeRecordStandardTempDao _overtimeRecordStandardTempDao;

  private volatile OvertimeRecordComplexTempDao _overtimeRecordComplexTempDao;

  private volatile OvertimeRecordHourTempDao _overtimeRecordHourTempDao;

  private volatile WorkHourPerMonthSettingTempDao _workHourPerMonthSettingTempDao;

  /**
   * Builds the SQLite open helper that serves every connection to this database. The
   * RoomOpenHelper callback wraps the delegate below, which does all schema work. The helper
   * itself comes from the factory in the configuration, so the builder's settings decide which
   * SQLite implementation sits underneath.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(4) declares schema version 4. The two strings passed after the delegate are the
    // identity hash and a legacy hash. The identity hash must equal the value createAllTables
    // writes into room_master_table. RoomOpenHelper compares the stored value with both hashes
    // when the database opens, and fails the open if neither matches.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every column except id is NOT NULL and has no default, so SQLite rejects any insert that
        // omits or nulls user_key, remark or remote_id. INTEGER PRIMARY KEY AUTOINCREMENT makes id
        // the rowid, and SQLite never reuses an id, even after the row holding the highest one is
        // deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `overtime_record_standard` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_key` TEXT NOT NULL, `record_timestamp` INTEGER NOT NULL, `record_type` INTEGER NOT NULL, `overtime_type` INTEGER NOT NULL, `overtime_time` INTEGER NOT NULL, `remark` TEXT NOT NULL, `calendar_db_id` INTEGER NOT NULL, `remote_id` TEXT NOT NULL)");
        // Has the same record columns as overtime_record_standard but without overtime_type and
        // overtime_time. In their place come work_name, hour_salary, work_time and work_salary.
        // The two salary columns are REAL, while work_time and the timestamp columns are INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `overtime_record_hour` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_key` TEXT NOT NULL, `record_timestamp` INTEGER NOT NULL, `record_type` INTEGER NOT NULL, `work_name` TEXT NOT NULL, `hour_salary` REAL NOT NULL, `work_time` INTEGER NOT NULL, `work_salary` REAL NOT NULL, `remark` TEXT NOT NULL, `calendar_db_id` INTEGER NOT NULL, `remote_id` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `salary_setting_hour` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_key` TEXT NOT NULL, `work_name` TEXT NOT NULL, `wage_hour` REAL NOT NULL, `remote_id` TEXT NOT NULL)");
        // The unique index covers work_name alone, so no two rows may share a work_name even when
        // their user_key values differ. A second row named 'Night' fails with a constraint error
        // unless its statement carries its own conflict clause.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_salary_setting_hour_work_name` ON `salary_setting_hour` (`work_name`)");
        // wage_basic is INTEGER, while the hourly rate and the three overtime rates are REAL. No
        // index is declared, so a lookup by active_date or user_key scans the whole table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `salary_setting_standard` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_key` TEXT NOT NULL, `wage_basic` INTEGER NOT NULL, `wage_hour` REAL NOT NULL, `wage_overtime_daily` REAL NOT NULL, `wage_overtime_rest_day` REAL NOT NULL, `wage_overtime_holiday` REAL NOT NULL, `active_date` INTEGER NOT NULL, `remote_id` TEXT NOT NULL)");
        // task_icon and extras are the only columns in the whole schema declared without NOT NULL,
        // and the validation below expects exactly that. Making either one NOT NULL, or letting
        // any other column accept null, changes the layout that validation compares against.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `gold_task` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_key` TEXT NOT NULL, `task_name` TEXT NOT NULL, `net_task_type` TEXT NOT NULL, `task_icon` TEXT, `task_coin` INTEGER NOT NULL, `extras` TEXT, `task_status` INTEGER NOT NULL, `app_task_execute_type` INTEGER NOT NULL, `app_task_category` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `push_message` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_key` TEXT NOT NULL, `message_id` TEXT NOT NULL, `message_type` TEXT NOT NULL, `title` TEXT NOT NULL, `content` TEXT NOT NULL, `click_type` TEXT NOT NULL, `click_uri` TEXT NOT NULL, `time` INTEGER NOT NULL, `status` INTEGER NOT NULL, `task_id` TEXT NOT NULL)");
        // message_id is unique across the whole table, whatever the user_key. Storing the same
        // message id twice is refused by SQLite.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_push_message_message_id` ON `push_message` (`message_id`)");
        // A non-unique index on user_key, so many rows per user are allowed and per-user filters
        // can use the index instead of scanning.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_push_message_user_key` ON `push_message` (`user_key`)");
        // surcharge_amount is INTEGER while amount_addition is TEXT. Every column is NOT NULL, so
        // an insert must supply all nine non-id values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `salary_surcharge` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_key` TEXT NOT NULL, `surcharge_type` INTEGER NOT NULL, `surcharge_name` TEXT NOT NULL, `surcharge_amount` INTEGER NOT NULL, `time_unit` INTEGER NOT NULL, `amount_addition` TEXT NOT NULL, `surcharge_date` INTEGER NOT NULL, `surcharge_select` INTEGER NOT NULL, `remote_id` TEXT NOT NULL)");
        // The unique key is the pair (surcharge_date, surcharge_name) and does not include
        // user_key. Rows with date values 100 and 101 may both be named 'Meal', but two rows with
        // date 100 and name 'Meal' conflict, whichever user they belong to.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_salary_surcharge_surcharge_date_surcharge_name` ON `salary_surcharge` (`surcharge_date`, `surcharge_name`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_salary_surcharge_user_key` ON `salary_surcharge` (`user_key`)");
        // Has the same columns as overtime_record_standard plus a NOT NULL work_time, placed
        // between overtime_time and remark.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `overtime_record_complex` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_key` TEXT NOT NULL, `record_timestamp` INTEGER NOT NULL, `record_type` INTEGER NOT NULL, `overtime_type` INTEGER NOT NULL, `overtime_time` INTEGER NOT NULL, `work_time` INTEGER NOT NULL, `remark` TEXT NOT NULL, `calendar_db_id` INTEGER NOT NULL, `remote_id` TEXT NOT NULL)");
        // date, year and hours are all stored as TEXT, so any ordering or range test on them
        // compares strings: '10' sorts before '9'.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `work_hour_month_setting` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_key` TEXT NOT NULL, `date` TEXT NOT NULL, `year` TEXT NOT NULL, `hours` TEXT NOT NULL, `remote_id` TEXT NOT NULL)");
        // Unlike the surcharge tables, this unique key includes user_key. Each user may hold one
        // row per date value, so a second row for the same user and date is refused, while the
        // same date under another user_key is allowed.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_work_hour_month_setting_user_key_date` ON `work_hour_month_setting` (`user_key`, `date`)");
        // A plain index on year, for queries that pick out every row of one year. Duplicates are
        // expected here.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_work_hour_month_setting_year` ON `work_hour_month_setting` (`year`)");
        // Matches salary_setting_standard column for column but is kept in its own table, so rows
        // in one are invisible to queries on the other.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `salary_setting_complex` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_key` TEXT NOT NULL, `wage_basic` INTEGER NOT NULL, `wage_hour` REAL NOT NULL, `wage_overtime_daily` REAL NOT NULL, `wage_overtime_rest_day` REAL NOT NULL, `wage_overtime_holiday` REAL NOT NULL, `active_date` INTEGER NOT NULL, `remote_id` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `salary_surcharge_complex` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_key` TEXT NOT NULL, `surcharge_type` INTEGER NOT NULL, `surcharge_name` TEXT NOT NULL, `surcharge_amount` INTEGER NOT NULL, `time_unit` INTEGER NOT NULL, `amount_addition` TEXT NOT NULL, `surcharge_date` INTEGER NOT NULL, `surcharge_select` INTEGER NOT NULL, `remote_id` TEXT NOT NULL)");
        // Applies the same uniqueness rule as salary_surcharge, but within this table only. A
        // (surcharge_date, surcharge_name) pair already used in salary_surcharge may still be
        // inserted here.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_salary_surcharge_complex_surcharge_date_surcharge_name` ON `salary_surcharge_complex` (`surcharge_date`, `surcharge_name`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_salary_surcharge_complex_user_key` ON `salary_surcharge_complex` (`user_key`)");
        // The nine _temp tables start here. Each repeats its counterpart's column list exactly,
        // but none of them declares an index. Rows that would break a unique index in the
        // counterpart are therefore accepted, such as two salary_surcharge_temp rows with the same
        // date and name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `salary_surcharge_temp` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_key` TEXT NOT NULL, `surcharge_type` INTEGER NOT NULL, `surcharge_name` TEXT NOT NULL, `surcharge_amount` INTEGER NOT NULL, `time_unit` INTEGER NOT NULL, `amount_addition` TEXT NOT NULL, `surcharge_date` INTEGER NOT NULL, `surcharge_select` INTEGER NOT NULL, `remote_id` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `salary_surcharge_complex_temp` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_key` TEXT NOT NULL, `surcharge_type` INTEGER NOT NULL, `surcharge_name` TEXT NOT NULL, `surcharge_amount` INTEGER NOT NULL, `time_unit` INTEGER NOT NULL, `amount_addition` TEXT NOT NULL, `surcharge_date` INTEGER NOT NULL, `surcharge_select` INTEGER NOT NULL, `remote_id` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `salary_setting_standard_temp` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_key` TEXT NOT NULL, `wage_basic` INTEGER NOT NULL, `wage_hour` REAL NOT NULL, `wage_overtime_daily` REAL NOT NULL, `wage_overtime_rest_day` REAL NOT NULL, `wage_overtime_holiday` REAL NOT NULL, `active_date` INTEGER NOT NULL, `remote_id` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `salary_setting_complex_temp` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_key` TEXT NOT NULL, `wage_basic` INTEGER NOT NULL, `wage_hour` REAL NOT NULL, `wage_overtime_daily` REAL NOT NULL, `wage_overtime_rest_day` REAL NOT NULL, `wage_overtime_holiday` REAL NOT NULL, `active_date` INTEGER NOT NULL, `remote_id` TEXT NOT NULL)");
        // Without the counterpart's unique index on work_name, several rows here may carry the
        // same work_name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `salary_setting_hour_temp` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_key` TEXT NOT NULL, `work_name` TEXT NOT NULL, `wage_hour` REAL NOT NULL, `remote_id` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `overtime_record_standard_temp` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_key` TEXT NOT NULL, `record_timestamp` INTEGER NOT NULL, `record_type` INTEGER NOT NULL, `overtime_type` INTEGER NOT NULL, `overtime_time` INTEGER NOT NULL, `remark` TEXT NOT NULL, `calendar_db_id` INTEGER NOT NULL, `remote_id` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `overtime_record_complex_temp` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_key` TEXT NOT NULL, `record_timestamp` INTEGER NOT NULL, `record_type` INTEGER NOT NULL, `overtime_type` INTEGER NOT NULL, `overtime_time` INTEGER NOT NULL, `work_time` INTEGER NOT NULL, `remark` TEXT NOT NULL, `calendar_db_id` INTEGER NOT NULL, `remote_id` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `overtime_record_hour_temp` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_key` TEXT NOT NULL, `record_timestamp` INTEGER NOT NULL, `record_type` INTEGER NOT NULL, `work_name` TEXT NOT NULL, `hour_salary` REAL NOT NULL, `work_time` INTEGER NOT NULL, `work_salary` REAL NOT NULL, `remark` TEXT NOT NULL, `calendar_db_id` INTEGER NOT NULL, `remote_id` TEXT NOT NULL)");
        // Unlike work_hour_month_setting, this copy has no (user_key, date) unique index, so one
        // user may hold several rows for the same date.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `work_hour_month_setting_temp` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_key` TEXT NOT NULL, `date` TEXT NOT NULL, `year` TEXT NOT NULL, `hours` TEXT NOT NULL, `remote_id` TEXT NOT NULL)");
        // room_master_table holds the identity hash that RoomOpenHelper reads back and compares
        // whenever the database is opened.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row at the fixed id. Rerunning it after a destructive
        // migration overwrites the stored hash instead of adding a second row. The literal must
        // stay equal to the identity hash passed to RoomOpenHelper, or the next open fails its
        // identity check.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c4ad6cc093474115b52d55dc66e36c1c')");
      }

      // Used during destructive migration, when Room is allowed to discard data because no
      // migration path fits. It drops all twenty tables, then notifies each builder callback.
      // room_master_table is not dropped here; createAllTables rewrites its row afterwards. IF
      // EXISTS lets a drop succeed for a table that was never created.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `overtime_record_standard`");
        _db.execSQL("DROP TABLE IF EXISTS `overtime_record_hour`");
        _db.execSQL("DROP TABLE IF EXISTS `salary_setting_hour`");
        _db.execSQL("DROP TABLE IF EXISTS `salary_setting_standard`");
        _db.execSQL("DROP TABLE IF EXISTS `gold_task`");
        _db.execSQL("DROP TABLE IF EXISTS `push_message`");
        _db.execSQL("DROP TABLE IF EXISTS `salary_surcharge`");
        _db.execSQL("DROP TABLE IF EXISTS `overtime_record_complex`");
        _db.execSQL("DROP TABLE IF EXISTS `work_hour_month_setting`");
        _db.execSQL("DROP TABLE IF EXISTS `salary_setting_complex`");
        _db.execSQL("DROP TABLE IF EXISTS `salary_surcharge_complex`");
        _db.execSQL("DROP TABLE IF EXISTS `salary_surcharge_temp`");
        _db.execSQL("DROP TABLE IF EXISTS `salary_surcharge_complex_temp`");
        _db.execSQL("DROP TABLE IF EXISTS `salary_setting_standard_temp`");
        _db.execSQL("DROP TABLE IF EXISTS `salary_setting_complex_temp`");
        _db.execSQL("DROP TABLE IF EXISTS `salary_setting_hour_temp`");
        _db.execSQL("DROP TABLE IF EXISTS `overtime_record_standard_temp`");
        _db.execSQL("DROP TABLE IF EXISTS `overtime_record_complex_temp`");
        _db.execSQL("DROP TABLE IF EXISTS `overtime_record_hour_temp`");
        _db.execSQL("DROP TABLE IF EXISTS `work_hour_month_setting_temp`");
        // mCallbacks is null when the builder had no callbacks, so the check prevents a
        // NullPointerException. The callbacks run only after every table has been dropped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a newly created database. It only forwards to the builder
      // callbacks, so any first-run seeding of rows belongs in one of them.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be assigned before the tracker is set up and before any callback runs,
        // because later Room calls, including those made inside onOpen callbacks, go through this
        // reference.
        mDatabase = _db;
        // Sets up the InvalidationTracker bookkeeping for the tables named in
        // createInvalidationTracker. It runs on every open, after RoomOpenHelper has passed its
        // identity check.
        internalInitInvalidationTracker(_db);
        // Builder callbacks see the database only after the tracker is in place, so queries and
        // writes they make are already observed.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any Migration step. Dropping FTS sync triggers first stops a migration from
      // firing them while tables change shape. None of the CREATE statements here define an FTS
      // table.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing has to be rebuilt after a migration, because the schema defines no FTS tables,
      // triggers or views.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Confirms that the database on disk matches the layout this code expects. For each of the
      // twenty tables, in the order used by createAllTables, it builds the expected TableInfo,
      // reads the live one with TableInfo.read and compares them. The first mismatch ends the
      // method with a failure naming that table, so later tables are never inspected. The method
      // returns success only when all twenty tables match.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The Column arguments are the name, declared type, NOT NULL flag, position in the primary
        // key, default value and origin. id is primary-key position 1 and every other column is 0;
        // no column has a default. The map's capacity of 9 equals the column count but is only a
        // sizing hint, not a limit.
        final HashMap<String, TableInfo.Column> _columnsOvertimeStandard = new HashMap<String, TableInfo.Column>(9);
        _columnsOvertimeStandard.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeStandard.put("user_key", new TableInfo.Column("user_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeStandard.put("record_timestamp", new TableInfo.Column("record_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeStandard.put("record_type", new TableInfo.Column("record_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeStandard.put("overtime_type", new TableInfo.Column("overtime_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeStandard.put("overtime_time", new TableInfo.Column("overtime_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeStandard.put("remark", new TableInfo.Column("remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeStandard.put("calendar_db_id", new TableInfo.Column("calendar_db_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeStandard.put("remote_id", new TableInfo.Column("remote_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys and no indices are expected for this table, so an index a migration
        // added to it would also make the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysOvertimeStandard = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOvertimeStandard = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOvertimeStandard = new TableInfo("overtime_record_standard", _columnsOvertimeStandard, _foreignKeysOvertimeStandard, _indicesOvertimeStandard);
        final TableInfo _existingOvertimeStandard = TableInfo.read(_db, "overtime_record_standard");
        if (! _infoOvertimeStandard.equals(_existingOvertimeStandard)) {
          // The message joins the table name, its model class and both layouts. RoomOpenHelper
          // turns a false result into an IllegalStateException carrying this text, so the database
          // fails to open instead of running with a mismatched table.
          return new RoomOpenHelper.ValidationResult(false, "overtime_record_standard(com.mz.overtime.free.repo.db.model.OvertimeRecordStandardModel).\n"
                  + " Expected:\n" + _infoOvertimeStandard + "\n"
                  + " Found:\n" + _existingOvertimeStandard);
        }
        // overtime_record_hour is expected to have eleven columns: hour_salary and work_salary are
        // checked as REAL and work_time as INTEGER, and all are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsOvertimeHour = new HashMap<String, TableInfo.Column>(11);
        _columnsOvertimeHour.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeHour.put("user_key", new TableInfo.Column("user_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeHour.put("record_timestamp", new TableInfo.Column("record_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeHour.put("record_type", new TableInfo.Column("record_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeHour.put("work_name", new TableInfo.Column("work_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeHour.put("hour_salary", new TableInfo.Column("hour_salary", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeHour.put("work_time", new TableInfo.Column("work_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeHour.put("work_salary", new TableInfo.Column("work_salary", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeHour.put("remark", new TableInfo.Column("remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeHour.put("calendar_db_id", new TableInfo.Column("calendar_db_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeHour.put("remote_id", new TableInfo.Column("remote_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOvertimeHour = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOvertimeHour = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOvertimeHour = new TableInfo("overtime_record_hour", _columnsOvertimeHour, _foreignKeysOvertimeHour, _indicesOvertimeHour);
        final TableInfo _existingOvertimeHour = TableInfo.read(_db, "overtime_record_hour");
        if (! _infoOvertimeHour.equals(_existingOvertimeHour)) {
          return new RoomOpenHelper.ValidationResult(false, "overtime_record_hour(com.mz.overtime.free.repo.db.model.OvertimeRecordHourModel).\n"
                  + " Expected:\n" + _infoOvertimeHour + "\n"
                  + " Found:\n" + _existingOvertimeHour);
        }
        // salary_setting_hour is expected to have five columns. It is the first table in this
        // method whose expected index set is not empty.
        final HashMap<String, TableInfo.Column> _columnsSalaryHour = new HashMap<String, TableInfo.Column>(5);
        _columnsSalaryHour.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalaryHour.put("user_key", new TableInfo.Column("user_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalaryHour.put("work_name", new TableInfo.Column("work_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalaryHour.put("wage_hour", new TableInfo.Column("wage_hour", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalaryHour.put("remote_id", new TableInfo.Column("remote_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSalaryHour = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSalaryHour = new HashSet<TableInfo.Index>(1);
        // The expected index must match the one built in createAllTables on name, unique flag and
        // column list. Renaming the index in one place but not the other fails validation even
        // though the data is unaffected.
        _indicesSalaryHour.add(new TableInfo.Index("index_salary_setting_hour_work_name", true, Arrays.asList("work_name")));
        final TableInfo _infoSalaryHour = new TableInfo("salary_setting_hour", _columnsSalaryHour, _foreignKeysSalaryHour, _indicesSalaryHour);
        final TableInfo _existingSalaryHour = TableInfo.read(_db, "salary_setting_hour");
        if (! _infoSalaryHour.equals(_existingSalaryHour)) {
          return new RoomOpenHelper.ValidationResult(false, "salary_setting_hour(com.mz.overtime.free.repo.db.model.SalarySettingHourModel).\n"
                  + " Expected:\n" + _infoSalaryHour + "\n"
                  + " Found:\n" + _existingSalaryHour);
        }
        final HashMap<String, TableInfo.Column> _columnsSalaryStandard = new HashMap<String, TableInfo.Column>(9);
        _columnsSalaryStandard.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalaryStandard.put("user_key", new TableInfo.Column("user_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalaryStandard.put("wage_basic", new TableInfo.Column("wage_basic", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalaryStandard.put("wage_hour", new TableInfo.Column("wage_hour", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalaryStandard.put("wage_overtime_daily", new TableInfo.Column("wage_overtime_daily", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalaryStandard.put("wage_overtime_rest_day", new TableInfo.Column("wage_overtime_rest_day", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalaryStandard.put("wage_overtime_holiday", new TableInfo.Column("wage_overtime_holiday", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalaryStandard.put("active_date", new TableInfo.Column("active_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalaryStandard.put("remote_id", new TableInfo.Column("remote_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSalaryStandard = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSalaryStandard = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSalaryStandard = new TableInfo("salary_setting_standard", _columnsSalaryStandard, _foreignKeysSalaryStandard, _indicesSalaryStandard);
        final TableInfo _existingSalaryStandard = TableInfo.read(_db, "salary_setting_standard");
        if (! _infoSalaryStandard.equals(_existingSalaryStandard)) {
          return new RoomOpenHelper.ValidationResult(false, "salary_setting_standard(com.mz.overtime.free.repo.db.model.SalarySettingStandardModel).\n"
                  + " Expected:\n" + _infoSalaryStandard + "\n"
                  + " Found:\n" + _existingSalaryStandard);
        }
        // gold_task is expected to have ten columns. The false flags on task_icon and extras below
        // mirror the two nullable columns in its CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsGoldTask = new HashMap<String, TableInfo.Column>(10);
        _columnsGoldTask.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoldTask.put("user_key", new TableInfo.Column("user_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoldTask.put("task_name", new TableInfo.Column("task_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoldTask.put("net_task_type", new TableInfo.Column("net_task_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // false means this column may hold null. task_icon and extras are the only nullable
        // columns checked anywhere in this method.
        _columnsGoldTask.put("task_icon", new TableInfo.Column("task_icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoldTask.put("task_coin", new TableInfo.Column("task_coin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoldTask.put("extras", new TableInfo.Column("extras", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoldTask.put("task_status", new TableInfo.Column("task_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoldTask.put("app_task_execute_type", new TableInfo.Column("app_task_execute_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoldTask.put("app_task_category", new TableInfo.Column("app_task_category", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGoldTask = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGoldTask = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGoldTask = new TableInfo("gold_task", _columnsGoldTask, _foreignKeysGoldTask, _indicesGoldTask);
        final TableInfo _existingGoldTask = TableInfo.read(_db, "gold_task");
        if (! _infoGoldTask.equals(_existingGoldTask)) {
          return new RoomOpenHelper.ValidationResult(false, "gold_task(com.mz.overtime.free.repo.db.model.GoldTaskModel).\n"
                  + " Expected:\n" + _infoGoldTask + "\n"
                  + " Found:\n" + _existingGoldTask);
        }
        // push_message is expected to have eleven NOT NULL columns. Among them, time and status
        // are INTEGER and the other non-id columns are TEXT.
        final HashMap<String, TableInfo.Column> _columnsPushMessage = new HashMap<String, TableInfo.Column>(11);
        _columnsPushMessage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushMessage.put("user_key", new TableInfo.Column("user_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushMessage.put("message_id", new TableInfo.Column("message_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushMessage.put("message_type", new TableInfo.Column("message_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushMessage.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushMessage.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushMessage.put("click_type", new TableInfo.Column("click_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushMessage.put("click_uri", new TableInfo.Column("click_uri", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushMessage.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushMessage.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushMessage.put("task_id", new TableInfo.Column("task_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPushMessage = new HashSet<TableInfo.ForeignKey>(0);
        // Two expected indexes: the unique one on message_id and the plain one on user_key.
        // Swapping their unique flags would not match the live table and would fail validation.
        final HashSet<TableInfo.Index> _indicesPushMessage = new HashSet<TableInfo.Index>(2);
        _indicesPushMessage.add(new TableInfo.Index("index_push_message_message_id", true, Arrays.asList("message_id")));
        _indicesPushMessage.add(new TableInfo.Index("index_push_message_user_key", false, Arrays.asList("user_key")));
        final TableInfo _infoPushMessage = new TableInfo("push_message", _columnsPushMessage, _foreignKeysPushMessage, _indicesPushMessage);
        final TableInfo _existingPushMessage = TableInfo.read(_db, "push_message");
        if (! _infoPushMessage.equals(_existingPushMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "push_message(com.mz.overtime.free.repo.db.model.PushMessageModel).\n"
                  + " Expected:\n" + _infoPushMessage + "\n"
                  + " Found:\n" + _existingPushMessage);
        }
        // salary_surcharge is expected to have ten columns, with surcharge_amount, time_unit,
        // surcharge_date and surcharge_select INTEGER, and the remaining non-id columns TEXT.
        final HashMap<String, TableInfo.Column> _columnsSalarySurcharge = new HashMap<String, TableInfo.Column>(10);
        _columnsSalarySurcharge.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySurcharge.put("user_key", new TableInfo.Column("user_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySurcharge.put("surcharge_type", new TableInfo.Column("surcharge_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySurcharge.put("surcharge_name", new TableInfo.Column("surcharge_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySurcharge.put("surcharge_amount", new TableInfo.Column("surcharge_amount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySurcharge.put("time_unit", new TableInfo.Column("time_unit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySurcharge.put("amount_addition", new TableInfo.Column("amount_addition", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySurcharge.put("surcharge_date", new TableInfo.Column("surcharge_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySurcharge.put("surcharge_select", new TableInfo.Column("surcharge_select", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySurcharge.put("remote_id", new TableInfo.Column("remote_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSalarySurcharge = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSalarySurcharge = new HashSet<TableInfo.Index>(2);
        // The composite index columns are compared as an ordered list, so the index must cover
        // surcharge_date then surcharge_name, exactly as in the CREATE INDEX statement; the
        // reverse order counts as a different index.
        _indicesSalarySurcharge.add(new TableInfo.Index("index_salary_surcharge_surcharge_date_surcharge_name", true, Arrays.asList("surcharge_date", "surcharge_name")));
        _indicesSalarySurcharge.add(new TableInfo.Index("index_salary_surcharge_user_key", false, Arrays.asList("user_key")));
        final TableInfo _infoSalarySurcharge = new TableInfo("salary_surcharge", _columnsSalarySurcharge, _foreignKeysSalarySurcharge, _indicesSalarySurcharge);
        final TableInfo _existingSalarySurcharge = TableInfo.read(_db, "salary_surcharge");
        if (! _infoSalarySurcharge.equals(_existingSalarySurcharge)) {
          return new RoomOpenHelper.ValidationResult(false, "salary_surcharge(com.mz.overtime.free.repo.db.model.SurchargeModel).\n"
                  + " Expected:\n" + _infoSalarySurcharge + "\n"
                  + " Found:\n" + _existingSalarySurcharge);
        }
        // overtime_record_complex is expected to have ten columns, the standard record layout plus
        // work_time. It has no indexes.
        final HashMap<String, TableInfo.Column> _columnsOvertimeComplex = new HashMap<String, TableInfo.Column>(10);
        _columnsOvertimeComplex.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeComplex.put("user_key", new TableInfo.Column("user_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeComplex.put("record_timestamp", new TableInfo.Column("record_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeComplex.put("record_type", new TableInfo.Column("record_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeComplex.put("overtime_type", new TableInfo.Column("overtime_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeComplex.put("overtime_time", new TableInfo.Column("overtime_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeComplex.put("work_time", new TableInfo.Column("work_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeComplex.put("remark", new TableInfo.Column("remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeComplex.put("calendar_db_id", new TableInfo.Column("calendar_db_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeComplex.put("remote_id", new TableInfo.Column("remote_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOvertimeComplex = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOvertimeComplex = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOvertimeComplex = new TableInfo("overtime_record_complex", _columnsOvertimeComplex, _foreignKeysOvertimeComplex, _indicesOvertimeComplex);
        final TableInfo _existingOvertimeComplex = TableInfo.read(_db, "overtime_record_complex");
        if (! _infoOvertimeComplex.equals(_existingOvertimeComplex)) {
          return new RoomOpenHelper.ValidationResult(false, "overtime_record_complex(com.mz.overtime.free.repo.db.model.OvertimeRecordComplexModel).\n"
                  + " Expected:\n" + _infoOvertimeComplex + "\n"
                  + " Found:\n" + _existingOvertimeComplex);
        }
        // work_hour_month_setting is expected to have six columns. date, year and hours are
        // checked as TEXT, matching the string storage noted at its CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsWorkHourMonth = new HashMap<String, TableInfo.Column>(6);
        _columnsWorkHourMonth.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkHourMonth.put("user_key", new TableInfo.Column("user_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkHourMonth.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkHourMonth.put("year", new TableInfo.Column("year", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkHourMonth.put("hours", new TableInfo.Column("hours", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkHourMonth.put("remote_id", new TableInfo.Column("remote_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorkHourMonth = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWorkHourMonth = new HashSet<TableInfo.Index>(2);
        // The unique index is expected over user_key then date, in that order. The separate year
        // index must be present and non-unique.
        _indicesWorkHourMonth.add(new TableInfo.Index("index_work_hour_month_setting_user_key_date", true, Arrays.asList("user_key", "date")));
        _indicesWorkHourMonth.add(new TableInfo.Index("index_work_hour_month_setting_year", false, Arrays.asList("year")));
        final TableInfo _infoWorkHourMonth = new TableInfo("work_hour_month_setting", _columnsWorkHourMonth, _foreignKeysWorkHourMonth, _indicesWorkHourMonth);
        final TableInfo _existingWorkHourMonth = TableInfo.read(_db, "work_hour_month_setting");
        if (! _infoWorkHourMonth.equals(_existingWorkHourMonth)) {
          return new RoomOpenHelper.ValidationResult(false, "work_hour_month_setting(com.mz.overtime.free.repo.db.model.WorkHourPerMonthSettingModel).\n"
                  + " Expected:\n" + _infoWorkHourMonth + "\n"
                  + " Found:\n" + _existingWorkHourMonth);
        }
        // salary_setting_complex is expected to have the same nine columns as
        // salary_setting_standard, and no indexes.
        final HashMap<String, TableInfo.Column> _columnsSalaryComplex = new HashMap<String, TableInfo.Column>(9);
        _columnsSalaryComplex.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalaryComplex.put("user_key", new TableInfo.Column("user_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalaryComplex.put("wage_basic", new TableInfo.Column("wage_basic", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalaryComplex.put("wage_hour", new TableInfo.Column("wage_hour", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalaryComplex.put("wage_overtime_daily", new TableInfo.Column("wage_overtime_daily", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalaryComplex.put("wage_overtime_rest_day", new TableInfo.Column("wage_overtime_rest_day", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalaryComplex.put("wage_overtime_holiday", new TableInfo.Column("wage_overtime_holiday", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalaryComplex.put("active_date", new TableInfo.Column("active_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalaryComplex.put("remote_id", new TableInfo.Column("remote_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSalaryComplex = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSalaryComplex = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSalaryComplex = new TableInfo("salary_setting_complex", _columnsSalaryComplex, _foreignKeysSalaryComplex, _indicesSalaryComplex);
        final TableInfo _existingSalaryComplex = TableInfo.read(_db, "salary_setting_complex");
        if (! _infoSalaryComplex.equals(_existingSalaryComplex)) {
          return new RoomOpenHelper.ValidationResult(false, "salary_setting_complex(com.mz.overtime.free.repo.db.model.SalarySettingComplexModel).\n"
                  + " Expected:\n" + _infoSalaryComplex + "\n"
                  + " Found:\n" + _existingSalaryComplex);
        }
        // salary_surcharge_complex is expected to have the surcharge layout with its own two
        // indexes. The unique one has to be named after this table, not after salary_surcharge.
        final HashMap<String, TableInfo.Column> _columnsSalarySurchargeComplex = new HashMap<String, TableInfo.Column>(10);
        _columnsSalarySurchargeComplex.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySurchargeComplex.put("user_key", new TableInfo.Column("user_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySurchargeComplex.put("surcharge_type", new TableInfo.Column("surcharge_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySurchargeComplex.put("surcharge_name", new TableInfo.Column("surcharge_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySurchargeComplex.put("surcharge_amount", new TableInfo.Column("surcharge_amount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySurchargeComplex.put("time_unit", new TableInfo.Column("time_unit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySurchargeComplex.put("amount_addition", new TableInfo.Column("amount_addition", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySurchargeComplex.put("surcharge_date", new TableInfo.Column("surcharge_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySurchargeComplex.put("surcharge_select", new TableInfo.Column("surcharge_select", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySurchargeComplex.put("remote_id", new TableInfo.Column("remote_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSalarySurchargeComplex = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSalarySurchargeComplex = new HashSet<TableInfo.Index>(2);
        _indicesSalarySurchargeComplex.add(new TableInfo.Index("index_salary_surcharge_complex_surcharge_date_surcharge_name", true, Arrays.asList("surcharge_date", "surcharge_name")));
        _indicesSalarySurchargeComplex.add(new TableInfo.Index("index_salary_surcharge_complex_user_key", false, Arrays.asList("user_key")));
        final TableInfo _infoSalarySurchargeComplex = new TableInfo("salary_surcharge_complex", _columnsSalarySurchargeComplex, _foreignKeysSalarySurchargeComplex, _indicesSalarySurchargeComplex);
        final TableInfo _existingSalarySurchargeComplex = TableInfo.read(_db, "salary_surcharge_complex");
        if (! _infoSalarySurchargeComplex.equals(_existingSalarySurchargeComplex)) {
          return new RoomOpenHelper.ValidationResult(false, "salary_surcharge_complex(com.mz.overtime.free.repo.db.model.SurchargeComplexModel).\n"
                  + " Expected:\n" + _infoSalarySurchargeComplex + "\n"
                  + " Found:\n" + _existingSalarySurchargeComplex);
        }
        // The nine _temp tables are checked from here on. Each repeats its counterpart's columns
        // with an empty index set, matching CREATE statements that declare no indexes. Their
        // failure messages name model classes from the modeltemp package.
        final HashMap<String, TableInfo.Column> _columnsSalarySurchargeTemp = new HashMap<String, TableInfo.Column>(10);
        _columnsSalarySurchargeTemp.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySurchargeTemp.put("user_key", new TableInfo.Column("user_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySurchargeTemp.put("surcharge_type", new TableInfo.Column("surcharge_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySurchargeTemp.put("surcharge_name", new TableInfo.Column("surcharge_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySurchargeTemp.put("surcharge_amount", new TableInfo.Column("surcharge_amount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySurchargeTemp.put("time_unit", new TableInfo.Column("time_unit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySurchargeTemp.put("amount_addition", new TableInfo.Column("amount_addition", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySurchargeTemp.put("surcharge_date", new TableInfo.Column("surcharge_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySurchargeTemp.put("surcharge_select", new TableInfo.Column("surcharge_select", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySurchargeTemp.put("remote_id", new TableInfo.Column("remote_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSalarySurchargeTemp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSalarySurchargeTemp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSalarySurchargeTemp = new TableInfo("salary_surcharge_temp", _columnsSalarySurchargeTemp, _foreignKeysSalarySurchargeTemp, _indicesSalarySurchargeTemp);
        final TableInfo _existingSalarySurchargeTemp = TableInfo.read(_db, "salary_surcharge_temp");
        if (! _infoSalarySurchargeTemp.equals(_existingSalarySurchargeTemp)) {
          return new RoomOpenHelper.ValidationResult(false, "salary_surcharge_temp(com.mz.overtime.free.repo.db.modeltemp.SurchargeStandardModelTemp).\n"
                  + " Expected:\n" + _infoSalarySurchargeTemp + "\n"
                  + " Found:\n" + _existingSalarySurchargeTemp);
        }
        // salary_surcharge_complex_temp is expected to have the ten surcharge columns and, unlike
        // salary_surcharge_complex, no unique or user_key index.
        final HashMap<String, TableInfo.Column> _columnsSalarySurchargeComplexTemp = new HashMap<String, TableInfo.Column>(10);
        _columnsSalarySurchargeComplexTemp.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySurchargeComplexTemp.put("user_key", new TableInfo.Column("user_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySurchargeComplexTemp.put("surcharge_type", new TableInfo.Column("surcharge_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySurchargeComplexTemp.put("surcharge_name", new TableInfo.Column("surcharge_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySurchargeComplexTemp.put("surcharge_amount", new TableInfo.Column("surcharge_amount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySurchargeComplexTemp.put("time_unit", new TableInfo.Column("time_unit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySurchargeComplexTemp.put("amount_addition", new TableInfo.Column("amount_addition", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySurchargeComplexTemp.put("surcharge_date", new TableInfo.Column("surcharge_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySurchargeComplexTemp.put("surcharge_select", new TableInfo.Column("surcharge_select", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalarySurchargeComplexTemp.put("remote_id", new TableInfo.Column("remote_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSalarySurchargeComplexTemp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSalarySurchargeComplexTemp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSalarySurchargeComplexTemp = new TableInfo("salary_surcharge_complex_temp", _columnsSalarySurchargeComplexTemp, _foreignKeysSalarySurchargeComplexTemp, _indicesSalarySurchargeComplexTemp);
        final TableInfo _existingSalarySurchargeComplexTemp = TableInfo.read(_db, "salary_surcharge_complex_temp");
        if (! _infoSalarySurchargeComplexTemp.equals(_existingSalarySurchargeComplexTemp)) {
          return new RoomOpenHelper.ValidationResult(false, "salary_surcharge_complex_temp(com.mz.overtime.free.repo.db.modeltemp.SurchargeComplexModelTemp).\n"
                  + " Expected:\n" + _infoSalarySurchargeComplexTemp + "\n"
                  + " Found:\n" + _existingSalarySurchargeComplexTemp);
        }
        // salary_setting_standard_temp is expected to match salary_setting_standard: INTEGER
        // wage_basic and active_date, and REAL wage rates.
        final HashMap<String, TableInfo.Column> _columnsSalaryStandardTemp = new HashMap<String, TableInfo.Column>(9);
        _columnsSalaryStandardTemp.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalaryStandardTemp.put("user_key", new TableInfo.Column("user_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalaryStandardTemp.put("wage_basic", new TableInfo.Column("wage_basic", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalaryStandardTemp.put("wage_hour", new TableInfo.Column("wage_hour", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalaryStandardTemp.put("wage_overtime_daily", new TableInfo.Column("wage_overtime_daily", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalaryStandardTemp.put("wage_overtime_rest_day", new TableInfo.Column("wage_overtime_rest_day", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalaryStandardTemp.put("wage_overtime_holiday", new TableInfo.Column("wage_overtime_holiday", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalaryStandardTemp.put("active_date", new TableInfo.Column("active_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalaryStandardTemp.put("remote_id", new TableInfo.Column("remote_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSalaryStandardTemp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSalaryStandardTemp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSalaryStandardTemp = new TableInfo("salary_setting_standard_temp", _columnsSalaryStandardTemp, _foreignKeysSalaryStandardTemp, _indicesSalaryStandardTemp);
        final TableInfo _existingSalaryStandardTemp = TableInfo.read(_db, "salary_setting_standard_temp");
        if (! _infoSalaryStandardTemp.equals(_existingSalaryStandardTemp)) {
          return new RoomOpenHelper.ValidationResult(false, "salary_setting_standard_temp(com.mz.overtime.free.repo.db.modeltemp.SalarySettingStandardModelTemp).\n"
                  + " Expected:\n" + _infoSalaryStandardTemp + "\n"
                  + " Found:\n" + _existingSalaryStandardTemp);
        }
        // salary_setting_complex_temp is expected to have the same nine wage columns, all NOT
        // NULL.
        final HashMap<String, TableInfo.Column> _columnsSalaryComplexTemp = new HashMap<String, TableInfo.Column>(9);
        _columnsSalaryComplexTemp.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalaryComplexTemp.put("user_key", new TableInfo.Column("user_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalaryComplexTemp.put("wage_basic", new TableInfo.Column("wage_basic", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalaryComplexTemp.put("wage_hour", new TableInfo.Column("wage_hour", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalaryComplexTemp.put("wage_overtime_daily", new TableInfo.Column("wage_overtime_daily", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalaryComplexTemp.put("wage_overtime_rest_day", new TableInfo.Column("wage_overtime_rest_day", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalaryComplexTemp.put("wage_overtime_holiday", new TableInfo.Column("wage_overtime_holiday", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalaryComplexTemp.put("active_date", new TableInfo.Column("active_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalaryComplexTemp.put("remote_id", new TableInfo.Column("remote_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSalaryComplexTemp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSalaryComplexTemp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSalaryComplexTemp = new TableInfo("salary_setting_complex_temp", _columnsSalaryComplexTemp, _foreignKeysSalaryComplexTemp, _indicesSalaryComplexTemp);
        final TableInfo _existingSalaryComplexTemp = TableInfo.read(_db, "salary_setting_complex_temp");
        if (! _infoSalaryComplexTemp.equals(_existingSalaryComplexTemp)) {
          return new RoomOpenHelper.ValidationResult(false, "salary_setting_complex_temp(com.mz.overtime.free.repo.db.modeltemp.SalarySettingComplexModelTemp).\n"
                  + " Expected:\n" + _infoSalaryComplexTemp + "\n"
                  + " Found:\n" + _existingSalaryComplexTemp);
        }
        // salary_setting_hour_temp is expected to have five columns and no index, so its work_name
        // values are not checked for uniqueness.
        final HashMap<String, TableInfo.Column> _columnsSalaryHourTemp = new HashMap<String, TableInfo.Column>(5);
        _columnsSalaryHourTemp.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalaryHourTemp.put("user_key", new TableInfo.Column("user_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalaryHourTemp.put("work_name", new TableInfo.Column("work_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalaryHourTemp.put("wage_hour", new TableInfo.Column("wage_hour", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalaryHourTemp.put("remote_id", new TableInfo.Column("remote_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSalaryHourTemp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSalaryHourTemp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSalaryHourTemp = new TableInfo("salary_setting_hour_temp", _columnsSalaryHourTemp, _foreignKeysSalaryHourTemp, _indicesSalaryHourTemp);
        final TableInfo _existingSalaryHourTemp = TableInfo.read(_db, "salary_setting_hour_temp");
        if (! _infoSalaryHourTemp.equals(_existingSalaryHourTemp)) {
          return new RoomOpenHelper.ValidationResult(false, "salary_setting_hour_temp(com.mz.overtime.free.repo.db.modeltemp.SalarySettingHourModelTemp).\n"
                  + " Expected:\n" + _infoSalaryHourTemp + "\n"
                  + " Found:\n" + _existingSalaryHourTemp);
        }
        // overtime_record_standard_temp is expected to have nine columns, identical in type and
        // nullability to overtime_record_standard.
        final HashMap<String, TableInfo.Column> _columnsOvertimeStandardTemp = new HashMap<String, TableInfo.Column>(9);
        _columnsOvertimeStandardTemp.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeStandardTemp.put("user_key", new TableInfo.Column("user_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeStandardTemp.put("record_timestamp", new TableInfo.Column("record_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeStandardTemp.put("record_type", new TableInfo.Column("record_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeStandardTemp.put("overtime_type", new TableInfo.Column("overtime_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeStandardTemp.put("overtime_time", new TableInfo.Column("overtime_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeStandardTemp.put("remark", new TableInfo.Column("remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeStandardTemp.put("calendar_db_id", new TableInfo.Column("calendar_db_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeStandardTemp.put("remote_id", new TableInfo.Column("remote_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOvertimeStandardTemp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOvertimeStandardTemp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOvertimeStandardTemp = new TableInfo("overtime_record_standard_temp", _columnsOvertimeStandardTemp, _foreignKeysOvertimeStandardTemp, _indicesOvertimeStandardTemp);
        final TableInfo _existingOvertimeStandardTemp = TableInfo.read(_db, "overtime_record_standard_temp");
        if (! _infoOvertimeStandardTemp.equals(_existingOvertimeStandardTemp)) {
          return new RoomOpenHelper.ValidationResult(false, "overtime_record_standard_temp(com.mz.overtime.free.repo.db.modeltemp.OvertimeRecordStandardModelTemp).\n"
                  + " Expected:\n" + _infoOvertimeStandardTemp + "\n"
                  + " Found:\n" + _existingOvertimeStandardTemp);
        }
        // overtime_record_complex_temp is expected to have ten columns, including work_time
        // between overtime_time and remark as in its counterpart.
        final HashMap<String, TableInfo.Column> _columnsOvertimeComplexTemp = new HashMap<String, TableInfo.Column>(10);
        _columnsOvertimeComplexTemp.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeComplexTemp.put("user_key", new TableInfo.Column("user_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeComplexTemp.put("record_timestamp", new TableInfo.Column("record_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeComplexTemp.put("record_type", new TableInfo.Column("record_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeComplexTemp.put("overtime_type", new TableInfo.Column("overtime_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeComplexTemp.put("overtime_time", new TableInfo.Column("overtime_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeComplexTemp.put("work_time", new TableInfo.Column("work_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeComplexTemp.put("remark", new TableInfo.Column("remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeComplexTemp.put("calendar_db_id", new TableInfo.Column("calendar_db_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeComplexTemp.put("remote_id", new TableInfo.Column("remote_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOvertimeComplexTemp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOvertimeComplexTemp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOvertimeComplexTemp = new TableInfo("overtime_record_complex_temp", _columnsOvertimeComplexTemp, _foreignKeysOvertimeComplexTemp, _indicesOvertimeComplexTemp);
        final TableInfo _existingOvertimeComplexTemp = TableInfo.read(_db, "overtime_record_complex_temp");
        if (! _infoOvertimeComplexTemp.equals(_existingOvertimeComplexTemp)) {
          return new RoomOpenHelper.ValidationResult(false, "overtime_record_complex_temp(com.mz.overtime.free.repo.db.modeltemp.OvertimeRecordComplexModelTemp).\n"
                  + " Expected:\n" + _infoOvertimeComplexTemp + "\n"
                  + " Found:\n" + _existingOvertimeComplexTemp);
        }
        // overtime_record_hour_temp is expected to have eleven columns with the REAL salary pair.
        final HashMap<String, TableInfo.Column> _columnsOvertimeHourTemp = new HashMap<String, TableInfo.Column>(11);
        _columnsOvertimeHourTemp.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeHourTemp.put("user_key", new TableInfo.Column("user_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeHourTemp.put("record_timestamp", new TableInfo.Column("record_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeHourTemp.put("record_type", new TableInfo.Column("record_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeHourTemp.put("work_name", new TableInfo.Column("work_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeHourTemp.put("hour_salary", new TableInfo.Column("hour_salary", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeHourTemp.put("work_time", new TableInfo.Column("work_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeHourTemp.put("work_salary", new TableInfo.Column("work_salary", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeHourTemp.put("remark", new TableInfo.Column("remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeHourTemp.put("calendar_db_id", new TableInfo.Column("calendar_db_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvertimeHourTemp.put("remote_id", new TableInfo.Column("remote_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOvertimeHourTemp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOvertimeHourTemp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOvertimeHourTemp = new TableInfo("overtime_record_hour_temp", _columnsOvertimeHourTemp, _foreignKeysOvertimeHourTemp, _indicesOvertimeHourTemp);
        final TableInfo _existingOvertimeHourTemp = TableInfo.read(_db, "overtime_record_hour_temp");
        if (! _infoOvertimeHourTemp.equals(_existingOvertimeHourTemp)) {
          return new RoomOpenHelper.ValidationResult(false, "overtime_record_hour_temp(com.mz.overtime.free.repo.db.modeltemp.OvertimeRecordHourModelTemp).\n"
                  + " Expected:\n" + _infoOvertimeHourTemp + "\n"
                  + " Found:\n" + _existingOvertimeHourTemp);
        }
        // work_hour_month_setting_temp is expected to have six columns. Its empty index set means
        // the live table must not carry the (user_key, date) or year indexes of its counterpart.
        final HashMap<String, TableInfo.Column> _columnsWorkHourMonthTemp = new HashMap<String, TableInfo.Column>(6);
        _columnsWorkHourMonthTemp.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkHourMonthTemp.put("user_key", new TableInfo.Column("user_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkHourMonthTemp.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkHourMonthTemp.put("year", new TableInfo.Column("year", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkHourMonthTemp.put("hours", new TableInfo.Column("hours", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkHourMonthTemp.put("remote_id", new TableInfo.Column("remote_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorkHourMonthTemp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWorkHourMonthTemp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWorkHourMonthTemp = new TableInfo("work_hour_month_setting_temp", _columnsWorkHourMonthTemp, _foreignKeysWorkHourMonthTemp, _indicesWorkHourMonthTemp);
        final TableInfo _existingWorkHourMonthTemp = TableInfo.read(_db, "work_hour_month_setting_temp");
        if (! _infoWorkHourMonthTemp.equals(_existingWorkHourMonthTemp)) {
          return new RoomOpenHelper.ValidationResult(false, "work_hour_month_setting_temp(com.mz.overtime.free.repo.db.modeltemp.WorkHourPerMonthSettingModelTemp).\n"
                  + " Expected:\n" + _infoWorkHourMonthTemp + "\n"
                  + " Found:\n" + _existingWorkHourMonthTemp);
        }
        // Reached only when all twenty tables matched. The null message is not used on success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c4ad6cc093474115b52d55dc66e36c1c", "d6faca4d6cda16b4f4004c03c2a69b04");
    // The builder's context and database name go into the helper configuration along with the
    // callback above. A null name, as with an in-memory database, makes the SQLite layer keep the
    // data in memory only.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory decides how SQLite is opened. The returned helper is not opened yet; the
    // delegate's methods run when a readable or writable database is first requested from it.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Registers the twenty table names whose changes the tracker reports to observers. A table left
   * out of this list would change without notifying anyone observing queries on it.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views, so every
    // tracked name is a plain table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "overtime_record_standard","overtime_record_hour","salary_setting_hour","salary_setting_standard","gold_task","push_message","salary_surcharge","overtime_record_complex","work_hour_month_setting","salary_setting_complex","salary_surcharge_complex","salary_surcharge_temp","salary_surcharge_complex_temp","salary_setting_standard_temp","salary_setting_complex_temp","salary_setting_hour_temp","overtime_record_standard_temp","overtime_record_complex_temp","overtime_record_hour_temp","work_hour_month_setting_temp");
  }

  /**
   * Deletes every row of all twenty tables while keeping the schema and room_master_table in
   * place, so the identity check still passes on the next open.
   */
  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    // Getting the writable database may open the file first, which runs creation or migration
    // before any DELETE executes.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The RoomDatabase transaction wrapper makes the deletes commit together. If any DELETE
      // throws, setTransactionSuccessful is skipped and endTransaction rolls all of them back.
      // Ending the transaction this way also lets the invalidation tracker pick up the changes.
      super.beginTransaction();
      // DELETE without WHERE empties a table but keeps its AUTOINCREMENT counter in
      // sqlite_sequence. If overtime_record_standard last issued id 57, the first insert after
      // clearing receives 58. No foreign keys are declared, so the order of these statements does
      // not matter.
      _db.execSQL("DELETE FROM `overtime_record_standard`");
      _db.execSQL("DELETE FROM `overtime_record_hour`");
      _db.execSQL("DELETE FROM `salary_setting_hour`");
      _db.execSQL("DELETE FROM `salary_setting_standard`");
      _db.execSQL("DELETE FROM `gold_task`");
      _db.execSQL("DELETE FROM `push_message`");
      _db.execSQL("DELETE FROM `salary_surcharge`");
      _db.execSQL("DELETE FROM `overtime_record_complex`");
      _db.execSQL("DELETE FROM `work_hour_month_setting`");
      _db.execSQL("DELETE FROM `salary_setting_complex`");
      _db.execSQL("DELETE FROM `salary_surcharge_complex`");
      _db.execSQL("DELETE FROM `salary_surcharge_temp`");
      _db.execSQL("DELETE FROM `salary_surcharge_complex_temp`");
      _db.execSQL("DELETE FROM `salary_setting_standard_temp`");
      _db.execSQL("DELETE FROM `salary_setting_complex_temp`");
      _db.execSQL("DELETE FROM `salary_setting_hour_temp`");
      _db.execSQL("DELETE FROM `overtime_record_standard_temp`");
      _db.execSQL("DELETE FROM `overtime_record_complex_temp`");
      _db.execSQL("DELETE FROM `overtime_record_hour_temp`");
      _db.execSQL("DELETE FROM `work_hour_month_setting_temp`");
      // Marks the transaction for commit. It is reached only if all twenty deletes succeeded.
      super.setTransactionSuccessful();
    } finally {
      // Runs even after a failure, committing or rolling back depending on whether the line above
      // was reached.
      super.endTransaction();
      // With write-ahead logging the deletions may still sit in the log. A FULL checkpoint copies
      // them into the main database file. The returned cursor is closed at once because only the
      // side effect is needed. This also runs after a rolled-back clear.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so the rebuild runs only when no caller holds
      // an outer one. It then rewrites the file and returns freed pages. When the caller's
      // transaction is still open, the vacuum is skipped without error.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports through a static
   * getRequiredConverters. RoomDatabase checks this map against the converters supplied on the
   * builder, so a DAO that needs a provided converter nobody supplied makes initialisation fail.
   * There is one entry per DAO accessor, twenty in all.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each interface is paired with the class its accessor constructs, for example
    // OvertimeRecordComplexDao with OvertimeRecordDaoImpl and SurchargeComplexTempDao with
    // ComplexSurchargeTempDao. A pair changed here but not in its accessor would check the wrong
    // class's converters.
    _typeConvertersMap.put(OvertimeRecordStandardDao.class, OvertimeRecordStandardDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(OvertimeRecordStandardTempDao.class, OvertimeRecordStandardTempDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(OvertimeRecordHourDao.class, OvertimeRecordHourDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(OvertimeRecordHourTempDao.class, OvertimeRecordHourTempDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(OvertimeRecordComplexDao.class, OvertimeRecordDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(OvertimeRecordComplexTempDao.class, OvertimeRecordComplexTempDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SalarySettingHourDao.class, SalarySettingHourDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SalarySettingHourTempDao.class, SalarySettingHourTempDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SalarySettingStandardDao.class, SalarySettingStandardDao2.getRequiredConverters());
    _typeConvertersMap.put(SalarySettingStandardTempDao.class, SalarySettingStandardDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SalarySettingComplexDao.class, SalarySettingComplexDao2.getRequiredConverters());
    _typeConvertersMap.put(SalarySettingComplexTempDao.class, SalarySettingComplexTempDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SurchargeComplexDao.class, SurchargeComplexDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SurchargeComplexTempDao.class, ComplexSurchargeTempDao.getRequiredConverters());
    _typeConvertersMap.put(SurchargeDao.class, SurchargeDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(StandardSurchargeDao.class, StandardSurchargeTempDao.getRequiredConverters());
    _typeConvertersMap.put(WorkHourMonthSettingDao.class, WorkHourPerMonthSettingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WorkHourPerMonthSettingTempDao.class, WorkHourSettingTempDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(GoldTaskDao.class, GoldTaskDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(PushMessageDao.class, PushMessageDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Double-checked lazy creation. The unlocked read returns the cached DAO on every call after the
   * first. Only when it is null does the thread lock this database, check again and construct. If
   * two threads arrive while the field is null, the second to enter the lock finds the first one's
   * instance and returns it, so each database object gets one GoldTaskDaoImpl.
   */
  @Override
  public GoldTaskDao goldTaskDao() {
    if (_goldTaskDao != null) {
      return _goldTaskDao;
    } else {
      // Locking on this means all twenty accessors, and any other code that synchronizes on this
      // database object, share one monitor. Contention arises only on first calls, while a field
      // is still null.
      synchronized(this) {
        // The second null check is what prevents a duplicate instance when another thread created
        // the DAO between the unlocked read and taking the lock.
        if(_goldTaskDao == null) {
          _goldTaskDao = new GoldTaskDaoImpl(this);
        }
        return _goldTaskDao;
      }
    }
  }

  /**
   * Returns the cached complex overtime-record DAO. The instance is an OvertimeRecordDaoImpl,
   * exposed through the OvertimeRecordComplexDao type.
   */
  @Override
  public OvertimeRecordComplexDao overtimeRecordComplexDao() {
    if (_overtimeRecordComplexDao != null) {
      return _overtimeRecordComplexDao;
    } else {
      synchronized(this) {
        if(_overtimeRecordComplexDao == null) {
          _overtimeRecordComplexDao = new OvertimeRecordDaoImpl(this);
        }
        return _overtimeRecordComplexDao;
      }
    }
  }

  /**
   * Returns the DAO for overtime_record_complex_temp's interface, created once as an
   * OvertimeRecordComplexTempDaoImpl bound to this database.
   */
  @Override
  public OvertimeRecordComplexTempDao overtimeRecordComplexTempDao() {
    if (_overtimeRecordComplexTempDao != null) {
      return _overtimeRecordComplexTempDao;
    } else {
      synchronized(this) {
        if(_overtimeRecordComplexTempDao == null) {
          _overtimeRecordComplexTempDao = new OvertimeRecordComplexTempDaoImpl(this);
        }
        return _overtimeRecordComplexTempDao;
      }
    }
  }

  /**
   * Returns the hourly overtime-record DAO, an OvertimeRecordHourDaoImpl created on first use and
   * reused afterwards.
   */
  @Override
  public OvertimeRecordHourDao overtimeRecordHourDao() {
    if (_overtimeRecordHourDao != null) {
      return _overtimeRecordHourDao;
    } else {
      synchronized(this) {
        if(_overtimeRecordHourDao == null) {
          _overtimeRecordHourDao = new OvertimeRecordHourDaoImpl(this);
        }
        return _overtimeRecordHourDao;
      }
    }
  }

  /**
   * Returns the cached OvertimeRecordHourTempDaoImpl. The same lock and null checks apply as in
   * every accessor.
   */
  @Override
  public OvertimeRecordHourTempDao overtimeRecordHourTempDao() {
    if (_overtimeRecordHourTempDao != null) {
      return _overtimeRecordHourTempDao;
    } else {
      synchronized(this) {
        if(_overtimeRecordHourTempDao == null) {
          _overtimeRecordHourTempDao = new OvertimeRecordHourTempDaoImpl(this);
        }
        return _overtimeRecordHourTempDao;
      }
    }
  }

  /**
   * Returns the standard overtime-record DAO, an OvertimeRecordStandardDaoImpl constructed with
   * this database the first time it is requested.
   */
  @Override
  public OvertimeRecordStandardDao overtimeRecordStandardDao() {
    if (_overtimeRecordStandardDao != null) {
      return _overtimeRecordStandardDao;
    } else {
      synchronized(this) {
        if(_overtimeRecordStandardDao == null) {
          _overtimeRecordStandardDao = new OvertimeRecordStandardDaoImpl(this);
        }
        return _overtimeRecordStandardDao;
      }
    }
  }

  /**
   * Returns the cached OvertimeRecordStandardTempDaoImpl, built on first call.
   */
  @Override
  public OvertimeRecordStandardTempDao overtimeRecordStandardTempDao() {
    if (_overtimeRecordStandardTempDao != null) {
      return _overtimeRecordStandardTempDao;
    } else {
      synchronized(this) {
        if(_overtimeRecordStandardTempDao == null) {
          _overtimeRecordStandardTempDao = new OvertimeRecordStandardTempDaoImpl(this);
        }
        return _overtimeRecordStandardTempDao;
      }
    }
  }

  /**
   * Returns the push-message DAO, a PushMessageDaoImpl created once per database object.
   */
  @Override
  public PushMessageDao pushMessageDao() {
    if (_pushMessageDao != null) {
      return _pushMessageDao;
    } else {
      synchronized(this) {
        if(_pushMessageDao == null) {
          _pushMessageDao = new PushMessageDaoImpl(this);
        }
        return _pushMessageDao;
      }
    }
  }

  /**
   * Returns the complex salary-setting DAO. The cached object is a SalarySettingComplexDao2,
   * exposed as SalarySettingComplexDao.
   */
  @Override
  public SalarySettingComplexDao salarySettingComplexDao() {
    if (_salarySettingComplexDao != null) {
      return _salarySettingComplexDao;
    } else {
      synchronized(this) {
        if(_salarySettingComplexDao == null) {
          _salarySettingComplexDao = new SalarySettingComplexDao2(this);
        }
        return _salarySettingComplexDao;
      }
    }
  }

  /**
   * Returns the cached SalarySettingComplexTempDaoImpl, created under the shared lock on first
   * use.
   */
  @Override
  public SalarySettingComplexTempDao salarySettingComplexTempDao() {
    if (_salarySettingComplexTempDao != null) {
      return _salarySettingComplexTempDao;
    } else {
      synchronized(this) {
        if(_salarySettingComplexTempDao == null) {
          _salarySettingComplexTempDao = new SalarySettingComplexTempDaoImpl(this);
        }
        return _salarySettingComplexTempDao;
      }
    }
  }

  /**
   * Returns the hourly salary-setting DAO, a SalarySettingHourDaoImpl reused after the first call.
   */
  @Override
  public SalarySettingHourDao salarySettingHourDao() {
    if (_salarySettingHourDao != null) {
      return _salarySettingHourDao;
    } else {
      synchronized(this) {
        if(_salarySettingHourDao == null) {
          _salarySettingHourDao = new SalarySettingHourDaoImpl(this);
        }
        return _salarySettingHourDao;
      }
    }
  }

  /**
   * Returns the cached SalarySettingHourTempDaoImpl.
   */
  @Override
  public SalarySettingHourTempDao salarySettingHourTempDao() {
    if (_salarySettingHourTempDao != null) {
      return _salarySettingHourTempDao;
    } else {
      synchronized(this) {
        if(_salarySettingHourTempDao == null) {
          _salarySettingHourTempDao = new SalarySettingHourTempDaoImpl(this);
        }
        return _salarySettingHourTempDao;
      }
    }
  }

  /**
   * Returns the standard salary-setting DAO. The instance is a SalarySettingStandardDao2, exposed
   * as SalarySettingStandardDao.
   */
  @Override
  public SalarySettingStandardDao salarySettingStandardDao() {
    if (_salarySettingStandardDao != null) {
      return _salarySettingStandardDao;
    } else {
      synchronized(this) {
        if(_salarySettingStandardDao == null) {
          _salarySettingStandardDao = new SalarySettingStandardDao2(this);
        }
        return _salarySettingStandardDao;
      }
    }
  }

  /**
   * Returns the SalarySettingStandardTempDao. The object built and cached here is a
   * SalarySettingStandardDaoImpl, the same class named for this interface in the converter map.
   */
  @Override
  public SalarySettingStandardTempDao salarySettingStandardTempDao() {
    if (_salarySettingStandardTempDao != null) {
      return _salarySettingStandardTempDao;
    } else {
      synchronized(this) {
        if(_salarySettingStandardTempDao == null) {
          _salarySettingStandardTempDao = new SalarySettingStandardDaoImpl(this);
        }
        return _salarySettingStandardTempDao;
      }
    }
  }

  /**
   * Returns the complex surcharge DAO, a SurchargeComplexDaoImpl created once and cached.
   */
  @Override
  public SurchargeComplexDao surchargeComplexDao() {
    if (_surchargeComplexDao != null) {
      return _surchargeComplexDao;
    } else {
      synchronized(this) {
        if(_surchargeComplexDao == null) {
          _surchargeComplexDao = new SurchargeComplexDaoImpl(this);
        }
        return _surchargeComplexDao;
      }
    }
  }

  /**
   * Returns the SurchargeComplexTempDao, implemented here by a ComplexSurchargeTempDao instance.
   */
  @Override
  public SurchargeComplexTempDao surchargeComplexTempDao() {
    if (_surchargeComplexTempDao != null) {
      return _surchargeComplexTempDao;
    } else {
      synchronized(this) {
        if(_surchargeComplexTempDao == null) {
          _surchargeComplexTempDao = new ComplexSurchargeTempDao(this);
        }
        return _surchargeComplexTempDao;
      }
    }
  }

  /**
   * Returns the surcharge DAO, a SurchargeDaoImpl created on first use.
   */
  @Override
  public SurchargeDao surchargeDao() {
    if (_surchargeDao != null) {
      return _surchargeDao;
    } else {
      synchronized(this) {
        if(_surchargeDao == null) {
          _surchargeDao = new SurchargeDaoImpl(this);
        }
        return _surchargeDao;
      }
    }
  }

  /**
   * Returns the StandardSurchargeDao stored in _surchargeTempDao, built as a
   * StandardSurchargeTempDao on first call.
   */
  @Override
  public StandardSurchargeDao surchargeStandardTempDao() {
    if (_surchargeTempDao != null) {
      return _surchargeTempDao;
    } else {
      synchronized(this) {
        if(_surchargeTempDao == null) {
          _surchargeTempDao = new StandardSurchargeTempDao(this);
        }
        return _surchargeTempDao;
      }
    }
  }

  /**
   * Returns the monthly work-hour DAO. The cached object is a WorkHourPerMonthSettingDao_Impl,
   * exposed as WorkHourMonthSettingDao.
   */
  @Override
  public WorkHourMonthSettingDao workHourPerMonthSettingDao() {
    if (_workHourPerMonthSettingDao != null) {
      return _workHourPerMonthSettingDao;
    } else {
      synchronized(this) {
        if(_workHourPerMonthSettingDao == null) {
          _workHourPerMonthSettingDao = new WorkHourPerMonthSettingDao_Impl(this);
        }
        return _workHourPerMonthSettingDao;
      }
    }
  }

  /**
   * Returns the WorkHourPerMonthSettingTempDao, implemented by a WorkHourSettingTempDaoImpl
   * created once and reused for the life of this database object.
   */
  @Override
  public WorkHourPerMonthSettingTempDao workHourPerMonthSettingTempDao() {
    if (_workHourPerMonthSettingTempDao != null) {
      return _workHourPerMonthSettingTempDao;
    } else {
      synchronized(this) {
        if(_workHourPerMonthSettingTempDao == null) {
          _workHourPerMonthSettingTempDao = new WorkHourSettingTempDaoImpl(this);
        }
        return _workHourPerMonthSettingTempDao;
      }
    }
  }
}
