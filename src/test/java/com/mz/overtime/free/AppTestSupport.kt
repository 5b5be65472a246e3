/*
 * Brings the Robolectric app to known states and moves activities through their lifecycles as the
 * system and a user would. Every activity goes through start, which stores its ActivityController
 * in controllers. recreate, follow, toBackground and toForeground look that controller up by the
 * exact activity instance. closeActivities drives every stored controller to destroyed and empties
 * the map. The input helpers end by running the main looper, so posted work settles before the
 * test asserts anything.
 */
package com.mz.overtime.free

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.repo.sp.AttendanceConfig
import app.repo.sp.AttendanceConfig.CurrentUser
import app.repo.sp.SpDelegate
import app.web.tag.StatisticsType
import com.mz.overtime.free.repo.OvertimeDataRepository
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration
import java.util.WeakHashMap
import java.util.concurrent.Executors

/**
 * Brings the app to a known state and drives it the way a user does. Robolectric keeps the app's
 * singletons (preferences, repository) between tests, so every test starts from one of these states.
 */
object AppTestSupport {

    /** As after a fresh install: empty preferences and an empty database. */
    fun freshInstall() {
        // Screens are closed before the wipe, so no live activity reacts while preferences and
        // tables are being cleared.
        closeActivities()
        SpDelegate.clear()
        val db = OvertimeDataRepository.getInstance().database()
        // Room does not allow clearAllTables on the main thread, which is the thread a Robolectric
        // test runs on. The call is therefore made on a worker thread, and get() blocks until the
        // clear has finished.
        Executors.newSingleThreadExecutor().submit { db.clearAllTables() }.get()
    }

    /** As after the first run: consent given and [type] chosen. */
    fun afterFirstRun(type: StatisticsType) {
        freshInstall()
        // Both settings are written after freshInstall has emptied preferences, so nothing from an
        // earlier test remains.
        CurrentUser.setPrivacyAgreeNeeded(false)
        AttendanceConfig.setWorkType(type)
    }

    /** Starts the manifest's MAIN/LAUNCHER activity as the launcher does. */
    fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        // The !! throws if the manifest declares no launcher activity for the package.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return start(intent)
    }

    /**
     * Keyed by activity instance. A lookup only succeeds with the instance that start, recreate or
     * follow returned.
     */
    private val controllers = WeakHashMap<Activity, ActivityController<out Activity>>()

    /**
     * Robolectric leaves a test's activities alive, still observing the app's singletons
     * (HomeDataFlow) and drawing: they are closed as the system would close them.
     */
    fun closeActivities() {
        // A copy of the values is walked, and the map is cleared only once every controller has
        // been handled.
        for (controller in controllers.values.toList()) {
            // Activities already destroyed, for example by follow, are skipped. Each step runs
            // inside runCatching, so a controller that is already paused or stopped, or a callback
            // that throws, does not stop the others from closing.
            if (controller.get().isDestroyed) continue
            runCatching { controller.pause() }
            runCatching { controller.stop() }
            runCatching { controller.destroy() }
        }
        controllers.clear()
    }

    /** Creates, starts and resumes the activity [intent] names. */
    fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        // setup() runs create, start, postCreate, resume and visible, so the returned activity is
        // resumed and laid out.
        val controller = Robolectric.buildActivity(cls, intent).setup()
        controllers[controller.get()] = controller
        return controller.get()
    }

    /** Recreates [activity] as the system does after a configuration change: the new instance. */
    fun recreate(activity: Activity): Activity {
        // The !! throws for an activity that was not started through these helpers. recreate
        // returns a controller that holds the new instance, so the entry is stored again under
        // that instance.
        val controller = controllers.remove(activity)!!.recreate()
        controllers[controller.get()] = controller
        return controller.get()
    }

    /** Starts the activity that [from] asked for last and, as the system does, closes [from] if it finished. */
    fun follow(from: Activity): Activity {
        // nextStartedActivity takes the intent off the shadow's queue, so every call sees the next
        // intent that was started.
        val next = shadowOf(from).nextStartedActivity
            ?: throw AssertionError("${from.javaClass.simpleName} started no activity")
        val activity = start(next)
        // An activity that is not finishing stays resumed in the map, like a screen left on the
        // back stack.
        if (from.isFinishing) controllers.remove(from)?.pause()?.stop()?.destroy()
        return activity
    }

    /** Sends the app to the background: [activity], its only visible screen, stops. */
    fun toBackground(activity: Activity) {
        // Runs one second of looper time, so callbacks posted with a delay after onStop have run
        // before the test goes on.
        controllers[activity]!!.pause().stop()
        idle(1000)
    }

    /** Brings the app back to the front with [activity]. */
    fun toForeground(activity: Activity) {
        // restart() leads into onStart, and resume() completes the return to the foreground.
        controllers[activity]!!.restart().resume()
        idle()
    }

    /**
     * Answers the permission request [activity] made last as the system does: the result of the
     * permission screen it started comes back through the activity's own result dispatch.
     */
    fun answerPermissions(activity: Activity, granted: Boolean) {
        val request = shadowOf(activity).lastRequestedPermission
        val screen = shadowOf(activity).nextStartedActivityForResult.intent
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // The result is matched to the permission screen's intent. It carries every requested
        // name, with the same granted or denied value for each one.
        shadowOf(activity).receiveResult(screen, Activity.RESULT_OK, Intent()
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(request.requestedPermissions.size) { result }))
        idle()
    }

    /**
     * Moves the paused main looper's clock forward by millis and runs every task that is then due.
     * With 0 it runs only the tasks already due.
     */
    fun idle(millis: Long = 0) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }

    /** The first shown view under [root] whose text is [text]. */
    fun findText(root: View, text: String): View? {
        // The search is depth-first in pre-order, and the text must match exactly. Views that are
        // hidden, or inside a hidden parent, fail isShown and never match.
        if (root.isShown && root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) {
            for (i in 0 until root.childCount) findText(root.getChildAt(i), text)?.let { return it }
        }
        return null
    }

    /** Taps the text [text] on [root]: the click goes to the nearest clickable view holding it. */
    fun clickText(root: View, text: String) {
        var view: View = findText(root, text) ?: throw AssertionError("no \"$text\" on screen")
        // If no ancestor is clickable, the loop stops at the root, and performClick is called on
        // the root.
        while (!view.isClickable && view.parent is View) view = view.parent as View
        view.performClick()
        idle()
    }

    /**
     * Taps [view] as a finger does: a touch at its centre goes down through [view]'s window, to
     * whatever lies on top there.
     */
    fun touch(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // DOWN and UP share one timestamp, so the pair reads as a tap, not a long press.
            val event = MotionEvent.obtain(time, time, action, x, y, 0)
            view.rootView.dispatchTouchEvent(event)
            event.recycle()
        }
        // One second of looper time lets click handlers and any animations they start run to
        // completion.
        idle(1000)
    }

    /** Saves what [view] shows as target/screens/[name].png (needs GraphicsMode NATIVE). */
    fun screenshot(view: View, name: String) {
        idle()
        // The view must already be laid out. A width or height of 0 makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val dir = File("target/screens").apply { mkdirs() }
        // PNG is lossless, so the quality argument of 100 makes no difference to the file.
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
