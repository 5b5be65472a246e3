/*
 * Robolectric tests of the subsidy and deduction grids and their detail screens, driven from the
 * statistics screen for the standard and complex rules, plus direct tests of amount storage and of
 * continuing last month's choices. Each step runs the same way: the statistics' add button opens
 * the grid, a cell and its bar open the detail screen, saving is awaited in the repository, then
 * the results are handed back by hand from detail to grid and from grid to statistics, where the
 * counted rows are checked. The lateinit stats holds the statistics screen that every helper
 * reads, so it must be set before any helper runs. A save closes the grid, so the tests open it
 * again for the next item.
 */
package com.mz.overtime.free.ui.subsidyanddeduction

import org.junit.After
import com.mz.overtime.free.AppTestSupport.closeActivities
import android.app.Activity
import android.content.Intent
import app.repo.sp.AttendanceConfig.CurrentUser
import com.mz.overtime.free.AppTestSupport.recreate
import com.mz.overtime.free.AppTestSupport.start
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.web.tag.StatisticsType
import com.mz.overtime.free.AppTestSupport.afterFirstRun
import com.mz.overtime.free.AppTestSupport.clickText
import com.mz.overtime.free.AppTestSupport.follow
import com.mz.overtime.free.AppTestSupport.screenshot
import com.mz.overtime.free.databinding.ActivityOvertimeSubsidyDetailBinding
import com.mz.overtime.free.databinding.ActivitySubsidyBinding
import com.mz.overtime.free.databinding.FragmentCalendarStatisticsBinding
import com.mz.overtime.free.databinding.FragmentDeductionNewAddBinding
import com.mz.overtime.free.databinding.FragmentOvertimeDeductionPersonalLeaveBinding
import com.mz.overtime.free.databinding.FragmentOvertimeDeductionProvidentFundBinding
import com.mz.overtime.free.databinding.FragmentOvertimeDeductionTaxBinding
import com.mz.overtime.free.databinding.ItemCalendarOvertimeSubsidyBinding
import com.mz.overtime.free.databinding.ItemOvertimeSubsidyBinding
import com.mz.overtime.free.ui.statistics.RecordStatisticsActivity
import com.mz.overtime.free.ui.statistics.StatisticsTestSupport.at
import com.mz.overtime.free.ui.statistics.StatisticsTestSupport.contentOf
import com.mz.overtime.free.ui.statistics.StatisticsTestSupport.fragment
import com.mz.overtime.free.ui.statistics.StatisticsTestSupport.open
import com.mz.overtime.free.ui.statistics.StatisticsTestSupport.returnTo
import com.mz.overtime.free.ui.statistics.StatisticsTestSupport.seedWithWages
import com.mz.overtime.free.ui.statistics.StatisticsTestSupport.settle
import com.mz.overtime.free.ui.statistics.StatisticsTestSupport.shownDialog
import com.mz.overtime.free.ui.statistics.StatisticsTestSupport.tap
import com.mz.overtime.free.ui.statistics.StatisticsTestSupport.textsIn
import com.mz.overtime.free.ui.statistics.StatisticsTestSupport.untilStored
import com.mz.overtime.free.ui.statistics.StatisticsTestSupport.waitFor
import com.mz.overtime.free.ui.statistics.fragment.CalendarStatisticsFragment
import com.mz.overtime.free.ui.subsidyanddeduction.fragment.OvertimeDeductionNewAddFragment
import com.mz.overtime.free.ui.subsidyanddeduction.fragment.OvertimeDeductionPersonalLeaveFragment
import com.mz.overtime.free.ui.subsidyanddeduction.fragment.OvertimeDeductionProvidentFundFragmnet
import com.mz.overtime.free.ui.subsidyanddeduction.fragment.OvertimeDeductionTaxFragment
import com.mz.overtime.free.widget.dialog.MessageDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * The subsidy and deduction grids, reached from the statistics of the standard and complex rules,
 * their detail screens, and the statistics that count what is set there (March 2025's records and
 * wages: StatisticsTestSupport.seedWithWages).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h1000dp") // every cell of a grid on screen
class OvertimeSubsidyDeductionActivityTest {

    /** The screens the test opened are closed, as the system closes them. */
    @After
    fun closeScreens() = closeActivities()

    /**
     * Set by each test, once per rule, from StatisticsTestSupport.open.
     */
    private lateinit var stats: RecordStatisticsActivity

    /**
     * Bound fresh on each call, so it always reads the fragment's current view after a reload.
     */
    private fun statistics() = FragmentCalendarStatisticsBinding.bind(stats.fragment<CalendarStatisticsFragment>().requireView())

    /**
     * Only cells with their content shown count: the add tile and the blank filler cells are left
     * out, and the tall screen keeps every cell laid out.
     */
    private fun cells(grid: Activity) = ActivitySubsidyBinding.bind(contentOf(grid)).rvSubsidy.let { list ->
        (0 until list.childCount).map { ItemOvertimeSubsidyBinding.bind(list.getChildAt(it)) }.filter { it.layoutContent.isShown }
    }

    /**
     * Throws if no cell, or more than one, carries the name.
     */
    private fun cell(grid: Activity, name: String) = cells(grid).single { it.tvName.text.toString() == name }

    /** The statistics' add button for subsidies or deductions: the month's grid, once its items are in. */
    private fun grid(subsidy: Boolean): Activity {
        // Clears earlier start requests, so follow below finds the grid.
        shadowOf(stats).clearNextStartedActivities() // a closed statistics screen may have asked for the splash
        // The buttons only lead to the grid once the wages are read, which is why the tests settle
        // first.
        statistics().run { if (subsidy) tvAddSubsidy else tvAddDeduction }.performClick()
        val grid = follow(stats)
        // Any other screen, such as the wage settings, fails here with its class name.
        if (grid !is OvertimeSubsidyDeductionActivity) throw AssertionError("opened ${grid.javaClass.simpleName}")
        // Pace 100, since the grid loads its items after a delay and nothing is being written.
        waitFor("the grid", pace = 100) { cells(grid).isNotEmpty() }
        return grid
    }

    /** Taps the grid's add tile: the detail screen for a new item. */
    private fun addTo(grid: Activity): Activity {
        // The add tile is the one child whose add icon shows; single() also checks there is
        // exactly one.
        val list = ActivitySubsidyBinding.bind(contentOf(grid)).rvSubsidy
        (0 until list.childCount).map { list.getChildAt(it) }.single { ItemOvertimeSubsidyBinding.bind(it).ivAdd.isShown }.performClick()
        return follow(grid)
    }

    /** Taps [name] in the grid, then the bottom bar's "设置金额": the item's detail screen. */
    private fun detailOf(grid: Activity, name: String): Activity {
        // Selecting a cell brings up the bottom bar, so the second tap depends on the first.
        clickText(contentOf(grid), name)
        clickText(contentOf(grid), "设置金额")
        return follow(grid)
    }

    /** The statistics' subsidy or deduction rows, as "name amount". */
    private fun counted(subsidy: Boolean) = statistics().run { if (subsidy) rvSubsidy else rvDeduction }.let { list ->
        (0 until list.childCount).map { ItemCalendarOvertimeSubsidyBinding.bind(list.getChildAt(it)) }
            .map { "${it.tvTypeName.text} ${it.tvAmount.text}" }.toSet()
    }

    /**
     * Saves [detail] (its "保存"); once the item is stored the grid closes with it and the statistics,
     * told so, reload and count [row].
     */
    private fun save(grid: Activity, detail: Activity, subsidy: Boolean, row: String, month: Int = 3) {
        // The detail screen saves in the background and then finishes.
        clickText(contentOf(detail), "保存")
        // A row such as "伙食补贴 15.00" splits into name and amount, so names with a space cannot be
        // used.
        val (name, amount) = row.split(" ")
        // Polls the month's statistics for its 10th, matching the name and the result printed to
        // two places, for example 15.0 as "15.00".
        untilStored(row) {
            getOvertimeStatistics(at(2025, month, 10)).run { if (subsidy) subsidyList else deductionList }
                .any { it.surcharge.name == name && String.format("%.2f", it.result) == amount }
        }
        // Results go up in order: the detail's to the grid, which then finishes, and the grid's to
        // the statistics; returnTo fails if either is still open.
        returnTo(grid, detail)
        returnTo(stats, grid)
        // The statistics reload on the grid's result after a delay, so the looper is hurried until
        // the row shows.
        waitFor(row, pace = 100) { row in counted(subsidy) }
    }

    /**
     * Fills the subsidy detail's fields; the name is typed only when given, keeping a preset
     * item's own name.
     */
    private fun type(detail: Activity, amount: String, name: String? = null) =
        ActivityOvertimeSubsidyDetailBinding.bind(contentOf(detail)).run {
            name?.let { etSubsidyName.setText(it) }
            etSubsidyAmount.setText(amount)
        }

    /**
     * Runs both rules in one test, each with its own first run, seeded data and statistics screen.
     */
    @Test
    fun itemsAreSetThroughEachDetailModeAndCounted_standardAndComplex() {
        for (rule in listOf(StatisticsType.WORK_STANDARD, StatisticsType.WORK_COMPLEX)) {
            afterFirstRun(rule)
            seedWithWages(rule)
            // Noon on 10 March, so the screen shows March, where the seeds fall.
            stats = open(RecordStatisticsActivity.TYPE_STATISTICS, at(2025, 3, 10, 12))
            // The range text starts with the month's first day once March is loaded.
            waitFor("the statistics") { statistics().tvTimeRange.text.contains("03.01~") }
            settle() // the wages are read too (the add buttons open the wage settings until then)

            // The month's subsidies, unset, with the add tile.
            var grid = grid(subsidy = true)
            screenshot(contentOf(grid), "subsidies-$rule")
            // Twelve preset subsidies in this order, none of them custom yet.
            assertEquals(listOf("白班补贴", "早班补贴", "中班补贴", "晚班补贴", "夜班补贴", "岗位补贴", "伙食补贴", "生活补贴",
                "高温补贴", "交通补贴", "绩效补贴", "全勤补贴"), cells(grid).map { it.tvName.text.toString() })
            assertTrue(cells(grid).all { it.tvContent.text.toString() == "未设置" })

            // Other subsidy (once a month), shift subsidy per day and per month, new and custom subsidy.
            var detail = detailOf(grid, "伙食补贴")
            // A once-a-month item: 15 whatever the records, so the row reads 15.00.
            type(detail, "15")
            save(grid, detail, subsidy = true, row = "伙食补贴 15.00")
            // The save closed the grid, so it is opened again.
            grid = grid(subsidy = true)
            detail = detailOf(grid, "白班补贴")
            // The tips icon shows a popup window, not a dialog, hence the application's latest
            // popup.
            ActivityOvertimeSubsidyDetailBinding.bind(contentOf(detail)).ivTips.performClick()
            val tips = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
            assertTrue(tips.isShowing && "按日补贴时，每记录一天白班就计一次白班补贴。" in textsIn(tips.contentView))
            tips.dismiss()
            type(detail, "10")
            // Per day: 10 times the one day shift seeded on the 10th gives 10.00.
            save(grid, detail, subsidy = true, row = "白班补贴 10.00") // one day shift on the 10th
            grid = grid(subsidy = true)
            detail = detailOf(grid, "早班补贴")
            // Switching to per month makes 200 count once, regardless of the days recorded.
            clickText(contentOf(detail), "按月")
            type(detail, "200")
            save(grid, detail, subsidy = true, row = "早班补贴 200.00")
            detail = addTo(grid)
            // A new custom item, named in the detail screen.
            type(detail, "50", name = "话费")
            save(grid, detail, subsidy = true, row = "话费 50.00")
            grid = grid(subsidy = true)
            detail = detailOf(grid, "话费")
            // Renaming the custom item replaces it, so the set below has 话费补贴 and no 话费.
            type(detail, "60", name = "话费补贴")
            save(grid, detail, subsidy = true, row = "话费补贴 60.00")
            grid = grid(subsidy = true)
            detail = addTo(grid)
            type(detail, "5", name = "夜宵")
            save(grid, detail, subsidy = true, row = "夜宵 5.00")
            // The five rows sum to 290, the subsidy total checked later.
            assertEquals(setOf("伙食补贴 15.00", "白班补贴 10.00", "早班补贴 200.00", "话费补贴 60.00", "夜宵 5.00"), counted(subsidy = true))

            // Select and unselect: a chosen item's bar offers "取消补贴", then "选中补贴".
            grid = grid(subsidy = true)
            screenshot(contentOf(grid), "subsidies-set-$rule")
            // Each cell shows its unit: per month for once-a-month and monthly items, per day for
            // the day-shift one.
            assertEquals(listOf("15.00元/月", "10.00元/天", "200.00元/月", "60.00元/月"),
                listOf("伙食补贴", "白班补贴", "早班补贴", "话费补贴").map { cell(grid, it).tvContent.text.toString() })
            // Selecting the chosen item makes its bar offer unselecting; the icon follows after a
            // reload.
            clickText(contentOf(grid), "伙食补贴")
            clickText(contentOf(grid), "取消补贴")
            waitFor("伙食补贴 unselected") { !cell(grid, "伙食补贴").ivSelect.isShown }
            clickText(contentOf(grid), "选中补贴")
            waitFor("伙食补贴 selected") { cell(grid, "伙食补贴").ivSelect.isShown }
            // Back finishes the grid, whose result then goes to the statistics.
            ActivitySubsidyBinding.bind(contentOf(grid)).tvBack.performClick()
            returnTo(stats, grid)

            // Deductions: personal and sick leave by a ratio of the hourly wage (20), provident fund by
            // amount and by ratio of the base (the complex rule: of the regular work pay, 80), tax, new and custom.
            grid = grid(subsidy = false)
            // Eight preset deductions; the grid is closed unchanged.
            assertEquals(listOf("事假扣款", "病假扣款", "餐费", "住宿费", "水电费", "个税", "社保", "公积金"), cells(grid).map { it.tvName.text.toString() })
            ActivitySubsidyBinding.bind(contentOf(grid)).tvBack.performClick()
            returnTo(stats, grid)
            // Ratios are percentages of the hourly wage 20: 50% gives 10 an hour times 1 hour of
            // personal leave, 10.00; 20% gives 4 an hour times 2 hours of sick leave, 8.00.
            for ((name, ratio, row) in listOf(Triple("事假扣款", "50", "事假扣款 10.00"), Triple("病假扣款", "20", "病假扣款 8.00"))) {
                grid = grid(subsidy = false)
                detail = detailOf(grid, name)
                FragmentOvertimeDeductionPersonalLeaveBinding.bind(detail.fragment<OvertimeDeductionPersonalLeaveFragment>().requireView()).run {
                    etDeductionRatio.setText(ratio)
                    // The detail works out the hourly amount as the ratio is typed, for example
                    // "10.00" for 50 and "4.00" for 20.
                    waitFor("the hourly deduction") { tvDeductionAmount.text.toString() == String.format("%.2f", 20 * ratio.toDouble() / 100) }
                }
                save(grid, detail, subsidy = false, row = row) // 1 hour of personal leave, 2 of sick leave
            }
            grid = grid(subsidy = false)
            detail = detailOf(grid, "公积金")
            // By amount: 300 counts as it stands.
            FragmentOvertimeDeductionProvidentFundBinding.bind(detail.fragment<OvertimeDeductionProvidentFundFragmnet>().requireView()).etSubsidyAmount.setText("300")
            save(grid, detail, subsidy = false, row = "公积金 300.00")
            grid = grid(subsidy = false)
            detail = detailOf(grid, "公积金")
            // By ratio: 10% of 4000 is 400 for the standard rule, and 10% of the complex rule's 80
            // is 8.
            clickText(contentOf(detail), "按比例")
            FragmentOvertimeDeductionProvidentFundBinding.bind(detail.fragment<OvertimeDeductionProvidentFundFragmnet>().requireView()).etProportion.setText("10")
            save(grid, detail, subsidy = false, row = if (rule == StatisticsType.WORK_STANDARD) "公积金 400.00" else "公积金 8.00")
            grid = grid(subsidy = false)
            detail = detailOf(grid, "个税")
            FragmentOvertimeDeductionTaxBinding.bind(detail.fragment<OvertimeDeductionTaxFragment>().requireView()).etSubsidyAmount.setText("100")
            // Tax is a fixed amount, 100.
            save(grid, detail, subsidy = false, row = "个税 100.00")
            grid = grid(subsidy = false)
            detail = addTo(grid)
            FragmentDeductionNewAddBinding.bind(detail.fragment<OvertimeDeductionNewAddFragment>().requireView()).run {
                etSubsidyName.setText("罚款")
                etSubsidyAmount.setText("20")
            }
            save(grid, detail, subsidy = false, row = "罚款 20.00")
            grid = grid(subsidy = false)
            detail = detailOf(grid, "罚款")
            // Editing the custom deduction to 25 replaces its 20 in the statistics.
            FragmentDeductionNewAddBinding.bind(detail.fragment<OvertimeDeductionNewAddFragment>().requireView()).etSubsidyAmount.setText("25")
            save(grid, detail, subsidy = false, row = "罚款 25.00")

            // Standard: 4180 + (15 + 10 + 200 + 60 + 5) - (10 + 8 + 400 + 100 + 25);
            // complex: 120 + 290 - (10 + 8 + 8 + 100 + 25).
            val standard = rule == StatisticsType.WORK_STANDARD
            // Worked: standard 4180 + 290 - 543 = 3927; complex 120 + 290 - 151 = 259.
            screenshot(contentOf(stats), "statistics-surcharges-$rule")
            assertEquals(if (standard) "3927.00" else "259.00", statistics().tvAmount.text.toString())
            assertEquals("+290.00元", statistics().tvSubsidyAmount.text.toString())
            assertEquals(if (standard) "-543.00元" else "-151.00元", statistics().tvDeductionAmount.text.toString())

            // A chosen custom item is deleted: the selection goes with it (the next item takes its place
            // unchosen) and the statistics drop it.
            grid = grid(subsidy = true)
            clickText(contentOf(grid), "话费补贴")
            // The cell must be selected before its delete icon is tapped.
            cell(grid, "话费补贴").ivDelete.performClick()
            // Deletion asks for confirmation in a MessageDialog shown by the grid.
            clickText(shownDialog<MessageDialog>(grid, "MessageDialog").requireView(), "确定")
            waitFor("the deletion") { cells(grid).none { it.tvName.text.toString() == "话费补贴" } }
            // With its item gone, the bottom bar hides and no other cell is left selected.
            assertFalse(ActivitySubsidyBinding.bind(contentOf(grid)).layoutBottomTab.isShown)
            assertTrue(cells(grid).none { it.layoutItem.isSelected })
            // The blank cells after the add tile answer no tap.
            val list = ActivitySubsidyBinding.bind(contentOf(grid)).rvSubsidy
            // The last child is a blank filler, kept invisible, not gone.
            val blank = (0 until list.childCount).map { list.getChildAt(it) }.last()
            assertEquals(View.INVISIBLE, blank.visibility)
            shadowOf(grid).clearNextStartedActivities()
            // Taps the blank cell's middle in the list's coordinates, through real touch dispatch,
            // not performClick.
            tap(list, blank.left + blank.width / 2f, blank.top + blank.height / 2f)
            // No detail screen is asked for.
            assertNull(shadowOf(grid).nextStartedActivity)
            ActivitySubsidyBinding.bind(contentOf(grid)).tvBack.performClick()
            returnTo(stats, grid)
            // 290 - 60 = 230 once the deleted item is dropped.
            waitFor("the statistics without it") { statistics().tvSubsidyAmount.text.toString() == "+230.00元" }
            // Both totals fall by the same 60: 3927 to 3867 and 259 to 199.
            assertEquals(if (standard) "3867.00" else "199.00", statistics().tvAmount.text.toString())
            // Closed so the next rule starts from a fresh screen.
            stats.finish()
        }
    }

    /**
     * Amounts are stored to the cent (0.53 and 1.05 once lost one); a dot alone is refused. A
     * recreated deduction screen keeps one page.
     */
    @Test
    fun amountsAreStoredToTheCent_aDotAloneIsRefused() {
        afterFirstRun(StatisticsType.WORK_STANDARD)
        val app = RuntimeEnvironment.getApplication()
        val time = at(2025, 3, 10, 12)
        // Opens the detail screen for a new subsidy directly, without the statistics and grid.
        val subsidy = start(OvertimeSubsidyDetailActivity.startIntent(app, OvertimeSubsidyDetailActivity.TYPE_NEW_SUBSIDY, time))
        type(subsidy, ".", name = "话费")
        clickText(contentOf(subsidy), "保存")
        // A lone dot is refused with a toast, and the screen stays open.
        assertTrue("金额需大于0" in textsIn(ShadowToast.getLatestToast().view!!) && !subsidy.isFinishing)
        // A valid amount now; this save closes the screen.
        type(subsidy, "0.53")
        clickText(contentOf(subsidy), "保存")
        // Recreating before typing checks that the page is not added twice: fragment() below fails
        // unless there is exactly one.
        val deduction = recreate(start(Intent(app, OvertimeDeductionDetailActivity::class.java)
            .putExtra(OvertimeDeductionDetailActivity.TYPE_DEDUCTION, OvertimeDeductionDetailActivity.TYPE_DEDUCTION_NEW_ADD)
            .putExtra(OvertimeDeductionDetailActivity.TYPE_CURRENT_TIME, time)))
        FragmentDeductionNewAddBinding.bind(deduction.fragment<OvertimeDeductionNewAddFragment>().requireView()).run {
            etSubsidyName.setText("罚款")
            etSubsidyAmount.setText("1.05")
        }
        clickText(contentOf(deduction), "保存")
        untilStored("both amounts") {
            // Amounts are kept in cents: 0.53 must be stored as 53 and 1.05 as 105, read for the
            // current user.
            database().surchargeDao().queryAll(CurrentUser.userKey()).map { it.name to it.amount }.containsAll(listOf("话费" to 53, "罚款" to 105))
        }
    }

    /**
     * For each rule: February has nothing to continue from January, then March continues what
     * February set.
     */
    @Test
    fun lastMonthsChoiceIsContinuedIntoANewMonth_standardAndComplex() {
        for (rule in listOf(StatisticsType.WORK_STANDARD, StatisticsType.WORK_COMPLEX)) {
            afterFirstRun(rule)
            seedWithWages(rule)
            // February, whose previous month has nothing set.
            stats = open(RecordStatisticsActivity.TYPE_STATISTICS, at(2025, 2, 10, 12))
            waitFor("February's statistics") { statistics().tvTimeRange.text.contains("02.01~") }
            settle()
            // Nothing set in January: nothing to continue.
            var grid = grid(subsidy = true)
            clickText(contentOf(grid), "沿用上月补贴")
            // The refusal comes as a toast; polled because it is posted.
            waitFor("the answer") { ShadowToast.getLatestToast()?.let { "上月没有可沿用的项目" in textsIn(it.view!!) } == true }
            val detail = detailOf(grid, "伙食补贴")
            type(detail, "15")
            // month = 2 makes save check February's statistics.
            save(grid, detail, subsidy = true, row = "伙食补贴 15.00", month = 2)

            // March, the next period, continues February's subsidies.
            statistics().ivRightSwitch.performClick()
            // March is loaded when its range shows and its subsidy list is empty.
            waitFor("March's statistics") { statistics().tvTimeRange.text.contains("03.01") && statistics().ivSubsidyNotData.isShown }
            grid = grid(subsidy = true)
            clickText(contentOf(grid), "沿用上月补贴")
            // Continuing asks for confirmation in a dialog tagged continueUse.
            waitFor("the offer") { (grid as FragmentActivity).supportFragmentManager.findFragmentByTag("continueUse") != null }
            clickText(shownDialog<MessageDialog>(grid, "continueUse").requireView(), "沿用")
            // The continued item keeps February's monthly 15.
            waitFor("the continued subsidy") { cells(grid).any { it.tvName.text.toString() == "伙食补贴" && it.tvContent.text.toString() == "15.00元/月" } }
            ActivitySubsidyBinding.bind(contentOf(grid)).tvBack.performClick()
            returnTo(stats, grid)
            // Exactly the continued item is counted for March.
            waitFor("March counting it") { counted(subsidy = true) == setOf("伙食补贴 15.00") }
            stats.finish()
        }
    }
}
