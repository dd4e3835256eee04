/*
 * A bottom sheet, styled by BottomSheetDialogTheme, with a report row and a cancel button.
 * newInstance puts isReport into the arguments and keeps onReplay in a field. onViewCreated shows
 * the grey 已举报 look when isReport is true and the white 举报 look otherwise. Tapping the report row
 * dismisses the sheet and then calls onReplay, whichever look is shown. Cancel only dismisses.
 */
package com.renratia.app.home.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.databinding.DialogReportBinding

class ReportDialog : BottomSheetDialogFragment() {
    private lateinit var binding: DialogReportBinding
    private var onReplay: (() -> Unit)? = null

    /**
     * Nullable because it is read through arguments?. Without arguments it becomes null, and the
     * check below treats that as not yet reported.
     */
    private var isReport: Boolean? = false

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isReport = arguments?.getBoolean("isReport", false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogReportBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val ll_reports = binding.llReports
        val iv_report = binding.ivReport
        val tv_report = binding.tvReport

        // Comparing with true makes a null value fall into the 举报 branch.
        if (isReport == true) {
            iv_report.setImageResource(R.mipmap.discuss_dialog_reports_gray)
            tv_report.setTextColor(Color.parseColor("#777777"))
            tv_report.text = "已举报"
        } else {
            iv_report.setImageResource(R.mipmap.discuss_dialog_reports)
            tv_report.setTextColor(Color.parseColor("#ffffff"))
            tv_report.text = "举报"
        }

        binding.tvCancel.setOnClickListener {
            dismiss()
        }

        // The handler is set in both states. dismiss is requested before onReplay runs.
        ll_reports.setOnClickListener {
            dismiss()
            onReplay?.invoke()
        }
    }

    companion object {
        fun newInstance(isReport: Boolean, onReplay: () -> Unit): ReportDialog {
            return ReportDialog().apply {
                this.onReplay = onReplay
                val bundle = Bundle()
                bundle.putBoolean("isReport",isReport)
                // The inner apply only assigns the bundle to this same dialog's arguments.
                this.apply { arguments = bundle }
            }

        }
    }
}
