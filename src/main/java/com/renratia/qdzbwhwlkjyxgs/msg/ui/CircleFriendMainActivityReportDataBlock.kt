/*
 * Reports a comment as abusive by posting its id. Once the response arrives, it shows a success
 * toast and updates that reply's report status in the activity's adapter. The JSON body is built
 * by the private helper below.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.ui

import com.renratia.app.msg.ui.CircleFriendMainActivity
import app.oaid.ToastUtil

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.renratia.qdzbwhwlkjyxgs.msg.bean.CircleReportBean
import kotlinx.coroutines.CoroutineScope

internal suspend fun CircleFriendMainActivity.reportDataBlock(
  scope: CoroutineScope,
  momentId: String,
  commentId: String,
) {
  val report: CircleReportBean =
      scope.Post<CircleReportBean>("/api/moments/comments/report") { addCommentIdParam(commentId) }
          .await()
  ToastUtil.show("举报成功")
  // The comment id here is read from the response's comment_id, not taken from the commentId
  // argument. The moment id comes from the caller.
  adapterNoraml.updateReplyReportStatus(momentId, report.comment_id, 1)
}

private fun BodyRequest.addCommentIdParam(commentId: String) {
  json(Pair("comment_id", commentId))
}
