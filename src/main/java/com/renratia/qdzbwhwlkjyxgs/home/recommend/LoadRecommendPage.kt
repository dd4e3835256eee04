/*
 * Loads one page of ten recommended stories for the fragment's current pageNum and shows it in
 * pageAdapter, so pageNum must be set before the call.
 */
package com.renratia.qdzbwhwlkjyxgs.home.recommend

import com.chad.library.adapter4.loadState.LoadState
import com.drake.net.Post
import com.renratia.app.home.recommend.NewHomeRecommendFragment
import com.renratia.qdzbwhwlkjyxgs.home.bean.HomeRecommendBean
import kotlinx.coroutines.CoroutineScope

suspend fun NewHomeRecommendFragment.loadRecommendPage(scope: CoroutineScope): HomeRecommendBean {
    val bean = scope.Post<HomeRecommendBean>("/api/story/recommend-list") {
        json("limit" to "10", "page" to pageNum.toString())
    }.await()
    val total = bean.total
    val list = bean.list

    // Page 1 replaces the list and clears the opening states, and any later page appends to the
    // list.
    if (pageNum == 1) {
        pageAdapter.resetOpeningStates()
        pageAdapter.submitList(list)
    } else {
        pageAdapter.addAll(list)
    }
    // Posted to the view's message queue, so syncOpeningPage runs after the list update has been
    // handed to the adapter.
    binding.recyclerView.post {
        syncOpeningPage()
    }

    // Example: with total 25 and pages of 10, page 2 leaves 20 items and more can load, while page
    // 3 gives 30 items and marks the end.
    if (pageAdapter.items.size >= total) {
        helper.trailingLoadStateAdapter?.loadState = LoadState.NotLoading(true)
    } else {
        helper.trailingLoadStateAdapter?.loadState = LoadState.NotLoading(false)
    }
    return bean
}
