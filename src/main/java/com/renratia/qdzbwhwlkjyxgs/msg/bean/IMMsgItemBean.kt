/*
 * Data class for one message item; equals and hashCode cover every constructor field, including
 * the var ones that may be changed in place.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.bean

data class IMMsgItemBean(
    val avatar: String,
    val content: String,
    var msg_direct: String,
    val msgType: String,
    var showActions: Boolean,
    var msgId: String,
    val voiceUrl: String,
    val voiceLength: Int,
    var voiceIsRead: Boolean,
    var transText: Boolean,
    var transfer_remark: String,
    val transfer_amount: String,
    var transfer_status: String,
    var msgTime: Long,
    val name: String,
    val msgEvent: String,
    var mySelfName: String,//本人名称
    var selectIconShow: Boolean = false,
    var selectStatus: Boolean = false
)
