/*
 * Subclasses provide bindingInflater and onCreated instead of overriding onCreate, and may
 * override immersionBar to change the status bar style.
 */
package com.mz.overtime.free.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar

/**
 * Activity 基类：创建 ViewBinding 并设为内容，设置状态栏后交给 [onCreated]
 */
abstract class BaseCompatActivity<VB : ViewBinding> : AppCompatActivity() {

    protected lateinit var binding: VB

    abstract fun bindingInflater(inflater: LayoutInflater): VB

    abstract fun onCreated(savedInstanceState: Bundle?)

    /**
     * 默认状态栏：深色字体
     */
    open fun immersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
    }

    /**
     * binding is set before setContentView and onCreated runs last, so onCreated can use binding;
     * reading binding before onCreate throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = bindingInflater(layoutInflater)
        setContentView(binding.root)
        immersionBar()
        onCreated(savedInstanceState)
    }
}
