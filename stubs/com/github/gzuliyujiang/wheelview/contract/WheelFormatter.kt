// Replaces AndroidPicker's WheelFormatter (not served): the text a wheel shows for an item.
package com.github.gzuliyujiang.wheelview.contract

fun interface WheelFormatter {
    fun formatItem(item: Any): String
}
