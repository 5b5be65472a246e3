/*
 * Keeps one wrapped Observer per LifecycleOwner and sends each value given to dispatchValue to
 * every registered observer on the main thread. observe wraps the observer in a
 * LifecycleBoundObserver and adds it to both the map and the owner's lifecycle. Once that
 * lifecycle reaches DESTROYED, the wrapper calls removeObserver, which undoes both registrations.
 */
package com.mz.overtime.free.repo.value

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import java.util.concurrent.ConcurrentHashMap
import timber.log.Timber

abstract class BaseDataFlow<T> {

    /**
     * 观察者属性
     */
    private val observers: ConcurrentHashMap<LifecycleOwner, LifecycleBoundObserver> =
        ConcurrentHashMap<LifecycleOwner, LifecycleBoundObserver>()

    /**
     * 主线程handler
     */
    private val mainHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * 刷新数据（发送消息到主线程，通知所有观察者数据变化）
     *
     * @param data
     */
    fun dispatchValue(data: T) {
        // Delivery happens later on the main thread, so it reaches the observers registered when
        // the runnable runs, whatever each owner's current state.
        mainHandler.post(Runnable {
            observers.entries.forEach {
                val observer = it.value
                observer.observer.onChanged(data)
            }
        })
    }

    /**
     * 订阅数据变化
     *
     * @param owner    LifecycleOwner
     * @param observer Observer
     */
    open fun observe(owner: LifecycleOwner, observer: Observer<T>) {
        // 已销毁的owner不再订阅
        if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return

        // 避免重复添加
        if (observers.containsKey(owner)) return
        // A second observe call with the same owner is dropped above, even with a different
        // observer, until removeObserver runs for that owner.
        val wrapper: LifecycleBoundObserver = LifecycleBoundObserver(owner, observer)
        observers[owner] = wrapper
        owner.lifecycle.addObserver(wrapper)
    }

    /**
     * 生命周期观察者，用于监听在什么时机取消订阅
     *
     * @property owner LifecycleOwner
     * @property observer [Observer]
     */
    inner class LifecycleBoundObserver(
        private val owner: LifecycleOwner, val observer: Observer<T>
    ) : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            val currentState: Lifecycle.State = owner.lifecycle.currentState
            // Checks the bound owner's state rather than the event, so cleanup happens on the
            // first callback after the owner reaches DESTROYED.
            if (currentState == Lifecycle.State.DESTROYED) {
                removeObserver(owner)
            }
        }
    }

    /**
     * 移除观察者
     *
     * @param owner
     */
    fun removeObserver(owner: LifecycleOwner) {
        Timber.i("DataFlow removeObserver:$owner")
        // Returns early when the owner was never registered or was already removed, so a second
        // call does nothing.
        val wrapper: LifecycleBoundObserver = observers.remove(owner) ?: return
        wrapper.let {
            owner.lifecycle.removeObserver(it)
        }
    }
}
