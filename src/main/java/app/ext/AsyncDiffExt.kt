/*
 * Builds an AsyncDifferConfig from an item callback so list diffs run on the Default coroutine
 * dispatcher's threads.
 */
package app.ext

import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor

//给 itemCallback 一个 asConfig 扩展方法
fun <T> DiffUtil.ItemCallback<T>.asConfig(): AsyncDifferConfig<T> {
    return AsyncDifferConfig.Builder(this)
        // 在协程调度器转换出的线程池上做后台 diff 计算
        .setBackgroundThreadExecutor(Dispatchers.Default.asExecutor())
        .build()
}
