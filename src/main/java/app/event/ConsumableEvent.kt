/*
 * Wraps a value so it is delivered once: getContentIfNotHandled returns it on the first call and
 * null afterwards, while peekContent always returns it.
 */
package app.event

open class ConsumableEvent<out T>(private val content: T? = null) {

    private var hasBeenHandled = false

    /**
     * 获取消费的事件信息, 如果已经消费了,则返回null
     */
    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) null else {
            hasBeenHandled = true
            content
        }
    }

    /**
     * 事件是否消费
     */
    fun getHasBeenHandled(): Boolean = hasBeenHandled


    fun peekContent(): T? {
        return content
    }

}
