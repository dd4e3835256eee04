package com.renratia.qdzbwhwlkjyxgs.msg.bean

//数据类来承载回复的信息
data class replyTo(val comment_id: String, val id: String, val name: String, val actor_type:Int)
