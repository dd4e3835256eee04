package app.helpers

import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.a_2
import androidx.fragment.app.e0_2
import androidx.fragment.app.h0_2
import androidx.lifecycle.a1_2
import androidx.lifecycle.c1_2
import androidx.lifecycle.z_2
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.functions.Function3
import c0.ComposeHost
import c0.ComposeLambda
import c0.ComposeSpec
import c0.ComposeViewImpl
import com.hyphenate.easeui.viewmodel.messages.ChatUIKitViewModel
import com.hyphenate.easeui.viewmodel.messages.`ChatUIKitViewModel$safeInConvScope$1`
import d0.m0_2
import f4.c_2
import gf.TypeUtil
import kotlin.jvm.internal.d_2
import mc.ResultUnwrapper
import ng.ContentWrapper
import nf.FlowKey
import nf.SharedFlowFactory
import nf.SharedFlowHolder
import nf.v0_2
import g4.FlowSource
import u0.ComposableBlock
import x.StateMapper
import y0.ComposeModifier

// The members of ChatHelpers that are library residue (RecyclerView, Compose, FragmentManager, lifecycle and flow internals, the
// chat kit's view model under renamed names): nothing in the app calls them; kept out of the build (left-out.txt).
object ChatHelpersResidue {
    /**
     * The builder passed in is mutated, and the returned text includes everything it held before.
     */
    @JvmStatic
    fun appendExceptionLabel(item: RecyclerView, value: StringBuilder): String {
        value.append(item.exceptionLabel())
        return value.toString()
    }

    @JvmStatic
    fun concatWithFragment(fm: String, value: h0_2, item: String): String {
        return StringBuilder(fm).append(value).append(item).toString()
    }

    @JvmStatic
    fun provideViewModel(fm: c1_2, value: d_2, item: c_2): a1_2 {
        return fm.j(TypeUtil.toJavaClass(value), item)
    }

    /**
     * limit is passed last to SharedFlowFactory.create.
     */
    @JvmStatic
    fun createWithIndex(limit: Int, a: FlowKey, b: FlowSource, c: v0_2): SharedFlowHolder {
        return SharedFlowFactory.create(a, b, c, limit)
    }

    /**
     * The block is built from fm but runs in value's main scope.
     */
    @JvmStatic
    fun runInConvScope(
            fm: ChatUIKitViewModel,
            value: ChatUIKitViewModel
    ) {
        value.inMainScope(`ChatUIKitViewModel$safeInConvScope$1`(fm))
    }

    /**
     * A weight of 1.0 takes one share of the space left over, relative to sibling weights.
     */
    @JvmStatic
    fun fillWeight(): ComposeModifier {
        require(1.0F > 0.0) { "invalid weight 1.0; must be greater than zero" }
        return LayoutWeightElement(1.0F)
    }

    @JvmStatic
    fun checkOwnerFirst(value: z_2) {
    }

    @JvmStatic
    fun checkOwnerSecond(value: z_2) {
    }

    @JvmStatic
    fun checkOwnerThird(value: z_2) {
    }

    @JvmStatic
    fun checkOwnerFourth(value: z_2) {
    }

    @JvmStatic
    fun checkOwnerFifth(value: z_2) {
    }

    /**
     * fm is mapped through StateMapper.ordinalOf. Ordinal 0 detaches the view and 1 to 3 set its
     * visibility. Any other ordinal leaves the view unchanged. Level 2 is verbose logging.
     */
    @JvmStatic
    fun applyVisibility(fm: Int, item: View) {
        when (StateMapper.ordinalOf(fm)) {
            0 -> {
                // A view whose parent is null or not a ViewGroup is left as is.
                val parent = item.getParent() as? ViewGroup
                if (parent != null) {
                    if (FragmentManager.isLoggingEnabled(2)) {
                        Log.v("FragmentManager", "SpecialEffectsController: Removing view ${item} from container ${parent}")
                    }
                    parent.removeView(item)
                }
            }

            1 -> {
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view ${item} to VISIBLE")
                }
                item.setVisibility(View.VISIBLE)
            }

            2 -> {
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view ${item} to GONE")
                }
                item.setVisibility(View.GONE)
            }

            3 -> {
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view ${item} to INVISIBLE")
                }
                item.setVisibility(View.INVISIBLE)
            }
        }
    }

    /**
     * host must be a ComposeViewImpl, or the cast throws ClassCastException.
     */
    @JvmStatic
    fun setComposeContent(host: ComposeHost, function: Function3<*, *, *, *>) {
        val items: m0_2 = (host as ComposeViewImpl).items
        items.c(1, ContentWrapper(null, ComposeSpec(1, 2), ComposableBlock(-1010194746, true, ComposeLambda(0, function))))
    }

    @JvmStatic
    fun beginTransaction(fm: FragmentManager, value: FragmentManager): a_2 {
        return a_2(value)
    }

    /**
     * throwOnFailure runs first; if it throws, no e0_2 is created.
     */
    @JvmStatic
    fun createStub(value: Any?): e0_2 {
        ResultUnwrapper.throwOnFailure(value)
        return e0_2()
    }
}
