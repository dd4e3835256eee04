/*
 * Reads a device identifier from identifier services in other installed packages over Binder, and
 * also carries many small, unrelated interface implementations, chosen by the integer kind given
 * at construction. For identifiers, loadDeviceId binds a service and reads one string, either with
 * a hand-built Parcel or through InterfaceAdapter. asInterface and queryId split the same work
 * into two steps: first wrap a binder, then transact on the wrapper. The companion object holds
 * process-wide state: getInstance must run before queryIdentifier, because it creates the worker
 * thread and handler that queryIdentifier posts to before waiting on sLock for pendingId. It also
 * has byte decoding helpers, tab indicator geometry, a polling timer and a system property check.
 */
package app.deviceid

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.os.Build
import android.os.Bundle
import android.os.HandlerThread
import android.os.IBinder
import android.os.IInterface
import android.os.Looper
import android.os.Message
import android.os.Parcel
import android.os.Process
import android.os.RemoteException
import android.os.SystemClock
import android.util.Log
import android.view.View
import androidx.core.view.f0_2
import androidx.lifecycle.a1_2
import androidx.lifecycle.c1_2
import androidx.lifecycle.x0_2
import app.config.Config
import app.connection.ServiceConnectionCallback
import app.device.DeviceIdProvider
import app.extensions.ExtensionsHost
import app.text.IdProvider
import app.oaid.AsusIdService
import app.oaid.AsusIdServiceProxy
import app.oaid.SamsungIdService
import app.oaid.SamsungIdServiceProxy
import app.oaid.ZuiIdService
import app.oaid.ZuiIdServiceProxy
import app.samsung.IdInterface
import app.samsung.InterfaceAdapter
import app.snap.Snappable
import app.state.StateSaver
import app.util.TimerTaskAction
import app.util.ZeroWorker
import b8.g0_2
import b8.h0_2
import com.google.android.material.tabs.TabLayout
import e9.k_2
import s7.m_2
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.util.Arrays
import java.util.Timer

/**
 * kind is fixed at construction and picks the branch in loadDeviceId (10 or any other), in
 * asInterface and queryId (12, 13 or any other), in formatNumber (21 or any other) and in toString
 * (5 or any other); the remaining overrides ignore it. Inside this class, the companion and the
 * secondary constructors create kinds 0, 1, 2 and 23.
 */
class IdentifierHub(@JvmField val kind: Int) : c1_2,
    b0.c_2,
    b5.g_2, h0_2, IdProvider, k_2, m_2, h8.g_2,
    h8.m_2, ExtensionsHost, StateSaver, DeviceIdProvider, l5.b_2, Snappable {

    /**
     * extra is accepted and dropped, so the result behaves exactly like IdentifierHub(kind).
     */
    constructor(kind: Int, extra: Any?) : this(kind)

    /**
     * Fixes kind to 2 and passes the view, with that same 2, to f0_2 on API 30 or newer and to
     * hb.f_2 otherwise; the object built by either call is not kept.
     */
    constructor(view: View) : this(2) {
        if (Build.VERSION.SDK_INT >= 30) {
            f0_2(2, view)
        } else {
            hb.f_2(2, view)
        }
    }

    /**
     * Fixes kind to 23 and evaluates i2.b_2() once per construction, discarding the result.
     */
    constructor() : this(23) {
        i2.b_2()
    }

    /**
     * Moves only the horizontal edges of the indicator. The left edge comes from oa.a_2.c given
     * interpolatedPosition and the left edges of the start and end bounds, and the right edge is
     * built the same way from the right edges. A null tab view gives an empty RectF at zero, and
     * indicatorDrawable must be non-null because of the !! on it.
     */
    fun updateIndicatorBounds(
        tabContainer: TabLayout,
        childStart: View?,
        childEnd: View?,
        interpolatedPosition: Float,
        indicatorDrawable: Drawable?,
    ) {
        val startBounds: RectF = getTabIndicatorBounds(tabContainer, childStart)
        val endBounds: RectF = getTabIndicatorBounds(tabContainer, childEnd)
        // Top and bottom are read from the drawable before setBounds replaces them, so the
        // indicator keeps its current vertical placement.
        indicatorDrawable!!.setBounds(
            oa.a_2.c(
                interpolatedPosition,
                startBounds.left.toInt(),
                endBounds.left.toInt()
            ),
            indicatorDrawable.bounds.top,
            oa.a_2.c(
                interpolatedPosition,
                startBounds.right.toInt(),
                endBounds.right.toInt()
            ),
            indicatorDrawable.bounds.bottom
        )
    }

    /**
     * On a true return from bindService, one string is read and the service is unbound in a
     * finally, so the binding ends within this call. A false return from bindService, or any
     * exception on the way, yields null.
     */
    override fun loadDeviceId(context: Context?): String? {
        // Kind 10 sends a raw transaction with a hand-built Parcel; every other kind binds by
        // explicit component and calls through InterfaceAdapter and IdInterface.
        when (kind) {
            10 -> {
                val connection: ServiceConnectionCallback = ServiceConnectionCallback(0)
                val intent: Intent = Intent("com.uodis.opendevice.OPENIDS_SERVICE")
                intent.setPackage("com.huawei.hwid")
                // context must be non-null here because of the !!, whatever the kind.
                return if (context!!.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
                    try {
                        val service: IBinder = connection.getBinder()
                        val _data: Parcel = Parcel.obtain()
                        val _reply: Parcel = Parcel.obtain()
                        try {
                            // The token must match the descriptor the remote side checks, and code
                            // 1 with a reply of an exception header followed by one string must
                            // match the remote interface.
                            _data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService")
                            service.transact(1, _data, _reply, 0)
                            // readException rethrows a failure reported by the remote side, and
                            // the outer catch turns it into null.
                            _reply.readException()
                            val n: String? = _reply.readString()
                            n
                        } finally {
                            // Both parcels are recycled even when transact or the reads throw, and
                            // this happens before the outer finally unbinds.
                            _reply.recycle()
                            _data.recycle()
                        }
                    } catch (e: Exception) {
                        null
                    } finally {
                        context.unbindService(connection)
                    }
                } else {
                    null
                }
            }

            else -> {
                val connection: ServiceConnectionCallback =
                    ServiceConnectionCallback(1)
                val intent: Intent = Intent()
                intent.setClassName(
                    "com.samsung.android.deviceidservice",
                    "com.samsung.android.deviceidservice.DeviceIdService"
                )
                return if (context!!.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
                    try {
                        // A service object that is not an IdInterface fails the cast; that
                        // exception is caught like any other and gives null.
                        val service: IInterface? = InterfaceAdapter.asInterface(connection.getBinder())
                        (service as IdInterface).getId()
                    } catch (e: Exception) {
                        null
                    } finally {
                        context.unbindService(connection)
                    }
                } else {
                    null
                }
            }
        }
    }

    /**
     * Fixed answers that keep no state: b and r report 0, p reports 1, isEnabled is always true
     * and f always answers false.
     */
    override fun b(): Float {
        return 0.0f
    }

    override fun isEnabled(): Boolean {
        return true
    }

    /**
     * d and e are not supported and throw IllegalStateException whenever called.
     */
    override fun d(progress: Float): Boolean {
        throw IllegalStateException("not implemented")
    }

    override fun e(): v5.a_2 {
        throw IllegalStateException("not implemented")
    }

    override fun f(progress: Float): Boolean {
        return false
    }

    /**
     * reset and onChanged have no state to change, so they do nothing.
     */
    override fun reset() {}

    /**
     * Returns 1 for any options, including null.
     */
    override fun h(options: s7.j_2?): Int {
        return 1
    }

    override fun onChanged(index: Int, value: Any?) {}

    override fun isEmpty(): Boolean {
        return true
    }

    /**
     * Ignores modelClass and extras and returns a new x0_2 on each call.
     */
    override fun j(
        modelClass: Class<*>,
        extras: f4.c_2
    ): a1_2 {
        return x0_2()
    }

    /**
     * A null binder gives null. If the binder lives in this process, queryLocalInterface returns
     * the local object for the descriptor, and it is used as is when it has the expected type.
     * Otherwise a new proxy gets the binder as remote, so queryId can later transact through it.
     */
    override fun asInterface(binder: IBinder?): Any? {
        var service: Any? = null
        when (kind) {
            // Kind 12 uses the same descriptor that queryId's kind 12 branch writes as its token.
            12 -> {
                if (binder != null) {
                    val local: IInterface? =
                        binder.queryLocalInterface("com.asus.msa.SupplementaryDID.IDidAidlInterface")
                    if (local != null && local is AsusIdService) {
                        service = local
                    } else {
                        val proxy = AsusIdServiceProxy()
                        service = proxy
                        proxy.remote = binder
                    }
                }
            }

            // Kind 13 pairs with queryId's kind 13 branch through the same descriptor.
            13 -> {
                if (binder != null) {
                    val local: IInterface? =
                        binder.queryLocalInterface("com.zui.deviceidservice.IDeviceidInterface")
                    if (local != null && local is ZuiIdService) {
                        service = local
                    } else {
                        val proxy = ZuiIdServiceProxy()
                        service = proxy
                        proxy.remote = binder
                    }
                }
            }

            else -> {
                if (binder != null) {
                    val local: IInterface? =
                        binder.queryLocalInterface("com.samsung.android.deviceidservice.IDeviceIdService")
                    if (local != null && local is SamsungIdService) {
                        service = local
                    } else {
                        val proxy = SamsungIdServiceProxy()
                        service = proxy
                        proxy.remote = binder
                    }
                }
            }
        }
        return service
    }

    /**
     * Sends one transaction through proxy.remote, with the matching descriptor as token, and
     * returns the reply string. Kinds 12 and 13 return null for a null service. The code is 3 for
     * kind 12 and 1 otherwise. RemoteException from transact, and anything readException rethrows,
     * reach the caller, but the parcels are recycled first.
     */
    @Throws(RemoteException::class)
    override fun queryId(service: Any?): Any? {
        when (kind) {
            12 -> {
                val asusService = service as AsusIdService?
                return if (asusService == null) {
                    null
                } else {
                    val proxy = asusService as AsusIdServiceProxy
                    val _data: Parcel = Parcel.obtain()
                    val _reply: Parcel = Parcel.obtain()
                    try {
                        _data.writeInterfaceToken("com.asus.msa.SupplementaryDID.IDidAidlInterface")
                        proxy.remote.transact(3, _data, _reply, 0)
                        _reply.readException()
                        _reply.readString()
                    } finally {
                        _reply.recycle()
                        _data.recycle()
                    }
                }
            }

            13 -> {
                val zuiService = service as ZuiIdService?
                return if (zuiService == null) {
                    null
                } else {
                    val proxy = zuiService as ZuiIdServiceProxy
                    val _data: Parcel = Parcel.obtain()
                    val _reply: Parcel = Parcel.obtain()
                    try {
                        _data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface")
                        proxy.remote.transact(1, _data, _reply, 0)
                        _reply.readException()
                        _reply.readString()
                    } finally {
                        _reply.recycle()
                        _data.recycle()
                    }
                }
            }

            else -> {
                // This default branch uses the same descriptor as asInterface's default branch.
                val proxy = service as SamsungIdServiceProxy
                val _data: Parcel = Parcel.obtain()
                val _reply: Parcel = Parcel.obtain()
                try {
                    _data.writeInterfaceToken("com.samsung.android.deviceidservice.IDeviceIdService")
                    proxy.remote.transact(1, _data, _reply, 0)
                    _reply.readException()
                    return _reply.readString()
                } finally {
                    _reply.recycle()
                    _data.recycle()
                }
            }
        }
    }

    /**
     * The single-argument form always throws, so callers must go through j or m, which take
     * creation extras.
     */
    override fun a(modelClass: Class<*>): a1_2 {
        throw UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.")
    }

    /**
     * data must be a ByteBuffer, or the cast throws ClassCastException, and mediaExtractor must be
     * non-null. The buffer is wrapped in g0_2 before it becomes the data source.
     */
    @Throws(IOException::class)
    override fun l(mediaExtractor: MediaExtractor?, data: Any?) {
        mediaExtractor!!.setDataSource(g0_2(data as ByteBuffer))
    }

    /**
     * Delegates to a4.a_2.a with this object as the first argument, so the result depends on that
     * helper and not on kind.
     */
    override fun m(
        modelClass: kotlin.jvm.internal.d_2,
        extras: f4.c_2
    ): a1_2 {
        return a4.a_2.a(this, modelClass, extras)
    }

    /**
     * Does nothing with the listener, whereas q calls onStart on it at once.
     */
    override fun n(listener: h8.i) {
    }

    /**
     * data must be a u7.z_2 whose get() returns an f8.c_2. The buffer reached through its nested
     * fields is passed as asReadOnlyBuffer, a view with its own position and limit, so writing it
     * out leaves the original buffer's position unchanged. IOException becomes false and is logged
     * under GifEncoder only when WARN is loggable; other exceptions propagate.
     */
    override fun o(data: Any?, file: File?, options: s7.j_2?): Boolean {
        val drawable: f8.c_2 =
            (data as u7.z_2).get() as f8.c_2
        try {
            o8.b_2.d((drawable.a.b as f8.h_2).a.d.asReadOnlyBuffer(), file)
            return true
        } catch (e: IOException) {
            if (Log.isLoggable("GifEncoder", Log.WARN)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e)
            }
            return false
        }
    }

    override fun p(): Float {
        return 1.0f
    }

    /**
     * The listener is started synchronously, before q returns.
     */
    override fun q(listener: h8.i) {
        listener.onStart()
    }

    override fun r(): Float {
        return 0.0f
    }

    /**
     * input must be an Int, or the cast throws. Kind 21 raises values under 1000 by 1000 before
     * formatting, so 5 becomes 1005 and 999 becomes 1999, while 1000 and above pass unchanged; the
     * second argument is then empty.
     */
    override fun formatNumber(input: Any?): String {
        when (this.kind) {
            21 -> {
                val value = input as Int
                return m0.n_2.o(if (value < 1000) value + 1000 else value, "")
            }

            else -> {
                // Other kinds pass the value unchanged, with "0" as the second argument for values
                // below 10, negatives included: 7 goes with "0", and 12 goes with an empty string.
                val value = input as Int
                return m0.n_2.o(value, if (value < 10) "0" else "")
            }
        }
    }

    override fun shutdown() {
    }

    /**
     * sizes and outPositions must be non-null. A left-to-right direction uses b0.g_2.b with false;
     * any other direction, null included, goes to b0.g_2.c with totalSize and true. density is
     * never read.
     */
    override fun t(
        density: q2.b_2,
        totalSize: Int,
        sizes: IntArray?,
        layoutDirection: q2.j_2?,
        outPositions: IntArray?,
    ) {
        if (layoutDirection == q2.j_2.Ltr) {
            b0.g_2.b(sizes!!, outPositions!!, false)
            return
        }
        b0.g_2.c(totalSize, sizes!!, outPositions!!, true)
    }

    /**
     * Only kind 5 gets the fixed label; other kinds fall back to the default class name and hash
     * form.
     */
    override fun toString(): String {
        when (this.kind) {
            5 -> {
                return "Arrangement#Start"
            }

            else -> {
                return super.toString()
            }
        }
    }

    override fun u(
        mediaMetadataRetriever: MediaMetadataRetriever?,
        data: Any?,
    ) {
        mediaMetadataRetriever!!.setDataSource(g0_2(data as ByteBuffer))
    }

    /**
     * Replaces any running poll timer. The period is Config.pollInterval, or 60000 ms when that is
     * zero or negative. The first run waits timeout when it is positive, otherwise one period:
     * with pollInterval 0 and timeout 5000, the task runs at 5000 ms and then every 60000 ms.
     */
    @Synchronized
    fun startTimer(timeout: Long) {
        cancelTimer()
        pollTimer = Timer()
        // A TimerTask can be scheduled only once, so each call makes a fresh one.
        val task: TimerTaskAction = TimerTaskAction(0)
        val configured: Long = Config.pollInterval
        val interval: Long = if (configured <= 0L) 60000L else configured
        val delay: Long = if (timeout > 0L) timeout else interval
        try {
            val timer = pollTimer
            if (timer != null) {
                // If schedule throws, for example because another thread already cancelled this
                // Timer, the catch cancels it and clears pollTimer.
                timer.schedule(task, delay, interval)
            }
        } catch (e: Throwable) {
            cancelTimer()
        }
    }

    companion object {
        /**
         * getInstance sets this to the application context, not the caller's context, so keeping
         * it here does not hold an activity.
         */
        @JvmField
        var appContext: Context? = null

        /**
         * Written by loadIdentifierSupport, and true only when the system property reads exactly
         * "1".
         */
        @JvmField
        var identifierSupported: Boolean = false

        @JvmField
        var listener: Listener? = null

        /**
         * Created and started together with sqlHandler in getInstance's second block;
         * queryIdentifier posts to that handler.
         */
        @JvmField
        var sqlThread: HandlerThread? = null

        @JvmField
        var sqlHandler: ActivityCallback? = null

        /**
         * queryIdentifier reads and clears this after its wait; for type 0 it copies it into
         * resultId first.
         */
        @JvmField
        var pendingId: String? = null

        @JvmField
        var resultId: String? = null

        @Volatile
        @JvmField
        var instance: IdentifierHub? = null

        @Volatile
        @JvmField
        var dbHelper: h8.n_2? = null

        @JvmField
        var state: Int = 1

        @JvmField
        var text: String = ""

        /**
         * Set by startTimer and cleared by cancelTimer; null means no timer is held.
         */
        @JvmField
        var pollTimer: Timer? = null

        @JvmField
        var active: Boolean = true

        @JvmField
        var time: Long = 0L

        @JvmField
        var counter: Int = 0

        @JvmField
        var preferences: SharedPreferences? = null

        /**
         * Monitor for queryIdentifier's request and wait; a notify on it ends the wait early.
         */
        @JvmField
        val sLock: Any = Any()

        /**
         * A kind 1 instance created once, when the companion is initialised.
         */
        @JvmField
        val shared: IdentifierHub = IdentifierHub(1)

        @JvmField
        val worker: ZeroWorker = ZeroWorker(0)

        // Accepts the standard and the URL-safe alphabet; returns null on malformed input.
        @JvmStatic
        fun decodeBase64(input: String): dg.n_2? {
            // Trailing padding and whitespace are cut off first, so limit ends at the last data
            // character; an '=' anywhere earlier falls outside every accepted range and returns
            // null.
            var limit = input.length
            while (limit > 0) {
                val last = input[limit - 1]
                if (last != '=' && last != '\n' && last != '\r' && last != ' ' && last != '\t') {
                    break
                }
                limit--
            }

            // Upper bound on the output at six bits per remaining character, so 8 characters give
            // 6 bytes. Whitespace inside the text also counts, so the array may be trimmed
            // afterwards.
            val outSize = (limit * 6L / 8L).toInt()
            var out = ByteArray(outSize)
            var outCount = 0
            var inCount = 0
            var word = 0
            var pos = 0
            while (pos < limit) {
                val c = input[pos].code
                val bits: Int
                // A-Z map to 0-25, a-z to 26-51 (code minus 71), digits to 52-61 (code plus 4),
                // '+' or '-' to 62 and '/' or '_' to 63.
                if (65 <= c && c < 91) {
                    bits = c - 65
                } else if (97 <= c && c < 123) {
                    bits = c - 71
                } else if (48 <= c && c < 58) {
                    bits = c + 4
                } else if (c == 43 || c == 45) {
                    bits = 62
                } else if (c == 47 || c == 95) {
                    bits = 63
                } else if (c == 10 || c == 13 || c == 32 || c == 9) {
                    pos++
                    continue
                } else {
                    return null
                }

                // Each character adds six bits. After each fourth character, the low 24 bits of
                // word hold three whole bytes, which are written high byte first; bits above those
                // 24 are never read again.
                word = word shl 6 or bits
                inCount++
                if (inCount % 4 == 0) {
                    out[outCount++] = (word shr 16).toByte()
                    out[outCount++] = (word shr 8).toByte()
                    out[outCount++] = word.toByte()
                }
                pos++
            }

            // Leftover characters: one gives only 6 bits, too few for a byte, so the input is
            // rejected. Two give 12 bits, and shl 12 followed by shr 16 keeps the top 8 as one
            // byte. Three give 18 bits, which shl 6 pads to 24 before two bytes are written.
            // Example: "TWE=" trims to 3 characters with values 19, 22 and 26 and ends as the
            // bytes 0x4D and 0x61.
            when (inCount % 4) {
                1 -> return null
                2 -> {
                    out[outCount++] = (word shl 12 shr 16).toByte()
                }

                3 -> {
                    val shifted = word shl 6
                    out[outCount++] = (shifted shr 16).toByte()
                    out[outCount++] = (shifted shr 8).toByte()
                }
            }

            // Copies only when whitespace left the estimate larger than the count written; for
            // "TWE=" the estimate is 2 and 2 bytes are written, so no copy is made.
            if (outCount != outSize) {
                out = Arrays.copyOf(out, outCount)
            }
            return dg.n_2(out)
        }

        @JvmStatic
        fun decodeHex(input: String): dg.n_2 {
            // An odd length is rejected before any byte is built, and the whole input appears in
            // the message.
            if (input.length % 2 != 0) {
                throw IllegalArgumentException("Unexpected hex string: $input")
            }
            val size: Int = input.length / 2
            val result = ByteArray(size)
            var index = 0

            while (index < size) {
                val pos: Int = index * 2
                // The first character's value from eg.b_2.a is shifted into the high four bits,
                // the second's is added below it, and the sum is narrowed to a byte.
                val high: Int = eg.b_2.a(input[pos]) shl 4
                result[index] = (eg.b_2.a(input[pos + 1]) + high).toByte()
                ++index
            }

            return dg.n_2(result)
        }

        @JvmStatic
        fun encodeUtf8(input: String): dg.n_2 {
            // Encodes with the charset jf.a_2.a and stores the source string in field c of the
            // result.
            val bytes = input.toByteArray(jf.a_2.a)
            val byteString: dg.n_2 = dg.n_2(bytes)
            byteString.c = input
            return byteString
        }

        @JvmStatic
        fun toByteString(input: ByteArray): dg.n_2 {
            val length = input.size
            // The range 0 until size is checked with dg.b_2.e, and the result is built from
            // oe.k_2.z over that same range.
            dg.b_2.e(input.size, 0, length)
            return dg.n_2(oe.k_2.z(0, input, length))
        }

        // Tab views sized to their content get bounds around the content, at least 24dp wide.
        @JvmStatic
        fun getTabIndicatorBounds(tabContainer: TabLayout, tabView: View?): RectF {
            // A null view yields an empty RectF at 0,0 instead of throwing.
            if (tabView == null) {
                return RectF()
            }
            // Content-sized bounds apply only when E is false and the view is a kb.k_2; any other
            // view gets its full left, top, right and bottom.
            if (!tabContainer.E && tabView is kb.k_2) {
                val contentWidth: Int = tabView.contentWidth
                val contentHeight: Int = tabView.contentHeight
                val minWidth = bb.n_2.d(tabView.context, 24).toInt()
                // Width is the content width raised to the minimum. A tab from 100 to 300 with
                // content 40 wide gives centerX 200, halfWidth 20 and edges 180 and 220. Integer
                // halving drops an odd pixel, so a width of 41 still spans 40.
                val indicatorWidth = if (contentWidth < minWidth) minWidth else contentWidth

                val centerX = (tabView.left + tabView.right) / 2
                val centerY = (tabView.top + tabView.bottom) / 2
                val halfWidth = indicatorWidth / 2
                // Height is the content height centred vertically: a tab from 0 to 48 with content
                // 20 high gives centerY 24, top 14 and bottom 34.
                val top = centerY - contentHeight / 2
                val bottom = contentHeight / 2 + centerY

                return RectF(
                    (centerX - halfWidth).toFloat(),
                    top.toFloat(),
                    (halfWidth + centerX).toFloat(),
                    bottom.toFloat()
                )
            }
            return RectF(
                tabView.left.toFloat(),
                tabView.top.toFloat(),
                tabView.right.toFloat(),
                tabView.bottom.toFloat()
            )
        }

        @JvmStatic
        fun getInstance(context: Context?): IdentifierHub {
            // context is read only while one of the two fields is still null, so it must be
            // non-null on the first call but may be null afterwards.
            if (instance == null) {
                synchronized(IdentifierHub::class.java) {
                    appContext = context!!.applicationContext
                    // The singleton is kind 0, so loadDeviceId, asInterface and queryId take their
                    // default branches on it.
                    instance = IdentifierHub(0)
                }
            }
            if (dbHelper == null) {
                synchronized(IdentifierHub::class.java) {
                    appContext = context!!.applicationContext
                    // start must come before looper, since a HandlerThread that has not started
                    // has no looper to give ActivityCallback.
                    sqlThread = HandlerThread("SqlWorkThread")
                    sqlThread!!.start()
                    val looper: Looper = sqlThread!!.looper
                    sqlHandler = ActivityCallback(looper, 0)
                    val helper = h8.n_2()
                    helper.b = appContext
                    dbHelper = helper
                    // Support is read once, here, after the worker exists; until then
                    // identifierSupported stays false.
                    loadIdentifierSupport()
                }
            }
            return instance!!
        }

        @JvmStatic
        fun cancelTimer() {
            // Any Throwable from cancel is swallowed and pollTimer is cleared in every case, so
            // startTimer can always build a new timer afterwards.
            try {
                val timer = pollTimer
                if (timer != null) {
                    timer.cancel()
                }
            } catch (e: Throwable) {
            }
            pollTimer = null
        }

        // Posts the query to the SQL worker and waits up to two seconds for sLock to be notified.
        @JvmStatic
        fun queryIdentifier(id: Int) {
            // The whole request runs under sLock. wait releases the lock, so the handling side can
            // take it to notify, and then reacquires it before the code below runs.
            synchronized(sLock) {
                // sqlHandler must already exist, so getInstance has to run first. Message 11
                // carries the type under "type".
                val msg: Message = sqlHandler!!.obtainMessage()
                msg.what = 11
                val data: Bundle = Bundle()
                data.putInt("type", id)
                // Types 1 and 2 also carry an "appid" key whose value is null.
                if (id == 1 || id == 2) {
                    data.putString("appid", null)
                }
                msg.data = data
                sqlHandler!!.sendMessage(msg)
                val now: Long = SystemClock.uptimeMillis()
                try {
                    @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
                    (sLock as Object).wait(2000L)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
                // An elapsed time under two seconds counts as an answer. Otherwise only the
                // timeout is logged, and pendingId is left unchanged.
                if (SystemClock.uptimeMillis() - now < 2000L) {
                    when (id) {
                        0 -> {
                            // Type 0 moves the answer into resultId. Types 1, 2 and 4 only clear
                            // pendingId, and 1 and 2 log when it was already empty. Any other type
                            // leaves it alone.
                            resultId = pendingId
                            pendingId = null
                        }

                        1 -> if (pendingId != null) {
                            pendingId = null
                        } else {
                            Log.e("VMS_IDLG_SDK_Client", "get vaid failed")
                        }

                        2 -> {
                            if (pendingId != null) {
                                pendingId = null
                            } else {
                                Log.e("VMS_IDLG_SDK_Client", "get aaid failed")
                            }
                            pendingId = null
                        }

                        4 -> pendingId = null
                    }
                } else {
                    Log.d("VMS_IDLG_SDK_Client", "query timeout")
                }
            }
        }

        @JvmStatic
        fun isAppInForeground(context: Context?): Boolean {
            // True only when this process's own entry reports FOREGROUND or VISIBLE importance. A
            // null context, a missing service, an empty list, no matching pid or any Throwable
            // gives false.
            try {
                if (context == null) {
                    return false
                }
                val activityManager =
                    context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
                if (activityManager != null) {
                    val pid: Int = Process.myPid()
                    val appProcesses: List<ActivityManager.RunningAppProcessInfo>? =
                        activityManager.runningAppProcesses
                    if (appProcesses != null && appProcesses.isNotEmpty()) {
                        for (process in appProcesses) {
                            if (process.pid == pid) {
                                val importance = process.importance
                                if (importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND ||
                                    importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE
                                ) {
                                    return true
                                }
                            }
                        }
                    }
                }
            } catch (t: Throwable) {
            }
            return false
        }

        @JvmStatic
        fun loadIdentifierSupport() {
            var result: String?
            try {
                try {
                    // SystemProperties is a hidden platform class, so it is reached by reflection.
                    // invoke passes spClass as the receiver, which a static method ignores.
                    val spClass: Class<*> = Class.forName("android.os.SystemProperties")
                    val getMethod: java.lang.reflect.Method =
                        spClass.getMethod("get", String::class.java, String::class.java)
                    result = getMethod.invoke(
                        spClass,
                        "persist.sys.identifierid.supported",
                        "unknown"
                    ) as String?
                } catch (e: Exception) {
                    e.printStackTrace()
                    // A reflection failure falls back to "0", and a missing property returns the
                    // default "unknown"; either way identifierSupported ends up false.
                    result = "0"
                }
            } catch (ignore: Throwable) {
                result = "0"
            }
            // Kotlin's == is null-safe, so a null result compares false here without an explicit
            // check.
            identifierSupported = "1" == result
        }
    }
}
