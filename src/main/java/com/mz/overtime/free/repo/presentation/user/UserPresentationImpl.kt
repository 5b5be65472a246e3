/*
 * Provides the user-facing data operations on top of the overtime repository: monthly work-hour
 * quotas, hourly, standard and complex salary settings, push messages, the weekly work pattern and
 * record counts. Most methods read and write database DAOs scoped by CurrentUser.userKey(). After
 * changing a synced table they queue the changed row with a named sync item, so the sync manager
 * can upload it or delete the remote copy. Fire-and-forget writes run on GlobalScope with
 * Dispatchers.Default, so callers get no completion signal. Monthly work-hour rows are created
 * lazily for a whole year at a time, and the weekly pattern is cached in memory in front of the
 * JSON kept in CurrentUser.
 */
package com.mz.overtime.free.repo.presentation.user

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mz.overtime.free.domain.model.SalarySettingHourItem
import com.mz.overtime.free.domain.model.SalarySettingStandardItem
import com.mz.overtime.free.repo.OvertimeDataRepository as Repo
import com.mz.overtime.free.repo.db.model.PushMessageModel
import com.mz.overtime.free.repo.db.model.SalarySettingHourModel
import com.mz.overtime.free.repo.db.model.WorkHourPerMonthSettingModel
import app.repo.sp.AttendanceConfig
import app.repo.sp.AttendanceConfig.CurrentUser
import com.mz.overtime.free.util.DateUtil
import app.overtime.salary.HolidayChecker
import app.overtime.salary.TimeRangeUtils
import app.web.tag.StatisticsType
import com.blankj.utilcode.util.TimeUtils
import com.mz.overtime.free.repo.db.model.SalarySettingComplexModel
import com.mz.overtime.free.repo.db.model.SalarySettingStandardModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.math.BigDecimal
import java.util.Calendar
import java.util.HashMap
import java.util.LinkedHashMap
import timber.log.Timber

class UserPresentationImpl(
    private val repo: Repo
) : UserPresentation {

    /**
     * In-memory copy of the weekly work pattern. It is filled by setWorkWeekSettingData or by the
     * default branch of getWorkWeekSettingData, and is checked first on each read, so stored JSON
     * is parsed only while it is empty.
     */
    private val workWeekSettingMap = linkedMapOf<String, Boolean>()

    override fun clearData() {

    }

    /**
     * Works only on the current calendar year, whatever year the user is viewing.
     */
    override fun generateWorkHourSettingData(refresh: Boolean) {
        GlobalScope.launch(Dispatchers.Default) {
            val calendar = Calendar.getInstance()
            val currentYear = calendar.get(Calendar.YEAR)
            val queryList = repo.database().workHourPerMonthSettingDao().queryByYear(CurrentUser.userKey(), currentYear.toString())


            // Without refresh, the year is seeded only when it has no rows, so hours the user
            // already edited are kept.
            if (!refresh) {//添加
                if (queryList.isNotEmpty()) {
                    return@launch
                }

                val dataList = generateWorkHourPerMonthData(currentYear)

                repo.database().workHourPerMonthSettingDao().insertList(dataList)
                checkSyncWorkHourSetting()

            } else {//重置
                // Reset path: each existing row's remoteId is queued for remote deletion and the
                // local rows are dropped, then the year is rebuilt from the holiday calendar.
                if (queryList.isNotEmpty()) {
                    val syncItem = repo.syncManager.getSyncItem("work_hour_month_setting")
                    queryList.forEach { syncItem.deleteItem(it.remoteId) }
                    repo.database().workHourPerMonthSettingDao().deleteAll(queryList)
                }

                val dataList = generateWorkHourPerMonthData(currentYear)

                repo.database().workHourPerMonthSettingDao().insertList(dataList)
                checkSyncWorkHourSetting()
                // After the quotas are replaced, complex-hour records are recalculated and the
                // repository is flushed; the plain seeding path skips both.
                repo.updateRecordComplex()
                repo.flush()

            }
        }
    }


    override fun requestAdConfig() {
        GlobalScope.launch(Dispatchers.Default) {
            requestAdConfigJob()
        }
    }

    override fun requestAppConfig() {
    }

    /**
     * distinctUntilChanged keeps observers from being notified when the DAO emits a list equal to
     * the previous one.
     */
    override fun observePushMessageList(): LiveData<List<PushMessageModel>> = Transformations.distinctUntilChanged(
        repo.database().pushMessageDao().observeList(CurrentUser.userKey())
    )

    override suspend fun markPushMessageRead(messageId: String) =
        repo.database().pushMessageDao().updateMessageRead(CurrentUser.userKey(), messageId)

    override suspend fun markAllPushMessagesRead() =
        repo.database().pushMessageDao().updateMessageReadAll(CurrentUser.userKey())

    override suspend fun getSalarySettingHourList(): MutableList<SalarySettingHourItem> {
        var list: List<SalarySettingHourModel> = repo.database().salarySettingHourDao().queryList(CurrentUser.userKey())
        // An empty list is never returned: a default "小时工" entry with wage 0.0 is inserted first
        // and given the id that the insert returns.
        if (list.isEmpty()) {
            val hourModel = SalarySettingHourModel(
                0,
                userKey = CurrentUser.userKey(),
                workName = "小时工",
                wageHour = 0.0
            )
            hourModel.id = repo.database().salarySettingHourDao().insert(hourModel)
            list = listOf(hourModel)
        }
        return list.map { SalarySettingHourItem(it.id, it.workName, it.wageHour) }.toMutableList()
    }


    /**
     * Returns null when the user has no entry with that work name.
     */
    override suspend fun getSalarySettingHourByName(name: String): SalarySettingHourItem? {
        return repo.database().salarySettingHourDao()
            .queryByWorkName(CurrentUser.userKey(), name)?.run {
                SalarySettingHourItem(id, this.workName, wageHour)
            }
    }


    override suspend fun setSalarySettingHour(item: SalarySettingHourItem) {
        val model = SalarySettingHourModel(item.id, CurrentUser.userKey(), item.workName, item.wageHour)
        // The id returned by insert, not item.id, is the one queued for upload.
        val itemId = repo.database().salarySettingHourDao().insert(model)
        repo.syncManager.getSyncItem("salary_setting_hour").updateItem(itemId)
    }

    override suspend fun deleteSalarySettingHour(workName: String) {
        withContext(Dispatchers.Default) {

            // An unknown work name ends the block without deleting or syncing anything.
            val hourSetting = repo.database().salarySettingHourDao().queryByWorkName(CurrentUser.userKey(), workName) ?: return@withContext
            repo.database().salarySettingHourDao().deleteById(hourSetting.id)
            repo.syncManager.getSyncItem("salary_setting_hour").deleteItem(hourSetting.remoteId)
        }
    }

    /**
     * When no complex setting is found for the time, a zeroed item with id 0 and an activeDate of
     * now is returned instead of null.
     */
    override suspend fun getSalarySettingComplex(time: Long) = withContext(Dispatchers.Default) {

        val data = repo.database().salarySettingComplexDao().queryByDate(CurrentUser.userKey(), time)
        Timber.i("querySalarySettingComplex->${data}")
        return@withContext if (data == null) SalarySettingStandardItem(
            0,
            0,
            0.0,
            0.0,
            0.0,
            0.0,
            0.0,
            0.0,
            0.0,
            System.currentTimeMillis()
        ) else {
            // Scale 2 with HALF_UP: a daily overtime of 100.0 over a wageHour of 8.0 gives 12.50.
            // A setting saved without an hourly wage has no multiples (0).
            val wageOvertimeHourDaily =
                if (data.wageHour == 0.0) 0.0 else BigDecimal(data.wageOvertimeDaily).divide(BigDecimal(data.wageHour), 2, BigDecimal.ROUND_HALF_UP)
                    .toDouble()
            val wageOvertimeHourRestDay =
                if (data.wageHour == 0.0) 0.0 else BigDecimal(data.wageOvertimeRestDay).divide(BigDecimal(data.wageHour), 2, BigDecimal.ROUND_HALF_UP)
                    .toDouble()
            val wageOvertimeHourHoliday =
                if (data.wageHour == 0.0) 0.0 else BigDecimal(data.wageOvertimeHoliday).divide(BigDecimal(data.wageHour), 2, BigDecimal.ROUND_HALF_UP)
                    .toDouble()
            SalarySettingStandardItem(
                data.id,
                data.wageBasic,
                data.wageHour,
                data.wageOvertimeDaily,
                wageOvertimeHourDaily,
                data.wageOvertimeRestDay,
                wageOvertimeHourRestDay,
                data.wageOvertimeHoliday,
                wageOvertimeHourHoliday,
                activeDate = data.activeDate
            )
        }
    }

    override suspend fun getSalarySettingStandard(time: Long) = withContext(Dispatchers.Default) {
        val data = repo.database().salarySettingStandardDao().queryByDate(CurrentUser.userKey(), time)
        Timber.i("querySalarySettingStandard->${data}")
        if (data == null) {
            return@withContext SalarySettingStandardItem(
                0,
                0,
                0.0,
                0.0,
                0.0,
                0.0,
                0.0,
                0.0,
                0.0,
                System.currentTimeMillis()
            )
        } else {
            // Same conversion as the complex setting: a rest-day overtime of 30.0 over a wageHour
            // of 15.0 gives a multiple of 2.00.
            val wageOvertimeHourDaily =
                if (data.wageHour == 0.0) 0.0 else BigDecimal(data.wageOvertimeDaily).divide(BigDecimal(data.wageHour), 2, BigDecimal.ROUND_HALF_UP)
                    .toDouble()
            val wageOvertimeHourRestDay =
                if (data.wageHour == 0.0) 0.0 else BigDecimal(data.wageOvertimeRestDay).divide(BigDecimal(data.wageHour), 2, BigDecimal.ROUND_HALF_UP)
                    .toDouble()
            val wageOvertimeHourHoliday =
                if (data.wageHour == 0.0) 0.0 else BigDecimal(data.wageOvertimeHoliday).divide(BigDecimal(data.wageHour), 2, BigDecimal.ROUND_HALF_UP)
                    .toDouble()
            return@withContext SalarySettingStandardItem(
                data.id,
                data.wageBasic,
                data.wageHour,
                data.wageOvertimeDaily,
                wageOvertimeHourDaily,
                data.wageOvertimeRestDay,
                wageOvertimeHourRestDay,
                data.wageOvertimeHoliday,
                wageOvertimeHourHoliday,
                activeDate = data.activeDate
            )
        }
    }


    /**
     * Returns at once and the save runs later on GlobalScope, so a read made right after this call
     * may still see the old setting.
     */
    override fun setSalarySettingComplex(item: SalarySettingStandardItem) {

        GlobalScope.launch(Dispatchers.Default) {
            setSalarySettingComplexJob(item)
        }
    }

    override fun setSalarySettingStandard(item: SalarySettingStandardItem) {
        GlobalScope.launch(Dispatchers.Default) {
            setSalarySettingStandardJob(item)
        }
    }

    /**
     * 保存标准工时薪资设置：生效日期当天及之后的旧设置由这一条取代
     */
    private suspend fun setSalarySettingStandardJob(item: SalarySettingStandardItem) {
        val dao = repo.database().salarySettingStandardDao()
        val syncItem = repo.syncManager.getSyncItem("salary_setting_standard")
        // The remote ids must be read before deleteSetting removes the rows; otherwise the server
        // copies of the replaced settings would never be queued for deletion.
        dao.queryDeleteSetting(CurrentUser.userKey(), item.activeDate).forEach { syncItem.deleteItem(it.remoteId) }
        dao.deleteSetting(CurrentUser.userKey(), item.activeDate)
        // Inserted with id 0 and an empty last field; the id the database returns is what gets
        // synced.
        val id = dao.insert(
            SalarySettingStandardModel(
                0, CurrentUser.userKey(), item.wageBasic, item.wageHour, item.wageOvertimeDaily,
                item.wageOvertimeRestDay, item.wageOvertimeHoliday, item.activeDate, ""
            )
        )
        // Queues the new row for upload only after the old rows are gone.
        syncItem.updateItem(id)
    }

    /**
     * 保存综合工时薪资设置，规则同标准工时
     */
    private suspend fun setSalarySettingComplexJob(item: SalarySettingStandardItem) {
        val dao = repo.database().salarySettingComplexDao()
        val syncItem = repo.syncManager.getSyncItem("salary_setting_complex")
        // Same order as the standard job: collect remoteIds, delete locally, insert, then queue
        // the new row.
        dao.queryDeleteSetting(CurrentUser.userKey(), item.activeDate).forEach { syncItem.deleteItem(it.remoteId) }
        dao.deleteSetting(CurrentUser.userKey(), item.activeDate)
        val id = dao.insert(
            SalarySettingComplexModel(
                0, CurrentUser.userKey(), item.wageBasic, item.wageHour, item.wageOvertimeDaily,
                item.wageOvertimeRestDay, item.wageOvertimeHoliday, item.activeDate, ""
            )
        )
        syncItem.updateItem(id)
    }

    /**
     * 代码中没有广告配置的服务端，AdConfig 保持原样
     */
    private fun requestAdConfigJob() {
        Timber.i("requestAdConfig -> no ad config server, AdConfig kept")
    }

    override suspend fun queryWorkHourSettingData(year: String): List<WorkHourPerMonthSettingModel> {


        val queryList = repo.database().workHourPerMonthSettingDao().queryByYear(CurrentUser.userKey(), year)
        // The first request for a year creates all twelve rows. The year must parse as an Int, or
        // toInt throws.
        if (queryList.isEmpty()) {

            val dataList = generateWorkHourPerMonthData(year.toInt())

            repo.database().workHourPerMonthSettingDao().insertList(dataList)
            checkSyncWorkHourSetting()
        }
        // Queries again so that the newly inserted rows come back with their stored ids.
        return repo.database().workHourPerMonthSettingDao().queryByYear(CurrentUser.userKey(), year)
    }

    override suspend fun queryMonthData(date: String): WorkHourPerMonthSettingModel {

        val model = repo.database().workHourPerMonthSettingDao().queryByDate(CurrentUser.userKey(), date)


        if (model == null) {

            // The date is expected in the yyyy-MM form written by generateWorkHourPerMonthData.
            // The text before the first "-" is parsed as the year, and the whole year is
            // generated.
            val index = date.indexOf("-")
            val year = date.substring(0, index)
            Timber.i("substring year:$year")

            val dataList = generateWorkHourPerMonthData(year.toInt())

            repo.database().workHourPerMonthSettingDao().insertList(dataList)
            checkSyncWorkHourSetting()
        }


        // The !! relies on the generated year containing a row whose label equals this date.
        return repo.database().workHourPerMonthSettingDao().queryByDate(CurrentUser.userKey(), date)!!
    }


    override suspend fun updateWorkHourPerMonthSetting(date: String, hour: String) {

        return withContext(Dispatchers.Default) {
            // If the month has no row, the update does nothing and nothing is synced.
            val queryMonthData = repo.database().workHourPerMonthSettingDao().queryByDate(CurrentUser.userKey(), date)
                ?: return@withContext



            // The hours are stored first, then complex records are recalculated and flushed, and
            // only then is the row's localId queued for upload.
            repo.database().workHourPerMonthSettingDao().update(CurrentUser.userKey(), date, hour)
            repo.updateRecordComplex()
            Repo.getInstance().flush()
            Repo.getInstance().syncManager.getSyncItem("work_hour_month_setting").updateItem(queryMonthData.localId())

        }
    }


    override fun setWorkWeekSettingData(map: HashMap<String, Boolean>) {
        // Replaces the cache and also persists the same map as JSON in CurrentUser, so the pattern
        // survives the cache being empty.
        workWeekSettingMap.clear()
        workWeekSettingMap.putAll(map)
        CurrentUser.setWorkWeekJson(Gson().toJson(map))
    }

    override fun getWorkWeekSettingData(): LinkedHashMap<String, Boolean> {

        // Returns a copy, so callers cannot change the cached map.
        if (workWeekSettingMap.isNotEmpty()) {
            return LinkedHashMap(workWeekSettingMap)
        }

        val json = CurrentUser.workWeekJson()
        // Nothing stored: the default pattern is cached and returned.
        if (TextUtils.isEmpty(json)) {
            val defaultWorkWeekSettingData = createDefaultWorkWeekSettingData()
            workWeekSettingMap.clear()
            workWeekSettingMap.putAll(defaultWorkWeekSettingData)
            return defaultWorkWeekSettingData
        }

        val weekMap = Gson().fromJson<LinkedHashMap<String, Boolean>?>(
            json,
            object : TypeToken<LinkedHashMap<String, Boolean>>() {}.type
        )

        // A parsed map, or the fallback for null or empty JSON, is returned without being cached,
        // so this branch runs again on the next call.
        return if (weekMap.isNullOrEmpty()) {
            createDefaultWorkWeekSettingData()
        } else {
            weekMap
        }
    }


    override suspend fun getUserRecordCount(): Long {
        // Each work type counts its own record table; any other type gives 0.
        return when {
            AttendanceConfig.getWorkType() == StatisticsType.WORK_HOUR -> {
                repo.database().overtimeRecordHourDao().countByUserKey(CurrentUser.userKey())
            }
            AttendanceConfig.getWorkType() == StatisticsType.WORK_STANDARD -> {
                repo.database().overtimeRecordStandardDao().getUserRecordCount(CurrentUser.userKey())
            }
            AttendanceConfig.getWorkType() == StatisticsType.WORK_COMPLEX -> {
                repo.database().overtimeRecordComplexDao().getUserRecordCount(CurrentUser.userKey())
            }
            else -> 0L
        }
    }


    /**
     * 创建默认的每周工作模式：第一天和最后一天休息，其余上班
     */
    private fun createDefaultWorkWeekSettingData(): LinkedHashMap<String, Boolean> {
        val newMap = linkedMapOf<String, Boolean>()
        // Index 0 and index 6 map to false and every other index to true; with seven week names
        // that gives five working days.
        DateUtil.weeks.forEachIndexed { index: Int, item: String ->
            newMap[item] = index != 0 && index != 6
        }
        return newMap
    }


    /**
     * Builds, without saving, one row per month of the year with its quota of work hours. Each
     * month's attendance cycle is anchored on the configured cycle day. Days of the counted type
     * are tallied across the cycle range and multiplied by eight.
     */
    private fun generateWorkHourPerMonthData(year: Int): MutableList<WorkHourPerMonthSettingModel> {
        val dataList = mutableListOf<WorkHourPerMonthSettingModel>()
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, year)
        // Calendar months are zero-based, so 0..11 covers January to December. The same Calendar
        // is reused, and only MONTH and DAY_OF_MONTH change per pass.
        for (index in 0..11) {
            calendar.set(Calendar.MONTH, index)

            val dateDay = AttendanceConfig.attendanceCycleDay()

            calendar.set(Calendar.DAY_OF_MONTH, dateDay)
            // The range holds the cycle's start and end as epoch millis, at [0] and [1]; both ends
            // are counted.
            val monthRange = TimeRangeUtils.getCycleRange(calendar.timeInMillis)

            var startTime = monthRange[0]
            val endTime = monthRange[1]

            var workDays = 0
            while (startTime <= endTime) {

                if (HolidayChecker.getDayType(startTime) == 1001) {
                    workDays++
                }
                // 一天的毫秒数
                startTime += 24 * 60 * 60 * 1000
            }
            // The label is taken from the anchor calendar in yyyy-MM form; queryByDate and
            // queryMonthData look rows up by this label.
            val formatCalendarByRangeType = TimeUtils.date2String(calendar.time, "yyyy-MM")
            // Eight hours per counted day: for example, 22 counted days give 176 hours, stored as
            // text.
            val workHour = workDays * 8
            dataList.add(
                WorkHourPerMonthSettingModel(
                    0,
                    date = formatCalendarByRangeType,
                    year = year.toString(),
                    hours = workHour.toString(),
                    userKey = CurrentUser.userKey()
                )

            )
        }
        return dataList
    }

    /**
     * Signed-out users queue nothing, and their rows stay without a remoteId until a later call
     * made while signed in.
     */
    private suspend fun checkSyncWorkHourSetting() {
        if (!CurrentUser.isLoggedIn()) {
            return
        }
        val list = repo.database().workHourPerMonthSettingDao().queryByUserKey(CurrentUser.userKey())
        // Checks every year's rows for the user, not only the rows just inserted; each row without
        // a remoteId is queued by its localId.
        val unSyncList = list.filter {
            TextUtils.isEmpty(it.remoteId)
        }.toMutableList()
        if (unSyncList.isEmpty()) {
            return
        }
        unSyncList.forEach {
            repo.syncManager.getSyncItem("work_hour_month_setting").updateItem(it.localId())
        }
    }
}
