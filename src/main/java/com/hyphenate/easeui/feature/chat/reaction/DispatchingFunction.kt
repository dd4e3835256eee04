/*
 * Picks one of nine bodies by the integer selector and casts the stored target and both arguments
 * to the types that body needs. Selectors 0 to 5 forward to static helpers on UI classes, passing
 * the target as the first argument. Selectors 6 and 7 scan a CharSequence from a start index for a
 * character array or a list of strings. When they find a match they return its position and
 * length, and otherwise null. Any other selector checks one coroutine context element against a
 * collector and returns an updated counter. Selector and target are fixed at construction, so an
 * instance always runs the same body.
 */
package com.hyphenate.easeui.feature.chat.reaction

import ui.function.a_2
import ui.function.e_2
import android.view.View
import com.hyphenate.easeui.feature.chat.widgets.ChatUIKitMessageListLayout
import com.hyphenate.easeui.feature.contact.ChatUIKitBlockListFragment
import com.hyphenate.easeui.widget.chatrow.ChatUIKitRowFile
import com.renratia.qdzbwhwlkjyxgs.home.adapter.AdapterDialogDiscuss
import com.renratia.qdzbwhwlkjyxgs.home.bean.Reply
import com.renratia.app.mine.NewMineFragment
import jf.s_2
import kf.e1_2
import kf.w0_2
import ne.j_2
import of.r
import pf.p_2
import re.f_2

// Several two-argument lambdas merged into one class; the selector picks which body runs.
class DispatchingFunction(
    @JvmField val selector: Int,
    @JvmField val target: Any?,
) : e_2<Any?, Any?, Any?> {
    /**
     * Every cast is unchecked, so a target or argument of the wrong type throws at the cast.
     * Selectors 6, 7 and the default cast to non-null types, so a null p1 or p2 also throws there.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (selector) {
            0 -> ChatUIKitMessageReactionView.b(target as ChatUIKitMessageReactionView, p1 as View?, p2 as Int?)
            1 -> ChatUIKitMessageListLayout.d(target as ChatUIKitMessageListLayout, p1 as View?, p2 as Int?)
            2 -> ChatUIKitBlockListFragment.i(target as ChatUIKitBlockListFragment, p1 as View?, p2 as Int?)
            3 -> ChatUIKitRowFile.A(target as ChatUIKitRowFile, p1 as Int?, p2 as String?)
            4 -> AdapterDialogDiscuss.invokeReplyClick(target as AdapterDialogDiscuss, p1 as String?, p2 as Reply?)
            5 -> NewMineFragment.handleAuthError(target as a_2<*>, p1 as aa.d_2?, p2 as Throwable?)
            6 -> {
                val chars = target as CharArray
                val text = p1 as CharSequence
                val startIndex = p2 as Int
                val index = jf.l_2.L(text, chars, startIndex, false)
                // A negative index means no match and gives null; otherwise the index is paired
                // with 1, the length of one matched character.
                if (index < 0) null else j_2(index, 1)
            }
            7 -> {
                val values = target as List<*>
                val text = p1 as CharSequence
                var startIndex = p2 as Int
                var pair: j_2<*, *>? = null
                // With exactly one value the search is handed straight to a helper with that
                // delimiter, and the start index is not clamped.
                if (values.size == 1) {
                    val delimiter = values.single() as String
                    val index = jf.l_2.K(text, delimiter, startIndex, false, 4)
                    if (index >= 0) {
                        pair = j_2(index, delimiter)
                    }
                } else {
                    // A negative start is clamped, so a start of -3 scans from 0.
                    startIndex = if (startIndex < 0) 0 else startIndex
                    val progression: ff.b_2 = ff.d_2(startIndex, text.length, 1)
                    val isString = text is String
                    val step = progression.c
                    val last = progression.b
                    // When the start already lies beyond last in the step's direction, the scan is
                    // skipped and pair stays null.
                    if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                        // Try every value at each position until one of them matches.
                        while (true) {
                            var matchingValue: String? = null
                            // Values are tried in list order, so at each position the first listed
                            // value that matches is taken.
                            for (value in values) {
                                val candidate = value as String
                                // A String text and any other CharSequence go to different
                                // helpers, which get the same offsets and flag.
                                val matches = if (isString) {
                                    s_2.s(0, startIndex, candidate.length, candidate, text as String, false)
                                } else {
                                    jf.l_2.Q(candidate, 0, text, startIndex, candidate.length, false)
                                }
                                if (matches) {
                                    matchingValue = candidate
                                    break
                                }
                            }
                            if (matchingValue != null) {
                                pair = j_2(startIndex, matchingValue)
                                break
                            }
                            // Stopping after last is checked keeps the step from moving past the
                            // progression's end.
                            if (startIndex == last) break
                            startIndex += step
                        }
                    }
                }
                // The result keeps the match start and swaps the string for its length, so "::"
                // found at 5 gives 5 and 2.
                pair?.let { j_2(it.a, (it.b as String).length) }
            }
            else -> {
                val collector = target as r
                var expectedIndex = p1 as Int
                val context = p2 as f_2
                val key = context.key
                val collectElement = collector.b.P(key)
                if (key === kf.r.b) {
                    val expectedJob = collectElement as w0_2?
                    val actualJob = context as w0_2?
                    var ancestor = actualJob
                    // Walk up through scope coroutines until the expected job or a non-scope job is reached.
                    while (ancestor !== expectedJob && ancestor is p_2) {
                        ancestor = (e1_2.b.get(ancestor) as kf.l_2?)?.parent
                    }
                    // When the walk ends on a job other than the expected one, check throws
                    // IllegalStateException with this message.
                    check(ancestor === expectedJob) {
                        "Flow invariant is violated:\n" +
                            "\t\tEmission from another coroutine is detected.\n" +
                            "\t\tChild of $ancestor, expected child of $expectedJob.\n" +
                            "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                            "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                    }
                    // The counter grows only when the collector holds a job; with a null expected
                    // job it is returned unchanged.
                    if (expectedJob != null) {
                        expectedIndex += 1
                    }
                } else {
                    // For other keys the same instance adds one, and a different one turns the
                    // counter into Int.MIN_VALUE, so 3 becomes Int.MIN_VALUE rather than 4.
                    if (context !== collectElement) {
                        expectedIndex = Int.MIN_VALUE
                    } else {
                        expectedIndex += 1
                    }
                }
                expectedIndex
            }
        }
    }
}
