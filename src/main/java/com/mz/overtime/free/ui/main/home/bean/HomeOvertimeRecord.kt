package com.mz.overtime.free.ui.main.home.bean

/**
 * 一个班次当前选择的记录类型与时长（分钟）
 */
data class HomeOvertimeRecord(var recordType: Int, var time: Int)
