package app.lifecycle

import androidx.lifecycle.p_2
import androidx.lifecycle.z_2

import kf.q_2
import kf.x_2

open class LifecycleScope(owner: z_2?, lifeEvent: p_2, context: q_2?) : AutoCloseScope(owner, lifeEvent, context) {

    /**
     * No owner; closes on ON_DESTROY.
     */
    constructor(context: q_2?) : this(null, p_2.ON_DESTROY, context)

    open fun start() {

    }

    fun launch(block: (Any?, Any?) -> Any?) {
       x_2.q(this, re.i.a, LaunchBlock(this, block, null, 0), 2)
           .x(DispatchLambda2(0, this))
    }
}
