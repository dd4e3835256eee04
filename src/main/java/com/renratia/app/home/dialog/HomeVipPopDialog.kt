/*
 * Shows a full-width popup holding a horizontal, snapping carousel of promotion cards, built from
 * a bean list passed in the fragment arguments. newInstance packs the list into the arguments and
 * keeps the callbacks in fields. onCreate reads the list back, and onViewCreated sizes the cards
 * so that neighbouring cards peek in at both sides before handing the list to the adapter. A tap
 * on a card is routed by openJumpTarget according to pop_type and jump_url. The close icon
 * dismisses the dialog and then fires onCancel.
 */
package com.renratia.app.home.dialog

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import com.renratia.qdzbwhwlkjyxgs.databinding.DialogHomeVipPopBinding
import com.renratia.qdzbwhwlkjyxgs.find.ui.GoodWebViewActivity
import com.renratia.qdzbwhwlkjyxgs.home.adapter.HomeVipPopAdapter
import com.renratia.qdzbwhwlkjyxgs.home.bean.HomeVipPopBean
import com.renratia.app.mine.ui.MyDiamondActivity
import com.renratia.app.mine.ui.vip.OpenVIPUI
import com.renratia.qdzbwhwlkjyxgs.register_login.MyWebViewUI
import com.renratia.qdzbwhwlkjyxgs.util.getDp

/**
 * 首页 VIP 引导弹窗。
 *
 * 使用横向 RecyclerView 展示多个活动卡片，
 * 并通过左右 padding + item spacing 露出相邻卡片的一部分。
 *
 * 业务职责：
 * 1. 展示活动引导卡片；
 * 2. 点击卡片时根据 pop_type 触发不同动作（VIP 开通页、钻石页或 H5）；
 * 3. 点击关闭按钮关闭弹窗，并回调 onCancel。
 */
class HomeVipPopDialog : DialogFragment() {

    private lateinit var binding: DialogHomeVipPopBinding
    private var dataList: ArrayList<HomeVipPopBean> = ArrayList()
    private var onConfirm: (() -> Unit)? = null

    private var onCancel: (() -> Unit)? = null

    /**
     * Created with the fragment. onViewCreated sets its item width and list, and openJumpTarget
     * reads items back from it by position.
     */
    private var adapter = HomeVipPopAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog must be built through newInstance: without a "data" argument, the non-null
        // cast here throws.
        dataList = arguments?.getSerializable("data") as ArrayList<HomeVipPopBean>
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Gives the window a transparent background, so nothing is drawn behind the inflated
        // layout.
        dialog?.let { dialog ->
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
        binding = DialogHomeVipPopBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart because the dialog window exists by then. The width is the full screen
        // and the height wraps the content.
        val w = (resources.displayMetrics.widthPixels)
        val h = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window?.setLayout(w, h)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // item 间距 + 左右露出
        val peekPx = 45.getDp()
        val itemGapPx = 15.getDp()
        // Each card is the screen width minus both peeks. For example, on a 1080px screen where
        // getDp gives 135px, each card is 1080 - 270 = 810px. Any result below 1 is clamped to 1.
        val maxItemWidth = (resources.displayMetrics.widthPixels - (peekPx * 2))
        adapter.itemWidth = if (maxItemWidth < 1) 1 else maxItemWidth

        binding.recyclerView.apply {
            // Equal padding on both sides centres the snapped card. Turning clipToPadding off lets
            // the neighbouring cards draw into that padding, so their edges show.
            setPadding(peekPx, 0, peekPx, 0)
            clipToPadding = false
            overScrollMode = View.OVER_SCROLL_NEVER
            // Adds the gap to the right of every card except the last.
            addItemDecoration(HomeVipPopSpacingDecoration(itemGapPx))
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = this@HomeVipPopDialog.adapter
        }
        // 滑动结束后吸附对齐到卡片
        PagerSnapHelper().attachToRecyclerView(binding.recyclerView)

        adapter.submitList(dataList)

        binding.ivCancel.setOnClickListener {
            dismissWithCancel()
        }

        // Only the position is used. This listener does not dismiss the dialog.
        adapter.setOnItemClickListener { _, view, position ->
            openJumpTarget(position)
        }
    }

    private fun dismissWithCancel() {
        // dismiss is requested first, and onCancel is called after it.
        dismiss()
        onCancel?.invoke()
    }

    private fun openJumpTarget(position: Int) {
        // If getItem yields null, both values stay null, no branch matches and nothing opens.
        val popType = adapter.getItem(position)?.pop_type
        val jumpUrl = adapter.getItem(position)?.jump_url
        // Branch order matters. Type 1 opens the VIP page and type 2 opens the diamond page,
        // whatever jump_url holds. Any other type needs a non-blank jump_url: type 3 goes to
        // GoodWebViewActivity, and other types go to MyWebViewUI titled VIP活动. For example,
        // pop_type 5 with a blank url opens nothing.
        when {
            popType == 1 -> {
                OpenVIPUI.actionStart(requireActivity(), 0, "open")
            }
            popType == 2 -> {
                startActivity(Intent(requireActivity(), MyDiamondActivity::class.java))
            }
            jumpUrl != null && !jumpUrl.isBlank() -> {
                when {
                    popType == 3 -> {
                        GoodWebViewActivity.start(jumpUrl, requireActivity())
                    }
                    !jumpUrl.isEmpty() -> {
                        MyWebViewUI.jump(jumpUrl, "VIP活动", requireActivity())
                    }
                }
            }
        }
    }

    companion object {
        /**
         * 创建 VIP 引导弹窗。
         * @param onCancel 仅在“点击 X 主动关闭”时回调；点击跳转不会触发。
         */
        fun newInstance(data: ArrayList<HomeVipPopBean>, onConfirm: () -> Unit, onCancel: (() -> Unit)? = null): HomeVipPopDialog {
            val dialog = HomeVipPopDialog()
            val bundle = Bundle()
            // The list goes into the arguments bundle, while the callbacks are only plain fields.
            bundle.putSerializable("data", data)
            dialog.apply {
                this.onConfirm = onConfirm
                this.onCancel = onCancel
                this.arguments = bundle
            }
            return dialog
        }
    }

    /**
     * 只给前 n-1 项补右侧间距，使卡片之间保持固定间隔。
     */
    class HomeVipPopSpacingDecoration(
        private val spacing: Int,
    ) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val pos = parent.getChildAdapterPosition(view)
            val count = parent.adapter?.itemCount ?: 0
            // getChildAdapterPosition returns -1 for a view with no adapter position. With 3
            // items, positions 0 and 1 get the gap and position 2 does not. With one item, or with
            // no adapter, no offset is set.
            if (pos < 0 || pos >= (count - 1)) return
            outRect.right = spacing
        }
    }
}
