/*
 * Function objects on a View, picked by a: kinds 0 and 2 return the parent when it is a View, 1
 * the tagged LifecycleOwner, any other kind the tagged ViewModelStoreOwner; each gives null on a
 * type mismatch.
 */
package androidx.lifecycle

import android.view.View
import kotlin.jvm.internal.Lambda

public class g1_2(arity: Int, @JvmField public val a: Int) : Lambda<Any?>(arity), (View) -> Any? {
    override fun invoke(view: View): Any? = when (a) {
        0 -> view.parent as? View
        1 -> view.getTag(R.id.view_tree_lifecycle_owner) as? LifecycleOwner
        2 -> view.parent as? View
        else -> view.getTag(R.id.view_tree_view_model_store_owner) as? ViewModelStoreOwner
    }

    public companion object {
        @JvmField
        public val b: g1_2 = g1_2(1, 0)

        @JvmField
        public val c: g1_2 = g1_2(1, 1)

        @JvmField
        public val d: g1_2 = g1_2(1, 2)

        @JvmField
        public val e: g1_2 = g1_2(1, 3)
    }
}
