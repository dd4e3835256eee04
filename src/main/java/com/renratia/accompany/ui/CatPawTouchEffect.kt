package com.renratia.accompany.ui

import android.app.Activity
import android.view.MotionEvent
import android.view.ViewGroup

/**
 * Paw prints over a whole activity: a [CatPawEffectView] laid over its content, fed with the
 * activity's touches through [onTouch] (GetCatUI, LovelyHouseUI).
 */
class CatPawTouchEffect(activity: Activity) {
    private var content: ViewGroup? = activity.findViewById(android.R.id.content)
    private var effectView: CatPawEffectView? = CatPawEffectView(activity).also {
        content?.addView(it, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }
    private val location = IntArray(2)

    /** A finger going down leaves a paw print where it touched; other events are ignored. */
    fun onTouch(event: MotionEvent) {
        val view = effectView ?: return
        if (event.actionMasked != MotionEvent.ACTION_DOWN && event.actionMasked != MotionEvent.ACTION_POINTER_DOWN) return
        val index = event.actionIndex
        view.getLocationOnScreen(location)
        view.burstAt(event.getX(index) + event.rawX - event.x - location[0], event.getY(index) + event.rawY - event.y - location[1])
    }

    fun clear() {
        effectView?.clearEffects()
    }

    /** Removes the overlay; the effect does nothing afterwards. */
    fun dispose() {
        clear()
        effectView?.let { content?.removeView(it) }
        effectView = null
        content = null
    }
}
