/*
 * Acts as a multi-role holder whose behavior depends on the integer type set by its constructor.
 * Each constructor fills the three untyped slots primary, secondary and tertiary with the objects
 * one role needs, and each method casts those slots back to what its role expects. The roles are
 * image header reading over a byte buffer or a file descriptor, image request options, pointer
 * hit-path tracking and dispatch, constraint widget measuring, per-thread values, locale caching,
 * view model lookup, object pooling, native library loading and relinking, and device info and
 * event reporting. A method expects an instance built by its matching constructor; on another type
 * its casts fail or it reads unrelated slots. The companion object holds a lazily created shared
 * instance and process-wide values that event reporting reads.
 */
package app.dispatch

import access.AccessRequest
import access.AccessStore
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.os.Build
import android.os.LocaleList
import android.os.ParcelFileDescriptor
import android.preference.PreferenceManager
import android.text.TextUtils
import android.util.Log
import android.widget.TextView

import androidx.constraintlayout.widget.e_2
import androidx.fragment.app.e0_2
import androidx.lifecycle.a1_2
import androidx.lifecycle.c1_2
import androidx.lifecycle.e1_2
import androidx.lifecycle.u0_2
import androidx.lifecycle.v0_2
import androidx.lifecycle.y0_2

import arrayops.ArrayOps
import arrays.ArrayPool
import buffers.ByteBufferStream
import buffers.ByteBufferUtil
import buffers.Preconditions

import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder

import config.RemoteConfig
import constraints.Widget
import constraints.WidgetContainer
import daylight.TwilightState
import app.alipay.DeviceInfo
import empty.Empties
import env.SdkEnv
import extras.Extras
import extras.MutableExtras
import features.FeatureCollector
import filters.LibraryFileFilter
import hardware.HardwareService
import headers.HeaderTypes
import helpers.BitmapConfigs
import imaging.ImageReader
import imaging.RecyclableStream
import keys.ExtrasKey
import keystore.KeyHolder
import layout.RootCoordinates
import linker.LibraryLoader
import listeners.ListenerRegistry
import loader.ImageLoader
import locales.AppLocale
import locales.AppLocaleList
import locales.LocaleDelegate
import measure.Measure
import network.NetworkInfo
import nodes.ModifierNode
import parsing.HeaderParser
import pointer.InternalEvent
import pointer.NodeParent
import pointer.PathNode
import pooled.Factory
import pooled.Poolable
import pooled.Resetter
import pools.Pool
import pools.SyncPool
import relink.ApkLibraryFinder
import request.CachePolicy
import request.ErrorResult
import request.ImageRequest
import request.NullRequestDataException
import request.Options
import runtime.MainThread
import runtime.StringSupport
import scatter.ChangeMap
import scatter.EmptyLongs
import scatter.MutableLongMap
import scatter.MutableObjectList
import scatter.ScatterSupport
import sdk.SdkContext
import sdk.TraceContext
import sdkinfo.DeviceStrings
import sdkinfo.SdkInit
import session.SharedState
import sizing.Scale
import sizing.Size
import sizing.UndefinedDimension
import targets.ViewTarget
import tasks.TaskHandler
import threadmap.ThreadMap
import threadmap.ThreadMaps
import timeouts.TimedCall
import timeouts.TokenCallable
import tracking.EventUploadTask
import transport.Crypto
import transport.ResponseCallback
import utils.BitmapUtils
import utils.DeviceFlags
import utils.HardwareBitmapService
import utils.LimitedHardwareService
import utils.RequestUtils
import utils.SystemCallbacks
import zips.ZipEntryMatch

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.Arrays
import java.util.Locale
import java.util.Random
import java.util.UUID
import java.util.WeakHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import java.util.zip.ZipEntry
import java.util.zip.ZipFile

import org.json.JSONException
import org.json.JSONObject

import kotlin.reflect.KClass

class DispatchHelper : ImageReader, LocaleDelegate, Pool, ResponseCallback {
    /**
     * Selects the role. Constructors fix it; getImageOrientation, getImageType and decodeBitmap
     * branch on 1 versus any other value, and onResponse branches on 13 versus any other value.
     */
    @JvmField
    val type: Int
    /**
     * First role slot. Examples are the header parser list for image reading, the NodeParent root
     * for pointer tracking, the Resetter for pooling, the event name for type 18 and the SDK tag
     * for type 0. getCurrent replaces it with the cached locale list.
     */
    @JvmField
    var primary: Any? = null
    /**
     * Second role slot. getCurrent, setThreadValue and buildDeviceInfo overwrite it as a cache
     * within their own role.
     */
    @JvmField
    var secondary: Any? = null
    /**
     * Third role slot. For type 8 it holds the main thread's value directly, and buildDeviceInfo
     * overwrites it with the device token.
     */
    @JvmField
    var tertiary: Any? = null

    /**
     * Sets only the type; all three slots stay null until a caller assigns them.
     */
    constructor(type: Int, flag: Boolean) {
        this.type = type
    }

    /**
     * Generic constructor in which the first argument lands in secondary and the second in
     * primary. For type 1 header reading, pass the ByteBuffer first, the parser list second and
     * the ArrayPool third.
     */
    constructor(first: Any?, second: Any?, third: Any?, type: Int) {
        this.type = type
        secondary = first
        primary = second
        tertiary = third
    }

    /**
     * Generic constructor that keeps argument order. onResponse type 13 expects an AccessRequest,
     * a string for Crypto.transform and a CountDownLatch. The other event path reads name as the
     * event version and the last slot as a JSONObject of params.
     */
    constructor(first: Any?, name: String?, second: Any?, type: Int) {
        this.type = type
        primary = first
        secondary = name
        tertiary = second
    }

    /**
     * Event constructor for type 18 with only the event name set. The version slot stays null, so
     * onResponse appends nothing after the name and still runs the stored-result step, because
     * null is not "3".
     */
    constructor(eventName: String?) {
        type = 18
        primary = eventName
    }

    constructor(type: Int) {
        this.type = type
        when (type) {
            // Type 7: tertiary becomes the lock that getCurrent synchronizes on. primary and
            // secondary start null, so the first getCurrent call builds the list.
            7 -> tertiary = SharedState(28)
            8 -> {
                // Type 8 per-thread storage: the reference starts at the empty map, and primary is
                // a plain lock object that setThreadValue synchronizes on.
                secondary = AtomicReference<Any?>(ThreadMaps.EMPTY)
                primary = Any()
            }

            9 -> {
                // Type 9 fills all three slots with empty weak-key maps, whose entries can vanish
                // once their keys are no longer strongly reachable.
                secondary = WeakHashMap<Any?, Any?>()
                primary = WeakHashMap<Any?, Any?>()
                tertiary = WeakHashMap<Any?, Any?>()
            }

            10 -> {
                // Type 10 native loading: secondary is the set of library names this instance has
                // already loaded, which loadLibrary checks first.
                val loader = LibraryLoader(29)
                val finder = ApkLibraryFinder(28)
                secondary = HashSet<String>()
                primary = loader
                tertiary = finder
            }

            else -> {
                // Any other type, including the type 0 built by getInstance, stores an SDK tag in
                // primary for buildDeviceInfo to append. With channel "x" the tag becomes
                // "sdk-and-lite_x"; without a channel it stays unsuffixed.
                primary = "sdk-and-lite"
                val channel = SdkEnv.channel
                if (!TextUtils.isEmpty(channel) && !TextUtils.equals("", SdkEnv.channel)) {
                    primary = "sdk-and-lite_" + channel
                }
            }
        }
    }

    /**
     * Type 3 options builder. It holds the loader, the SystemCallbacks used for the online check
     * in adjustOptions, and a HardwareBitmapService chosen by SDK level.
     */
    constructor(imageLoader: ImageLoader, systemCallbacks: SystemCallbacks) {
        type = 3
        secondary = imageLoader
        primary = systemCallbacks
        val sdk = Build.VERSION.SDK_INT
        // Example: SDK 25 gets HardwareService(false), SDK 27 gets the limited service and SDK 30
        // gets HardwareService(true). A device with hardwareBlocked set gets
        // HardwareService(false) at any level.
        tertiary = if (sdk >= 26 && !DeviceFlags.hardwareBlocked) {
            // API 26 and 27 only get the limited hardware bitmap service
            if (sdk != 26 && sdk != 27) HardwareService(true) else LimitedHardwareService()
        } else {
            HardwareService(false)
        }
    }

    /**
     * Type 5 view model lookup: the store, the factory and the default extras that getViewModel
     * reads.
     */
    constructor(store: e1_2, factory: c1_2, extras: Extras) {
        type = 5
        secondary = store
        primary = factory
        tertiary = extras
    }

    /**
     * Type 12 pointer tracking. secondary is passed to buildCache in dispatchChanges, primary is
     * the root of the hit-path tree, and tertiary maps each pointer id to the nodes it hit.
     */
    constructor(coordinates: RootCoordinates?) {
        type = 12
        secondary = coordinates
        primary = NodeParent(0)
        // The map starts on the shared empty arrays, then initializeStorage allocates real storage
        // from unloadedCapacity(10). addHitPath clears metadata in place only when it is no longer
        // the empty group.
        tertiary = MutableLongMap().apply {
            metadata = ScatterSupport.EMPTY_GROUP
            keys = EmptyLongs.ARRAY
            values = Empties.OBJECTS
            initializeStorage(ScatterSupport.unloadedCapacity(10))
        }
    }

    /**
     * Type 6 holds a context, a location manager and a new TwilightState.
     */
    constructor(context: Context?, locationManager: LocationManager?) {
        type = 6
        tertiary = TwilightState()
        secondary = context
        primary = locationManager
    }

    /**
     * Type 17 widget measuring. secondary collects match-constraint widgets in updateHierarchy,
     * primary is the Measure reused by every measure call, and tertiary is the root container laid
     * out by applySize.
     */
    constructor(container: WidgetContainer?) {
        type = 17
        secondary = ArrayList<Any?>()
        primary = Measure()
        tertiary = container
    }

    /**
     * Type 11 pool wrapper used by acquire and release: tertiary is the pool, secondary the
     * factory and primary the resetter.
     */
    constructor(pool: SyncPool?, factory: Factory?, resetter: Resetter?) {
        type = 11
        tertiary = pool
        secondary = factory
        primary = resetter
    }

    /**
     * Type 2 header reading from a file descriptor. The pool and the parser list are each passed
     * to Preconditions.checkNotNull before they are stored. The descriptor is wrapped in a
     * rewinder so each read can restart from the beginning.
     */
    constructor(descriptor: ParcelFileDescriptor?, parsers: ArrayList<*>?, arrayPool: ArrayPool?) {
        type = 2
        Preconditions.checkNotNull(arrayPool, "Argument must not be null")
        secondary = arrayPool
        Preconditions.checkNotNull(parsers, "Argument must not be null")
        primary = parsers
        tertiary = ParcelFileDescriptorRewinder(descriptor)
    }

    private fun emptyHook() {
    }

    private fun emptyCallback() {
    }

    /**
     * Removes the tertiary listener from the list registered under the secondary key. The list is
     * taken out of the map first and put back only if entries remain, so a key whose last listener
     * goes is dropped entirely. An absent key changes nothing.
     */
    fun removeListener() {
        val listeners = (primary as ListenerRegistry).listeners as MutableMap<Any?, Any?>
        val key = secondary as String?
        val list = listeners.remove(key) as MutableList<Any?>?
        if (list != null) {
            list.remove(tertiary as v0_2?)
        }
        if (list != null && !list.isEmpty()) {
            listeners.put(key, list)
        }
    }

    fun updateHierarchy(container: WidgetContainer) {
        // The list is cleared first, then refilled with each child whose horizontal or vertical
        // behavior is 3. Example: of children with behaviors [1, 3] and [1, 1], only the first is
        // added. Afterwards the container graph's dirty flag is set.
        val widgets = secondary as ArrayList<Any?>
        widgets.clear()
        val size = container.children.size
        for (index in 0 until size) {
            val widget = container.children[index] as Widget
            val behaviors = widget.dimensionBehaviors
            // 3 marks a match-constraint dimension
            if (behaviors[0] == 3 || behaviors[1] == 3) {
                widgets.add(widget)
            }
        }
        container.graph.dirty = true
    }

    /**
     * Returns an Options that this instance's services and network state permit. The same object
     * comes back when nothing changes, and a copy comes back when either the bitmap config or the
     * network cache policy must change.
     */
    fun adjustOptions(options: Options): Options {
        var config = options.config
        var networkCachePolicy = options.networkCachePolicy
        val hardware = BitmapConfigs.isHardware(config)
        var changed = true
        val downgraded: Boolean
        // Hardware configs drop to ARGB_8888 when the hardware service refuses them on the main
        // thread.
        if (hardware && !(tertiary as HardwareBitmapService).isAllowedOnMainThread()) {
            config = Bitmap.Config.ARGB_8888
            downgraded = true
        } else {
            downgraded = false
        }
        if (options.networkCachePolicy.readEnabled) {
            val callbacks = primary as SystemCallbacks
            // Registration and the isOnline read happen under the callbacks' own lock, so they
            // don't interleave with other users of the same callbacks object.
            val online = synchronized(callbacks) {
                callbacks.register()
                callbacks.isOnline
            }
            // changed stays true when offline so that network reads get disabled; otherwise it
            // reflects only the config downgrade. Trace: a hardware config that is allowed,
            // network reads enabled and online gives changed false, and the original Options is
            // returned.
            if (!online) {
                networkCachePolicy = CachePolicy.DISABLED
            } else {
                changed = downgraded
            }
        } else {
            changed = downgraded
        }
        if (changed) {
            // Copies every field unchanged except config and networkCachePolicy.
            return Options(
                options.context,
                config,
                options.colorSpace,
                options.size,
                options.scale,
                options.allowInexactSize,
                options.allowRgb565,
                options.premultipliedAlpha,
                options.diskCacheKey,
                options.headers,
                options.tags,
                options.parameters,
                options.memoryCachePolicy,
                options.diskCachePolicy,
                networkCachePolicy
            )
        }
        return options
    }

    /**
     * Failure path for the type 13 access request. It writes a code into the shared result and
     * counts the latch down, so the waiting thread resumes just as it does after onResponse.
     */
    override fun onFailure() {
        (primary as AccessRequest).result.code = ""
        (tertiary as CountDownLatch).countDown()
    }

    /**
     * Reuses a pooled object when the pool has one, otherwise creates one with the factory.
     * Creation is logged only when verbose logging is enabled for the FactoryPools tag.
     */
    override fun acquire(): Any? {
        var item = (tertiary as SyncPool).acquire()
        if (item == null) {
            item = (secondary as Factory).create()
            if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                Log.v("FactoryPools", "Created new " + item.javaClass)
            }
        }
        // Clearing released marks the object as in use; release sets the flag again.
        if (item is Poolable) {
            item.getVerifier().released = false
        }
        return item
    }

    @Throws(IOException::class)
    override fun getImageOrientation(): Int {
        // Asks each header parser in list order and returns the first orientation other than -1,
        // or -1 when every parser returns -1 or the list is empty.
        when (type) {
            1 -> {
                val parsers = primary as List<*>
                // Type 1 rewinds the buffer before use; a null rewound buffer yields -1 without
                // asking any parser.
                val buffer = ByteBufferUtil.rewound(secondary as ByteBuffer?)
                val arrayPool = tertiary as ArrayPool?
                if (buffer != null) {
                    val size = parsers.size
                    for (index in 0 until size) {
                        val parser = parsers[index] as HeaderParser
                        // The position reset in finally gives each parser the buffer from byte 0,
                        // even if the previous parser threw or read part of it.
                        val orientation = try {
                            parser.getOrientationFromBuffer(buffer, arrayPool)
                        } finally {
                            (buffer as Buffer).position(0)
                        }
                        // Example: parsers returning -1 and then 6 give 6, and any later parsers
                        // are not asked.
                        if (orientation != -1) {
                            return orientation
                        }
                    }
                    return -1
                }
                return -1
            }

            else -> {
                // Any other type reads from the descriptor, opening a new stream for each parser
                // after a rewind.
                val parsers = primary as List<*>
                val rewinder = tertiary as ParcelFileDescriptorRewinder
                val arrayPool = secondary as ArrayPool?
                val size = parsers.size
                for (index in 0 until size) {
                    val parser = parsers[index] as HeaderParser
                    var stream: RecyclableStream? = null
                    val orientation = try {
                        stream = RecyclableStream(FileInputStream(rewinder.rewindAndGet().fileDescriptor), arrayPool)
                        parser.getOrientationFromStream(stream, arrayPool)
                    } catch (e: Throwable) {
                        // On an error the stream is released and the descriptor rewound before
                        // rethrowing, so the next read of this descriptor starts at the beginning.
                        stream?.release()
                        rewinder.rewindAndGet()
                        throw e
                    }
                    // stream is non-null here because reaching this line means the try block
                    // assigned it and completed.
                    stream!!.release()
                    rewinder.rewindAndGet()
                    if (orientation != -1) {
                        return orientation
                    }
                }
                return -1
            }
        }
    }

    /**
     * Records the list of nodes hit by one pointer as a path in the tree under the root. Existing
     * nodes are reused from the top for as long as they match, and new ones are created below.
     * With prunePointers set, each recorded pointer's hits are then passed to the top-level
     * children.
     */
    fun addHitPath(pointerId: Long, nodes: List<*>, prunePointers: Boolean) {
        val root = primary as NodeParent
        val hitPointers = tertiary as MutableLongMap
        // Resets the pointer-to-hits map for this call: size 0, every metadata byte marked empty,
        // all values cleared and the growth limit recomputed.
        hitPointers.size = 0
        val metadata = hitPointers.metadata
        if (metadata !== ScatterSupport.EMPTY_GROUP) {
            ArrayOps.fillAll(metadata)
            val groups = hitPointers.metadata
            val capacity = hitPointers.capacity
            // fillAll overwrites the sentinel, so it is written back. For capacity 7 the sentinel
            // sits in group 0 at byte 7: the mask is 255 shl 56, so that top byte becomes 0xFF and
            // the other bytes keep the empty marker.
            val groupIndex = capacity shr 3
            val group = groups[groupIndex]
            // write the sentinel byte at the end of the metadata
            val mask = 255L shl ((capacity and 7) shl 3)
            groups[groupIndex] = (mask.inv() and group) or mask
        }
        ArrayOps.clearRange(hitPointers.values, 0, hitPointers.capacity)
        // With size now 0, the growth limit equals the whole loaded capacity.
        hitPointers.growthLimit = ScatterSupport.loadedCapacity(hitPointers.capacity) - hitPointers.size
        val size = nodes.size
        var parent: NodeParent = root
        // merging stays true while each listed node matches an existing child of the current
        // parent. After the first miss every later node is created new, because a freshly created
        // node has no children to match.
        var merging = true
        for (index in 0 until size) {
            val modifierNode = nodes[index] as ModifierNode
            var node: PathNode? = null
            if (merging) {
                val children = parent.children
                val count = children.size
                if (count > 0) {
                    val content = children.content
                    var position = 0
                    do {
                        val candidate = content[position] as PathNode
                        // The first child whose modifier node is equal to the listed one is
                        // reused.
                        if (candidate.modifierNode == modifierNode) {
                            node = candidate
                            break
                        }
                        position++
                    } while (position < count)
                }
                if (node != null) {
                    // A reused node is flagged as in the path again, records this pointer and
                    // joins the pointer's hit list.
                    node.isIn = true
                    node.pointerIds.add(pointerId)
                    var hits = hitPointers.get(pointerId)
                    if (hits == null) {
                        val list = MutableObjectList(0)
                        hits = list
                        hitPointers.set(pointerId, list)
                    }
                    (hits as MutableObjectList).add(node)
                } else {
                    // At the first miss, execution falls through to create the node below, and the
                    // rest of the list is not searched.
                    merging = false
                }
            }
            // New nodes get the pointer id, join the pointer's hit list and are appended under the
            // current parent. Example: the path [A, B, C] with no existing match builds the chain
            // A, B, C under the root.
            if (node == null) {
                node = PathNode(modifierNode)
                node.pointerIds.add(pointerId)
                var hits = hitPointers.get(pointerId)
                if (hits == null) {
                    val list = MutableObjectList(0)
                    hits = list
                    hitPointers.set(pointerId, list)
                }
                (hits as MutableObjectList).add(node)
                parent.children.add(node)
            }
            // The next listed node is searched for among, or added under, this one.
            parent = node
        }
        // Pruning walks every occupied slot of the map and passes each pointer id and its recorded
        // hit list to pruneHits on every top-level child.
        if (prunePointers) {
            val keys = hitPointers.keys
            val values = hitPointers.values
            val groups = hitPointers.metadata
            // lastIndex is the last group scanned; when the metadata is shorter than two groups,
            // the walk is skipped.
            val lastIndex = groups.size - 2
            if (lastIndex >= 0) {
                var groupIndex = 0
                while (true) {
                    var slot = groups[groupIndex]
                    // skip groups without any occupied slot
                    if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                        // Groups before lastIndex scan 8 slots. At groupIndex == lastIndex the
                        // inverted difference is -1, its top bit yields 1, and only 7 slots are
                        // scanned. Example: groupIndex 2 and lastIndex 3 give a difference of -1,
                        // inverse 0 and count 8.
                        val count = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                        for (slotOffset in 0 until count) {
                            // A low byte under 128 marks an occupied slot. The shift by 8
                            // afterwards brings the next slot's byte into place.
                            if ((slot and 0xffL) < 128L) {
                                val slotIndex = (groupIndex shl 3) + slotOffset
                                val id = keys[slotIndex]
                                val hits = values[slotIndex] as MutableObjectList
                                val children = root.children
                                val childCount = children.size
                                if (childCount > 0) {
                                    val content = children.content
                                    var position = 0
                                    do {
                                        (content[position] as PathNode).pruneHits(id, hits)
                                        position++
                                    } while (position < childCount)
                                }
                            }
                            slot = slot shr 8
                        }
                        // A count below 8 occurs only in the last group, so the walk ends there.
                        if (count != 8) {
                            return
                        }
                    }
                    if (groupIndex == lastIndex) {
                        return
                    }
                    groupIndex++
                }
            }
        }
    }

    /**
     * Type 1 decodes from the rewound buffer through a stream wrapper. Other types decode straight
     * from the descriptor after a rewind, so an earlier header read doesn't leave the decoder
     * mid-file.
     */
    override fun decodeBitmap(options: BitmapFactory.Options): Bitmap? {
        return when (type) {
            1 -> {
                val buffer = ByteBufferUtil.rewound(secondary as ByteBuffer?)
                BitmapFactory.decodeStream(ByteBufferStream(buffer), null, options)
            }

            else -> BitmapFactory.decodeFileDescriptor(
                (tertiary as ParcelFileDescriptorRewinder).rewindAndGet().fileDescriptor, null, options
            )
        }
    }

    override fun finishReading() {
        val currentType = this.type
    }

    /**
     * Sends one event through the hit-path tree: a main pass over every top-level child, then a
     * final pass, then hit cleanup. The result is true when either pass reports true.
     */
    fun dispatchChanges(event: InternalEvent, isInBounds: Boolean): Boolean {
        val root = primary as NodeParent
        // buildCache must return true before anything runs; when it returns false there are no
        // passes and no cleanup, and the result is false.
        val built = root.buildCache(event.changes as ChangeMap?, secondary as RootCoordinates?, event, isInBounds)
        val children = root.children
        if (built) {
            val count = children.size
            var mainDispatched: Boolean
            if (count > 0) {
                val content = children.content
                var position = 0
                mainDispatched = false
                do {
                    // The call sits on the left of || so every child is dispatched even after one
                    // returns true. Putting mainDispatched first would skip the remaining
                    // children.
                    mainDispatched = (content[position] as PathNode).dispatchMainEventPass(event, isInBounds) || mainDispatched
                } while (++position < count)
            } else {
                mainDispatched = false
            }
            // The count is read again rather than reused, so the final pass covers the children
            // present after the main pass.
            val finalCount = children.size
            var finalDispatched: Boolean
            if (finalCount > 0) {
                val content = children.content
                var position = 0
                finalDispatched = false
                do {
                    finalDispatched = (content[position] as PathNode).dispatchFinalEventPass(event) || finalDispatched
                } while (++position < finalCount)
            } else {
                finalDispatched = false
            }
            // Hits for the event are cleaned up only after both passes have run.
            root.cleanUpHits(event)
            if (finalDispatched || mainDispatched) {
                return true
            }
        }
        return false
    }

    @Throws(IOException::class)
    override fun getImageType(): ImageHeaderParser.ImageType {
        // Follows the same per-parser pattern as getImageOrientation. Type 1 hands the parsers and
        // the rewound buffer to HeaderTypes. Other types try each parser on a fresh stream and
        // return the first result other than UNKNOWN, or UNKNOWN when the list runs out or is
        // empty.
        when (type) {
            1 -> {
                return HeaderTypes.getTypeFromBuffer(
                    primary as List<*>,
                    ByteBufferUtil.rewound(secondary as ByteBuffer?)
                )
            }

            else -> {
                val parsers = primary as List<*>
                val rewinder = tertiary as ParcelFileDescriptorRewinder
                val arrayPool = secondary as ArrayPool?
                val size = parsers.size
                var index = 0
                while (true) {
                    if (index >= size) {
                        return ImageHeaderParser.ImageType.UNKNOWN
                    }
                    val parser = parsers[index] as HeaderParser
                    var stream: RecyclableStream? = null
                    val imageType = try {
                        stream = RecyclableStream(FileInputStream(rewinder.rewindAndGet().fileDescriptor), arrayPool)
                        parser.getTypeFromStream(stream)
                    } catch (e: Throwable) {
                        stream?.release()
                        rewinder.rewindAndGet()
                        throw e
                    }
                    stream!!.release()
                    rewinder.rewindAndGet()
                    if (imageType != ImageHeaderParser.ImageType.UNKNOWN) {
                        return imageType
                    }
                    index++
                }
            }
        }
    }

    /**
     * The main thread's value lives directly in tertiary. Other threads look up their id in the
     * current map snapshot without locking and get null if they never stored a value.
     */
    fun getThreadValue(): Any? {
        val id = Thread.currentThread().id
        if (id == MainThread.id) {
            return tertiary
        }
        val map = (secondary as AtomicReference<*>).get() as ThreadMap
        val index = map.find(id)
        if (index >= 0) {
            return map.values[index]
        }
        return null
    }

    /**
     * Returns the model cached under key when it has the requested class; otherwise it creates one
     * through the factory and caches it.
     */
    fun getViewModel(modelClass: KClass<*>, key: String): a1_2 {
        val factory = primary as c1_2
        val store = secondary as e1_2
        val models = store.a as MutableMap<Any?, Any?>
        // A missing key gives null, which isInstance rejects, so both a miss and a type mismatch
        // lead to creating a new model.
        val viewModel = models.get(key) as a1_2?
        if (modelClass.isInstance(viewModel)) {
            // When the factory is a y0_2 whose d is set, u0_2.a is called with the cached model
            // before it is returned.
            if (factory is y0_2) {
                val lifecycle = factory.d
                if (lifecycle != null) {
                    u0_2.a(viewModel!!, factory.e!!, lifecycle)
                }
            }
            return viewModel as a1_2
        }
        // The creation extras copy the default extras and add the key under VIEW_MODEL_KEY.
        val extras = MutableExtras(tertiary as Extras?)
        extras.map.put(ExtrasKey.VIEW_MODEL_KEY, key)
        // Factory methods are tried in the order m, j, a; each later one is used only when the
        // earlier one throws AbstractMethodError.
        val created: a1_2 = try {
            factory.m(modelClass, extras)
        } catch (e: AbstractMethodError) {
            try {
                factory.j(modelClass.java, extras)
            } catch (e2: AbstractMethodError) {
                factory.a(modelClass.java)
            }
        }
        // Storing the new model replaces any model under the same key, and the replaced one is
        // cleared.
        val previous = models.put(key, created) as a1_2?
        previous?.`clear$lifecycle_viewmodel_release`()
        return created
    }

    /**
     * Rebuilds the list only when nothing is cached or the platform returns a different LocaleList
     * object. The check is by identity, so an equal but new list still triggers a rebuild.
     * Checking and storing happen under the tertiary lock, so two threads don't interleave
     * updates.
     */
    override fun getCurrent(): AppLocaleList {
        val localeList = LocaleList.getDefault()
        synchronized(tertiary as SharedState) {
            val current = primary as AppLocaleList?
            if (current == null || localeList !== secondary as LocaleList?) {
                val size = localeList.size()
                val locales = ArrayList<AppLocale>(size)
                for (index in 0 until size) {
                    locales.add(AppLocale(localeList.get(index)))
                }
                val result = AppLocaleList(locales)
                secondary = localeList
                primary = result
                return result
            }
            return current
        }
    }

    /**
     * Gives the path for an extracted copy: the mapped file name inside the app's private lib
     * directory. loadLibrary's cleanup and load use this same path.
     */
    fun getLibraryFile(context: Context, library: String): File {
        val mappedName = LibraryLoader.mapLibraryName(library)
        return File(context.getDir("lib", 0), mappedName)
    }

    /**
     * Loads a native library at most once per instance. It tries the normal system loader first;
     * on failure it extracts the library from the APK into the private lib directory and loads it
     * from there.
     */
    fun loadLibrary(context: Context, library: String) {
        val loadedLibraries = secondary as HashSet<String>
        // A name this instance loaded earlier returns at once.
        if (loadedLibraries.contains(library)) {
            logFormat("%s already loaded previously!", library)
            return
        }
        try {
            // Only an UnsatisfiedLinkError from the normal loader leads to the relinking path.
            System.loadLibrary(library)
            loadedLibraries.add(library)
            logFormat("%s (%s) was loaded normally!", library, null)
            return
        } catch (error: UnsatisfiedLinkError) {
            logFormat("Loading the library normally failed: %s", Log.getStackTraceString(error))
            logFormat("%s (%s) was not loaded normally, re-linking...", library, null)
        }
        val file = getLibraryFile(context, library)
        // An already extracted file is loaded as it is; extraction runs only when the file is
        // absent.
        if (!file.exists()) {
            val dir = context.getDir("lib", 0)
            val current = getLibraryFile(context, library)
            val mappedName = LibraryLoader.mapLibraryName(library)
            // remove older copies of the library
            val files = dir.listFiles(LibraryFileFilter(mappedName))
            if (files != null) {
                for (old in files) {
                    if (old.absolutePath != current.absolutePath) {
                        old.delete()
                    }
                }
            }
            // The lookup uses SUPPORTED_ABIS in order; when that is empty it falls back to CPU_ABI
            // followed by CPU_ABI2, if CPU_ABI2 is non-empty.
            var abis = Build.SUPPORTED_ABIS
            if (abis.size <= 0) {
                val secondAbi = Build.CPU_ABI2
                abis = if (secondAbi != null && secondAbi.length != 0) {
                    arrayOf(Build.CPU_ABI, secondAbi)
                } else {
                    arrayOf(Build.CPU_ABI)
                }
            }
            val libraryName = LibraryLoader.mapLibraryName(library)
            var match: ZipEntryMatch? = null
            try {
                match = ApkLibraryFinder.findApkLibrary(context, abis, libraryName)
                // When the APK has no matching entry, the method throws e0_2 listing the searched
                // ABIs and the libraries that were found. If listing those fails, the exception
                // text stands in the list.
                if (match == null) {
                    val found = try {
                        ApkLibraryFinder.getSupportedLibraries(context, libraryName)
                    } catch (e: Exception) {
                        arrayOf(e.toString())
                    }
                    throw e0_2(
                        "Could not find '" + libraryName + "'. Looked for: " + Arrays.toString(abis) +
                            ", but only found: " + Arrays.toString(found) + "."
                    )
                }
                val zipFile = match.zipFile as ZipFile
                // extract the library from the APK, retrying up to five times
                var tries = 0
                // tries++ < 5 allows five passes, and each continue starts the next. File creation
                // failures, IO errors and short writes all retry; a complete write ends the loop.
                while (tries++ < 5) {
                    logFormat("Found %s! Extracting...", libraryName)
                    try {
                        if (!file.exists() && !file.createNewFile()) {
                            continue
                        }
                    } catch (e: IOException) {
                        continue
                    }
                    var inputStream: InputStream? = null
                    var stream: FileOutputStream? = null
                    try {
                        val input = zipFile.getInputStream(match.zipEntry as ZipEntry)
                        inputStream = input
                        val output = FileOutputStream(file)
                        stream = output
                        val buffer = ByteArray(4096)
                        var written = 0L
                        while (true) {
                            val read = input.read(buffer)
                            if (read == -1) {
                                break
                            }
                            output.write(buffer, 0, read)
                            written += read
                        }
                        output.flush()
                        // The data is flushed and synced before the file length is compared with
                        // the bytes copied, so a partial write is detected. Example: 8192 bytes
                        // copied but file.length() reporting 4096 leads to another pass.
                        output.fd.sync()
                        if (written != file.length()) {
                            continue
                        }
                    } catch (e: FileNotFoundException) {
                        continue
                    } catch (e: IOException) {
                        continue
                    } finally {
                        // Both streams are closed on every pass, including the ones that retry.
                        ApkLibraryFinder.closeSilently(inputStream)
                        ApkLibraryFinder.closeSilently(stream)
                    }
                    // The file is made readable and executable by everyone and writable by its
                    // owner before System.load below.
                    file.setReadable(true, false)
                    file.setExecutable(true, false)
                    file.setWritable(true)
                    break
                }
            } finally {
                // The APK zip is closed whether extraction succeeded, failed or threw; errors on
                // close are ignored.
                val opened = match
                if (opened != null) {
                    try {
                        (opened.zipFile as ZipFile).close()
                    } catch (e: IOException) {
                    }
                }
            }
        }
        // Both the existing-file path and the extraction path end here, and the name is recorded
        // so later calls return early.
        System.load(file.absolutePath)
        loadedLibraries.add(library)
        logFormat("%s (%s) was re-linked!", library, null)
    }

    /**
     * Marks a Poolable as released, resets the object with the Resetter, then returns whether the
     * pool accepted it. The reset runs even when the pool refuses the object.
     */
    override fun release(obj: Any?): Boolean {
        if (obj is Poolable) {
            obj.getVerifier().released = true
        }
        (primary as Resetter).reset(obj)
        return (tertiary as SyncPool).release(obj)
    }

    /**
     * Fills the shared Measure from the widget and lets measurer.b measure it. The measured size
     * and baseline are then copied back onto the widget, and the method returns whether a solver
     * pass was requested.
     */
    fun measure(strategy: Int, measurer: e_2, widget: Widget): Boolean {
        val measure = primary as Measure
        val behaviors = widget.dimensionBehaviors
        val matchDefaults = widget.matchConstraintDefaults
        measure.horizontalBehavior = behaviors[0]
        measure.verticalBehavior = behaviors[1]
        measure.horizontalDimension = widget.getWidth()
        measure.verticalDimension = widget.getHeight()
        measure.measuredNeedsSolverPass = false
        measure.measureStrategy = strategy
        // A behavior of 3 with a positive ratio and a match default of 4 is passed to the measurer
        // as behavior 1. Example: horizontal 3, ratio 1.5 and defaults [4, 0] turn horizontal into
        // 1 and leave vertical unchanged.
        val horizontalMatch = measure.horizontalBehavior == 3
        val verticalMatch = measure.verticalBehavior == 3
        val horizontalRatio = horizontalMatch && widget.dimensionRatio > 0.0f
        val verticalRatio = verticalMatch && widget.dimensionRatio > 0.0f
        if (horizontalRatio && matchDefaults[0] == 4) {
            measure.horizontalBehavior = 1
        }
        if (verticalRatio && matchDefaults[1] == 4) {
            measure.verticalBehavior = 1
        }
        measurer.b(widget, measure)
        widget.setWidth(measure.measuredWidth)
        widget.setHeight(measure.measuredHeight)
        widget.hasBaseline = measure.measuredHasBaseline
        widget.setBaselineDistance(measure.measuredBaseline)
        // The strategy is reset to 0 so the shared Measure doesn't carry it into the next call.
        measure.measureStrategy = 0
        return measure.measuredNeedsSolverPass
    }

    /**
     * Builds request Options for a resolved size, adjusting the config, scale and RGB_565
     * permission to what the request and the hardware service allow.
     */
    fun createOptions(request: ImageRequest, size: Size): Options {
        val transformations = request.transformations
        var config = request.bitmapConfig
        // ARGB_8888 replaces the requested config in two cases: transformations exist and the
        // config is not in the valid transformation set, or a hardware config is refused by the
        // request and target or by the service for this size.
        if (!transformations.isEmpty() && !ArrayOps.contains(BitmapUtils.VALID_TRANSFORMATION_CONFIGS, config) ||
            BitmapConfigs.isHardware(config) &&
            (!isHardwareAllowed(request, config) || !(tertiary as HardwareBitmapService).isAllowed(size))
        ) {
            config = Bitmap.Config.ARGB_8888
        }
        val width = size.width
        val undefined = UndefinedDimension.INSTANCE
        // The scale comes from the request only when both dimensions are defined; otherwise it is
        // FIT.
        val scale = if (width != undefined && size.height != undefined) request.scale else Scale.FIT
        // RGB_565 is permitted only when the request allows it, has no transformations and does
        // not use ALPHA_8.
        val allowRgb565 = request.allowRgb565 && request.transformations.isEmpty() && config != Bitmap.Config.ALPHA_8
        return Options(
            request.context,
            config,
            null,
            size,
            scale,
            RequestUtils.allowInexactSize(request),
            allowRgb565,
            request.premultipliedAlpha,
            null,
            request.headers,
            request.tags,
            request.parameters,
            request.memoryCachePolicy,
            request.diskCachePolicy,
            request.networkCachePolicy
        )
    }

    /**
     * Locale.forLanguageTag does not throw on malformed input, so the error log is the only
     * signal. The parsed locale is returned in every case.
     */
    override fun parseLanguageTag(languageTag: String): Locale {
        val locale = Locale.forLanguageTag(languageTag)
        if (locale.toLanguageTag() == "") {
            Log.e(
                "Locale",
                "The language tag " + languageTag +
                    " is not well-formed. Locale is resolved to Undetermined. Note that underscore '_' is not a valid subtag delimiter and must be replaced with '-'."
            )
        }
        return locale
    }

    /**
     * Writes from other threads are serialized on the primary lock. An existing entry is updated
     * in place; otherwise the reference is replaced by the map that newWith returns, so readers in
     * getThreadValue see either the old or the new map.
     */
    fun setThreadValue(value: Any?) {
        val id = Thread.currentThread().id
        if (id == MainThread.id) {
            tertiary = value
            return
        }
        synchronized(primary!!) {
            val map = (secondary as AtomicReference<Any?>).get() as ThreadMap
            val index = map.find(id)
            if (index >= 0) {
                map.values[index] = value
                return
            }
            (secondary as AtomicReference<Any?>).set(map.newWith(value, id))
        }
    }

    /**
     * The minimum sizes are zeroed while the width and height are set, then restored, with
     * negatives clamped to 0; for example, a minWidth of -5 comes back as 0. Layout then runs on
     * the tertiary root container, which need not be the container passed in.
     */
    fun applySize(container: WidgetContainer, optimizationLevel: Int, width: Int, height: Int) {
        val minWidth = container.minWidth
        val minHeight = container.minHeight
        container.minWidth = 0
        container.minHeight = 0
        container.setWidth(width)
        container.setHeight(height)
        if (minWidth < 0) {
            container.minWidth = 0
        } else {
            container.minWidth = minWidth
        }
        if (minHeight < 0) {
            container.minHeight = 0
        } else {
            container.minHeight = minHeight
        }
        val root = tertiary as WidgetContainer
        root.optimizationLevel = optimizationLevel
        root.layout()
    }

    override fun onResponse(response: String?) {
        var accessCode = ""
        var code = "01128"
        when (type) {
            // Type 13 handles the access request response. A result of "0" leads to the data being
            // decoded for an access code; any other result becomes the code.
            13 -> {
                try {
                    val json = JSONObject(response)
                    val result = json.getInt("result").toString()
                    if ("0" == result) {
                        var data = json.getString("data")
                        // Odd-length hex gets a leading zero so it splits into whole pairs.
                        // Example: "abc" becomes "0abc", which decodes to bytes 0x0a and 0xbc.
                        if (data.length % 2 != 0) {
                            data = "0" + data
                        }
                        // decode the hex string into bytes
                        val length = data.length / 2
                        val bytes = ByteArray(length)
                        for (index in 0 until length) {
                            val offset = index * 2
                            bytes[index] = Integer.parseInt(data.substring(offset, offset + 2), 16).toByte()
                        }
                        // The decoded bytes and the secondary string go to Crypto.transform with
                        // false, and the accessCode field of the resulting JSON becomes the access
                        // code.
                        val decrypted = Crypto.transform(false, bytes, secondary as String?)
                        accessCode = JSONObject(decrypted).getString("accessCode")
                    } else {
                        // The access code keeps its initial value here.
                        code = result
                    }
                } catch (e: Exception) {
                    // Any failure in JSON parsing, hex parsing or the transform replaces the code
                    // with 51128.
                    code = "51128"
                }
                // The result is filled and the latch released on every outcome, so a thread
                // waiting on the latch is not left blocked by this path.
                val result = (primary as AccessRequest).result
                result.accessCode = accessCode
                result.code = code
                result.scheme = "2"
                result.category = "2"
                result.errorCount = 0
                result.timestamp = System.currentTimeMillis()
                (tertiary as CountDownLatch).countDown()
            }

            else -> {
                // The event path adds to the shared header in three steps: the current oaid; then,
                // when the version is not "3", the stored access result if its code is the one
                // type 13 leaves in place on success; then the inode list text. Each step is
                // skipped when no header exists, and its errors are swallowed.
                val value = headerParams
                if (value != null) {
                    try {
                        value.put("oaid", oaid)
                    } catch (exception: JSONException) {
                        "update params failed" + exception.message
                    }
                }

                if (secondary as String? != "3") {
                    // 获取Uaid插码
                    try {
                        val config = AccessStore.getResult()
                        if (config.code == "01128" && value != null) {
                            val jsonObject = config.toJson().toString()
                            value.put("", JSONObject(jsonObject))
                        }
                    } catch (exception: Exception) {
                        "update uaid params failed" + exception.message
                    }
                }
                // 获取featureV2插码
                if (value != null) {
                    try {
                        val config = (FeatureCollector.instance.inodes as IntArray?).contentToString()
                        value.put("inode", config)
                    } catch (exception: Exception) {
                        "update featureV2 params failed" + exception.message
                    }
                }
                val eventName = primary as String
                val version = secondary as String?
                val event = eventName + (version ?: "")
                try {
                    val payload = JSONObject().apply {
                        put("header", value)
                        put("event_name", primary as String?)
                        put("local_time", System.currentTimeMillis().toString())
                        put("sdk_init_time", SdkInit.initTime.toString())
                        put("oaid_callback_time", oaidCallbackTime.toString())
                        put("inode_callback_time", inodeCallbackTime.toString())
                        put("config_callback_time", RemoteConfig.callbackTime.toString())
                        put("event_version", secondary as String?)
                        // The session id is created on first use and reused by later events.
                        if (SharedState.sessionId.isBlank()) {
                            SharedState.sessionId = UUID.randomUUID().toString()
                        }
                        put("session_id", SharedState.sessionId)
                        put("session_num", SharedState.sessionNum)
                        put("params", (tertiary as JSONObject?)?.toString())
                    }
                    // The upload runs on a new thread with the event, the payload and the response
                    // text. If building the payload fails, the stack trace is printed and no
                    // thread is started.
                    val action = EventUploadTask(
                        event,
                        payload,
                        response,
                        8,
                        false
                    )
                    val request = Thread(action)
                    request.start()
                } catch (exception: Exception) {
                    exception.printStackTrace()
                    "create request params failed, eventName: $event error:" + exception.message
                }
            }
        }
    }

    /**
     * Builds a semicolon-separated device description and returns it with a closing parenthesis
     * appended. It caches the system part, persists virtual identifiers, checks for su binaries
     * and appends a token result when one arrives in time.
     */
    fun buildDeviceInfo(traceContext: TraceContext?, deviceInfo: DeviceInfo): String {
        val context = SdkContext.getInstance().context
        if (NetworkInfo.instance == null) {
            NetworkInfo.instance = NetworkInfo()
        }
        // The part made of the system version, build, locale, screen and text size is built once
        // and cached in secondary.
        if (TextUtils.isEmpty(secondary as String?)) {
            val system = "Android " + Build.VERSION.RELEASE
            val build = DeviceStrings.describeBuild()
            val locale = context.resources.configuration.locale.toString()
            TextUtils.isEmpty("https://mobilegw.alipay.com/mgw.htm")
            val screen = DeviceStrings.describeScreen(context)
            val textSize = java.lang.Float.toString(TextView(context).textSize)
            val builder = StringBuilder("").append(system).append(";").append(build).append(";")
            builder.append(locale).append(";https;").append(screen).append(";")
            secondary = builder.append(textSize).toString()
        }
        val networkType = StringSupport.convert(NetworkInfo.getNetworkType(context))
        val imsiContext = SdkContext.getInstance().context
        var rooted = false
        // Virtual identifiers are kept in a private preferences file so later calls return the
        // same values.
        val preferences = imsiContext.getSharedPreferences("virtualImeiAndImsi", 0)
        var imsi = preferences.getString("virtual_imsi", null)
        if (TextUtils.isEmpty(imsi)) {
            // With no device id, the virtual imsi is characters 3 to 17 of a device key at least
            // 18 characters long, and a generated id otherwise. Example: a 20-character key yields
            // its 15 middle characters.
            if (TextUtils.isEmpty(DeviceInfo.get(imsiContext).deviceId as String?)) {
                val deviceKey = SdkContext.getInstance().getDeviceKey()
                imsi = if (!TextUtils.isEmpty(deviceKey) && deviceKey!!.length >= 18) {
                    deviceKey.substring(3, 18)
                } else {
                    generateId()
                }
            } else {
                if (NetworkInfo.instance == null) {
                    NetworkInfo.instance = NetworkInfo()
                }
                imsi = "000000000000000"
            }
            preferences.edit().putString("virtual_imsi", imsi).apply()
        }
        val imeiContext = SdkContext.getInstance().context
        val imeiPreferences = imeiContext.getSharedPreferences("virtualImeiAndImsi", 0)
        var imei = imeiPreferences.getString("virtual_imei", null)
        // A new virtual imei is generated only when the device id is empty; otherwise the default
        // string set above is stored.
        if (TextUtils.isEmpty(imei)) {
            var generated = "000000000000000"
            if (TextUtils.isEmpty(DeviceInfo.get(imeiContext).deviceId as String?)) {
                generated = generateId()
            } else {
                if (NetworkInfo.instance == null) {
                    NetworkInfo.instance = NetworkInfo()
                }
            }
            imeiPreferences.edit().putString("virtual_imei", generated).apply()
            imei = generated
        }
        // The device info token is kept in tertiary and appended right after the network type.
        tertiary = deviceInfo.token as String?
        val manufacturer = Build.MANUFACTURER.replace(";", " ")
        // Semicolons in the manufacturer and model become spaces, so they cannot split the
        // semicolon-separated fields.
        val model = Build.MODEL.replace(";", " ")
        val suPaths = arrayOf(
            "/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su",
            "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su", "/system/bin/failsafe/su",
            "/data/local/su", "/su/bin/su"
        )
        // rooted becomes true at the first listed su path that exists, and the loop stops there.
        for (index in 0 until 10) {
            if (File(suPaths[index]).exists()) {
                rooted = true
                break
            }
        }
        // The field order is the cached base, network type, token, manufacturer, model, root flag,
        // SDK tag, imsi, imei and a fixed suffix; some adjacent fields are joined with no
        // separator.
        val builder = StringBuilder()
        builder.append(secondary as String?).append(";").append(networkType).append("")
        builder.append(tertiary as String?).append(";").append(manufacturer).append(";")
        builder.append(model)
        builder.append(";")
        builder.append(rooted)
        builder.append("")
        builder.append(primary as String?).append(";").append(imsi).append(";")
        builder.append(imei)
        builder.append(";-1;00")
        val token = com.bumptech.glide.c_2.e(context, traceContext)
        val deviceId = DeviceInfo.get(context).deviceId as String?
        val appContext = context?.applicationContext
        val unit = TimeUnit.SECONDS
        // TimedCall runs the token callable with the given limits. A non-empty result is appended
        // after ";;;", and an empty or null one adds nothing before the closing parenthesis.
        val result = TimedCall.run(
            4, 10L, unit, TaskHandler(13), TokenCallable(appContext, deviceId, token, traceContext), true, 3L, unit,
            traceContext, true
        ) as String?
        if (!TextUtils.isEmpty(result)) {
            builder.append(";;;")
            builder.append(result)
        }
        return builder.append(")").toString()
    }

    companion object {
        /**
         * Volatile shared instance, set by getInstance.
         */
        @Volatile
        @JvmField
        var instance: DispatchHelper? = null

        @JvmField
        var fallbackInstance: DispatchHelper? = null

        /**
         * Shared header object that the event path of onResponse updates and sends; when it is
         * null, the header steps are skipped.
         */
        @JvmField
        var headerParams: JSONObject? = null

        // 标记oaid回调是否完成
        @Volatile
        @JvmField
        var oaidCallbackTime: Long = -1L

        /**
         * Written into the header on each event.
         */
        @Volatile
        @JvmField
        var oaid: String = ""

        // 标记inode特征回调是否完成
        @JvmField
        var inodeCallbackTime: Long = -1L

        /**
         * Synchronized lazy creation of a type 0 instance, whose primary holds the SDK tag.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): DispatchHelper {
            if (instance == null) {
                instance =
                    DispatchHelper(0)
            }
            return instance!!
        }

        /**
         * Null or empty keys are ignored; otherwise the key is saved in the default preferences
         * and set on KeyHolder.
         */
        @JvmStatic
        @Synchronized
        fun setRsaPublicKey(rsaPublicKey: String?) {
            KeyHolder.log("", "setRsaPublicKey")
            if (TextUtils.isEmpty(rsaPublicKey)) {
                return
            }
            PreferenceManager.getDefaultSharedPreferences(SdkContext.getInstance().context)
                .edit().putString("trideskey", rsaPublicKey).apply()
            KeyHolder.publicKey = rsaPublicKey
        }

        /**
         * Produces a hex timestamp followed by a four-digit number from 1000 to 9999. Example: at
         * 255 ms with a draw of 3321, the id is "ff4321".
         */
        @JvmStatic
        fun generateId(): String {
            val timestamp = java.lang.Long.toHexString(System.currentTimeMillis())
            val maxRandom = Random()
            return StringBuilder(timestamp).append(maxRandom.nextInt(9000) + 1000).toString()
        }

        /**
         * Returns "(package;versionCode)", for example "(app.id;12)". A null context or an
         * exception during lookup returns an empty string.
         */
        @JvmStatic
        fun getAppVersionTag(context: Context?): String {
            return try {
                val name = context?.packageName ?: return ""
                val packageInfo =
                    context.packageManager.getPackageInfo(name, 0)
                "($name;${packageInfo.versionCode})"
            } catch (e: Exception) {
                ""
            }
        }

        /**
         * For a NullRequestDataException the fallback resource is tried first, and the error
         * drawable only if that gives null. Any other throwable goes straight to the error
         * drawable.
         */
        @JvmStatic
        fun buildErrorResult(request: ImageRequest, throwable: Throwable): ErrorResult {
            val drawable: Drawable?
            if (throwable is NullRequestDataException) {
                val defaults = request.defaults
                val fallbackResId = request.fallbackResId
                var fallback = RequestUtils.getDrawable(request, null, fallbackResId, null)
                if (fallback == null) {
                    fallback = RequestUtils.getDrawable(request, request.errorDrawable, request.errorResId, defaults.error)
                }
                drawable = fallback
            } else {
                drawable = RequestUtils.getDrawable(request, request.errorDrawable, request.errorResId, request.defaults.error)
            }
            return ErrorResult(drawable, request, throwable)
        }

        /**
         * Non-hardware configs are always allowed. A hardware config needs allowHardware, then
         * passes for any non-view target, or for a view target whose view is detached or hardware
         * accelerated; an attached view that is not accelerated is refused.
         */
        @JvmStatic
        fun isHardwareAllowed(request: ImageRequest, config: Bitmap.Config?): Boolean {
            if (BitmapConfigs.isHardware(config)) {
                if (request.allowHardware) {
                    val target = request.target
                    if (target !is ViewTarget) {
                        return true
                    }
                    val view = target.view
                    if (!view.isAttachedToWindow || view.isHardwareAccelerated) {
                        return true
                    }
                }
                return false
            }
            return true
        }

        /**
         * Formats with Locale.US, so numbers are written the same way under any device locale.
         */
        @JvmStatic
        fun logFormat(format: String, vararg args: Any?) {
            String.format(Locale.US, format, *args)
        }
    }
}
