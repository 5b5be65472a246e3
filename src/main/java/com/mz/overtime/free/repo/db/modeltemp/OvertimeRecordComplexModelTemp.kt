/*
 * Mirrors overtime_record_complex column for column in overtime_record_complex_temp. Every field
 * is val and it does not implement SyncModel, so rows are built whole and never changed in place.
 * remote_id has no default here, unlike the live model, so a copy must pass it explicitly.
 */
package com.mz.overtime.free.repo.db.modeltemp

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "overtime_record_complex_temp")
data class OvertimeRecordComplexModelTemp(
    @PrimaryKey(autoGenerate = true)
    val id: Long,
    @ColumnInfo(name = "user_key")
    val userKey: String,
    @ColumnInfo(name = "record_timestamp")
    val recordTimestamp: Long,
    @ColumnInfo(name = "record_type")
    val recordType: Int,
    @ColumnInfo(name = "overtime_type")
    val overtimeType: Int,
    @ColumnInfo(name = "overtime_time")
    val overtimeTime: Int,
    @ColumnInfo(name = "work_time")
    val workTime: Int,
    val remark: String,
    @ColumnInfo(name = "calendar_db_id")
    val calendarDbId: Long,
    @ColumnInfo(name = "remote_id")
    val remoteId: String
)
