/*
 * Plain data holder pairing a Bitmap with a map of untyped entries.
 */
package app.parcel

import android.graphics.Bitmap

data class Value(val bitmap: Bitmap, val extras: Map<*, *>)
