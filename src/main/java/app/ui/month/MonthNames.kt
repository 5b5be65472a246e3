/*
 * Maps month index 0 to 11 to a Chinese month name; any other index gives an empty string.
 */
package app.ui.month

/**
 * 根据月份下标（0=1月，11=12月）返回中文月份名（“一月”“二月”…）
 */
fun getMonthByPosition(position: Int): String = when (position) {
    0 -> "一月"
    1 -> "二月"
    2 -> "三月"
    3 -> "四月"
    4 -> "五月"
    5 -> "六月"
    6 -> "七月"
    7 -> "八月"
    8 -> "九月"
    9 -> "十月"
    10 -> "十一月"
    11 -> "十二月"
    else -> ""
}
