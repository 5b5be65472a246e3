/*
 * Stores one hourly wage per work name. The unique index is on work_name alone, without user_key,
 * so a name appears at most once in the whole table and deleting by name removes at most one row.
 */
package com.mz.overtime.free.repo.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import app.sync.salary.SyncModel

@Entity(tableName = "salary_setting_hour",
    indices = [Index(value = ["work_name"], unique = true)])
data class SalarySettingHourModel(
    @PrimaryKey(autoGenerate = true)
    var id: Long,
    @ColumnInfo(name = "user_key")
    val userKey: String,
    @ColumnInfo(name = "work_name")
    val workName: String,
    @ColumnInfo(name = "wage_hour")
    val wageHour: Double,
    @ColumnInfo(name = "remote_id")
    var remoteId: String = ""
) : SyncModel {

    override fun localId(): Long = id

    override fun serverId(): String = remoteId
}
