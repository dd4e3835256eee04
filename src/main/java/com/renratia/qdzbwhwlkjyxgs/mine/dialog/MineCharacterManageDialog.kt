/*
 * Bottom sheet of actions for one character or group chat. newInstance puts the display values in
 * the arguments bundle and stores the three callbacks in plain fields. onCreate reads the bundle
 * back into fields, and onViewCreated uses them to choose the status badge, which rows show and
 * their wording. Each action row runs its callback and then dismisses. The callbacks are not in
 * the bundle, so on an instance the system recreates they are null and taps only dismiss.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.databinding.DialogMineCharacterManageBinding

class MineCharacterManageDialog : BottomSheetDialogFragment() {

    companion object {
        private const val TITLE = "title"
        private const val IS_PRIVATE = "is_private"
        private const val STATUS = "status"
        private const val IS_SET_VOICE = "is_set_voice"
        private const val TYPE = "type"

        /**
         * The same values are read back in onCreate. Callbacks survive only as long as this
         * instance.
         */
        fun newInstance(
            type: Int,
            title: String,
            isPrivate: Int,
            status: Int,
            isSetVoice: Boolean,
            onDelete: () -> Unit,
            onEdit: () -> Unit,
            onVoiceSet: () -> Unit
        ): MineCharacterManageDialog {
            val dialog = MineCharacterManageDialog()
            val args = Bundle()
            args.putString(TITLE, title)
            args.putInt(IS_PRIVATE, isPrivate)
            args.putInt(STATUS, status)
            args.putBoolean(IS_SET_VOICE, isSetVoice)
            args.putInt(TYPE, type)
            dialog.arguments = args
            dialog.onDelete = onDelete
            dialog.onEdit = onEdit
            dialog.onVoiceSet = onVoiceSet
            return dialog
        }
    }

    private var onDelete: (() -> Unit)? = null
    private var onEdit: (() -> Unit)? = null
    private var onVoiceSet: (() -> Unit)? = null

    private var title: String? = null
    /**
     * These are nullable because onCreate assigns null when there are no arguments. The zero/false
     * initialisers matter only before onCreate runs.
     */
    private var is_private: Int? = 0
    private var status: Int? = 0
    private var is_set_voice: Boolean? = false
    private var type: Int? = 0

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = arguments?.getString(TITLE)
        // A missing key yields the default 0, so absent flags behave as not-private,
        // not-under-review and non-group.
        is_private = arguments?.getInt(IS_PRIVATE, 0)
        status = arguments?.getInt(STATUS, 0)
        is_set_voice = arguments?.getBoolean(IS_SET_VOICE, false)
        type = arguments?.getInt(TYPE, 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogMineCharacterManageBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * This is assigned in onCreateView, which runs before onViewCreated reads it.
     */
    private lateinit var binding: DialogMineCharacterManageBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitle.setText(title)

        // Private wins over status. isPrivate=1 with status=2 shows the private badge with the
        // edit row. isPrivate=0 with status=2 shows under review. Any other combination shows
        // public. Only the private branch makes the edit row visible.
        if (is_private != null && is_private == 1) {
            binding.llEdit.visibility = View.VISIBLE
            binding.tvType.setText("● 私密")
            binding.tvType.setBackgroundResource(R.drawable.shape_99_1af)
            binding.tvType.setTextColor(Color.parseColor("#FFFFFF"))
        } else if (status != null && status == 2) {
            binding.llEdit.visibility = View.GONE
            binding.tvType.setText("● 审核中")
            binding.tvType.setBackgroundResource(R.drawable.shape_99_1af_shenhe)
            binding.tvType.setTextColor(Color.parseColor("#FBBF24"))
        } else {
            binding.llEdit.visibility = View.GONE
            binding.tvType.setText("● 公开")
            binding.tvType.setBackgroundResource(R.drawable.shape_99_1af_gk)
            binding.tvType.setTextColor(Color.parseColor("#34D399"))
        }

        // type 2 switches the labels to group wording and always hides the voice row.
        if (type != null && type == 2) {
            binding.llVoice.visibility = View.GONE
            binding.tvDelete.setText("删除群聊")
            binding.tvOne.setText("编辑群聊")
        } else {
            //音色
            if (is_set_voice == false) {
                // The voice row is shown only when is_set_voice is exactly false. When it is true
                // or null, the row keeps the visibility the layout gives it.
                binding.llVoice.visibility = View.VISIBLE
            }
            binding.tvDelete.setText("删除角色")
            binding.tvOne.setText("编辑角色")
        }


        // Each row runs its callback first and then closes the sheet. A null callback just closes
        // it.
        binding.llEdit.setOnClickListener {
            onEdit?.invoke()
            dismiss()
        }

        binding.llDelete.setOnClickListener {
            onDelete?.invoke()
            dismiss()
        }

        binding.llVoice.setOnClickListener {
            onVoiceSet?.invoke()
            dismiss()
        }

        binding.btnCancel.setOnClickListener {
            dismiss()
        }
    }
}
