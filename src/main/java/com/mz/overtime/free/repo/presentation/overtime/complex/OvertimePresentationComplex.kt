/*
 * Keeps each user's daily work and leave records and their per-cycle surcharge lists in Room, and
 * turns them into list rows, calendar states and pay statistics. Whenever a record is added,
 * edited or deleted, updateMonthList re-splits the work records of that pay cycle into normal and
 * overtime minutes against the month's configured hours, then queues changed rows for sync under
 * "overtime_record_complex". Reads go through queryOvertimeRecordDateRangeList and
 * mapFromListBean, and StatisticsDataCollector adds up their per-row wages together with subsidies
 * and deductions. Surcharges are stored against a cycle's start date and grouped by the high 16
 * bits of their type, and MonthCycleSurchargeCopier carries one group forward from the previous
 * cycle.
 */
package com.mz.overtime.free.repo.presentation.overtime.complex

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.mz.overtime.free.App
import com.mz.overtime.free.R
import com.mz.overtime.free.domain.model.OvertimeHomeData
import com.mz.overtime.free.domain.model.OvertimeRecordHourItem
import com.mz.overtime.free.domain.model.OvertimeRecordListBean
import com.mz.overtime.free.domain.model.OvertimeRecordStandardItem
import com.mz.overtime.free.domain.model.OvertimeStatisticsData
import com.mz.overtime.free.domain.model.SurchargeStatisticsData
import com.mz.overtime.free.repo.OvertimeDataRepository as Repo
import app.overtime.convert.toModel
import app.overtime.convert.toComplex
import com.mz.overtime.free.repo.db.model.OvertimeRecordComplexModel
import com.mz.overtime.free.repo.db.model.SurchargeComplexModel
import com.mz.overtime.free.repo.db.model.SurchargeModel
import app.presentation.overtime.OvertimePresentationImpl
import app.overtime.salary.HolidayChecker
import app.overtime.salary.SalaryCalculator
import app.overtime.salary.Surcharge
import app.overtime.salary.TimeRangeUtils
import com.blankj.utilcode.util.TimeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.math.BigDecimal
import java.util.Calendar
import java.util.Date
import androidx.room.withTransaction
import app.repo.sp.AttendanceConfig.CurrentUser
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

/**
 * Date-ranged queries here are scoped to CurrentUser.userKey(). repo is the superclass property
 * that receives the constructor argument, and the extension functions and nested classes below
 * reach it the same way.
 */
class OvertimePresentationComplex(repo: Repo) : OvertimePresentationImpl(repo)  {


    /**
     * Walks pay cycles backwards, starting from the one that contains now. Each cycle is re-split
     * with updateMonthList, and the walk stops once a cycle ends before the user's earliest
     * record. With no records at all it returns at once. Each cycle is its own pass, so the
     * monthly quota total restarts at zero for every cycle.
     */
    suspend fun updateRecordComplex(){
        val earlyModel = repo.database().overtimeRecordComplexDao().queryEarliest(CurrentUser.userKey())
        earlyModel ?: return
        var timestamp = System.currentTimeMillis()

        var dateRangeArray = TimeRangeUtils.getCycleRange(timestamp)
        var rangeEnd = dateRangeArray[1]

        // The test uses the cycle end, so the cycle holding the earliest record is still processed
        // when that cycle starts before the record.
        while (rangeEnd>=earlyModel.recordTimestamp){

            Timber.i("updateRecordComplexCycle:"+dateRangeArray[0]+"-"+dateRangeArray[1])
            updateMonthList(dateRangeArray[0])

            // Steps to the previous cycle by taking one calendar month off this cycle's start,
            // then asking getCycleRange for the cycle around that instant.
            val cal = Calendar.getInstance()
            cal.timeInMillis= dateRangeArray[0]
            cal.add(Calendar.MONTH,-1)
            dateRangeArray = TimeRangeUtils.getCycleRange(cal.timeInMillis)
            rangeEnd = dateRangeArray[1]

        }

    }

    /**
     * Re-splits every work record of the cycle that contains time into normal and overtime
     * minutes. Records are read in ascending time order and fill the month's quota first come,
     * first served. Each split keeps workTime + overtimeTime unchanged, so a second run on the
     * same data gives the same result. This is what lets callers run it after any insert, edit or
     * delete.
     */
    private suspend fun updateMonthList(time:Long){

        Timber.i("updateMonthList start->${time}")

        val dateRangeArray= TimeRangeUtils.getCycleRange(time)
        val dbModelList = repo.database().overtimeRecordComplexDao().queryByDateAsc(CurrentUser.userKey(),dateRangeArray[0],dateRangeArray[1])

        Timber.i("updateMonthList->${dateRangeArray[0]}-${dateRangeArray[1]},size:${dbModelList.size}")


        val monthStr = TimeUtils.millis2String(dateRangeArray[0],"yyyy-MM")

        // The config is looked up by the cycle start's yyyy-MM, so a cycle spanning two months
        // uses the hours of the month it starts in.
        val workHourConfig = repo.queryMonthData(monthStr)

        // Configured hours become whole minutes, truncated: 7.5 hours gives 450, 174 gives 10440.
        val workHourCfg = (workHourConfig.hours.toDouble()*60.toDouble()).toInt()

        // Running sum of the minutes of work records already handled, holiday days included,
        // compared against workHourCfg.
        var monthTotalTime = 0

        dbModelList.forEach {
            // Only records with recordType 1000–1999 are split, and only they add to
            // monthTotalTime.
            if(it.recordType/1000!=1){
                //仅处理工时记录
                return@forEach
            }
            var workTimeFinal = 0
            var overTimeFinal = 0
            var typeFinal = -1

            var dayType = HolidayChecker.getDayType(it.recordTimestamp)

            // Days HolidayChecker reports as 1003 are all overtime whatever the quota, but their
            // minutes still count toward monthTotalTime below.
            if(dayType==1003){
                //假日全部加班
                workTimeFinal = 0
                overTimeFinal = it.workTime+it.overtimeTime
                typeFinal = dayType
            }else{

                //是否超过了一个月总工时
                if(monthTotalTime<=workHourCfg){
                    // The record crosses the quota, so only the remainder fits as normal time.
                    // Example with workHourCfg 10440, monthTotalTime 10000 and a 480-minute
                    // record: workTimeFinal is 440 and overTimeFinal is 40, typed with the day
                    // type.
                    if(monthTotalTime+it.overtimeTime+it.workTime>workHourCfg){
                        //超过
                        workTimeFinal = workHourCfg - monthTotalTime
                        overTimeFinal = (it.workTime+it.overtimeTime)-workTimeFinal
                        typeFinal = dayType
                    }else{
                        // The record fits within the quota, so it is stored as plain work with
                        // overtimeType 1000 whatever the day type.
                        workTimeFinal = (it.workTime+it.overtimeTime)
                        overTimeFinal = 0
                        typeFinal = 1000
                    }
                }else{
                    // The quota was already exceeded before this record, so every minute is
                    // overtime.
                    workTimeFinal = 0
                    overTimeFinal = it.workTime+it.overtimeTime
                    typeFinal = dayType
                }


            }

            // Only fields that really differ mark the row as changed, which limits writes and sync
            // updates to records whose split moved.
            var changed = false

            if(workTimeFinal!=it.workTime){
                changed=true
                it.workTime = workTimeFinal
            }

            if(overTimeFinal!=it.overtimeTime){
                changed=true
                it.overtimeTime=overTimeFinal
            }

            if(typeFinal!=it.overtimeType){
                changed=true
                it.overtimeType=typeFinal
            }

            // Rows with an empty remoteId are written and queued for sync even when unchanged, so
            // they are queued again on every recompute.
            if(changed||TextUtils.isEmpty(it.remoteId)){
                Timber.i("updateMonthList dst model->${it}")
                repo.database().overtimeRecordComplexDao().insert(it)
                repo.syncManager.getSyncItem("overtime_record_complex").updateItem(it.localId())
            }


            // Adds the record's full length, so later records see the quota used up by both halves
            // of the split.
            monthTotalTime+=workTimeFinal
            monthTotalTime+=overTimeFinal

        }
    }


    /**
     * Gathers the home screen data for the cycle containing timestamp. That is its list rows,
     * whether any salary setting exists, the totals from getOvertimeStatisticsData, and the user's
     * record count.
     */
    override suspend fun queryOvertimeHomeData(timestamp: Long): OvertimeHomeData {
        val dateRangeArray = TimeRangeUtils.getCycleRange(timestamp)
        val recordModelList = queryOvertimeRecordDateRangeList(CurrentUser.userKey(),dateRangeArray[0],dateRangeArray[1])

        val settingModel = repo.database().salarySettingComplexDao().queryList(CurrentUser.userKey())
        val hasConfig = settingModel.isNotEmpty()

        val recordSumDataHome = getOvertimeStatisticsData(timestamp)

        // Counts all of the user's records, not only those in this cycle.
        val size = repo.database().overtimeRecordComplexDao().getUserRecordCount(CurrentUser.userKey())

        return OvertimeHomeData(
            dateRangeArray[0],
            dateRangeArray[1],
            size,
            hasConfig,
            recordSumDataHome.overtime,
            recordSumDataHome.salarySum,
            recordModelList
        )
    }

    override suspend fun insertOvertimeStandard(recordData: OvertimeRecordStandardItem): Int {
        throw IllegalAccessException("not implementation")
    }

    /**
     * Returns 0 when the record is rejected and also when nothing existed on that day.
     * Returns 2 when exactly one record existed, and 1 when two or more existed and the insert was
     * allowed.
     */
    override suspend fun insertOvertimeComplex(recordData: OvertimeRecordStandardItem):Int{
        // Applies per-day limits before saving. With no other record that day, the timestamp is
        // kept. With one, the new record moves to that record's day at the current clock time.
        // With two or more, an existing work record or two leave records reject the save. Saved
        // records start as plain overtimeTime, and updateMonthList then splits them against the
        // quota.
        Timber.i("ComplexInsert start -- ${recordData}")

        return withContext(Dispatchers.IO) {
            // An edited record (id > 0) replaces its row, so it does not count as one of the day's records.
            val existRecord = withContext(Dispatchers.IO) {repo.database().overtimeRecordComplexDao().queryByDate(CurrentUser.userKey(),TimeRangeUtils.startOfDay(recordData.recordTimestamp),TimeRangeUtils.endOfDay(recordData.recordTimestamp))}.filter { it.id != recordData.id }
            // Loaded before the insert so that its calendar link, remark and remoteId survive the
            // replace, and so its old cycle can be recomputed.
            val oldRecord = if (recordData.id > 0) repo.database().overtimeRecordComplexDao().queryById(recordData.id) else null

            var existFinish = 0

            var type = recordData.recordType
            var recordTimeStamp = recordData.recordTimestamp
            if(existRecord.count()==0){
                existFinish=0
            }else if(existRecord.count()==1){
               val record = existRecord[0]
                var timeList = TimeRangeUtils.startOfDay(record.recordTimestamp)
                // Keeps the hours and minutes of the current clock and drops the seconds. At 14:30
                // the timestamp becomes the start of that day plus (14*60+30)*60*1000 = 52,200,000
                // ms.
                recordTimeStamp = timeList+((Date(System.currentTimeMillis()).getHours()* 60 + Date(System.currentTimeMillis()).getMinutes()) * 60 * 1000).toLong()
                existFinish=2
            }else{
                // Leave records are recordType 2000–2999 and work records 1000–1999, the same
                // thousands grouping that recordType/1000 tests elsewhere.
                val leaveCount = existRecord.count {
                    it.recordType>=2000 && it.recordType<3000
                }
                val workCount = existRecord.count {
                    it.recordType>=1000 && it.recordType<2000
                }
                // Example: a day holding a work record and one other record rejects any third
                // record, whatever its type.
                if(leaveCount>=2 || workCount>=1){
                   return@withContext 0
                }else if (existRecord.count()==2){
                    // With exactly two earlier records, a leave record is also refused when the
                    // first of them, in query order, is a leave record.
                    if(type/1000==2 && existRecord[0].recordType/1000==2){
                        return@withContext 0
                    }
                }
                existFinish=1
            }

            // For work records, the workTime and overtimeType set here are replaced by
            // updateMonthList. Other record types keep them as written, with their minutes in
            // overtimeTime.
            val model = OvertimeRecordComplexModel(
                id = recordData.id,
                userKey = CurrentUser.userKey(),
                recordTimestamp = recordTimeStamp,
                recordType = type,
                overtimeType = 1000,
                workTime = 0,
                overtimeTime = recordData.overtimeTime,
                calendarDbId = oldRecord?.calendarDbId ?: -1L,
                remark = oldRecord?.remark ?: "",
                remoteId = oldRecord?.remoteId ?: ""
            )

            // A returned id of 0 skips the recompute, but the sync update below still runs with
            // that id.
            var dstId = withContext(Dispatchers.IO) {repo.database().overtimeRecordComplexDao().insert(model)}
            if(dstId!=0L){
                Timber.i("ComplexInsert before updateMonthList")
                updateMonthList(recordTimeStamp)
                // An edit may move the record out of its cycle, which is then split again without it.
                if (oldRecord != null) updateMonthList(oldRecord.recordTimestamp)
            }
            repo.syncManager.getSyncItem("overtime_record_complex").updateItem(dstId)
            Timber.i("ComplexInsert after updateMonthList")
            existFinish
        }

    }

    override suspend fun insertOvertimeHour(recordData: OvertimeRecordHourItem):Int{
        throw IllegalAccessException("not implementation")
    }



    /**
     * Returns early for non-positive ids and ids with no row. After the delete, the cycle is
     * recomputed so the minutes the record held go back to the quota for later records. The remote
     * copy is then queued for deletion by remoteId.
     */
    override suspend fun deleteOvertimeRecordById(id: Long) {
        if (id <=0){
            return
        }
        val deleteModel = repo.database().overtimeRecordComplexDao().queryById(id)
        if(deleteModel==null){
            return
        }
        repo.database().overtimeRecordComplexDao().deleteById(id)
        val lastTimeStamp = deleteModel.recordTimestamp

        updateMonthList(lastTimeStamp)
        Repo.getInstance().syncManager.getSyncItem("overtime_record_complex").deleteItem(deleteModel.remoteId)

    }


    /**
     * Surcharges are stored against the cycle's start date, so the lookup uses only
     * dateRangeArray[0]. type selects a group by the high 16 bits: 66305 shr 16 = 1, 131335 shr 16
     * = 2.
     */
    override suspend fun querySurchargeTypeData(type: Int, timestamp: Long): List<SurchargeModel> {
        val dateRangeArray = TimeRangeUtils.getCycleRange(timestamp)

        val data = repo.database().surchargeComplexDao().queryByDate(CurrentUser.userKey(),dateRangeArray[0])
        return data.map { it.toModel() }.filter { it.type shr 16 == type }.toList()
    }

    override fun flowSurchargeData(type:Int, timestamp: Long):LiveData<List<SurchargeModel>> {
        val dateRangeArray = TimeRangeUtils.getCycleRange(timestamp)

        val data =  repo.database().surchargeComplexDao().flowByDate(CurrentUser.userKey(),dateRangeArray[0])
        // Each database emission re-runs mapSurchargeModelToItem, which may save a default list
        // when the group has no stored entries.
        return data.switchMap { mapSurchargeModelToItem(type,dateRangeArray[0],it) }
    }

    /**
     * Lets the non-suspending switchMap lambda call the suspending extension below, by collecting
     * its LiveData through emitSource inside a liveData builder.
     */
    private fun mapSurchargeModelToItem(type:Int, time:Long, data:List<SurchargeComplexModel>): LiveData<List<SurchargeModel>> = liveData {
        emitSource(mapSurchargeModelToItem(data,type,time))
    }

    /**
     * Fire-and-forget on GlobalScope: the caller returns before the row is written. The id
     * returned by insert is what gets queued for sync.
     */
    override fun updateSurchargeData(model: SurchargeModel) {
        GlobalScope.launch(Dispatchers.IO) {
            val id = repo.database().surchargeComplexDao().insert(model.toComplex())
            repo.syncManager.getSyncItem("salary_surcharge_complex").updateItem(id)
        }
    }

    override fun deleteSurchargeItem(id: Long) {
        GlobalScope.launch(Dispatchers.IO) {
            // Read before deleting because the sync delete needs the remoteId. A missing row sends
            // an empty remoteId.
            val model = repo.database().surchargeComplexDao().queryById(id)
            repo.syncManager.getSyncItem("salary_surcharge_complex").deleteItem(model?.remoteId ?: "")
            repo.database().surchargeComplexDao().deleteById(id)
        }
    }

    /**
     * Returns true when the previous cycle has any entry of this group whose amount is not -1. It
     * first checks rows dated exactly one calendar month before the current cycle start, then rows
     * anywhere in the cycle around that instant.
     */
    override suspend fun checkLastMothSurchargeStateAvailable(type: Int, currentTime: Long): Boolean {
        val dateRangeArray = TimeRangeUtils.getCycleRange(currentTime)
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = dateRangeArray[0]
        calendar.add(Calendar.MONTH, -1)
        Timber.i("checkAvailable first:${calendar.timeInMillis}")

        // 类型分组取高16位
        val lastMonthData = repo.database().surchargeComplexDao().queryByDate(CurrentUser.userKey(), calendar.timeInMillis)
        val lastMonthChoose = lastMonthData.filter { it.type shr 16 == type && it.amount != -1 }.toList()
        if (lastMonthChoose.isNotEmpty()) {
            return true
        }

        val startTimestamp = TimeRangeUtils.getCycleRange(calendar.timeInMillis)[0]
        val endTimestamp = TimeRangeUtils.getCycleRange(calendar.timeInMillis)[1]
        Timber.i("checkAvailable:start->${startTimestamp},end->${endTimestamp}")
        val rangeData = repo.database().surchargeComplexDao().queryByDateRange(CurrentUser.userKey(), startTimestamp, endTimestamp)
        // As a fallback, entries with an amount set anywhere in the previous period also count.
        val rangeChoose = rangeData.filter { it.type shr 16 == type && it.amount != -1 }.toList()
        return rangeChoose.isNotEmpty()
    }


     /**
      * Runs the whole collector on the IO dispatcher. StatisticsDataCollector shows how the totals
      * are built.
      */
     override suspend fun getOvertimeStatisticsData(date:Long):OvertimeStatisticsData{
          return withContext(Dispatchers.IO) {StatisticsDataCollector(date,this@OvertimePresentationComplex).invoke(this)}
     }

    /**
     * Builds one list row. The salary setting in force at the record time and the selected
     * surcharges of its cycle go into SalaryCalculator.calculateComplexSalary. Element 0 of its
     * result becomes overtimeWage and element 1 becomes overtimeHourSalary. Every call queries the
     * database for both, so n records cost n such lookups.
     */
    private suspend fun mapFromListBean(it:OvertimeRecordComplexModel):OvertimeRecordListBean{

        val settingItem =repo.getSalarySettingComplex(it.recordTimestamp)
        val item = OvertimeRecordListBean(
            id =  it.id,
            recordTimestamp = it.recordTimestamp,
            dateAndWeek = TimeUtils.millis2String(it.recordTimestamp,"MM月dd日")+TimeRangeUtils.getWeekday(it.recordTimestamp),
            workName = "",
            recordType = it.recordType,
            overtimeType = it.overtimeType,
            mark = if (TextUtils.isEmpty(it.remark)) App.getInstance().getString(R.string.R1) else it.remark,
            overtimeWage = 0.0,
            overtimeHour = -1.0,
            overtimeHourSalary = 0.0,
            calendarDbId = it.calendarDbId,
            hourSum = (it.overtimeTime + it.workTime),
            tag = 0
        )

        var monthRangeArray = TimeRangeUtils.getCycleRange(it.recordTimestamp)

        val surchargeAllData = repo.database().surchargeComplexDao().queryByDate(CurrentUser.userKey(),monthRangeArray[0])
        val surchargeChoose = surchargeAllData.filter {
            it.select
        }.toList()

        val dayCalculator = SalaryCalculator.calculateComplexSalary(it,settingItem,surchargeChoose)

        // Displayed hours, one decimal, half up. A work record shows its overtime if it has any,
        // otherwise its normal time (95 minutes gives 1.6). Leave records other than 2001 show
        // their overtimeTime, and everything else gets -1.0.
        val time:Double= when{
            it.recordType/1000==1 -> {
                if(it.overtimeTime>0){
                    BigDecimal(it.overtimeTime).divide(BigDecimal(60), 1, BigDecimal.ROUND_HALF_UP).toDouble()
                }else{
                    BigDecimal(it.workTime).divide(BigDecimal(60), 1, BigDecimal.ROUND_HALF_UP).toDouble()
                }
            }
            it.recordType/1000==2&&it.recordType!=2001 -> BigDecimal(it.overtimeTime).divide(BigDecimal(60), 1, BigDecimal.ROUND_HALF_UP).toDouble()
            else->-1.0
        }

       // tag is 1 only when a selected surcharge has exactly the type that Surcharge.mapRecordType
       // gives for this record type. A non-positive mapping always gives 0.
       val checkSurcharge=  Surcharge.mapRecordType(it.recordType)

        val checkChoose = if(checkSurcharge>0){
              surchargeChoose.any {it.type==checkSurcharge}
        }else{
              false
        }


        item.overtimeWage = dayCalculator[0]
        item.overtimeHour = time
        item.overtimeHourSalary = dayCalculator[1]
        item.tag = if(checkChoose)1 else 0

        return item
    }


    override suspend fun queryOvertimeRecordDateRangeList(
        uid: String,
        startTimestamp: Long,
        endTimestamp: Long
    ): List<OvertimeRecordListBean> {
        return withContext(Dispatchers.IO){
            val model = repo.database().overtimeRecordComplexDao().queryByDate(uid,startTimestamp,endTimestamp)
            Timber.i("query mode size:${model.size}")
            // Maps the records one at a time, with one suspending mapFromListBean each, keeping
            // the DAO's order.
            model.map {mapFromListBean(it) }.toList()
        }

    }

    override suspend fun queryOvertimeStateMonthList(timestamp: Long): Map<String,Int> {

        return withContext(Dispatchers.IO){queryOvertimeStateMonthRoutine(timestamp)}

    }

    /**
     * Launched on GlobalScope, so the copy finishes after this returns. The copier replaces the
     * current cycle's surcharges of group type with the previous cycle's.
     */
    override fun copyLastMonthSurchargeState(type: Int, currentTime: Long) {
        GlobalScope.launch(Dispatchers.IO) {
            MonthCycleSurchargeCopier(currentTime,this@OvertimePresentationComplex,type)(this)
        }
    }




    /**
     * Sets remark and calendarDbId on every record the user has on that day. It then re-reads
     * those records so each one is queued for sync by id.
     */
    override suspend fun updateDayRemark(timestamp: Long, remark: String, calendarDbId:Long){

        val startTimestamp = TimeRangeUtils.startOfDay(timestamp)
        val endTimestamp = TimeRangeUtils.endOfDay(timestamp)
       val uid = CurrentUser.userKey()
        repo.database().overtimeRecordComplexDao().updateRemarkByDate(uid,startTimestamp,endTimestamp,remark,calendarDbId)

        val updateItems =  repo.database().overtimeRecordComplexDao().queryByDate(uid,startTimestamp,endTimestamp)
        val syncPresenter = Repo.getInstance().syncManager.getSyncItem("overtime_record_complex")
        updateItems.forEach{
            syncPresenter.updateItem(it.id)
        }


    }


    /**
     * Counts records of types 1001–1005 into five slots, then prices each subsidy into its result.
     * timeUnit 1 is a flat sum. timeUnit 2 multiplies by the count for the matching type, with
     * 66305–66309 pairing with 1001–1005 in order. Other units or types keep their result and add
     * nothing. Example: three 1002 records and 66306 at amount 2000 give 3 × 20.0 = 60.0.
     */
    private fun calculateSubsidy(list:List<OvertimeRecordComplexModel>,subsidy: List<SurchargeStatisticsData>):Double{

        val typeIntArray = IntArray(5)
        list.forEach{
            when(it.recordType){
                1001-> typeIntArray[0]++
                1002->typeIntArray[1]++
                1003->typeIntArray[2]++
                1004->typeIntArray[3]++
                1005->typeIntArray[4]++
                else->{
                    return@forEach
                }

            }
        }
        var totalAmount = 0.0
        subsidy.forEach {
            // Amounts are stored in hundredths: 1500 becomes 15.0.
            val amount = it.surcharge.amount* 0.01
               if(it.surcharge.timeUnit==1){
                   it.result = amount
                   totalAmount+= it.result
               }else if (it.surcharge.timeUnit==2){
                   when(it.surcharge.type){
                       66305-> {
                           it.result=typeIntArray[0]*amount
                           totalAmount+= it.result
                       }
                       66306->{
                           it.result=typeIntArray[1]*amount
                           totalAmount+= it.result
                       }
                       66307->{
                           it.result=typeIntArray[2]*amount
                           totalAmount+= it.result
                       }
                       66308->{
                           it.result=typeIntArray[3]*amount
                           totalAmount+= it.result
                       }
                       66309->{
                           it.result=typeIntArray[4]*amount
                           totalAmount+= it.result
                       }
                   }
               }
        }
        return totalAmount

    }

    /**
     * Prices the deductions that don't depend on leave time, writing each result. 131335 and
     * 131336 use the fixed amount when it is positive, and otherwise basicSalary times
     * amountAddition (5000.0 with 0.1 gives 500.0). 132097 and 132098 are left alone, so the
     * results calculateLeaveDeduction set for them survive. Every other type is a fixed amount.
     */
    private fun calculateOtherDeduction(basicSalary: Double,deduction: List<SurchargeStatisticsData>):Double{
        var totalAmount = 0.0
        deduction.forEach {
            when {
                it.surcharge.type == 131335 -> {
                    if(it.surcharge.amount>0){
                        it.result = it.surcharge.amount * 0.01
                        totalAmount+= it.result
                    }else{
                        it.result = basicSalary*it.surcharge.amountAddition.toDouble()
                        totalAmount+= it.result
                    }
                }
                it.surcharge.type == 131336 -> {
                    if(it.surcharge.amount>0){
                        it.result = it.surcharge.amount * 0.01
                        totalAmount+= it.result
                    }else{
                        it.result = basicSalary*it.surcharge.amountAddition.toDouble()
                        totalAmount+= it.result
                    }
                }
                it.surcharge.type == 132097||it.surcharge.type==132098->{
                    //按时长计算，见calculateLeaveDeduction
                }else -> {
                    it.result = it.surcharge.amount * 0.01
                    totalAmount+= it.result
                }


            }
        }
        return totalAmount
    }


    /**
     * Sums the leave minutes of 2002 and 2003 records and converts each sum to hours, rounded half
     * up to one decimal. Each is multiplied by the per-hour amount of 132097 and 132098
     * respectively. Example: 90 minutes of 2002 with amount 2500 gives 1.5 × 25.0 = 37.5.
     */
    private fun calculateLeaveDeduction(list:List<OvertimeRecordComplexModel>,deduction: List<SurchargeStatisticsData>):Double{
        val typeIntArray = IntArray(2)
        list.forEach {
            if(it.recordType==2002) {
                typeIntArray[0]+=it.overtimeTime
            }else if(it.recordType==2003){
                typeIntArray[1]+=it.overtimeTime
            }
        }

        var totalAmount = 0.0
        deduction.forEach {
            when {
                it.surcharge.type == 132097 -> {
                    val amount = (it.surcharge.amount* 0.01)
                    // amount goes through its decimal string, so BigDecimal holds 25.0 rather than
                    // the double's binary expansion. Rounding happens on the hours, before
                    // multiplying.
                    it.result= BigDecimal.valueOf(typeIntArray[0].toLong()).divide(BigDecimal(60.0.toString()),1,BigDecimal.ROUND_HALF_UP).multiply( BigDecimal(amount.toString())).toDouble()
                    totalAmount+=it.result
                }
                it.surcharge.type == 132098 -> {
                    val amount = (it.surcharge.amount* 0.01)
                    it.result= BigDecimal.valueOf(typeIntArray[1].toLong()).divide(BigDecimal(60.0.toString()),1,BigDecimal.ROUND_HALF_UP).multiply( BigDecimal(amount.toString())).toDouble()
                   totalAmount+= it.result
                }else -> {
                }
            }
        }
        return totalAmount

    }






    /**
     * Builds the cycle's pay statistics from the list rows of work records plus the selected
     * surcharges. Wages are split into normal and overtime pay, and hours are bucketed by overtime
     * label. Subsidies are then added to the total and deductions taken off. The results the
     * calculators write into the SurchargeStatisticsData items are returned with the lists.
     */
    class StatisticsDataCollector(private val timeMillis: Long, private val complex: OvertimePresentationComplex) {
        suspend fun invoke(scope: CoroutineScope): OvertimeStatisticsData {
            val days = TimeRangeUtils.getCycleRange(timeMillis)
            val details = LinkedHashMap<String, Double>()
            val recordType = LinkedHashMap<String, Double>()
            var salarySum = 0.0
            var timeSum = 0.0
            //获取薪资统计信息
            val records = complex.queryOvertimeRecordDateRangeList(CurrentUser.userKey(), days[0], days[1])
            for (record in records) {
                //剔除掉不是加班的记录
                if (record.recordType / 1000 != 1) continue

                // Total record length in hours, one decimal: 480 minutes gives 8.0.
                val hour = BigDecimal(record.hourSum).divide(BigDecimal(60), 1, BigDecimal.ROUND_HALF_UP).toDouble()

                salarySum += record.overtimeWage
                timeSum += hour
                //获取记录类型
                val type = SalaryCalculator.getOvertimeOnlyLabel(record.overtimeType)
                val daysNormalHour = recordType["平时上班"] ?: 0.0
                val detailNormalSalary = details["上班工资"] ?: 0.0
                val detailOvertimeSalary = details["加班工资"] ?: 0.0
                // An empty label means the record counts as plain work, so its displayed hours and
                // whole wage go to the normal buckets.
                if (TextUtils.isEmpty(type)) {
                    //计算上班时长
                    recordType["平时上班"] = daysNormalHour + record.overtimeHour
                    //计算上班收入
                    details["上班工资"] = detailNormalSalary + record.overtimeWage
                    continue
                }

                //添加某种加班类型的时长
                val daysOvertimeHour = recordType[type] ?: 0.0
                //使用的是上班的模式的，有可能有上班时长
                recordType[type!!] = daysOvertimeHour + record.overtimeHour

                //判断是否有上班时长
                val normalHour = hour - record.overtimeHour
                // A split record: the overtime part is priced at overtimeHourSalary and the rest
                // of the wage counts as normal pay. Example: 440 + 40 minutes give hour 8.0,
                // overtimeHour 0.7 and normalHour about 7.3. With a wage of 300.0 and an hourly
                // rate of 30.0, overtime pay is about 21.0 and normal pay about 279.0.
                if (normalHour > 0) {
                    //累计普通上班时间
                    recordType["平时上班"] = daysNormalHour + normalHour
                    //累计普通上班收入
                    details["上班工资"] = detailNormalSalary + (record.overtimeWage - record.overtimeHour * record.overtimeHourSalary)
                    //累计加班收入
                    details["加班工资"] = detailOvertimeSalary + record.overtimeHour * record.overtimeHourSalary
                } else {
                    //累计加班收入
                    details["加班工资"] = detailOvertimeSalary + record.overtimeWage
                }
            }
            //获取补贴和扣款
            //获取补贴和扣款列表
            val surchargeAll =
                complex.repo.database().surchargeComplexDao().queryByDate(CurrentUser.userKey(),days[0])
                    .map { return@map SurchargeStatisticsData(it.toModel(),0.0) }

            val subsidys = ArrayList<SurchargeStatisticsData>()
            val deductions = ArrayList<SurchargeStatisticsData>()

            // Only selected surcharges take part. A type that is neither a subsidy nor a deduction
            // is dropped.
            for (item in surchargeAll) {
                if (!item.surcharge.select) continue
                if (Surcharge.isSubsidy(item.surcharge.type)) {
                    subsidys.add(item)
                } else if (Surcharge.isDeduction(item.surcharge.type)) {
                    deductions.add(item)
                }
            }
            // Raw rows of every type are used here, since leave deductions need the leave records
            // that the list loop skipped.
            val allRecords = complex.repo.database().overtimeRecordComplexDao().queryByDate(CurrentUser.userKey(),days[0],days[1])
            Timber.i("TT->总收入，未计算附加费前:$salarySum")
            val subsidySum = complex.calculateSubsidy(allRecords, subsidys)
            val deductionSum = complex.calculateLeaveDeduction(allRecords, deductions)
            // Example: wages of 3000.0, subsidies of 200.0 and leave deductions of 37.5 give
            // 3162.5 before the other deductions are taken off.
            val contractSalary = salarySum + subsidySum - deductionSum
            //计算工种薪资
            val positionSalary = details["上班工资"] ?: 0.0

            //计算缺勤扣款
            val absenceDeduction = complex.calculateOtherDeduction(positionSalary,deductions)
            // The net total removes the other deductions, whose percentage form uses normal pay as
            // its base. The reported deduction sum includes both kinds.
            return OvertimeStatisticsData(
                    days[0], days[1],
                    contractSalary - absenceDeduction, timeSum, details, recordType,
                    subsidySum, subsidys.toList(),
                    deductionSum + absenceDeduction, deductions.toList()
            )
        }

    }

    /**
     * Replaces the current cycle's surcharges of one group with copies of the previous cycle's.
     * Previous rows are found by the date one calendar month before the current start, falling
     * back to the whole previous cycle range. When neither has any, the current rows are kept.
     */
    class MonthCycleSurchargeCopier(private val timeMillis: Long, private val complex: OvertimePresentationComplex, private val surchargeFlag: Int) {
        /**
         * 将上个月的补贴和扣款复制到当前月度周期
         */
        suspend operator fun invoke(scope: CoroutineScope) {
            //获取当前进行中的月度周期
            val days = TimeRangeUtils.getCycleRange(timeMillis)
            //获取补贴和扣款列表
            val originSurchargeModels =
                complex.repo.database().surchargeComplexDao().queryByDate(CurrentUser.userKey(),days[0]).filter { it.type shr 16 == surchargeFlag }
            //提取上一个月补贴，扣款记录
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = days[0]
            calendar.add(Calendar.MONTH, -1)
            var surchargeModels: List<SurchargeComplexModel> =
                complex.repo.database().surchargeComplexDao().queryByDate(CurrentUser.userKey(),calendar.timeInMillis)
                    .filter { it.type shr 16 == surchargeFlag }
            if (surchargeModels.isNullOrEmpty()) {
                surchargeModels = complex.repo.database().surchargeComplexDao().queryByDateRange(
                    CurrentUser.userKey(),
                    TimeRangeUtils.getCycleRange(calendar.timeInMillis)[0],
                    TimeRangeUtils.getCycleRange(calendar.timeInMillis)[1]
                ).filter { it.type shr 16 == surchargeFlag }
            }

            if (!surchargeModels.isNullOrEmpty()) {
                //重置 id 并改到当前周期，作为新记录插入
                for (item in surchargeModels) {
                    // Each copy is redated to the current cycle start, with id 0 and no remoteId,
                    // before insert. The previous rows in the database are not changed.
                    item.id = 0
                    item.date = days[0]
                    item.remoteId = ""
                }
                //使用同一个事务保存数据
                val newIds = complex.repo.database().withTransaction {
                    // The deletes and inserts share one transaction, so a failed step leaves
                    // neither a mix of old and copied rows nor an empty cycle.
                    for (item in originSurchargeModels) {
                        complex.repo.database().surchargeComplexDao().deleteById(item.id)
                    }
                    surchargeModels.map { complex.repo.database().surchargeComplexDao().insert(it) }
                }
                val syncItem = complex.repo.syncManager.getSyncItem("salary_surcharge_complex")
                // Sync runs after the transaction commits: old rows are queued for remote deletion
                // and each new id for upload.
                for (item in originSurchargeModels) {
                    syncItem.deleteItem(item.remoteId)
                }
                for (newId in newIds) {
                    syncItem.updateItem(newId)
                }
            }
        }
    }
}

/**
 * 按類型篩選已保存的補貼/扣款；無記錄時生成默認列表並保存
 */
internal suspend fun OvertimePresentationComplex.mapSurchargeModelToItem(
    complexList: List<SurchargeComplexModel>,
    type: Int,
    overtimeRecordTime: Long
) = liveData<List<SurchargeModel>> {
    // Emits the stored entries of group type when there are any. Otherwise, groups 1 and 2 emit a
    // generated default list dated overtimeRecordTime and then save it. Any other group emits
    // nothing.
    val list = if (complexList.isEmpty()) emptyList<SurchargeModel>()
    else complexList.map { it.toModel() }.filter { (it.type shr 16) == type }.toMutableList()
    if (list.isNotEmpty()) {
        emit(list)
        return@liveData
    }
    when (type) {
        1 -> {
            //第一次查询补贴
            val defaultList = Surcharge.generateSubsidyDefaultList(overtimeRecordTime)
            emit(defaultList)
            repo.database().surchargeComplexDao()
                .insertList(defaultList.map { it.toComplex() }.toMutableList())
        }
        2 -> {
            //第一次查询扣款
            val defaultList = Surcharge.generateDeductionDefaultList(overtimeRecordTime)
            emit(defaultList)
            repo.database().surchargeComplexDao()
                .insertList(defaultList.map { it.toComplex() }.toMutableList())
        }
    }
}


/**
 * 新增或修改加班記錄，並更新所在月份的加班記錄
 * @param model
 */
internal suspend fun OvertimePresentationComplex.insertOvertimeComplex(
    model: OvertimeRecordStandardItem
): Int = withContext(Dispatchers.IO) {
    // Saves without any same-day checks. An existing row is updated in place with workTime reset,
    // and a new one is built otherwise. Then the cycle of the new timestamp is recomputed and 0 is
    // returned.
    val currentModel: OvertimeRecordComplexModel?
    if (model.id > 0) {
        currentModel = repo.database().overtimeRecordComplexDao().queryById(model.id)
        currentModel?.apply {
            recordTimestamp = model.recordTimestamp
            recordType = model.recordType
            overtimeTime = model.overtimeTime
            workTime = 0
        }
    } else currentModel = null
    // When id > 0 but no row exists, a fresh model is built carrying that id.
    val realModel = currentModel ?: OvertimeRecordComplexModel(
        id = model.id,
        userKey = CurrentUser.userKey(),
        recordTimestamp = model.recordTimestamp,
        recordType = model.recordType,
        overtimeType = 1000,
        overtimeTime = model.overtimeTime,
        workTime = 0,
        "",
        -1L
    )
    Timber.i("ComplexInsert end->$realModel")
    repo.database().overtimeRecordComplexDao().insert(realModel)
    //指定月份進行漲薪時間更新；
    updateMonthList(model.recordTimestamp)
    0
}

/**
* 根據指定時間更新所在月份的加班記錄；
*/
internal suspend fun OvertimePresentationComplex.updateMonthList(
    candidateDate: Long
) {
    // Splits the cycle's work records against the monthly quota in time order. Example with
    // monthSetting 450, a 300-minute record and then a 200-minute one: the first stays plain work
    // with type 1000. The second becomes 150 work and 50 overtime, and any later record is all
    // overtime.
    Timber.i("updateMonthList start->$candidateDate")
    val dateCycle = TimeRangeUtils.getCycleRange(candidateDate)
    //按時間 升序
    val list =
        repo.database().overtimeRecordComplexDao().queryByDateAsc(CurrentUser.userKey(), dateCycle[0], dateCycle[1])
    Timber.i("updateMonthList->${dateCycle[0]}-${dateCycle[1]},size:${list.size}")
    //月份漲薪時間
    val model = repo.queryMonthData(TimeUtils.millis2String(dateCycle[0], "yyyy-MM"))
    val monthSetting: Int =  (model.hours.toDouble() * 60).toInt()
    //月份上個時間累加
    var backupTime = 0
    list.forEach {
        if (it.recordType / 1000 != 1) return@forEach
        var realOvertimeType = HolidayChecker.getDayType(it.recordTimestamp)
        var realOvertimeTime = 0
        var realWorkTime = 0
        // 1003 days keep realWorkTime 0 and type 1003, but their minutes still add to backupTime.
        if (realOvertimeType == 1003) {
            //特判：該類型的日期全部計為加班
            realOvertimeTime = it.overtimeTime + it.workTime
        } else if (backupTime <= monthSetting) {
            if (it.overtimeTime + backupTime + it.workTime > monthSetting) {
                //超出部分计算加班
                realOvertimeTime = it.overtimeTime + it.workTime - (monthSetting - backupTime)
                realWorkTime = monthSetting - backupTime
            } else {
                //未超出
                realOvertimeTime = 0
                realWorkTime = it.overtimeTime + it.workTime
                realOvertimeType = 1000
            }
        } else {
            realOvertimeTime = it.overtimeTime + it.workTime
            realWorkTime = 0
        }
        var changed = false
        if (realWorkTime != it.workTime) {
            changed = true
            it.workTime = realWorkTime
        }
        if (realOvertimeTime != it.overtimeTime) {
            changed = true
            it.overtimeTime = realOvertimeTime
        }
        if (realOvertimeType != it.overtimeType) {
            changed = true
            it.overtimeType = realOvertimeType
        }
        //如修改了值或无remoteId，则重新保存
        if (changed || TextUtils.isEmpty(it.remoteId)) {
            Timber.i("updateMonthList dst model->$it")
            repo.database().overtimeRecordComplexDao().insert(it)
            repo.syncManager.getSyncItem("overtime_record_complex").updateItem(it.localId())
        }
        //累加时间
        backupTime += (realWorkTime + realOvertimeTime)
    }
}

/**
 * Builds a day-to-state map for the cycle that contains month. Each day starts at 15 and is masked
 * by its records: work records AND 2, leave records AND 1. A day with only work ends at 2, only
 * leave at 1, and both at 0. Days whose records are all of other types stay at 15 and are left
 * out.
 */
internal suspend fun OvertimePresentationComplex.queryOvertimeStateMonthRoutine(
	month: Long
) : HashMap<String, Int> = withContext(Dispatchers.IO) {
	val startDate = TimeRangeUtils.getCycleRange(month)[0]
	val endDate = TimeRangeUtils.getCycleRange(month)[1]
	val stateList = repo.database().overtimeRecordComplexDao().queryByDate(CurrentUser.userKey(), startDate, endDate)

	val stateMap = HashMap<String, Int>()

	//按打卡類型屏蔽每日狀態位，初始值15不記錄
	stateList.forEach {
		val key = TimeUtils.millis2String(it.recordTimestamp, "yyyy-MM-dd")
		var value: Int = stateMap[key] ?: 15
		if (it.recordType/1000 == 1) {
			value = value.and(2)
		}
		else if (it.recordType/1000 == 2) {
			value = value.and(1)
		}
		// 15 means no work or leave record has been seen for that day yet, so it is not stored. A
		// value already stored is simply written again.
		if (value != 15) stateMap[key] = value
	}

	stateMap

}
