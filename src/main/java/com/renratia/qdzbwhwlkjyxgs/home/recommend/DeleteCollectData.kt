package com.renratia.qdzbwhwlkjyxgs.home.recommend

import com.drake.net.Post
import com.renratia.app.home.recommend.HomeRecommendPageAdapter
import com.renratia.app.home.recommend.NewHomeRecommendFragment
import com.renratia.qdzbwhwlkjyxgs.net_manage.SerializationConverter
import kotlinx.coroutines.CoroutineScope

suspend fun NewHomeRecommendFragment.deleteCollectData(scope: CoroutineScope, position: Int, storyId: String){
    scope.Post<String>("/api/collect/delete") {
        json("story_id" to storyId)
        converter = SerializationConverter()
    }.await()
    // Reached only if the delete request succeeds; clamped so an already-zero count never shows as negative.
    pageAdapter.getItem(position)?.like_count = ((pageAdapter.getItem(position)?.like_count ?: 0) - 1).coerceAtLeast(0)
    // Update the 'is_liked' field and notify the adapter of the change
    pageAdapter.getItem(position)?.is_liked = false // Update the 'is_liked' field
    pageAdapter.notifyItemChanged(position, HomeRecommendPageAdapter.LIKE_STATUS) // Notify the adapter for partial update
}
