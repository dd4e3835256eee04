/*
 * Holds real_name, number and contact_phone as three plain strings, with no checks.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.bean

data class RealAuthBean(
    val real_name: String,
    val number: String,
    val contact_phone: String
)
