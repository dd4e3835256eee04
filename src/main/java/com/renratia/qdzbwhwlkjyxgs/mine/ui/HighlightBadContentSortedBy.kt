package com.renratia.qdzbwhwlkjyxgs.mine.ui

/**
 * Orders IntRanges by their start only, and ranges with the same start compare as 0. Any element
 * that is not an IntRange throws ClassCastException.
 */
class HighlightBadContentSortedBy<T> : Comparator<T> {
    /**
     * Compares two ranges by their start and returns an integer indicating their relative order.
     *
     * Implementations should return:
     * - 负数 when `a` is less than `b`,
     * - 0 when `a` equals `b`,
     * - 正数 when `a` is greater than `b`.
     *
     * @return `a` 小于 `b` 返回负数，等于返回 0，大于返回正数。
     */
    override fun compare(a: T, b: T): Int = compareValues((a as IntRange).first, (b as IntRange).first)
}
