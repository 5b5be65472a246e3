/*
 * Room data access for the overtime_record_standard table, keyed the same way as the hour table:
 * by local id, remote_id or user_key. Rows are upserted with REPLACE, tied to a server id through
 * updateRemoteId, and watched through flowData, whose stream emits again on each change to the
 * table.
 */
package app.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.mz.overtime.free.repo.db.model.OvertimeRecordStandardModel
import kotlinx.coroutines.flow.Flow

@Dao
interface OvertimeRecordStandardDao {
    /**
     * With REPLACE, a model whose id already exists replaces the stored row instead of failing;
     * the result is the row id written.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(model: OvertimeRecordStandardModel): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertList(list: List<OvertimeRecordStandardModel>)

    @Query("UPDATE overtime_record_standard SET remote_id=:serverId WHERE id=:localId")
    suspend fun updateRemoteId(localId: Long, serverId: String)

    /**
     * Changes user_key on all rows holding oldUserKey; if no row holds it, nothing changes.
     */
    @Query("UPDATE overtime_record_standard SET user_key=:newUserKey WHERE user_key=:oldUserKey")
    suspend fun updateUserKey(oldUserKey: String, newUserKey: String)

    @Query("SELECT * FROM overtime_record_standard WHERE id=:id_")
    suspend fun queryById(id_: Long): OvertimeRecordStandardModel?

    @Query("SELECT * FROM overtime_record_standard WHERE user_key=:userKey_")
    suspend fun queryAll(userKey_: String): List<OvertimeRecordStandardModel>

    /**
     * Deletes every row of the given user key, leaving rows of other keys in place.
     */
    @Query("DELETE FROM overtime_record_standard WHERE user_key=:userKey_")
    suspend fun clear(userKey_: String)

    @Query("SELECT * FROM overtime_record_standard WHERE remote_id=:remoteId_")
    suspend fun queryByRemoteId(remoteId_: String): OvertimeRecordStandardModel?

    @Query("DELETE FROM overtime_record_standard WHERE id=:id_")
    suspend fun deleteById(id_: Long)

    /**
     * Not suspending: the Flow runs the query when collected and re-runs it after writes to
     * overtime_record_standard.
     */
    @Query("SELECT * FROM overtime_record_standard WHERE user_key=:userKey_")
    fun flowData(userKey_: String): Flow<List<OvertimeRecordStandardModel>>

    /**
     * Inclusive on both ends and sorted by record_timestamp descending, so a range of 100 to 200
     * returns a row at 200 before one at 100.
     */
    @Query("SELECT * FROM overtime_record_standard WHERE user_key=:userKey_ AND record_timestamp>=:startTime AND record_timestamp<=:endTime ORDER BY record_timestamp DESC")
    suspend fun queryByDate(userKey_: String, startTime: Long, endTime: Long): List<OvertimeRecordStandardModel>

    /**
     * Returns only the user's rows whose remote_id compares below zero.
     */
    @Query("SELECT * FROM overtime_record_standard WHERE user_key=:userKey_ AND remote_id<0")
    suspend fun queryNotSyncedList(userKey_: String): List<OvertimeRecordStandardModel>

    @Query("SELECT COUNT(*) FROM overtime_record_standard WHERE user_key=:userKey_")
    suspend fun getUserRecordCount(userKey_: String): Long

    /**
     * One statement stamps the same remark and calendar_db_id on every row of the user in the
     * inclusive timestamp range.
     */
    @Query("UPDATE overtime_record_standard SET remark=:remark_, calendar_db_id=:calendarDbId WHERE user_key=:userKey_ AND record_timestamp>=:startTime AND record_timestamp<=:endTime")
    suspend fun updateRemarkByDate(userKey_: String, startTime: Long, endTime: Long, remark_: String, calendarDbId: Long)

    @Query("SELECT * FROM overtime_record_standard WHERE user_key=:userKey_")
    suspend fun getUserAllRecord(userKey_: String): List<OvertimeRecordStandardModel>
}
