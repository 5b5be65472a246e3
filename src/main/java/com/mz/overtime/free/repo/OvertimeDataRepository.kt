/*
 * Gives the app one shared repository that owns the Room database and the sync registry and
 * forwards every screen call to a presentation object. Record, calendar, statistics and surcharge
 * calls go to the presentation picked by the current work type at the moment of each call. Salary
 * settings, monthly work hours, week settings and push messages always go to the user
 * presentation. The presentations receive the repository itself, so they reach tables through
 * database() and sync presenters through syncManager. The instance is built from
 * App.getInstance(), so the application object must exist before the first getInstance() call.
 */
package com.mz.overtime.free.repo

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.room.Room
import app.event.action.BroadcastActions
import app.presentation.overtime.OvertimePresentation
import app.repo.sp.AttendanceConfig
import app.sync.salary.SyncPresenterImpl
import app.web.tag.StatisticsType
import com.mz.overtime.free.App
import com.mz.overtime.free.domain.model.OvertimeHomeData
import com.mz.overtime.free.domain.model.OvertimeRecordHourItem
import com.mz.overtime.free.domain.model.OvertimeRecordListBean
import com.mz.overtime.free.domain.model.OvertimeRecordStandardItem
import com.mz.overtime.free.domain.model.OvertimeStatisticsData
import com.mz.overtime.free.domain.model.SalarySettingHourItem
import com.mz.overtime.free.domain.model.SalarySettingStandardItem
import com.mz.overtime.free.repo.db.AppDataBase
import com.mz.overtime.free.repo.db.model.PushMessageModel
import com.mz.overtime.free.repo.db.model.SurchargeModel
import com.mz.overtime.free.repo.db.model.WorkHourPerMonthSettingModel
import com.mz.overtime.free.repo.presentation.overtime.complex.OvertimePresentationComplex
import com.mz.overtime.free.repo.presentation.overtime.hour.OvertimePresentationHour
import com.mz.overtime.free.repo.presentation.overtime.standard.OvertimePresentationStandard
import com.mz.overtime.free.repo.presentation.user.UserPresentation
import com.mz.overtime.free.repo.presentation.user.UserPresentationImpl

/**
 * 数据仓库：持有数据库与同步注册表，界面的每个调用交给当前工时制度的 OvertimePresentation 或 UserPresentation 处理。
 */
class OvertimeDataRepository private constructor(context: Context) {

    companion object {
        /**
         * Volatile, so a thread that reads a non-null instance outside the lock sees the fully
         * built repository published by the thread that created it.
         */
        @Volatile
        private var instance: OvertimeDataRepository? = null

        @JvmStatic
        fun getInstance(): OvertimeDataRepository =
            instance ?: synchronized(this) {
                // Checked again inside the lock: two threads can both see null before locking, but
                // only the first to enter constructs, and the second finds the instance already
                // set.
                instance ?: OvertimeDataRepository(App.getInstance()).also { instance = it }
            }
    }

    /**
     * Keeps the application context rather than the one passed in, so the long-lived singleton
     * holds no Activity.
     */
    private val appContext = context.applicationContext

    /**
     * Built once, in the constructor, with no migrations added. Changing AppDataBase's schema or
     * version without adding one makes Room fail when it opens the file.
     */
    private val database: AppDataBase =
        Room.databaseBuilder(appContext, AppDataBase::class.java, AppDataBase.DB_NAME).build()

    /**
     * 各表的同步 presenter（按表名取）
     */
    val syncManager = SyncPresenterImpl()

    /**
     * Lazy, so the presentation is created only after this constructor has finished. Passing this
     * eagerly would hand it a repository whose later fields are still unset.
     */
    private val userPresentation: UserPresentation by lazy { UserPresentationImpl(this) }

    /**
     * Each work-type presentation is built on first use, so a type the user never selects is never
     * constructed.
     */
    private val standardPresentation by lazy { OvertimePresentationStandard(this) }

    private val complexPresentation by lazy { OvertimePresentationComplex(this) }

    private val hourPresentation by lazy { OvertimePresentationHour(this) }

    fun database(): AppDataBase = database

    /**
     * 按每月工时重新拆分综合工时的全部记录（月工时或考勤周期改变后）
     */
    suspend fun updateRecordComplex() = complexPresentation.updateRecordComplex()

    /**
     * 当前工时制度的记录处理；未选择时按标准工时
     */
    private fun presentation(): OvertimePresentation = when (AttendanceConfig.getWorkType()) {
        // Read on every call, so changing the work type in AttendanceConfig redirects the next
        // call without rebuilding anything. For example, WORK_HOUR sends fetchHomeData to
        // hourPresentation, and any other value falls through to the standard one.
        StatisticsType.WORK_COMPLEX -> complexPresentation
        StatisticsType.WORK_HOUR -> hourPresentation
        else -> standardPresentation
    }

    /**
     * 通知首页重新加载数据
     */
    fun flush() {
        // The broadcast stays inside this process, and only receivers registered for HOME_REFRESH
        // react to it.
        LocalBroadcastManager.getInstance(appContext).sendBroadcast(Intent(BroadcastActions.HOME_REFRESH))
    }

    fun initialize() {
        // Always passes false, whereas generateWorkHourSettingData(refresh) lets the caller
        // choose. The user presentation decides what the flag changes.
        userPresentation.generateWorkHourSettingData(false)
    }

    fun refreshData() {
        // Fires the app config and ad config requests one after the other. Both results stay with
        // the user presentation and nothing is returned here.
        userPresentation.requestAppConfig()
        userPresentation.requestAdConfig()
    }

    suspend fun fetchHomeData(time: Long): OvertimeHomeData = presentation().queryOvertimeHomeData(time)

    suspend fun getOvertimeRecordList(date: Long): List<OvertimeRecordListBean> =
        presentation().queryOvertimeRecordByDate(date)

    /**
     * All three inserts dispatch on the current work type, not on their own names.
     * insertOvertimeRecordStandard calls insertOvertimeStandard on whichever presentation is
     * active, so the item type has to match the active rule.
     */
    suspend fun insertOvertimeRecordStandard(item: OvertimeRecordStandardItem): Int =
        presentation().insertOvertimeStandard(item)

    suspend fun insertOvertimeComplex(item: OvertimeRecordStandardItem): Int =
        presentation().insertOvertimeComplex(item)

    suspend fun insertOvertimeHour(item: OvertimeRecordHourItem): Int = presentation().insertOvertimeHour(item)

    /**
     * Each rule keeps records in its own table with its own generated ids, so an id only means
     * something to the presentation that listed it.
     */
    suspend fun deleteOvertimeData(id: Long) = presentation().deleteOvertimeRecordById(id)

    suspend fun getPointerData(date: Long): Map<String, Int> = presentation().queryOvertimeStateMonthList(date)

    suspend fun saveDayRemark(date: Long, remark: String, calendarDbId: Long) =
        presentation().updateDayRemark(date, remark, calendarDbId)

    suspend fun getOvertimeStatistics(date: Long): OvertimeStatisticsData =
        presentation().getOvertimeStatisticsData(date)

    /**
     * Returns LiveData, so the caller observes it instead of awaiting it. The presentation is
     * fixed at call time, so a later work-type change does not move an existing observer.
     */
    fun getSurchargeList(type: Int, date: Long): LiveData<List<SurchargeModel>> =
        presentation().flowSurchargeData(type, date)

    fun updateSurcharge(model: SurchargeModel) = presentation().updateSurchargeData(model)

    fun deleteSurcharge(id: Long) = presentation().deleteSurchargeItem(id)

    /**
     * Pairs with continueUseLast: this one asks the active presentation whether last month's state
     * for type is available, and the other copies it to date.
     */
    suspend fun canContinueUse(type: Int, date: Long): Boolean =
        presentation().checkLastMothSurchargeStateAvailable(type, date)

    fun continueUseLast(type: Int, date: Long) = presentation().copyLastMonthSurchargeState(type, date)

    /**
     * When no time is given, time defaults to the clock at the moment of the call.
     */
    suspend fun getSalarySettingStandard(time: Long = System.currentTimeMillis()): SalarySettingStandardItem =
        userPresentation.getSalarySettingStandard(time)

    suspend fun getSalarySettingComplex(time: Long): SalarySettingStandardItem =
        userPresentation.getSalarySettingComplex(time)

    fun setSalarySettingStandard(item: SalarySettingStandardItem) = userPresentation.setSalarySettingStandard(item)

    fun setSalarySettingComplex(item: SalarySettingStandardItem) = userPresentation.setSalarySettingComplex(item)

    /**
     * toMutableList always creates a new list, so callers can add or remove items without touching
     * the list the user presentation returned.
     */
    suspend fun getSalarySettingHourList(): MutableList<SalarySettingHourItem> =
        userPresentation.getSalarySettingHourList().toMutableList()

    suspend fun setSalarySettingHour(item: SalarySettingHourItem) = userPresentation.setSalarySettingHour(item)

    /**
     * Deletes by work name, which salary_setting_hour keeps unique, so at most one row matches.
     */
    suspend fun deleteSalarySettingHour(workName: String) = userPresentation.deleteSalarySettingHour(workName)

    suspend fun getWorkHoursPerMonth(year: String): List<WorkHourPerMonthSettingModel> =
        userPresentation.queryWorkHourSettingData(year)

    suspend fun saveWorkHours(date: String, hours: String) = userPresentation.updateWorkHourPerMonthSetting(date, hours)

    suspend fun queryMonthData(date: String): WorkHourPerMonthSettingModel = userPresentation.queryMonthData(date)

    fun generateWorkHourSettingData(refresh: Boolean) = userPresentation.generateWorkHourSettingData(refresh)

    /**
     * Copied into a new LinkedHashMap, which keeps the source map's iteration order and lets
     * callers edit the copy freely.
     */
    fun getWorkWeekSettingData(): LinkedHashMap<String, Boolean> = LinkedHashMap(userPresentation.getWorkWeekSettingData())

    fun setWorkWeekSettingData(map: HashMap<String, Boolean>) = userPresentation.setWorkWeekSettingData(map)

    fun pushMessages(): LiveData<List<PushMessageModel>> = userPresentation.observePushMessageList()

    suspend fun markPushMessageRead(messageId: String) = userPresentation.markPushMessageRead(messageId)

    suspend fun markAllPushMessagesRead() = userPresentation.markAllPushMessagesRead()
}
