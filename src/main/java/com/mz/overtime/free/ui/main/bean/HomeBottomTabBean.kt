package com.mz.overtime.free.ui.main.bean

/**
 * 底部 Tab：key 与 MainActivity 中 Fragment 的 key 一致
 */
data class HomeBottomTabBean(
    val key: String,
    val textRes: Int,
    val imageRes: Int,
    var isSelected: Boolean,
    val isNormalTab: Boolean
)
