/*
 * Wraps a single moment identifier, kept as a string.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.bean

data class Moment(
    val moment_id: String
)
