/*
 * Holds a user's authentication and age state as one value object: Boolean switches, Int codes,
 * and nested card, contact, chat and recharge records.
 */
package com.renratia.qdzbwhwlkjyxgs.home.bean

/**
 * Only is_age_confirm and age_confirm are var, so they alone can change after construction; card,
 * chat and recharge share the CardBean type.
 */
data class UserAuthInfoBean(
    val character_real_auth_force: Boolean,
    val global_real_auth_force: Boolean,
    val is_nonage: Boolean,
    val is_real_auth: Boolean,
    val is_recharge_amount_reached: Boolean,
    val message_real_auth_force: Boolean,
    val need_character_real_auth: Boolean,
    val need_global_real_auth: Boolean,
    val need_message_real_auth: Boolean,
    val need_recharge_real_auth: Boolean,
    val recharge_real_auth_force: Boolean,
    val is_teenager: Boolean,
    val chat_auth: Int,
    val is_contact_phone: Boolean,
    val card_auth: Int,
    val recharge_auth: Int,
    var is_age_confirm: Boolean,
    var age_confirm: Int,
    val card: CardBean,
    val contact: ContactBean,
    val chat: CardBean,
    val recharge: CardBean,
)
