/*
 * Watches the recommend list's scroll state. When scrolling stops, it asks the fragment to sync
 * its opening page at once and again on a later main-thread message. Any other state clears the
 * adapter's active page.
 */
package com.renratia.qdzbwhwlkjyxgs.home.recommend

import androidx.recyclerview.widget.RecyclerView

/**
 * 推荐页面滑动监听
 */
class RecommendScrollListener(
    private val fragment: NewHomeRecommendFragment,
) : RecyclerView.OnScrollListener() {

    companion object {
        @JvmStatic
        fun dispatchSyncOpeningPage(fragment: NewHomeRecommendFragment) {
            fragment.syncOpeningPage()
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            fragment.syncOpeningPage()
            // The posted repeat runs after work already queued on the main thread.
            recyclerView.post {
                dispatchSyncOpeningPage(fragment)
            }
        } else {
            // Dragging or settling passes NO_POSITION (-1) to the adapter.
            fragment.pageAdapter.setActivePage(RecyclerView.NO_POSITION)
        }
    }
}
