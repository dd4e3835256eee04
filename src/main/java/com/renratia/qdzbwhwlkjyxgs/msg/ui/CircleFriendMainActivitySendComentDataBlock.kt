/*
 * Posts a new comment on the activity's current moment and parent, then appends the created reply
 * to the adapter. The JSON body combines the activity's moment_id and parent_id with the typed
 * content and a request_id made from the current time in milliseconds.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.ui

import com.renratia.app.msg.ui.CircleFriendMainActivity
import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.renratia.qdzbwhwlkjyxgs.msg.bean.ItemComment
import kotlinx.coroutines.CoroutineScope

internal suspend fun CircleFriendMainActivity.sendComentDataBlock(scope: CoroutineScope, content: String) {
  // await suspends until the response is parsed into ItemComment. The next step reads comments at
  // index comment_count - 1, so a count of 0 would give index -1.
  val data: ItemComment =
      scope.Post<ItemComment>("/api/moments/comments/create") { addCommentBody(this@sendComentDataBlock, content) }
          .await()
  // Appends the last comment of the returned list as the new reply
  adapterNoraml.appendReply(data.id, data.comments.get(data.comment_count - 1))
}

private fun BodyRequest.addCommentBody(activity: CircleFriendMainActivity, content: String) {
  json(
      Pair("moment_id", activity.moment_id),
      Pair("parent_id", activity.parent_id),
      Pair("request_id", System.currentTimeMillis().toString()),
      Pair("content", content)
  )
}
