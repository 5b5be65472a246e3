package com.mz.overtime.free.repo.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.sync.salary.SyncModel

/**
 * id and remoteId are var so both can be set after a row is built; the two durations are stored as
 * Int.
 */
@Entity(tableName = "overtime_record_complex")
data class OvertimeRecordComplexModel(
    @PrimaryKey(autoGenerate = true)
    var id: Long,
    @ColumnInfo(name = "user_key")
    val userKey: String,
    @ColumnInfo(name = "record_timestamp")
    var recordTimestamp: Long,
    @ColumnInfo(name = "record_type")
    var recordType: Int,
    @ColumnInfo(name = "overtime_type")
    var overtimeType: Int,
    @ColumnInfo(name = "overtime_time")
    var overtimeTime: Int,
    @ColumnInfo(name = "work_time")
    var workTime: Int,
    var remark: String,
    @ColumnInfo(name = "calendar_db_id")
    val calendarDbId: Long,
    @ColumnInfo(name = "remote_id")
    var remoteId: String = ""
) : SyncModel {

    /**
     * Gives the Room primary key as held in id.
     */
    override fun localId(): Long = id

    /**
     * Gives remoteId as stored, with no lookup.
     */
    override fun serverId(): String = remoteId
}
