/*
 * Comparator that uses a wrapped comparator first and breaks its ties by EMMessage msgId.
 */
package com.renratia.qdzbwhwlkjyxgs.group_chat.ui

import com.hyphenate.chat.EMMessage

import java.util.Comparator

class HistoryIdComparator<T>(private val thenByComparator: Comparator<T>) : Comparator<T> {
    override fun compare(o: T, o1: T): Int {
        val result = thenByComparator.compare(o, o1)
        if (result != 0) return result
        // These casts run only on ties, and they throw unless both items are EMMessage.
        val m0 = o as EMMessage
        val m1 = o1 as EMMessage
        return compareValues(m0.msgId, m1.msgId)
    }
}
