/*
 * Declares the suspend database operations on work_hour_month_setting rows, each scoped by user
 * key plus month date or year, or by row id. Rows enter in bulk through insertList. They are then
 * changed in place by update, updateRemoteId or updateUserKey. They are read back by date, id,
 * user or year, and removed per model or per user. Every method suspends, so it must be called
 * from a coroutine.
 */
package app.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.mz.overtime.free.repo.db.model.WorkHourPerMonthSettingModel

@Dao
interface WorkHourMonthSettingDao {

    @Query("UPDATE work_hour_month_setting SET remote_id=:remoteId WHERE id=:localId")
    suspend fun updateRemoteId(localId: Long, remoteId: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertList(list: List<WorkHourPerMonthSettingModel>)

    /**
     * Moves every row of the old key to the new key in one statement, so all of a user's months
     * follow the new key together.
     */
    @Query("UPDATE work_hour_month_setting SET user_key=:newUserKey WHERE user_key=:oldUserKey")
    suspend fun updateUserKey(oldUserKey: String, newUserKey: String)

    /**
     * Returns null when the month has no row for this user.
     */
    @Query("SELECT * FROM work_hour_month_setting WHERE user_key=:userKey_ AND date=:date_")
    suspend fun queryByDate(userKey_: String, date_: String): WorkHourPerMonthSettingModel?

    @Query("SELECT * FROM work_hour_month_setting WHERE id=:id_")
    suspend fun queryById(id_: Long):WorkHourPerMonthSettingModel?

    @Query("SELECT * FROM work_hour_month_setting WHERE user_key=:userKey_")
    suspend fun queryByUserKey(userKey_: String): List<WorkHourPerMonthSettingModel>

    /**
     * Changes only an existing row for that user and month; when none exists nothing is written,
     * so a new month needs insertList.
     */
    @Query("UPDATE work_hour_month_setting SET hours=:hour_ WHERE user_key=:userKey_ AND date=:date_")
    suspend fun update(userKey_: String, date_: String,hour_:String)

    /**
     * Deletes rows matching each model's primary key; models with no stored row are ignored.
     */
    @Delete
    suspend fun deleteAll(list: List<WorkHourPerMonthSettingModel>)

    /**
     * Matches the stored year text exactly, so the year passed here must be written in the same
     * format it was inserted with.
     */
    @Query("SELECT * FROM work_hour_month_setting WHERE user_key=:userKey_ AND year=:year_")
    suspend fun queryByYear(userKey_: String, year_: String): List<WorkHourPerMonthSettingModel>

    @Query("DELETE FROM work_hour_month_setting WHERE user_key=:userKey_")
    suspend fun clear(userKey_: String)
}
