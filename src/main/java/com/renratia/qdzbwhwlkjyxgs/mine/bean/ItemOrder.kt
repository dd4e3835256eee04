package com.renratia.qdzbwhwlkjyxgs.mine.bean

/**
 * @FileName:订单
 */
data class ItemOrder(
    val amount: String,
    val apple_transaction_id: String,
    val created_at: Int,
    val id: Int,
    val ip: String,
    val order_no: String,
    val pay_at: Int,
    val pay_channel: Int,
    val pay_type: Int,
    val product_id: Int,
    val product_name: String,
    val status: Int,
    val trade_no: String,
    val updated_at: Long,
    val user_id: Int,
    val pay_way: Int
)
