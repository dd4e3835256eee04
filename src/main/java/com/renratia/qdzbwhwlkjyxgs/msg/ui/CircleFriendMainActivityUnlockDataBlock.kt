/*
 * Starts a role unlock for the activity's server-side conversation id. It stores the returned task
 * id on the activity and then calls queryUnlockData.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.ui

import com.renratia.app.msg.ui.CircleFriendMainActivity
import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.renratia.qdzbwhwlkjyxgs.msg.bean.UnlockMementRoleBean
import kotlinx.coroutines.CoroutineScope

internal suspend fun CircleFriendMainActivity.unlockDataBlock(scope: CoroutineScope) {
  val unlockTaksData: UnlockMementRoleBean =
      scope.Post<UnlockMementRoleBean>("/api/moments/role/unlock") { addConversationParam(this@unlockDataBlock) }
          .await()
  // Assigned before queryUnlockData runs, so the activity already holds the new id when that call
  // starts.
  taskId = unlockTaksData.task_id
  queryUnlockData()
}

private fun BodyRequest.addConversationParam(activity: CircleFriendMainActivity) {
  json(Pair("conversation_id", activity.conversationIdServer))
}
