/*
 * startup has to run before init, because init reads the consent flag from AttendanceConfig, whose
 * values live in MMKV and need MMKV.initialize first. While consent is still needed, init returns
 * without setting sdkStarted, so a later call after setPrivacyAgreeNeeded(false) starts
 * TalkingData and TTAdSdk; every call after that returns at once.
 */
package app.init

import android.app.Application
import android.content.Context
import app.repo.sp.AttendanceConfig
import com.blankj.utilcode.util.Utils
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.mz.overtime.free.BuildConfig
import com.tencent.mmkv.MMKV
import com.tendcloud.tenddata.TalkingDataSDK
import timber.log.Timber

/**
 * 应用初始化：startup 做本地存储、日志、工具类的准备；init 在用户同意隐私政策后启动统计与广告 SDK。
 */
object AppInit {

    private const val TD_APP_ID = "YOUR_TALKING_DATA_APP_ID"
    private const val CSJ_APP_ID = "YOUR_CSJ_APP_ID"

    /**
     * Set once the SDKs are started, so a second init (after consent) does nothing.
     */
    private var sdkStarted = false

    @JvmStatic
    fun startup(app: Application) {
        MMKV.initialize(app)
        // The forest outlives the Application (e.g. one per test), so a tree is planted once.
        if (Timber.treeCount == 0) {
            Timber.plant(Timber.DebugTree())
        }
        Utils.init(app)
    }

    /**
     * Starts nothing while the privacy consent is still needed.
     */
    @JvmStatic
    @Synchronized
    fun init(context: Context) {
        if (sdkStarted || AttendanceConfig.CurrentUser.isPrivacyAgreeNeeded()) {
            return
        }
        sdkStarted = true
        // TalkingData receives the build flavour from getChannel as its channel.
        TalkingDataSDK.init(context, TD_APP_ID, getChannel(), "")
        TTAdSdk.init(context, CSJ_APP_ID)
    }

    /**
     * Both getters read build-time constants, so their values never change while the app runs.
     */
    @JvmStatic
    fun getChannel(): String = BuildConfig.FLAVOR

    @JvmStatic
    fun isDebug(): Boolean = BuildConfig.DEBUG
}
