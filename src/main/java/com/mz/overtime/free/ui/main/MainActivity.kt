/*
 * Hosts the app's two bottom tabs, "home" and "mine", as fragments that are all added once and
 * then hidden or shown rather than replaced. On creation it registers the result launcher,
 * prepares repository data, gives the tab bar the tabs from MainViewModel, adds the fragments and
 * shows "home". Selecting a tab records a click event, restyles the system bars and shows that
 * tab's fragment. A "jump_type" extra in a new intent switches tabs from outside, and activity
 * results are passed on to every fragment.
 */
package com.mz.overtime.free.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import com.mz.overtime.free.R
import app.overtime.salary.EventTracker
import com.mz.overtime.free.base.BaseCompatActivity
import com.mz.overtime.free.base.BaseFragment
import app.event.result.IntentResultLauncher as ResultLaunch
import com.mz.overtime.free.common.result.ResultLauncher
import com.mz.overtime.free.repo.OvertimeDataRepository
import com.mz.overtime.free.databinding.ActivityMainBinding
import com.mz.overtime.free.ui.main.home.HomeMainFragment
import com.mz.overtime.free.ui.main.mine.MineFragment
import com.gyf.immersionbar.ImmersionBar

class MainActivity : BaseCompatActivity<ActivityMainBinding>(), ResultLaunch {

    private val viewModel: MainViewModel by viewModels()


    /**
     * Keys must equal the tab keys from loadBottomTabData and any "jump_type" extra, because
     * showFragment fails on any other key. After the activity is recreated the manager already
     * holds the restored fragments under these keys, and those are used.
     */
    private val fragments: Map<String, BaseFragment<out ViewBinding>> by lazy {
        mapOf(
            "home" to (supportFragmentManager.findFragmentByTag("home") as? HomeMainFragment ?: HomeMainFragment()),
            "mine" to (supportFragmentManager.findFragmentByTag("mine") as? MineFragment ?: MineFragment()),
        )
    }

    /**
     * Assigned in onCreated, so launcher returns null until then.
     */
    private var resultLauncher: ResultLauncher? = null

    override val launcher: ResultLauncher?
        get() = resultLauncher


    private fun initData() {
        // 初始化数据
        OvertimeDataRepository.apply {
            // The repository is initialized before refreshData is called on it.
            getInstance().initialize()
            getInstance().refreshData()
        }
        val tabs = viewModel.loadBottomTabData()
        binding.layoutBottomTab.setTabData(tabs)
        // Fragments must be added before switchFragment shows one of them.
        initFragments()
        // 默认选中首页
        switchFragment("home")
    }

    private fun initFragments() {
        supportFragmentManager.beginTransaction().run {
            fragments.forEach {
                // After recreation the map holds fragments the manager already has, and adding a
                // fragment twice throws IllegalStateException, so only new ones are added.
                if (!it.value.isAdded) add(R.id.x3, it.value, it.key)
                hide(it.value)
            }
            // Unlike commit, this does not throw if the state is already saved, but the change can
            // be lost when the state is restored.
            commitAllowingStateLoss()
        }
    }

    private fun initListener() {
        // Each tab sets its own status bar font colour. A key other than the two handled here
        // skips tracking and styling, and showFragment then throws.
        binding.layoutBottomTab.setOnTabSelectedListener { key, _ ->
            when (key) {
                "home" -> {
                    EventTracker.clickEvent(
                        "tab_home_click", "首页tab点击", "tab_page"
                    )

                    ImmersionBar.with(this@MainActivity)
                        .statusBarColor(R.color.C5)
                        .navigationBarDarkIcon(true)
                        .navigationBarColor(R.color.T0)
                        .statusBarDarkFont(false)
                        .init()
                }

                "mine" -> {
                    EventTracker.clickEvent(
                        "tab_my_click", "我的tab点击", "tab_page"
                    )

                    ImmersionBar.with(this@MainActivity)
                        .statusBarColor(R.color.C5)
                        .navigationBarColor(R.color.T0)
                        .navigationBarDarkIcon(true)
                        .statusBarDarkFont(true)
                        .init()

                }
            }
            showFragment(key)
        }
    }

    /**
     * Hiding all fragments and showing one in a single transaction leaves exactly one visible. For
     * example, for "mine", both are hidden and then "mine" is shown.
     */
    private fun showFragment(key: String) {
        supportFragmentManager.beginTransaction().run {
            fragments.forEach {
                hide(it.value)
            }
            fragments[key]!!.let {
                show(it)
            }
            commitAllowingStateLoss()
        }
    }

    /**
     * Moves the tab bar highlight as well as the fragment, for changes that do not start with a
     * tap.
     */
    private fun switchFragment(key: String) {
        binding.layoutBottomTab.setCurrentItem(key)
        showFragment(key)
    }

    override fun bindingInflater(inflater: LayoutInflater): ActivityMainBinding {
        return ActivityMainBinding.inflate(inflater)
    }

    override fun onCreated(bundle: Bundle?) {
        resultLauncher = ResultLauncher.register(this)
        initData()
        initListener()

    }

    override fun immersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.C5)
            .navigationBarDarkIcon(true)
            .statusBarDarkFont(false)
            .init()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        // For example, "jump_type" = "mine" opens the mine tab on the activity already running.
        // Without the extra, nothing changes.
        intent?.getStringExtra("jump_type")?.let {
            switchFragment(it)
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Hidden fragments receive the result too, so each one has to check requestCode itself.
        if (supportFragmentManager.fragments.isNotEmpty()) {
            supportFragmentManager.fragments.forEach {
                it.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

}
