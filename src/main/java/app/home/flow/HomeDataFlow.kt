package app.home.flow

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.mz.overtime.free.App
import com.mz.overtime.free.R
import com.mz.overtime.free.domain.model.OvertimeHomeData
import com.mz.overtime.free.domain.model.OvertimeRecordListBean

import com.mz.overtime.free.repo.OvertimeDataRepository
import app.repo.sp.AttendanceConfig

import common.log.Logger

import g.b.k4.k_2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.util.ArrayList
import java.util.LinkedList

class HomeDataFlow : BaseDataFlow<OvertimeHomeData>() {

    companion object {

        @JvmStatic
        val getInstance: HomeDataFlow by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            HomeDataFlow()
        }
    }

    private var updateScope = MainScope()

    private val flowList = LinkedList<Job>()

    private var time = System.currentTimeMillis()

    init {
        // The receiver is never unregistered, so every listed action restarts the observers for as
        // long as the process lives.
        LocalBroadcastManager.getInstance(App.appInstance).registerReceiver(object : BroadcastReceiver() {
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

        flowData()
    }

    // Restarts the database observers; any change in one of them triggers an update.
    private fun flowData() {

        // Old observers are cancelled first so they stop reporting for the previous user; each new
        // query reads AttendanceConfig.userId again after login, account cancellation or a config
        // change.
        val it = flowList.iterator()
        while (it.hasNext()) {
            it.next().cancel()
        }
        flowList.clear()

        val scope = MainScope()

        // Each of the six observers calls update(), and each call cancels the one before, so many
        // emissions still give one home-data dispatch.
        flowList += k_2.i0(OvertimeDataRepository.getRepository().db.overtimeRecordHourDao().flowData(AttendanceConfig.userId)).onEach {
            Logger.i("flow hourDao onEach->${it.size}")
            update()
        }.launchIn(scope)

        flowList += k_2.i0(OvertimeDataRepository.getRepository().db.overtimeRecordStandardDao().flowData(AttendanceConfig.userId)).onEach {
            Logger.i("flow standardDao onEach->${it.size}")
            update()
        }.launchIn(scope)

        flowList += k_2.i0(OvertimeDataRepository.getRepository().db.overtimeRecordComplexDao().flowData(AttendanceConfig.userId)).onEach {
            Logger.i("flow complexDao onEach->${it.size}")
            update()
        }.launchIn(scope)

        flowList += k_2.i0(OvertimeDataRepository.getRepository().db.salarySettingStandardDao().flowData(AttendanceConfig.userId)).onEach {
            Logger.i("flow salaryStandardDao onEach->${it.size}")
            update()
        }.launchIn(scope)

        flowList += k_2.i0(OvertimeDataRepository.getRepository().db.salarySettingHourDao().flowData(AttendanceConfig.userId)).onEach {
            Logger.i("flow salaryHourDao onEach->${it.size}")
            update()
        }.launchIn(scope)

        flowList += k_2.i0(OvertimeDataRepository.getRepository().db.salarySettingComplexDao().flowData(AttendanceConfig.userId)).onEach {
            Logger.i("flow salaryHourDao onEach->${it.size}")
            update()
        }.launchIn(scope)

        // Fetches right away with the stored time instead of waiting for an observer to emit.
        update(time)
    }

    // Sample records shown when there is no data and no user is logged in.
    private fun initDefaultData(): ArrayList<OvertimeRecordListBean> {
        return ArrayList<OvertimeRecordListBean>().apply {
            add(
                OvertimeRecordListBean(
                    id = -1,
                    time = System.currentTimeMillis(),
                    title = "4月7日 星期一",
                    titleIcon = R.drawable.icon_overtime_day,
                    salaryType = 1001,
                    salarySettingType = 1001,
                    workTypeIcon = "",
                    remark = "今天加班啦",
                    overtimeHour = 90.0,
                    totalHour = 3.0,
                    totalMoney = 0.0,
                    salarySettingId = -1,
                    typeId = 0,
                    isTemplateCopy = 0
                )
            )

            add(
                OvertimeRecordListBean(
                    -1,
                    time = System.currentTimeMillis(),
                    title = "4月6日 星期六",
                    titleIcon = R.drawable.icon_holiday_day,
                    salaryType = 2001,
                    salarySettingType = 1000,
                    workTypeIcon = "",
                    remark = "今天放假，出去玩了",
                    overtimeHour = -1.0,
                    totalHour = -1.0,
                    salarySettingId = -1,
                    typeId = 0,
                    totalMoney = 0.0,
                    isTemplateCopy = 0
                )
            )
        }
    }

    fun update(currentTime: Long? = null) {
        // Null, zero or negative values keep the stored time, so observer-triggered refreshes
        // reuse the last requested time.
        if (currentTime != null && currentTime > 0) {
            time = currentTime
        }
        try {
            // MainScope stays active until cancelled, so every call cancels the previous scope and
            // any fetch still running in it. A burst of DAO emissions therefore ends with a single
            // dispatch, from the newest call.
            if (updateScope.isActive) {
                Logger.i("update data cancel")
                updateScope.cancel()
                updateScope = MainScope()
            }
            updateScope.launch {
                withContext(Dispatchers.IO) {
                    OvertimeDataRepository.getRepository().fetchHomeData(time)
                }.run {
                    Logger.i("update data -> $this")
                    // Sample rows are used only when the list is empty and no user is logged in. A
                    // logged-in user with no records gets the empty list.
                    if (this.overtimeRecordList.isEmpty() && !AttendanceConfig.isLogin()) {
                        this.overtimeRecordList = initDefaultData()
                    }
                    dispatchValue(this)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
