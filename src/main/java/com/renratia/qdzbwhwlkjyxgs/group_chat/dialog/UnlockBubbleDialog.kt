/*
 * Shows a bottom-sheet confirmation for paying to unlock a bubble style, with its name, cost and
 * the user's balance. newInstance puts the three strings into the arguments Bundle and keeps the
 * commit callback in a field. onCreate reads the strings back, and onViewCreated writes them into
 * the layout. Only the confirm view runs the callback, before dismissing; cancel just dismisses.
 */
package com.renratia.qdzbwhwlkjyxgs.group_chat.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.databinding.DialogUnlockBubbleBinding

class UnlockBubbleDialog : BottomSheetDialogFragment() {

    private lateinit var binding: DialogUnlockBubbleBinding

    private var cost: String? = null
    private var balance: String? = null
    private var name: String? = null
    /**
     * Not stored in the arguments Bundle, so it exists only on the instance that newInstance
     * built.
     */
    private var onCommit: (() -> Unit)? = null

    companion object {
        private const val ARG_COST = "arg_cost"
        private const val ARG_BALANCE = "arg_balance"
        private const val ARG_NAME = "arg_name"

        fun newInstance(
            name: String,
            cost: String,
            balance: String,
            onCommit: (() -> Unit)? = null
        ): UnlockBubbleDialog {
            return UnlockBubbleDialog().apply {
                arguments = Bundle().apply {
                    putString(ARG_COST, cost)
                    putString(ARG_BALANCE, balance)
                    putString(ARG_NAME, name)
                }
                this.onCommit = onCommit
            }
        }
    }

    override fun getTheme() = R.style.BottomSheetDialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read in onCreate so the fields are set before the view is built. A missing key leaves
        // the field null.
        cost = arguments?.getString(ARG_COST)
        balance = arguments?.getString(ARG_BALANCE)
        name = arguments?.getString(ARG_NAME)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogUnlockBubbleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvTitle.text = "解锁${name}气泡"
        // The same cost string feeds two texts: cost "30" gives 支付 30 极钻后可使用 1 个月 here and 30极钻
        // below.
        binding.tvContent.text = "支付 $cost 极钻后可使用 1 个月"
        binding.tvNum.text = "${cost}极钻"
        binding.tvBalanceValue.text = balance

        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvConfirm.setOnClickListener {
            onCommit?.invoke()
            dismiss()
        }
    }
}
