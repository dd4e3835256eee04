/*
 * Same two Int fields as Assets, yet a separate type, so values don't interchange.
 */
package com.renratia.qdzbwhwlkjyxgs.accompany.bean

data class AssetsCat(
    val diamond: Int,
    val gold: Int
)
