/*
 * Dialog that takes a redeem code typed by the user and posts it to the server, closing itself
 * once the request succeeds. A click on confirm checks the field and calls getData, which runs the
 * request in a network scope and shows a success toast before dismissing.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.renratia.qdzbwhwlkjyxgs.databinding.DialogRedeemCodeBinding
import com.renratia.qdzbwhwlkjyxgs.mine.bean.RedeemCodeBean
import app.oaid.ToastUtil

class RedeemCodeDialog : DialogFragment() {

    private lateinit var binding: DialogRedeemCodeBinding

    private var onConfirm: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: android.os.Bundle?
    ): View? {
        // Clears the window's default background so only the layout's own background shows.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding = DialogRedeemCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Width is 80% of the screen, e.g. 1080 px gives 864; set in onStart, once the dialog
        // window exists.
        val width = (resources.displayMetrics.widthPixels * 0.8).toInt()
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 确认按钮
        binding.tvConfirm.setOnClickListener {
            val content = binding.etName.text.toString()
            // Only an empty field is rejected; text of spaces alone is sent as typed.
            if (content.isEmpty()) {
                ToastUtil.show("请输入兑换码")
                return@setOnClickListener
            }
            getData(content)
        }
    }

    private fun getData(content:String) {
        scopeNetLife {
            Post<RedeemCodeBean>("/api/redeem-code/redeem") {
                json("code" to content)
            }.await()

            // await throws when the request fails, so this toast and the dismiss run only on
            // success; the returned bean is not used.
            ToastUtil.show("兑换成功")

            dismiss()
        }
    }


    companion object {
        /**
         * 创建 Dialog
         * @return RedeemCodeDialog 实例
         */
        fun newInstance(
            onConfirm: () -> Unit
        ): RedeemCodeDialog {
            return RedeemCodeDialog().apply {
                this.onConfirm = onConfirm
            }
        }
    }
}
