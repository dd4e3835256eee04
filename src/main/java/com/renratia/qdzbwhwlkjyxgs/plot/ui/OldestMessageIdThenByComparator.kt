/*
 * Sorts messages by the given thenBy comparator first, and compares msgId only when thenBy reports
 * a tie.
 */
package com.renratia.qdzbwhwlkjyxgs.plot.ui

import com.hyphenate.chat.EMMessage

class OldestMessageIdThenByComparator(
    private val thenBy: java.util.Comparator<EMMessage>,
) : Comparator<EMMessage> {
    override fun compare(a: EMMessage, b: EMMessage): Int {
        val byComparator = thenBy.compare(a, b)
        if (byComparator != 0) return byComparator
        return compareValues(a.msgId, b.msgId)
    }
}
