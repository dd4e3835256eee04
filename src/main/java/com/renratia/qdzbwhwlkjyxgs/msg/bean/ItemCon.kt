/*
 * Pairs an im_group_id and character_id with a list of StoryCon entries.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.bean

data class ItemCon(
    val im_group_id:String,
    val character_id:String,
    val stories:ArrayList<StoryCon>
)
