/*
 * Implements a three-argument callback whose behaviour depends on `kind`: kind 0 puts a typeface
 * span on a range of a Spannable, and every other kind forwards drag movement into a channel. The
 * constructor's `target` and `owner` are cast differently in each branch, so their types must
 * match the kind. Kind 0 needs a Spannable and a ResolverRef. Any other kind needs a DragNode and
 * an ExpiringEntry. Both branches return Done.INSTANCE.
 */
package app.font

import android.graphics.Typeface
import android.text.Spannable
import channelfactory.ChannelFactory
import channels.EventChannel
import fontresolve.TypefaceResolver
import fonts.FontLoader
import fonts.FontResult
import fonts.FontWeightSpec
import functions.TernaryFunction
import geometry.PackedOffset
import gestures.DragDelta
import gestures.DragLoop
import gestures.DragNode
import launching.Launcher
import nodes.PointerChange
import records.ExpiringEntry
import results.Done
import spans.SpanAttributes
import spanstate.ResolverRef
import textspans.KindSpan
import tracking.ResultLink

class FontSpanApplier(val kind: Int, val target: Any?, val owner: Any?) :
    kotlin.jvm.internal.Lambda<Done>(3), TernaryFunction {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Done {
        return when(kind) {
            0 -> {
                val attributes = p1 as SpanAttributes
                val start = (p2 as Number).toInt()
                val end = (p3 as Number).toInt()
                val spannable = target as Spannable
                val resolverRef = owner as ResolverRef
                val font = attributes.fontFamily
                // Attributes that are not set fall back to defaults: NORMAL weight, style value 0
                // and synthesis value 1 are passed to the loader.
                val fontWeight = attributes.fontWeight ?: FontWeightSpec.NORMAL
                val fontStyle = attributes.fontStyle
                val style = fontStyle?.value ?: 0
                val fontSynthesis = attributes.fontSynthesis
                val synthesis = fontSynthesis?.value ?: 1
                val resolver = resolverRef.resolver as TypefaceResolver
                val result = (resolver.loader as FontLoader).load(font, fontWeight, style, synthesis)
                val typeface: Typeface
                // A FontResult supplies its typeface directly. Any other result is wrapped in a
                // ResultLink that points at the resolver's previous lastResult, so the resolver
                // keeps a chain of earlier loads.
                if (result !is FontResult) {
                    // chain the new result in front of the previous one
                    val previous = resolver.lastResult
                    val link = ResultLink(result, previous)
                    resolver.lastResult = link
                    typeface = link.typeface as Typeface
                } else {
                    typeface = result.value as Typeface
                }
                spannable.setSpan(KindSpan(1, typeface), start, end, 33)
                Done.INSTANCE
            }
            else -> {
                val change = p1 as PointerChange
                val node = p2 as PointerChange
                var offset = (p3 as PackedOffset).packed
                val dragNode = target as DragNode
                // Nothing happens for a change that canDrag rejects, so no channel is created and
                // no delta is sent.
                if (dragNode.canDrag.invoke(change) as Boolean) {
                    if (!dragNode.listening) {
                        // The channel is created lazily with capacity Int.MAX_VALUE and kept on
                        // the node, so later drags reuse it.
                        if (dragNode.channel == null) {
                            dragNode.channel = ChannelFactory.create(
                                Int.MAX_VALUE,
                                6,
                                null
                            )
                        }
                        // `listening` is set before the launch, so further accepted changes skip
                        // this block and feed the DragLoop that is already running.
                        dragNode.listening = true
                        Launcher.launch(dragNode.scope(), null, DragLoop(dragNode, null), 3)
                    }
                    com.bumptech.glide.c_2.a(owner as ExpiringEntry, change)
                    // The delta is built from the second change's position and the packed offset,
                    // then offered to the channel without suspending.
                    val delta = PackedOffset.combine(node.position, offset)
                    val channel: EventChannel? = dragNode.channel
                    channel?.offer(DragDelta(delta))
                }
                Done.INSTANCE
            }
        }
    }
}
