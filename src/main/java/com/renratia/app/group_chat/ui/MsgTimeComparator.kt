/*
 * Sorts EMMessage values by msgTime in ascending order, so earlier messages come first.
 */
package com.renratia.app.group_chat.ui

import com.hyphenate.chat.EMMessage

class MsgTimeComparator : Comparator<EMMessage> {
         override fun compare(emMessage: EMMessage, emMessage1: EMMessage): Int {
             return compareValues(emMessage.msgTime, emMessage1.msgTime)
         }
     }
