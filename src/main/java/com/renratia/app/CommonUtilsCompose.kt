package com.renratia.app

import android.content.ContentProviderClient
import android.content.res.TypedArray
import android.drm.DrmManagerClient
import android.graphics.Path
import android.graphics.RectF
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tencent.mm.opensdk.utils.Log
import com.umeng.commonsdk.debug.UMLogUtils
import widget.ItemHolder
import java.util.concurrent.ExecutorService
import okhttp3.Request

// Coil and Compose helpers of the library pieces (residue): nothing calls them; kept out of the build (left-out.txt).

/**
 * close() is used whenever the client is AutoCloseable, the executor path comes next, and
 * release() is the fallback when neither applies.
 */
fun closeProviderClient(client: ContentProviderClient) {
    if (client is AutoCloseable) {
        client.close()
        return
    }
    if (client is ExecutorService) {
        k3.b_2.n(client)
        return
    }
    client.release()
}

fun AutoCloseable.closeResource() {
    when (this) {
        is AutoCloseable -> close()
        is ExecutorService -> k3.b_2.n(this)
        is TypedArray -> recycle()
        is MediaMetadataRetriever -> release()
        is MediaDrm -> release()
        is DrmManagerClient -> release()
        is ContentProviderClient -> release()
        else -> throw IllegalArgumentException()
    }
}

// -2 is WRAP_CONTENT; otherwise the first positive size without padding wins.
fun resolveSize(layoutSize: Int, viewSize: Int, padding: Int): cf.a_2? {
    if (layoutSize == -2) {
        return d5.b_2.a
    }
    // For example, width 300 with padding 20 gives 280. MATCH_PARENT (-1) minus any padding is
    // negative, so it falls through to the view's own size.
    val fromLayout = layoutSize - padding
    if (fromLayout > 0) {
        return d5.a_2(fromLayout)
    }
    val fromView = viewSize - padding
    if (fromView > 0) {
        return d5.a_2(fromView)
    }
    // Null when neither size is positive, for example a view whose width is still 0.
    return null
}

/**
 * Missing layout params count as -1, which falls back to the view's current size. If either axis
 * is unresolved, the whole result is null.
 */
fun d5.f_2.measureViewSize(): d5.h_2? {
    val view = a
    val layoutParams = view.layoutParams
    val layoutWidth = layoutParams?.width ?: -1
    val measuredWidth = view.width
    val paddingWidth = view.paddingLeft + view.paddingRight
    val resolvedWidth = resolveSize(layoutWidth, measuredWidth, paddingWidth) ?: return null

    val layoutParamsHeight = view.layoutParams
    val layoutHeight = layoutParamsHeight?.height ?: -1
    val measuredHeight = view.height
    val paddingHeight = view.paddingTop + view.paddingBottom
    val resolvedHeight = resolveSize(layoutHeight, measuredHeight, paddingHeight) ?: return null

    return d5.h_2(resolvedWidth, resolvedHeight)
}

fun valueForOrdinal(value: Int): ee.g_2 {
    // Only results 0 to 3 are mapped, and any other result throws.
    return when (x.b_2.b(value)) {
        0 -> ee.g_2.f
        1 -> ee.g_2.g
        2 -> ee.g_2.j
        3 -> ee.g_2.e
        else -> throw AssertionError()
    }
}

/**
 * The shape's RectF and radii array are allocated on first use and reused after that.
 */
fun f1.f0_2.buildRoundRectPath(roundRect: e1.e_2) {
    val shape = this as f1.j_2
    if (shape.b == null) {
        shape.b = RectF()
    }
    val rect = shape.b!!
    rect.set(roundRect.a, roundRect.b, roundRect.c, roundRect.d)
    if (shape.c == null) {
        shape.c = FloatArray(8)
    }
    val radii = shape.c!!
    // Eight values, an x and a y radius for each of four corners, as addRoundRect requires.
    radii[0] = e1.a_2.b(roundRect.e)
    radii[1] = e1.a_2.c(roundRect.e)
    radii[2] = e1.a_2.b(roundRect.f)
    radii[3] = e1.a_2.c(roundRect.f)
    radii[4] = e1.a_2.b(roundRect.g)
    radii[5] = e1.a_2.c(roundRect.g)
    radii[6] = e1.a_2.b(roundRect.h)
    radii[7] = e1.a_2.c(roundRect.h)
    val path = shape.a
    val direction = when (x.b_2.b(1)) {
        0 -> Path.Direction.CCW
        1 -> Path.Direction.CW
        else -> throw androidx.fragment.app.e0_2()
    }
    path.addRoundRect(shape.b!!, shape.c!!, direction)
}

// Bits in mask select the default arguments.
fun h1.d_2.drawWithDefaults(
    image: f1.h_2,
    size: Long,
    targetSize: Long,
    alpha: Float,
    colorFilter: f1.n_2?,
    quality: Int,
    mask: Int
) {
    // For example, mask 0x210 passes size in place of targetSize and forces quality to 1.
    A(
        image,
        0L,
        size,
        if ((mask and 0x10) != 0) size else targetSize,
        alpha,
        colorFilter,
        if ((mask and 0x200) != 0) 1 else quality
    )
}

fun h1.d_2.drawWithDefaultStyle(
    path: f1.j_2,
    source: f1.g0_2,
    alpha: Float,
    style: h1.g_2?,
    mask: Int
) {
    // When bit 8 is set, h1.f_2.b replaces the given style.
    l(path, source, alpha, if ((mask and 8) != 0) h1.f_2.b else style)
}

fun h1.d_2.drawWithDefaultOffset(color: Long, size: Long, mask: Int) {
    var rectSize = size
    // Bit 4 derives the rectangle size from the canvas size minus a zero offset on each axis.
    if ((mask and 4) != 0) {
        val canvasSize = E()
        rectSize = mc.a_2.a(
            e1.f_2.c(canvasSize) - e1.c_2.d(0L),
            e1.f_2.b(canvasSize) - e1.c_2.e(0L)
        )
    }
    // Bit 0x40 selects mode 3, and mode 0 is used otherwise.
    val mode = if ((mask and 0x40) != 0) 3 else 0
    P(color, 0L, rectSize, h1.f_2.b, mode)
}

// Throws a null-pointer error for the named value when flag is 0.
fun checkNotNullWithMessage(flag: Int, name: String) {
    if (flag == 0) {
        val e = NullPointerException(kotlin.jvm.internal.k_2.i(name))
        kotlin.jvm.internal.k_2.k(e, kotlin.jvm.internal.k_2::class.java.name)
        throw e
    }
}
