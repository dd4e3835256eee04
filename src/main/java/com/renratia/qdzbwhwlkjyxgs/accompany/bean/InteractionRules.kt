/*
 * Groups feed counts, an Int paid_feed_cost, and Pet and Play values into one immutable object.
 */
package com.renratia.qdzbwhwlkjyxgs.accompany.bean

data class InteractionRules(
    val feed: Feed,
    val paid_feed_cost: Int,
    val pet: Pet,
    val play: Play
)
