/*
 * Shows a bottom sheet of reply, copy, report and cancel actions, each of which closes the sheet
 * and calls the callback passed to newInstance. newInstance puts isMine and isReport into the
 * arguments and keeps the four callbacks in fields. onCreate reads the flags back and makes the
 * sheet non-cancelable. onViewCreated then styles the report row from isReport and wires the click
 * listeners.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.databinding.DialogCircleFriendOnlongItemBinding

class CircieFriendOnLongItemDialog : BottomSheetDialogFragment() {

    private lateinit var binding: DialogCircleFriendOnlongItemBinding

    /**
     * Filled from the arguments in onCreate.
     */
    private var isMine: Boolean? = false
    /**
     * The value 1 means the item has already been reported, which switches the report row to its
     * grey style.
     */
    private var isReport: Int? = 0

    private var onReplay: (() -> Unit)? = null
    private var onCopy: (() -> Unit)? = null
    private var onReport: (() -> Unit)? = null
    private var onCancel: (() -> Unit)? = null


    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back press and outside touches do not close the sheet, so only the cancel button or one
        // of the action rows dismisses it.
        isCancelable = false
        isMine = arguments?.getBoolean("isMine", false)
        isReport = arguments?.getInt("isReport", 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogCircleFriendOnlongItemBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val llHuiFu = binding.llHuiFu
        val llCopy = binding.llCopy
        val llReports = binding.llReports
        val ivReport = binding.ivReport
        val tvReport = binding.tvReport
        val tvCancel = binding.tvCancel
        // Only exactly 1 selects the grey icon, grey text and reported label. A value of 0, or any
        // other value, shows the white, active style.
        if (isReport == 1) {
            ivReport.setImageResource(R.mipmap.discuss_dialog_reports_gray)
            tvReport.setTextColor(Color.parseColor("#777777"))
            tvReport.text = "已举报"
        } else {
            ivReport.setImageResource(R.mipmap.discuss_dialog_reports)
            tvReport.setTextColor(Color.parseColor("#ffffff"))
            tvReport.text = "举报"
        }

        // Cancel calls its callback before dismissing, while the action rows below dismiss first
        // and then call theirs.
        tvCancel.setOnClickListener {
            onCancel?.invoke()
            dismiss()
        }

        llHuiFu.setOnClickListener {
            dismiss()
            onReplay?.invoke()
        }

        llCopy.setOnClickListener {
            dismiss()
            onCopy?.invoke()
        }

        llReports.setOnClickListener {
            dismiss()
            onReport?.invoke()
        }
    }


    companion object {
        /**
         * The callbacks are kept in fields on the new instance, and only the two flags go into the
         * argument Bundle.
         */
        fun newInstance(
            isMine: Boolean,
            isReport: Int,
            onReplay: () -> Unit,
            onCopy: () -> Unit,
            onReport: () -> Unit,
            onCancel: () -> Unit
        ) = CircieFriendOnLongItemDialog().apply {
            this.onReplay = onReplay
            this.onCopy = onCopy
            this.onReport = onReport
            this.onCancel = onCancel
            val args = Bundle().apply {
                putBoolean("isMine", isMine)
                putInt("isReport", isReport)
            }
            arguments = args
        }
    }
}
