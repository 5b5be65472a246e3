/*
 * Room data access for the overtime_record_hour table, with every query picking rows by id,
 * remote_id or user_key. Inserts upsert through REPLACE, updateRemoteId later stores a server id
 * on a local row, and flowData gives a stream that emits again when the table changes.
 */
package app.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.mz.overtime.free.repo.db.model.OvertimeRecordHourModel
import kotlinx.coroutines.flow.Flow

@Dao
interface OvertimeRecordHourDao {
    /**
     * REPLACE removes any row that clashes on a key before inserting, so inserting a model with an
     * existing id overwrites that row; the returned Long is the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(model: OvertimeRecordHourModel): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(list: List<OvertimeRecordHourModel>)

    @Query("UPDATE overtime_record_hour SET remote_id=:serverId WHERE id=:localId")
    suspend fun updateRemoteId(localId: Long, serverId: String)

    /**
     * Rewrites user_key on every matching row, moving all of one key's records under another key
     * in one statement.
     */
    @Query("UPDATE overtime_record_hour SET user_key=:newUserKey WHERE user_key=:oldUserKey")
    suspend fun updateUserKey(oldUserKey: String, newUserKey: String)

    @Query("SELECT * FROM overtime_record_hour WHERE id=:id_")
    suspend fun queryById(id_: Long): OvertimeRecordHourModel?

    @Query("SELECT * FROM overtime_record_hour WHERE user_key=:userKey_")
    suspend fun queryAll(userKey_: String): List<OvertimeRecordHourModel>

    @Query("DELETE FROM overtime_record_hour WHERE user_key=:userKey_")
    suspend fun deleteByUserKey(userKey_: String)

    @Query("SELECT * FROM overtime_record_hour WHERE remote_id=:remoteId_")
    suspend fun queryByRemoteId(remoteId_: String): OvertimeRecordHourModel?

    @Query("DELETE FROM overtime_record_hour WHERE id=:id_")
    suspend fun deleteById(id_: Long)

    /**
     * Unlike queryAll, this is not suspending; Room runs the query again and emits a new list
     * after each write to the table.
     */
    @Query("SELECT * FROM overtime_record_hour WHERE user_key=:userKey_")
    fun flowData(userKey_: String): Flow<List<OvertimeRecordHourModel>>

    /**
     * Both bounds are inclusive, so startTime=100 and endTime=200 match rows stamped 100 and 200;
     * newest rows come first.
     */
    @Query("SELECT * FROM overtime_record_hour WHERE user_key=:userKey_ AND record_timestamp>=:startTime AND record_timestamp<=:endTime ORDER BY record_timestamp DESC")
    suspend fun queryByDate(userKey_: String, startTime: Long, endTime: Long): List<OvertimeRecordHourModel>

    @Query("SELECT * FROM overtime_record_hour WHERE user_key=:userKey_ AND remote_id<0")
    suspend fun queryNotSyncedList(userKey_: String): List<OvertimeRecordHourModel>

    @Query("SELECT COUNT(*) FROM overtime_record_hour WHERE user_key=:userKey_")
    suspend fun countByUserKey(userKey_: String): Long

    /**
     * Sets the same remark and calendar_db_id on every row of the user inside the inclusive range
     * that queryByDate reads.
     */
    @Query("UPDATE overtime_record_hour SET remark=:remark_, calendar_db_id=:calendarDbId WHERE user_key=:userKey_ AND record_timestamp>=:startTime AND record_timestamp<=:endTime")
    suspend fun updateRemarkByDate(userKey_: String, startTime: Long, endTime: Long, remark_: String, calendarDbId: Long)

    @Query("SELECT * FROM overtime_record_hour WHERE user_key=:userKey_")
    suspend fun getUserRecordAll(userKey_: String): List<OvertimeRecordHourModel>
}
