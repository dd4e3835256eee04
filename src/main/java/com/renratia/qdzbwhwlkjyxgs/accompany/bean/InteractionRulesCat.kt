/*
 * Mirrors InteractionRules field for field, but uses the FeedCat, PetCat and PlayCat types
 * instead.
 */
package com.renratia.qdzbwhwlkjyxgs.accompany.bean

data class InteractionRulesCat(
    val feed: FeedCat,
    val paid_feed_cost: Int,
    val pet: PetCat,
    val play: PlayCat
)
