package com.renratia.qdzbwhwlkjyxgs.home.recommend

import com.drake.net.Post
import com.renratia.app.home.recommend.HomeRecommendPageAdapter
import com.renratia.app.home.recommend.NewHomeRecommendFragment
import com.renratia.qdzbwhwlkjyxgs.net_manage.SerializationConverter
import kotlinx.coroutines.CoroutineScope

suspend fun NewHomeRecommendFragment.collectData(scope: CoroutineScope, position: Int, storyId: String){
    scope.Post<String>("/api/collect/add") {
        json("story_id" to storyId)
        converter = SerializationConverter()
    }.await()
    // Runs only after await returns, so a failed request leaves the item untouched; a null
    // like_count counts as 0, e.g. null becomes 1.
    pageAdapter.getItem(position)?.like_count = (pageAdapter.getItem(position)?.like_count ?: 0) + 1
    // Update the 'is_liked' field and notify the adapter of the change
    pageAdapter.getItem(position)?.is_liked = true // Update the 'is_liked' field
    pageAdapter.notifyItemChanged(position, HomeRecommendPageAdapter.LIKE_STATUS) // Notify the adapter for partial update
}
