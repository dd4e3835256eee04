/*
 * Stateless InputFilter whose filter call is handled entirely by
 * CommentsAndFeedbackActivity_New.filterPhoneDigits, with all six arguments passed through
 * unchanged.
 */
package com.renratia.app.mine.ui;

import android.text.InputFilter;
import android.text.Spanned;

public final class TextLengthFilter implements InputFilter {
    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstStart, int dstEnd) {
        return CommentsAndFeedbackActivity_New.filterPhoneDigits(source, start, end, dest, dstStart, dstEnd);
    }
}
