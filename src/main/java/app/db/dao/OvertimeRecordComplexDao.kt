/*
 * Room data access for overtime records filtered by user key, with a live stream, date-range reads
 * in either order, and writes that replace on primary-key conflict. The local id returned by
 * insert is later paired with a server id through updateRemoteId, and queryNotSyncedList selects
 * rows whose remote_id is below zero.
 */
package app.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.mz.overtime.free.repo.db.model.OvertimeRecordComplexModel
import kotlinx.coroutines.flow.Flow

@Dao
interface OvertimeRecordComplexDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertList(list: List<OvertimeRecordComplexModel>)

    //清空用户所有数据
    @Query(""" DELETE FROM overtime_record_complex WHERE user_key=:userKey_""")
    suspend fun clear(userKey_: String)

    @Query(""" SELECT * FROM overtime_record_complex 
        WHERE user_key=:userKey_""")
    fun flowData(userKey_: String): Flow<List<OvertimeRecordComplexModel>>

    /**
     * Both bounds are inclusive: with startTime 1000 and endTime 2000, records stamped exactly
     * 1000 or 2000 are returned, newest first.
     */
    @Query(""" SELECT * FROM overtime_record_complex 
        WHERE user_key=:userKey_ 
        AND record_timestamp>=:startTime 
        AND record_timestamp<=:endTime
        ORDER BY record_timestamp DESC """)
    suspend fun queryByDate(userKey_: String, startTime: Long, endTime: Long): List<OvertimeRecordComplexModel>

    @Query(""" SELECT * FROM overtime_record_complex 
        WHERE user_key=:userKey_ 
        AND record_timestamp>=:startTime 
        AND record_timestamp<=:endTime
        ORDER BY record_timestamp ASC """)
    suspend fun queryByDateAsc(userKey_: String, startTime: Long, endTime: Long): List<OvertimeRecordComplexModel>

    @Query(""" SELECT * FROM overtime_record_complex  
         WHERE remote_id=:remoteId_ """)
    suspend fun queryByRemoteId(remoteId_: String): OvertimeRecordComplexModel?

    //数据库对应的id 不是 remoteId
    @Query(""" SELECT * FROM overtime_record_complex  
         WHERE id=:id_ """)
    suspend fun queryById(id_: Long): OvertimeRecordComplexModel?

    @Query(""" SELECT * FROM overtime_record_complex  
         WHERE user_key=:userKey_ and remote_id<0 """)
    suspend fun queryNotSyncedList(userKey_: String): List<OvertimeRecordComplexModel>

    @Query(""" SELECT * FROM overtime_record_complex  
        WHERE user_key=:userKey_""")
    suspend fun queryAll(userKey_: String): List<OvertimeRecordComplexModel>

    @Query(""" SELECT * FROM overtime_record_complex  
        WHERE user_key=:userKey_""")
    suspend fun getUserAllRecord(userKey_: String): List<OvertimeRecordComplexModel>

    /**
     * Moves every row of oldUserKey to newUserKey in one statement, and rows already under
     * newUserKey stay as they are.
     */
    @Query(""" UPDATE overtime_record_complex  SET user_key=:newUserKey
         WHERE user_key=:oldUserKey """)
    suspend fun updateUserKey(oldUserKey: String, newUserKey: String)

    @Query(""" UPDATE overtime_record_complex  SET remote_id=:serverId
         WHERE id=:localId""")
    suspend fun updateRemoteId(localId: Long, serverId: String)

    /**
     * Returns the row id Room gets back from the insert, which is the local id that
     * updateRemoteId, queryById and deleteById take.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(model: OvertimeRecordComplexModel): Long

    @Query(""" SELECT * FROM overtime_record_complex 
        WHERE user_key=:userKey_ 
        ORDER BY record_timestamp ASC LIMIT 1""")
    /**
     * Sorting ascending with LIMIT 1 gives the oldest record, or null when the user has none.
     */
    suspend fun queryEarliest(userKey_: String): OvertimeRecordComplexModel?

    @Query(""" SELECT COUNT(*) FROM overtime_record_complex 
        WHERE user_key=:userKey_""")
    suspend fun getUserRecordCount(userKey_: String): Long

    /**
     * Every record in the inclusive range gets the same remark and calendar id, so one range
     * covering a day tags all of that day's records at once.
     */
    @Query(""" UPDATE overtime_record_complex SET remark=:remark_, calendar_db_id=:calendarDbId
        WHERE user_key=:userKey_ 
        AND record_timestamp>=:startTime 
        AND record_timestamp<=:endTime""")
    suspend fun updateRemarkByDate(userKey_: String, startTime: Long, endTime: Long, remark_: String, calendarDbId: Long)

    @Query(""" DELETE FROM overtime_record_complex
        WHERE id=:id_""")
    suspend fun deleteById(id_: Long)

}
