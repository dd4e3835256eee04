/*
 * Holds one object in an untyped `value` field and serves many unrelated callback, factory and
 * listener interfaces by casting that field to whatever type each method needs. The constructor
 * that was used decides what `value` holds, and `kind` records the variant. Only `build` and
 * `toString` read `kind`; every other method relies on `value`'s runtime type alone. Calling a
 * method whose cast does not match the stored object throws ClassCastException. The class also
 * turns a string map to and from JSON, and loads compositions from zip, gzip or JSON streams,
 * caching them through an AppBarOffsetListener.
 */
package compat

import anim.AnimatorProvider
import app.alipay.DeviceInfo
import app.menu.MenuPresenter
import app.menu.ResolverCallback
import app.parcel.CommitClickListener
import app.parcel.Key
import app.parcel.MemoryIntensityRequestBlock
import app.parcel.Value
import app.util.CompatUtils
import cache.ContextCache
import clip.ClipContent
import common.ValueFactory
import composition.CompositionFactory
import composition.CompositionResult
import app.dispatch.DispatchHelper
import drawing.Frame
import drawing.Stroke
import encoding.EncodeOptions
import encoding.Encoder
import errors.AppException
import events.StateListener
import fetch.FetchConfig
import fling.FlingParameters
import fragment.FragmentBase
import geometry.Edge
import inputcontent.InputContentWrapper
import items.Item
import items.ItemProvider
import logging.Logger
import pool.ArrayPool
import profile.DeviceIdProvider
import report.ReportDialogCallback
import scroll.DecelerationRate
import scroll.ScrollFriction
import source.CachingSourceFactory
import source.ResourceSource
import source.ResultSource
import source.SourceCache
import source.SourceDefaults
import source.SourceFactory
import source.TypeResolver
import unit.Density
import widget.FrameParts
import widget.WidgetListener

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.ClipData
import android.content.ClipDescription
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.util.Log
import android.util.SparseArray
import android.view.ContentInfo
import android.view.View
import android.view.animation.DecelerateInterpolator

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.e_2
import androidx.profileinstaller.ProfileInstallReceiver

import com.alipay.sdk.app.PayTask
import com.google.android.material.appbar.CollapsingToolbarLayout

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Objects
import java.util.zip.GZIPInputStream
import java.util.zip.ZipInputStream

import org.json.JSONArray

public open class MultiTypeHolder : MemoryIntensityRequestBlock, e_2, OnApplyWindowInsetsListener, ResolverCallback, DeviceIdProvider, StateListener, FragmentBase, WidgetListener, ReportDialogCallback, AnimatorProvider, ItemProvider, ValueFactory, ResultSource, Encoder {
    /**
     * Fixed at construction. Some constructors pass it in; others set a constant such as 19, 0, 2,
     * 20 or 22.
     */
    val kind: Int;
    /**
     * Only constructors assign this; the Boolean constructor leaves it null.
     */
    var value: Any? = null;

    constructor(kind: Int) {
        this.kind = kind;
        // Default object per kind: 16 gets a SparseArray with capacity 10, 20 an empty
        // LinkedHashMap (the map toJson reads), and 26 a SourceCache(7) that build wraps. Any
        // other kind gets the DecelerateInterpolator(1.3f) that createAnimator casts back.
        this.value = when(kind) {
            16 -> SparseArray<Any>(10);
            20 -> LinkedHashMap<Any, Any>();
            26 -> SourceCache(7);
            else -> DecelerateInterpolator(1.3f);
        }
    }
    constructor(kind: Int, value: Any?) {
        this.kind = kind;
        this.value = value;
    }

    constructor(kind: Int, flag: Boolean) {
        this.kind = kind;
    }

    constructor(uri: Uri?, sourceDescription: ClipDescription?, linkUri: Uri?) {
        this.kind = 19;
        // On API 25 and above the three values go into an InputContentWrapper; older releases use
        // ClipContent with an extra argument of 13.
        this.value = if(Build.VERSION.SDK_INT >= 25) InputContentWrapper(uri, sourceDescription, linkUri) else ClipContent(uri, sourceDescription, linkUri, 13)
    }

    constructor(listener: AppBarOffsetListener, cfg: FetchConfig) {
        this.kind = 0;
        this.value = listener;
    }

    constructor(info: ContentInfo) {
        this.kind = 2;
        this.value = info;
    }

    constructor(
        presenterClass: String,
    ) {
        this.kind = 20;
        // Parses a JSON array of two-string arrays into a map, e.g. [["a","b"],["c","d"]] gives
        // {a=b, c=d}, and a repeated key keeps its last value. On malformed input the error is
        // logged and any pairs read so far are kept. mutableMapOf returns a LinkedHashMap, so
        // toJson's cast succeeds and insertion order is preserved.
        this.value = with (mutableMapOf<String, String>()) {
            try {
                val jsonArray = JSONArray(presenterClass)
                for (i in 0 until jsonArray.length()) {
                    val arr = jsonArray.getJSONArray(i)
                    this.put(arr.getString(0), arr.getString(1))
                }
            } catch (e: Throwable) {
                CompatUtils.logStackTrace(e);
            }

            this
        }
    }

    constructor(density: Density) {
        this.kind = 22;
        // Deceleration grows linearly with density. At density 2 it is 2 × 386.0878 × 160 × 0.84 ≈
        // 103780.4.
        this.value = FlingParameters(0).also {
            it.friction = ScrollFriction.value
            val densityValue = density.getDensity()
            val rate = DecelerationRate.value
            // Standard gravity in inches per second squared, times pixels per inch at this density, scaled by 0.84
            it.deceleration = densityValue * 386.0878f * 160f * 0.84f;
        }
    }

    override fun dismissLoading() {
        (value as PayTask).dismissLoading();
    }

    /**
     * Queries a content provider with "oaid" as the selection argument and copies the first row's
     * "value" column into result.target. A null cursor or any thrown error gives null, and a
     * missing column leaves target null. The finally block closes the cursor on every path,
     * including the early return.
     */
    override fun queryOaid(ctx: Context?): MenuPresenter? {

        val uri: Uri = Uri.parse("content://com.meizu.flyme.openidsdk/")
        // A null context throws here, before the try, so it escapes instead of becoming null.
        val resolver = ctx!!.contentResolver
        var cursor: Cursor? = null
        return try {
            cursor = resolver.query(uri, null, null, arrayOf("oaid"), null)
            if (cursor == null) {
                return null
            }
            val result = MenuPresenter()
            val value: String? = if (!cursor!!.isClosed) {
                cursor.moveToFirst()
                val index: Int = cursor.getColumnIndex("value")
                if (index >= 0) cursor.getString(index) else null
            } else {
                null
            }
            result.target = value
            result
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        } finally {
            if (cursor != null) {
                cursor.close()
            }
        }

    }

    override fun b(): ClipData? {
        return (value as ContentInfo).clip;
    }

    override fun build(factory: TypeResolver): SourceFactory {

        // Kind 26 wraps the SourceCache built by the kind-only constructor; any other kind
        // requires `value` to be a Resources.
        if(kind == 26) return CachingSourceFactory(1, value as SourceCache);
        return ResourceSource((value as Resources), SourceDefaults.DEFAULT);
    }
    override fun onSizeChanged(width: Int, height: Float) {

    }

    override fun onStateChanged(i: Int) {
    }

    override fun get(index: Int): Item {
        return value as Item;
    }

    override fun onSelected(i: Int) {

    }

    override fun create(): Any {
        // Every part is cast to its concrete type, so one part of the wrong type makes the whole
        // call throw.
        val frame = (value as FrameParts);
        return Frame(
            frame.firstEdge as Edge,
            frame.secondEdge as Edge,
            frame.thirdEdge as Edge,
            frame.fourthEdge as Edge,
            frame.firstStroke as Stroke,
            frame.secondStroke as Stroke,
            frame.dispatcher as DispatchHelper
        )
    }

    override fun onDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun onResult(resultCode: Int, data: Any?) {
        // Codes 9, 0, negatives and any unlisted code map to an empty message.
        var resultMsg = when (resultCode) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> "";
        }
        // Codes 6 to 8 are failures: they are logged at error level with `data` as the throwable.
        // Other codes are logged at debug level. Every code is then set on the receiver.
        if(resultCode == 6 || resultCode == 7 || resultCode == 8) {
            Log.e("ProfileInstaller", resultMsg, data as Throwable?);
        } else {
            Log.d("ProfileInstaller", resultMsg);
        }
        (value as ProfileInstallReceiver).setResultCode(resultCode);
    }
    override fun j(): Int {
        return (value as ContentInfo).flags;
    }
    override fun lookup(key: Key?): Value? {
        return null;
    }
    public override fun m(): ContentInfo {
        return value as ContentInfo;
    }


    public override fun createAnimator(view: View): Animator {
        // Slides the view from one full measured height below its resting position up to zero
        // offset. A view that has not yet been measured has height 0, so it does not move.
        val animator = ObjectAnimator.ofFloat(
            view,
            "translationY", view.measuredHeight * 1f, 0f
        )
        animator.duration = 400
        animator.interpolator = value as DecelerateInterpolator;
        return animator
    }

    override fun encode(data: Any?, file: File, options: EncodeOptions): Boolean {

        // Copies the whole stream into the file through a 64 KiB buffer borrowed from the pool. It
        // returns true after a full copy and false on IOException, which is logged only when debug
        // logging is enabled. The input stream is not closed here, so the caller keeps ownership
        // of it.
        val input = data as (InputStream);
        var fos: OutputStream? = null;
        var incomingBuffer: ByteArray? = null;

        val bytePool = (value as ArrayPool);
        incomingBuffer = bytePool.get(ByteArray::class.java, 65536) as ByteArray;
        try {
            fos = FileOutputStream(file);

            var c: Int;

            // read returns -1 at end of stream; each pass writes only the c bytes actually read,
            // which can be fewer than the buffer size.
            while (input.read(incomingBuffer).also { c = it } != -1) {
                fos!!.write(incomingBuffer, 0, c)
            }
            fos.close();
            return true;
        } catch (e: IOException) {
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
            return false;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (e: IOException) {
                }
            }
            // Runs on success and on failure, so the borrowed buffer always goes back to the pool.
            bytePool.put(incomingBuffer);
        }
    }

    public override fun onApplyWindowInsets(v: View?, insets: WindowInsetsCompat): WindowInsetsCompat {

        val collapsingToolbarLayout = (value as CollapsingToolbarLayout);

        // When the layout does not fit system windows, the stored insets become null, so later
        // changes to the incoming insets cause no relayout.
        val newInsets: WindowInsetsCompat? = if (collapsingToolbarLayout.fitsSystemWindows) insets else null

        // If the insets have changed, store them and request a new layout
        if (!Objects.equals(collapsingToolbarLayout.E, newInsets)) {
            collapsingToolbarLayout.E = newInsets;
            collapsingToolbarLayout.requestLayout();
        }

        return insets.a.c()
    }
    public override fun onProgressChanged(i: Int) {
    }

    public override fun q(): Int {
        return (value as ContentInfo).source;
    }

    override fun fail(): Any {
        // Never returns; the stored string becomes the exception message.
        throw AppException(value as String);
    }

    override fun startActivity(intent: Intent?) {

        (value as Activity).startActivity(intent);
    }

    override fun startActivityForResult(intent: Intent, resultCode: Int) {
        (value as Activity).startActivityForResult(intent, resultCode);
    }


    public override fun isSupported(context: Context?): Boolean {
        if (context == null) return false
        // A null context gives false without touching the cache. Otherwise the cached entry must
        // be a Boolean, or the cast throws.
        return (value as ContextCache).get(context) as Boolean;
    }

    override fun toString(): String {
        // Kind 2 is the ContentInfo variant; every other kind uses the default object string.
        return when (kind) {
            2 -> {
                "ContentInfoCompat{" + (value as ContentInfo) + "}";
            }
            else -> super.toString();
        };
    }

    override fun store(key: Key?, s: Bitmap?, metadata: Map<String?, *>?) {
        // The bitmap's byte count is computed here and passed along with the other arguments.
        val byteSize: Int = DeviceInfo.getBitmapByteCount(s)
        (value as CommitClickListener).store(key, s, metadata, byteSize)
    }

    /**
     * Serializes the map entries as a JSON array of [key, value] pairs.
     */
    fun toJson(): String {
        // Reverses the String constructor: a map {a=b} serializes to [["a","b"]]. If the value is
        // not a LinkedHashMap or serializing fails, the error is logged and "[]" is returned.
        try {
            val jsonArray = JSONArray()
            for (entry in (value as LinkedHashMap<*, *>).entries) {
                val item = JSONArray()
                item.put(entry.key).put(entry.value)
                jsonArray.put(item)
            }
            return jsonArray.toString()
        } catch (e: Throwable) {
            CompatUtils.logStackTrace(e);
        }

        return JSONArray().toString();
    }


    /**
     * Chooses a format from the content type, which defaults to "application/json" when null, or
     * from the URL suffix. When `extension` is non-null, the stream is first written to a
     * temporary cache file by the listener and parsed from that file with `url` passed along.
     * Otherwise the stream is parsed directly with null. `extension` is only ever checked against
     * null.
     */
    @Throws(IOException::class)
    fun fromInputStream(
        context: Context?,
        url: String,
        stream: InputStream,
        contentType: String?,
        extension: String?
    ): CompositionResult {
        val listener = (value as AppBarOffsetListener);
        var result: CompositionResult
        val fileType: ReportCallback
        val fileExtension = contentType ?: "application/json"

        // The query is dropped before the suffix check, so "a.lottie?v=1" is checked as "a.lottie"
        // and takes the zip path.
        if (fileExtension.contains("application/zip") || fileExtension.contains("application/x-zip")
            || fileExtension.contains("application/x-zip-compressed") || url.split("?")[0].endsWith(
                ".lottie"))
        {
            Logger.debug()
            fileType = ReportCallback.ZIP;
            result =
                if (extension != null) CompositionFactory.fromZipStream(
                    context,
                    ZipInputStream(FileInputStream(listener.writeTempCacheFile(url, stream, fileType))),
                    url
                ) else CompositionFactory.fromZipStream(
                    context,
                    ZipInputStream(stream),
                    null
                )
        } else if (fileExtension.contains("application/gzip") || fileExtension.contains("application/x-gzip")
            || url.split("?")[0].endsWith(".tgs")) {
            Logger.debug()
            fileType = ReportCallback.GZIP;
            result =
                if (extension != null) CompositionFactory.fromJsonStream(
                    GZIPInputStream(FileInputStream(listener.writeTempCacheFile(url, stream, fileType))),
                    url
                ) else CompositionFactory.fromJsonStream(
                    GZIPInputStream(stream),
                    null
                )
        } else {
            Logger.debug()
            fileType = ReportCallback.JSON;
            result =
                if (extension != null) CompositionFactory.fromJsonStream(
                    FileInputStream(listener.writeTempCacheFile(url, stream, fileType).absolutePath),
                    url
                ) else CompositionFactory.fromJsonStream(stream, null)
        }

        // Renaming happens only when a temporary file was written and parsing produced a
        // composition, so a failed parse leaves the temporary name in place.
        if (extension != null && result.value != null) {
            // Rename the temporary cache file to its final name
            val tempCacheFile = AppBarOffsetListener.filenameForUrl(url, fileType, true);
            val unzippedFile: File = File(listener.cacheDir(), tempCacheFile);
            val newFileName =
                unzippedFile.absolutePath.replace(".temp", "");
            val renamedFile = File(newFileName)
            val renameSucceeded: Boolean = unzippedFile.renameTo(renamedFile);

            renamedFile.toString();
            Logger.debug()

            // A failed rename only logs a warning; the parsed result is still returned.
            if (!renameSucceeded) {
                Logger.warning("Unable to rename cache file "+unzippedFile.absolutePath +" to "+renamedFile.absolutePath+".")
            }
        }
        return result;
    }
}
