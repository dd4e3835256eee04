/*
 * Wraps one boolean status field and nothing else.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.bean

data class MemoryOpenBean(
    val status: Boolean
)
