/*
 * Orders messages by msgTime, earliest first; equal times compare as 0.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.ui

import com.hyphenate.chat.EMMessage

class MsgTimeComparator : Comparator<EMMessage> {
    override fun compare(o1: EMMessage, o2: EMMessage): Int {
        return o1.msgTime.compareTo(o2.msgTime)
    }

}
