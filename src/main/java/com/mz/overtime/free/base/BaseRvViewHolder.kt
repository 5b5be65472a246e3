/*
 * A RecyclerView holder around any ViewBinding, with the binding's root as itemView.
 */
package com.mz.overtime.free.base

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class BaseRvViewHolder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)
