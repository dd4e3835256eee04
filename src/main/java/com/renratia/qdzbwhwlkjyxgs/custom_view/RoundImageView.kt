package com.renratia.qdzbwhwlkjyxgs.custom_view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.renratia.app.R

/**
 * ImageView clipped to rounded corners. `radius` sets all four corners; leftTopRadius,
 * rightTopRadius, rightBottomRadius and leftBottomRadius override single corners.
 */
class RoundImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val radii = FloatArray(8)
    private val path = Path()
    private val rect = RectF()

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView)
        val radius = a.getDimension(R.styleable.RoundImageView_radius, 0f)
        setRadius(
            a.getDimension(R.styleable.RoundImageView_leftTopRadius, radius),
            a.getDimension(R.styleable.RoundImageView_rightTopRadius, radius),
            a.getDimension(R.styleable.RoundImageView_rightBottomRadius, radius),
            a.getDimension(R.styleable.RoundImageView_leftBottomRadius, radius)
        )
        a.recycle()
    }

    fun setRadius(leftTop: Float, rightTop: Float, rightBottom: Float, leftBottom: Float) {
        floatArrayOf(leftTop, leftTop, rightTop, rightTop, rightBottom, rightBottom, leftBottom, leftBottom).copyInto(radii)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (radii.all { it == 0f }) {
            super.onDraw(canvas)
            return
        }
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        path.reset()
        path.addRoundRect(rect, radii, Path.Direction.CW)
        val save = canvas.save()
        canvas.clipPath(path)
        super.onDraw(canvas)
        canvas.restoreToCount(save)
    }
}
