/*
 * Asks whether feeding is paid with gold or with diamonds. newInstance puts the price into the
 * fragment arguments and keeps the callback in a field. onCreate reads the price back, and
 * onViewCreated shows it on both options. Tapping either option closes the dialog and passes the
 * chosen currency key to the callback.
 */
package com.renratia.accompany.dialog

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.renratia.qdzbwhwlkjyxgs.databinding.DialogCatEatBinding

class DialogCatEat : DialogFragment() {

    //定义onConfirm变量，用于回调
    private var onConfirm: ((String) -> Unit)? = null

    /**
     * Nullable because arguments may be null; it prints as "null" in the labels in that case.
     */
    private var paid_feed_cost: Int ?= 0

    private lateinit var binding: DialogCatEatBinding

    private val typeface: Typeface by lazy {
        Typeface.createFromAsset(requireActivity().assets, "CorpSrcWinSong.ttf")
    }

    companion object {
        /**
         * The same price goes on both rows; for example, 30 gives "使用 30 金币" and "使用 30 极钻".
         */
        fun newInstance(price: Int, onConfirm: (String) -> Unit): DialogCatEat {
            val dialog = DialogCatEat()
            dialog.onConfirm = onConfirm
            val args = Bundle()
            args.putInt("paid_feed_cost", price)
            dialog.arguments = args
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        paid_feed_cost = arguments?.getInt("paid_feed_cost",0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding = DialogCatEatBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The dialog width is 80% of the screen, and its height follows the content.
        dialog?.window?.setLayout((resources.displayMetrics.widthPixels * 0.8).toInt(),ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            //设置字体
            tvDiamond.typeface = typeface
            tvJinbi.typeface = typeface

            tvJinbi.text = "使用 ${paid_feed_cost} 金币"
            tvDiamond.text = "使用 ${paid_feed_cost} 极钻"

            // The dialog is dismissed before the callback runs; the callback gets "diamond" here
            // and "gold" from the other row.
            llDiamond.setOnClickListener {
                dismiss()
                onConfirm?.invoke("diamond")
            }
            llJinbi.setOnClickListener {
                dismiss()
                onConfirm?.invoke("gold")
            }

        }
    }
}
