package com.renratia.app.group_chat.ui

/**
 * Paths of the group chat requests in IMGroupMsgFragment. The group chat shares the chat endpoints
 * of the request helpers beside it (qdzbwhwlkjyxgs/group_chat/ui); the server tells a group by its
 * conversation_id and story_id.
 */
object HttpApiInterface {
    const val CHAT_INSPIRATION_REPLY_GROUP_API = "/api/conversation/reply"
    const val SEND_PROLOGUE_API = "/api/chat/sendPrologue"
    const val CHAT_INTERACTION_MSG_API = "/api/chat/check"
    const val CLEAR_HISTORY_API = "/api/chat/restart"
    const val CHAT_TASK_MSG_AGAIN_API = "/api/chat/continue"
    const val CHAT_MSG_REFRESH_API = "/api/chat/refresh"
    const val CHAT_RECALL_MSG_API = "/api/chat/recall"
}
