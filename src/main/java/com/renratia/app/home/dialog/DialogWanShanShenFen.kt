/*
 * Collects a real name and ID card number, checks them locally, posts them to the real-auth
 * endpoint, and then closes. The confirm button's handler validates in a fixed order, works out
 * adulthood from the normalized number, and passes both to commitData. commitData runs the request
 * in a coroutine and calls onConfirm only for adults. The callback can be set only through
 * newInstance, and the underlined tvNext link closes the dialog without sending anything.
 */
package com.renratia.app.home.dialog

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.drake.net.Post
import com.renratia.qdzbwhwlkjyxgs.databinding.DialogWanshanshenfenBinding
import com.renratia.qdzbwhwlkjyxgs.mine.bean.RealAuthBean
import com.renratia.qdzbwhwlkjyxgs.util.GradientBackgroundUtil
import com.renratia.qdzbwhwlkjyxgs.util.IdCardUtils
import app.launch.launchInFragment
import app.oaid.ToastUtil

/**
 * 类的用途: 完善身份弹框
 */
class DialogWanShanShenFen : DialogFragment() {

    /**
     * Assigned in onCreateView and read in onViewCreated, so it must not be touched before the
     * view exists.
     */
    private lateinit var binding: DialogWanshanshenfenBinding

    /**
     * Private and written only by newInstance; when unset, the ?.invoke in commitData does
     * nothing.
     */
    private var onConfirm: (() -> Unit)? = null

    companion object {
        fun newInstance(onConfirm: () -> Unit): DialogWanShanShenFen {
            return DialogWanShanShenFen().apply {
                this.onConfirm = onConfirm
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Clears the window's default background so only the inflated layout's own background is
        // drawn.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        binding = DialogWanshanshenfenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val metrics = resources.displayMetrics
        // The width is 80% of the screen, so a 1080 px wide display gives (1080 * 0.8).toInt() =
        // 864 px, while the height follows the content.
        dialog?.window?.setLayout(
            (metrics.widthPixels * 0.8).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        GradientBackgroundUtil.apply(binding.tvConfirm)
        // 初始化点击事件
        binding.tvConfirm.setOnClickListener {
            val name = binding.etName.text.toString().trim()
            val cardNum = IdCardUtils.normalize(binding.etCardNum.text.toString())

            // Checks run top to bottom and the first failure shows a toast and returns before any
            // request, so an empty name with a bad number reports only the name.
            when {
                name.isEmpty() -> {
                    ToastUtil.show("请输入真实姓名")
                    return@setOnClickListener
                }

                cardNum.isEmpty() -> {
                    ToastUtil.show("请输入证件号码")
                    return@setOnClickListener
                }

                // The normalized value is what gets checked here, and it is also what gets sent.
                !IdCardUtils.isValidMainlandIdCard(cardNum) -> {
                    ToastUtil.show("请输入正确的身份证号")
                    return@setOnClickListener
                }

            }

            // Adulthood is taken from the card number on the device before posting, not from the
            // server response.
            val isOverEighteen = IdCardUtils.isAdult(cardNum)
            commitData(
                name = name,
                cardNum = cardNum,
                isOverEighteen = isOverEighteen,
            )
        }

        binding.tvNext.apply {
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            setOnClickListener {
                dismiss()
            }
        }

    }


    private fun commitData(
        name: String,
        cardNum: String,
        isOverEighteen: Boolean,
    ) {
        // await suspends until the response arrives, so onConfirm and dismiss run only after await
        // returns.
        launchInFragment({
            val result = Post<RealAuthBean>("/api/user/realAuth") {
                json("real_name" to name, "number" to cardNum)
            }.await()

            // Non-adults are still submitted and the dialog still closes, but the caller's
            // callback is skipped.
            if (isOverEighteen) {
                onConfirm?.invoke()
            }
            dismiss()
        })
    }
}
