package com.mz.overtime.free.common

import android.content.Intent
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.mz.overtime.free.App
import com.mz.overtime.free.ui.splash.SplashActivity
import app.repo.sp.AdConfig

class AppLifecycle: DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        n.a.b.i("AppOnStart->")
        checkRefresh()
    }

    /**
     * 检查刷新
     */
    private fun checkRefresh() {
        try {
            val currentTime = System.currentTimeMillis()
            val diffTime = currentTime - AdConfig.lastRefreshTime
            // The interval is stored in seconds and multiplied by 1000 to compare in milliseconds.
            // For example, 30 means more than 30000 ms since the last onStop.
            val isRefresh = diffTime > AdConfig.refreshIntervalSeconds * 1000
            n.a.b.i("isRefresh:${diffTime},${AdConfig.refreshIntervalSeconds * 1000}")
            if (!isRefresh) return

            val topActivity = e.c.a.c.a.P()

            // Already on the splash screen, so it is not started again.
            if (topActivity is SplashActivity) return

            n.a.b.i("isRefresh:topActivity:$topActivity, start")
            val intent = Intent(App.getInstance(), SplashActivity::class.java).apply {
                // Starting from the Application context needs NEW_TASK. CLEAR_TASK drops the
                // existing task so the splash becomes its only activity.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }

            App.getInstance().startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        n.a.b.i("AppOnStop->")
        // Records when the app went to the background. checkRefresh measures from this time.
        AdConfig.lastRefreshTime = System.currentTimeMillis()
    }
}
