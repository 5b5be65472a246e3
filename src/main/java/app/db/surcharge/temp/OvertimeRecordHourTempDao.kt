/*
 * Declares the suspend Room queries on overtime_record_hour_temp, which
 * OvertimeRecordHourTempDaoImpl carries out.
 */
package app.db.surcharge.temp

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.mz.overtime.free.repo.db.modeltemp.OvertimeRecordHourModelTemp

/**
 * Rows downloaded from the server, held until they are merged into overtime_record_hour. Clearing
 * empties the table for every user.
 */
@Dao
interface OvertimeRecordHourTempDao {

    /**
     * A row whose key clashes with a stored one overwrites it instead of failing the whole list.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(list: List<OvertimeRecordHourModelTemp>)

    @Query("DELETE FROM overtime_record_hour_temp")
    suspend fun deleteAll()

    @Query("SELECT * FROM overtime_record_hour_temp")
    suspend fun queryAll(): List<OvertimeRecordHourModelTemp>

    /**
     * Removes every row with that remote id, which can be several.
     */
    @Query("DELETE FROM overtime_record_hour_temp WHERE remote_id=:remoteId")
    suspend fun deleteByRemoteId(remoteId: String)

    /**
     * Both bounds are inclusive, and a start above end returns an empty list.
     */
    @Query("SELECT * FROM overtime_record_hour_temp WHERE user_key=:userKey AND record_timestamp>=:start AND record_timestamp<=:end")
    suspend fun queryByUserKeyInRange(userKey: String, start: Long, end: Long): List<OvertimeRecordHourModelTemp>
}
