/*
 * Declares the suspend contract that StandardSurchargeTempDao fulfils for salary_surcharge_temp:
 * batches go in with one call, come back whole or for one user, surcharge name and date, and leave
 * by remote_id or all at once.
 */
package app.db.surcharge.temp

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.mz.overtime.free.repo.db.modeltemp.SurchargeStandardModelTemp

/**
 * Rows downloaded from the server, held until they are merged into salary_surcharge. Clearing
 * empties the table for every user.
 */
@Dao
interface StandardSurchargeDao {

    /**
     * Conflicting rows are replaced, not rejected, so re-sending a batch does not fail on key
     * conflicts.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(entities: List<SurchargeStandardModelTemp>)

    @Query("DELETE FROM salary_surcharge_temp")
    suspend fun clear()

    @Query("SELECT * FROM salary_surcharge_temp")
    suspend fun queryAll(): List<SurchargeStandardModelTemp>

    @Query("DELETE FROM salary_surcharge_temp WHERE remote_id=:remoteId")
    suspend fun deleteByRemoteId(remoteId: String)

    @Query("SELECT * FROM salary_surcharge_temp WHERE user_key=:userKey AND surcharge_name=:name AND surcharge_date=:date")
    suspend fun queryByUserKeyNameDate(userKey: String, name: String, date: Long): List<SurchargeStandardModelTemp>
}
