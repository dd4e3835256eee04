/*
 * Orders messages by the given comparator and breaks its ties by msgId, so messages it rates equal
 * still get a fixed order.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.ui

import com.hyphenate.chat.EMMessage

class MsgThenIdComparator(private val thisThenBy: Comparator<in EMMessage>) : Comparator<EMMessage> {
    override fun compare(o1: EMMessage, o2: EMMessage): Int {
        val res = thisThenBy.compare(o1, o2)
        return if (res != 0) res else compareValues(o1.msgId, o2.msgId)
    }
}
