/*
 * Checks that ResultLauncher passes a result's Intent to the launch callback only for RESULT_OK.
 * The launcher is registered on the activity before setup() creates it. Each launch then gets a
 * result through the activity's own result dispatch.
 */
package com.mz.overtime.free.common.result

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ResultLauncherTest {

    @Test
    fun callbackGetsTheDataOnlyForResultOk() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        // Registration happens while the activity is still uncreated, before setup().
        val launcher = ResultLauncher.register(controller.get())
        val activity = controller.setup().get()
        val request = Intent("test.PICK")
        var received: Intent? = null

        launcher.launchIntentForResult(request) { received = it }
        // The result is matched to the launch by the request intent.
        shadowOf(activity).receiveResult(request, Activity.RESULT_CANCELED, Intent().putExtra("v", 1))
        assertNull(received)

        // The second launch gives a new callback, which this time receives the OK result.
        launcher.launchIntentForResult(request) { received = it }
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent().putExtra("v", 2))
        assertEquals(2, received!!.getIntExtra("v", 0))
    }
}
