/*
 * Checks SalaryCalculator's default rates and its per-record pay for complex and standard records,
 * using one setting built from a base wage of 3480. For overtime records the calculators return an
 * array whose first value is the pay and whose second is the hourly rate used. Leave records are
 * charged through the matching deduction item.
 */
package app.overtime.salary

import com.mz.overtime.free.domain.model.SalarySettingStandardItem
import com.mz.overtime.free.repo.db.model.OvertimeRecordComplexModel
import com.mz.overtime.free.repo.db.model.OvertimeRecordStandardModel
import com.mz.overtime.free.repo.db.model.SurchargeComplexModel
import com.mz.overtime.free.repo.db.model.SurchargeModel
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SalaryCalculatorTest {

    // 3480 / 174 = 20.00 an hour; overtime 30.00 weekday, 40.00 rest day, 60.00 holiday.
    private fun setting() = SalarySettingStandardItem(1, 3480, 20.0, 30.0, 0.0, 40.0, 0.0, 60.0, 0.0, 0L)

    @Test
    fun defaultRatesComeFromTheBaseWage() {
        val standard = SalarySettingStandardItem(1, 3480, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0L)
        // The setting is changed in place, so the same object is compared afterwards.
        SalaryCalculator.fillStandardDefaultRates(standard)
        // 20.00 an hour x 1.5 / 2 / 3.
        assertEquals(SalarySettingStandardItem(1, 3480, 20.0, 30.0, 1.5, 40.0, 2.0, 60.0, 3.0, 0L), standard)

        // The complex rule defaults the rest day to 1.5; a wage already set gives its multiple back.
        val complex = SalarySettingStandardItem(1, 3480, 0.0, 0.0, 0.0, 0.0, 0.0, 50.0, 0.0, 0L)
        // fillDefaultRates keeps the 50.00 wage already set and derives its multiple, 50 / 20 =
        // 2.5. The zero rest-day fields take the default 1.5, which gives 30.00.
        SalaryCalculator.fillDefaultRates(complex)
        assertEquals(SalarySettingStandardItem(1, 3480, 20.0, 30.0, 1.5, 30.0, 1.5, 50.0, 2.5, 0L), complex)
    }

    @Test
    fun complexPayIsWorkTimeAtTheHourlyWagePlusOvertimeAtItsTypesRate() {
        // Overtime type 1000 with record type 1001 pays only the work minutes at the hourly wage.
        // Overtime types 1001 to 1003 add overtime at the matching rate.
        fun pay(overtimeType: Int, recordType: Int, overtime: Int, work: Int, surcharges: List<SurchargeComplexModel> = emptyList()) =
            SalaryCalculator.calculateComplexSalary(
                OvertimeRecordComplexModel(0, "u1", 0L, recordType, overtimeType, overtime, work, "", -1L), setting(), surcharges
            )
        // 480 min = 8.0 h x 20.00 = 160.00.
        assertArrayEquals(doubleArrayOf(160.0, 20.0), pay(1000, 1001, 0, 480), 1e-9)
        // + 100 min = 1.7 h x 30.00 = 51.00.
        assertArrayEquals(doubleArrayOf(211.0, 30.0), pay(1001, 1001, 100, 480), 1e-9)
        // 1.7 h x 40.00 = 68.00; 1.7 h x 60.00 = 102.00.
        assertArrayEquals(doubleArrayOf(68.0, 40.0), pay(1002, 1001, 100, 0), 1e-9)
        // The 51.00 expected for 100 minutes at 30.00 means the hours are taken to one decimal.
        // They count as 1.7, not 1.67, which would give 50.10.
        assertArrayEquals(doubleArrayOf(102.0, 60.0), pay(1003, 1001, 100, 0), 1e-9)

        // Deduction amounts are hundredths per leave hour, so 2000 charges 20.00 an hour and 1000
        // charges 10.00. Record type 2002 uses the first item and 2003 the second.
        val leave = listOf(
            SurchargeComplexModel(0, "u1", 0x020401, "事假扣款", 2000, 4, "", 0L, true),
            SurchargeComplexModel(0, "u1", 0x020402, "病假扣款", 1000, 4, "", 0L, true)
        )
        // Personal leave 90 min = 1.50 h x 20.00 = 30.00; sick leave 1.50 h x 10.00 = 15.00.
        assertEquals(30.0, pay(1000, 2002, 90, 0, leave)[0], 1e-9)
        assertEquals(15.0, pay(1000, 2003, 90, 0, leave)[0], 1e-9)
        // Without its deduction item leave is marked -1.
        assertEquals(-1.0, pay(1000, 2002, 90, 0)[0], 1e-9)
    }

    @Test
    fun standardPayIsOvertimeAtItsTypesRateAndLeaveAtItsDeduction() {
        // The standard record has no work-time field, so pay is the overtime minutes at the rate
        // of the overtime type alone.
        fun pay(overtimeType: Int, recordType: Int, overtime: Int, surcharges: List<SurchargeModel> = emptyList()) =
            SalaryCalculator.calculateStandardSalary(
                OvertimeRecordStandardModel(0, "u1", 0L, recordType, overtimeType, overtime, "", -1L, ""), setting(), surcharges
            )
        // 150 min = 2.5 h: x 30.00 = 75.00, x 40.00 = 100.00, x 60.00 = 150.00.
        assertArrayEquals(doubleArrayOf(75.0, 30.0), pay(1001, 1001, 150), 1e-9)
        assertArrayEquals(doubleArrayOf(100.0, 40.0), pay(1002, 1001, 150), 1e-9)
        assertArrayEquals(doubleArrayOf(150.0, 60.0), pay(1003, 1001, 150), 1e-9)
        // The item's amount of 1000 again means 10.00 per leave hour.
        val sickLeave = listOf(SurchargeModel(0, "u1", 0x020402, "病假扣款", 1000, 4, "", 0L, true))
        // 150 min = 2.50 h x 10.00 = 25.00.
        assertEquals(25.0, pay(1000, 2003, 150, sickLeave)[0], 1e-9)
    }
}
