/*
 * Uses a subclass's ViewBinding as the whole content view and can pad its bottom for the
 * navigation bar. It then calls initView, initEvent and initData in that order. binding is valid
 * from onCreate until onDestroy and throws a NullPointerException outside that span.
 */
package com.renratia.qdzbwhwlkjyxgs.base_ui_manage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewbinding.ViewBinding

abstract class BaseViewBindingActivity<VB : ViewBinding> : BaseTransparencyActivity() {

    open val enableBottomNavigationInset = true

    private var _binding: VB? = null
    val binding: VB
        get() = _binding!!

    abstract fun getViewBinding(inflater: LayoutInflater): VB

    abstract fun initView()

    open fun initEvent() {}

    open fun initData() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // _binding must be set before binding is read on the next line, because the getter uses
        // !!.
        _binding = getViewBinding(layoutInflater)
        setContentView(binding.root)
        if (enableBottomNavigationInset) {
            applyBottomNavigationInset(binding.root)
        }
        initView()
        initEvent()
        initData()
    }

    private fun applyBottomNavigationInset(view: View) {
        val initialPaddingLeft = view.paddingLeft
        val initialPaddingTop = view.paddingTop
        val initialPaddingRight = view.paddingRight
        val initialPaddingBottom = view.paddingBottom

        // Here the listener sits on the root view itself. The original paddings are captured once,
        // so each pass sets bottom to the original value plus the nav-bar height and does not
        // build up.
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, windowInsets ->
            val navigationBarHeight = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            view.setPadding(
                initialPaddingLeft,
                initialPaddingTop,
                initialPaddingRight,
                initialPaddingBottom + navigationBarHeight
            )
            windowInsets
        }
        // Requests a fresh inset pass so the padding is applied even if insets were sent before
        // the listener was attached.
        ViewCompat.requestApplyInsets(view)
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
}
