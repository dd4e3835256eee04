/*
 * Holds one message entry: sender avatar and name, content, voice link and length, timestamp, plus
 * mutable display and selection flags.
 */
package com.renratia.qdzbwhwlkjyxgs.plot.bean

/**
 * The mutable flags count in the generated equals and hashCode, so toggling one changes equality;
 * the last three default to false.
 */
data class PlotMsgItemBean(
    val avatar:String,
    val content:String,
    var msg_direct: String,
    val msgType: String,
    var showActions: Boolean,
    var msgId: String,
    val voiceUrl: String,
    val voiceLength: Int,
    var voiceIsRead: Boolean,
    var msgTime: Long,
    val name:String,
    val msgEvent: String,
    var topMsgExpanded: Boolean = false,
    var selectIconShow: Boolean = false,
    var selectStatus: Boolean = false
)
