// Stand-in for RollingText's strategies (com.yy.mobile.rollingtextview): which characters a column rolls through.
package com.yy.mobile.rollingtextview.strategy

/** Gives the characters one column shows, in order, while it rolls from one character to another. */
fun interface CharOrderStrategy {
    /** [orders] are the character orders added to the view; '\u0000' stands for no character. */
    fun rollingChars(from: Char, to: Char, orders: List<CharSequence>): List<Char>
}

object Strategy {
    /**
     * Rolls straight from [from] to [to] through the characters between them in the first order
     * holding both, up or down; a character outside every order is swapped in one step.
     */
    @JvmStatic
    fun NormalAnimation(): CharOrderStrategy = CharOrderStrategy { from, to, orders ->
        val order = orders.firstOrNull { from in it && to in it }
        if (order == null) {
            listOf(from, to)
        } else {
            val start = order.indexOf(from)
            val end = order.indexOf(to)
            val range = if (start <= end) start..end else start downTo end
            range.map { order[it] }
        }
    }
}
