/*
 * Nests each screen's own ViewBinding inside a shared title layout that has a back button and a
 * title text. onCreate inflates the title layout as the content view and sets up the status-bar
 * spacer. It then adds the subclass binding to flContent and only after that calls initView,
 * initEvent and initData, in that order. Subclasses can therefore use both baseBinding and binding
 * inside those hooks.
 */
package com.renratia.qdzbwhwlkjyxgs.base_ui_manage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewbinding.ViewBinding
import com.renratia.qdzbwhwlkjyxgs.databinding.LayoutBaseTitleBinding
import com.renratia.qdzbwhwlkjyxgs.util.NavigationBarUtil

abstract class BaseTitleActivity<VB : ViewBinding> : BaseTransparencyActivity() {

    open val enableBottomNavigationInset = true

    lateinit var baseBinding: LayoutBaseTitleBinding
        private set
    lateinit var binding: VB

    abstract fun getViewBinding(inflater: LayoutInflater): VB

    abstract fun initView()

    open fun initEvent() {}

    open fun initData() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        baseBinding = LayoutBaseTitleBinding.inflate(layoutInflater)
        setContentView(baseBinding.root)


        NavigationBarUtil.setViewStatusHeight(baseBinding.viewOffsetHelper, this)


        binding = getViewBinding(layoutInflater)
        // binding is assigned and attached before the init hooks run, so a subclass can use it in
        // initView.
        baseBinding.flContent.addView(binding.root)


        baseBinding.ivBack.setOnClickListener {
            // The back arrow takes the same path as the system back action.
            onBackPressed()
        }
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

        // The listener is set on flContent but pads the child view. The starting paddings are
        // captured once, so every inset pass sets bottom to the original value plus the nav-bar
        // height instead of adding to it again. Example: 16 px of bottom padding and a 48 px
        // navigation bar give 64 px on every pass.
        ViewCompat.setOnApplyWindowInsetsListener(baseBinding.flContent) { _, windowInsets ->
            val navigationBarHeight = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            view.setPadding(
                initialPaddingLeft,
                initialPaddingTop,
                initialPaddingRight,
                initialPaddingBottom + navigationBarHeight
            )
            // The insets are returned unchanged, so they are passed on as received.
            windowInsets
        }
        ViewCompat.requestApplyInsets(baseBinding.flContent)
    }

    /** 设置中间标题 */
    fun setTitleText(title: String) {
        baseBinding.tvTitle.text = title
    }

}
