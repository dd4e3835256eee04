/*
 * A bottom sheet for sending a transfer, where a custom number pad builds an amount string and
 * confirming passes that string and the trimmed note text to a caller-supplied callback. It must
 * be built through newInstance, which stores the callback and puts name and avatar in arguments
 * that onCreate reads back. handleDigit and handleDelete both edit currentAmount and then call
 * updateAmount to redraw, and confirmTransfer reads that same string. onStart forces the sheet
 * fully open and sets the window dim, adding a blur on Android 12 and later.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.dialog

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renratia.app.CommonUtils
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.databinding.DialogTransferBinding
import app.platform.ViewTranslationHelper
import app.oaid.ToastUtil

class TransferDialog : BottomSheetDialogFragment() {

    private lateinit var binding: DialogTransferBinding

    //接收用户的名字
    private var name: String? = null

    /**
     * Loaded by Glide as a circular image into ivAvatar in onViewCreated.
     */
    private var avatar: String? = null

    private val TAG = "TransferDialog"

    //这将存储输入的金额
    private var currentAmount = ""

    //点击事件
    private var onTransfer: ((String, String) -> Unit)? = null


    companion object {
        fun newInstance(
            name: String?,
            avatar: String?,
            onTransfer: (String, String) -> Unit
        ): TransferDialog {
            return TransferDialog().apply {
                // Only name and avatar go into arguments. The callback is held only in the
                // onTransfer field, so a sheet the system recreates closes itself in onCreate.
                arguments = Bundle().apply {
                    putString("name", name)
                    putString("avatar", avatar)
                }
                this.onTransfer = onTransfer
            }
        }
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // dismiss does not return from onCreate, so name and avatar are still read from arguments
        // afterwards.
        if (onTransfer == null) dismiss()
        name = arguments?.getString("name")
        avatar = arguments?.getString("avatar")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogTransferBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onStart() {
        super.onStart()
        val dialog = dialog as? BottomSheetDialog
        // If the design_bottom_sheet view is not found, the sheet keeps its default behavior and
        // size.
        val bottomSheet =
            dialog?.findViewById<View>(com.renratia.app.R.id.design_bottom_sheet) as? FrameLayout
        bottomSheet?.let {
            val behavior = BottomSheetBehavior.from(it)
            // Opening expanded and skipping the collapsed state means a drag down hides the sheet
            // instead of stopping half-open.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
            val layoutParams = it.layoutParams
            // WRAP_CONTENT lets the sheet take its content's height rather than a fixed peek
            // height.
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        // 针对 Android 12+ 使用模糊背景处理
        dialog?.window?.let { window ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                window.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
                ViewTranslationHelper.applyBlurBehind(window.attributes)
                // The dim is lighter here because the blur already separates the sheet, and older
                // versions get a stronger 0.6 dim.
                window.setDimAmount(0.3f)
            } else {
                window.setDimAmount(0.6f)
            }
        }

    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitle.text = "转账给Ta"
        Glide.with(requireContext()).load(avatar).circleCrop().into(binding.ivAvatar)

        initKeyboard()

        // 关闭按钮
        binding.ivClose.setOnClickListener { dismissDialog(it) }

        // 确认转账
        binding.btnConfirm.setOnClickListener { confirmTransfer(it) }

        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The counter shows the current note length against 30, for example "5/30", after
                // every edit.
                CommonUtils.setLabelText(s?.length ?: 0, "/30", binding.tvCount)
            }
        })

    }

    private fun initKeyboard() {
        // Each of these keys shares handleDigit, which takes its input from the button's own
        // label, so a key's text is what gets typed.
        val numberButtons = listOf(
            binding.btn0, binding.btn1, binding.btn2, binding.btn3, binding.btn4,
            binding.btn5, binding.btn6, binding.btn7, binding.btn8, binding.btn9, binding.btnDot
        )
        numberButtons.forEach { button ->
            button.setOnClickListener { handleDigit(it) }
        }

        // 删除按钮
        binding.btnDel.setOnClickListener { handleDelete(it) }
    }

    @SuppressLint("SetTextI18n", "UseGetLayoutInflater")
    private fun handleDigit(view: View) {
        val digit = (view as? TextView)?.text?.toString() ?: ""
        // Cases are checked in order. A dot on empty input gives "0.", and a second dot is
        // ignored. After a dot, at most two decimals are kept, so "12.34" ignores further digits.
        // Without a dot, the integer part stops at 7 digits. Because the dot case comes first,
        // "1234567" still accepts ".".
        when {
            digit == "." -> {
                if (currentAmount.contains(".")) return
                currentAmount =
                    if (currentAmount.isEmpty()) "0." else "$currentAmount."
            }

            currentAmount.contains(".") && currentAmount.substringAfter(".").length >= 2 ->
                return

            // 整数部分最多 7 位
            !currentAmount.contains(".") && currentAmount.length >= 7 -> return

            else -> {
                // This prevents leading zeros: "0" plus "0" stays "0", and "0" plus "5" becomes
                // "5". "0." plus "0" appends normally to give "0.0".
                currentAmount = if (currentAmount == "0") {
                    if (digit == "0") "0" else digit
                } else {
                    currentAmount + digit
                }
            }
        }
        // Rejected keys return early above, so only accepted input redraws.
        updateAmount()
    }

    private fun handleDelete(view: View?) {
        if (currentAmount.isNotEmpty()) {
            // Removes one character, so "0." becomes "0" and "7" becomes empty, which brings back
            // the placeholder.
            currentAmount = currentAmount.dropLast(1)
            updateAmount()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateAmount() {
        // Empty input shows "0.00" in grey with the inactive button style. Any text, even "0.",
        // switches to white text and the active button style.
        binding.tvAmount.text = currentAmount.ifEmpty { "0.00" }
        //如果是空的字体颜色和按钮颜色
        if (currentAmount.isEmpty()) {
            binding.tvAmount.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_73
                )
            )
            binding.btnConfirm.setBackgroundResource(R.drawable.transfer_shape)
            binding.btnConfirm.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_73
                )
            )
        } else {
            binding.tvAmount.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            binding.btnConfirm.setBackgroundResource(R.drawable.transfer_commit_shape)
            binding.btnConfirm.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        }
    }

    private fun dismissDialog(view: View) {
        dismiss()
    }

    private fun confirmTransfer(view: View) {
        // Input that does not parse, including empty input, counts as 0.0. So "" and "0." both
        // show the minimum-amount toast, and "0.01" passes.
        val amount = currentAmount.toDoubleOrNull() ?: 0.0
        // 判断是否小于1分钱
        if (amount < 0.01) {
            ToastUtil.show("单个转账金额最低为0.01元")
            return
        }
        if (currentAmount.isEmpty()) {
            return
        }
        // The amount is passed exactly as typed, so "12." is sent unformatted.
        onTransfer?.invoke(
            currentAmount,
            binding.etName.text.toString().trim()
        )
        dismiss()
    }

}
