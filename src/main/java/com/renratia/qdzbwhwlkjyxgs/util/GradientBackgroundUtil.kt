/*
 * Sets a view's background to a rounded linear gradient, by default four colours running left to
 * right with a 99 dp radius.
 */
package com.renratia.qdzbwhwlkjyxgs.util

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View

object GradientBackgroundUtil {

    fun apply(
        view: View,
        cornerRadiusDp: Float = 99f,
        colors: IntArray = intArrayOf(
            Color.parseColor("#BAD7FE"),
            Color.parseColor("#D3CDFF"),
            Color.parseColor("#A5E7FF"),
            Color.parseColor("#BFBFFE")
        ),
        orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT
    ) {
        // Invalid arguments throw here, before the background is touched.
        require(colors.size >= 2) { "渐变背景至少需要两个颜色" }
        require(cornerRadiusDp >= 0f) { "圆角半径不能为负数" }

        val drawable = GradientDrawable(orientation, colors).apply {
            // The radius is given in dp and scaled by the view's density, so 99 at density 3 is
            // 297 px.
            cornerRadius = cornerRadiusDp * view.resources.displayMetrics.density
        }
        view.background = drawable
    }
}
