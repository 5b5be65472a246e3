/*
 * Room data access for salary standard settings, where each row has a local id, a remote_id and a
 * user_key, and every list query is limited to one user_key. insert returns the local id, which
 * updateRemoteId later uses to record the server id. queryNotSyncedList selects rows whose
 * remote_id is below zero. queryByDate picks the setting in effect on a given date.
 * queryDeleteSetting and deleteSetting match the same rows, so calling the query first captures
 * what the delete will remove.
 */
package app.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.mz.overtime.free.repo.db.model.SalarySettingStandardModel
import kotlinx.coroutines.flow.Flow

@Dao
interface SalarySettingStandardDao {

    /**
     * With REPLACE, a row that conflicts on a unique key is removed and the new one inserted, and
     * the returned Long is the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(model: SalarySettingStandardModel): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertList(list: List<SalarySettingStandardModel>)

    @Query("UPDATE salary_setting_standard SET remote_id=:serverId WHERE id=:localId")
    suspend fun updateRemoteId(localId: Long, serverId: String)

    /**
     * Moves every row owned by oldUserKey to newUserKey; rows already under newUserKey are left as
     * they are.
     */
    @Query("UPDATE salary_setting_standard SET user_key=:newUserKey WHERE user_key=:oldUserKey")
    suspend fun updateUserKey(oldUserKey: String, newUserKey: String)

    @Query("SELECT * FROM salary_setting_standard WHERE id=:localId")
    suspend fun queryById(localId: Long): SalarySettingStandardModel?

    @Query("SELECT * FROM salary_setting_standard WHERE user_key=:userKey_")
    suspend fun queryAll(userKey_: String): List<SalarySettingStandardModel>

    @Query("DELETE FROM salary_setting_standard WHERE user_key=:userKey_")
    suspend fun clear(userKey_: String)

    @Query("SELECT * FROM salary_setting_standard WHERE remote_id=:remoteId_")
    suspend fun queryByRemoteId(remoteId_: String): SalarySettingStandardModel?

    @Query("DELETE FROM salary_setting_standard WHERE id=:id_")
    suspend fun deleteById(id_: Long)

    /**
     * Room re-runs this query and emits a new list each time the table changes, so collectors see
     * later inserts and deletes.
     */
    @Query("SELECT * FROM salary_setting_standard WHERE user_key=:userKey_")
    fun flowData(userKey_: String): Flow<List<SalarySettingStandardModel>>

    /**
     * Returns the latest setting whose active_date is on or before date: with active dates 100,
     * 200 and 300, date 250 yields the 200 row, and date 50 yields null.
     */
    @Query("""
        SELECT * FROM salary_setting_standard WHERE user_key=:userKey_ AND active_date<=:date
        ORDER BY active_date DESC LIMIT 1
        """
    )
    suspend fun queryByDate(userKey_: String, date: Long): SalarySettingStandardModel?

    @Query("SELECT * FROM salary_setting_standard WHERE user_key=:userKey_ AND remote_id<0")
    suspend fun queryNotSyncedList(userKey_: String): List<SalarySettingStandardModel>

    @Query("SELECT * FROM salary_setting_standard WHERE user_key=:userKey_")
    suspend fun queryList(userKey_: String): List<SalarySettingStandardModel>

    /**
     * Uses the same inclusive active_date>=date filter as deleteSetting, so the rows it returns
     * are exactly those the matching delete removes.
     */
    @Query("SELECT * FROM salary_setting_standard WHERE user_key=:userKey_ AND active_date>=:date")
    suspend fun queryDeleteSetting(userKey_: String, date: Long): List<SalarySettingStandardModel>

    @Query("DELETE FROM salary_setting_standard WHERE user_key=:userKey_ AND active_date>=:date")
    suspend fun deleteSetting(userKey_: String, date: Long)

}
