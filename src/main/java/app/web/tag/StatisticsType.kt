/*
 * AttendanceConfig persists these by ordinal, so declaration order is part of stored data.
 */
package app.web.tag

/**
 * 工时制度：未选择、标准工时、综合工时、小时工
 */
enum class StatisticsType {
    WORK_NONE,
    WORK_STANDARD,
    WORK_COMPLEX,
    WORK_HOUR
}
