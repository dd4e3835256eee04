/*
 * Sorts by the delegate comparator, then breaks ties by message id. A null delegate or a
 * non-EMMessage element makes compare throw.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.ui

import com.hyphenate.chat.EMMessage
import java.util.Comparator

class OldestMessageIdComparator<T>(private val delegate: Comparator<T>?) : Comparator<T> {
    override fun compare(p0: T, p1: T): Int {
        val result = delegate!!.compare(p0, p1)
        if (result != 0) return result
        return compareValues((p0 as EMMessage).msgId, (p1 as EMMessage).msgId)
    }
}
