package com.renratia.qdzbwhwlkjyxgs.home.bean

/** Posted on EventBus with a story's new comment count. */
data class RefreshNewCommendCountBean(val count: Int)
