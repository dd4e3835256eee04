// Replaces AndroidPicker's WheelView (not served): a vertical wheel of items; dragging moves the centred (selected) item.
package com.github.gzuliyujiang.wheelview.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import com.github.gzuliyujiang.wheelview.contract.WheelFormatter
import kotlin.math.roundToInt

open class WheelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    private var data: List<*> = emptyList<Any>()
    private var formatter: WheelFormatter? = null
    private var listener: ((WheelView, Int) -> Unit)? = null
    var visibleItemCount = 5
    var currentPosition = 0
        private set
    private var offset = 0f
    private var lastY = 0f
    private var downPosition = 0
    private val itemHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40f, resources.displayMetrics)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, resources.displayMetrics)
    }
    var textColor = Color.GRAY
    var selectedTextColor = Color.BLACK

    fun setData(data: List<*>?) {
        this.data = data ?: emptyList<Any>()
        currentPosition = currentPosition.coerceIn(0, (this.data.size - 1).coerceAtLeast(0))
        invalidate()
    }

    fun getData(): List<*> = data

    fun setDefaultPosition(position: Int) {
        select(position, false)
    }

    fun setDefaultValue(value: Any?) {
        val i = data.indexOf(value)
        if (i >= 0) select(i, false)
    }

    fun setFormatter(formatter: WheelFormatter?) {
        this.formatter = formatter
        invalidate()
    }

    /** Called with the new position after the selection moves. */
    fun setOnWheelChangedListener(listener: ((WheelView, Int) -> Unit)?) {
        this.listener = listener
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> getCurrentItem(): T? = data.getOrNull(currentPosition) as T?

    fun getItemCount(): Int = data.size

    fun formatItem(item: Any?): String = item?.let { formatter?.formatItem(it) ?: it.toString() } ?: ""

    private fun select(position: Int, notify: Boolean) {
        if (data.isEmpty()) return
        val p = position.coerceIn(0, data.size - 1)
        val changed = p != currentPosition
        currentPosition = p
        offset = 0f
        invalidate()
        if (notify && changed) listener?.invoke(this, p)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val h = (itemHeight * visibleItemCount).roundToInt() + paddingTop + paddingBottom
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize(h, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (data.isEmpty()) return
        val centerY = height / 2f
        val half = visibleItemCount / 2 + 1
        for (d in -half..half) {
            val i = currentPosition + d
            if (i < 0 || i >= data.size) continue
            val y = centerY + d * itemHeight + offset
            paint.color = if (d == 0 && offset == 0f) selectedTextColor else textColor
            canvas.drawText(formatItem(data[i]), width / 2f, y - (paint.ascent() + paint.descent()) / 2, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> { lastY = event.y; downPosition = currentPosition; parent?.requestDisallowInterceptTouchEvent(true) }
            MotionEvent.ACTION_MOVE -> {
                offset += event.y - lastY
                lastY = event.y
                // every full item height dragged moves the selection by one
                while (offset > itemHeight / 2 && currentPosition > 0) { currentPosition--; offset -= itemHeight }
                while (offset < -itemHeight / 2 && currentPosition < data.size - 1) { currentPosition++; offset += itemHeight }
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                offset = 0f
                invalidate()
                if (downPosition != currentPosition) listener?.invoke(this, currentPosition)
            }
        }
        return true
    }
}
