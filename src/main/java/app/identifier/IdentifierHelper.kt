/*
 * Bundles many unrelated interface implementations into one class whose integer `kind`, fixed at
 * construction, picks the behavior of the few methods that branch on it. The companion keeps
 * shared instances and static helpers for Compose insets lookup, style reading, log-level mapping
 * and string checks. Device-identifier lookup comes in three forms: a content provider call or
 * query, a reflective call through `IdentifierReflection`, and a binder path. In the binder path,
 * `asOpenDeviceIdentifierService` wraps an `IBinder` and `readIdentifierPair` then sends two
 * transactions through that wrapper. Most of the other overrides return fixed values, `this`, or
 * delegate straight to a helper.
 */
package app.identifier

import android.content.ContentProviderClient
import android.content.Context
import android.content.res.AssetFileDescriptor
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.IBinder
import android.os.Parcel
import android.os.ParcelFileDescriptor
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import android.view.View

import androidx.fragment.app.l1_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.c1_2
import androidx.preference.ListPreference
import androidx.preference.Preference

import aidl.IdentifierStub
import aidl.OpenDeviceIdProxy
import aidl.OpenDeviceIdService

import app.helpers.ChatHelpers

import blur.BlurHandle

import checks.Checks

import concurrent.ExecutorCloser

import config.AppConfig

import deviceid.OaidInfo
import deviceid.OaidSource

import events.EventLogger

import fonts.TypefaceResolver
import fonts.Weight

import format.ValueFormatter

import functions.UnaryCallback

import geometry.Rects

import graphics.OutlineProvider
import graphics.RectOutline
import graphics.ShapeOutline

import app.text.IdProvider
import identity.ListUtils

import layout.ArrangementUtils
import layout.FixedInsets
import layout.InsetValues
import layout.InsetsEffect
import layout.InsetsHolder
import layout.TypeInsets
import layout.VerticalArrangement

import loading.LoadersViewModel

import locale.LocaleListWrapper
import locale.LocaleSource
import locale.LocaleWrapper

import material.ColorResources

import measure.MeasureContext

import media.DataSourceProvider

import oaid.BinderIdReader
import oaid.OaidResult

import platform.CompositionLocals

import res.Styleables

import runtime.ComposeScope
import runtime.ComposeSlots
import runtime.Effects
import runtime.Strings

import settings.SummaryFormatter

import state.StateSaver

import strings.TextUtil

import unit.DensityInfo
import unit.Direction

import vendor.IdentifierReflection

import viewmodel.ModelExtras

import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.logging.Level

/**
 * Methods that branch on `kind` are `toString` (0x05, 0x0f), the two media source setters (7), the
 * view model factories (3) and `getDeviceOaid` (11). Every other override behaves the same for any
 * `kind`.
 */
class IdentifierHelper(
    val kind: Int
) : c1_2, VerticalArrangement, DataSourceProvider, IdProvider, BinderIdReader, OaidSource, OutlineProvider,
    EventLogger, SummaryFormatter, ValueFormatter, StateSaver, TypefaceResolver, LocaleSource, BlurHandle {

    /**
     * The `extra` argument is dropped, so this builds exactly what the primary constructor builds.
     */
    constructor(kind: Int, extra: Any?) : this(kind)

    companion object {
        var instance: IdentifierHelper? = null
        // Built eagerly with kind 1 when the companion is initialized.
        val defaultInstance: IdentifierHelper = IdentifierHelper(1)
        var sharedConfig: AppConfig? = null

        // Fails through `Checks` before any attribute is read if `styleResId` is 0. It reads four
        // pixel offsets into a `Rect`, recycles the `TypedArray`, then requires each inset to be
        // non-negative. It returns a new instance of kind 9.
        fun createCalendarItemStyle(context: Context, styleResId: Int): IdentifierHelper {
            Checks.requireTrue(
                "Cannot create a CalendarItemStyle with a styleResId of 0",
                styleResId != 0
            )
            val obtainStyledAttributes = context.obtainStyledAttributes(
                styleResId,
                Styleables.CALENDAR_ITEM
            )
            val dimensionPixelOffset = obtainStyledAttributes.getDimensionPixelOffset(0, 0)
            val dimensionPixelOffset2 = obtainStyledAttributes.getDimensionPixelOffset(2, 0)
            val dimensionPixelOffset3 = obtainStyledAttributes.getDimensionPixelOffset(1, 0)
            val dimensionPixelOffset4 = obtainStyledAttributes.getDimensionPixelOffset(3, 0)
            // Attribute indices map out of order: left comes from 0, top from 2, right from 1 and
            // bottom from 3.
            val itemInsets = Rect(
                dimensionPixelOffset,
                dimensionPixelOffset2,
                dimensionPixelOffset3,
                dimensionPixelOffset4
            )
            val context2 = context
            val typedArray = obtainStyledAttributes
            val colorStateList = ColorResources.colorStateList(context2, typedArray, 4)
            val colorStateList2 = ColorResources.colorStateList(context, obtainStyledAttributes, 9)
            val colorStateList3 = ColorResources.colorStateList(context, obtainStyledAttributes, 7)
            obtainStyledAttributes.getDimensionPixelSize(8, 0)
            val fontResIds = ShapeModel.builder(
                context, obtainStyledAttributes.getResourceId(5, 0),
                obtainStyledAttributes.getResourceId(6, 0)
            )
            fontResIds.build()
            // Recycling comes after the last attribute read; the inset checks that follow only
            // touch the already copied `Rect`.
            obtainStyledAttributes.recycle()
            Checks.requireNonNegative(itemInsets.left)
            Checks.requireNonNegative(itemInsets.top)
            Checks.requireNonNegative(itemInsets.right)
            Checks.requireNonNegative(itemInsets.bottom)
            return IdentifierHelper(9)
        }

        // Reads the current `View` from the composition, then finds or creates its `InsetsHolder`
        // in the shared `viewMap`. It remembers an `InsetsEffect` for that holder and view and
        // registers it as a disposable effect keyed on the holder.
        fun getOrCreateViewHolder(r: ComposeScope): InsetsHolder {
            val view = r.readLocal(CompositionLocals.localView) as View
            val map = InsetsHolder.viewMap

            // One holder per view, created on first use and cached.
            val holder = synchronized(map) {
                (map[view] ?: InsetsHolder(view).also { map[view] = it }) as InsetsHolder
            }

            // `or` does not short-circuit, so both `hasChanged` calls run on every pass.
            val key = r.hasChanged(holder) or r.hasChanged(view)
            var result: Any? = r.remembered()
            // The effect object is rebuilt when the holder or view changed, or on the first pass
            // when the remembered slot is still empty.
            if (key || result === ComposeSlots.EMPTY) {
                result = InsetsEffect(0, holder, view)
                r.storeRemembered(result)
            }
            Effects.disposableEffect(holder, result as UnaryCallback, r)
            return holder
        }

        // Uses `java.util.logging` thresholds to pick Android priorities. For example, FINER (400)
        // maps to 2 (VERBOSE), FINE (500) to 3 (DEBUG), INFO (800) to 4, WARNING (900) to 5 and
        // SEVERE (1000) to 6.
        fun toAndroidLogPriority(level: Level): Int = when {
            level.intValue() < 800 -> if (level.intValue() < 500) 2 else 3
            level.intValue() < 900 -> 4
            level.intValue() < 1000 -> 5
            else -> 6
        }

        // A name that already looks like "libfoo.so" is returned unchanged. Anything else goes
        // through `System.mapLibraryName`, which on Android turns "foo" into "libfoo.so".
        fun mapLibraryFileName(libraryName: String): String {
            if (libraryName.startsWith("lib") && libraryName.endsWith(".so")) {
                return libraryName
            }
            return System.mapLibraryName(libraryName)
        }

        // Returns true if the trimmed text has any character other than '0', so "  007 " is true
        // and "000" is false. Null, empty or all-blank input gives false. Non-digits also count as
        // non-zero, so "abc" is true.
        fun isNonZeroNumber(value: String?): Boolean {
            val trimmed = value?.let { TextUtil.trim(it).toString() }
            if (trimmed == null || trimmed.length == 0) {
                return false
            }
            for (element in 0 until trimmed.length) {
                if (trimmed[element] != '0') return true
            }
            return false
        }

        fun createTaggedEntry(type: Int, name: String): TypeInsets {
            val holder = InsetsHolder.viewMap
            return TypeInsets(type, name)
        }

        // The returned insets always start as four zeros under the given name.
        fun createTaggedItem(type: Int, name: String): FixedInsets {
            val holder = InsetsHolder.viewMap
            return FixedInsets(InsetValues(0, 0, 0, 0), name)
        }
    }

    override fun getDefaultFloat(): Float = 0.0f

    /**
     * Delegates to `placeAtEnd` with its flag false, which matches the "Arrangement#Bottom" label
     * used for kind 0x05.
     */
    override fun placeChildren(
        density: MeasureContext,
        intrinsicSize: Int,
        percent: IntArray,
        safeArea: IntArray
    ) {
        ArrangementUtils.placeAtEnd(intrinsicSize, percent, safeArea, false)
    }

    override fun isAvailable(context: Context): Boolean = true

    /**
     * Only kinds 0x05 and 0x0f get readable labels; any other kind falls back to the default
     * object string.
     */
    override fun toString(): String {
        return when (kind) {
            0x05 -> {
                "Arrangement#Bottom"
            }

            0x0f -> {
                "RectangleShape"
            }

            else -> super.toString()
        }
    }

    /**
     * Level.OFF suppresses the message; every other level is printed under the "EventBus" tag.
     */
    override fun logMessage(modifier: Level, node: String) {
        if (modifier != Level.OFF) {
            Log.println(toAndroidLogPriority(modifier), "EventBus", node)
        }
    }

    /**
     * Prints the message, a newline and then the full stack trace as a single log entry, so they
     * stay together in logcat.
     */
    override fun logThrowable(level: Level, message: String, throwable: Throwable) {
        if (level != Level.OFF) {
            Log.println(
                toAndroidLogPriority(level),
                "EventBus",
                ChatHelpers.builderOf(message, "\n").append(Log.getStackTraceString(throwable)).toString()
            )
        }
    }

    /**
     * Style 0 with NORMAL weight short-cuts to `Typeface.DEFAULT`. Otherwise bold means weight at
     * or above BOLD and italic means style 1. These combine into the platform style constants, so
     * a heavier-than-bold weight with style 1 gives 3 (bold italic). Any style other than 1 is
     * treated as upright.
     */
    override fun resolveTypeface(fontWeight: Weight, style: Int): Typeface {
        return when {
            style == 0 && fontWeight == Weight.NORMAL -> Typeface.DEFAULT
            else -> {
                val isBold = fontWeight.value >= Weight.BOLD.value
                val isItalic = style == 1
                Typeface.defaultFromStyle(
                    when {
                        isBold && isItalic -> 3
                        isBold -> 1
                        isItalic -> 2
                        else -> 0
                    }
                )
            }
        }
    }

    override fun destroy() = Unit

    /**
     * Acquires an unstable client for a fixed provider authority and calls "request_oaid". It
     * copies the "oaid" and "forbidden" bundle entries into the result. If no provider exists the
     * client is null and the call is skipped. A RemoteException is printed and leaves the bundle
     * null; in both cases the result is returned without those fields set.
     */
    override fun getOaidInfo(context: Context): OaidInfo {
        val result: OaidInfo = OaidResult()
        var client: ContentProviderClient? = null
        val provider = try {
            client =
                context.contentResolver.acquireUnstableContentProviderClient(Uri.parse("content://com.pico.idprovider"))
            client?.call("request_oaid", null, null)
        } catch (e: RemoteException) {
            e.printStackTrace()
            null
        } finally {
            if (client != null) {

                if (client is AutoCloseable) client.close()
                else if (client is ExecutorService) ExecutorCloser.close(client)
                else client.release()

            }
        }
        if (provider != null) {
            result.oaid = provider.getString("oaid", null)
            result.forbidden = provider.getBoolean("forbidden", false)
        }
        return result
    }

    /**
     * `forLanguageTag` does not throw on ill-formed input and yields the undetermined locale
     * instead. For example, "en_US" gives the tag "und". That locale is logged and still returned.
     */
    override fun parseLocaleTag(languageTag: String): Locale {
        val toLanguageTag = Locale.forLanguageTag(languageTag)
        if (toLanguageTag.toLanguageTag() == "und") {
            Log.e(
                "Locale",
                "The language tag $languageTag is not well-formed. Locale is resolved to Undetermined. Note that underscore '_' is not a valid subtags delimiter and must be replaced with '-'."
            )
        }
        return toLanguageTag
    }

    /**
     * The `ModelExtras` argument is not used; both branches create the model through `a`.
     */
    override fun j(c: Class<*>, c_: ModelExtras): ViewModel = when (kind) {
        3 -> a(c)
        else -> a(c)
    }

    /**
     * Kind 3 yields `l1_2(true)`; every other kind yields a `LoadersViewModel`.
     */
    override fun a(c: Class<*>): ViewModel = when (kind) {
        3 -> l1_2(true)
        else -> LoadersViewModel()
    }

    /**
     * Like `setFlag` and `withScale`, this returns the same instance unchanged, and `reset` and
     * `destroy` do nothing.
     */
    override fun withDrawable(drawable: Drawable): BlurHandle = this

    override fun reset() {

    }

    /**
     * Kind 7 expects an `AssetFileDescriptor` and passes its start offset and length, so only the
     * asset's slice of the file is read. Other kinds expect a `ParcelFileDescriptor` and use the
     * whole file. A value of the wrong type fails the cast.
     */
    override fun setRetrieverSource(uid: MediaMetadataRetriever, id: Any?) {
        when (kind) {
            7 -> {
                val formatBytes = id as AssetFileDescriptor
                uid.setDataSource(formatBytes.fileDescriptor, formatBytes.startOffset, formatBytes.length)
            }

            else -> {
                uid.setDataSource((id as ParcelFileDescriptor).fileDescriptor)
            }
        }
    }

    override fun getPreferenceSummary(preference: androidx.preference.Preference?): CharSequence? {
        // A null or non-list preference fails this cast.
        val listPreference = preference as ListPreference
        // An empty entry shows the fallback summary; otherwise the selected entry is shown.
        if (TextUtils.isEmpty(listPreference.entry)) {
            return listPreference.a.getString(2131886343)
        }
        return listPreference.entry
    }

    /**
     * Ignores direction and density and returns a rectangle outline from the origin covering
     * `size`, matching the "RectangleShape" label for kind 0x0f.
     */
    override fun createTimeSource(size: Long, direction: Direction, density: DensityInfo): ShapeOutline =
        RectOutline(Rects.fromOffsetAndSize(0L, size))

    /**
     * Same source rules as `setRetrieverSource`, applied to a `MediaExtractor`.
     */
    override fun setExtractorSource(width: MediaExtractor, id: Any?) {
        when (kind) {
            7 -> {
                val formatBytes = id as AssetFileDescriptor
                width.setDataSource(formatBytes.fileDescriptor, formatBytes.startOffset, formatBytes.length)
            }

            else -> {
                width.setDataSource((id as ParcelFileDescriptor).fileDescriptor)
            }
        }
    }

    override fun onFragmentAttached(type: androidx.fragment.app.m0_2) = Unit

    /**
     * Kind 11 queries a content URI, reads the first row's id column and closes the cursor before
     * returning; a null cursor or an empty result gives null. Other kinds need a context plus the
     * reflected provider class, instance and method, and return null if any is missing. Any
     * exception thrown by the invoke is logged and turned into null.
     */
    override fun getDeviceOaid(i: Context?): String? {
        when (kind) {
            11 -> {
                if (i != null) {
                    val contentResolver = i.contentResolver
                    val cursor = contentResolver.query(
                        Uri.parse("content://cn.nubia.provider.deviceid.dataid/oaid"),
                        null,
                        null,
                        null,
                        null
                    )
                    if (cursor != null) {
                        var deviceId: String? = null
                        if (cursor.moveToNext()) {
                            deviceId = cursor.getString(cursor.getColumnIndex("device_ids_grndid"))
                        }
                        cursor.close()
                        return deviceId
                    }
                }
                return null
            }

            else -> {
                if (i == null || IdentifierReflection.providerClass == null || IdentifierReflection.providerInstance == null) {
                    return null
                }
                val method = IdentifierReflection.oaidMethod
                val any = IdentifierReflection.providerInstance
                // The instance and method are copied to locals and checked here, so the invoke
                // below works with values already proven non-null.
                if (any == null || method == null) {
                    return null
                }
                return try {
                    method.invoke(any, i) as String?
                } catch (e: Exception) {
                    Log.e("IdentifierManager", "invoke exception!", e)
                    return null
                }
            }
        }
    }

    override fun m(p: kotlin.jvm.internal.d_2, type: ModelExtras): ViewModel {
        return ChatHelpers.provideViewModel(this, p, type)
    }

    override fun setFlag(flag: Boolean): BlurHandle = this

    /**
     * Builds a one-entry list holding whatever `Locale.getDefault()` is at the time of the call.
     */
    override fun getDefaultLocaleAdapter(): LocaleListWrapper =
        LocaleListWrapper(ListUtils.singletonListOf(LocaleWrapper(Locale.getDefault())))

    /**
     * A null binder gives null. If the binder carries an in-process `OpenDeviceIdService` for the
     * interface descriptor, that object is returned directly; otherwise the binder is wrapped in a
     * new `OpenDeviceIdProxy`.
     */
    override fun asOpenDeviceIdentifierService(iBinder: IBinder?): Any? {
        val proxy = IdentifierStub.marker
        return if (iBinder == null) {
            null
        } else {
            val localService = iBinder.queryLocalInterface("com.uodis.opendevice.aidl.OpenDeviceIdentifierService")
            if (localService == null || localService !is OpenDeviceIdService) {
                val remoteProxy = OpenDeviceIdProxy()
                remoteProxy.remote = iBinder
                remoteProxy
            } else {
                localService
            }
        }
    }

    /**
     * Sends two synchronous transactions on the proxy's binder, each starting with the interface
     * token. Code 1 returns a string and code 2 returns an int that is read as a boolean, and the
     * two are paired. A null service gives null. `readException` rethrows any exception the remote
     * side reported.
     */
    override fun readIdentifierPair(identifierService: Any?): Any? {
        val service = identifierService as OpenDeviceIdService? ?: return null
        val binder = (service as OpenDeviceIdProxy).remote
        val obtain = Parcel.obtain()
        val obtain2 = Parcel.obtain()
        val string = try {
            obtain.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService")
            binder.transact(0x1, obtain, obtain2, 0x0)
            obtain2.readException()
            obtain2.readString()
        } finally {
            obtain2.recycle()
            obtain.recycle()
        }
        val obtain3 = Parcel.obtain()
        val obtain4 = Parcel.obtain()
        val b: Boolean
        try {
            obtain3.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService")
            binder.transact(0x2, obtain3, obtain4, 0x0)
            obtain4.readException()
            // Any non-zero int counts as true.
            b = obtain4.readInt() != 0
        } finally {
            obtain4.recycle()
            obtain3.recycle()
        }
        return Pair(string, b)
    }

    override fun withScale(scaleX: Float): BlurHandle = this

    /**
     * Values below 10 (0x0a) get a "0" prefix, so 7 gets the prefix and 12 does not.
     */
    override fun formatTwoDigits(bufferId: Any?): String? {
        val intValue = bufferId as Int
        return Strings.prefixed(intValue, if (intValue < 0x0a) "0" else "")
    }

    override fun isRenderable(canvas: Canvas): Boolean = true
}
