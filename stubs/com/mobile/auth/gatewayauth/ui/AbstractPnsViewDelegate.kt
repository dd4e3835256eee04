// Stand-in for the carrier one-key login SDK's delegate of an app layout shown on the login page.
package com.mobile.auth.gatewayauth.ui

import android.content.Context
import android.view.View

abstract class AbstractPnsViewDelegate {
    var rootView: View? = null
        internal set

    val context: Context? get() = rootView?.context

    fun <T : View> findViewById(id: Int): T? = rootView?.findViewById(id)

    abstract fun onViewCreated(view: View)
}
