/*
 * Orders strings longest first; strings of equal length compare as equal.
 */
package com.renratia.qdzbwhwlkjyxgs.group_chat.ui

import java.util.Comparator

class BadContentDescendingComparator : Comparator<String> {
    override fun compare(tag1: String, tag2: String): Int = compareValues(tag2.length, tag1.length)
}
