/*
 * Bundles ItemTodayXuMuList entries with scene, next, continue and end data.
 * is_memory_card_generated is an Int, not a Boolean.
 */
package com.renratia.qdzbwhwlkjyxgs.appointment.bean

data class AppointmentTodayMuListBean(
    val is_memory_card_generated:Int,
    val list: ArrayList<ItemTodayXuMuList>,
    val dating_scene: Dating_Scene,
    val next: Next,
    val scene_image: String,
    val avatar: String,
    val dating_continue: Dating_Continue,
    val dating_end: Dating_End
)
