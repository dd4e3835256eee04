/*
 * One Parcelable.Creator serves many parcelable classes, chosen by the integer type fixed at
 * construction. createFromParcel switches on type. It either hands the parcel to the target
 * class's own constructor or factory, or builds the object and fills its fields from the parcel in
 * a fixed order that has to match the order used when writing. newArray switches on the same
 * codes, so array element classes line up with the created objects. Any code outside 0 to 27 falls
 * through to ValueHolder.
 */
package app.parcel

import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import android.os.Parcelable
import d.ActivityResult
import d.IntentSenderRequest
import androidx.fragment.app.b_2
import androidx.fragment.app.c_2
import androidx.fragment.app.e1_2
import androidx.fragment.app.k1_2
import androidx.fragment.app.o1_2
import androidx.versionedparcelable.ParcelImpl
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.Month
import com.google.android.material.datepicker.d_2
import com.tencent.bugly.crashreport.biz.UserInfoBean
import com.tencent.bugly.crashreport.common.info.PlugInBean
import com.tencent.bugly.crashreport.common.strategy.StrategyBean
import com.tencent.bugly.crashreport.crash.CrashDetailBean
import i5.MediaItem
import kc.AccountInfo
import kc.DeviceInfo
import kc.NamedValue
import kc.ProcessInfo
import kc.SessionInfo
import kc.ThreadInfo
import ma.FlexItemParams
import ma.SizeParams
import o.TextState
import pa.AppSettings
import s3.ItemState
import ua.ValueHolder
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Locale

/**
 * type is fixed per instance, so one instance creates only one class.
 */
class ParcelCreator(@JvmField val type: Int) : Parcelable.Creator<Any> {
    override fun createFromParcel(parcel: Parcel): Any {
        when (type) {
            0 -> {
                // !! throws NullPointerException if a null string was written for the name or for
                // any map key or value.
                val name = parcel.readString()!!
                val size = parcel.readInt()
                // size preallocates capacity, and LinkedHashMap keeps entries in parcel order. A
                // duplicate key overwrites the earlier value, which leaves fewer entries than
                // size.
                val extras = LinkedHashMap<String, String>(size)
                repeat(size) {
                    val key = parcel.readString()!!
                    val value = parcel.readString()!!
                    extras[key] = value
                }
                return Key(name, extras)
            }
            1 -> return b_2(parcel)
            2 -> return c_2(parcel)
            3 -> {
                // Only two fields are read: a string that may be null, then an int.
                val info = e1_2()
                info.a = parcel.readString()
                info.b = parcel.readInt()
                return info
            }
            4 -> {
                // Defaults are placed in e, f and g first. Every field is then overwritten from
                // the parcel in the order a, b, c, d, e, f, g, h.
                val state = k1_2()
                state.e = null
                state.f = ArrayList()
                state.g = ArrayList()
                state.a = parcel.createStringArrayList()
                state.b = parcel.createStringArrayList()
                // Typed reads pass each element to that class's CREATOR: b_2 here, and c_2 and
                // e1_2 below.
                state.c = parcel.createTypedArray(b_2.CREATOR)
                state.d = parcel.readInt()
                state.e = parcel.readString()
                state.f = parcel.createStringArrayList()
                state.g = parcel.createTypedArrayList(c_2.CREATOR)
                state.h = parcel.createTypedArrayList(e1_2.CREATOR)
                return state
            }
            5 -> return o1_2(parcel)
            6 -> {
                // The parcel order is start, end, openAt, validator, firstDayOfWeek. The
                // constructor takes validator before openAt, so those two swap places in the call.
                val start = parcel.readParcelable<Month>(Month::class.java.classLoader)
                val end = parcel.readParcelable<Month>(Month::class.java.classLoader)
                val openAt = parcel.readParcelable<Month>(Month::class.java.classLoader)
                val validator = parcel.readParcelable<d_2>(d_2::class.java.classLoader)
                val firstDayOfWeek = parcel.readInt()
                return CalendarConstraints(start, end, validator, openAt, firstDayOfWeek)
            }
            7 -> {
                // A single long is the whole state.
                val point = parcel.readLong()
                return d_2(point)
            }
            // Kotlin evaluates arguments left to right, so the first int read becomes the first
            // argument of Month.create.
            8 -> return Month.create(parcel.readInt(), parcel.readInt())
            9 -> return ActivityResult(parcel)
            10 -> {
                // The sender must be present, because !! throws otherwise; intent may be null.
                val sender = parcel.readParcelable<IntentSender>(IntentSender::class.java.classLoader)!!
                val intent = parcel.readParcelable<Intent>(Intent::class.java.classLoader)
                val flagsMask = parcel.readInt()
                val flagsValues = parcel.readInt()
                return IntentSenderRequest(sender, intent, flagsMask, flagsValues)
            }
            11 -> return UserInfoBean(parcel)
            12 -> return PlugInBean(parcel)
            13 -> {
                // The constructor consumes its own part of the parcel first, and the six fields
                // below follow in this order.
                val item = MediaItem(parcel)
                item.name = parcel.readString()
                item.scale = parcel.readFloat()
                // The flag is stored as an int: only 1 means selected, and any other value reads
                // as false.
                item.selected = parcel.readInt() == 1
                item.path = parcel.readString()
                item.width = parcel.readInt()
                item.height = parcel.readInt()
                return item
            }
            14 -> return StrategyBean(parcel)
            15 -> return CrashDetailBean(parcel)
            // Types 16 to 20 create a default object and read nothing from the parcel.
            16 -> return AccountInfo()
            17 -> return DeviceInfo()
            18 -> return ProcessInfo()
            19 -> return SessionInfo()
            20 -> return ThreadInfo()
            21 -> {
                // first is required by !!, while second may be null.
                val first = parcel.readString()!!
                val second = parcel.readString()
                val number = parcel.readInt()
                return NamedValue(first, second, number)
            }
            22 -> {
                // Defaults are assigned first and then replaced field by field. The reads run in
                // the order shown, ending with height before width.
                val params = FlexItemParams(-2, -2)
                params.flexGrow = 0.0F
                params.flexShrink = 1.0F
                params.alignSelf = -1
                params.flexBasisPercent = -1.0F
                params.maxWidth = 16777215
                params.maxHeight = 16777215
                params.flexGrow = parcel.readFloat()
                params.flexShrink = parcel.readFloat()
                params.alignSelf = parcel.readInt()
                params.flexBasisPercent = parcel.readFloat()
                params.minWidth = parcel.readInt()
                params.minHeight = parcel.readInt()
                params.maxWidth = parcel.readInt()
                params.maxHeight = parcel.readInt()
                // Any nonzero byte counts as true.
                params.wrapBefore = parcel.readByte() != 0.toByte()
                params.bottomMargin = parcel.readInt()
                params.leftMargin = parcel.readInt()
                params.rightMargin = parcel.readInt()
                params.topMargin = parcel.readInt()
                params.height = parcel.readInt()
                params.width = parcel.readInt()
                return params
            }
            23 -> {
                // Width is read before height.
                val size = SizeParams()
                size.width = parcel.readInt()
                size.height = parcel.readInt()
                return size
            }
            24 -> {
                val state = TextState(parcel)
                // The checked flag follows the constructor's reads as one byte, and nonzero means
                // true.
                state.checked = parcel.readByte() != 0.toByte()
                return state
            }
            25 -> {
                // Defaults are set and then every field is overwritten. The parcel mixes plain
                // ints and strings with serialized nullable values in this exact order. visible is
                // read back as a Boolean?, so its true default is replaced by whatever was
                // written, null included.
                val settings = AppSettings(0)
                settings.alpha = 255
                settings.number = -2
                settings.maxCharacterCount = -2
                settings.maxNumber = -2
                settings.visible = true
                settings.resourceId = parcel.readInt()
                // Each cast keeps a written null as null, but a serialized object of another type
                // throws ClassCastException.
                settings.backgroundColor = parcel.readSerializable() as Int?
                settings.textColor = parcel.readSerializable() as Int?
                settings.textAppearanceResId = parcel.readSerializable() as Int?
                settings.shapeAppearanceResId = parcel.readSerializable() as Int?
                settings.shapeAppearanceOverlayResId = parcel.readSerializable() as Int?
                settings.textShapeAppearanceResId = parcel.readSerializable() as Int?
                settings.textShapeAppearanceOverlayResId = parcel.readSerializable() as Int?
                settings.alpha = parcel.readInt()
                // The text may be null.
                settings.text = parcel.readString()
                settings.number = parcel.readInt()
                settings.maxCharacterCount = parcel.readInt()
                settings.maxNumber = parcel.readInt()
                settings.contentDescriptionForText = parcel.readString()
                settings.contentDescriptionNumberless = parcel.readString()
                settings.contentDescriptionQuantityStrings = parcel.readInt()
                settings.gravity = parcel.readSerializable() as Int?
                settings.horizontalOffsetWithoutText = parcel.readSerializable() as Int?
                settings.verticalOffsetWithoutText = parcel.readSerializable() as Int?
                settings.horizontalOffsetWithText = parcel.readSerializable() as Int?
                settings.verticalOffsetWithText = parcel.readSerializable() as Int?
                settings.additionalHorizontalOffset = parcel.readSerializable() as Int?
                settings.additionalVerticalOffset = parcel.readSerializable() as Int?
                settings.largeFontVerticalOffset = parcel.readSerializable() as Int?
                settings.horizontalPadding = parcel.readSerializable() as Int?
                settings.verticalPadding = parcel.readSerializable() as Int?
                settings.visible = parcel.readSerializable() as Boolean?
                settings.numberLocale = parcel.readSerializable() as Locale?
                settings.autoAdjustToBounds = parcel.readSerializable() as Boolean?
                settings.fixedEdge = parcel.readSerializable() as Int?
                return settings
            }
            // The parcel goes straight to ParcelImpl's constructor, as it does for types 1, 2, 5,
            // 9, 11, 12, 14 and 15.
            26 -> return ParcelImpl(parcel)
            27 -> {
                val state = ItemState(parcel)
                // position follows the fields that ItemState's constructor reads.
                state.position = parcel.readInt()
                return state
            }
            else -> {
                // Every type outside 0 to 27, negatives included, ends here. The trailing value is
                // read with readValue and cast to Int?, so a non-Integer value throws
                // ClassCastException.
                val holder = ValueHolder(parcel)
                holder.value = parcel.readValue(ValueHolder::class.java.classLoader) as Int?
                return holder
            }
        }
    }

    // Typed arrays, so callers can cast the result to the element's array type
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> {
        // The else branch mirrors the fallback in createFromParcel. The runtime array keeps its
        // element class, so storing an object of another class in it throws ArrayStoreException.
        return when (type) {
            0 -> arrayOfNulls<Key>(size)
            1 -> arrayOfNulls<b_2>(size)
            2 -> arrayOfNulls<c_2>(size)
            3 -> arrayOfNulls<e1_2>(size)
            4 -> arrayOfNulls<k1_2>(size)
            5 -> arrayOfNulls<o1_2>(size)
            6 -> arrayOfNulls<CalendarConstraints>(size)
            7 -> arrayOfNulls<d_2>(size)
            8 -> arrayOfNulls<Month>(size)
            9 -> arrayOfNulls<ActivityResult>(size)
            10 -> arrayOfNulls<IntentSenderRequest>(size)
            11 -> arrayOfNulls<UserInfoBean>(size)
            12 -> arrayOfNulls<PlugInBean>(size)
            13 -> arrayOfNulls<MediaItem>(size)
            14 -> arrayOfNulls<StrategyBean>(size)
            15 -> arrayOfNulls<CrashDetailBean>(size)
            16 -> arrayOfNulls<AccountInfo>(size)
            17 -> arrayOfNulls<DeviceInfo>(size)
            18 -> arrayOfNulls<ProcessInfo>(size)
            19 -> arrayOfNulls<SessionInfo>(size)
            20 -> arrayOfNulls<ThreadInfo>(size)
            21 -> arrayOfNulls<NamedValue>(size)
            22 -> arrayOfNulls<FlexItemParams>(size)
            23 -> arrayOfNulls<SizeParams>(size)
            24 -> arrayOfNulls<TextState>(size)
            25 -> arrayOfNulls<AppSettings>(size)
            26 -> arrayOfNulls<ParcelImpl>(size)
            27 -> arrayOfNulls<ItemState>(size)
            else -> arrayOfNulls<ValueHolder>(size)
        } as Array<Any?>
    }
}
