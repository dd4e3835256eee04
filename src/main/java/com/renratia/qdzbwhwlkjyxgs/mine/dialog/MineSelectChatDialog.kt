/*
 * Bottom sheet offering two choices, a single chat or a group chat. newInstance stores one
 * callback for each in plain fields. Tapping either icon runs the matching callback and dismisses
 * the sheet. The callbacks are not saved in arguments, so a system-recreated instance only
 * dismisses on tap.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.databinding.DialogMineSelectChatBinding

class MineSelectChatDialog : BottomSheetDialogFragment() {
    companion object {
        /**
         * There are no arguments here. Both lambdas live only on this instance.
         */
        fun newInstance(
            onChat: () -> Unit,
            onGroupChat: () -> Unit
        ): MineSelectChatDialog {
            val dialog = MineSelectChatDialog()
            dialog.onChat = onChat
            dialog.onGroupChat = onGroupChat
            return dialog
        }
    }
    private var onChat: (() -> Unit)? = null
    private var onGroupChat: (() -> Unit)? = null

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme
    /**
     * This only delegates. All setup happens in onViewCreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogMineSelectChatBinding.inflate(inflater, container, false)
        return binding.root
    }

    private lateinit var binding: DialogMineSelectChatBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback runs before dismiss, so it still executes while the fragment is attached.
        binding.ivChat.setOnClickListener {
            onChat?.invoke()
            dismiss()
        }
        binding.ivGroupChat.setOnClickListener {
            onGroupChat?.invoke()
            dismiss()
        }

    }
}
