/*
 * Stores the hours set for one month, keeping date, year and hours as strings. The unique
 * (user_key, date) index allows one row per user per date, and the year index backs lookups by
 * year. Apart from id and remote_id, only hours can change after construction.
 */
package com.mz.overtime.free.repo.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import app.sync.salary.SyncModel

@Entity(tableName = "work_hour_month_setting",
    indices = [Index(value = ["user_key", "date"], unique = true), Index(value = ["year"])])
data class WorkHourPerMonthSettingModel(
    @PrimaryKey(autoGenerate = true)
    var id: Long,
    @ColumnInfo(name = "user_key")
    val userKey: String,
    val date: String,
    val year: String,
    var hours: String,
    @ColumnInfo(name = "remote_id")
    var remoteId: String = ""
) : SyncModel {

    override fun localId(): Long = id

    override fun serverId(): String = remoteId
}
