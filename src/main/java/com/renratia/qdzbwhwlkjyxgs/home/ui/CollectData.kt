/*
 * Sends the activity's story_id as JSON to the add-collect endpoint and waits for the reply. Only
 * if that call returns does it reload the activity's data and post a CollectListEvent; a thrown
 * failure skips both.
 */
package com.renratia.qdzbwhwlkjyxgs.home.ui

import com.drake.net.Post
import com.renratia.app.home.ui.CharacterDetailActivity
import com.renratia.qdzbwhwlkjyxgs.event.CollectListEvent
import com.renratia.qdzbwhwlkjyxgs.net_manage.SerializationConverter
import kotlinx.coroutines.CoroutineScope
import org.greenrobot.eventbus.EventBus

/**
 * 添加收藏，成功后刷新数据并通知收藏列表
 */
internal suspend fun CoroutineScope.collectData(activity: CharacterDetailActivity) {
    Post<String>("/api/collect/add") {
        json("story_id" to activity.story_id)
        converter = SerializationConverter()
    }.await()
    activity.getData()
    EventBus.getDefault().post(CollectListEvent())
}
