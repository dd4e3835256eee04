/*
 * Holds one plot listing's links, ordering, counts and publisher.
 */
package com.renratia.qdzbwhwlkjyxgs.plot.bean

data class ItemPlot(
    val chat_url: String,
    val description: String,
    val detail_url: String,
    val display_order: Int,
    val id: String,
     var is_favorited: Int,
    var like_count: String,
    val play_user_count: String,
    val publisher: Publisher,
    val status: String,
    val title: String
)
