/*
 * Shows a bottom sheet where the user picks several characters and hands the chosen ones back.
 * newInstance stores the list and the confirm callback in fields. onViewCreated gives the list to
 * AtCharacterAdapter, which keeps the selection state, and each item tap toggles that row and
 * refreshes the counter. Confirm passes the adapter's selection to the callback and then
 * dismisses, which in turn fires the optional dismiss listener.
 */
package com.renratia.qdzbwhwlkjyxgs.group_chat.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.databinding.DialogAtCharacterSelectBinding
import com.renratia.qdzbwhwlkjyxgs.group_chat.adapter.AtCharacterAdapter
import com.renratia.qdzbwhwlkjyxgs.group_chat.bean.Character

class AtCharacterSelectDialog : BottomSheetDialogFragment() {

    private lateinit var binding: DialogAtCharacterSelectBinding
    private val adapter = AtCharacterAdapter()
    private var characters = emptyList<Character>()
    /**
     * Called with the adapter's current selection only when the confirm view is tapped.
     */
    private var onConfirm: ((List<Character>) -> Unit)? = null
    private var onDialogDismiss: (() -> Unit)? = null

    companion object {
        fun newInstance(
            characters: List<Character>,
            onConfirm: (List<Character>) -> Unit
        ): AtCharacterSelectDialog {
            return AtCharacterSelectDialog().apply {
                this.characters = characters
                this.onConfirm = onConfirm
            }
        }
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogAtCharacterSelectBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.adapter = adapter
        adapter.submitList(characters)
        updateCount()

        adapter.setOnItemClickListener { _, _, position ->
            adapter.toggle(position)
            // The counter is refreshed after every toggle, so the label always matches the
            // adapter's selection.
            updateCount()
        }

        binding.tvConfirm.setOnClickListener {
            onConfirm?.invoke(adapter.selectedCharacters())
            // Dismissing here also triggers onDismiss, so a confirm runs onConfirm first and then
            // onDialogDismiss.
            dismiss()
        }
    }

    /**
     * Runs on every dismissal, whether from confirm, back or swipe, so onDialogDismiss does not
     * mean the user confirmed.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDialogDismiss?.invoke()
    }

    fun setOnDialogDismissListener(onDialogDismiss: (() -> Unit)?) {
        this.onDialogDismiss = onDialogDismiss
    }

    private fun updateCount() {
        // The denominator is the full list size. With 2 of 5 characters chosen, the label reads
        // 选择：2/5.
        binding.tvCount.text = "选择：${adapter.selectedCount()}/${characters.size}"
    }
}
