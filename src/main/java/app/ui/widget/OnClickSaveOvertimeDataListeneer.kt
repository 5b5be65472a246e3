/*
 * Callback that takes one overtime record's fields as separate arguments, from id to hourly price.
 */
package app.ui.widget

interface OnClickSaveOvertimeDataListeneer {
    fun onSaveOvertimeData(
        id: Long,
        recordTimestamp: Long,
        recordHourName: String,
        recordType: Int,
        overtimeTime: Int,
        remark: String,
        hourPrice: Double
    )
}
