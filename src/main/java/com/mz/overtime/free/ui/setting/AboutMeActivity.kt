package com.mz.overtime.free.ui.setting

import android.os.Bundle
import android.view.LayoutInflater
import com.mz.overtime.free.R
import com.mz.overtime.free.base.BaseCompatActivity
import com.mz.overtime.free.databinding.ActivityAboutMeBinding
import com.mz.overtime.free.ui.setting.widget.KeyValueView
import e.c.a.c.q
import e.i.a.i_2
import app.ext.f_2

class AboutMeActivity : BaseCompatActivity<ActivityAboutMeBinding>() {
    override fun immersionBar() {
        i_2.Y2(this)
            .g1(R.color.C5)
            .s1(true)
            .C2( true)
            .P0()
    }

    override fun onCreated(savedInstanceState: Bundle?) {
        initListener()
        // Fixed text, not read from the installed package, so it does not follow the package's
        // version.
        binding.tvVersionName.text = "1.0.2"
    }

    private fun initListener() {
        // Both rows share the same long-press handling and read their own rightValue at press
        // time, so whatever value is shown then is the one used.
        binding.kvEmail.longClickListener = object : KeyValueView.OnLongClickListener {
            override fun onLongClick() {
                f_2.a("复制成功")
                q.c(binding.kvEmail.rightValue)
            }
        }
        binding.kvQq.longClickListener = object : KeyValueView.OnLongClickListener {
            override fun onLongClick() {
                f_2.a("复制成功")
                q.c(binding.kvQq.rightValue)
            }
        }
    }

    override fun bindingInflater(inflater: LayoutInflater): ActivityAboutMeBinding {
        return ActivityAboutMeBinding.inflate(inflater)
    }
}
