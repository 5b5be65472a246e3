/*
 * Declares a single no-argument click callback for a title bar view.
 */
package app.ui.salary.listener

interface TitleBarViewListener {
    fun onClick()
}
