/*
 * Toggles a like through the server, writes the returned like fields into the adapter item at
 * position, then rebinds just the like state via a payload.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.ui

import com.renratia.app.msg.ui.CircleFriendMainActivity
import com.drake.net.Post
import com.renratia.qdzbwhwlkjyxgs.msg.adapter.UserCircleFriendNormalAdapter
import com.renratia.qdzbwhwlkjyxgs.msg.bean.ItemComment
import kotlinx.coroutines.coroutineScope

/**
 * 点赞
 */
internal suspend fun CircleFriendMainActivity.likeData(position:Int,liked:Int) {
    val res = coroutineScope {
        // 当前未点赞则点赞，否则取消点赞
        Post<ItemComment>("/api/moments/likes/set") {
            json("moment_id" to moment_id, "liked" to if (liked == 0) "1" else "0")
        }.await()
    }

    // Values come from the response, not a local flip; if getItem returns null, the write is
    // skipped.
    adapterNoraml.getItem(position)?.like_count = res.like_count
    adapterNoraml.getItem(position)?.liked = res.liked
    adapterNoraml.getItem(position)?.likes = res.likes
    adapterNoraml.notifyItemChanged(position, UserCircleFriendNormalAdapter.LIKE_STATUS)
}
