/*
 * Parcelable key that writes its string, the entry count and then each pair; ParcelCreator type 0
 * reads them back.
 */
package app.parcel

import android.os.Parcel
import android.os.Parcelable

data class Key(val key: String, val extras: Map<String, String>) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        // The count must come before the pairs because the reader loops that many times.
        parcel.writeInt(extras.size)
        extras.forEach {
            parcel.writeString(it.key)
            parcel.writeString(it.value)
        }
    }

    companion object {

        /**
         * Type 0 selects the Key branch.
         */
        @Suppress("UNCHECKED_CAST")
        @java.lang.Deprecated
        @JvmField
        val CREATOR: Parcelable.Creator<Key> = ParcelCreator(0) as Parcelable.Creator<Key>
    }

}
