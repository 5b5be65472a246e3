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
import com.mz.overtime.free.repo.Repo
import com.mz.overtime.free.repo.db.convert.converter_complex_surcharge
import com.mz.overtime.free.repo.db.convert.converter_surcharge_complex
import com.mz.overtime.free.repo.db.model.OvertimeRecordComplexModel
import com.mz.overtime.free.repo.db.model.SurchargeComplexModel
import com.mz.overtime.free.repo.db.model.SurchargeModel
import app.presentation.overtime.OvertimePresentationImpl
import com.mz.overtime.free.repo.user.account.CurrentUser
import app.overtime.salary.HolidayChecker
import app.overtime.salary.SalaryCalculator
import app.overtime.salary.Surcharge
import app.overtime.salary.TimeRangeUtils
import e.c.a.c.n1
import n.a.b
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.math.BigDecimal
import java.util.Calendar
import java.util.Date

class OvertimePresentationComplex(repo: Repo) : OvertimePresentationImpl(repo)  {


    /**
     * Recomputes every month cycle from the current one back to the cycle holding the user's
     * earliest record. Returns at once if the user has no records.
     */
    suspend fun updateRecordComplex(){
        val earlyModel = repo.database.overtimeRecordComplexDao().queryEarliest(CurrentUser.userKey)
        earlyModel ?: return
        var timestamp = System.currentTimeMillis()

        var dateRangeArray = TimeRangeUtils.monthCycle(timestamp)
        var rangeEnd = dateRangeArray[1]

        while (rangeEnd>=earlyModel.recordTimestamp){

            b.i("updateRecordComplexCycle:"+dateRangeArray[0]+"-"+dateRangeArray[1])
            updateMonthList(dateRangeArray[0])

            val cal = Calendar.getInstance()
            cal.timeInMillis= dateRangeArray[0]
            // Steps to a point one month before this cycle's start, so the next monthCycle call
            // covers the preceding cycle.
            cal.add(Calendar.MONTH,-1)
            dateRangeArray = TimeRangeUtils.monthCycle(cal.timeInMillis)
            rangeEnd = dateRangeArray[1]

        }

    }

    /**
     * Re-splits each work record of the month into regular and overtime minutes against the
     * monthly cap, in ascending time order. The split depends on the running total, so changing
     * the query order changes the result.
     */
    private suspend fun updateMonthList(time:Long){

        b.i("updateMonthList start->${time}")

        val dateRangeArray= TimeRangeUtils.monthCycle(time)
        val dbModelList = repo.database.overtimeRecordComplexDao().queryByDateAsc(CurrentUser.userKey,dateRangeArray[0],dateRangeArray[1])

        b.i("updateMonthList->${dateRangeArray[0]}-${dateRangeArray[1]},size:${dbModelList.size}")


        val monthStr = n1.Q0(dateRangeArray[0],"yyyy-MM")

        val workHourConfig = repo.queryWorkHourSetting(monthStr)

        // The monthly setting is in hours and is converted to minutes to match workTime and
        // overtimeTime. For example, 174 hours becomes 10440 minutes.
        val workHourCfg = (workHourConfig.hours.toDouble()*60.toDouble()).toInt()

        var monthTotalTime = 0

        dbModelList.forEach {
            // Only records whose type is in the 1000 block are reallocated. Others are left
            // untouched and do not count toward the month total.
            if(it.recordType/1000!=1){
                //仅处理工时记录
                return@forEach
            }
            var workTimeFinal = 0
            var overTimeFinal = 0
            var typeFinal = -1

            var dayType = HolidayChecker.getDayType(it.recordTimestamp)

            // On a 1003 day every minute is overtime, but those minutes still add to the running
            // total below.
            if(dayType==1003){
                //假日全部加班
                workTimeFinal = 0
                overTimeFinal = it.workTime+it.overtimeTime
                typeFinal = dayType
            }else{

                //是否超过了一个月总工时
                if(monthTotalTime<=workHourCfg){
                    if(monthTotalTime+it.overtimeTime+it.workTime>workHourCfg){
                        //超过
                        workTimeFinal = workHourCfg - monthTotalTime
                        overTimeFinal = (it.workTime+it.overtimeTime)-workTimeFinal
                        typeFinal = dayType
                    }else{
                        workTimeFinal = (it.workTime+it.overtimeTime)
                        overTimeFinal = 0
                        // While the cap is not reached, the record is typed 1000 whatever its day
                        // type is.
                        typeFinal = 1000
                    }
                }else{
                    workTimeFinal = 0
                    overTimeFinal = it.workTime+it.overtimeTime
                    typeFinal = dayType
                }


            }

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

            // A record is rewritten and queued for sync when the split or type changed, or when it
            // has no remoteId yet.
            if(changed||TextUtils.isEmpty(it.remoteId)){
                b.i("updateMonthList dst model->${it}")
                repo.database.overtimeRecordComplexDao().insert4(it)
                repo.syncManager.presenter("overtime_record_complex").updateItem(it.localId())
            }


            monthTotalTime+=workTimeFinal
            monthTotalTime+=overTimeFinal

        }
    }


    override suspend fun queryOvertimeHomeData(timestamp: Long): OvertimeHomeData {
        val dateRangeArray = TimeRangeUtils.monthCycle(timestamp)
        val recordModelList = queryOvertimeRecordDateRangeList(CurrentUser.userKey,dateRangeArray[0],dateRangeArray[1])

        val settingModel = repo.database.salarySettingComplexDao().queryList(CurrentUser.userKey)
        val hasConfig = settingModel.isNotEmpty()

        val recordSumDataHome = getOvertimeStatisticsData(timestamp)

        // This counts all of the user's records, not only those in this month.
        val size = repo.database.overtimeRecordComplexDao().getUserRecordCount(CurrentUser.userKey)

        val homeData = OvertimeHomeData(
            dateRangeArray[0],
            dateRangeArray[1],
            size,
            hasConfig,
            recordSumDataHome.overtime,
            recordSumDataHome.salarySum,
            recordModelList
        )
        return homeData
    }

    override suspend fun insertOvertimeStandard(recordData: OvertimeRecordStandardItem): Int {
        throw IllegalAccessException("not implementation")
    }

    /**
     * Returns 0 when the record is rejected and also when nothing existed at that timestamp.
     * Returns 2 when exactly one record existed, and 1 when two or more existed and the insert was
     * allowed.
     */
    override suspend fun insertOvertimeComplex(recordData: OvertimeRecordStandardItem):Int{
        b.i("ComplexInsert start -- ${recordData}")

        return withContext(Dispatchers.IO) {
            val existRecord = withContext(Dispatchers.IO) {repo.database.overtimeRecordComplexDao().queryByRange(recordData.dateTimestamp,recordData.dateTimestamp)}

            var existFinish = 0

            var type = recordData.type
            var recordTimeStamp = recordData.dateTimestamp
            if(existRecord.count()==0){
                existFinish=0
            }else if(existRecord.count()==1){
               val record = existRecord[0]
                var timeList = TimeRangeUtils.todayDuration(record.recordTimestamp)
                // Keeps the existing day but takes the current time of day. For example, 14:30
                // gives 870 minutes, which adds 52,200,000 ms to the day start. The largest value,
                // 1439 minutes, is 86,340,000 ms and still fits in an Int.
                recordTimeStamp = timeList[0]+((Date(System.currentTimeMillis()).getHours()* 60 + Date(System.currentTimeMillis()).getMinutes()) * 60 * 1000).toLong()
                existFinish=2
            }else{
                val finishCount = existRecord.count {
                    it.recordType>=2000 && it.recordType<3000
                }
                val repeatCount = existRecord.count {
                    it.recordType>=1000 && it.recordType<2000
                }
                // Rejects the insert when a 1000-block record already exists, or when there are
                // already two 2000-block records.
                if(finishCount>=2 || repeatCount>=1){
                   return@withContext 0
                }else if (existRecord.count()==2){
                    // With exactly two existing records, a new 2000-block record is also rejected
                    // if the first existing one is in the 2000 block.
                    if(type/1000==2 && existRecord[0].recordType/1000==2){
                        return@withContext 0
                    }
                }
                existFinish=1
            }

            val model = OvertimeRecordComplexModel(
                localId = 0,
                userKey = recordData.userKey,
                recordTimestamp = recordTimeStamp,
                recordType = type,
                tags = "",
                workTime = recordData.workTime,
                overtimeTime = recordData.totalTime,
                calendarDbId = recordData.calendarDbId,
                remark = recordData.remark
            )

            var dstId = withContext(Dispatchers.IO) {repo.database.overtimeRecordComplexDao().insert4(model)}
            // The month is only recomputed when the insert returned a nonzero id.
            if(dstId!=0L){
                b.i("ComplexInsert before updateMonthList")
                updateMonthList(recordTimeStamp)
                val cal = Calendar.getInstance()
                cal.timeInMillis = recordTimeStamp
                // Builds an eight-digit yyyyMM01 string for the record's month, with the month
                // padded to two digits.
                val monthCalendar = cal[Calendar.YEAR].toString()+(cal[Calendar.MONTH]+1).toString().padStart(2,'0')+"01"
                model.remark = monthCalendar
            }
            repo.syncManager.presenter("overtime_record_complex").updateItem(model.localId())
            b.i("ComplexInsert after updateMonthList")
            existFinish
        }

    }

    override suspend fun insertOvertimeHour(recordData: OvertimeRecordHourItem):Int{
        throw IllegalAccessException("not implementation")
    }



    override suspend fun deleteOvertimeRecordById(id: Long) {
        if (id <=0){
            return
        }
        // The row is read before deletion because its timestamp is needed to recompute the month
        // and its remoteId is needed for the sync delete.
        val deleteModel = repo.database.overtimeRecordComplexDao().queryById(id)
        if(deleteModel==null){
            return
        }
        repo.database.overtimeRecordComplexDao().deleteById(id)
        val lastTimeStamp = deleteModel.recordTimestamp

        updateMonthList(lastTimeStamp)
        Repo.instance.syncManager.presenter("overtime_record_complex").deleteItem(deleteModel.remoteId)

    }


    override suspend fun querySurchargeTypeData(type: Int, timestamp: Long): List<SurchargeModel> {
        val dateRangeArray = TimeRangeUtils.monthCycle(timestamp)

        val data = repo.database.surchargeComplexDao().queryByDate(CurrentUser.userKey,dateRangeArray[0])
        val finalData = data.map { converter_complex_surcharge(it) }.filter { it.type == type }.toList()
        return finalData
    }

    override fun flowSurchargeData(type:Int, timestamp: Long):LiveData<List<SurchargeModel>> {
        val dateRangeArray = TimeRangeUtils.monthCycle(timestamp)

        val data =  repo.database.surchargeComplexDao().flowByDate(CurrentUser.userKey,dateRangeArray[0])
        // The month start is fixed when this is called, and the list is remapped each time the
        // database emits.
        val finalData =  data.switchMap { mapSurchargeModelToItem(type,dateRangeArray[0],it) }
        return finalData
    }

    private fun mapSurchargeModelToItem(type:Int, time:Long, data:List<SurchargeComplexModel>): LiveData<List<SurchargeModel>> = liveData {
        mapSurchargeModelsRoutine(data,type,time,this@OvertimePresentationComplex)
    }

    override fun updateSurchargeData(model: SurchargeModel) {
        GlobalScope.launch(Dispatchers.IO) {
            val id = repo.database.surchargeComplexDao().insert(converter_surcharge_complex(model))
            repo.syncManager.presenter("salary_surcharge_complex").updateItem(id)
        }
    }

    override fun deleteSurchargeItem(id: Long) {
        GlobalScope.launch(Dispatchers.IO) {
            // The row is read first so its remoteId can be queued for sync deletion before the row
            // is removed.
            val model = repo.database.surchargeComplexDao().queryById(id)
            repo.syncManager.presenter("salary_surcharge_complex").deleteItem(model?.remoteId ?: "")
            repo.database.surchargeComplexDao().deleteById(id)
        }
    }

    override suspend fun checkLastMothSurchargeStateAvailable(type: Int, currentTime: Long): Boolean {
        val dateRangeArray = TimeRangeUtils.monthCycle(currentTime)
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = dateRangeArray[0]
        calendar.add(Calendar.MONTH, -1)
        b.i("checkAvailable first:${calendar.timeInMillis}")

        // 类型分组取高16位
        val lastMonthData = repo.database.surchargeComplexDao().queryByDate(CurrentUser.userKey, calendar.timeInMillis)
        // The stored type carries its group in the upper 16 bits, so 0x10001 shr 16 matches group
        // 1. This first pass accepts only last-month entries whose amount is not -1.
        val lastMonthChoose = lastMonthData.filter { it.type shr 16 == type && it.amount != -1 }.toList()
        if (lastMonthChoose.isNotEmpty()) {
            return true
        }

        val startTimestamp = TimeRangeUtils.periodStart(calendar.timeInMillis)
        val endTimestamp = TimeRangeUtils.periodEnd(calendar.timeInMillis)
        b.i("checkAvailable:start->${startTimestamp},end->${endTimestamp}")
        val rangeData = repo.database.surchargeComplexDao().queryByDateRange(CurrentUser.userKey, startTimestamp, endTimestamp)
        // As a fallback, entries with amount -1 anywhere in the surrounding period also count as
        // available.
        val rangeChoose = rangeData.filter { it.type shr 16 == type && it.amount == -1 }.toList()
        return rangeChoose.isNotEmpty()
    }


     override suspend fun getOvertimeStatisticsData(date:Long):OvertimeStatisticsData{
          return withContext(Dispatchers.IO) {statisticsDataCollector(date,this@OvertimePresentationComplex)}
     }

    private suspend fun mapFromListBean(it:OvertimeRecordComplexModel):OvertimeRecordListBean{

        val settingItem =repo.querySalarySettingItem(it.recordTimestamp)
        val item = OvertimeRecordListBean(
            id =  it.id,
            timestamp = it.recordTimestamp,
            date = n1.Q0(it.recordTimestamp,"MM月dd日")+TimeRangeUtils.getWeekday(it.recordTimestamp),
            type = R.mipmap.a,
            recordType = it.recordType,
            overDayType = it.overtimeType,
            tags = "",
            note = if (TextUtils.isEmpty(it.remark)) App.instance.getString(R.string.R1) else it.remark,
            salary = 0.0,
            time = -1.0,
            recordResult = 0.0,
            calendarDbId = it.calendarDbId,
            hour = (it.overtimeTime + it.workTime),
            mark = 0
        )

        var monthRangeArray = TimeRangeUtils.monthCycle(it.recordTimestamp)

        val surchargeAllData = repo.database.surchargeComplexDao().queryByDate(CurrentUser.userKey,monthRangeArray[0])
        val surchargeChoose = surchargeAllData.filter {
            it.select
        }.toList()

        val dayCalculator = SalaryCalculator.calculateComplexSalary(it,settingItem,surchargeChoose)

        // Hours are rounded to one decimal, half up, so 135 minutes shows as 2.3. Work records
        // show overtime if they have any, otherwise work time. Type 2001 and any other type show
        // -1.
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

       val checkSurcharge=  Surcharge.mapRecordType(it.recordType)

        // A nonpositive mapped type means no surcharge applies, so the item is never marked.
        val checkChoose = if(checkSurcharge>0){
              surchargeChoose.any {it.type==checkSurcharge}
        }else{
              false
        }


        item.salary = dayCalculator[0]
        item.time = time
        item.recordResult = dayCalculator[1]
        item.mark = if(checkChoose)1 else 0

        return item
    }


    override suspend fun queryOvertimeRecordDateRangeList(
        uid: String,
        startTimestamp: Long,
        endTimestamp: Long
    ): List<OvertimeRecordListBean> {
        return withContext(Dispatchers.IO){
            val model = repo.database.overtimeRecordComplexDao().queryByDate(uid,startTimestamp,endTimestamp)
            b.i("query mode size:${model.size}")
            model.map {mapFromListBean(it) }.toList()
        }

    }

    override suspend fun queryOvertimeStateMonthList(timestamp: Long): Map<String,Int> {

        return withContext(Dispatchers.IO){queryOvertimeStateMonthRoutine(timestamp,this@OvertimePresentationComplex)}

    }

    override fun copyLastMonthSurchargeState(type: Int, currentTime: Long) {
        GlobalScope.launch(Dispatchers.IO) {
            monthCycleSurchargeCopier(currentTime,this@OvertimePresentationComplex,type)
        }
    }




    override suspend fun updateDayRemark(timestamp: Long, remark: String, calendarDbId:Long){

        val startTimestamp = TimeRangeUtils.rangeStart(timestamp)
        val endTimestamp = TimeRangeUtils.rangeEnd(timestamp)
       val uid = CurrentUser.userKey
        repo.database.overtimeRecordComplexDao().updateRemarkByDate(uid,startTimestamp,endTimestamp,remark,calendarDbId)

        val updateItems =  repo.database.overtimeRecordComplexDao().queryByDate(uid,startTimestamp,endTimestamp)
        val syncPresenter = Repo.instance.syncManager.presenter("overtime_record_complex")
        // Every record in the day range is pushed to sync after the bulk remark update.
        updateItems.forEach{
            syncPresenter.updateItem(it.id)
        }


    }


    /**
     * Counts records of types 1001 to 1005 and fills each surcharge's result in place. Amounts are
     * stored in hundredths, so 1500 means 15.0.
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
            val amount = it.surcharge.amount* 0.01
               // With timeUnit 1 the amount is paid once. With timeUnit 2 it is paid per record of
               // the matching day type. Any other unit adds nothing and leaves result unchanged.
               if(it.surcharge.timeUnit==1){
                   it.result = amount.toDouble()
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

    private fun calculateOtherDeduction(basicSalary: Double,deduction: List<SurchargeStatisticsData>):Double{
        var totalAmount = 0.0
        deduction.forEach {
            when {
                it.surcharge.type == 131335 -> {
                    // A positive amount is a fixed sum in hundredths. Otherwise the deduction is a
                    // ratio of basic salary, so a basic of 5000 with amountAddition 0.1 gives 500.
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
                // These types are skipped here and their result is left unchanged. They are
                // computed by calculateLeaveDeduction.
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
     * Sums the minutes of 2002 and 2003 records and charges them per hour at the surcharge rate.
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
                    // Minutes are rounded to hours at one decimal before multiplying, so 95
                    // minutes becomes 1.6 h, and at a rate of 20.00 the result is 32.0. The rate
                    // goes through toString so BigDecimal does not take the binary expansion of
                    // the double.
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






}
