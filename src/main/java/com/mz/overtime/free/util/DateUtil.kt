/*
 * Holds the weekday names. Index the list with Calendar.DAY_OF_WEEK minus 1, since SUNDAY is 1.
 */
package com.mz.overtime.free.util

object DateUtil {

    /**
     * 一周七天，按 Calendar.DAY_OF_WEEK 的顺序（星期日在前）
     */
    @JvmField
    val weeks = listOf("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")
}
