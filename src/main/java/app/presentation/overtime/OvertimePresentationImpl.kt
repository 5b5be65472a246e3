/*
 * Implements the by-date record query by turning a date into one day's bounds for the current
 * user. It hands these to a subclass. The class is abstract: subclasses supply
 * queryOvertimeRecordDateRangeList and every other interface method.
 */
package app.presentation.overtime

import com.mz.overtime.free.repo.OvertimeDataRepository as Repo
import app.repo.sp.AttendanceConfig.CurrentUser
import app.overtime.salary.TimeRangeUtils
import com.mz.overtime.free.domain.model.OvertimeRecordListBean
import timber.log.Timber

abstract class OvertimePresentationImpl(val repo: Repo) : OvertimePresentation {

    /**
     * Bounds are the day holding date, and only the current user's records are
     * queried.
     */
    override suspend fun queryOvertimeRecordByDate(date: Long): List<OvertimeRecordListBean> {
        // Both bounds derive from the same date, so start and end always fall on one day.
        val start = TimeRangeUtils.startOfDay(date)
        val end = TimeRangeUtils.endOfDay(date)
        // The user key is read on every call, so a user switch affects the next query.
        val userKey = CurrentUser.userKey()
        Timber.i("query -> userKey:$userKey start:$start , end:$end")
        return queryOvertimeRecordDateRangeList(userKey, start, end)
    }

    /**
     * Receives the bounds and user key computed in queryOvertimeRecordByDate unchanged.
     */
    abstract suspend fun queryOvertimeRecordDateRangeList(
        userKey: String,
        startTimestamp: Long,
        endTimestamp: Long
    ): List<OvertimeRecordListBean>
}
