/*
 * Formats timestamps into display strings with the device's default locale and time zone, and
 * parses record-time strings back into display form. Several formatters treat values below 10^12
 * as seconds and multiply them by 1000 before formatting. Others expect milliseconds as given.
 * Formatting errors are caught and turned into an empty string. formatRecordTime(String) parses
 * strictly and then hands the result to formatRecordTime(Long). Both that method and
 * getFriendlyTime choose a pattern by comparing the target to today through isSameDay.
 */
package com.renratia.qdzbwhwlkjyxgs.util

import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object TimeUtils {
    const val FORMAT_FULL = "yyyy-MM-dd HH:mm:ss"
    const val FORMAT_YMDHM = "yyyy-MM-dd HH:mm"
    const val FORMAT_YMD = "yyyy-MM-dd"
    const val FORMAT_MD_SLASH = "MM/dd"
    const val FORMAT_HM = "HH:mm"

    const val FORMAT_CN_YMDHM = "yyyy年M月d日 HH:mm"

    const val FORMAT_FULL_SSS = "yyyy-MM-dd HH:mm:ss.SSS"

    const val FORMAT_MD = "MM-dd"
    const val FORMAT_MDHM = "MM-dd HH:mm"

    fun getFriendlyTime(timestamp: Long): String {
        val now = Calendar.getInstance()
        val target = Calendar.getInstance().apply { this.timeInMillis = timestamp }

        val diff = (now.timeInMillis - target.timeInMillis) / 1000

        return when {
            // Today shows only HH:mm, e.g. "09:05".
            isSameDay(now, target) -> format(timestamp, FORMAT_HM)
            // The comparison calendar is today shifted back one day, so yesterday's timestamp
            // gives "昨天 HH:mm"; the add handles month and year boundaries.
            isSameDay(
                Calendar.getInstance().apply { add(Calendar.DATE, -1) },
                target
            ) -> "昨天 ${format(timestamp, FORMAT_HM)}"

            // Same year and other years both fall through to yyyy-MM-dd, so any older timestamp
            // shows its full date.
            now.get(Calendar.YEAR) == target.get(Calendar.YEAR) -> format(
                timestamp,
                FORMAT_YMD
            )

            else -> format(timestamp, FORMAT_YMD)
        }
    }

    fun format(timestamp: Long, pattern: String = FORMAT_FULL): String {
        return try {
            // A new SimpleDateFormat is built per call because instances are not thread-safe to
            // share; an invalid pattern throws and yields "".
            SimpleDateFormat(pattern, Locale.getDefault()).format(Date(timestamp))
        } catch (_: Exception) {
            ""
        }
    }

    /**
     * 格式化日记日期（智能显示今天/具体日期）
     * @param timestamp 时间戳（毫秒或秒）
     * @return 日期字符串，如"今天"、"10月30日"等
     */
    fun formatDiaryDate(timestamp: Long): String {
        return try {
            // Seconds detection: 1700000000 is below 10^12 and becomes 1700000000000 ms, while a
            // 13-digit millisecond value passes unchanged.
            val millis = if (timestamp < 1000000000000L) timestamp * 1000 else timestamp
            val date = Calendar.getInstance().apply { timeInMillis = millis }
            val monthDay =
                "${date.get(Calendar.MONTH) + 1}月${date.get(Calendar.DAY_OF_MONTH)}日"
            // Only a timestamp on today's calendar day gives "今天"; any other day, past or future,
            // gives month and day without zero padding, e.g. "3月5日".
            if (isSameDay(Calendar.getInstance(), date)) {
                "今天"
            } else {
                monthDay
            }
        } catch (_: Exception) {
            ""
        }
    }

    /**
     * 格式化小时分钟（智能识别时间戳单位）
     * @param timestamp 时间戳（毫秒或秒）
     * @param pattern 时间格式模板，默认为"HH:mm"
     * @return 格式化后的时间字符串，异常返回空串
     */
    fun formatHHmm(timestamp: Long, pattern: String = FORMAT_HM): String {
        val millis = if (timestamp < 1000000000000L) timestamp * 1000 else timestamp
        return try {
            SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))
        } catch (_: Exception) {
            ""
        }
    }

    /**
     * 毫秒时间戳 → MM-dd格式（如10-30）
     * @param timestamp 毫秒级时间戳
     * @param pattern 时间格式模板，默认为"MM-dd"
     * @return 格式化后的时间字符串，异常返回空串
     */
    fun formatMonthDay(timestamp: Long, pattern: String = FORMAT_MD): String {
        return try {
            // Expects milliseconds; no seconds detection is applied here, unlike formatHHmm.
            SimpleDateFormat(pattern, Locale.getDefault()).format(Date(timestamp))
        } catch (_: Exception) {
            ""
        }
    }

    // 时长（秒 → 分:秒）
    fun formatDuration(durationMs: Long): String {
        // Negative input is clamped to 0 and the value is split by 60, so 125 gives "02:05";
        // minutes above 99 print with more digits.
        val sec = if (durationMs < 0L) 0L else durationMs
        val minute = sec / 60
        val second = sec % 60
        return String.format("%02d:%02d", minute, second)
    }

    /**
     * 时间戳 → MM/dd格式（如10/30）
     * @param timestamp 时间戳（毫秒或秒）
     * @param pattern 时间格式模板，默认为"MM/dd"
     * @return 格式化后的时间字符串，格式错误返回空串
     */
    fun formatMonthDaySlash(timestamp: Long, pattern: String = FORMAT_MD_SLASH): String {
        val millis = if (timestamp < 1000000000000L) timestamp * 1000 else timestamp
        return try {
            val sdf = SimpleDateFormat(pattern, Locale.getDefault())
            sdf.format(Date(millis))
        } catch (_: Exception) {
            ""
        }
    }


    /**
     * 时间戳转英文月份+日期+年份（如11月17日 -> NOVEMBER17,2025）
     */
    fun formatEnglishMonthDayYear(timestamp: Long): String {
        return try {
            val millis = if (timestamp < 1000000000000L) timestamp * 1000 else timestamp
            val calendar = Calendar.getInstance().apply { timeInMillis = millis }

            // 英文月份（大写格式）
            val monthEn =
                calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH)
                    ?.uppercase(Locale.ENGLISH) ?: ""
            // 日期（无补零）
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            // 年份
            val year = calendar.get(Calendar.YEAR)

            "$monthEn$day,$year"
        } catch (_: Exception) {
            ""
        }
    }

    /**
     * 时间戳转周几（智能处理时间戳单位）
     * @param timestamp 时间戳（毫秒或秒）
     * @param isShortFormat 是否为短格式（true=周日，false=星期日），默认true
     * @return 周几文本，异常返回空串
     */
    fun formatWeekday(timestamp: Long, isShortFormat: Boolean = true): String {
        return try {
            val weekArray = if (isShortFormat) {
                arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")
            } else {
                arrayOf("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")
            }
            // 智能处理时间戳单位
            val millis = if (timestamp < 1000000000000L) timestamp * 1000 else timestamp
            val calendar = Calendar.getInstance().apply { timeInMillis = millis }
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes both
            // arrays, which start at Sunday.
            weekArray[calendar.get(Calendar.DAY_OF_WEEK) - 1]
        } catch (_: Exception) {
            ""
        }
    }

    /**
     * 时间戳 -> YYYY-MM-DD（仅日期）
     * @param timestamp 毫秒级时间戳
     * @param pattern 时间格式模板，默认为"yyyy-MM-dd"
     * @return 格式化后的时间字符串，异常返回空串
     */
    fun formatYMD(timestamp: Long, pattern: String = FORMAT_YMD): String {
        return try {
            SimpleDateFormat(pattern, Locale.getDefault()).format(Date(timestamp))
        } catch (_: Exception) {
            ""
        }
    }

    /**
     * 时间戳 -> YYYY-MM-DD HH:mm（日期+时分）
     * @param timestamp 毫秒级时间戳
     * @param pattern 时间格式模板，默认为"yyyy-MM-dd HH:mm"
     * @return 格式化后的时间字符串，异常返回空串
     */
    fun formatYMDHM(timestamp: Long, pattern: String = FORMAT_YMDHM): String {
        return try {
            SimpleDateFormat(pattern, Locale.getDefault()).format(Date(timestamp))
        } catch (_: Exception) {
            ""
        }
    }

    /**
     * 时间戳 -> MM-dd HH:mm（无年，如09-25 20:30）
     * @param timestamp 毫秒级时间戳
     * @param pattern 时间格式模板，默认为"MM-dd HH:mm"
     * @return 格式化后的时间字符串，异常返回空串
     */
    fun formatMDHM(timestamp: Long, pattern: String = FORMAT_MDHM): String {
        return try {
            SimpleDateFormat(pattern, Locale.getDefault()).format(Date(timestamp))
        } catch (_: Exception) {
            ""
        }
    }

    /**
     * 时间戳（毫秒）转可读时间
     * @param millis 毫秒级时间戳
     * @param pattern 时间格式模板，默认为"yyyy年M月d日 HH:mm"
     * @return 格式化后的时间字符串，异常返回空串
     */
    fun formatS(millis: Long, pattern: String = FORMAT_CN_YMDHM): String {
        return try {
            SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))
        } catch (_: Exception) {
            ""
        }
    }

    fun formatRecordTime(value: String): String {
        val input = value.trim()

        // The patterns are tried from most to least detailed; XXX accepts offsets such as "Z" or
        // "+08:00", and FORMAT_FULL_SSS and FORMAT_FULL need a space rather than 'T'.
        val patterns = arrayOf(
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
            "yyyy-MM-dd'T'HH:mm:ssXXX",
            FORMAT_FULL_SSS,
            FORMAT_FULL,
            FORMAT_YMDHM
        )
        for (pattern in patterns) {
            val position = ParsePosition(0)
            val parsed = SimpleDateFormat(pattern, Locale.getDefault()).apply {
                // Strict parsing rejects out-of-range fields such as month 13 instead of rolling
                // them into the next year.
                isLenient = false
            }.parse(input, position)
            // 必须完整解析整个字符串才算匹配
            if (parsed != null && position.index == input.length) {
                return formatRecordTime(parsed.time)
            }
        }
        // If no pattern consumes the whole trimmed input, the original untrimmed string is
        // returned unchanged.
        return value
    }

    fun formatRecordTime(millis: Long): String {
        val now = Calendar.getInstance()
        val target = Calendar.getInstance().apply { timeInMillis = millis }
        // Today gives HH:mm, the same year gives MM-dd HH:mm and any other year gives yyyy-MM-dd
        // HH:mm.
        val pattern = when {
            isSameDay(now, target) -> FORMAT_HM
            now.get(Calendar.YEAR) == target.get(Calendar.YEAR) -> FORMAT_MDHM
            else -> FORMAT_YMDHM
        }
        return format(millis, pattern)
    }

    fun secondsToMinutes(duration: Long): Long {
        // Negative durations clamp to 0, and integer division truncates, so 119 gives 1.
        return (if (duration < 0L) 0L else duration) / 60L
    }

    fun secondsToMinutes(duration: Int): Int {
        return (if (duration < 0) 0 else duration) / 60
    }

    private fun isSameDay(c1: Calendar, c2: Calendar): Boolean {
        // Both calendars are in the default time zone; matching YEAR and DAY_OF_YEAR means the
        // same local calendar day.
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR) &&
                c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR)
    }
}
