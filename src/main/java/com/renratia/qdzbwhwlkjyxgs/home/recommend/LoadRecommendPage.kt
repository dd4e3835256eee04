package com.renratia.qdzbwhwlkjyxgs.home.recommend

import com.renratia.qdzbwhwlkjyxgs.home.bean.HomeRecommendBean
import kf.b0_2
import kf.g0_2
import kf.u_2
import kf.x_2
import kotlin.Pair

suspend fun NewHomeRecommendFragment.loadRecommendPage(scope: u_2) {
    val scheduler: rf.e_2 = g0_2.a
    val dispatcher: rf.d_2 = rf.d_2.c
    val result: b0_2 = x_2.c(scope, a4.a_2.w(dispatcher, dispatcher), {
        postRecommendList("/api/story/recommend-list") {
            json(Pair("limit", "10"), Pair("page", pageNum.toString()))
        }
    }, 2)
    val bean = y9.b_2(result).c() as HomeRecommendBean
    val total = bean.total
    val list = bean.list

    if (pageNum == 1) {
        pageAdapter.resetOpeningStates()
        pageAdapter.submitList(list)
    } else {
        pageAdapter.addAll(list)
    }
    binding.recyclerView.post {
        syncOpeningPage()
    }

    if (pageAdapter.items.size > total) {
        helper.trailingLoadStateAdapter?.loadState = com.chad.library.adapter4.loadState.LoadState.NotLoading(true)
    } else {
        helper.trailingLoadStateAdapter?.loadState = com.chad.library.adapter4.loadState.LoadState.NotLoading(false)
    }
}
