/*
 * Stores one hourly-work record: the work name, its hour_salary, work_time and a work_salary, all
 * fixed once built. Because the rate is stored on the row, the record does not depend on the
 * salary_setting_hour row for its work name. remote_id has no default, so callers must pass it.
 * SyncModel maps localId() to id and serverId() to remote_id.
 */
package com.mz.overtime.free.repo.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.sync.salary.SyncModel

@Entity(tableName = "overtime_record_hour")
data class OvertimeRecordHourModel(
    @PrimaryKey(autoGenerate = true)
    var id: Long,
    @ColumnInfo(name = "user_key")
    val userKey: String,
    @ColumnInfo(name = "record_timestamp")
    val recordTimestamp: Long,
    @ColumnInfo(name = "record_type")
    val recordType: Int,
    @ColumnInfo(name = "work_name")
    val workName: String,
    @ColumnInfo(name = "hour_salary")
    val hourSalary: Double,
    @ColumnInfo(name = "work_time")
    val workTime: Int,
    @ColumnInfo(name = "work_salary")
    val workSalary: Double,
    val remark: String,
    @ColumnInfo(name = "calendar_db_id")
    val calendarDbId: Long,
    @ColumnInfo(name = "remote_id")
    var remoteId: String
) : SyncModel {

    override fun localId(): Long = id

    override fun serverId(): String = remoteId
}
