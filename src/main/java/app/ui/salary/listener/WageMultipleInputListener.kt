package app.ui.salary.listener

/**
 * 倍率输入回调
 */
interface WageMultipleInputListener {
    /**
     * 获取到倍率
     * @param multiple 输入的倍率
     */
    fun onMultipleResult(multiple: Double)
}
