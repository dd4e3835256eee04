/*
 * Shows a non-cancelable dialog that asks for an emergency contact phone number. It checks the
 * number locally, posts it as JSON to the contact-phone endpoint, then dismisses and calls
 * onConfirm. newInstance puts the skip mode in the arguments bundle and sets the callbacks
 * directly on the instance. onCreate reads skip back before onViewCreated decides whether to show
 * the skip link.
 */
package com.renratia.app.home.dialog

import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.renratia.qdzbwhwlkjyxgs.databinding.DialogParentPhoneBinding
import com.renratia.qdzbwhwlkjyxgs.home.bean.ParentPhoneBean
import app.helpers.trimmedText
import app.oaid.ToastUtil

class DialogParentPhone : DialogFragment() {
    var onConfirm: (() -> Unit)? = null
    private var onSkip: (() -> Unit)? = null
    /**
     * Only the value 2 makes the skip link visible. Any other value leaves it at its layout
     * default.
     */
    private var skip = 0
    private lateinit var binding: DialogParentPhoneBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //设置不可取消
        isCancelable = false
        // Falls back to 0 when no arguments bundle is set.
        skip = arguments?.getInt("skip", 0) ?: 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        //设置背景为透明
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding = DialogParentPhoneBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        //设置dialog宽度
        dialog?.window?.setLayout(
            (resources.displayMetrics.widthPixels * 0.8).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The OR keeps the existing paint flags and adds underline.
        binding.tvNext.paintFlags = binding.tvNext.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        if (skip == 2) {
            binding.tvNext.visibility = View.VISIBLE
        }
        binding.tvNext.setOnClickListener {
            onSkip?.invoke()
            dismiss()
        }
        binding.tvCommit.setOnClickListener {
            val phone = binding.etContent.trimmedText
            // The checks run in order: empty, then length, then leading "1". For example,
            // "2345678901" has 10 characters, so it fails the length check before the prefix
            // check.
            if (TextUtils.isEmpty(phone)) {
                ToastUtil.show("请输入紧急联系人手机号")
                return@setOnClickListener
            } else if (phone.length != 11) {
                ToastUtil.show("请输入11位手机号")
                return@setOnClickListener
            } else if (!phone.startsWith("1")) {
                ToastUtil.show("请输入以1开头的手机号")
                return@setOnClickListener
            }
            comitData(phone)
        }
    }

    private fun comitData(phone: String) {
        scopeNetLife {
            Post<ParentPhoneBean>("/api/user/contactPhone") {
                json("contact_phone" to phone)
            }.await()
            dismiss()
            onConfirm?.invoke()
        }
    }


    companion object {
        fun newInstance(
            onConfirm: () -> Unit,
            skip: Int = 0,
            onSkip: (() -> Unit)? = null
        ): DialogParentPhone {
            val args = DialogParentPhone()
            args.onConfirm = onConfirm
            args.onSkip = onSkip
            val bundle = Bundle()
            // The skip value goes in the bundle so that onCreate can read it.
            bundle.putInt("skip", skip)
            args.arguments = bundle
            return args
        }
    }
}
