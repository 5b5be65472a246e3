/*
 * Gives coroutine code staging access to salary_surcharge_complex_temp: batches go in with one
 * call, come back whole or for one user, surcharge name and date, and leave by remote_id or all at
 * once.
 */
package app.db.surcharge.temp

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.mz.overtime.free.repo.db.modeltemp.SurchargeComplexModelTemp

/**
 * Rows downloaded from the server, held until they are merged into salary_surcharge_complex. Clearing
 * empties the table for every user.
 */
@Dao
interface SurchargeComplexTempDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertList(list: List<SurchargeComplexModelTemp>)

    @Query("DELETE FROM salary_surcharge_complex_temp")
    suspend fun clear()

    @Query("SELECT * FROM salary_surcharge_complex_temp")
    suspend fun queryAll(): List<SurchargeComplexModelTemp>

    @Query("DELETE FROM salary_surcharge_complex_temp WHERE remote_id=:remoteId")
    suspend fun deleteByRemoteId(remoteId: String)

    /**
     * Each argument must match exactly; the non-null parameter types mean Kotlin callers cannot
     * pass null.
     */
    @Query("SELECT * FROM salary_surcharge_complex_temp WHERE user_key=:userKey AND surcharge_name=:name AND surcharge_date=:date")
    suspend fun queryByUserKeyNameDate(userKey: String, name: String, date: Long): List<SurchargeComplexModelTemp>
}
