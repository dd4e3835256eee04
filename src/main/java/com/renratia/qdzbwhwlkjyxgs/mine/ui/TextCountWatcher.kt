package com.renratia.qdzbwhwlkjyxgs.mine.ui

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

/**
 * Displays the current length against maxCount. It does not enforce the limit, and the before and
 * on-change callbacks are deliberately empty.
 */
class TextCountWatcher(private val countView: TextView, private val maxCount: Int) : TextWatcher {
    /**
     * This method is called to notify you that, somewhere within
     * `s`, the text has been changed.
     * It is legitimate to make further changes to `s` from
     * this callback, but be careful not to get yourself into an infinite
     * loop, because any changes you make will cause this method to be
     * called again recursively.
     * (You are not told where the change took place because other
     * afterTextChanged methods may already have made other changes
     * and invalidated the offsets.  But if you need to know here,
     * you can use [android.text.Spannable.setSpan] in [onTextChanged] to mark your place and then look up
     * from here where the span ended up.
     *
     * @param s The editable text.
     */
    override fun afterTextChanged(s: Editable?) {
        // A null Editable counts as 0, giving for example "0/300".
        val length = s?.length ?: 0
        // Runs after every edit, including programmatic setText calls. The length counts UTF-16
        // chars, so an emoji outside the basic plane counts as 2.
        countView.text = "$length/$maxCount"
    }

    /**
     * This method is called to notify you that, within `s`,
     * the `count` characters beginning at `start`
     * are about to be replaced by new text with length `after`.
     * It is an error to attempt to make changes to `s` from
     * this callback.
     *
     * @param s     the text about to be changed
     * @param start the start position of the text about to be replaced
     * @param count the length of the text about to be replaced
     * @param after the length of the replacement text
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * This method is called to notify you that, within `s`,
     * the `count` characters beginning at `start`
     * have just replaced old text that had length `before`.
     * It is an error to attempt to make changes to `s` from
     * this callback.
     *
     * @param s      the text that has just changed
     * @param start  the start position of the changed text
     * @param before the length of the text that was replaced
     * @param count  the length of the new text
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

}
