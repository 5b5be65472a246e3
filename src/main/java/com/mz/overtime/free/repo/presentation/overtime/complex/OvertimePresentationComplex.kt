package com.mz.overtime.free.repo.presentation.overtime.complex

import android.text.TextUtils
import androidx.room.withTransaction
import app.overtime.convert.SurchargeConverter
import app.overtime.salary.SalaryCalculator
import app.overtime.salary.Surcharge
import app.overtime.salary.TimeRangeUtils
import app.repo.sp.AttendanceConfig.CurrentUser
import app.web.result.SurchargeItem
import com.mz.overtime.free.domain.model.OvertimeStatisticsData
import com.mz.overtime.free.repo.db.model.SurchargeComplexModel
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber
import java.math.BigDecimal
import java.util.Calendar

class OvertimePresentationComplex {
    class StatisticsDataCollector(private val timeMillis: Long, private val complex: OvertimePresentationComplex) {
        suspend fun invoke(scope: CoroutineScope): OvertimeStatisticsData {
            val days = TimeRangeUtils.getCycleRange(timeMillis)
            val details = LinkedHashMap<String, Double>()
            val recordType = LinkedHashMap<String, Double>()
            var salarySum = 0.0
            var timeSum = 0.0
            //获取薪资统计信息
            val records = complex.queryOvertimeRecordDateRangeList(CurrentUser.userKey, days[0], days[1])
            for (record in records) {
                //剔除掉不是加班的记录
                if (record.recordType / 1000 != 1) continue

                // hourSum is in minutes and is rounded to one decimal hour, half up. For example,
                // 95 minutes gives 1.6 hours.
                val hour = BigDecimal(record.hourSum).divide(BigDecimal(60), 1, BigDecimal.ROUND_HALF_UP).toDouble()

                salarySum += record.overtimeWage
                timeSum += hour
                //获取记录类型
                val type = SalaryCalculator.getOvertimeOnlyLabel(record.overtimeType)
                // These totals are read before the branch, so each record adds onto the sums left
                // by the previous record.
                val daysNormalHour = recordType["平时上班"] ?: 0.0
                val detailNormalSalary = details["上班工资"] ?: 0.0
                val detailOvertimeSalary = details["加班工资"] ?: 0.0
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
                // Part of this record is ordinary work, so the wage is split. For example, 3.0 h
                // with overtimeHour 1.0 at 20/h and wage 100 gives 2.0 h and 80 of normal pay, and
                // 20 of overtime pay.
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
                complex.db.appDatabase.surchargeComplexDao().queryByDate(CurrentUser.userKey,days[0])
                    .map { return@map SurchargeItem(SurchargeConverter.toModel(it),0.0) }

            val subsidys = ArrayList<SurchargeItem>()
            val deductions = ArrayList<SurchargeItem>()

            for (item in surchargeAll) {
                // Unselected surcharges are left out of both lists and both sums.
                if (!item.model.select) continue
                if (Surcharge.isSubsidy(item.model.type)) {
                    subsidys.add(item)
                } else if (Surcharge.isDeduction(item.model.type)) {
                    deductions.add(item)
                }
            }
            val allRecords = complex.db.appDatabase.overtimeRecordComplexDao().queryByDate(CurrentUser.userKey,days[0],days[1])
            Timber.i("TT->总收入，未计算附加费前:$salarySum")
            val subsidySum = complex.calculateSubsidySum(allRecords, subsidys)
            val deductionSum = complex.calculateDeductionSum(allRecords, deductions)
            // The absence deduction is not yet applied here. The return subtracts it from income
            // and adds it to the deduction total.
            val contractSalary = salarySum + subsidySum - deductionSum
            //计算工种薪资
            val positionSalary = details["上班工资"] ?: 0.0

            //计算缺勤扣款
            val absenceDeduction = complex.calculateAbsenceDeduction(positionSalary,deductions)
            return OvertimeStatisticsData(
                    days[0], days[1],
                    contractSalary - absenceDeduction, timeSum, details, recordType,
                    subsidySum, subsidys.toList(),
                    deductionSum + absenceDeduction, deductions.toList()
            )
        }

    }

    /**
     * surchargeFlag is compared with the bits of type above the lowest 16, and only matching rows
     * are copied or replaced.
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
                complex.db.appDatabase.surchargeComplexDao().queryByDate(CurrentUser.userKey,days[0]).filter { it.type shr 16 == surchargeFlag }
            //提取上一个月补贴，扣款记录
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = days[0]
            // One month before the start of the current cycle.
            calendar.add(Calendar.MONTH, -1)
            var surchargeModels: List<SurchargeComplexModel> =
                complex.db.appDatabase.surchargeComplexDao().queryByDate(CurrentUser.userKey,calendar.timeInMillis)
                    .filter { it.type shr 16 == surchargeFlag }
            // If no rows are stored at that exact date, fall back to every row in the previous
            // month's range.
            if (surchargeModels.isNullOrEmpty()) {
                surchargeModels = complex.db.appDatabase.surchargeComplexDao().queryByDateRange(
                    CurrentUser.userKey,
                    TimeRangeUtils.getRangeStart(calendar.timeInMillis),
                    TimeRangeUtils.getRangeEnd(calendar.timeInMillis)
                ).filter { it.type shr 16 == surchargeFlag }
            }

            // If the previous month has nothing to copy, the current cycle's rows are kept as they
            // are.
            if (!surchargeModels.isNullOrEmpty()) {
                //重置 id 并改到当前周期，作为新记录插入
                for (item in surchargeModels) {
                    item.id = 0
                    item.date = days[0]
                }
                //使用同一个事务保存数据
                complex.db.appDatabase.withTransaction {
                    // The current cycle's matching rows are removed before the copies go in, so
                    // running this twice does not duplicate them. If the insert fails, the
                    // transaction rolls back the deletes too.
                    for (item in originSurchargeModels) {
                        complex.db.appDatabase.surchargeComplexDao().deleteById(item.id)
                    }
                    complex.db.appDatabase.surchargeComplexDao().insertList(surchargeModels)
                }
            }
        }
    }
}
