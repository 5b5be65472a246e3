/*
 * Wraps each stored setting in a private property delegated through defaultMmkv under a fixed key,
 * and exposes it through getter and setter functions. CurrentUser is its own SpDelegate object
 * holding per-user state. AppInit.init reads isPrivacyAgreeNeeded before starting any SDK, and
 * TimeRangeUtils.getCycleRange reads attendanceCycleDay on each call.
 */
package app.repo.sp

import app.web.tag.StatisticsType

/**
 * 考勤配置：工时制度、考勤周期、加班倍数文案，以及当前用户（[CurrentUser]）的本地状态，存于 MMKV。
 */
object AttendanceConfig : SpDelegate() {

    /**
     * 工时制度，按 [StatisticsType.ordinal] 保存
     */
    private var workTypeValue by defaultMmkv("work_type", StatisticsType.WORK_NONE.ordinal)

    /**
     * 考勤周期开始日（1~28），周期为本月该日至下月该日前一天
     */
    private var cycleDayValue by defaultMmkv("attendance_cycle_day", 1)

    /**
     * Both multiples are kept as display text with their unit, not as numbers.
     */
    private var workDayMultipleValue by defaultMmkv("overtime_workday_multiple", "1.5倍")

    private var restDayMultipleValue by defaultMmkv("overtime_restday_multiple", "2.0倍")

    /**
     * Stored numbers follow declaration order, so WORK_COMPLEX is kept as 2; a stored number
     * outside 0 to 3 makes the values() indexing throw.
     */
    fun getWorkType(): StatisticsType = StatisticsType.values()[workTypeValue]

    fun setWorkType(type: StatisticsType) {
        workTypeValue = type.ordinal
    }

    fun attendanceCycleDay(): Int = cycleDayValue

    fun setAttendanceCycleDay(day: Int) {
        cycleDayValue = day
    }

    fun workDayMultiple(): String = workDayMultipleValue

    fun setWorkDayMultiple(value: String) {
        workDayMultipleValue = value
    }

    fun restDayMultiple(): String = restDayMultipleValue

    fun setRestDayMultiple(value: String) {
        restDayMultipleValue = value
    }

    /**
     * 当前用户。代码中没有登录，数据都记在固定的本地用户下。
     */
    object CurrentUser : SpDelegate() {

        /**
         * Defaults to local and has no setter, so nothing in this object changes it.
         */
        private var userKeyValue by defaultMmkv("user_key", "local")

        private var loggedInValue by defaultMmkv("is_login", false)

        /**
         * Starts true, so AppInit.init starts nothing until setPrivacyAgreeNeeded(false) is
         * called.
         */
        private var privacyAgreeNeededValue by defaultMmkv("privacy_agree_needed", true)

        private var recordPromptShownValue by defaultMmkv("record_prompt_shown", false)

        private var dataChangedValue by defaultMmkv("data_changed", false)

        private var workWeekJsonValue by defaultMmkv("work_week_json", "")

        /**
         * 是否已申请过日历权限（拒绝也算）
         */
        var calendarPermissionRequested by defaultMmkv("calendar_permission_requested", false)

        /**
         * 最近一次新增记录的时间
         */
        var lastRecordTime by defaultMmkv("last_record_time", 0L)

        fun userKey(): String = userKeyValue

        fun isLoggedIn(): Boolean = loggedInValue

        fun isPrivacyAgreeNeeded(): Boolean = privacyAgreeNeededValue

        fun setPrivacyAgreeNeeded(needed: Boolean) {
            privacyAgreeNeededValue = needed
        }

        fun isRecordPromptShown(): Boolean = recordPromptShownValue

        fun setRecordPromptShown(shown: Boolean) {
            recordPromptShownValue = shown
        }

        fun setDataChanged(changed: Boolean) {
            dataChangedValue = changed
        }

        /**
         * Returns the raw stored text; parsing it is left to callers.
         */
        fun workWeekJson(): String = workWeekJsonValue

        fun setWorkWeekJson(json: String) {
            workWeekJsonValue = json
        }
    }
}
