package com.renratia.qdzbwhwlkjyxgs.custom_view

import android.content.Context
import android.util.AttributeSet

/**
 * Variant of [FirstLineIconTextView] with a hanging indent: the icon sits before the first line
 * and every following line lines up with the first line's text.
 */
class FirstLineIconTextView2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : FirstLineIconTextView(context, attrs, defStyleAttr) {

    override fun restIndent(first: Int): Int = first
}
