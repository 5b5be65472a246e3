/*
 * Subclasses implement bindingInflater; onCreateView stores the result in binding and returns its
 * root, which the Fragment framework adds to container.
 */
package com.mz.overtime.free.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Fragment 基类：在 onCreateView 中创建 ViewBinding 并返回其根布局
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    protected lateinit var binding: VB

    /**
     * container is for layout parameters only; attaching the root here as well would give it a
     * second parent.
     */
    abstract fun bindingInflater(inflater: LayoutInflater, container: ViewGroup?): VB

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = bindingInflater(inflater, container)
        return binding.root
    }
}
