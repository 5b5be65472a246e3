/*
 * Callback that passes a number the user has entered, as a string.
 */
package app.ui.listener

interface NumberInputListener {
    fun onInputNumber(mNumber: String)
}
