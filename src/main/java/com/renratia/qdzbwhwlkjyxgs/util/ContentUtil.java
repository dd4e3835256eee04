/*
 * Styles text for display by turning each run that starts and ends with a full-width parenthesis
 * grey and italic, leaving the characters unchanged. It finds every match with a non-greedy
 * pattern and applies a colour span and an italic span to the same range.
 */
package com.renratia.qdzbwhwlkjyxgs.util;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import sequence.ItemSequence;
import sequence.SequenceIterator;

import text.MatcherTextMatch;
import text.RegexPattern;

/**
 * 内容工具：处理富文本高亮与样式
 */
public final class ContentUtil {
    private ContentUtil() {}

    /** 工具单例 */
    public static final ContentUtil INSTANCE = new ContentUtil();
    /**
     * 将括号内的文字设置为灰色并添加斜体效果
     * <p>说明：使用正则匹配中文括号包裹的内容，逐段设置颜色与样式</p>
     * @param content 原始内容
     * @return 处理后的 CharSequence（空字符串返回空）
     */
    public final CharSequence formatContent(String content) {
        if (content == null || content.length() == 0) {
            return "";
        }
        SpannableStringBuilder spannableString = new SpannableStringBuilder(content);
        // 匹配中文括号（）内的内容
        final RegexPattern pattern = new RegexPattern("\\\uff08.*?\\\uff09");
        // The non-greedy .*? stops at the nearest closing parenthesis, so "（a）b（c）" yields two
        // matches and b stays unstyled.
        final ItemSequence matcher = RegexPattern.findAll(pattern, content);
        final SequenceIterator matchIterator = new SequenceIterator(matcher);
        while (matchIterator.hasNext()) {
            final MatcherTextMatch matchResult = (MatcherTextMatch) matchIterator.next();
            // getRange().last is the index of the match's final character, while setSpan takes an
            // exclusive end.
            final int start = matchResult.getRange().first;
            final int end = matchResult.getRange().last + 1; // +1 是为了包含结束括号
            // 设置颜色为 #A4A4A6
            final ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#A4A4A6"));
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge of a match out of
            // the styling.
            spannableString.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // 设置斜体
            final StyleSpan italicSpan = new StyleSpan(Typeface.ITALIC);
            spannableString.setSpan(italicSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }
}
