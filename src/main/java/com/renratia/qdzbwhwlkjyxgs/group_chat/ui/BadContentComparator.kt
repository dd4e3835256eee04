/*
 * Orders integer ranges ascending by start index; where a range ends never matters.
 */
package com.renratia.qdzbwhwlkjyxgs.group_chat.ui

import java.util.Comparator

class BadContentComparator : Comparator<IntRange> {
    override fun compare(rangeA: IntRange, rangeB: IntRange): Int = compareValues(rangeA.first, rangeB.first)
}
