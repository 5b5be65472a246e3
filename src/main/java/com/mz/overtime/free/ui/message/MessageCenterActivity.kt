/*
 * Shows the push-message inbox and keeps it in step with the repository. onCreated logs an
 * exposure event, styles the system bars, attaches the adapter to the list and only then wires
 * listeners, so the adapter is in place before the LiveData observer delivers a list. Each
 * emission from pushMessages() replaces the adapter's data, toggles the empty-state image and
 * shows the title bar's right action only while some message has status 0. Read marking runs as
 * repository calls in lifecycleScope. The screen never edits the adapter after marking, so any
 * visible change must arrive through the observer.
 */
package com.mz.overtime.free.ui.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.mz.overtime.free.R
import com.mz.overtime.free.base.BaseCompatActivity
import com.mz.overtime.free.databinding.ActivityMessageCenterBinding
import com.mz.overtime.free.repo.OvertimeDataRepository
import com.mz.overtime.free.ui.message.adapter.MessageListAdapter
import app.ui.salary.listener.TitleBarViewListener
import com.mz.overtime.free.ui.statistics.RecordStatisticsActivity
import app.overtime.salary.EventTracker
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.launch

/**
 * Tracks message-list exposure, sets the status bar and fills the list from the repository's push
 * messages; a tap marks the message read and opens statistics for its time.
 */
class MessageCenterActivity : BaseCompatActivity<ActivityMessageCenterBinding>() {

    /**
     * One adapter instance lives for the whole activity; each observer emission swaps its data
     * rather than building a new adapter.
     */
    private val mAdapter = MessageListAdapter()

    private fun initListener() {
        binding.titleBer.setRightTextClickListener(object : TitleBarViewListener {
            override fun onClick() {
                EventTracker.clickEvent("news_allread_click", "消息中心_全部已读点击", "news_page")
                // Launched in lifecycleScope, so the call is cancelled if the activity is
                // destroyed first; the list is not touched here.
                lifecycleScope.launch { OvertimeDataRepository.getInstance().markAllPushMessagesRead() }
            }
        })
        mAdapter.setOnItemClickListener {
            EventTracker.clickEvent("news_list_click", "消息中心_列表点击", "news_page")
            // The null check skips a tap for which no item is found at that position, leaving only
            // the tracking event.
            mAdapter.getItem(it)?.let {
                lifecycleScope.launch { OvertimeDataRepository.getInstance().markPushMessageRead(it.messageId) }
                // Passes 1 and the message's time, and opens the screen without waiting for the
                // read-marking coroutine to finish.
                RecordStatisticsActivity.start(this, 1, it.time)
            }
        }
        // The activity is the lifecycle owner, so updates pause when it stops and the latest list
        // is delivered again when it restarts.
        OvertimeDataRepository.getInstance().pushMessages().observe(this) {
            binding.ivNoData.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
            // Status 0 counts as unread, the same test the adapter uses for its dot; an empty
            // right text hides the mark-all action.
            val unReadList = it.filter { item -> item.status == 0 }
            binding.titleBer.setRightText(if (unReadList.isNotEmpty()) "标为已读" else "")
            mAdapter.setData(it)
        }
    }

    private fun initRv() {
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = mAdapter
        // The RecyclerView's own size does not depend on its contents, so data changes can skip
        // relayout of the list view itself.
        binding.rvList.setHasFixedSize(true)
    }

    override fun bindingInflater(inflater: LayoutInflater): ActivityMessageCenterBinding {
        return ActivityMessageCenterBinding.inflate(inflater)
    }

    override fun onCreated(savedInstanceState: Bundle?) {
        EventTracker.customEvent("news_list_show", "消息中心_列表曝光", "news_page")
        ImmersionBar.with(this)
            .statusBarColor(R.color.C5)
            .navigationBarColor(R.color.T0)
            .fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .init()
        // initRv comes first so the adapter is attached before initListener registers the observer
        // that fills it.
        initRv()
        initListener()
    }
}
