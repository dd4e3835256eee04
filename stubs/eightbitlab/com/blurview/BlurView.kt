// Replaces BlurView (not served): draws the part of its BlurTarget behind it, scaled down and up again (a cheap blur), under its children.
package eightbitlab.com.blurview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import kotlin.math.max

open class BlurView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    private var target: BlurTarget? = null
    private var frameClear: Drawable? = null
    private var radius = 16f
    private var drawing = false
    private val paint = Paint(Paint.FILTER_BITMAP_FLAG)

    init {
        setWillNotDraw(false)
    }

    fun setupWith(target: BlurTarget): BlurView {
        this.target = target
        invalidate()
        return this
    }

    fun setFrameClearDrawable(drawable: Drawable?): BlurView {
        frameClear = drawable
        return this
    }

    fun setBlurRadius(radius: Float): BlurView {
        this.radius = radius
        invalidate()
        return this
    }

    override fun onDraw(canvas: Canvas) {
        val t = target
        if (!drawing && t != null && width > 0 && height > 0) {
            val scale = max(1f, radius / 2f)
            val w = max(1, (width / scale).toInt())
            val h = max(1, (height / scale).toInt())
            val small = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            val c = Canvas(small)
            val mine = IntArray(2).also { getLocationInWindow(it) }
            val theirs = IntArray(2).also { t.getLocationInWindow(it) }
            c.scale(w / width.toFloat(), h / height.toFloat())
            c.translate((theirs[0] - mine[0]).toFloat(), (theirs[1] - mine[1]).toFloat())
            frameClear?.let { it.setBounds(0, 0, t.width, t.height); it.draw(c) }
            drawing = true
            try {
                t.draw(c)
            } finally {
                drawing = false
            }
            canvas.drawBitmap(small, null, Rect(0, 0, width, height), paint)
            small.recycle()
        }
        super.onDraw(canvas)
    }

    override fun draw(canvas: Canvas) {
        // While the target is drawn into the blur, this view (a child of it) draws nothing.
        if (!drawing) super.draw(canvas)
    }
}
