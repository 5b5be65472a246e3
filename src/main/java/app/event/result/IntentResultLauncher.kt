/*
 * Default launch passes the intent to launcher. When launcher is null, nothing starts and callback
 * never runs.
 */
package app.event.result

import android.content.Intent
import com.mz.overtime.free.common.result.ResultLauncher

interface IntentResultLauncher {
    val launcher: ResultLauncher?
     fun launch(intent: Intent, callback: (Intent?) -> Unit) {
        launcher?.launchIntentForResult(intent, callback)
    }
}
