/*
 * Shows a loading dialog with a single image while an unlock is in progress. It has no buttons or
 * callback, so the caller closes it by dismissing the fragment. The layout is inflated onto a
 * transparent window and sized to 80% of the screen width in onStart, and the image is loaded in
 * onViewCreated.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.databinding.DialogUnlockLoadingBinding

/**
 * 解锁中动画加载会话加载框
 */
class DialogUnlockLoding : DialogFragment() {
    private lateinit var _binding: DialogUnlockLoadingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogUnlockLoadingBinding.inflate(inflater, container, false)
        // DialogFragment has already created its dialog before onCreateView, so the window can be
        // reached here; clearing its background lets the layout's own shape show.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return _binding.root

    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            (resources.displayMetrics.widthPixels * 0.8).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // asBitmap makes Glide decode the resource into one still Bitmap rather than a Drawable
        // that could animate.
        Glide.with(requireContext())
            .asBitmap()
            .load(R.mipmap.icon_unlock_friend_cropped)
            .into(_binding.ivHead)
    }


}
