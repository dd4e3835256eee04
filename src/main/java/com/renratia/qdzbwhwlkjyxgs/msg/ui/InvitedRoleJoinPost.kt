/*
 * Posts to the given path, passes the tag and body block straight through, and suspends until the
 * reply parses as an InvitedRoleJoinCircleBean.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.ui

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.renratia.qdzbwhwlkjyxgs.msg.bean.InvitedRoleJoinCircleBean
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.postInvitedRoleJoin(path: String, tag: Any? = null, block: (BodyRequest.() -> Unit)? = null): InvitedRoleJoinCircleBean {
    return Post<InvitedRoleJoinCircleBean>(path, tag, block).await()
}
