/*
 * Room data access for the salary_surcharge table, where nearly every read and bulk change is
 * scoped to one user_key. Rows receive a local id on insert, can later be tied to a server record
 * through remote_id, and are read back by date, date range, remote id or local id.
 */
package app.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.mz.overtime.free.repo.db.model.SurchargeModel

@Dao
interface SurchargeDao {

    /**
     * REPLACE deletes any row whose key clashes and writes this one; the returned Long is the row
     * id to pass to updateRemoteId.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(model: SurchargeModel): Long

    @Query("UPDATE salary_surcharge SET remote_id=:serverId WHERE id=:localId")
    suspend fun updateRemoteId(localId: Long, serverId: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertList(list: List<SurchargeModel>)

    @Query("UPDATE salary_surcharge SET user_key=:newUserKey WHERE user_key=:oldUserKey")
    suspend fun updateUserKey(oldUserKey: String, newUserKey: String)

    /**
     * BETWEEN is inclusive at both ends: with start 100 and end 200, rows dated 100 and 200 are
     * both returned.
     */
    @Query("SELECT * FROM salary_surcharge WHERE user_key=:userKey_ AND surcharge_date BETWEEN :start AND :end")
    suspend fun queryByDateRange(userKey_: String, start: Long, end: Long): List<SurchargeModel>

    @Query("SELECT * FROM salary_surcharge WHERE remote_id=:remoteId")
    suspend fun queryByRemoteId(remoteId: String): SurchargeModel?

    @Query("SELECT * FROM salary_surcharge WHERE id=:localId")
    suspend fun queryById(localId: Long): SurchargeModel?

    @Query("SELECT * FROM salary_surcharge WHERE user_key=:userKey_ AND surcharge_date=:date")
    suspend fun queryByDate(userKey_: String, date: Long): List<SurchargeModel>

    /**
     * Not suspend: the LiveData re-queries and emits again whenever salary_surcharge changes.
     */
    @Query("SELECT * FROM salary_surcharge WHERE user_key=:userKey_ AND surcharge_date=:date")
    fun flowByDate(userKey_: String, date: Long): LiveData<List<SurchargeModel>>

    @Query("SELECT * FROM salary_surcharge WHERE user_key=:userKey_")
    suspend fun queryAll(userKey_: String):List<SurchargeModel>

    /**
     * Removes only rows of the given user_key.
     */
    @Query("DELETE FROM salary_surcharge WHERE user_key=:userKey_")
    suspend fun clear(userKey_: String)

    @Query("DELETE FROM salary_surcharge WHERE id=:id_")
    suspend fun deleteById(id_: Long)
}
