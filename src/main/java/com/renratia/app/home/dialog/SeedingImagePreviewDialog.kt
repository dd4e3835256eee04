/*
 * Shows a list of image strings from the fragment arguments in a full-width dialog with a
 * transparent background and a swipeable pager. The page-change callback, the previous and next
 * buttons and the initial setup all go through updatePageControls, which keeps the counter and
 * buttons in step with the current page. The arguments must be set through newInstance before the
 * dialog is shown. An empty or missing list closes the dialog as soon as its view is created.
 */
package com.renratia.app.home.dialog

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.DialogFragment
import androidx.viewpager2.widget.ViewPager2
import com.renratia.qdzbwhwlkjyxgs.databinding.DialogSeedingImagePreviewBinding
import com.renratia.qdzbwhwlkjyxgs.home.adapter.SeedingImagePreviewAdapter
import java.util.ArrayList

class SeedingImagePreviewDialog : DialogFragment() {

    private var _binding: DialogSeedingImagePreviewBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so view code must stay inside
     * that window.
     */
    private val binding get() = requireNotNull(_binding)

    /**
     * Rereads the arguments bundle on every access and falls back to an empty list, so a missing
     * argument behaves the same as no images.
     */
    private val images: ArrayList<String>
        get() = arguments?.getStringArrayList(ARG_IMAGES) ?: arrayListOf()

    /**
     * Loaded once, on first use, and needs an attached activity, so it is first touched in
     * onViewCreated.
     */
    private val typeface by lazy {
        Typeface.createFromAsset(
            requireActivity().assets,
            "CorpSrcWinSong.ttf"
        )
    }

    // ── 页面变化回调 ─────────────────────────────────────────────────────
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) = updatePageControls(position)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        _binding = DialogSeedingImagePreviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Detaches the pager callback and adapter before the binding is dropped, so neither keeps
        // a reference to the destroyed views.
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        binding.viewPager.adapter = null
        _binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart, once the dialog is showing: the width fills the screen and the height
        // follows the content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With nothing to page through, the dialog closes before any pager or listener setup runs.
        if (images.isEmpty()) {
            dismissAllowingStateLoss()
            return
        }

        binding.tvPage.typeface = typeface
        binding.tvTitle.typeface = typeface
        binding.tvSwipeHint.typeface = typeface

        binding.viewPager.adapter = SeedingImagePreviewAdapter(images)
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)

        // Each button moves one page, with animation. updatePageControls disables them at either
        // end, so a tap never asks for an index outside the list.
        binding.btnPrevious.setOnClickListener {
            binding.viewPager.setCurrentItem(
                binding.viewPager.currentItem - 1,
                true
            )
        }
        binding.btnNext.setOnClickListener {
            binding.viewPager.setCurrentItem(
                binding.viewPager.currentItem + 1,
                true
            )
        }
        binding.root.setOnClickListener { dismiss() }

        // Sets the controls for the first page directly rather than relying on the callback to
        // fire for the initial page.
        updatePageControls(0)
        applySystemBarInsets()
    }

    // ── 系统栏 Insets ────────────────────────────────────────────────────
    private fun applySystemBarInsets() {
        // The original padding is captured once, so each inset pass adds the bars to this base.
        // With a top padding of 16 and a status bar of 24, the result stays 40 on every pass
        // instead of growing.
        val paddingTop = binding.previewContent.paddingTop
        val paddingBottom = binding.previewContent.paddingBottom
        ViewCompat.setOnApplyWindowInsetsListener(binding.previewContent) { view, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.updatePadding(
                top = paddingTop + bars.top,
                bottom = paddingBottom + bars.bottom,
            )
            // The insets are returned unconsumed, so child views still receive them.
            insets
        }
        // Requests a new inset pass so the listener runs even if insets were already dispatched
        // before it was set.
        binding.previewContent.requestApplyInsets()
    }

    // ── 页面控制 ─────────────────────────────────────────────────────────
    private fun updatePageControls(position: Int) {
        // For example, three images at position 0 give the text 1/3, a disabled previous button at
        // 0.35 alpha and an enabled next button. With a single image, both buttons and the swipe
        // hint are hidden.
        val lastIndex = images.lastIndex
        val showControls = images.size > 1
        binding.tvPage.text = "${position + 1}/${images.size}"
        binding.btnPrevious.isEnabled = position > 0
        binding.btnNext.isEnabled = position < lastIndex
        binding.btnPrevious.alpha = if (position > 0) 1f else 0.35f
        binding.btnNext.alpha = if (position < lastIndex) 1f else 0.35f
        binding.btnPrevious.visibility = if (showControls) View.VISIBLE else View.GONE
        binding.btnNext.visibility = if (showControls) View.VISIBLE else View.GONE
        binding.tvSwipeHint.visibility = if (showControls) View.VISIBLE else View.GONE
    }

    companion object {
        const val TAG = "SeedingImagePreviewDialog"
        private const val ARG_IMAGES = "images"

        fun newInstance(images: ArrayList<String>): SeedingImagePreviewDialog =
            SeedingImagePreviewDialog().apply {
                arguments = Bundle().apply {
                    // Copies the list so that later changes to the caller's list do not reach the
                    // stored argument.
                    putStringArrayList(ARG_IMAGES, ArrayList(images))
                }
            }
    }
}
