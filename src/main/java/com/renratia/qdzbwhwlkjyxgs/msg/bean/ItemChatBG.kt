/*
 * Describes a chat background with its url, status and membership flags, all mutable.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.bean

data class ItemChatBG(var id:String, var name:String, var url:String, var status:Boolean, var has_custom_background:Boolean,
    var is_member:Boolean ,var member_expired:Boolean ,var member_type:Int)
