/*
 * Mirrors salary_surcharge in salary_surcharge_temp but without the unique (date, name) index or
 * the user_key index. It is not Serializable and has no update methods. All fields are val, so an
 * item is copied whole rather than edited.
 */
package com.mz.overtime.free.repo.db.modeltemp

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "salary_surcharge_temp")
data class SurchargeStandardModelTemp(
    @PrimaryKey(autoGenerate = true)
    val id: Long,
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
    val date: Long,
    @ColumnInfo(name = "surcharge_select")
    val select: Boolean,
    @ColumnInfo(name = "remote_id")
    val remoteId: String
)
