package com.mz.overtime.free.ui.main.home.bean

/**
 * 班次/休假类型：type 为记录类型（1001-1005、2001-2005、3001-3005）
 */
data class HomeWorkTypeBean(
    val name: String,
    val imageRes: Int,
    var isSelected: Boolean,
    val type: Int
)
