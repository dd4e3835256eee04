/*
 * Converts between dp and pixels using the system display metrics, and loads downsampled images
 * with Glide.
 */
package com.renratia.qdzbwhwlkjyxgs.util

import android.content.res.Resources
import android.util.TypedValue
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

fun Int.getPx() : Int {
    val metrics = Resources.getSystem().displayMetrics
    // Divides by density and rounds half up, so 10 at density 3 gives 3.
    return (this / metrics.density + 0.5f).toInt()
}

fun Float.getPx() : Float {
    val metrics = Resources.getSystem().displayMetrics
    return (this / metrics.density)
}

fun Int.getDp() : Int {
    val metrics = Resources.getSystem().displayMetrics
    // Multiplies by density and rounds half up, so 8 at density 2.75 gives 22.
    return (this * metrics.density + 0.5f).toInt()
}

/** The same dp-to-px conversion as a property, as callers write it: 8.dp. */
val Int.dp: Int @JvmName("dpToPx") get() = getDp()

fun Float.getDp() : Float {
    val metrics = Resources.getSystem().displayMetrics
    // Same scaling as the Int version, but left unrounded.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, metrics)
}

/** The same, called as a function: getDp(8). */
@JvmName("dpOf")
fun getDp(value: Int): Int = value.getDp()

fun ImageView.loadLargeImage(url: String?) {
    // Decodes to at most 600x600, prefers RGB_565 and caches the transformed result on disk, which
    // keeps the memory used by each large image low.
    Glide.with(context)
        .load(url)
        .apply(
            RequestOptions()
                .override(600, 600)
                .format(com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        )
        .into(this)
}
