package com.renratia.qdzbwhwlkjyxgs.msg.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.databinding.DialogTransferCollectionBinding
import com.renratia.qdzbwhwlkjyxgs.util.AmountUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 收款弹窗：角色发来的转账，确认收款或退还
 */
class TransferCollectionDialog : BottomSheetDialogFragment() {

    private lateinit var binding: DialogTransferCollectionBinding
    private var onConfirm: (() -> Unit)? = null
    private var onReturn: (() -> Unit)? = null

    companion object {
        fun newInstance(
            amount: String?,
            remark: String?,
            time: Long,
            onConfirm: () -> Unit,
            onReturn: () -> Unit
        ): TransferCollectionDialog {
            return TransferCollectionDialog().apply {
                arguments = Bundle().apply {
                    putString("amount", amount)
                    putString("remark", remark)
                    putLong("time", time)
                }
                this.onConfirm = onConfirm
                this.onReturn = onReturn
            }
        }
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogTransferCollectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvAmount.text = AmountUtils.formatAmount(arguments?.getString("amount"))
        binding.tvNote.text = arguments?.getString("remark")
        // Times below 10^12 are seconds, as in the history import.
        var time = arguments?.getLong("time") ?: 0L
        if (time in 1 until 1_000_000_000_000L) time *= 1000
        binding.tvTime.text = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(time))
        binding.btnConfirm.setOnClickListener {
            onConfirm?.invoke()
            dismiss()
        }
        binding.btnReturn.setOnClickListener {
            onReturn?.invoke()
            dismiss()
        }
    }
}
