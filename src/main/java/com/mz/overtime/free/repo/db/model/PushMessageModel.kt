/*
 * Stores one push message per row. The unique message_id index keeps the same message from being
 * stored twice, and the DAO's conflict strategy decides what a duplicate insert does. The user_key
 * index backs per-user lookups, and the model is not synced.
 */
package com.mz.overtime.free.repo.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(tableName = "push_message",
    indices = [Index(value = ["message_id"], unique = true), Index(value = ["user_key"])])
data class PushMessageModel(
    @PrimaryKey(autoGenerate = true)
    val id: Long,
    @ColumnInfo(name = "user_key")
    val userKey: String,
    @ColumnInfo(name = "message_id")
    val messageId: String,
    @ColumnInfo(name = "message_type")
    val messageType: String,
    val title: String,
    val content: String,
    @ColumnInfo(name = "click_type")
    val clickType: String,
    @ColumnInfo(name = "click_uri")
    val clickUri: String,
    val time: Long,
    val status: Int,
    @ColumnInfo(name = "task_id")
    val taskId: String
)
