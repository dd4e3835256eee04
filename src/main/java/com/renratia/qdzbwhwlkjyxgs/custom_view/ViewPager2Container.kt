package com.renratia.qdzbwhwlkjyxgs.custom_view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * Holds a ViewPager2 (at any depth) that sits inside another scrolling parent. A drag along the pager's
 * direction stays with the pager while it can still turn a page that way; at its first or last
 * page, and for drags across it, the parent gets the gesture.
 */
class ViewPager2Container @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var startX = 0f
    private var startY = 0f

    /** The first ViewPager2 inside this container, at any depth. */
    private val pager: ViewPager2? get() = findPager(this)

    private fun findPager(group: ViewGroup): ViewPager2? {
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            if (child is ViewPager2) return child
            if (child is ViewGroup) findPager(child)?.let { return it }
        }
        return null
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val vp = pager
        if (vp != null && vp.isUserInputEnabled) {
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    startX = ev.x
                    startY = ev.y
                    parent.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_MOVE -> {
                    val dx = ev.x - startX
                    val dy = ev.y - startY
                    val horizontal = vp.orientation == ViewPager2.ORIENTATION_HORIZONTAL
                    val along = if (horizontal) dx else dy
                    val across = if (horizontal) dy else dx
                    if (abs(along) > touchSlop || abs(across) > touchSlop) {
                        val count = vp.adapter?.itemCount ?: 0
                        val canTurn = if (along > 0) vp.currentItem > 0 else vp.currentItem < count - 1
                        parent.requestDisallowInterceptTouchEvent(abs(along) > abs(across) && canTurn)
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.onInterceptTouchEvent(ev)
    }
}
