/*
 * Stores hourly salary settings per user_key in salary_setting_hour, each reachable by local id,
 * by server remote_id or by work_name within a user. Rows are written with insert or insertList,
 * and updateRemoteId later records the server id for a local id. queryByWorkName and
 * deleteByWorkName use the same user_key and work_name filter, so they act on the same rows.
 */
package app.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.mz.overtime.free.repo.db.model.SalarySettingHourModel
import kotlinx.coroutines.flow.Flow

@Dao
interface SalarySettingHourDao {

    @Query("SELECT * FROM salary_setting_hour WHERE user_key=:userKey")
    suspend fun queryList(userKey: String): List<SalarySettingHourModel>

    @Query("SELECT * FROM salary_setting_hour WHERE user_key=:userKey")
    fun flowData(userKey: String): Flow<List<SalarySettingHourModel>>

    @Query("SELECT * FROM salary_setting_hour WHERE user_key=:userKey_")
    suspend fun queryAll(userKey_: String): List<SalarySettingHourModel>

    @Query("SELECT * FROM salary_setting_hour WHERE remote_id=:remoteId_")
    suspend fun queryByRemoteId(remoteId_: String): SalarySettingHourModel?

    @Query("SELECT * FROM salary_setting_hour WHERE user_key=:userKey_ AND remote_id<0")
    suspend fun queryNotSyncedList(userKey_: String): List<SalarySettingHourModel>

    @Query("SELECT * FROM salary_setting_hour WHERE id=:localId")
    suspend fun queryById(localId: Long): SalarySettingHourModel?

    @Query("SELECT * FROM salary_setting_hour WHERE user_key=:userKey AND work_name=:name")
    suspend fun queryByWorkName(userKey: String, name: String): SalarySettingHourModel?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(model: SalarySettingHourModel): Long

    /**
     * With REPLACE, a row whose primary key already exists is deleted and the new row is inserted,
     * so inserting a list again overwrites the matching rows rather than failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertList(list: List<SalarySettingHourModel>)

    @Query("UPDATE salary_setting_hour SET remote_id=:serverId WHERE id=:localId")
    suspend fun updateRemoteId(localId: Long, serverId: String)

    @Query("DELETE FROM salary_setting_hour WHERE user_key=:userKey_")
    suspend fun clear(userKey_: String)

    /**
     * Rebinds every row under oldUserKey to newUserKey in one statement, whereas clear removes a
     * user's rows instead.
     */
    @Query("UPDATE salary_setting_hour SET user_key=:newUserKey WHERE user_key=:oldUserKey")
    suspend fun updateUserKey(oldUserKey: String, newUserKey: String)

    @Query("DELETE FROM salary_setting_hour WHERE id=:id_")
    suspend fun deleteById(id_: Long)

    @Query("DELETE FROM salary_setting_hour WHERE user_key=:userKey AND work_name=:name")
    suspend fun deleteByWorkName(userKey: String, name: String)
}
