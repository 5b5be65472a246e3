/*
 * Declares the suspend contract that WorkHourSettingTempDaoImpl fulfils for
 * work_hour_month_setting_temp: batches go in with one call, come back whole or for one user and
 * date, and leave by remote_id or all at once.
 */
package app.db.surcharge.temp

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.mz.overtime.free.repo.db.modeltemp.WorkHourPerMonthSettingModelTemp

/**
 * Rows downloaded from the server, held until they are merged into work_hour_month_setting. Clearing
 * empties the table for every user.
 */
@Dao
interface WorkHourPerMonthSettingTempDao {

    /**
     * Conflicting rows replace existing ones instead of failing the batch.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(list: List<WorkHourPerMonthSettingModelTemp>)

    @Query("DELETE FROM work_hour_month_setting_temp")
    suspend fun clearAll()

    @Query("SELECT * FROM work_hour_month_setting_temp")
    suspend fun queryAll(): List<WorkHourPerMonthSettingModelTemp>

    @Query("DELETE FROM work_hour_month_setting_temp WHERE remote_id=:remoteId")
    suspend fun deleteByRemoteId(remoteId: String)

    @Query("SELECT * FROM work_hour_month_setting_temp WHERE user_key=:userKey AND date=:date")
    suspend fun queryByDate(userKey: String, date: String): List<WorkHourPerMonthSettingModelTemp>
}
