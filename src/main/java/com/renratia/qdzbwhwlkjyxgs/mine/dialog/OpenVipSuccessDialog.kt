/*
 * Shows a centered, non-cancelable dialog announcing a successful membership purchase, with a
 * diamond count and a voice-card count. newInstance passes both counts as strings in the arguments
 * bundle and keeps the confirm callback in a field. onCreate reads the counts, onStart sizes the
 * window, and tapping the head image closes the dialog and then runs the callback.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.renratia.qdzbwhwlkjyxgs.databinding.DialogOpenVipSuccessBinding

class OpenVipSuccessDialog : DialogFragment() {

    private lateinit var binding: DialogOpenVipSuccessBinding
    private var diamondNum: String? = null
    private var voiceNum: String? = null
    private var onConfirm: (() -> Unit)? = null


    companion object {
        fun newInstance(
            diamondNum: String, voiceNum: String, onConfirm: () -> Unit
        ): OpenVipSuccessDialog {
            val dialog = OpenVipSuccessDialog()
            val args = Bundle()
            args.putString("diamondNum", diamondNum)
            args.putString("voiceNum", voiceNum)
            dialog.onConfirm = onConfirm
            dialog.arguments = args
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back press and touches outside do not close it. The head-image tap is the only way out.
        isCancelable = false

        diamondNum = arguments?.getString("diamondNum")
        voiceNum = arguments?.getString("voiceNum")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The window background is made transparent so only the inflated layout's own background
        // is visible around the content.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding = DialogOpenVipSuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The width is 80% of the screen width, so 1080 px gives 864. It is set in onStart because
        // the dialog window exists by then.
        val width = (resources.displayMetrics.widthPixels * 0.8).toInt()
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each count is shown as the passed string followed by a fixed unit text.
        binding.tvDiamond.setText(diamondNum+"极钻")
        binding.tvVoiceNum.setText(voiceNum+"张音色卡")


        binding.ivHead.setOnClickListener {
            // Dismissal allows state loss, so it still goes through if the host's state is already
            // saved. The callback then runs after dismissal has been requested.
            dismissAllowingStateLoss()
            onConfirm?.invoke()
        }


    }
}
