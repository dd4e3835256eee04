/*
 * Bottom sheet that lets the user pick one of two payment options and confirm, handing the choice
 * to a callback. newInstance stores price, diamond text and title type in the arguments Bundle,
 * onCreate reads them back, and onViewCreated fills the labels and wires the clicks. payType holds
 * the choice; each row click rewrites it and calls updatePayTypeUI so the icons follow.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.databinding.DialogPaymentSelectBinding

class PaymentSelectDialog : BottomSheetDialogFragment() {

    private lateinit var binding: DialogPaymentSelectBinding

    private var price: String? = null
    private var diamond: String? = null
    /**
     * Read with a default of 0, and null when no arguments were set; either way only the value 1
     * selects the plain title.
     */
    private var titleType: Int? = 0


    private var payType: Int = 1 //1:微信  2:支付宝

    /**
     * Held in a field rather than the Bundle, so only the instance built by newInstance has it;
     * when null, confirm just dismisses.
     */
    private var onPayConfirm: ((payType: Int) -> Unit)? = null

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }
    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        price = arguments?.getString(PRICE)
        diamond = arguments?.getString(DIAMOND)
        titleType = arguments?.getInt(TITLE_TYPE, 0)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: android.os.Bundle?
    ): View? {
        binding = DialogPaymentSelectBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvPrice.text = price
        // Title type 1 shows diamond as given; any other value wraps it, e.g. diamond "60" gives
        // 极昼-60极钻.
        binding.tvGoodsName.text = if (titleType == 1) diamond else "极昼-${diamond}极钻"


        binding.ivClose.setOnClickListener { dismiss() }
        binding.llWechat.setOnClickListener {
            payType = 1
            updatePayTypeUI()
        }
        binding.llAlipay.setOnClickListener {
            payType = 2
            updatePayTypeUI()
        }
        binding.tvPayConfirm.setOnClickListener {
            onPayConfirm?.invoke(payType)
            dismiss()
        }
        // Run once at setup so the icons match the default payType before any click.
        updatePayTypeUI()
    }

    /**
     * Any payType other than 1 marks the second row as selected.
     */
    private fun updatePayTypeUI() {
        if (payType == 1) {
            binding.ivWechatSel.setImageResource(R.mipmap.gray_sel)
            binding.ivAlipaySel.setImageResource(R.mipmap.gray_unsel)
        } else {
            binding.ivWechatSel.setImageResource(R.mipmap.gray_unsel)
            binding.ivAlipaySel.setImageResource(R.mipmap.gray_sel)
        }
    }

    companion object {
        private const val PRICE = "price"
        private const val DIAMOND = "diamond"
        private const val TITLE_TYPE = "title_type"

        fun newInstance(
            price: String,
            diamond: String,
            titleType: Int,
            onPayConfirm: (payType: Int) -> Unit
        ): PaymentSelectDialog {
            return PaymentSelectDialog().apply {
                arguments = android.os.Bundle().apply {
                    putString(PRICE, price)
                    putString(DIAMOND, diamond)
                    putInt(TITLE_TYPE, titleType)
                }
                this.onPayConfirm = onPayConfirm
            }
        }
    }
}
