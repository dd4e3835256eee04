/*
 * Compares dotted version strings segment by segment as integers, returning 1, -1 or 0.
 */
package com.renratia.qdzbwhwlkjyxgs.util

object VersionUtil {
    fun compareVersion(v1: String, v2: String): Int {
        if (v1 == v2) return 0
        val a1 = v1.split(".")
        val a2 = v2.split(".")
        var i = 0
        val len = maxOf(a1.size, a2.size)
        while (i < len) {
            // Missing or non-numeric segments count as 0, so "1.2" equals "1.2.0" and "1.10" is
            // greater than "1.9".
            val s1 = a1.getOrNull(i)?.toIntOrNull() ?: 0
            val s2 = a2.getOrNull(i)?.toIntOrNull() ?: 0
            when {
                s1 > s2 -> return 1
                s1 < s2 -> return -1
            }
            i++
        }
        return 0
    }
}
