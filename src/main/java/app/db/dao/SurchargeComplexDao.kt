/*
 * Room data access for surcharge records, each tied to a user_key and a surcharge_date. It follows
 * the same pattern of local and remote ids: insert returns the local id, and updateRemoteId
 * attaches the server id to it. Surcharges for one day can be read either as LiveData, which
 * updates on table changes, or with a single suspend call. The range query uses BETWEEN, so both
 * the start and end dates are included.
 */
package app.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.mz.overtime.free.repo.db.model.SurchargeComplexModel

@Dao
interface SurchargeComplexDao {

    /**
     * REPLACE removes any row that conflicts on a unique key before inserting, so the returned id
     * belongs to the new row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(model: SurchargeComplexModel): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertList(list: List<SurchargeComplexModel>)

    @Query("UPDATE salary_surcharge_complex SET remote_id=:serverId WHERE id=:localId")
    suspend fun updateRemoteId(localId: Long, serverId: String)

    /**
     * Reassigns all surcharges from oldUserKey to newUserKey in one statement.
     */
    @Query("UPDATE salary_surcharge_complex SET user_key=:newUserKey WHERE user_key=:oldUserKey")
    suspend fun updateUserKey(oldUserKey: String, newUserKey: String)

    @Query("SELECT * FROM salary_surcharge_complex WHERE id=:localId")
    suspend fun queryById(localId: Long): SurchargeComplexModel?

    @Query("SELECT * FROM salary_surcharge_complex WHERE user_key=:userKey_")
    suspend fun queryAll(userKey_: String): List<SurchargeComplexModel>

    @Query("DELETE FROM salary_surcharge_complex WHERE user_key=:userKey_")
    suspend fun clear(userKey_: String)

    /**
     * Returns only a single model; if several rows share this remote_id, Room supplies the first
     * row the query produces.
     */
    @Query("SELECT * FROM salary_surcharge_complex WHERE remote_id=:remoteId")
    suspend fun queryByRemoteId(remoteId: String): SurchargeComplexModel?

    @Query("DELETE FROM salary_surcharge_complex WHERE id=:id_")
    suspend fun deleteById(id_: Long)

    /**
     * Matches surcharge_date with exact equality, so the date passed must be the same value that
     * was stored; a timestamp from a different moment on the same day finds nothing.
     */
    @Query("SELECT * FROM salary_surcharge_complex WHERE user_key=:userKey_ AND surcharge_date=:date")
    fun flowByDate(userKey_: String, date: Long): LiveData<List<SurchargeComplexModel>>

    /**
     * This is the one-shot form of flowByDate and applies the same exact-date filter.
     */
    @Query("SELECT * FROM salary_surcharge_complex WHERE user_key=:userKey_ AND surcharge_date=:date")
    suspend fun queryByDate(userKey_: String, date: Long): List<SurchargeComplexModel>

    //查询日期区间数据
    @Query("SELECT * FROM salary_surcharge_complex WHERE user_key=:userKey_ AND surcharge_date BETWEEN :start AND :end")
    suspend fun queryByDateRange(userKey_: String, start: Long, end: Long): List<SurchargeComplexModel>


}
