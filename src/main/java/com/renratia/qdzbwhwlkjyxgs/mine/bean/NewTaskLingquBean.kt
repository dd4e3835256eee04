/*
 * Carries a single already_claimed flag and nothing else.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.bean

data class NewTaskLingquBean(
    val already_claimed: Boolean
)
