/*
 * Keeps one shared stream of home-screen overtime data up to date. Six database observers, each
 * keyed by the current user, call update when their query result changes. update fetches the full
 * home data for the stored time on the IO dispatcher and passes it to dispatchValue on the main
 * thread. Local broadcasts for login, work type, attendance cycle, refresh and account
 * cancellation rebuild those observers. Each update cancels the previous fetch, so only the latest
 * request reaches subscribers.
 */
package app.home.flow

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.mz.overtime.free.App
import com.mz.overtime.free.domain.model.OvertimeHomeData
import com.mz.overtime.free.domain.model.OvertimeRecordListBean

import com.mz.overtime.free.repo.OvertimeDataRepository
import app.repo.sp.AttendanceConfig

import com.mz.overtime.free.repo.value.BaseDataFlow
import timber.log.Timber


import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.util.ArrayList
import java.util.LinkedList

/**
 * Values are published through BaseDataFlow; this class decides when to recompute and what to
 * send.
 */
class HomeDataFlow : BaseDataFlow<OvertimeHomeData>() {

    companion object {

        /**
         * Built on the first getInstance call. The synchronized lazy stops concurrent first calls
         * from creating two instances, which would register two receivers and two sets of
         * observers.
         */
        private val homeDataFlow: HomeDataFlow by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            HomeDataFlow()
        }

        @JvmStatic
        fun getInstance(): HomeDataFlow = homeDataFlow
    }

    /**
     * Holds only the in-flight fetch. It is replaced on every update, so cancelling it never
     * touches the database observers.
     */
    private var updateScope = MainScope()

    /**
     * Jobs of the running observers, kept so that flowData can cancel them before starting a new
     * set.
     */
    private val flowList = LinkedList<Job>()

    /**
     * Timestamp passed to fetchHomeData. It starts at construction time and persists between
     * calls, so observer-triggered updates reuse the last positive time a caller supplied.
     */
    private var time = System.currentTimeMillis()

    init {
        // Any of the five actions below rebuilds the observers, so the user key is read again
        // after it may have changed.
        LocalBroadcastManager.getInstance(App.getInstance()).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                flowData()
            }

        }, IntentFilter("action.login.success").let {
            it.addAction("action.change.work.type")
            it.addAction("action.change.attendance.cycle")
            it.addAction("action.home.refresh")
            it.addAction("action.cancel.account")
            return@let it
        })

        // Starts the first set of observers so that data flows without waiting for a broadcast.
        flowData()
    }

    // Restarts the database observers; any change in one of them triggers an update.
    private fun flowData() {

        // Old observers are cancelled first so they stop reporting for the previous user; each new
        // query reads the user key again after login, account cancellation or a config
        // change.
        val it = flowList.iterator()
        while (it.hasNext()) {
            it.next().cancel()
        }
        flowList.clear()

        // Collection runs on the main thread; the jobs added to flowList are what the next rebuild
        // cancels.
        val scope = MainScope()

        // distinctUntilChanged drops an emission equal to the previous one from the same DAO, so a
        // write that leaves this query's result unchanged does not start a fetch.
        flowList += OvertimeDataRepository.getInstance().database().overtimeRecordHourDao().flowData(AttendanceConfig.CurrentUser.userKey()).distinctUntilChanged().onEach {
            Timber.i("flow hourDao onEach->${it.size}")
            // Called without an argument, so the stored time is kept. When several observers fire
            // together, each call cancels the previous fetch and only one dispatch remains.
            update()
        }.launchIn(scope)

        flowList += OvertimeDataRepository.getInstance().database().overtimeRecordStandardDao().flowData(AttendanceConfig.CurrentUser.userKey()).distinctUntilChanged().onEach {
            Timber.i("flow standardDao onEach->${it.size}")
            update()
        }.launchIn(scope)

        flowList += OvertimeDataRepository.getInstance().database().overtimeRecordComplexDao().flowData(AttendanceConfig.CurrentUser.userKey()).distinctUntilChanged().onEach {
            Timber.i("flow complexDao onEach->${it.size}")
            update()
        }.launchIn(scope)

        flowList += OvertimeDataRepository.getInstance().database().salarySettingStandardDao().flowData(AttendanceConfig.CurrentUser.userKey()).distinctUntilChanged().onEach {
            Timber.i("flow salaryStandardDao onEach->${it.size}")
            update()
        }.launchIn(scope)

        flowList += OvertimeDataRepository.getInstance().database().salarySettingHourDao().flowData(AttendanceConfig.CurrentUser.userKey()).distinctUntilChanged().onEach {
            Timber.i("flow salaryHourDao onEach->${it.size}")
            update()
        }.launchIn(scope)

        flowList += OvertimeDataRepository.getInstance().database().salarySettingComplexDao().flowData(AttendanceConfig.CurrentUser.userKey()).distinctUntilChanged().onEach {
            Timber.i("flow salaryHourDao onEach->${it.size}")
            update()
        }.launchIn(scope)

        // Passes the stored time, which is always positive, so this only forces an immediate fetch
        // under the new user key.
        update(time)
    }

    // Sample records shown when there is no data and no user is logged in.
    private fun initDefaultData(): ArrayList<OvertimeRecordListBean> {
        return ArrayList<OvertimeRecordListBean>().apply {
            add(
                OvertimeRecordListBean(
                    id = -1,
                    recordTimestamp = System.currentTimeMillis(),
                    dateAndWeek = "4月7日 星期一",
                    recordType = 1001,
                    overtimeType = 1001,
                    workName = "",
                    mark = "今天加班啦",
                    hourSum = 180,
                    overtimeHour = 3.0,
                    overtimeWage = 0.0,
                    calendarDbId = -1,
                    tag = 0,
                    overtimeHourSalary = 0.0
                )
            )

            add(
                OvertimeRecordListBean(
                    -1,
                    recordTimestamp = System.currentTimeMillis(),
                    dateAndWeek = "4月6日 星期六",
                    recordType = 2001,
                    overtimeType = 1000,
                    workName = "",
                    mark = "今天放假，出去玩了",
                    hourSum = -1,
                    overtimeHour = -1.0,
                    calendarDbId = -1,
                    tag = 0,
                    overtimeWage = 0.0,
                    overtimeHourSalary = 0.0
                )
            )
        }
    }

    /**
     * A null, zero or negative currentTime keeps the previous time. For example, update(5000)
     * followed by update(0) fetches for 5000 both times.
     */
    fun update(currentTime: Long? = null) {
        if (currentTime != null && currentTime > 0) {
            time = currentTime
        }
        // The try covers only cancelling and launching; exceptions thrown later inside the
        // coroutine are not caught here.
        try {
            // A MainScope stays active until it is cancelled, so this check passes on nearly every
            // call. The previous fetch is cancelled and a new scope is created, which stops an
            // older, slower fetch from overwriting newer data.
            if (updateScope.isActive) {
                Timber.i("update data cancel")
                updateScope.cancel()
                updateScope = MainScope()
            }
            updateScope.launch {
                // The repository query runs off the main thread, and the block after it resumes on
                // the main dispatcher.
                withContext(Dispatchers.IO) {
                    OvertimeDataRepository.getInstance().fetchHomeData(time)
                }.run {
                    Timber.i("update data -> $this")
                    // Sample records replace an empty list only for logged-out users; a logged-in
                    // user with no records gets the empty list.
                    if (this.overtimeRecordList.isEmpty() && !AttendanceConfig.CurrentUser.isLoggedIn()) {
                        this.overtimeRecordList = initDefaultData()
                    }
                    // Not reached if this scope was cancelled during the fetch, because
                    // withContext throws on resumption when its caller has been cancelled.
                    dispatchValue(this)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
