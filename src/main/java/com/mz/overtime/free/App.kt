/*
 * Application subclass that stores itself as a process-wide singleton and does its setup only when
 * running in the process named com.mz.overtime.free. In that process, attachBaseContext calls
 * Reflection.unseal on the base context, and onCreate registers AppLifecycle on the process
 * lifecycle and then runs AppInit.startup and AppInit.init. Any other process skips all of this
 * setup.
 */
package com.mz.overtime.free

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Process
import androidx.lifecycle.ProcessLifecycleOwner
import app.init.AppInit
import com.mz.overtime.free.common.AppLifecycle
import me.weishu.reflection.Reflection

class App: Application() {


    companion object {
        /**
         * Set at the start of onCreate; getInstance throws UninitializedPropertyAccessException if
         * it is called earlier, including from attachBaseContext.
         */
        private lateinit var app: App

        @JvmStatic
        fun getInstance(): App = app
    }

    /**
     * Finds the running process whose pid matches our own; returns an empty string when the
     * service, the list or a match is missing, so the name checks fail and setup is skipped.
     */
    private fun getProcessName(context: Context): String {
        val activityManager = context.getSystemService(ACTIVITY_SERVICE)
        if (activityManager is ActivityManager) {
            val runningAppProcesses = activityManager.runningAppProcesses
                ?: return ""
            for (process in runningAppProcesses) {
                if (process.pid == Process.myPid()) {
                    return process.processName
                }
            }
        }
        return ""
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        if ("com.mz.overtime.free" == getProcessName(this)) {
            Reflection.unseal(base)
        }
    }


    override fun onCreate() {
        super.onCreate()
        app = this
        if ("com.mz.overtime.free" == getProcessName(this)) {
            ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycle())
            AppInit.startup(this)
            AppInit.init(this)
        }

    }






}
