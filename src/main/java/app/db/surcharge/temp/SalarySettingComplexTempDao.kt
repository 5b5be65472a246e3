/*
 * Declares the suspend Room queries that write, read and clear salary_setting_complex_temp.
 */
package app.db.surcharge.temp

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.mz.overtime.free.repo.db.modeltemp.SalarySettingComplexModelTemp

/**
 * Rows downloaded from the server, held until they are merged into salary_setting_complex. Clearing
 * empties the table for every user.
 */
@Dao
interface SalarySettingComplexTempDao {

    /**
     * A row whose key clashes with a stored one overwrites it instead of failing the whole list.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(list: List<SalarySettingComplexModelTemp>)

    @Query("DELETE FROM salary_setting_complex_temp")
    suspend fun deleteAll()

    /**
     * Returns rows for every user, in no set order.
     */
    @Query("SELECT * FROM salary_setting_complex_temp")
    suspend fun getAll(): List<SalarySettingComplexModelTemp>

    /**
     * Deletes all rows with that remote id; none matching is not an error.
     */
    @Query("DELETE FROM salary_setting_complex_temp WHERE remote_id=:remoteId")
    suspend fun deleteByRemoteId(remoteId: String)

    /**
     * Exact match on active_date, so a value one unit off from the stored one finds nothing.
     */
    @Query("SELECT * FROM salary_setting_complex_temp WHERE user_key=:userKey AND active_date=:activeDate")
    suspend fun getByUserKeyAndActiveDate(userKey: String, activeDate: Long): List<SalarySettingComplexModelTemp>
}
