/*
 * Checks 18-character mainland ID numbers and derives whether the holder is an adult. Input is
 * trimmed and uppercased, then its length and digit format are checked. The embedded birthday is
 * parsed and must not be later than today, and the last character must match a weighted checksum.
 * isAdult runs that validation first, then compares the birthday plus eighteen years with today,
 * with both times cleared to midnight.
 */
package com.renratia.qdzbwhwlkjyxgs.util

import java.util.Calendar
import java.util.Locale

object IdCardUtils {

    private const val ID_CARD_LENGTH = 18
    private const val ADULT_AGE = 18

    private val WEIGHT_FACTORS = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
    private val CHECK_CODES = charArrayOf('1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2')

    fun isAdult(cardNum: String, today: Calendar = Calendar.getInstance()): Boolean {
        val normalized = normalize(cardNum)
        if (!isValidMainlandIdCard(normalized, today)) return false
        val birthday = parseBirthday(normalized) ?: return false
        val adultBirthday = (birthday.clone() as Calendar).apply {
            add(Calendar.YEAR, ADULT_AGE)
            clearTime(this)
        }
        val normalizedToday = (today.clone() as Calendar).apply { clearTime(this) }
        // The after test is strict, so someone whose eighteenth birthday is today counts as an
        // adult.
        return !adultBirthday.after(normalizedToday)
    }

    fun isValidMainlandIdCard(cardNum: String, today: Calendar = Calendar.getInstance()): Boolean {
        val normalized = normalize(cardNum)
        if (normalized.length != ID_CARD_LENGTH) return false
        if (!normalized.substring(0, 17).all(Char::isDigit)) return false
        if (!normalized.last().isDigit() && normalized.last() != 'X') return false
        val birthday = parseBirthday(normalized) ?: return false
        // Today is cloned so the caller's Calendar is not changed, and clearing its time lets a
        // birthday of today pass.
        val normalizedToday = (today.clone() as Calendar).apply { clearTime(this) }
        if (birthday.after(normalizedToday)) return false
        // Weighted sum of the first 17 digits selects the expected check character
        var sum = 0
        repeat(WEIGHT_FACTORS.size) { index ->
            sum += (normalized[index] - '0') * WEIGHT_FACTORS[index]
        }
        // For example, a sum of 123 gives 123 % 11 = 2, so the last character must be 'X'.
        return CHECK_CODES[sum % 11] == normalized.last()
    }

    fun normalize(cardNum: String): String = cardNum.trim().uppercase(Locale.ROOT)

    private fun parseBirthday(cardNum: String): Calendar? {
        if (cardNum.length != ID_CARD_LENGTH) return null
        if (!cardNum.substring(0, 17).all(Char::isDigit)) return null

        // Characters 7 to 10 hold the year, 11 to 12 the month and 13 to 14 the day.
        val year = cardNum.substring(6, 10).toIntOrNull() ?: return null
        val month = cardNum.substring(10, 12).toIntOrNull() ?: return null
        val day = cardNum.substring(12, 14).toIntOrNull() ?: return null

        val calendar = Calendar.getInstance().apply {
            // Non-lenient mode makes calendar.time throw for a month of 13 or February 30 instead
            // of rolling over, so parsing returns null.
            isLenient = false
            clear()
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, month - 1)
            set(Calendar.DAY_OF_MONTH, day)
        }
        return try {
            calendar.time
            calendar
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    private fun clearTime(calendar: Calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
    }
}
