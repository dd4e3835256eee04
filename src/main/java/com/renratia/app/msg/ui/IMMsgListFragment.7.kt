package com.renratia.app.msg.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseBindingFragment
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.TabLayoutAdapter
import com.renratia.qdzbwhwlkjyxgs.find.dialog.ClearHistoryDialog
import com.renratia.qdzbwhwlkjyxgs.databinding.FragmentChatImConversationListBinding
import com.renratia.qdzbwhwlkjyxgs.msg.adapter.ChatInspirationReplyAdapter
import com.renratia.qdzbwhwlkjyxgs.msg.adapter.IMChatMsgAdapter
import com.renratia.qdzbwhwlkjyxgs.msg.bean.IMMsgItemBean
import com.renratia.qdzbwhwlkjyxgs.util.getDp

class IMMsgListFragment : BaseBindingFragment<FragmentChatImConversationListBinding>(), View.OnClickListener {
    var conversationId: String = ""
    var conversationIdServer: String = ""
    var storyId: String = ""
    lateinit var myChatMsgAdapter: IMChatMsgAdapter
    lateinit var adapterInsReply: ChatInspirationReplyAdapter
    private var playingVoiceIcon: ImageView? = null
    private var playingVoiceIconColor: Int = 0
    private var replyStatus = false
    private val widthIndicator: Int
    private val widthIndicatorSel: Int

    // 触摸消息列表时收起键盘及功能面板，不消费事件
    private fun onRecyclerViewTouch(event: MotionEvent): Boolean {
        // Reacting only to ACTION_DOWN hides the keyboard and panels once per gesture, not on
        // every move event.
        if (event.action == MotionEvent.ACTION_DOWN) {
            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.etContent.windowToken, 0)
            binding.etContent.clearFocus()
            showRestartIMView(1)
            showReplyView(1)
        }
        return false
    }

    private fun setRecyclerViewScrollView() = withBinding {
        recyclerView.postDelayed({
            // Guarded because itemCount - 1 would be -1 on an empty list.
            if (myChatMsgAdapter.itemCount > 0) {
                withBinding {
                    recyclerView.scrollToPosition(myChatMsgAdapter.itemCount - 1)
                }
            }
        }, 200)
    }

    private fun setupChatFunctionPager() {
        val pageList = arrayListOf<Fragment>(
            FragmentOneChatFuncation().apply {
                arguments = Bundle().apply {
                    putString("storyId", storyId)
                    putString("conversationId", conversationId)
                    putString("conversationIdServer", conversationIdServer)
                }
            },
            FragmentOneChatFuncation2()
        )
        binding.vpFunctions.adapter = TabLayoutAdapter(childFragmentManager, lifecycle, pageList)
        // With two pages this keeps both fragments alive, so swiping does not recreate them.
        binding.vpFunctions.offscreenPageLimit = pageList.size

        // There is one indicator per page, and the first starts wide because the pager opens on
        // page 0.
        for (i in 0..pageList.size - 1) {
            val view = View(requireContext())
            val layoutParams = LinearLayout.LayoutParams(
                if (i == 0) widthIndicatorSel else widthIndicator, widthIndicator
            )
            // These margins are raw pixels, not dp.
            layoutParams.marginStart = 5
            layoutParams.marginEnd = 5
            view.layoutParams = layoutParams
            view.background = indicatorDrawable(i == 0)
            binding.llIndicators.addView(view)
        }

        binding.vpFunctions.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Every indicator is resized and recoloured, so exactly one is wide at a time.
                for (i in 0 until binding.llIndicators.childCount) {
                    val child = binding.llIndicators.getChildAt(i)
                    val layoutParams = child.layoutParams as LinearLayout.LayoutParams
                    layoutParams.width = if (i == position) widthIndicatorSel else widthIndicator
                    child.layoutParams = layoutParams
                    child.background = indicatorDrawable(i == position)
                }
            }
        })
    }

    private fun showAiOnLongEventlPopupWindow(view: View, msgBean: IMMsgItemBean, position: Int, longType: Int) {
        val inflater = LayoutInflater.from(view.context)
        val popupView = inflater.inflate(R.layout.layout_chat_recall_popup_left, null)

        val layoutCopy = popupView.findViewById<LinearLayout>(R.id.llCopy)
        val layoutFeedback = popupView.findViewById<LinearLayout>(R.id.llFeedback)
        val layoutDelete = popupView.findViewById<LinearLayout>(R.id.llDelete)
        layoutDelete.visibility = View.VISIBLE
        // Delete is always offered here, and Copy only for longType 1.
        if (longType == 1) {
            layoutCopy.visibility = View.VISIBLE
        }

        // Focusable, so the popup takes focus from the list while it is shown.
        val popupWindow = PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)

        layoutCopy.setOnClickListener {
            val clipboardManager = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clipData = ClipData.newPlainText("Label", msgBean.content)
            clipboardManager.setPrimaryClip(clipData)
            popupWindow.dismiss()
            copyToastView()
        }

        layoutFeedback.setOnClickListener {
            popupWindow.dismiss()
            // Feedback switches the whole list into selection mode with only the pressed message
            // selected. Payload 1007 lets the adapter rebind just that state.
            myChatMsgAdapter.items.forEach {
                it.isSelectIconShow = true
                it.isSelectStatus = false
            }
            msgBean.isSelectStatus = true

            if (myChatMsgAdapter.itemCount > 0) {
                myChatMsgAdapter.notifyItemRangeChanged(0, myChatMsgAdapter.itemCount, 1007)
            }

            // INVISIBLE rather than GONE keeps llParent's space, so the layout does not jump while
            // llFeedback is shown.
            binding.llParent.visibility = View.INVISIBLE
            binding.llFeedback.visibility = View.VISIBLE
        }

        layoutDelete.setOnClickListener {
            ClearHistoryDialog.newInstance("提示", "此操作不会影响角色记忆，确认删除吗？") {
                // The popup is dismissed only on confirm, so cancelling the dialog leaves it open.
                popupWindow.dismiss()
                deleteMessageById(msgBean.msgId)
            }.show(childFragmentManager, "")
        }

        // 测量 PopupWindow 的宽度和高度
        popupView.measure(android.view.View.MeasureSpec.UNSPECIFIED, android.view.View.MeasureSpec.UNSPECIFIED)
        val popupHeight = popupView.measuredHeight
        val location = IntArray(2)
        view.getLocationInWindow(location)
        val displayFrame = Rect()
        view.getWindowVisibleDisplayFrame(displayFrame)
        val screenLeft = displayFrame.left
        // The x offset is relative to the anchor's left edge, so subtracting location[0] pins the
        // popup's left edge 56dp from the visible frame's left. For example, with the anchor at
        // 300px, a frame left of 0 and 56dp = 168px, the offset is -132 and the popup starts at
        // 168px. The y offset lifts the popup so its bottom sits 5dp above the anchor's top.
        popupWindow.showAsDropDown(
            view,
            screenLeft + getDp(56) - location[0],
            -popupHeight - view.height - getDp(5)
        )
    }

    private fun showLastActionsIfNeeded(items: List<IMMsgItemBean>) {
        // 找到最后一个 msg_direct 为 "RECEIVE" 且 msgType 不为 "4" 的索引
        val lastIndex = items.indexOfLast { it.msg_direct == "RECEIVE" && it.msgType != "4"}

        // 如果有满足条件的项，将其 showActions 设置为 true
        if (lastIndex != -1) {
            items[lastIndex].showActions = true
        }
    }

    private fun showRestartIMView(i: Int) {
        // 1 hides the function panel, and any other value shows it.
        if (i == 1) {
            binding.llChatFuncation.visibility = View.GONE
            rotateMoreIcon(false)
        } else {
            binding.llChatFuncation.visibility = View.VISIBLE
            rotateMoreIcon(true)
        }
        refreshInputBarUI()
    }

    private fun showRecallPopupWindow(
        view: View,
        msgBean: IMMsgItemBean,
        position: Int,
        isRecall: Boolean,
        longType: Int,
    ) {
        val inflater = LayoutInflater.from(view.context)
        val popupView = inflater.inflate(R.layout.layout_chat_recall_popup, null)

        val layoutCopy = popupView.findViewById<LinearLayout>(R.id.llCopy)
        val layoutFeedback = popupView.findViewById<LinearLayout>(R.id.llFeedback)
        val layoutRecall = popupView.findViewById<LinearLayout>(R.id.llRecall)
        val layoutDelete = popupView.findViewById<LinearLayout>(R.id.llDelete)

        // Recall appears only when isRecall is true, and Copy and Delete only for longType 1.
        if (isRecall) {
            layoutRecall.visibility = View.VISIBLE
        }

        if (longType == 1) {
            layoutCopy.visibility = View.VISIBLE
            layoutDelete.visibility = View.VISIBLE
        }

        val popupWindow = PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)

        layoutRecall.setOnClickListener {
            popupWindow.dismiss()
            recallMessage(msgBean, position, longType)
        }

        layoutCopy.setOnClickListener {
            val clipboardManager = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clipData = ClipData.newPlainText("Label", msgBean.content)
            clipboardManager.setPrimaryClip(clipData)
            popupWindow.dismiss()
            copyToastView()
        }

        layoutDelete.setOnClickListener {
            ClearHistoryDialog.newInstance("提示", "此操作不会影响角色记忆，确认删除吗？") {
                popupWindow.dismiss()
                deleteMessageById(msgBean.msgId)
            }.show(childFragmentManager, "")

        }

        layoutFeedback.setOnClickListener {
            popupWindow.dismiss()
            myChatMsgAdapter.items.forEach {
                it.isSelectIconShow = true
                it.isSelectStatus = false
            }
            msgBean.isSelectStatus = true

            if (myChatMsgAdapter.itemCount > 0) {
                myChatMsgAdapter.notifyItemRangeChanged(0, myChatMsgAdapter.itemCount, 1007)
            }

            binding.llParent.visibility = View.INVISIBLE
            binding.llFeedback.visibility = View.VISIBLE
        }

        // 测量 PopupWindow 的宽度和高度
        popupView.measure(android.view.View.MeasureSpec.UNSPECIFIED, android.view.View.MeasureSpec.UNSPECIFIED)
        val popupWidth = popupView.measuredWidth
        val popupHeight = popupView.measuredHeight
        // 获取点击视图在窗口中的位置
        val location = IntArray(2)
        view.getLocationInWindow(location)
        val displayFrame = Rect()
        view.getWindowVisibleDisplayFrame(displayFrame)
        val screenRight = displayFrame.right
        // 计算 PopupWindow 的 X 坐标
        val x = screenRight - getDp(56) - popupWidth - location[0]
        // 显示 PopupWindow
        popupWindow.showAsDropDown(view, x, -popupHeight - view.height - getDp(5))
        // 显示在点击区域的上方
    }

    private fun setReplyViewNew() {
        binding.recyclerViewReply.adapter = adapterInsReply
        adapterInsReply.addOnItemChildClickListener(R.id.tvContent) { adapter, view, position ->
            showReplyView(1)
            val reply = adapter.getItem(position)
            reply?.let {
                sendConversationData(it)
            }
        }

        adapterInsReply.addOnItemChildClickListener(R.id.ivEdit) { adapter, view, position ->
            val reply = adapter.getItem(position) ?: ""
            binding.etContent.setText(reply)
            binding.etContent.setSelection(reply.length)
            binding.etContent.requestFocus()
            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.etContent, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    private fun showReplyView(i: Int) {
        // 0 restores the panel from replyStatus, and any other value hides it and clears
        // replyStatus.
        if (i == 0) {
            if (replyStatus) {
                binding.clInspiration.visibility = View.VISIBLE
            } else {
                binding.clInspiration.visibility = View.GONE
            }
        } else {
            binding.clInspiration.visibility = View.GONE
            replyStatus = false
        }
        refreshInputBarUI()
    }

    companion object

    private fun startVoiceGifAnimation(iconView: ImageView, iconColor: Int) {
        // The icon and its tint are kept in fields so the playing icon is known after this call
        // returns.
        playingVoiceIcon = iconView
        playingVoiceIconColor = iconColor

        iconView.clearAnimation()
        // SRC_IN tints every drawn pixel, including GIF frames, with iconColor.
        iconView.setColorFilter(iconColor, PorterDuff.Mode.SRC_IN)

        Glide.with(iconView)
            .asGif()
            .load("file:///android_asset/voice_play.gif")
            .placeholder(R.mipmap.im_voice_play_icon)
            .error(R.mipmap.im_voice_play_icon)
            .into(iconView)
    }

}
