package app.overtime.salary

import android.util.ArrayMap
import com.mz.overtime.free.R

object OvertimeIconUtil {
    private val offDayIconMap = ArrayMap<Int, Int>().apply {
        // Codes 2000 and 2001 share the same icon.
        put(2001, R.drawable.H4)
        put(2005, R.drawable.L4)
        put(2004, R.drawable.S4)
        put(2003, R.drawable.U4)
        put(2002, R.drawable.N4)
        put(2000, R.drawable.H4)
    }

    private val overtimeIconMap = ArrayMap<Int, Int>().apply {
        // Codes 1000 and 1003 share w4, which is also the fallback for unknown codes.
        put(1001, R.drawable.o4)
        put(1002, R.drawable.y4)
        put(1003, R.drawable.w4)
        put(1004, R.drawable.B4)
        put(1005, R.drawable.A4)
        put(1000, R.drawable.w4)
    }

    /**
     * Returns null for any code other than 2000 to 2005, unlike getOvertimeIcon, which falls back to
     * an icon.
     */
    fun getOffDayIcon(recordType: Int): Int? = offDayIconMap[recordType]

    fun getOvertimeIcon(recordType: Int): Int? = when (recordType) {
        1000 -> overtimeIconMap[1000]
        1001 -> overtimeIconMap[1001]
        1002 -> overtimeIconMap[1002]
        1003 -> overtimeIconMap[1003]
        1004 -> overtimeIconMap[1004]
        1005 -> overtimeIconMap[1005]
        // 3000 段使用对应 1000 段的图标
        3000 -> overtimeIconMap[1000]
        3001 -> overtimeIconMap[1001]
        3002 -> overtimeIconMap[1002]
        3003 -> overtimeIconMap[1003]
        3004 -> overtimeIconMap[1004]
        3005 -> overtimeIconMap[1005]
        else -> R.drawable.w4
    }
}
