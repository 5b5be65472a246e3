/*
 * Offers an eleven-digit mobile number check and number formatting that turns zero or negative
 * values into an empty string.
 */
package app.ext

import java.util.regex.Pattern

fun String.isPhoneNum(): Boolean {
    return if (length != 11) {
        false
    } else {
        val p = Pattern.compile("^((13[0-9])|(14[0-9])|(15([0-9]))|(166)|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}$")
        val m = p.matcher(this)
        m.matches()
    }
}


/**
 * For example, 0.0 and -1.5 give an empty string, while 2.5 gives "2.5".
 */
fun Double.toStringEmpty() = if (this > 0) this.toString() else ""

fun Int.toStringEmpty() = if (this > 0) this.toString() else ""
