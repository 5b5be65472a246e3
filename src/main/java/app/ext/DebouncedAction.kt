/*
 * Runs action unless it last ran under interval milliseconds ago by elapsedRealtime; with 500,
 * calls at 1000, 1300 and 1500 run, drop, run.
 */
package app.ext

import android.os.SystemClock

/**
 * 防抖动作：距上次执行不足 [interval] 毫秒的调用被忽略
 */
class DebouncedAction(private val action: () -> Unit, private val interval: Long = 500L) {
    private var lastRunTime = 0L

    fun run() {
        val now = SystemClock.elapsedRealtime()
        if (lastRunTime == 0L || now - lastRunTime >= interval) {
            lastRunTime = now
            action()
        }
    }
}
