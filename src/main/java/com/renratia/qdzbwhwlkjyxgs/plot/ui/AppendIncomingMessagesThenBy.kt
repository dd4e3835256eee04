/*
 * Runs the wrapped comparator first, and only when it reports a tie falls back to comparing msgId
 * values, so equal times still get a fixed order.
 */
package com.renratia.qdzbwhwlkjyxgs.plot.ui

import com.hyphenate.chat.EMMessage

import java.util.Comparator

class AppendIncomingMessagesThenBy(private val thenBy: Comparator<EMMessage>) : Comparator<EMMessage> {
    override fun compare(first: EMMessage, second: EMMessage): Int {
        val c = thenBy.compare(first, second)
        if (c != 0) {
            return c
        } else return compareValues(first.msgId, second.msgId)
    }
}
