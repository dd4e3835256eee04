/*
 * Converts font sizes between sp and dp by interpolating over two parallel lookup tables. dp-to-sp
 * conversion uses the same helper with the tables' roles swapped. Equality and hashing compare
 * array contents, so two converters built from equal tables are equal.
 */
package fontscale

import common.ArrayInterpolator
import java.util.Arrays

class FontScaleConverter(
    val fromSpValues: FloatArray,
    val toDpValues: FloatArray
) : ActivityCallback {

    init {
        // Rejects bad tables at construction, e.g. lengths 3 and 4 or two empty arrays, so the
        // conversions never see mismatched tables.
        if (fromSpValues.size != toDpValues.size || fromSpValues.isEmpty()) {
            throw IllegalArgumentException("Array lengths must match and be nonzero")
        }
    }

    override fun convertSpToDp(sp: Float): Float {
        return ArrayInterpolator.interpolate(sp, fromSpValues, toDpValues);
    }

    override fun convertDpToSp(dp: Float): Float {
        return ArrayInterpolator.interpolate(dp, toDpValues, fromSpValues);
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FontScaleConverter) return false

        return fromSpValues.contentEquals(other.fromSpValues) &&
                toDpValues.contentEquals(other.toDpValues)
    }

    override fun hashCode(): Int {
        // Built from both arrays' contents, matching equals.
        var result = fromSpValues.contentHashCode()
        result = 31 * result + toDpValues.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "FontScaleConverter{" +
                "fromSpValues=" + fromSpValues.contentToString() +
                ", toDpValues=" + toDpValues.contentToString() +
                '}'
    }
}
