/*
 * Bundles many unrelated jobs into one class that carries an integer kind and two untyped slots,
 * primary and secondary. Each constructor fills the slots for one kind, and each method casts the
 * slots to the types it expects, so a method only works on a holder built for it; otherwise it
 * fails with ClassCastException. The jobs include Glide-style load callbacks, a grouped linked
 * pool map, a digest-key cache, a counted lock table, paired depth-sorted node sets, span
 * collection, UID refresh on network callbacks and JSON string quoting. A static walk also
 * dispatches position callbacks over a layout node tree.
 */
package app.render

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.Network
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.view.Choreographer
import android.widget.EditText
import androidx.cardview.widget.CardView
import com.bumptech.glide.load.data.DataFetcher
import app.identifier.IdentifierParams
import i5.ValueBox
import java.io.IOException
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.util.concurrent.CountDownLatch
import org.json.JSONObject
import u7.JobHandle
import u7.LoadTask
import u8.ConnectionListener
import u8.NetworkCallbackImpl
import u8.NetworkMonitor
import u2.Grid
import t5.JsonEscapes
import app.alipay.Logger
import t8.UidManager
import t8.UidResult
import b6.HostContext
import p6.Reporter
import y7.LoadRequest
import s7.CacheKey
import app.dispatch.DispatchHelper
import w7.HashHolder
import w7.LockEntry
import o8.HexUtil
import o8.LruCache
import o8.Preconditions
import f8.LockPool
import v7.LinkedEntry
import v7.PoolKey
import v0.InterceptorHost
import v0.Request
import x1.LayoutNodeOwner
import x1.NodeChainUtils
import x1.ModifierNodeParent
import x1.ModifierNode
import x1.NodeSetFactory
import x1.DepthSortedSet
import x1.EmptyNodes
import y0.NodeLink
import o0.MutableNodeList
import x3.SpanHost
import x3.SpanOptions
import x3.SpanWrapper
import x3.SpannableWrapper
import ne.LazyOption
import m6.LazyFactory
import p8.Pools
import p4.ExecutorFactory
import nd.Callback
import z3.WatcherAdapter
import z3.DynamicLayoutHelper
import m0.FloatReader
import app.helpers.ChatHelpers
import dg.ByteString
import dg.ByteStrings
import dg.WriteBuffer
import ui.function.Function1
import ui.function.Function2

class TaggedHolder : ConnectionListener, DataFetcher.DataCallback<Any?>, InterceptorHost, SpanHost {
    /**
     * Picks the constructor branch that filled the slots and the toString branch; no other method
     * checks it before casting.
     */
    val kind: Int
    /**
     * First untyped slot; its type depends on kind, e.g. a LruCache for 15, a head LinkedEntry for
     * 11, a SpannableWrapper created lazily by addSpan.
     */
    var primary: Any? = null
    /**
     * Second untyped slot; often the collaborator that results are reported to, such as a
     * LoadTask, CountDownLatch, UidManager or DepthSortedSet.
     */
    var secondary: Any? = null

    constructor(kind: Int, secondary: Any?) {
        this.kind = kind
        this.secondary = secondary
    }

    constructor(kind: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Creates the default slot contents for a kind; any kind not listed gets a fresh
     * IdentifierParams with secondary left null.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            18 -> {
                // Kind 18 pairs two kind-17 holders; moveNode, containsNode and hasPending read
                // the DepthSortedSet in each child's secondary.
                primary = TaggedHolder(17)
                secondary = TaggedHolder(17)
            }
            17 -> {
                primary = LazyFactory.create(LazyOption.NONE, EmptyNodes.INSTANCE)
                secondary = DepthSortedSet(NodeSetFactory(1))
            }
            15 -> {
                // The cache of at most 1000 hex keys used by getOrComputeKey; computeHash later
                // casts secondary to DispatchHelper for its acquire and release calls.
                primary = LruCache<CacheKey, String>(1000L)
                secondary = Pools.create(
                    10,
                    ExecutorFactory(8)
                )
            }
            14 -> {
                // Lock table keyed by safeKey; releaseLock removes an entry once its count reaches
                // zero and offers it to the LockPool.
                primary = HashMap<String, LockEntry>()
                secondary = LockPool(2)
            }
            13 -> {
                primary = Choreographer.getInstance()
                secondary = Looper.myLooper()
            }
            11 -> {
                // The head entry of the circular list that putValue, removeLeastRecent,
                // pollNextValue and toString link around; walks stop when they come back to it.
                primary = LinkedEntry(null)
                secondary = HashMap<Any, LinkedEntry>()
            }
            22 -> {
                // Both lists start with room for 16 elements.
                primary = MutableNodeList(arrayOfNulls<Reference<Any>>(16))
                secondary = ReferenceQueue<Any>()
            }
            20 -> primary = MutableNodeList(arrayOfNulls<LayoutNodeOwner>(16))
            else -> {
                primary = IdentifierParams(0)
                secondary = null
            }
        }
    }

    /**
     * Kind 10: configure writes its arguments into the IdentifierParams in primary and then
     * returns this ValueBox.
     */
    constructor(valueBox: ValueBox) {
        kind = 10
        primary = IdentifierParams(0)
        secondary = valueBox
    }

    /**
     * Kind 16: transform applies secondary, while invokeInterceptor casts primary to Function2, so
     * that path also needs primary to be a two-argument function.
     */
    constructor(interceptor: Function1<*, *>, transformer: Function1<*, *>) {
        kind = 16
        primary = interceptor
        secondary = transformer
    }

    /**
     * Kind 23: attaches a WatcherAdapter to the EditText and installs one shared editable factory,
     * creating it on first use.
     */
    constructor(edit: EditText) {
        kind = 23
        primary = edit
        val watcher = WatcherAdapter(edit)
        secondary = watcher
        edit.addTextChangedListener(watcher)
        // Checked once without the lock so later calls skip synchronization, then again inside it
        // so that two racing threads don't both create a helper.
        if (DynamicLayoutHelper.instance == null) {
            val lock: Any = DynamicLayoutHelper.LOCK
            synchronized(lock) {
                if (!(DynamicLayoutHelper.instance != null)) {
                    val helper = DynamicLayoutHelper()
                    try {
                        // Looks up the class without initializing it; any failure is swallowed, so
                        // the helper is still published with watcherClass unset.
                        val cls: Class<*> = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher",
                            false,
                            DynamicLayoutHelper::class.java.classLoader
                        )
                        DynamicLayoutHelper.watcherClass = cls
                    } catch (e: Throwable) {
                    }
                    DynamicLayoutHelper.instance = helper
                }
            }
        }
        edit.setEditableFactory(DynamicLayoutHelper.instance)
    }

    /**
     * Only the factory and callback are kept; the activity and list arguments are not stored.
     */
    constructor(factory: ExecutorFactory, activity: Activity, list: List<*>, callback: Callback) {
        kind = 24
        primary = factory
        secondary = callback
    }

    /**
     * Takes its arguments in a different order from the three-argument constructor above, with the
     * JobHandle first and the kind last.
     */
    constructor(secondary: JobHandle, primary: Any?, kind: Int) {
        this.kind = kind
        this.secondary = secondary
        this.primary = primary
    }

    /**
     * Counts the latch in secondary down both before and after writing the error code into the
     * UidManager's uidInfo.
     */
    override fun signalDone() {
        val latch = secondary as CountDownLatch
        latch.countDown()
        (primary as UidManager).uidInfo.errCode = "51128"
        latch.countDown()
    }

    override fun transform(o: Any?): Any? {
        return (secondary as Function1<Any?, Any?>).invoke(o)
    }

    /**
     * Reports a failure only when the task is still loading this exact request instance, compared
     * by identity, so callbacks from a request that has since been replaced are dropped.
     */
    override fun onLoadFailed(e: Exception) {
        val task = secondary as LoadTask
        val request = primary as LoadRequest
        val current = task.loadingRequest
        if (current != null && current === request) {
            val loadTask = secondary as LoadTask
            val loadRequest = primary as LoadRequest
            val callback = loadTask.callback
            val originalKey = loadTask.originalKey
            val fetcher = loadRequest.fetcher
            callback.onFetchFailed(originalKey, e, fetcher, fetcher.dataSource)
        }
    }

    /**
     * Runs in three steps. Under the manager's monitor it picks a result: a fixed code when the
     * feature is disabled, a cached uidInfo when it is fresh, or a new requestUid call. Then it
     * unregisters the monitor's network callback. Last, it reports the result if a reporter is
     * set.
     */
    fun onNetworkAvailable(network: Network) {
        val manager = secondary as UidManager
        val context = (primary as HostContext).context as Context
        val result: UidResult
        synchronized(manager) {
            var refresh = true
            if (!manager.settings.enabled) {
                result = UidResult("101128")
            } else {
                // Only when the current error code equals this marker are the saved fields
                // reloaded from SharedPreferences.
                if (manager.uidInfo.errCode == "-11128") {
                    val sharedPreferences: SharedPreferences =
                        context.getSharedPreferences("sp_name_bd_convert_uid_0", 0)
                    // A saved time of 0 means nothing was stored; e.g. with cacheDuration 60000
                    // and a save 30000 ms ago, the saved fields are restored.
                    val savedAt = sharedPreferences.getLong(manager.keyPrefix() + "uid_time", 0L)
                    if (savedAt != 0L && System.currentTimeMillis() - savedAt < manager.cacheDuration) {
                        // Each read falls back to the value already in uidInfo, so a missing key
                        // leaves that field unchanged.
                        val carrier: String? = sharedPreferences.getString(
                            manager.keyPrefix() + "uid_carrier", manager.uidInfo.carrier
                        )
                        val vendor: String? = sharedPreferences.getString(
                            manager.keyPrefix() + "uid_vendor", manager.uidInfo.vendor
                        )
                        val errCode: String? = sharedPreferences.getString(
                            manager.keyPrefix() + "uid_errCode", manager.uidInfo.errCode
                        )
                        val token: String? = sharedPreferences.getString(
                            manager.keyPrefix() + "uid_token", manager.uidInfo.token
                        )
                        val province: String? = sharedPreferences.getString(
                            manager.keyPrefix() + "uid_province", manager.uidInfo.province
                        )
                        val info = manager.uidInfo
                        info.token = token
                        info.errCode = errCode
                        info.vendor = vendor
                        info.carrier = carrier
                        info.state = 0
                        info.province = province
                        // Stamping now makes the freshness check below pass, so a restored
                        // non-empty token avoids a network request.
                        info.updatedAt = System.currentTimeMillis()
                    }
                }
                val updatedAt = manager.uidInfo.updatedAt
                // For example, an update 10 s ago with a 60 s duration and a non-empty token
                // reuses uidInfo; an empty token always forces requestUid.
                if (System.currentTimeMillis() - updatedAt <= manager.cacheDuration && !TextUtils.isEmpty(
                        manager.uidInfo.token
                    )
                ) {
                    refresh = false
                }
                result = if (refresh) manager.requestUid(context, network) else manager.uidInfo
            }
        }
        // Once a result exists, the callback is unregistered so that this handler stops receiving
        // network events; exceptions from unregistering are ignored.
        val monitor = NetworkMonitor.getInstance((primary as HostContext).context as Context)
        synchronized(monitor) {
            val connectivityManager = monitor.connectivityManager as ConnectivityManager?
            if (connectivityManager != null) {
                try {
                    val callback = monitor.networkCallback as NetworkCallbackImpl?
                    if (callback != null) {
                        connectivityManager.unregisterNetworkCallback(callback)
                        // Both fields are cleared only after a successful unregister, so a later
                        // setup sees no stale callback or listener.
                        monitor.networkCallback = null
                        monitor.listener = null
                    }
                } catch (e: Exception) {
                }
            }
        }
        if ((primary as HostContext).reporter as Reporter? != null) {
            Reporter.report(result)
        }
    }

    /**
     * Collects spans into a wrapper and always returns true. A sequence whose flags have bit 4 set
     * is skipped entirely.
     */
    override fun addSpan(sequence: CharSequence, start: Int, end: Int, options: SpanOptions): Boolean {
        if ((options.flags and 4) > 0) {
            return true
        }
        if (primary == null) {
            // Created on the first span only; a sequence that is already Spannable is wrapped as
            // is, and any other sequence is copied into a SpannableString.
            primary = SpannableWrapper(
                if (sequence is Spannable) sequence else SpannableString(sequence)
            )
        }
        val span = SpanWrapper(options)
        (primary as SpannableWrapper).setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return true
    }

    /**
     * Uses the same identity check as onLoadFailed. Non-null data whose source the cache policy
     * accepts is parked in pendingData and the task is rescheduled with 2, returning early. Null
     * or non-cacheable data goes straight to onFetchReady with the source key and the original
     * key.
     */
    override fun onDataReady(data: Any?) {
        val task = secondary as LoadTask
        val request = primary as LoadRequest
        val current = task.loadingRequest
        if (current != null && current === request) {
            val loadTask = secondary as LoadTask
            val loadRequest = primary as LoadRequest
            val policy = loadTask.helper.cachePolicy
            data?.let {
                if (policy.isDataCacheable(loadRequest.fetcher.dataSource)) {
                    loadTask.pendingData = data
                    loadTask.callback.reschedule(2)
                    return
                }
            }
            val callback = loadTask.callback
            val sourceKey = loadRequest.sourceKey
            val fetcher = loadRequest.fetcher
            callback.onFetchReady(sourceKey, data, fetcher, fetcher.dataSource, loadTask.originalKey)
        }
    }

    /**
     * Scans the list held in secondary's primary for the first entry whose id matches; returns its
     * held flag, or false when no entry matches, including on an empty list.
     */
    fun isHeld(id: Long): Boolean {
        val entries = (secondary as TaggedHolder).primary as List<*>
        var component2: PointerEntry? = null
        var i = 0
        while (true) {
            if (i >= entries.size) break
            val entry = entries[i] as PointerEntry
            if (PointerIds.areEqual(entry.id, id)) {
                component2 = entry
                break
            }
            i++
        }
        return component2?.held ?: false
    }

    /**
     * Null until addSpan has wrapped a sequence.
     */
    override fun getResult(): Any? {
        return primary as SpannableWrapper?
    }

    /**
     * An unattached node is logged and then rejected with a NullPointerException before the set is
     * touched.
     */
    fun addNode(node: LayoutNodeOwner) {
        if (!node.isAttached()) {
            Logger.report("DepthSortedSet.add called on an unattached node")
            throw NullPointerException()
        }
        (secondary as DepthSortedSet).add(node)
    }

    /**
     * With addToBoth the node goes into both child sets. Otherwise it goes into the second set
     * only, and only if the first set does not already hold it.
     */
    fun moveNode(node: LayoutNodeOwner, addToBoth: Boolean) {
        val second = secondary as TaggedHolder
        val first = primary as TaggedHolder
        if (addToBoth) {
            first.addNode(node)
            second.addNode(node)
        } else if (!(first.secondary as DepthSortedSet).contains(node)) {
            second.addNode(node)
        }
    }

    /**
     * Feeds the key into a pooled digest and hex-encodes the bytes into the shared buffer under
     * its lock. Each byte gives two chars, high nibble first: 0xAB (-85) masks to 171, so 171 ushr
     * 4 = 10 and 171 and 15 = 11. The holder is released in finally, even when hashing throws.
     */
    fun computeHash(key: CacheKey): String {
        val holder: HashHolder = (secondary as DispatchHelper).acquire() as HashHolder
        try {
            key.updateDiskCacheKey(holder.messageDigest)
            val digest = holder.messageDigest.digest()
            val buffer = HexUtil.hexBuffer
            synchronized(buffer) {
                for (i in digest.indices) {
                    val value = digest[i]
                    val index = i * 2
                    buffer[index] = HexUtil.HEX_CHARS[(value.toInt() and 255) ushr 4]
                    buffer[index + 1] = HexUtil.HEX_CHARS[value.toInt() and 15]
                }
                // The String is built while the lock is still held, so another thread can't
                // overwrite the shared buffer first.
                return String(buffer)
            }
        } finally {
            (secondary as DispatchHelper).release(holder)
        }
    }

    /**
     * With primaryOnly, only the first child's set is checked; otherwise a hit in either child's
     * set counts.
     */
    fun containsNode(node: LayoutNodeOwner, primaryOnly: Boolean): Boolean {
        val contains = ((primary as TaggedHolder).secondary as DepthSortedSet).contains(node)
        return if (primaryOnly) {
            contains
        } else {
            contains || ((secondary as TaggedHolder).secondary as DepthSortedSet).contains(
                node
            )
        }
    }

    /**
     * Gets a key's entry, creating an empty one if it is missing, and moves it right behind the
     * head. Then it removes and returns the entry's last value, or null when it has none. When the
     * key is already mapped, the passed key is offered back because the map keeps its own.
     */
    fun removeLeastRecent(key: PoolKey): Any? {
        val map = secondary as HashMap<PoolKey, LinkedEntry>
        var entry = map[key]
        if (entry == null) {
            entry = LinkedEntry(key)
            map[key] = entry
        } else {
            key.offer()
        }
        // unlink the entry and move it right behind the head
        entry.prev.next = entry.next
        entry.next.prev = entry.prev
        entry.prev = primary as LinkedEntry
        entry.next = entry.prev.next
        entry.next.prev = entry
        entry.prev.next = entry
        // For example, values [a, b] returns b and leaves [a].
        val size: Int = if (entry.values != null) entry.values!!.size else 0
        if (size > 0) {
            return entry.values!!.removeAt(size - 1)
        }
        return null
    }

    /**
     * The cache is locked separately for the get and for the put, and the digest is computed
     * between them without holding the lock.
     */
    fun getOrComputeKey(key: CacheKey): String {
        var str = synchronized(primary!!) {
            (primary as LruCache<CacheKey, String>).get(key)
        }
        if (str == null) {
            str = computeHash(key)
        }
        synchronized(primary!!) {
            (primary as LruCache<CacheKey, String?>).put(key, str)
        }
        return str
    }

    /**
     * The params argument is ignored; the result is always the ValueBox in secondary, or null.
     */
    fun getValue(params: IdentifierParams): Any? {
        return secondary as ValueBox?
    }

    /**
     * Overwrites every field of the shared IdentifierParams in primary, so the values from one
     * call are replaced by the next.
     */
    fun configure(x: Float, y: Float, start: Any?, end: Any?, width: Float, height: Float, weight: Float): Any? {
        val params = primary as IdentifierParams
        params.x = x
        params.y = y
        params.start = start
        params.end = end
        params.width = width
        params.height = height
        params.weight = weight
        return getValue(params)
    }

    /**
     * True when either child's depth-sorted set still holds a node.
     */
    fun hasPending(): Boolean {
        return !(((secondary as TaggedHolder).secondary as DepthSortedSet).isEmpty()
                && ((primary as TaggedHolder).secondary as DepthSortedSet).isEmpty())
    }

    /**
     * Appends a value to a key's entry. A new entry is linked just before the head, at the tail,
     * whereas removeLeastRecent moves entries to just after the head.
     */
    fun putValue(key: PoolKey, value: Any?) {
        val map = secondary as HashMap<PoolKey, LinkedEntry>
        var entry = map[key]
        if (entry == null) {
            entry = LinkedEntry(key)
            entry.prev = entry
            entry.prev = (primary as LinkedEntry).prev
            entry.next = primary as LinkedEntry
            (primary as LinkedEntry).prev = entry
            entry.prev.next = entry
            map[key] = entry
        } else {
            key.offer()
        }
        if (entry.values == null) {
            entry.values = ArrayList()
        }
        entry.values!!.add(value)
    }

    /**
     * Under this holder's monitor it decrements the entry's count. At zero it removes the entry,
     * checks it is the same instance, and offers it to the pool. The entry's lock is unlocked only
     * after the monitor is released.
     */
    fun releaseLock(safeKey: String) {
        val entry: LockEntry
        synchronized(this) {
            val found = (primary as HashMap<String, LockEntry>).get(safeKey)
            Preconditions.checkNotNull(found, "Argument must not be null")
            entry = found as LockEntry
            // A count below 1 means no thread registered interest, so the release is refused.
            if (entry.interestedThreads < 1) {
                val exceptionMessage = "Cannot release a lock that is not held"
                throw IllegalStateException("$exceptionMessage, safeKey: $safeKey, interestedThreads: ${entry.interestedThreads}")
            }
            --entry.interestedThreads
            // For example, a count of 2 drops to 1 and the entry stays mapped; a count of 1 drops
            // to 0 and the entry is removed.
            if (entry.interestedThreads == 0) {
                val removed = (primary as HashMap<String, LockEntry>).remove(safeKey)
                if (removed!! != entry) {
                    val actualRemove = "Removed the wrong lock, expected to remove: $entry"
                    throw IllegalStateException("$actualRemove, but actually removed: $removed, safeKey: $safeKey")
                } else {
                    (secondary as LockPool).offer(removed)
                }
            }
        }
        entry.lock.unlock()
    }

    /**
     * Kind 6 lists nine strengths, kind 11 lists the linked entries, kind 17 shows its set, and
     * any other kind uses the default text.
     */
    override fun toString(): String {
        return when (kind) {
            6 -> {
                var s = "[ "
                if (primary != null) {
                    for (i in 0..8) {
                        s =
                            FloatReader.wrap(s).append((primary as Grid?)!!.strengths[i]).append(" ")
                                .toString()
                    }
                }
                ChatHelpers.java8Concat(s, "] ").append(primary as Grid?).toString()
            }
            11 -> {
                val sb = StringBuilder("GroupedLinkedMap( ")
                var entry = (primary as LinkedEntry).next
                var z = false
                // Walks from head.next until it returns to the head. The flag records that an
                // entry was printed, so the trailing ", " is trimmed; two entries print as
                // "GroupedLinkedMap( {a:2}, {b:0} )".
                while (entry != primary as LinkedEntry) {
                    sb.append('{')
                    sb.append(entry.key)
                    sb.append(':')
                    val size: Int = if (entry.values != null) entry.values!!.size else 0
                    sb.append(size)
                    sb.append("}, ")
                    z = true
                    entry = entry.next
                }
                if (z) {
                    sb.delete(sb.length - 2, sb.length)
                }
                sb.append(" )")
                sb.toString()
            }
            17 -> (secondary as DepthSortedSet).toString()
            else -> super.toString()
        }
    }

    /**
     * Uses the same attachment rule as addNode; returns whatever the set's remove reports.
     */
    fun removeNode(node: LayoutNodeOwner): Boolean {
        if (!node.isAttached()) {
            Logger.report("DepthSortedSet.remove called on an unattached node")
            throw NullPointerException()
        } else {
            return (secondary as DepthSortedSet).remove(node)
        }
    }

    /**
     * Walks backward from the tail. It returns the last value of the first entry that still holds
     * one. Empty entries on the way are unlinked, dropped from the map and have their key offered
     * back. It returns null once it reaches the head.
     */
    fun pollNextValue(): Any? {
        val head = primary as LinkedEntry
        var entry = head.prev
        while (true) {
            if (entry == head) {
                return null
            } else {
                val key = entry.key
                val values = entry.values
                val size: Int = if (values != null) values.size else 0
                val o = if (size > 0) entry.values!!.removeAt(size - 1) else null
                if (o != null) {
                    return o
                } else {
                    entry.prev.next = entry.next
                    entry.next.prev = entry.prev
                    (secondary as HashMap<*, *>).remove(key)
                    (key as PoolKey).offer()
                    // The unlinked entry still points at its old prev, so the walk carries on
                    // toward the head.
                    entry = entry.prev
                }
            }
        }
    }

    /**
     * Stores the four values in the card's d rect, then passes each side of c plus the matching
     * value to CardView.a; e.g. c.left 8 with left 4 gives 12.
     */
    fun setCardPadding(left: Int, top: Int, right: Int, bottom: Int) {
        val cardView = secondary as CardView
        cardView.d.set(left, top, right, bottom)
        val contentPadding: Rect = cardView.c
        CardView.a(
            cardView,
            contentPadding.left + left,
            contentPadding.top + top,
            contentPadding.right + right,
            contentPadding.bottom + bottom
        )
    }

    override fun invokeInterceptor(request: Request, o: Any?): Any? {
        return (primary as Function2<Any?, Any?, Any?>).invoke(request, o)
    }

    /**
     * Reads resultCode from the JSON "body". Only the matching success code takes the token and
     * swaps in a different code; any parse failure leaves an empty token and a fixed code. The
     * latch is counted down last, after uidInfo is fully written.
     */
    override fun onResponse(response: String) {
        var result = ""
        var resultCode: String
        try {
            val jsonObject = JSONObject(response).getJSONObject("body")
            resultCode = jsonObject.getString("resultCode")
            if ("103000" == resultCode) {
                result = jsonObject.getString("token")
                resultCode = "01128"
            }
        } catch (jsonException: Exception) {
            resultCode = "51128"
        }
        val info = (primary as UidManager).uidInfo
        info.token = result
        info.errCode = resultCode
        info.vendor = "1"
        info.carrier = "1"
        info.state = 0
        info.updatedAt = System.currentTimeMillis()
        (secondary as CountDownLatch).countDown()
    }

    companion object {
        @JvmStatic
        fun dispatchNodes(owner: LayoutNodeOwner) {
            val mModifier = owner.layoutDelegate
            if (mModifier.state == 5 && !mModifier.measurePending && !mModifier.layoutPending && !owner.isDeactivated && owner.isPlaced()) {
                var d: NodeLink? = owner.nodes.head as NodeLink
                // The head's aggregateKinds covers the whole chain, so if it lacks bit 256 no node
                // is visited.
                if ((d!!.aggregateKinds and 256) != 0) {
                    while (d != null) {
                        if ((d.kinds and 256) != 0) {
                            var jMutableListLink: NodeLink? = d
                            var nodeListImpl: MutableNodeList? = null
                            while (jMutableListLink != null) {
                                if (jMutableListLink is ModifierNode) {
                                    jMutableListLink.onPositioned(
                                        NodeChainUtils.requireCoordinator(
                                            jMutableListLink,
                                            256
                                        )
                                    )
                                } else if ((jMutableListLink.kinds and 256) != 0 && jMutableListLink is ModifierNodeParent) {
                                    var size = 0
                                    var jMutableList: NodeLink? = jMutableListLink.delegate
                                    while (jMutableList != null) {
                                        if ((jMutableList.kinds and 256) != 0) {
                                            size++
                                            if (size == 1) {
                                                jMutableListLink = jMutableList
                                            } else {
                                                if (nodeListImpl == null) {
                                                    nodeListImpl =
                                                        MutableNodeList(
                                                            arrayOfNulls<NodeLink>(
                                                                16
                                                            )
                                                        )
                                                }
                                                if (jMutableListLink != null) {
                                                    nodeListImpl.add(jMutableListLink)
                                                    jMutableListLink = null
                                                }
                                                nodeListImpl.add(jMutableList)
                                            }
                                        }
                                        jMutableList = jMutableList.next
                                    }
                                    if (size == 1) {
                                        continue
                                    }
                                }
                                // Takes the next collected node from the list; the inner loop ends
                                // when this yields null.
                                jMutableListLink =
                                    NodeChainUtils.pop(
                                        nodeListImpl
                                    )
                            }
                        }
                        // A clear aggregate bit means no later node in the chain carries 256, so
                        // the walk stops early.
                        if ((d.aggregateKinds and 256) == 0) {
                            break
                        }
                        d = d.next
                    }
                }
            }
            owner.needsPositionDispatch = false
            val mutableListU = owner.children()
            val count = mutableListU.size
            if (count > 0) {
                var i = 0
                val array = mutableListU.content
                // A do-while is safe here because count was checked to be positive; recursion
                // depth follows tree depth.
                do {
                    dispatchNodes(array[i] as LayoutNodeOwner)
                    i++
                } while (i < count)
            }
        }

        @JvmStatic
        fun quoteStrings(vararg strings: String): TaggedHolder {
            try {
                val byteStrings = arrayOfNulls<ByteString>(strings.size)
                val buffer = WriteBuffer()
                for (index in strings.indices) {
                    val s: String = strings[index]
                    val replacements: Array<String?> = JsonEscapes.REPLACEMENT_CHARS
                    buffer.writeByte(34)
                    val length: Int = s.length
                    var start = 0
                    for (i in 0..length - 1) {
                        val charAt: Char = s[i]
                        var str: String?
                        if (charAt.code < 128) {
                            str = replacements[charAt.code]
                            if (str == null) {
                                continue
                            }
                        } else if (charAt.code == 8232) {
                            str = "\\u2028"
                        } else if (charAt.code == 8233) {
                            str = "\\u2029"
                        } else {
                            continue
                        }
                        if (start < i) {
                            buffer.writeUtf8Range(start, i, s)
                        }
                        buffer.writeUtf8(str)
                        // start marks the first char not yet written, so the tail after the last
                        // escape is flushed below.
                        start = i + 1
                    }
                    if (start < length) {
                        buffer.writeUtf8Range(start, length, s)
                    }
                    buffer.writeByte(34)
                    buffer.readByte()
                    byteStrings[index] = buffer.readByteString(buffer.size)
                }
                // Returns a kind-3 holder with a copy of the input array and the encoded strings;
                // an IOException from the buffer is rethrown as an AssertionError.
                return TaggedHolder(3, strings.clone(), ByteStrings.of(byteStrings))
            } catch (e: IOException) {
                throw AssertionError(e)
            }
        }
    }
}
