package app.presentation.overtime

import com.mz.overtime.free.repo.Repo
import com.mz.overtime.free.repo.sp.user.CurrentUser
import app.overtime.salary.TimeRangeUtils
import com.mz.overtime.free.domain.model.OvertimeRecordListBean
import timber.log.Timber

/**
 * Subclasses supply only the range query. This class fixes the user and the time bounds.
 */
abstract class OvertimePresentationImpl(val repo: Repo) : OvertimePresentation {

    /**
     * Bounds come from TimeRangeUtils around date, and only the current user's records are
     * queried.
     */
    override suspend fun queryOvertimeRecordByDate(date: Long): List<OvertimeRecordListBean> {
        val start = TimeRangeUtils.getRangeStart(date)
        val end = TimeRangeUtils.getRangeEnd(date)
        val userKey = CurrentUser.getUserKey()
        Timber.i("query -> userKey:$userKey start:$start , end:$end")
        return queryOvertimeRecordDateRangeList(userKey, start, end)
    }

    abstract suspend fun queryOvertimeRecordDateRangeList(
        userKey: String,
        startTimestamp: Long,
        endTimestamp: Long
    ): List<OvertimeRecordListBean>
}
