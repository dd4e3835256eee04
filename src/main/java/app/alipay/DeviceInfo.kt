/*
 * Defines four abstract reflection hooks that subclasses implement for a given class, and a
 * companion object of static helpers that share no state with those hooks. The helpers build a
 * vertical lazy list in Compose that remembers its item provider, semantics, coroutine scope,
 * measure policy and overscroll across recompositions. They also build a text paragraph, keep a
 * persisted per-key counter that stamps payment-result records, and assemble a device and
 * attribution JSON once into DispatchHelper.headerParams. The device JSON path reads and writes
 * the process-wide holders RequestHolder.current, OpenUdidCache and UniqueIdStore.cached, and
 * starts background threads along the way. The remaining helpers size bitmaps and throw argument
 * errors.
 */
package app.alipay

import app.helpers.ClickSources
import app.parcel.CodedWriter
import a9.ClickInfo
import app.lifecycle.ItemProviderFactory
import ui.function.Function1
import ui.function.Function2
import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.os.SystemClock
import android.provider.Settings
import android.text.TextUtils
import b0.ItemProvider
import b0.VerticalArrangement
import b6.Task
import ba.Helpers
import ba.HumeConfigs
import ba.OpenUdidCache
import c0.BeyondBoundsState
import c0.Content
import c0.ContentLambda
import c0.ItemScope
import c0.LazyListMeasurePolicy
import c0.ListState
import c0.SemanticState
import c0.ValuePropertyReference
import d0.BeyondBoundsElement
import f1.GraphicsContext
import f2.Paragraph
import f2.TextStyle
import gf.CodedReader
import app.identifier.UniqueIdStore
import j2.FontFamilyResolver
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.net.Inet6Address
import java.net.InetAddress
import java.net.NetworkInterface
import java.util.Enumeration
import java.util.HashMap
import java.util.UUID
import kf.CoroutineBuilders
import kf.Job
import kf.JobImpl
import kf.JobKey
import l7.GlobalContext
import m0.Composer
import m0.ComposerImpl
import m0.Composers
import m0.DerivedState
import m0.MutableState
import m0.Policies
import m0.ReflectionHolder
import m0.ScopeCanceller
import m0.SnapshotStates
import m0.StateHolder
import m2.ParagraphIntrinsics
import m6.Lazies
import ne.SynchronizedLazy
import o7.PrefsStore
import oe.EmptyLists
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import p6.IndexedHandler
import p6.StringValue
import q2.Density
import q2.LayoutDirection
import q8.ContextTask
import qa.ClickStore
import re.EmptyContext
import t8.FlagStore
import t8.ModelListener
import u8.Flag
import v8.ModelLazyInit
import v8.RequestHolder
import app.dispatch.DispatchHelper
import y.AndroidOverscroll
import y.NoOpOverscroll
import y.OverscrollConfiguration
import y.OverscrollEffect
import y.OverscrollLocals
import y.ScrollClip
import y0.ComposeModifier
import y0.HorizontalAlignment
import y1.AndroidLocals
import y1.Locals
import y8.IdPair
import z.FlingBehavior
import z.Orientation

/**
 * Subclasses supply the reflection behaviour through the four abstract members; no implementation
 * or default is given here.
 */
abstract class DeviceInfo {

    abstract fun isRecordClass(clazz: Class<*>): Boolean
    
    abstract fun getFieldNames(clazz: Class<*>): Array<String>
    
    abstract fun findAccessorMethod(clazz: Class<*>, field: Field): Method
    
    abstract fun findConstructor(clazz: Class<*>): Constructor<*>

    companion object {

        // --- Layout and measurement methods ---

        @JvmStatic
        fun LazyListContent(
            modifier: ComposeModifier,
            state: ListState,
            itemProvider: ItemProvider,
            contentPadding: FlingBehavior,
            reverseLayout: Boolean,
            verticalArrangement: HorizontalAlignment,
            horizontalArrangement: VerticalArrangement,
            crossAxisAlignment: Function1,
            content: Composer?,
            ub: Int,
            ob: Int
        ) {
            // The composer must be a ComposerImpl, otherwise the cast throws ClassCastException
            // before any group is opened.
            val composer = content as ComposerImpl
            // This restart group is closed by endRestartGroup below, and the two calls must stay
            // paired on every path, including the skip path.
            composer.startRestartGroup(620764179)
            // Change flags of the parameters, two or three bits each
            var dirty = if ((ub and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or ub else ub
            // Each argument owns a small slot in ub; a zero slot means the caller gave no change
            // information, so the composer is asked. For the state slot (0x30), changed gives 32
            // and unchanged gives 16.
            if ((ub and 0x30) == 0) {
                dirty = dirty or if (composer.changed(state)) 32 else 16
            }
            if ((ub and 0x180) == 0) {
                dirty = dirty or if (composer.changed(itemProvider)) 256 else 128
            }
            if ((ub and 0xc00) == 0) {
                // These two slots track the literal constants false and true rather than
                // parameters, so they settle as unchanged after the first composition.
                dirty = dirty or if (composer.changed(false)) 2048 else 1024
            }
            if ((ub and 0x6000) == 0) {
                dirty = dirty or if (composer.changed(true)) 16384 else 8192
            }
            if ((ub and 0x30000) == 0) {
                dirty = dirty or if (composer.changed(contentPadding)) 131072 else 65536
            }
            if ((ub and 0x180000) == 0) {
                dirty = dirty or if (composer.changed(reverseLayout)) 1048576 else 524288
            }
            // This slot is forced to 0b11 without asking the composer, which marks its input as
            // static.
            dirty = dirty or 0xc00000
            if ((ub and 0x6000000) == 0) {
                dirty = dirty or if (composer.changed(verticalArrangement)) 67108864 else 33554432
            }
            if ((ub and 0x30000000) == 0) {
                dirty = dirty or if (composer.changed(horizontalArrangement)) 536870912 else 268435456
            }
            // The low extra slots of ob are forced set, and only the crossAxisAlignment slot
            // (0x180) is filled from composer.changedInstance.
            var ob0 = ob or 0x36
            if ((ob and 0x180) == 0) {
                ob0 = ob0 or
                        if (composer.changedInstance(crossAxisAlignment)) 256 else 128
            }
            // The body is skipped only when every masked slot reads "unchanged" (the masked value
            // equals 0x12492492), the extra flags equal 0x92, and the composer is in skipping
            // mode. Any changed slot or bit 0 of ub forces the body to run.
            if ((dirty and 0x12492493) != 306783378 || (ob0 and 0x93) != 146 || !composer.isSkipping()) {
                // Moves the state slot from bits 4 to 6 down to bits 1 to 3, so the remembered
                // blocks below can test it with masks 0xe and 6.
                val stateBits = dirty shr 3 and 0xe
                val contentBits = stateBits or (ob0 shr 3 and 0x70)
                val empty = Composers.empty

                // The first remembered slot holds a MutableState. It is created once and then
                // receives the newest crossAxisAlignment on every run, so the derived content
                // state reads current content without the provider being rebuilt.
                var remembered = composer.rememberedValue()
                if (remembered === empty) {
                    remembered = SnapshotStates.mutableStateOf(crossAxisAlignment, Policies.structuralEquality)
                    composer.updateRememberedValue(remembered)
                }
                val latestContent = remembered as MutableState
                latestContent.setValue(crossAxisAlignment)

                // The composer is asked only when the slot is uncertain. Slot 0 gives (0 xor
                // 6)=6>4, so it calls changed(state); slot 0b100 is taken as changed; slot 0b010
                // gives 4, not >4, and is taken as unchanged.
                val providerChanged = ((contentBits and 0xe xor 6) > 4 && composer.changed(state)) ||
                        (contentBits and 6) == 4
                var providerRemembered = composer.rememberedValue()
                if (providerChanged || providerRemembered === empty) {
                    // Both size states start at Int.MAX_VALUE. The content state derives from
                    // latestContent, and the provider state derives from that content, the list
                    // state and the scope, each under referential equality.
                    val itemScope = ItemScope()
                    itemScope.maxWidthState = SnapshotStates.mutableIntStateOf(Int.MAX_VALUE)
                    itemScope.maxHeightState = SnapshotStates.mutableIntStateOf(Int.MAX_VALUE)
                    val contentLambda = ContentLambda(latestContent, 0)
                    val referentialEquality = Policies.referentialEquality
                    val reflectionFactory = ReflectionHolder.factory
                    val ownerClass = StateHolder::class.java
                    val contentState = DerivedState(contentLambda, referentialEquality)
                    val providerFactory = ItemProviderFactory(contentState, state, itemScope, 1)
                    val providerState = DerivedState(providerFactory, referentialEquality)
                    // The provider is exposed as a property reference to providerState.value, so
                    // each call reads the derived provider's current value.
                    providerRemembered = ValuePropertyReference(
                        0, 0, ownerClass, providerState, "value", "getValue()Ljava/lang/Object;"
                    )
                    composer.updateRememberedValue(providerRemembered)
                }
                // The same lambda feeds the semantics modifier, the measure policy and lazyLayout,
                // so all three see one provider.
                val itemProviderLambda = providerRemembered as CodedReader

                // Combines the state slot with the constant-true slot moved down to bits 4 and 5.
                // SemanticState is rebuilt when either is judged changed.
                val semanticBits = stateBits or (dirty shr 9 and 0x70)
                val stateChanged = ((semanticBits and 0xe xor 6) > 4 && composer.changed(state)) ||
                        (semanticBits and 6) == 4
                val semanticChanged = (((semanticBits and 0x70 xor 0x30) > 32 && composer.changed(true)) ||
                        (semanticBits and 0x30) == 32) or stateChanged
                var semanticRemembered = composer.rememberedValue()
                if (semanticChanged || semanticRemembered === empty) {
                    semanticRemembered = SemanticState(state)
                    composer.updateRememberedValue(semanticRemembered)
                }
                val semanticState = semanticRemembered as SemanticState

                // Coroutine scope bound to the composition
                var scopeRemembered = composer.rememberedValue()
                // There is no change key here, so one scope is built on first composition and
                // reused afterwards.
                if (scopeRemembered === empty) {
                    val jobKey = JobKey.instance
                    val effectContext = composer.parentContext.effectCoroutineContext()
                    // The effect context must contain a Job; if get returns null, the cast throws.
                    val parentJob = effectContext.get(jobKey) as Job
                    // A child JobImpl of the parent job ties this scope's lifetime to the
                    // composition's effect context, and remembering the ScopeCanceller keeps a
                    // single scope across recompositions.
                    val scope = CoroutineBuilders.scopeOf(
                        effectContext.plus(JobImpl(parentJob)).plus(EmptyContext.instance)
                    )
                    val canceller = ScopeCanceller(scope)
                    composer.updateRememberedValue(canceller)
                    scopeRemembered = canceller
                }
                val coroutineScope = (scopeRemembered as ScopeCanceller).coroutineScope

                val graphicsContext = composer.consume(Locals.localGraphicsContext) as GraphicsContext
                // The value is true unless a scroll capture is in progress, read from the
                // composition local on each run.
                val stickyHeaders = !(composer.consume(Locals.localScrollCaptureInProgress) as Boolean)
                // Keeps the constant-false slot (0x1c00) for the beyond-bounds check further down.
                val arrangementBits = dirty and 0x1c00
                val shifted = dirty shr 6
                val obShifted = ob0 shl 21
                // Repacks dirty and ob0 so that each measure-policy input has its own slot in one
                // integer. Each input is then tested with the same uncertain/changed rule used
                // above.
                val policyBits = (dirty and 0xfff0) or (shifted and 0x70000) or (shifted and 0x380000) or
                        (obShifted and 0x1c00000) or (obShifted and 0xe000000) or (dirty and 0x70000000)
                val policyStateChanged = ((policyBits and 0x70 xor 0x30) > 32 && composer.changed(state)) ||
                        (policyBits and 0x30) == 32
                val policyChanged1 = (((policyBits and 0x380 xor 0x180) > 256 && composer.changed(itemProvider)) ||
                        (policyBits and 0x180) == 256) or policyStateChanged or
                        (((policyBits and 0x1c00 xor 0xc00) > 2048 && composer.changed(false)) ||
                                (policyBits and 0xc00) == 2048) or
                        (((0xe000 and policyBits xor 0x6000) > 16384 && composer.changed(true)) ||
                                (policyBits and 0x6000) == 16384) or
                        (((policyBits and 0x380000 xor 0x180000) > 1048576 && composer.changed(verticalArrangement)) ||
                                (policyBits and 0x180000) == 1048576)
                // Slots whose inputs are null are still compared through composer.changed(null),
                // which keeps the composer's slot order the same on every run.
                val policyChanged = ((policyBits and 0x1c00000 xor 0xc00000) > 8388608 && composer.changed(null)) or
                        policyChanged1 or
                        ((policyBits and 0xe000000 xor 0x6000000) > 67108864 && composer.changed(null)) or
                        (((policyBits and 0x70000000 xor 0x30000000) > 536870912 && composer.changed(horizontalArrangement)) ||
                                (policyBits and 0x30000000) == 536870912) or
                        // The graphics context and the sticky-header flag have no slot, so they
                        // are compared on every run.
                        composer.changed(graphicsContext) or composer.changed(stickyHeaders)
                val policyRemembered = composer.rememberedValue()
                val measurePolicyValue: Any?
                if (!policyChanged && policyRemembered !== empty) {
                    measurePolicyValue = policyRemembered
                } else {
                    measurePolicyValue = LazyListMeasurePolicy(
                        state, itemProvider, itemProviderLambda, horizontalArrangement, stickyHeaders,
                        coroutineScope, graphicsContext, verticalArrangement
                    )
                    composer.updateRememberedValue(measurePolicyValue)
                }
                val measurePolicy = measurePolicyValue as Function2

                // Remeasurement and await-layout modifiers from the list state go first, before
                // semantics and scrolling wrap them.
                val baseModifier = modifier.then(state.remeasurementModifier).then(state.awaitLayoutModifier)
                val orientation = Orientation.Vertical
                // Orientation is fixed to Vertical here and passed to both the semantics and the
                // scrolling helpers.
                var semanticsModifier = androidx.compose.foundation.lazy.layout.c_2.a(
                    baseModifier, itemProviderLambda, semanticState, orientation, reverseLayout
                )
                // Combines the state slot with the forced-static slot (0xc00000 shifted right by
                // 18 gives 0x30). Then (0x30 xor 0x30)=0 is not >32, so changed(0) is never called
                // while that slot is forced.
                val boundsBits = stateBits or (dirty shr 18 and 0x70)
                val boundsStateChanged = ((boundsBits and 0xe xor 6) > 4 && composer.changed(state)) ||
                        (boundsBits and 6) == 4
                val boundsChanged = ((boundsBits and 0x70 xor 0x30) > 32 && composer.changed(0)) or boundsStateChanged
                var boundsRemembered = composer.rememberedValue()
                if (boundsChanged || boundsRemembered === empty) {
                    boundsRemembered = BeyondBoundsState(state)
                    composer.updateRememberedValue(boundsRemembered)
                }
                val beyondBoundsState = boundsRemembered as BeyondBoundsState
                val beyondBoundsInfo = state.beyondBoundsInfo
                val layoutDirectionLocal = Locals.localLayoutDirection
                val layoutDirection = composer.consume(layoutDirectionLocal) as LayoutDirection
                val elementBits = 0x200 or arrangementBits or (dirty and 0x380000)
                // The beyond-bounds element is added only for reverseLayout. Each branch opens its
                // own replaceable group with a distinct key, so the composer can tell the branches
                // apart when the flag flips.
                if (!reverseLayout) {
                    composer.startReplaceableGroup(-1890658823)
                    composer.end(false)
                } else {
                    composer.startReplaceableGroup(-1890632411)
                    val elementChanged = composer.changed(beyondBoundsState) or composer.changed(beyondBoundsInfo) or
                            // The negated expression is the usual slot test for the constant
                            // false: it reads true when the slot says changed, or when the slot is
                            // uncertain and the composer reports a change.
                            !(((elementBits and 0x1c00 xor 0xc00) <= 2048 || !composer.changed(false)) &&
                                    (elementBits and 0xc00) != 2048) or
                            composer.changed(layoutDirection) or composer.changed(orientation)
                    var elementRemembered = composer.rememberedValue()
                    // The element is rebuilt when the bounds state, bounds info, layout direction
                    // or orientation changes.
                    if (elementChanged || elementRemembered === empty) {
                        elementRemembered = BeyondBoundsElement(beyondBoundsState, beyondBoundsInfo, layoutDirection, orientation)
                        composer.updateRememberedValue(elementRemembered)
                    }
                    semanticsModifier = semanticsModifier.then(elementRemembered as BeyondBoundsElement)
                    composer.end(false)
                }
                // The item animator's modifier wraps the list after semantics, so item placement
                // animations apply inside scrolling.
                val animatedModifier = semanticsModifier.then(state.itemAnimator.modifier)
                val interactionSource = state.interactionSource
                val context = composer.consume(AndroidLocals.localContext) as Context
                val overscrollConfiguration = composer.consume(OverscrollLocals.configuration) as OverscrollConfiguration?
                val overscroll: OverscrollEffect
                // With a configuration present, one AndroidOverscroll is remembered per context
                // and configuration pair. Without one, NoOpOverscroll is used and no slot is
                // written.
                if (overscrollConfiguration != null) {
                    composer.startReplaceableGroup(1586021609)
                    val overscrollChanged = composer.changed(context) or composer.changed(overscrollConfiguration)
                    var overscrollRemembered = composer.rememberedValue()
                    if (overscrollChanged || overscrollRemembered === empty) {
                        overscrollRemembered = AndroidOverscroll(context, overscrollConfiguration)
                        composer.updateRememberedValue(overscrollRemembered)
                    }
                    overscroll = overscrollRemembered as AndroidOverscroll
                    composer.end(false)
                } else {
                    composer.startReplaceableGroup(1586120933)
                    composer.end(false)
                    overscroll = NoOpOverscroll.instance
                }
                // Clipping is applied before the overscroll effect modifier in the chain.
                val clippedModifier = animatedModifier.then(ScrollClip.modifier).then(overscroll.effectModifier())
                val layoutDirection2 = composer.consume(layoutDirectionLocal) as LayoutDirection
                // The scrollable modifier gets the fixed vertical orientation, the chosen
                // overscroll, reverseLayout, a literal true, the value passed as contentPadding
                // and the state's interaction source.
                Helpers.lazyLayout(
                    itemProviderLambda,
                    androidx.compose.foundation.gestures.a_2.b(
                        clippedModifier, state, orientation, overscroll, reverseLayout, true, contentPadding,
                        interactionSource
                    ),
                    state.prefetchState,
                    measurePolicy,
                    composer,
                    0
                )
            } else {
                // When skipped, nothing inside the group is recomposed and the previous layout
                // stays in place.
                composer.skipToGroupEnd()
            }
            // endRestartGroup returns null when nothing in the group can invalidate it. Otherwise
            // Content is stored as the block, keeping every argument and the original ub and ob so
            // this function can be re-invoked alone.
            val endRestartGroupState = composer.endRestartGroup()
            if (endRestartGroupState != null) {
                endRestartGroupState.block = Content(
                    modifier,
                    state,
                    itemProvider,
                    contentPadding,
                    reverseLayout,
                    verticalArrangement,
                    horizontalArrangement,
                    crossAxisAlignment,
                    ub,
                    ob
                )
            }
        }

        // --- Text and rendering methods ---

        @JvmStatic
        fun createParagraph(
            text: String,
            style: TextStyle,
            constraints: Long,
            density: Density,
            fontFamilyResolver: FontFamilyResolver,
            maxLines: Int
        ): Paragraph {
            // The same empty list is passed for both list parameters of ParagraphIntrinsics, so
            // the paragraph carries only plain text and style.
            val emptyList = EmptyLists.instance
            val paragraphIntrinsics = ParagraphIntrinsics(
                text,
                style,
                emptyList,
                emptyList,
                fontFamilyResolver,
                density
            )
            return Paragraph(paragraphIntrinsics, maxLines, false, constraints)
        }

        // --- Analytics and tracking methods ---

        @JvmStatic
        fun nextSequence(context: Context, key: String): Long {
            // Locking on the class object makes the read, increment and write one atomic step for
            // all callers in this process.
            synchronized(DeviceInfo::class.java) {
                var sequence: Long
                try {
                    val sequenceStr = PrefsStore.getString(context, key, null, null)
                    // A missing or empty stored value counts as 0, so the first call for a key
                    // returns 1.
                    sequence = if (!TextUtils.isEmpty(sequenceStr)) {
                        java.lang.Long.parseLong(sequenceStr)
                    } else {
                        0L
                    }
                } catch (e: Throwable) {
                    // An unparsable stored value also resets to 0. For example, a stored "41"
                    // returns 42 and stores "42", while stored "abc" returns 1.
                    sequence = 0L
                }
                val next = sequence + 1L
                try {
                    // Write failures are ignored and next is returned anyway, so an unpersisted
                    // value can be handed out again on the following call.
                    PrefsStore.putString(context, key, java.lang.Long.toString(next), null)
                } catch (e: Throwable) {
                }
                return next
            }
        }

        @JvmStatic
        fun buildPayResult(): CodedWriter? {
            var ph: CodedWriter? = null
            try {
                // The record is built from the current wall-clock time, the global identifier and
                // the next cashier sequence number.
                val r = System.currentTimeMillis()
                val dv = StringValue(
                    GlobalContext.getInstance().getIdentifier()
                )
                val context = GlobalContext.getInstance().context
                // Takes the SequenceLock class lock and then, inside nextSequence, the DeviceInfo
                // class lock, always in that order.
                val sv = synchronized(SequenceLock::class.java) {
                    nextSequence(context, "alipay_cashier_ap_seq_v")
                }
                ph = CodedWriter.build(
                    "NP", r, dv,
                    sv.toInt().toShort(), IndexedHandler(0)
                )
            } catch (e: Exception) {
                // Any failure yields an "EX" record with zero time, empty identifier and zero
                // sequence; if that build also fails, null is returned.
                try {
                    ph = CodedWriter.build(
                        "EX", 0L, StringValue(""), 0.toShort(), IndexedHandler(0)
                    )
                } catch (ignored: Exception) {
                }
            }
            return ph
        }

        // Collection runs only while DispatchHelper.headerParams is null. If an exception escapes
        // the block, headerParams stays null and the next call collects again.
        @JvmStatic
        @Throws(PackageManager.NameNotFoundException::class, JSONException::class)
        fun collectDeviceInfo(context: Context) {
            if (DispatchHelper.headerParams == null) {
                val requestHolder = RequestHolder.current
                val weight = Flag(5)
                var str4: String? = null
                // Link-local IPv6 address of the Wi-Fi interface
                var e6: String? = null
                try {
                    // Scans the wlan0 interface for fe80 link-local IPv6 addresses. When several
                    // match, the last one enumerated wins.
                    val networkInterface = NetworkInterface.getByName("wlan0")
                    if (networkInterface != null) {
                        val inetAddresses: Enumeration<InetAddress>? = networkInterface.inetAddresses
                        if (inetAddresses != null) {
                            while (inetAddresses.hasMoreElements()) {
                                val inetAddress = inetAddresses.nextElement()
                                if (inetAddress is Inet6Address && inetAddress.isLinkLocalAddress) {
                                    val i6 = inetAddress.hostAddress
                                    if (i6 != null && i6.startsWith("fe80")) {
                                        e6 = i6
                                    }
                                }
                            }
                        }
                    }
                } catch (e: Throwable) {
                    // Any failure here leaves e6 null, which is stored as an empty string.
                    e.printStackTrace()
                }
                requestHolder.type = e6 ?: ""
                // Wall-clock time minus elapsed realtime gives an estimate of boot time in
                // milliseconds. For example, 1,000,000 minus 200,000 is stored as "800000".
                requestHolder.primary = (
                        System.currentTimeMillis() - SystemClock.elapsedRealtime()
                        ).toString()
                // Total bytes of the external storage volume, or "-1" when the path or StatFs
                // fails.
                requestHolder.secondary = try {
                    val externalStorageDirectory = Environment.getExternalStorageDirectory()
                    val path = externalStorageDirectory.path
                    StatFs(path).totalBytes.toString()
                } catch (e: Throwable) {
                    (-1L).toString()
                }
                val memoryInfo = ActivityManager.MemoryInfo()
                
                // "activity" is the activity manager service. If it is not returned, MemoryInfo
                // keeps its defaults and totalMem is stored as "0".
                val systemService = context.getSystemService("activity")
                if (systemService is ActivityManager) {
                    systemService.getMemoryInfo(memoryInfo)
                }
                RequestHolder.current.tertiary = memoryInfo.totalMem.toString()
                val jSONArray = JSONArray()
                try {
                    // Maps package names to short codes. Each installed package adds an object
                    // with its code under "n" and its first install time under "i", and "u" holds
                    // the last update time for codes "a" and "n" only.
                    val hashMap = HashMap<String, String>()
                    hashMap["com.ss.android.ugc.aweme"] = "a"
                    hashMap["com.ss.android.ugc.aweme.lite"] = "al"
                    hashMap["com.dragon.read"] = "r"
                    hashMap["com.ss.android.article.news"] = "n"
                    hashMap["com.ss.android.article.lite"] = "nl"

                    val packageManager = context.getPackageManager()
                    for (item in hashMap.entries) {
                        try {
                            // Packages that are not installed throw here and are skipped one by
                            // one. HashMap iteration sets the array order, which is not fixed.
                            val packageInfo = packageManager.getPackageInfo(item.key, 0)
                            val firstInstallTime = packageInfo.firstInstallTime
                            val jSONObject = JSONObject()
                            jSONObject.put("n", item.value)
                            jSONObject.put("i", firstInstallTime)
                            if ("a" == item.value || "n" == item.value) {
                                jSONObject.put("u", packageInfo.lastUpdateTime)
                            }
                            jSONArray.put(jSONObject)
                        } catch (ignored: Throwable) {
                        }
                    }
                    RequestHolder.current.instance = jSONArray
                } catch (ignored: Throwable) {
                }
                // packageManager here holds RequestHolder.current, not a PackageManager.
                val packageManager = RequestHolder.current
                // A new MemberListRequestBlock starts with empty fields, gets its two lazies built
                // over itself, and then copies the four strings and two containers from the
                // current holder.
                val hashMap3 = MemberListRequestBlock()
                hashMap3.type = ""
                hashMap3.secondary = ""
                hashMap3.tertiary = ""
                hashMap3.primary = ""
                hashMap3.instance = JSONArray()
                hashMap3.ints = IntArray(0)
                hashMap3.request = Lazies.create(ModelLazyInit(hashMap3, 1))
                hashMap3.requestTwo = Lazies.create(ModelLazyInit(hashMap3, 0))
                hashMap3.type = packageManager.type
                hashMap3.secondary = packageManager.secondary
                hashMap3.tertiary = packageManager.tertiary
                hashMap3.primary = packageManager.primary
                // The copied instance must be a JSONArray and ints an IntArray, or the casts
                // throw.
                hashMap3.instance = packageManager.instance as JSONArray
                hashMap3.ints = packageManager.ints as IntArray
                hashMap3.bind(hashMap3.memory as ModelListener)
                // The new block replaces RequestHolder.current, so currentModel below refers to it
                // and to its lazies.
                RequestHolder.current = hashMap3
                val weight2 = FlagStore.current

                // Fills the Flag(5) instance; only when it comes back enabled does the Task start
                // on its own thread.
                FlagStore.load(weight)
                if (weight.enabled) {
                    val d_ = IndexedHandler(7)
                    val b6Var = Task(20, context, d_)
                    Thread(b6Var).start()
                }

                val currentModel = RequestHolder.current
                // This task is always started on a new thread and never joined, so its work can
                // finish after this method returns.
                val contextTask = ContextTask(context, 1)
                Thread(contextTask).start()

                val packageName = context.getPackageName()
                // Flag 128 is PackageManager.GET_META_DATA. The SDK version comes from meta-data
                // and falls back to "0".
                val i2 = if (
                    context.getPackageManager() == null)
                        null
                else
                    context.getPackageManager().getApplicationInfo(packageName, 128)
                val bundle = i2?.metaData
                val str = bundle?.getString("hume_convert.AppConvert.sdk.version") ?: "0"

                // The open udid is taken from the cache, then the configured id provider, then
                // Settings.Secure android_id, and the result is written back to the cache.
                // Exceptions are swallowed and leave str2 as it was.
                var str2: String? = OpenUdidCache.value
                if (TextUtils.isEmpty(str2)) {
                    try {
                        val provider = HumeConfigs.config.idProvider
                        if (provider != null) {
                            str2 = provider.get() ?: ""
                        } else {
                            val androidId: String = Settings.Secure.getString(context.getContentResolver(), "android_id")
                            str2 = androidId
                        }
                        OpenUdidCache.value = str2
                    } catch (e: Exception) {
                    }
                }

                var aVar: IdPair? = null
                // Resolution order is the in-memory cache, then valid stored preferences, then a
                // fresh id. Holding UniqueIdStore.lock means concurrent callers create at most one
                // new id.
                synchronized(UniqueIdStore.lock) {
                    aVar = UniqueIdStore.cached
                    if (aVar == null) {
                        val sharedPreferences = context.getSharedPreferences("sp_name_app_unique_id", 0)
                        val storedId = sharedPreferences.getString("app_unique_id", "NULL")
                        // A stored "NULL" or an invalid id falls through to building a new one.
                        if ("NULL" != storedId && UniqueIdStore.isValid(storedId)) {
                            val storedSource = sharedPreferences.getString("app_unique_id_source", "NULL")
                            val pair = IdPair(storedSource, storedId)
                            UniqueIdStore.cached = pair
                            aVar = pair
                        } else {
                            var openUdid: String? = OpenUdidCache.value
                            if (TextUtils.isEmpty(openUdid)) {
                                try {
                                    val provider = HumeConfigs.config.idProvider
                                    if (provider != null) {
                                        openUdid = provider.get() ?: ""
                                    } else {
                                        val androidId: String = Settings.Secure.getString(
                                            context.getContentResolver(),
                                            "android_id"
                                        )
                                        openUdid = androidId
                                    }
                                    OpenUdidCache.value = openUdid
                                } catch (e: Exception) {
                                }
                            }
                            // A valid open udid becomes an "android_id" pair. Otherwise the first
                            // 16 of the 32 hex digits of a random UUID form a "random_id" pair.
                            val newId = if (UniqueIdStore.isValid(openUdid)) {
                                IdPair("android_id", openUdid)
                            } else {
                                val uuid = UUID.randomUUID().toString()
                                val randomId = uuid.replace("-", "").substring(0, 16)
                                IdPair("random_id", randomId)
                            }
                            UniqueIdStore.cached = newId
                            // Source and id are written from the cached pair with apply(), so the
                            // write happens asynchronously.
                            val editor = sharedPreferences.edit()
                            val cachedSource = UniqueIdStore.cached
                            val editor1 = editor.putString(
                                "app_unique_id_source",
                                if (cachedSource != null) cachedSource.source as String? else null
                            )
                            val cachedId = UniqueIdStore.cached
                            editor1.putString("app_unique_id", if (cachedId != null) cachedId.id as String? else null).apply()
                            aVar = UniqueIdStore.cached
                        }
                    }
                }

                // The block's request lazy must be a SynchronizedLazy that yields a JSONObject,
                // and that object becomes the header.
                val jSONObject6 = (currentModel.request as SynchronizedLazy).getValue() as JSONObject
                val open = context.getSharedPreferences("sp_name_bd_convert_hume_sdk", 0)
                var aVar2: ClickInfo? = null

                // The extra is read while has_read is false. The flag is set only when no click
                // info was found, so a successful read repeats on later collections.
                if (!open.getBoolean("has_read", false)) {
                    try {
                        val b6: String = Helpers.getExtra(context)
                        // Trimming drops leading and trailing characters at or below a space. An
                        // empty result means no click info.
                        val obj = b6.trim { it <= ' ' }
                        if (!TextUtils.isEmpty(obj)) {
                            val jSONObject2 = JSONObject(obj)
                            val age = jSONObject2.optString("click_id")
                            val age2 = jSONObject2.optString("click_id_nature")
                            val i21 = jSONObject2.optString("hume_channel_id")
                            val extraInfo = ClickInfo(age, age2, i21, 1)
                            ClickStore.save(context, extraInfo)
                            aVar2 = extraInfo
                        }
                    } catch (e3: JSONException) {
                        // A JSON parse failure is printed and treated as if no click info was
                        // found.
                        e3.printStackTrace()
                    }
                    if (aVar2 == null) {
                        open.edit().putBoolean("has_read", true).apply()
                    }
                }
                // Without a fresh extra, the previously saved click info is loaded instead.
                val clickInfo: ClickInfo = aVar2 ?: ClickStore.load(context)

                jSONObject6.put("click_id", (clickInfo.clickId as String?) ?: "")
                val source = clickInfo.source
                // Source 0 leaves str4 null, which is written as an empty string.
                if (source != 0) {
                    str4 = ClickSources.typeToString(source)
                }
                jSONObject6.put("click_id_source", str4 ?: "")
                jSONObject6.put("click_id_nature", (clickInfo.nature as String?) ?: "")
                jSONObject6.put("model", Build.MODEL)
                jSONObject6.put("device_brand", Build.BRAND)
                jSONObject6.put("os_version", "" + Build.VERSION.SDK_INT)
                jSONObject6.put("os_name", "android")
                jSONObject6.put("sdk_version", str)
                jSONObject6.put("app_channel", (clickInfo.channel as String?) ?: "")
                jSONObject6.put("app_package", packageName)
                // If the app's own package lookup fails, app_version and app_install_time are left
                // out.
                try {
                    val packageInfo10 = context.getPackageManager().getPackageInfo(context.getPackageName(), 0)
                    jSONObject6.put("app_version", packageInfo10.versionName)
                    jSONObject6.put("app_install_time", packageInfo10.firstInstallTime.toString())
                } catch (ignored: PackageManager.NameNotFoundException) {
                }
                // In org.json, putting a null value removes the key, so a missing open udid leaves
                // "open_udid" absent.
                jSONObject6.put("open_udid", str2)
                // Every branch of the synchronized block above assigns aVar, so this assertion
                // holds after that block.
                val uniqueId = aVar!!
                jSONObject6.put("app_unique_id_source", uniqueId.source)
                jSONObject6.put("app_unique_id", uniqueId.id)
                // The ipv6 field is always the literal string "{}". The wlan0 address collected
                // above goes to the request holder's type field instead.
                jSONObject6.put("ipv6", "{}")
                jSONObject6.put("oaid", DispatchHelper.oaid)
                jSONObject6.put("u_t", JSONObject())
                DispatchHelper.headerParams = jSONObject6
            }
            if (DispatchHelper.headerParams == null) {
                DispatchHelper.headerParams = JSONObject()
            }
        }

        @JvmStatic
        fun isExternalStorageMounted2(): Boolean {
            // Returns true for both read-write and read-only mounts, and only when a storage
            // directory is returned.
            val state = Environment.getExternalStorageState()
            return !TextUtils.isEmpty(state) &&
                    (Environment.MEDIA_MOUNTED == state || Environment.MEDIA_MOUNTED_READ_ONLY == state) &&
                    Environment.getExternalStorageDirectory() != null
        }

        // --- Utility methods ---
        
        /**
         * Returns the byte count of a bitmap, estimated from its size and config
         * when the allocation size cannot be read.
         */
        @JvmStatic
        fun getBitmapByteCount(bitmap: Bitmap): Int {
            // A recycled bitmap has no usable size, so it throws IllegalStateException with its
            // dimensions and config.
            if (bitmap.isRecycled) {
                throw IllegalStateException(
                    "Cannot obtain size for recycled bitmap: " + bitmap + " [" + bitmap
                        .width + " x " + bitmap.height + "] + " + bitmap.getConfig()
                )
            }
            
            return try {
                bitmap.getAllocationByteCount()
            } catch (e: Exception) {
                val config = bitmap.getConfig()
                // The fallback size is width times height times bytes per pixel. For example,
                // 100×50 in RGB_565 gives 10000.
                val bytesPerPixel = if (config == Bitmap.Config.ALPHA_8) {
                    1
                } else if (config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444) {
                    2
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && config == Bitmap.Config.RGBA_F16) {
                    8
                } else {
                    4
                }
                bitmap.width * bitmap.height * bytesPerPixel
            }
        }
        
        @JvmStatic
        fun isHardwareConfig(config: Bitmap.Config?): Boolean {
            // Returns false below API 26 whatever config is passed.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && config == Bitmap.Config.HARDWARE
        }
        
        @JvmStatic
        fun failWith(message: String): Nothing {
            // Declared to return Nothing, so callers can use it in expression position, for
            // example after an elvis operator.
            throw IllegalArgumentException(message)
        }
    }
}
