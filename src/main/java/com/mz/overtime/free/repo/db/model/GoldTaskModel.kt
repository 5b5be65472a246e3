/*
 * Room entity for the gold_task table: each row is one task of a user key, with its name, net task
 * type, coin reward, status, and app-side execute type and category.
 */
package com.mz.overtime.free.repo.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room fills in the id on insert when it is 0; taskIcon and extras are the only nullable columns.
 */
@Entity(tableName = "gold_task")
data class GoldTaskModel(
    @PrimaryKey(autoGenerate = true)
    val id: Long,
    @ColumnInfo(name = "user_key")
    val userKey: String,
    @ColumnInfo(name = "task_name")
    val taskName: String,
    @ColumnInfo(name = "net_task_type")
    val netTaskType: String,
    @ColumnInfo(name = "task_icon")
    val taskIcon: String?,
    @ColumnInfo(name = "task_coin")
    val taskCoin: Int,
    val extras: String?,
    @ColumnInfo(name = "task_status")
    val taskStatus: Int,
    @ColumnInfo(name = "app_task_execute_type")
    val appTaskExecuteType: Int,
    @ColumnInfo(name = "app_task_category")
    val appTaskCategory: Int
)
