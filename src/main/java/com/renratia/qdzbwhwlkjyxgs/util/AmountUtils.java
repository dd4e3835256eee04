/*
 * Turns a numeric string into text with exactly two decimals, rounding half up, and gives "0.00"
 * for null, blank or unparseable input.
 */
package com.renratia.qdzbwhwlkjyxgs.util;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public final class AmountUtils {
    private AmountUtils() {}

    public static final AmountUtils INSTANCE = new AmountUtils();

    /**
     * 格式化金额，不足两位小数补齐。
     * <ul>
     *   <li>为空或解析失败时返回默认值 "0.00"</li>
     *   <li>使用四舍五入保留两位小数</li>
     * </ul>
     * @param amount 原始金额字符串
     * @return 格式化后的金额字符串（两位小数）
     */
    public static String formatAmount(String amount) {
        DecimalFormat df = new DecimalFormat("0.00");
        df.setRoundingMode(RoundingMode.HALF_UP);
        if (amount == null) return "0.00";
        try {
            if (amount.trim().isEmpty()) return "0.00";
            CharSequence trimmed = amount.trim();
            // Surrounding whitespace is trimmed first, so " 7 " gives "7.00", while "abc" throws
            // and falls back to "0.00".
            double value = Double.parseDouble(trimmed.toString());
            // Example: 0.125 is exact in binary, so HALF_UP gives "0.13"; "12.3" gives "12.30".
            return df.format(value);
        } catch (Exception e) {
            return "0.00";
        }
    }
}
