/*
 * Sorts strings longest first by swapping the arguments: "abc" against "a" gives a negative
 * result, and equal lengths give 0.
 */
package com.renratia.qdzbwhwlkjyxgs.group_chat.ui

import java.util.Comparator

/**
 * 敏感词按长度降序排序
 */
class BadContentLengthComparator<T> : Comparator<String> {
    override fun compare(a: String, b: String): Int = b.length.compareTo(a.length)
}
