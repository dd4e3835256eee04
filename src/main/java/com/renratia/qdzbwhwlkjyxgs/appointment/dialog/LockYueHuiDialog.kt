/*
 * Shows a confirmation dialog with the unlock cost and routes the user's choice to one of two
 * callbacks. newInstance is the only place both callbacks are set and the cost is put into the
 * arguments. onCreate reads the cost back, onViewCreated fills the text and wires the buttons, and
 * onStart sizes the window.
 */
package com.renratia.qdzbwhwlkjyxgs.appointment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.renratia.qdzbwhwlkjyxgs.databinding.DialogLockYuehuiBinding

/**
 * Confirmation dialog showing the unlock cost. The cost travels in the arguments Bundle, while the
 * two callbacks are held only in fields, so a copy the system recreates has none and closes itself.
 */
class LockYueHuiDialog : DialogFragment() {

    private lateinit var binding: DialogLockYuehuiBinding

    private var cost: String? = null

    private var onConfirm: (() -> Unit)? = null

    private var onCancel: (() -> Unit)? = null

    companion object {
        fun newInstance(cost: String, onConfirm: () -> Unit, onCancel: () -> Unit): LockYueHuiDialog =
            LockYueHuiDialog().apply {
                this.onConfirm = onConfirm
                this.onCancel = onCancel
                arguments = Bundle().apply {
                    putString("cost", cost)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Checked before the arguments are read. onCancel is not checked; only onConfirm decides
        // whether this instance keeps running.
        if (onConfirm == null) dismiss()
        arguments?.let {
            val ss = it.getString("cost")
            ss?.let {
                cost = it
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // A transparent window background lets the inflated layout's own background show in place
        // of the default dialog frame.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding = DialogLockYuehuiBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // cost was set in onCreate, which runs before onViewCreated, so the value from the
        // arguments is already here.
        binding.tvContent.text = "解锁专属约会需1张约会卡 / ${cost}极钻"

        // 取消按钮
        binding.tvCancel.setOnClickListener {
            // The dialog is dismissed before the callback runs, and the same order is used for
            // confirm.
            dismiss()
            onCancel?.invoke()
        }

        // 确定按钮
        binding.tvConfirm.setOnClickListener {
            dismiss() // 关闭弹窗
            onConfirm?.invoke()

        }
    }

    override fun onStart() {
        super.onStart()
        // Example: a 1080 px wide screen gives an 864 px wide dialog, and its height wraps the
        // content.
        val width = (resources.displayMetrics.widthPixels * 0.8).toInt()
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
