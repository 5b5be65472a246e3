/*
 * Builds salary subsidy (补贴) and deduction (扣款) records as SurchargeModel objects and classifies
 * their integer type codes. Each code packs three bytes: the high byte is the category, the middle
 * byte a time unit and the low byte the item, with 0xFF marking the custom item. The default-list
 * generators walk the name maps and take each unit from the code. The custom factories take a name
 * and amount from the caller.
 */
package app.overtime.salary

import app.repo.sp.AttendanceConfig.CurrentUser
import com.mz.overtime.free.repo.db.model.SurchargeModel
import kotlin.jvm.JvmStatic

object Surcharge {

    /**
     * 计时单位
     */
    const val TIME_UNIT_DAY = 1
    const val TIME_UNIT_HOUR = 2
    const val TIME_UNIT_MORD = 3
    const val TIME_UNIT_MONTH = 4

    /**
     * These are the category values held in bits 16 and up of every type code, which isDeduction
     * and isSubsidy compare against.
     */
    const val SUBSIDY_TYPE = 1
    const val DEDUCTION_TYPE = 2

    /**
     * mapOf keeps insertion order, so default subsidies come out in this order. The SUBSIDY_CUSTOM
     * entry is skipped there, leaving twelve defaults.
     */
    private val subsidyTypeStringMap: Map<Int, String> = mapOf(
        SUBSIDY_DAY_SHIFT to "白班补贴",
        SUBSIDY_EARLY_SHIFT to "早班补贴",
        SUBSIDY_MID_SHIFT to "中班补贴",
        SUBSIDY_EVENING_SHIFT to "晚班补贴",
        SUBSIDY_NIGHT_SHIFT to "夜班补贴",
        SUBSIDY_JOB to "岗位补贴",
        SUBSIDY_FOOD to "伙食补贴",
        SUBSIDY_LIVING to "生活补贴",
        SUBSIDY_HIGH_TEMPERATURE to "高温补贴",
        SUBSIDY_TRANSPORTATION to "交通补贴",
        SUBSIDY_PERFORMANCE to "绩效补贴",
        SUBSIDY_FULL_ATTENDANCE to "全勤补贴",
        SUBSIDY_CUSTOM to "自定义补贴"
    )

    /**
     * The same ordering rule applies here, and skipping DEDUCTION_CUSTOM leaves eight defaults.
     */
    private val deductionTypeStringMap: Map<Int, String> = mapOf(
        DEDUCTION_PERSONAL_LEAVE to "事假扣款",
        DEDUCTION_SICK_LEAVE to "病假扣款",
        DEDUCTION_MEAL to "餐费",
        DEDUCTION_STAY to "住宿费",
        DEDUCTION_UTILITY_BILL to "水电费",
        DEDUCTION_TAX to "个税",
        DEDUCTION_SOCIAL_SECURITY to "社保",
        DEDUCTION_PROVIDENT_FUND to "公积金",
        DEDUCTION_CUSTOM to "自定义扣款"
    )

    /**
     * 生成补贴默认项
     */
    @JvmStatic
    fun generateSubsidyDefaultList(date: Long): List<SurchargeModel> {
        return ArrayList<SurchargeModel>().apply {
            // Example: SUBSIDY_DAY_SHIFT 0x010301 masks to 0x0300 and shifts to 3, so it is stored
            // with unit 2 (TIME_UNIT_HOUR). SUBSIDY_JOB 0x010106 gives 1 (TIME_UNIT_DAY).
            subsidyTypeStringMap.forEach { entry ->
                if (entry.key != SUBSIDY_CUSTOM) {
                    // 编码的第二个字节为计时单位
                    var unit = (entry.key and 0xFF00) shr 8
                    if (unit == 3){ // 单位 3 改按单位 2 计
                        unit = 2
                    }
                    // Each default has -1 where the custom factories put the amount, and the given
                    // date where they put the cycle start.
                    add(
                        SurchargeModel(
                            0L,
                            CurrentUser.userKey(),
                            entry.key,
                            entry.value,
                            -1,
                            unit,
                            "",
                            date,
                            false
                        )
                    )
                }
            }
        }
    }

    /**
     * 生成扣款默认项
     */
    @JvmStatic
    fun generateDeductionDefaultList(date: Long): List<SurchargeModel> {
        return ArrayList<SurchargeModel>().apply {
            deductionTypeStringMap.forEach { entry ->
                if (entry.key != DEDUCTION_CUSTOM) {
                    // Units are taken from the code unchanged. For example,
                    // DEDUCTION_PERSONAL_LEAVE 0x020401 yields 4 (TIME_UNIT_MONTH) and
                    // DEDUCTION_MEAL 0x020103 yields 1.
                    add(
                        SurchargeModel(
                            0L,
                            CurrentUser.userKey(),
                            entry.key,
                            entry.value,
                            -1,
                            (entry.key and 0xFF00) shr 8,
                            "",
                            date,
                            false
                        )
                    )
                }
            }
        }
    }

    /**
     * 生成自定义扣款项
     */
    @JvmStatic
    fun newCustomDeductionMode(name:String,amount:Int,time:Long):SurchargeModel{
        // Stores the first element of the cycle range for time rather than time itself, and fixes
        // the unit at 1 whatever the code's middle byte holds.
        val monthStr = TimeRangeUtils.getCycleRange(time)[0]
        return SurchargeModel(0L,CurrentUser.userKey(),DEDUCTION_CUSTOM,name,amount,1,"",monthStr,false)
    }

    /**
     * 生成自定义补贴项
     */
    @JvmStatic
    fun newCustomSubsidyMode(name:String,amount:Int,time:Long):SurchargeModel{
        val monthStr = TimeRangeUtils.getCycleRange(time)[0]
        return SurchargeModel(0L,CurrentUser.userKey(),SUBSIDY_CUSTOM,name,amount,1,"",monthStr,false)
    }

    @JvmStatic
    fun isDeduction(surchargeType: Int): Boolean {
        // Only the category byte is kept, so 0x020401 shr 16 = 2 counts as a deduction. A value
        // with bits above the category byte matches neither category.
        val type = surchargeType shr 16
        return DEDUCTION_TYPE == type
    }

    @JvmStatic
    fun isSubsidy(surchargeType: Int): Boolean {
        // 0x0101FF shr 16 = 1, so the custom subsidy code also counts as a subsidy.
        val type = surchargeType shr 16
        return SUBSIDY_TYPE == type
    }

    /**
     * 补贴类型编码
     */
    const val SUBSIDY_DAY_SHIFT = 0x010301 // 白班补贴
    const val SUBSIDY_EARLY_SHIFT = 0x010302 // 早班补贴
    const val SUBSIDY_MID_SHIFT = 0x010303 // 中班补贴
    const val SUBSIDY_EVENING_SHIFT = 0x010304 // 晚班补贴
    const val SUBSIDY_NIGHT_SHIFT = 0x010305 // 夜班补贴
    /**
     * From here the middle byte is 1 rather than the 3 of the shift subsidies above.
     */
    const val SUBSIDY_JOB = 0x010106 // 岗位补贴
    const val SUBSIDY_FOOD = 0x010107 // 伙食补贴
    const val SUBSIDY_LIVING = 0x010108 // 生活补贴
    const val SUBSIDY_HIGH_TEMPERATURE = 0x010109 // 高温补贴
    const val SUBSIDY_TRANSPORTATION = 0x010110 // 交通补贴
    const val SUBSIDY_PERFORMANCE = 0x010111 // 绩效补贴
    const val SUBSIDY_FULL_ATTENDANCE = 0x010112 // 全勤补贴

    const val SUBSIDY_CUSTOM = 0x0101FF // 自定义补贴

    /**
     * 扣款类型code
     */
    const val DEDUCTION_PERSONAL_LEAVE = 0x020401 // 事假扣款
    const val DEDUCTION_SICK_LEAVE = 0x020402 // 病假扣款

    const val DEDUCTION_MEAL = 0x020103 // 餐费
    const val DEDUCTION_STAY = 0x020104 // 住宿费
    const val DEDUCTION_UTILITY_BILL = 0x020105 // 水电费
    const val DEDUCTION_TAX = 0x020106 // 个税
    const val DEDUCTION_SOCIAL_SECURITY = 0x020107 // 社保
    const val DEDUCTION_PROVIDENT_FUND = 0x020108 // 公积金

    const val DEDUCTION_CUSTOM = 0x0201FF // 自定义扣款


    @JvmStatic
    fun mapRecordType(recordType: Int): Int {
        // Only overtime shift types 1001 to 1005 map to shift subsidies. 1000, the 3000 range and
        // anything else give -1, which is not a type code.
        return when (recordType) {
            1001 -> SUBSIDY_DAY_SHIFT
            1002 -> SUBSIDY_EARLY_SHIFT
            1003 -> SUBSIDY_MID_SHIFT
            1004 -> SUBSIDY_EVENING_SHIFT
            1005 -> SUBSIDY_NIGHT_SHIFT
            else -> -1
        }
    }
}
