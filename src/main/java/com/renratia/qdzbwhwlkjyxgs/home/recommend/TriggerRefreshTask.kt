/*
 * Waits 1.5 seconds, then resets the fragment to page 1, reloads its data and jumps the list to
 * the top.
 */
package com.renratia.qdzbwhwlkjyxgs.home.recommend

import com.renratia.qdzbwhwlkjyxgs.databinding.FragmentHomeRecommendBinding
import kotlinx.coroutines.delay

/**
 * 触发刷新任务
 */
class TriggerRefreshTask(
    private val fragment: NewHomeRecommendFragment,
) {
    suspend fun run() {
        try {
            delay(1500)
            fragment.pageNum = 1
            fragment.getData()
            fragment.binding.recyclerView.scrollToPosition(0)
        } finally {
            fragment.withBinding { hideRefreshIndicator(this) }
        }
    }

    companion object {
        @JvmStatic
        fun hideRefreshIndicator(binding: FragmentHomeRecommendBinding) {
            binding.swipeRefresh.isRefreshing = false
        }
    }
}
