/*
 * Bottom sheet for a discussion item that offers reply and copy, plus either delete for the user's
 * own item or report for someone else's. newInstance stores the two flags in the arguments bundle
 * and keeps the three callbacks in plain fields. onCreate reads the flags back, and onViewCreated
 * uses them to choose which row is visible and how the report row looks. Every action row
 * dismisses the sheet before calling its callback. The delete and report rows share one callback,
 * so the caller decides what it means.
 */
package com.renratia.app.home.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.databinding.DialogDiscussDeleteBinding

class DiscussDeleteDialog : BottomSheetDialogFragment() {

    private lateinit var binding: DialogDiscussDeleteBinding

    private var onReplay: (() -> Unit)? = null
    private var onCopy: (() -> Unit)? = null
    private var onDeleteOrReport: (() -> Unit)? = null

    /**
     * Nullable because getBoolean is called through nullable arguments; a null value fails the ==
     * true checks below and behaves like false.
     */
    private var isMine: Boolean? = false
    private var isReport: Boolean? = false

    companion object {
        fun newInstance(
            isMine: Boolean,
            isReport: Boolean,
            onReplay: () -> Unit,
            onCopy: () -> Unit,
            onDeleteOrReport: () -> Unit
        ): DiscussDeleteDialog {
            return DiscussDeleteDialog().apply {
                this.onReplay = onReplay
                this.onCopy = onCopy
                this.onDeleteOrReport = onDeleteOrReport

                // Only the flags go into the bundle; the callbacks live solely in the fields set
                // just above.
                arguments = Bundle().apply {
                    putBoolean("isMine", isMine)
                    putBoolean("isReport", isReport)
                }
            }
        }
    }

    /**
     * Supplies the app's bottom-sheet style in place of the default.
     */
    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        isMine = arguments?.getBoolean("isMine", false)
        isReport = arguments?.getBoolean("isReport", false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogDiscussDeleteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val layoutReport = binding.llReports
        val layoutDelete = binding.clDelete

        val tvReport = binding.tvReport
        val ivReport = binding.ivReport

        // isMine takes priority: with isMine = true and isReport = true, the delete row shows and
        // the report row stays hidden.
        if (isMine == true) {
            layoutReport.visibility = View.GONE
            layoutDelete.visibility = View.VISIBLE
        } else {
            // An item that was already reported gets the gray icon, #777777 text and the label
            // "已举报"; otherwise it gets the normal icon, white text and "举报".
            if (isReport == true) {
                ivReport.setImageResource(R.mipmap.discuss_dialog_reports_gray)
                tvReport.setTextColor(Color.parseColor("#777777"))
                tvReport.text = "已举报"
            } else {
                ivReport.setImageResource(R.mipmap.discuss_dialog_reports)
                tvReport.setTextColor(Color.parseColor("#ffffff"))
                tvReport.text = "举报"
            }
            layoutReport.visibility = View.VISIBLE
            layoutDelete.visibility = View.GONE
        }



        binding.tvCancel.setOnClickListener {
            dismiss()
        }

        binding.llHuiFu.setOnClickListener {
            // Dismissing first means the callback runs after the sheet has been asked to close.
            dismiss()
            onReplay?.invoke()
        }

        binding.llCopy.setOnClickListener {
            dismiss()
            onCopy?.invoke()
        }

        layoutDelete.setOnClickListener {
            dismiss()
            // Same callback as the report row; only the visible row can be tapped.
            onDeleteOrReport?.invoke()
        }

        layoutReport.setOnClickListener {
            dismiss()
            onDeleteOrReport?.invoke()
        }
    }
}
