/*
 * Bottom sheet offering block/unblock and report actions, with labels and report styling chosen
 * from two flags. The flags travel in the arguments Bundle and are read back in onCreate, so they
 * survive recreation. The two callbacks live only in fields and are null in a recreated copy,
 * where the action rows then just dismiss.
 */
package com.renratia.app.home.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.databinding.DialogTaMainBlackBinding

class TaMainBlackDialog : BottomSheetDialogFragment() {
    private lateinit var binding: DialogTaMainBlackBinding
    private var onBlack: (() -> Unit)? = null
    private var onReplay: (() -> Unit)? = null
    /**
     * Nullable because onCreate assigns the result of a safe call on arguments, which is null when
     * no arguments were set; the == true checks treat null like false.
     */
    private var isReport: Boolean? = false
    private var isBlack: Boolean? = false


    companion object {
        /**
         * 弹窗传参注意Bundle
         */
        fun newInstance(
            isReport: Boolean,
            isBlack: Boolean,
            onReplay: () -> Unit,
            onBlack: () -> Unit
        ) =
            TaMainBlackDialog().also {
                it.onReplay = onReplay
                it.onBlack = onBlack
                it.arguments = Bundle().apply {
                    putBoolean("isReport", isReport)
                    putBoolean("isBlack", isBlack)
                }
            }

    }


    override fun getTheme(): Int = R.style.BottomSheetDialogTheme


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isReport = arguments?.getBoolean("isReport", false)
        isBlack = arguments?.getBoolean("isBlack", false)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogTaMainBlackBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val llReports = binding.llReports
        val ivReport = binding.ivReport
        val tvReport = binding.tvReport
        val tvBlack = binding.tvBlack
        // Each flag selects one of two fixed label sets; any value other than true, including
        // null, picks the unblocked and unreported variant.
        if (isBlack == true) {
            tvBlack.text = "解除拉黑"
        } else {
            tvBlack.text = "拉黑"
        }
        if (isReport == true) {
            ivReport.setImageResource(R.mipmap.discuss_dialog_reports_gray)
            tvReport.setTextColor(Color.parseColor("#777777"))
            tvReport.text = "已举报"
        } else {
            ivReport.setImageResource(R.mipmap.discuss_dialog_reports)
            tvReport.setTextColor(Color.parseColor("#ffffff"))
            tvReport.text = "举报"
        }

        // 设置监听器
        binding.tvCancel.setOnClickListener { dismiss() } // 取消
        // Here dismiss runs before the callback, the reverse of SplashDialog, so the callback
        // should not depend on this sheet still being shown.
        llReports.setOnClickListener { dismiss(); onReplay?.invoke() } // 举报
        binding.llBlack.setOnClickListener { dismiss(); onBlack?.invoke() } // 拉黑

    }

}
