/*
 * Holds a diamond count and a gold count as two plain Int values.
 */
package com.renratia.qdzbwhwlkjyxgs.accompany.bean

data class Assets(
    val diamond: Int,
    val gold: Int
)
