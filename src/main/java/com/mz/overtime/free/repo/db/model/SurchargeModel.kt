/*
 * Stores one surcharge item in salary_surcharge. The unique (surcharge_date, surcharge_name) index
 * allows one row per name per date. Unlike the complex model, name, amount, time_unit, date and
 * select are var. The update methods below change only this object, so the caller must still write
 * it back through the DAO. Serializable lets the whole item travel in an Intent or Bundle.
 */
package com.mz.overtime.free.repo.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import app.sync.salary.SyncModel
import java.io.Serializable

@Entity(tableName = "salary_surcharge",
    indices = [Index(value = ["surcharge_date", "surcharge_name"], unique = true), Index(value = ["user_key"])])
data class SurchargeModel(
    @PrimaryKey(autoGenerate = true)
    var id: Long,
    @ColumnInfo(name = "user_key")
    val userKey: String,
    @ColumnInfo(name = "surcharge_type")
    val type: Int,
    @ColumnInfo(name = "surcharge_name")
    var name: String,
    @ColumnInfo(name = "surcharge_amount")
    var amount: Int,
    @ColumnInfo(name = "time_unit")
    var timeUnit: Int,
    @ColumnInfo(name = "amount_addition")
    val amountAddition: String,
    @ColumnInfo(name = "surcharge_date")
    var date: Long,
    @ColumnInfo(name = "surcharge_select")
    var select: Boolean,
    @ColumnInfo(name = "remote_id")
    var remoteId: String = ""
) : SyncModel, Serializable {

    override fun localId(): Long = id

    override fun serverId(): String = remoteId

    /**
     * Changes amount only and leaves name and time_unit as they were.
     */
    fun updateDefaultSubsidy(amount: Int) {
        this.amount = amount
    }

    /**
     * The only update that touches time_unit, setting it together with amount.
     */
    fun updateShiftSubsidy(amount: Int, timeUnit: Int) {
        this.amount = amount
        this.timeUnit = timeUnit
    }

    /**
     * Renaming changes half of the unique (date, name) key, so saving clashes with any other item
     * on the same date that already has this name.
     */
    fun updateCustomSubsidy(name: String, amount: Int) {
        this.name = name
        this.amount = amount
    }

    /**
     * Behaves like updateDefaultSubsidy and changes only amount. It shares its name with the
     * two-argument overload below.
     */
    fun updateDefaultDeduction(amount: Int) {
        this.amount = amount
    }

    /**
     * This overload also renames the item, so it is bound by the same (date, name) uniqueness as
     * updateCustomSubsidy.
     */
    fun updateDefaultDeduction(name: String, amount: Int) {
        this.name = name
        this.amount = amount
    }
}
