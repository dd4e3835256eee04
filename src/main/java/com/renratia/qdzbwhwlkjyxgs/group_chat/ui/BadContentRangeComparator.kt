/*
 * Orders int ranges by start index only, so ranges with the same start compare equal whatever
 * their end.
 */
package com.renratia.qdzbwhwlkjyxgs.group_chat.ui

import java.util.Comparator

/**
 * 敏感词范围数组排序比较器，按 first 升序排列
 */
class BadContentRangeComparator<T> : Comparator<IntRange> {
    override fun compare(a: IntRange, b: IntRange): Int = a.first.compareTo(b.first)
}
