package com.renratia.qdzbwhwlkjyxgs.home.ui

import com.renratia.qdzbwhwlkjyxgs.event.CollectListEvent
import com.renratia.qdzbwhwlkjyxgs.net_manage.SerializationConverter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * 添加收藏，成功后刷新数据并通知收藏列表
 */
internal suspend fun CoroutineScope.collectData(activity: CharacterDetailActivity) {
    val result =
        y9.b_2(async(a4.a_2.w(Dispatchers.IO, Dispatchers.IO)) {
            collectPost("/api/collect/add", null) {
                json("story_id" to activity.story_id)
                converter = SerializationConverter()
            }
        }).c()
    // Reached only if the request did not throw; a failed add skips both the refresh and the
    // event.
    activity.getData()
    org.greenrobot.eventbus.EventBus.getDefault().post(CollectListEvent())
}
