/*
 * Holds a crop rectangle in pixels of a source image of a given size.
 */
package com.renratia.accompany.ui

internal data class HouseCatCropBounds(
    val sourceWidth: Int,
    val sourceHeight: Int,
    val left: Int,
    val top: Int,
    val right: Int,
    val bottom: Int
)
