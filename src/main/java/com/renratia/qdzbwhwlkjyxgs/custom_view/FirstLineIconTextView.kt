package com.renratia.qdzbwhwlkjyxgs.custom_view

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.LeadingMarginSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * TextView with an icon in front of its first line. Only the first line is indented by the icon;
 * the lines after it start at the left edge.
 */
open class FirstLineIconTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var icon: Drawable? = null
    private val iconGap: Int get() = (4 * resources.displayMetrics.density).toInt()
    private var rawText: CharSequence? = null

    /** The icon is drawn at the size of one line's height, keeping its aspect ratio. */
    private fun iconSize(): Pair<Int, Int> {
        val d = icon ?: return 0 to 0
        val h = (paint.fontMetricsInt.descent - paint.fontMetricsInt.ascent).coerceAtLeast(1)
        val w = if (d.intrinsicHeight > 0 && d.intrinsicWidth > 0) d.intrinsicWidth * h / d.intrinsicHeight else h
        return w to h
    }

    fun setFirstLineIcon(drawable: Drawable?) {
        icon = drawable
        applyIcon()
        requestLayout()
        invalidate()
    }

    /** Indent of the lines after the first, given the first line's indent. */
    protected open fun restIndent(first: Int): Int = 0

    /** Indents the first line by the icon's width. */
    private fun applyIcon() {
        val base = rawText ?: text ?: ""
        val margin = if (icon != null) iconSize().first + iconGap else 0
        val spanned = SpannableString(base)
        spanned.setSpan(LeadingMarginSpan.Standard(margin, restIndent(margin)), 0, spanned.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        rawText = base
        super.setText(spanned, BufferType.SPANNABLE)
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        rawText = text ?: ""
        if (icon == null) super.setText(text, type) else applyIcon()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val d = icon ?: return
        val l = layout ?: return
        val (w, h) = iconSize()
        val top = totalPaddingTop + l.getLineBaseline(0) + paint.fontMetricsInt.ascent
        val left = totalPaddingLeft
        d.setBounds(left, top, left + w, top + h)
        d.draw(canvas)
    }
}
