package com.renratia.qdzbwhwlkjyxgs.mine.ui

/**
 * A Comparator that orders strings by their `length` in descending order.
 *
 * The compare method returns a negative value, zero, or positive value (as required by Comparator)
 * indicating that `a` is longer than, as long as, or shorter than `b`.
 */
class HighlightBadContentSortedByDescending<T> : Comparator<T> {
    /**
     * Compares two strings by their `length` in descending order.
     *
     * @param a the first string to compare
     * @param b the second string to compare
     * @return a negative value if `a.length` is greater than `b.length`, zero if equal,
     *         or a positive value if `a.length` is less than `b.length` (descending order)
     */
    override fun compare(a: T, b: T): Int = compareValues((b as String).length, (a as String).length)
}
