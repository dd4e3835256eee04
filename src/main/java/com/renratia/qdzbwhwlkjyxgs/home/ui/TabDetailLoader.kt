/*
 * Loads story detail, then the plot list, one after the other since each call awaits, and passes
 * both results to the activity's tab setup.
 */
package com.renratia.qdzbwhwlkjyxgs.home.ui

import com.renratia.app.home.ui.CharacterDetailActivity
import com.drake.net.request.BodyRequest
import com.renratia.qdzbwhwlkjyxgs.home.bean.StoryDetailBean
import com.renratia.qdzbwhwlkjyxgs.plot.bean.PlotListBean
import kotlinx.coroutines.CoroutineScope

/**
 * 先加载详情，再加载剧情列表，然后初始化 Tab/ViewPager
 */
suspend fun CoroutineScope.loadTabDetail(activity: CharacterDetailActivity) {
    val detailBean = postRequest<StoryDetailBean>(
        scope = this,
        path = "/api/story/detail",
        block = buildStoryIdParams(activity)
    )

    // This body has paging fields only, no story id.
    val discussBean = postRequest<PlotListBean>(
        scope = this,
        path = "/api/plot/list",
        block = { buildPagingParams() }
    )

    // Only the list's pagination total reaches the activity.
    activity.initTabAndViewPager(detailBean, discussBean.pagination.total)
}

private fun buildStoryIdParams(activity: CharacterDetailActivity): (BodyRequest.() -> Unit) =
    {
        json("id" to activity.story_id)
    }

private fun BodyRequest.buildPagingParams() {
    // Values are strings: page 1, ten items per page.
    json("page" to "1", "page_size" to "10")
}
