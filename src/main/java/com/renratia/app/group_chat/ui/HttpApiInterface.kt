package com.renratia.app.group_chat.ui

/**
 * Paths of the group chat's own requests in IMGroupMsgFragment (the group chat's endpoints sit beside
 * /api/group-chat/getConfig; each takes story_id and conversation_id).
 */
object HttpApiInterface {
    const val CHAT_INSPIRATION_REPLY_GROUP_API = "/api/group-chat/reply"
    const val SEND_PROLOGUE_API = "/api/group-chat/sendPrologue"
    const val CHAT_INTERACTION_MSG_API = "/api/group-chat/check"
    const val CLEAR_HISTORY_API = "/api/group-chat/restart"
    const val CHAT_TASK_MSG_AGAIN_API = "/api/group-chat/continue"
    const val CHAT_MSG_REFRESH_API = "/api/group-chat/refresh"
    const val CHAT_RECALL_MSG_API = "/api/group-chat/recall"
    // The members and the lock come from the group's config (MemberDataLoader, LockDataLoader)
    const val CHAT_GROUP_MEMBER_API = "/api/group-chat/getConfig"
    const val CHAT_SESSION_LOCK_API = "/api/group-chat/getConfig"
}
