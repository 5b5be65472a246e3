/*
 * Process lifecycle observer that sends the app back to SplashActivity when it returns to the
 * foreground after being away longer than AdConfig.refreshIntervalSeconds. onStop records when the
 * app left the foreground, and onStart measures the gap from that stored time.
 */
package com.mz.overtime.free.common

import android.content.Intent
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.mz.overtime.free.App
import com.mz.overtime.free.ui.splash.SplashActivity
import app.repo.sp.AdConfig
import com.blankj.utilcode.util.ActivityUtils
import timber.log.Timber

class AppLifecycle: DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        Timber.i("AppOnStart->")
        checkRefresh()
    }

    /**
     * 检查刷新
     */
    private fun checkRefresh() {
        try {
            val currentTime = System.currentTimeMillis()
            val diffTime = currentTime - AdConfig.lastRefreshTime
            // Converts the interval to milliseconds; for example, an interval of 30 refreshes only
            // when more than 30000 ms have passed, since the comparison is strictly greater.
            val isRefresh = diffTime > AdConfig.refreshIntervalSeconds * 1000
            Timber.i("isRefresh:${diffTime},${AdConfig.refreshIntervalSeconds * 1000}")
            if (!isRefresh) return

            val topActivity = ActivityUtils.getTopActivity()

            // No relaunch when the splash screen is already on top.
            if (topActivity is SplashActivity) return

            Timber.i("isRefresh:topActivity:$topActivity, start")
            val intent = Intent(App.getInstance(), SplashActivity::class.java).apply {
                // NEW_TASK is required to start an activity from the application context;
                // CLEAR_TASK drops the existing activities so the splash screen begins a fresh
                // stack.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }

            App.getInstance().startActivity(intent)
        } catch (e: Exception) {
            // Any failure is only printed, so onStart cannot crash the app.
            e.printStackTrace()
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        Timber.i("AppOnStop->")
        AdConfig.lastRefreshTime = System.currentTimeMillis()
    }
}
