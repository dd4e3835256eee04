package com.renratia.qdzbwhwlkjyxgs.msg.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.constant.ApiName
import com.renratia.qdzbwhwlkjyxgs.databinding.DialogEmojisBinding
import com.renratia.qdzbwhwlkjyxgs.msg.adapter.ChatEmojiAdapter
import com.renratia.qdzbwhwlkjyxgs.msg.bean.ChatEmojisBean
import com.renratia.qdzbwhwlkjyxgs.msg.bean.ItemEmojis

/**
 * 聊天表情面板：拉取表情列表，点选后回调并关闭。
 */
class DialogChatEmojis : BottomSheetDialogFragment() {
    private lateinit var binding: DialogEmojisBinding
    private val adapter = ChatEmojiAdapter()
    private var onSelected: ((ItemEmojis) -> Unit)? = null

    companion object {
        fun newInstance(onSelected: (ItemEmojis) -> Unit): DialogChatEmojis =
            DialogChatEmojis().apply { this.onSelected = onSelected }
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogEmojisBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position) ?: return@setOnItemClickListener
            onSelected?.invoke(item)
            dismiss()
        }
        binding.ivDelete.setOnClickListener { dismiss() }
        scopeNetLife {
            adapter.submitList(Post<ChatEmojisBean>(ApiName.CHAT_EMOJIS).await().list)
        }
    }
}
