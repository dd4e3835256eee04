/*
 * Wraps a mutable ArrayList of ItemEmojis; copy() shares that same list.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.bean

data class ChatEmojisBean(
    val list: ArrayList<ItemEmojis>
)
