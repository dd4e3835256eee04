package com.renratia.qdzbwhwlkjyxgs.group_chat.ui

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

class TextCountWatcher(
    private val countView: TextView,
    private val maxCount: Int
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        // A null text counts as 0. For example, 12 characters with maxCount 300 shows "12/300".
        countView.text = "${s?.length ?: 0}/$maxCount"
    }
}
