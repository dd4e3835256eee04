/*
 * Shows a live "current/max" character count for an edit field.
 */
package com.renratia.qdzbwhwlkjyxgs.group_chat.ui

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

/**
 * 实时更新字数统计的 TextWatcher
 * 使用方式：editText.addTextChangedListener(TextCountWatcher(tvCount, maxLen))
 */
class TextCountWatcher(
    private val countView: TextView,
    private val maxCount: Int
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        // A null Editable counts as 0, and the count is not capped: 35 characters with max 30
        // reads "35/30".
        countView.text = "${s?.length ?: 0}/$maxCount"
    }
}
