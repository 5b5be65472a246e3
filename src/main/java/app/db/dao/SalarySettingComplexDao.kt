/*
 * Stores dated salary settings per user_key in salary_setting_complex, linking a local id to a
 * server remote_id. The row id returned by insert can later be passed to updateRemoteId once a
 * server id is known. The setting in effect on a date is the latest one whose active_date is not
 * after that date. Deletion by date and its preview share the same active_date>=date filter.
 */
package app.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.mz.overtime.free.repo.db.model.SalarySettingComplexModel
import kotlinx.coroutines.flow.Flow

@Dao
interface SalarySettingComplexDao {

    @Query("SELECT * FROM salary_setting_complex WHERE user_key=:userKey_")
    suspend fun queryList(userKey_: String): List<SalarySettingComplexModel>

    @Query("SELECT * FROM salary_setting_complex WHERE user_key=:userKey_")
    fun flowData(userKey_: String): Flow<List<SalarySettingComplexModel>>

    @Query("SELECT * FROM salary_setting_complex WHERE user_key=:userKey_")
    suspend fun queryAll(userKey_: String): List<SalarySettingComplexModel>

    @Query("SELECT * FROM salary_setting_complex WHERE remote_id=:remoteId_")
    suspend fun queryByRemoteId(remoteId_: String): SalarySettingComplexModel?

    @Query("SELECT * FROM salary_setting_complex WHERE user_key=:userKey_ AND remote_id<0")
    suspend fun queryNotSyncedList(userKey_: String): List<SalarySettingComplexModel>

    @Query("SELECT * FROM salary_setting_complex WHERE id=:localId")
    suspend fun queryById(localId: Long): SalarySettingComplexModel?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(model: SalarySettingComplexModel): Long

    @Query("UPDATE salary_setting_complex SET remote_id=:serverId WHERE id=:localId")
    suspend fun updateRemoteId(localId: Long, serverId: String)

    /**
     * Example: with settings active from 100 and 200, date 150 gives the row from 100, date 200
     * gives the row from 200, and date 50 gives null.
     */
    @Query("SELECT * FROM salary_setting_complex WHERE user_key=:userKey_ AND active_date<=:date ORDER BY active_date DESC LIMIT 1")
    suspend fun queryByDate(userKey_: String, date: Long): SalarySettingComplexModel?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertList(list: List<SalarySettingComplexModel>)

    @Query("DELETE FROM salary_setting_complex WHERE user_key=:userKey_")
    suspend fun clear(userKey_: String)

    /**
     * Moves all of one user's settings to another key in one statement, and leaves any rows
     * already under newUserKey in place alongside them.
     */
    @Query("UPDATE salary_setting_complex SET user_key=:newUserKey WHERE user_key=:oldUserKey")
    suspend fun updateUserKey(oldUserKey: String, newUserKey: String)

    /**
     * Matches exactly the rows that deleteSetting removes for the same arguments, so it can list
     * them before they are deleted.
     */
    @Query("SELECT * FROM salary_setting_complex WHERE user_key=:userKey_ AND active_date>=:date")
    suspend fun queryDeleteSetting(userKey_: String, date: Long): List<SalarySettingComplexModel>

    @Query("DELETE FROM salary_setting_complex WHERE id=:id_")
    suspend fun deleteById(id_: Long)

    @Query("DELETE FROM salary_setting_complex WHERE user_key=:userKey_ AND active_date>=:date")
    suspend fun deleteSetting(userKey_: String, date: Long)
}
