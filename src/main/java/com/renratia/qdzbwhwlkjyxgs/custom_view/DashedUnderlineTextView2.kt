package com.renratia.qdzbwhwlkjyxgs.custom_view

import android.content.Context
import android.util.AttributeSet

/** Variant of [DashedUnderlineTextView] whose dashed lines run across the whole text width. */
class DashedUnderlineTextView2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : DashedUnderlineTextView(context, attrs, defStyleAttr) {

    override val fullWidth = true
}
