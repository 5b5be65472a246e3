/*
 * Declares the suspend Room queries on salary_setting_hour_temp, which
 * SalarySettingHourTempDaoImpl carries out.
 */
package app.db.surcharge.temp

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.mz.overtime.free.repo.db.modeltemp.SalarySettingHourModelTemp

/**
 * Rows downloaded from the server, held until they are merged into salary_setting_hour. Clearing
 * empties the table for every user.
 */
@Dao
interface SalarySettingHourTempDao {

    /**
     * A clashing key overwrites the stored row instead of failing the list.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(list: List<SalarySettingHourModelTemp>)

    @Query("DELETE FROM salary_setting_hour_temp")
    suspend fun deleteAll()

    /**
     * Returns rows for every user, in no set order.
     */
    @Query("SELECT * FROM salary_setting_hour_temp")
    suspend fun getAll(): List<SalarySettingHourModelTemp>

    /**
     * Deletes all rows with that remote id, which can be several.
     */
    @Query("DELETE FROM salary_setting_hour_temp WHERE remote_id=:remoteId")
    suspend fun deleteByRemoteId(remoteId: String)

    /**
     * Both columns compare with plain =, which under SQLite's default binary collation is
     * case-sensitive, so "Day" and "day" are different work names.
     */
    @Query("SELECT * FROM salary_setting_hour_temp WHERE user_key=:userKey AND work_name=:workName")
    suspend fun getByUserKeyAndWorkName(userKey: String, workName: String): List<SalarySettingHourModelTemp>
}
