/*
 * Stores one complex-rule surcharge item with a surcharge_type, an Int amount, a time_unit and a
 * selection flag. The unique (surcharge_date, surcharge_name) index allows one row per name per
 * date, so copying items to a different date yields new rows instead of clashing. Only id, date
 * and remote_id are var, so other changes require a new instance.
 */
package com.mz.overtime.free.repo.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import app.sync.salary.SyncModel

@Entity(tableName = "salary_surcharge_complex",
    indices = [Index(value = ["surcharge_date", "surcharge_name"], unique = true), Index(value = ["user_key"])])
data class SurchargeComplexModel(
    @PrimaryKey(autoGenerate = true)
    var id: Long,
    @ColumnInfo(name = "user_key")
    val userKey: String,
    @ColumnInfo(name = "surcharge_type")
    val type: Int,
    @ColumnInfo(name = "surcharge_name")
    val name: String,
    @ColumnInfo(name = "surcharge_amount")
    val amount: Int,
    @ColumnInfo(name = "time_unit")
    val timeUnit: Int,
    @ColumnInfo(name = "amount_addition")
    val amountAddition: String,
    @ColumnInfo(name = "surcharge_date")
    var date: Long,
    @ColumnInfo(name = "surcharge_select")
    val select: Boolean,
    @ColumnInfo(name = "remote_id")
    var remoteId: String = ""
) : SyncModel {

    override fun localId(): Long = id

    override fun serverId(): String = remoteId
}
