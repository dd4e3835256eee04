/*
 * Immutable order record; equals, hashCode, toString and copy come from the data class.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.bean

 data class CreteOrderBean(
   val amount: String,
   val created_at: Int,
   val id: Int,
   val order_no: String,
   val pay_type: String,
   val product_id: String,
   val product_name: String,
   val updated_at: Int,
   val user_id: Int
)
