/*
 * Declares the Room schema of twenty entities: eleven tables, plus a temp twin with the same
 * columns for each of the nine that implement SyncModel. Each abstract accessor is implemented by
 * Room and hands out one DAO, and the DAO types decide which tables their queries touch. The
 * repository builds the database once under DB_NAME and shares it through database(), so every DAO
 * comes from that single instance. Any change to a listed entity's columns or indices needs a
 * higher version, because Room checks the stored schema against these entities when it opens the
 * file.
 */
package com.mz.overtime.free.repo.db

import androidx.room.Database
import androidx.room.RoomDatabase
import app.db.dao.GoldTaskDao
import app.db.dao.OvertimeRecordComplexDao
import app.db.dao.OvertimeRecordHourDao
import app.db.dao.OvertimeRecordStandardDao
import app.db.dao.PushMessageDao
import app.db.dao.SalarySettingComplexDao
import app.db.dao.SalarySettingHourDao
import app.db.dao.SalarySettingStandardDao
import app.db.dao.SurchargeComplexDao
import app.db.dao.SurchargeDao
import app.db.dao.WorkHourMonthSettingDao
import app.db.surcharge.temp.OvertimeRecordComplexTempDao
import app.db.surcharge.temp.OvertimeRecordHourTempDao
import app.db.surcharge.temp.OvertimeRecordStandardTempDao
import app.db.surcharge.temp.SalarySettingComplexTempDao
import app.db.surcharge.temp.SalarySettingHourTempDao
import app.db.surcharge.temp.SalarySettingStandardTempDao
import app.db.surcharge.temp.StandardSurchargeDao
import app.db.surcharge.temp.SurchargeComplexTempDao
import app.db.surcharge.temp.WorkHourPerMonthSettingTempDao
import com.mz.overtime.free.repo.db.model.GoldTaskModel
import com.mz.overtime.free.repo.db.model.OvertimeRecordComplexModel
import com.mz.overtime.free.repo.db.model.OvertimeRecordHourModel
import com.mz.overtime.free.repo.db.model.OvertimeRecordStandardModel
import com.mz.overtime.free.repo.db.model.PushMessageModel
import com.mz.overtime.free.repo.db.model.SalarySettingComplexModel
import com.mz.overtime.free.repo.db.model.SalarySettingHourModel
import com.mz.overtime.free.repo.db.model.SalarySettingStandardModel
import com.mz.overtime.free.repo.db.model.SurchargeComplexModel
import com.mz.overtime.free.repo.db.model.SurchargeModel
import com.mz.overtime.free.repo.db.model.WorkHourPerMonthSettingModel
import com.mz.overtime.free.repo.db.modeltemp.OvertimeRecordComplexModelTemp
import com.mz.overtime.free.repo.db.modeltemp.OvertimeRecordHourModelTemp
import com.mz.overtime.free.repo.db.modeltemp.OvertimeRecordStandardModelTemp
import com.mz.overtime.free.repo.db.modeltemp.SalarySettingComplexModelTemp
import com.mz.overtime.free.repo.db.modeltemp.SalarySettingHourModelTemp
import com.mz.overtime.free.repo.db.modeltemp.SalarySettingStandardModelTemp
import com.mz.overtime.free.repo.db.modeltemp.SurchargeComplexModelTemp
import com.mz.overtime.free.repo.db.modeltemp.SurchargeStandardModelTemp
import com.mz.overtime.free.repo.db.modeltemp.WorkHourPerMonthSettingModelTemp

/**
 * The app's Room database. Its implementation is the checked-in AppDataBase_Impl, which
 * Room.databaseBuilder finds by name; it is built once, by the repository, under [DB_NAME].
 */
@Database(
    entities = [
        OvertimeRecordStandardModel::class, OvertimeRecordHourModel::class, SalarySettingHourModel::class,
        SalarySettingStandardModel::class, GoldTaskModel::class, PushMessageModel::class, SurchargeModel::class,
        OvertimeRecordComplexModel::class, WorkHourPerMonthSettingModel::class, SalarySettingComplexModel::class,
        SurchargeComplexModel::class, SurchargeStandardModelTemp::class, SurchargeComplexModelTemp::class,
        SalarySettingStandardModelTemp::class, SalarySettingComplexModelTemp::class, SalarySettingHourModelTemp::class,
        OvertimeRecordStandardModelTemp::class, OvertimeRecordComplexModelTemp::class, OvertimeRecordHourModelTemp::class,
        WorkHourPerMonthSettingModelTemp::class
    ],
    version = 4,
    exportSchema = false
)
/**
 * Abstract because Room supplies the implementation, so it cannot be instantiated directly and is
 * obtained only through the builder.
 */
abstract class AppDataBase : RoomDatabase() {

    /**
     * gold_task and push_message have no temp twin, so their DAOs have no paired accessor.
     */
    abstract fun goldTaskDao(): GoldTaskDao

    /**
     * Synced tables come in live and temp pairs, each with its own accessor. A change to one
     * entity's columns usually needs the same change in its twin.
     */
    abstract fun overtimeRecordComplexDao(): OvertimeRecordComplexDao

    abstract fun overtimeRecordComplexTempDao(): OvertimeRecordComplexTempDao

    abstract fun overtimeRecordHourDao(): OvertimeRecordHourDao

    abstract fun overtimeRecordHourTempDao(): OvertimeRecordHourTempDao

    abstract fun overtimeRecordStandardDao(): OvertimeRecordStandardDao

    abstract fun overtimeRecordStandardTempDao(): OvertimeRecordStandardTempDao

    /**
     * push_message's DAO works against a table with a unique message_id index, so inserting a
     * repeated message hits that constraint.
     */
    abstract fun pushMessageDao(): PushMessageDao

    abstract fun salarySettingComplexDao(): SalarySettingComplexDao

    abstract fun salarySettingComplexTempDao(): SalarySettingComplexTempDao

    /**
     * salary_setting_hour has a unique work_name index, but its temp twin does not, so the two
     * DAOs see different duplicate rules.
     */
    abstract fun salarySettingHourDao(): SalarySettingHourDao

    abstract fun salarySettingHourTempDao(): SalarySettingHourTempDao

    abstract fun salarySettingStandardDao(): SalarySettingStandardDao

    abstract fun salarySettingStandardTempDao(): SalarySettingStandardTempDao

    abstract fun surchargeComplexDao(): SurchargeComplexDao

    abstract fun surchargeComplexTempDao(): SurchargeComplexTempDao

    /**
     * The accessor surchargeStandardTempDao returns a type named StandardSurchargeDao, with the
     * words in a different order. Search for both names when renaming.
     */
    abstract fun surchargeDao(): SurchargeDao

    abstract fun surchargeStandardTempDao(): StandardSurchargeDao

    /**
     * The accessor is named workHourPerMonthSettingDao but returns WorkHourMonthSettingDao. Its
     * entity is WorkHourPerMonthSettingModel.
     */
    abstract fun workHourPerMonthSettingDao(): WorkHourMonthSettingDao

    abstract fun workHourPerMonthSettingTempDao(): WorkHourPerMonthSettingTempDao

    companion object {
        /**
         * Used as the database file name in the app's database directory. Changing it makes Room
         * create a new empty file and leaves the old data unread.
         */
        const val DB_NAME = "overtime.db"
    }
}
