/*
 * Hosts a calendar-record fragment and a statistics fragment on one screen, switched through a
 * bottom tab view. The start helpers put a jump type and an optional anchor time into the intent.
 * onCreated reads those extras, picks the first tab, then sets up the tab listener, tab labels and
 * fragments, and shows the chosen tab. initFragments must run before showFragment, because
 * showFragment indexes mFragments. Each tab selection logs an exposure event, changes the status
 * bar font color and swaps the visible fragment.
 */
package com.mz.overtime.free.ui.statistics

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.mz.overtime.free.R
import app.overtime.salary.EventTracker
import com.mz.overtime.free.base.BaseCompatActivity
import app.event.result.IntentResultLauncher
import com.mz.overtime.free.common.result.ResultLauncher
import app.web.tag.StatisticsType
import com.mz.overtime.free.databinding.ActivityRecordStatisticsBinding
import app.repo.sp.AttendanceConfig
import com.mz.overtime.free.ui.main.widget.BottomTabView
import com.mz.overtime.free.ui.splash.SplashActivity
import com.mz.overtime.free.ui.statistics.fragment.CalendarRecordFragment
import com.mz.overtime.free.ui.statistics.fragment.CalendarStatisticsFragment
import com.blankj.utilcode.util.ActivityUtils
import com.gyf.immersionbar.ImmersionBar

class RecordStatisticsActivity : BaseCompatActivity<ActivityRecordStatisticsBinding>(),
    IntentResultLauncher {

    /**
     * The parent finish runs first. When ActivityUtils.getActivityList() holds at most one entry, the splash screen is then
     * started in a new, cleared task.
     */
    override fun finish() {
        super.finish()
        if (ActivityUtils.getActivityList().size <= 1) {
            val intent = Intent(this, SplashActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        }
    }

    /**
     * TYPE_CALENDAR_SHOW_NOTEBOOK_DIALOG opens the calendar tab just as TYPE_CALENDAR does, but
     * its raw value is passed on to CalendarRecordFragment.newInstance, which receives currentType
     * unchanged.
     */
    companion object {
        const val TYPE_CALENDAR = 1
        const val TYPE_STATISTICS = 2
        const val TYPE_CALENDAR_SHOW_NOTEBOOK_DIALOG=3
        private const val EXTRA_JUMP_RECORD_STATISTICS = "extra_jump_record_statistics"

        private const val EXTRA_CURRENT_TIME = "extra_current_time"

        private const val TAG_CALENDAR_RECORD = "tag_calendar_record"
        private const val TAG_CALENDAR_STATISTICS = "tag_calendar_statistics"

        /**
         * @param mJumpType 进入的码交所在的fragment   （TYPE_CALENDAR 日历 、 TYPE_STATISTICS 统计）
         */
        fun start(context: Context, mJumpType: Int) {
            val intent = Intent(context, RecordStatisticsActivity::class.java)
            intent.putExtra(
                EXTRA_JUMP_RECORD_STATISTICS,
                mJumpType
            )
            context.startActivity(intent)
        }

        /**
         * @param mJumpType 进入的码交所在的fragment   （TYPE_CALENDAR 日历 、 TYPE_STATISTICS 统计）
         * @param currentTime 定位的当前时间
         */
        fun start(context: Context, mJumpType: Int, currentTime: Long) {
            // currentTime is read back as epoch milliseconds, since onCreated falls back to
            // System.currentTimeMillis() when it is absent.
            val intent = Intent(context, RecordStatisticsActivity::class.java)
            intent.putExtra(EXTRA_CURRENT_TIME, currentTime)
            intent.putExtra(
                EXTRA_JUMP_RECORD_STATISTICS,
                mJumpType
            )
            context.startActivity(intent)
        }
    }

    /**
     * 记录按钮位置
     */
    private var postion = 0

    /**
     * 上一个按钮
     */
    private var prePosition = -1

    /**
     * Defaults to the calendar tab. It is overwritten in onCreated and then handed to
     * CalendarRecordFragment.newInstance.
     */
    private var currentType: Int = TYPE_CALENDAR

    /**
     * 定位当前时间
     */
    private var currentTime: Long =
        System.currentTimeMillis()



    override fun onCreated(savedInstanceState: Bundle?) {

        // Registered before anything else, so the launcher property returns a value once onCreated
        // has run; before that it returns null.
        resultLauncher = ResultLauncher.register(this)

        intent.apply {
            // With no "push_enter_tag" extra, or an empty one, the extras are read as Int and Long
            // as the start helpers wrote them. Otherwise they are read as strings and parsed, and
            // a missing value falls back to the calendar tab and the current time.
            if (TextUtils.isEmpty(getStringExtra("push_enter_tag"))) {
                currentType = getIntExtra(
                    EXTRA_JUMP_RECORD_STATISTICS,
                    TYPE_CALENDAR
                )
                currentTime =
                    getLongExtra(EXTRA_CURRENT_TIME, System.currentTimeMillis())

            } else {
                // Push 进入
                currentType = getStringExtra(
                    EXTRA_JUMP_RECORD_STATISTICS
                )?.toInt() ?: TYPE_CALENDAR
                currentTime =
                    getStringExtra(
                        EXTRA_CURRENT_TIME
                    )?.toLong() ?: System.currentTimeMillis()
            }

        }
        // postion is the tab index and prePosition is the tab to hide. A type outside the three
        // constants keeps the field defaults 0 and -1, so the calendar tab is shown and no
        // exposure event is logged.
        when (currentType) {
            TYPE_CALENDAR -> {
                postion = 0
                prePosition = -1
                recordStatistics()
            }
            TYPE_STATISTICS -> {
                postion = 1
                // prePosition 0 makes showFragment hide the calendar fragment while it shows the
                // statistics fragment at index 1.
                prePosition = 0
                statisticsBuriedPoint()
            }
            TYPE_CALENDAR_SHOW_NOTEBOOK_DIALOG->{
                postion = 0
                prePosition = -1
                recordStatistics()
            }

        }

        initListener()
        initView()
        initFragments()
        // For the calendar case, showFragment(0, -1) shows index 0 and skips hiding, because -1
        // means no previous tab.
        showFragment(postion, prePosition)
        binding.tabView.setCurrPosition(postion)
    }

    private fun initFragments() {
        // Looking fragments up by tag first reuses the instances the manager restored after
        // recreation, so a second copy is not added. Adding home first and statistics second makes
        // list indexes 0 and 1 match tab positions.
        val homeFragment = mManager.findFragmentByTag(TAG_CALENDAR_RECORD)
            ?: CalendarRecordFragment.newInstance(currentType, currentTime)
        val staticsFragment = mManager.findFragmentByTag(TAG_CALENDAR_STATISTICS)
            ?: CalendarStatisticsFragment.newInstance(currentTime)

        mFragments.add(homeFragment)
        mFragments.add(staticsFragment)
        mManager.beginTransaction().apply {
            if (!homeFragment.isAdded) add(R.id.s3, homeFragment, TAG_CALENDAR_RECORD)
            // Capping both fragments at CREATED keeps them from starting or resuming while hidden.
            // Only showFragment raises the selected one to RESUMED.
            setMaxLifecycle(homeFragment, Lifecycle.State.CREATED)
            if (!staticsFragment.isAdded) add(R.id.s3, staticsFragment, TAG_CALENDAR_STATISTICS)
            setMaxLifecycle(
                staticsFragment, Lifecycle.State.CREATED
            )
            hide(homeFragment)
            hide(staticsFragment)
            // This commit is queued before the one showFragment makes next, so the add and hide
            // steps apply first and the show step follows.
            commitAllowingStateLoss()
        }
    }

    /**
     * The list index equals the tab position; it is filled only by initFragments.
     */
    private val mFragments = arrayListOf<Fragment>()

    private val mManager = supportFragmentManager

    private fun initListener() {
        binding.tabView.setOnTabSelectedListener(object : BottomTabView.OnTabSelectedListener {

            override fun onTabReselected(position: Int) {
            }

            override fun onTabSelected(position: Int, prePosition: Int) {
                Log.e("RecordStatistics", "postion :${position}")
                // Position 0 uses dark status bar icons and position 1 uses light ones. Any other
                // position logs nothing and changes no color, and showFragment then ignores it
                // because it is not below the list size.
                when (position) {
                    0 -> {
                        recordStatistics()
                        setStatusBarIconColor(true)
                    }
                    1 -> {
                        statisticsBuriedPoint()
                        setStatusBarIconColor(false)
                    }

                }
                showFragment(position, prePosition)
            }
        })
    }

    /**
     * 切换fragment显示
     */
    private fun showFragment(position: Int, prePosition: Int) {

        val trans = mManager.beginTransaction()
        // For example, moving from tab 0 to tab 1 raises fragment 1 to RESUMED, shows it and hides
        // fragment 0. Passing the same position twice, or a position past the list, commits no
        // transaction.
        if (position < mFragments.size && position != prePosition) {
            trans.setMaxLifecycle(mFragments[position], Lifecycle.State.RESUMED)
            trans.show(mFragments[position])
            // 防止越界异常
            if (prePosition != -1 && prePosition < mFragments.size)
                trans.hide(mFragments[prePosition])
            trans.commitAllowingStateLoss()
        }
    }

    private fun initView() {
        binding.tabView.setFirstTab(R.drawable.Y5, getString(R.string.y2))
        binding.tabView.setSecondTab(R.drawable.b6, getString(R.string.K4))
    }

    /**
     * 日历模块埋点
     */
    private fun recordStatistics() {
        EventTracker.customEvent(
            "calendar_day_show",
            "日历模块曝光",
            "calendar_page"
        )

    }


    /**
     * 统计模块埋点
     */
    private fun statisticsBuriedPoint() {

        // The statistics exposure event depends on the saved work type: hourly and standard types
        // each log their own event, and any other type logs none.
        when (AttendanceConfig.getWorkType()) {
            StatisticsType.WORK_HOUR -> EventTracker.customEvent(
                "statistics_hourlystatis_show",
                "小时工统计曝光",
                "statistics_page"
            )
            StatisticsType.WORK_STANDARD -> EventTracker.customEvent(
                "satandstatis_show",
                "标准工统计曝光",
                "statistics_page"
            )
            else -> {

            }
        }
    }

    /**
     * 设置状态栏
     * @param dark 是否深色字体
     */
    private fun setStatusBarIconColor(dark: Boolean) {
        // The bar color and fitsSystemWindows are applied again on every call; only the dark-font
        // flag differs between tabs.
        ImmersionBar.with(this)
            .statusBarColor(R.color.C5)
            .fitsSystemWindows(true)
            .statusBarDarkFont(dark)
            .init()
    }

    override fun bindingInflater(inflater: LayoutInflater): ActivityRecordStatisticsBinding = ActivityRecordStatisticsBinding.inflate(inflater)

    private var resultLauncher: ResultLauncher? = null
    /**
     * Returns whatever onCreated registered, and null if it is read earlier.
     */
    override val launcher: ResultLauncher?
        get() = resultLauncher
}
