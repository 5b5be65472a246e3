/*
 * Walks the app by touch from a fresh install through consent, permission and rule choice, then
 * through the main screen's dialogs, tabs and settings pages. On each screen it saves a screenshot
 * and checks the layout. tap finds a view by text or id and sends a real touch to its centre.
 * follow opens the activity that the tap started. visit combines tap, follow and check, then
 * finishes the screen it opened. The steps must run in this order, because each screen is reached
 * from the state the step before it left.
 */
package com.mz.overtime.free

import android.app.Activity
import android.app.Dialog
import android.content.ContextWrapper
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.gyf.immersionbar.ImmersionBar
import com.mz.overtime.free.AppTestSupport.answerPermissions
import com.mz.overtime.free.AppTestSupport.closeActivities
import com.mz.overtime.free.AppTestSupport.findText
import com.mz.overtime.free.AppTestSupport.follow
import com.mz.overtime.free.AppTestSupport.freshInstall
import com.mz.overtime.free.AppTestSupport.launch
import com.mz.overtime.free.AppTestSupport.screenshot
import com.mz.overtime.free.AppTestSupport.start
import com.mz.overtime.free.AppTestSupport.touch
import com.mz.overtime.free.ui.splash.FirstChooseWorkingHourRulesActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The app on a phone of 360 x 740 dp, walked by touch from the launcher through the screens within
 * three touches of the start. On each, every control and text shows with a size, inside its window
 * and clear of the status bar; each touch lands on the control it aims at. The screens are saved
 * under target/screens as walk-*.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xxhdpi")
class ScreenWalkTest {

    /** The screens the test opened are closed, as the system closes them. */
    @After
    fun closeScreens() = closeActivities()

    /**
     * Gives the latest dialog shown in the whole app, so each step assumes the dialog it acts on
     * is the one it just opened.
     */
    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    private fun tap(root: View, text: String) = touch(findText(root, text) ?: throw AssertionError("no \"$text\" on screen"))

    /**
     * Only shown views are searched. first throws NoSuchElementException when none of them has the
     * id.
     */
    private fun tap(root: View, id: Int) = touch(shown(root).first { it.id == id })

    /**
     * Lists the views in pre-order. A hidden view drops out together with everything under it.
     */
    private fun shown(view: View): List<View> = if (!view.isShown) emptyList() else
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { shown(view.getChildAt(it)) } else emptyList()

    /** Opens the screen [text] leads to from [from] by a touch, checks it and closes it again. */
    private fun visit(from: Activity, text: String, name: String, inside: (Activity) -> Unit = {}) {
        tap(from.window.decorView, text)
        val screen = follow(from)
        check(screen.window.decorView, name)
        inside(screen)
        // Only the opened screen is finished. from stays resumed, so the next visit can tap it
        // again.
        screen.finish()
    }

    /**
     * Fails where a control or text on [root]'s window is 0 px, a text is narrower than one of its
     * characters, or either reaches outside the window (but for what scrolls) or, where the window
     * lays out under the status bar, lies under it.
     */
    private fun check(root: View, name: String) {
        screenshot(root, "walk-$name")
        // The content view's context may be a theme wrapper. The chain of baseContexts is
        // unwrapped until an Activity is found.
        val context = root.findViewById<ViewGroup>(android.R.id.content).getChildAt(0).context
        val activity = generateSequence(context) { (it as? ContextWrapper)?.baseContext }.filterIsInstance<Activity>().firstOrNull()
        @Suppress("DEPRECATION")
        val underBar = activity != null && activity.window.decorView === root &&
            root.systemUiVisibility and View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN != 0
        val bar = if (underBar) ImmersionBar.getStatusBarHeight(activity!!) else 0
        val window = Rect(0, 0, root.width, root.height)
        for (view in shown(root)) {
            // Only views a user sees or uses are checked. Plain containers are skipped.
            val used = view.isClickable || view is ImageView && view.drawable != null ||
                view is TextView && view.text.isNotEmpty()
            if (!used) continue
            val what = "$name: ${view.javaClass.simpleName} ${(view as? TextView)?.text ?: view.id}"
            assertTrue("$what is 0 px", view.width > 0 && view.height > 0)
            if (view is TextView && view.text.isNotEmpty()) assertTrue("$what is narrower than a character",
                view.width - view.compoundPaddingLeft - view.compoundPaddingRight >= minOf(view.textSize, view.paint.measureText(view.text.toString())) - 1)
            val ancestors = generateSequence(view.parent as? View) { it.parent as? View }.toList()
            // Views inside scrolling containers may lie outside the window on purpose, so the
            // position checks stop here.
            if (ancestors.any { it is ScrollView || it is RecyclerView || it is ViewPager2 }) continue
            val at = IntArray(2).also { view.getLocationInWindow(it) }
            val place = Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)
            assertTrue("$what at $place is off the window $window", window.contains(place))
            // Only ancestors up to the content view are looked at. If any of them fits system
            // windows, the system pads it clear of the bar, so the bar check is skipped.
            val layout = ancestors.takeWhile { it.id != android.R.id.content }
            if (layout.none { it.fitsSystemWindows }) assertTrue("$what at $place is under the status bar", place.top >= bar)
        }
    }

    @Test
    fun everyScreenWithinThreeTouchesShowsAndTakesItsControls() {
        freshInstall()
        val splash = launch()
        // The consent dialog is the first thing shown after launch on a fresh install.
        check(dialog().window!!.decorView, "consent")
        tap(dialog().window!!.decorView, "同意并继续")
        val permission = follow(splash)
        check(permission.window.decorView, "permission")
        // Two permission requests are answered in turn, and both are denied.
        repeat(2) { answerPermissions(permission, granted = false) }

        // Started intents are taken one by one until the rule-choice activity. The sequence stops
        // at null, so first throws if that activity was never started.
        val choose = start(generateSequence { shadowOf(permission).nextStartedActivity }
            .first { it.component?.className == FirstChooseWorkingHourRulesActivity::class.java.name })
        tap(choose.window.decorView, "标准工时")
        check(choose.window.decorView, "rule-choice")
        tap(choose.window.decorView, "开始使用")
        val main = follow(choose)
        val home = main.window.decorView
        check(home, "home")

        // Each control opens a dialog, which is checked and then cancelled. The assertion confirms
        // that cancelling closed it.
        for ((id, name) in listOf(R.id.o5 to "record", R.id.si to "month")) {
            tap(home, id)
            check(dialog().window!!.decorView, "home-$name")
            tap(dialog().window!!.decorView, "取消")
            assertTrue(!dialog().isShowing)
        }
        tap(home, R.id.z4)
        val calendar = follow(main)
        check(calendar.window.decorView, "calendar")
        // The statistics view opens in the same activity, so the same decor view is checked again.
        tap(calendar.window.decorView, "统计")
        check(calendar.window.decorView, "statistics")
        calendar.finish()

        tap(home, "我的")
        check(home, "mine")
        visit(main, "工资设置", "salary")
        // The inner steps run while the cycle screen is open, and before visit finishes it.
        visit(main, "考勤周期", "cycle") {
            tap(it.window.decorView, R.id.J4)
            check(dialog().window!!.decorView, "cycle-tips")
            dialog().dismiss()
        }
        visit(main, "每月标准工时", "hours")
        visit(main, "工时制度", "rules")
        visit(main, "意见反馈", "feedback")
        // This visit is nested: it starts from the settings screen, which is finished only after
        // both inner visits have returned.
        visit(main, "设置", "settings") { settings ->
            visit(settings, "权限设置", "permissions")
            visit(settings, "关于我们", "about")
        }
    }
}
