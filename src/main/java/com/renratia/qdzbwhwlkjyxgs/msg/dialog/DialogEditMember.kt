/*
 * Shows a bottom sheet where the user edits or deletes one stored memory text. The factory packs
 * the conversation id, memory id and current text into the fragment arguments, which onCreate
 * reads back, while the two callbacks are kept as fields rather than in the Bundle. Saving posts
 * the trimmed new text with the original text, and deleting first asks for confirmation; each
 * request dismisses the sheet and then fires its callback once the await returns. A character
 * counter is refreshed on every edit.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.drake.net.Post
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renratia.app.CommonUtils
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.find.dialog.ClearHistoryDialog
import com.renratia.qdzbwhwlkjyxgs.databinding.DialogEditMemberBinding
import com.renratia.qdzbwhwlkjyxgs.net_manage.SerializationConverter
import app.launch.launchInFragment
import app.oaid.ToastUtil
import app.helpers.getTrimmedText

class DialogEditMember : BottomSheetDialogFragment() {

    companion object {
        /**
         * The Bundle keys used here must match the ones onCreate reads; memoryId is non-null here
         * but lands in a nullable field.
         */
        fun newInstance(
            content: String?, conversationId: String?, memoryId: String,
            onConfirm: () -> Unit,
            onDelete: () -> Unit,
        ): DialogEditMember {
            val fragment = DialogEditMember().apply {
                this.onConfirm = onConfirm
                this.onDelete = onDelete
            }
            val args = Bundle()
            args.putString("conversationId", conversationId)
            args.putString("content", content)
            args.putString("memoryId", memoryId)
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: DialogEditMemberBinding
    var conversationId: String? = null
    var content: String? = null
    var memoryId: String? = null

    private var onConfirm: (() -> Unit)? = null
    var onDelete: (() -> Unit)? = null

    /**
     * Sends the ids plus the unedited text, and reaches dismiss and onDelete only after the await
     * returns.
     */
    private fun deleteData() {
        launchInFragment {
            Post<String>("/api/chatSet/memoryDelete") {
                json(
                    "conversation_id" to conversationId,
                    "memory_id" to memoryId,
                    "original_content" to content
                )
                converter = SerializationConverter()
            }.await()
            dismiss()
            onDelete?.invoke()
        }
    }

    /**
     * The edited text goes as content and the pre-edit text as original_content, so the request
     * carries both versions.
     */
    private fun editData(str: String) {
        launchInFragment {
            Post<String>("/api/chatSet/memoryUpdate") {
                json(
                    "conversation_id" to conversationId,
                    "memory_id" to memoryId,
                    "content" to str,
                    "original_content" to content
                )
                converter = SerializationConverter()
            }.await()
            dismiss()
            onConfirm?.invoke()
        }
    }


    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    /**
     * Fields stay null when there are no arguments or a key is absent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            conversationId = it.getString("conversationId")
            content = it.getString("content")
            memoryId = it.getString("memoryId")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogEditMemberBinding.inflate(
            inflater, container, false
        )
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The keyboard resizes the window instead of covering the input.
        val bottomSheetDialog = dialog as? BottomSheetDialog
        if (bottomSheetDialog != null) {
            val window = bottomSheetDialog.window
            if (window != null) {
                window.setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                )
            }
            val behavior = bottomSheetDialog.behavior
            //设置弹出方式
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Prefills the text and puts the cursor at its end, e.g. "hello" gives selection 5. The
        // counter is set by hand because the watcher is attached only below.
        binding.etContent.setText(content)
        binding.etContent.setSelection(content?.length ?: 0)
        updateCount(content?.length ?: 0)

        binding.ivDelete.setOnClickListener {
            dismiss()
        }

        // Deletion runs only from the confirmation dialog's onConfirm, never straight from this
        // tap.
        binding.tvDelete.setOnClickListener {
            ClearHistoryDialog.newInstance(
                title = "提示",
                content = "是否确认删除这段记忆",
                onConfirm = {
                    deleteData()
                }
            ).show(requireActivity().supportFragmentManager, "")
        }

        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?, i: Int,
                i1: Int, i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?, i: Int,
                i1: Int, i2: Int
            ) {
            }

            // Recomputes the count from the full current length after each change; a null editable
            // counts as 0.
            override fun afterTextChanged(editable: Editable?) {
                updateCount(editable?.length ?: 0)
            }
        })

        binding.tvCommit.setOnClickListener {
            val replyContent = binding.etContent.getTrimmedText()
            // Empty or whitespace-only input shows a toast and returns, so no update request is
            // sent.
            if (replyContent.isNullOrEmpty() || replyContent.isBlank()) {
                ToastUtil.show("请输入记忆内容")
                return@setOnClickListener
            }
            editData(replyContent)
        }

    }

    /**
     * Hands the count and the fixed "/120" suffix to the shared label helper, which writes into
     * tvCount.
     */
    private fun updateCount(count: Int) {
        CommonUtils.setLabelText(count, "/120", binding.tvCount)
    }

}
