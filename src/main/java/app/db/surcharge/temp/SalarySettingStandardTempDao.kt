/*
 * Gives coroutine code staging access to salary_setting_standard_temp: a batch goes in with one
 * call, is read back whole or for one user and active date, and leaves by remote_id or all at
 * once.
 */
package app.db.surcharge.temp

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.mz.overtime.free.repo.db.modeltemp.SalarySettingStandardModelTemp

/**
 * Rows downloaded from the server, held until they are merged into salary_setting_standard. Clearing
 * empties the table for every user.
 */
@Dao
interface SalarySettingStandardTempDao {

    /**
     * A row that collides with an existing key replaces it instead of failing, so storing the same
     * batch twice does not fail on key conflicts.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(list: List<SalarySettingStandardModelTemp>)

    @Query("DELETE FROM salary_setting_standard_temp")
    suspend fun deleteAll()

    @Query("SELECT * FROM salary_setting_standard_temp")
    suspend fun getAll(): List<SalarySettingStandardModelTemp>

    @Query("DELETE FROM salary_setting_standard_temp WHERE remote_id=:remoteId")
    suspend fun deleteByRemoteId(remoteId: String)

    /**
     * activeDate must equal the stored value exactly.
     */
    @Query("SELECT * FROM salary_setting_standard_temp WHERE user_key=:userKey AND active_date=:activeDate")
    suspend fun getByUserKeyAndActiveDate(userKey: String, activeDate: Long): List<SalarySettingStandardModelTemp>
}
