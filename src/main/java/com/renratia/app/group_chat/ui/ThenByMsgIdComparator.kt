/*
 * Wraps another EMMessage comparator and breaks its ties by msgId. For example, when it wraps
 * MsgTimeComparator, two messages with the same msgTime are placed in msgId order.
 */
package com.renratia.app.group_chat.ui

import com.hyphenate.chat.EMMessage

class ThenByMsgIdComparator(private val previous: Comparator<EMMessage>) : Comparator<EMMessage> {
         override fun compare(emMessage: EMMessage, emMessage1: EMMessage): Int {
             val previousResult = previous.compare(emMessage, emMessage1)
             if (previousResult != 0) return previousResult
             return compareValues(emMessage.msgId, emMessage1.msgId)
         }
     }
