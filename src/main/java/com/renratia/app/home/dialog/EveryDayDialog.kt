/*
 * Shows a dialog with a transparent background holding a single image fetched by URL, sized to 80%
 * of the screen width. newInstance stores the URL in the arguments Bundle and sets the confirm
 * callback directly on the instance. onCreate reads the URL back, and onCreateView starts the
 * Glide load, which resizes the image view to the bitmap's aspect ratio once the bitmap is ready.
 * Tapping the image runs the callback and then dismisses the dialog.
 */
package com.renratia.app.home.dialog

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.renratia.qdzbwhwlkjyxgs.databinding.EverydayDialogBinding

class EveryDayDialog : DialogFragment() {

    private var url: String? = null
    /**
     * Set only through newInstance and kept outside the Bundle; when it is null, a tap on the
     * image just dismisses.
     */
    private var onConfirm: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when the arguments carry no url entry.
        url = arguments?.getString("url")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val binding = EverydayDialogBinding.inflate(inflater, container, false)
        // 加载图片
        val requestBuilder = Glide.with(this).asBitmap().load(url)
        requestBuilder.into(object : CustomTarget<Bitmap>() {
            // A failed load leaves the image view empty and its height unchanged.
            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
            }

            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // Height follows the bitmap's aspect ratio at the view's laid-out width. A 600x300
                // bitmap gives ratio 2.0, so an 800 px wide view becomes 400 px tall.
                val ratio: Float = resource.getWidth().toFloat() / resource.getHeight()
                // Deferred until after layout so ivHead.width holds the measured width; read
                // earlier it can still be 0, which would give a height of 0.
                binding.ivHead.post {
                    val layoutParams = binding.ivHead.layoutParams
                    layoutParams.height = (binding.ivHead.width / ratio).toInt()
                    binding.ivHead.layoutParams = layoutParams
                }
                binding.ivHead.setImageBitmap(resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
        binding.ivHead.setOnClickListener {
            onConfirm?.invoke()
            dismiss()
        }

        return binding.root
    }


    override fun onStart() {
        super.onStart()
        // Applied in onStart, once the dialog window exists; on a 1080 px wide screen the window
        // is 864 px wide and as tall as its content.
        dialog?.window?.setLayout(
            (resources.displayMetrics.widthPixels * 0.8).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    companion object {
        fun newInstance(
            url: String,
            onConfirm: () -> Unit,
        ): EveryDayDialog {
            val dialog = EveryDayDialog()
            val args = Bundle()
            args.putString("url", url)
            dialog.onConfirm = onConfirm
            dialog.arguments = args
            return dialog
        }
    }
}
