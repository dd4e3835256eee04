package com.renratia.app.home.dialog

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.renratia.qdzbwhwlkjyxgs.databinding.DialogVersionBinding
import com.renratia.qdzbwhwlkjyxgs.home.bean.VersionBean

/**
 * The update prompt: the new version and its notes; confirm opens the download address. A forced update has no close
 * button and cannot be dismissed.
 */
class VersionDialog : DialogFragment() {
    private lateinit var binding: DialogVersionBinding
    private var bean: VersionBean? = null
    private var onClose: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = bean?.forceUpdate != true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding = DialogVersionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout((resources.displayMetrics.widthPixels * 0.8).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bean = bean ?: return dismiss()
        binding.tvTitle.text = "发现新版本 V${bean.latestVersion}"
        binding.tvContent.text = bean.description
        binding.llProgress.visibility = View.GONE
        binding.tvCancel.visibility = if (bean.forceUpdate) View.GONE else View.VISIBLE
        binding.tvCancel.setOnClickListener(VersionDialogClickListener(this, 0))
        binding.tvConfirm.setOnClickListener(VersionDialogClickListener(this, 1))
    }

    companion object {
        fun newInstance(bean: VersionBean, onClose: () -> Unit): VersionDialog {
            return VersionDialog().apply {
                this.bean = bean
                this.onClose = onClose
            }
        }

        @JvmStatic
        fun onCloseClick(dialog: VersionDialog, view: View) {
            dialog.dismiss()
            dialog.onClose?.invoke()
        }

        /** Opens the download address; a forced update stays on screen. */
        @JvmStatic
        fun onConfirmClick(dialog: VersionDialog, view: View) {
            val url = dialog.bean?.updateUrl.orEmpty()
            if (url.isNotBlank()) dialog.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            if (dialog.bean?.forceUpdate != true) dialog.dismiss()
        }
    }
}
