package com.mz.overtime.free.domain.model

/**
 * 同步上传的一行：表名、模型 JSON、元数据 JSON
 */
data class ServiceTablePostItem(
    val table: String,
    val data: String,
    val meta: String
)
