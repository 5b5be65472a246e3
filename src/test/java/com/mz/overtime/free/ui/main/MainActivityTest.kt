/*
 * Drives MainActivity through a Robolectric ActivityController instead of the shared start
 * helpers, so it can send new intents and recreate the activity. After each step, tabs() reads the
 * BaseFragment entries in the fragment manager in order with their visibility. Every assertion
 * therefore checks both which tab shows and that exactly two tab fragments exist.
 */
package com.mz.overtime.free.ui.main

import android.content.Intent
import app.web.tag.StatisticsType
import com.mz.overtime.free.AppTestSupport.afterFirstRun
import com.mz.overtime.free.AppTestSupport.clickText
import com.mz.overtime.free.AppTestSupport.idle
import com.mz.overtime.free.base.BaseFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The main screen's two tabs: a tap and the "jump_type" extra switch them; a recreation keeps one of each. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * Pairs each tab fragment's simple class name with whether it is not hidden. With the home tab
     * showing, the result is [HomeMainFragment to true, MineFragment to false].
     */
    private fun tabs(main: MainActivity) =
        main.supportFragmentManager.fragments.filterIsInstance<BaseFragment<*>>().map { it.javaClass.simpleName to !it.isHidden }

    @Test
    fun tabsSwitchByTapAndByJumpType_recreationKeepsOneOfEach() {
        afterFirstRun(StatisticsType.WORK_STANDARD)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        assertEquals(listOf("HomeMainFragment" to true, "MineFragment" to false), tabs(controller.get()))

        clickText(controller.get().window.decorView, "我的")
        assertEquals(listOf("HomeMainFragment" to false, "MineFragment" to true), tabs(controller.get()))

        // newIntent hands the extra to the running activity as a new intent, without recreating
        // it.
        controller.newIntent(Intent().putExtra("jump_type", "home"))
        idle()
        assertEquals(listOf("HomeMainFragment" to true, "MineFragment" to false), tabs(controller.get()))
        controller.newIntent(Intent().putExtra("jump_type", "mine"))
        idle()
        assertEquals(listOf("HomeMainFragment" to false, "MineFragment" to true), tabs(controller.get()))

        // After recreation the home tab shows again even though the mine tab was showing before.
        // The list still holds exactly two entries, so restored fragments are not duplicated.
        controller.recreate()
        idle()
        assertEquals(listOf("HomeMainFragment" to true, "MineFragment" to false), tabs(controller.get()))
        // Closed here, so the next test's data does not reach this screen.
        controller.pause().stop().destroy()
    }
}
