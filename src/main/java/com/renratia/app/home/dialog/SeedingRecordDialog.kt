/*
 * Bottom sheet that loads activity records with a POST request and lists them in a RecyclerView,
 * showing an empty-state image when the server returns none. The apiType argument, read in
 * onCreate, chooses the endpoint and is also passed to the adapter along with the shared font.
 * onViewCreated must create the adapter before it calls getProductData, because the coroutine
 * submits its results to that adapter.
 */
package com.renratia.app.home.dialog

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.drake.net.Post
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.databinding.DialogSeedingRecordBinding
import com.renratia.qdzbwhwlkjyxgs.home.adapter.SeedingRecordAdapter
import com.renratia.qdzbwhwlkjyxgs.home.bean.SeedingRecordBean
import app.launch.launchInViewLifecycle

class SeedingRecordDialog : BottomSheetDialogFragment() {

    private var _binding: DialogSeedingRecordBinding? = null
    private val binding get() = requireNotNull(_binding)

    private lateinit var adapter: SeedingRecordAdapter
    private var apiType: Int? = 0
    private val typeface by lazy {
        Typeface.createFromAsset(
            requireActivity().assets,
            "CorpSrcWinSong.ttf"
        )
    }


    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Becomes null when no arguments bundle is set. In that case the adapter still receives 0
        // through the elvis default in onViewCreated.
        apiType = arguments?.getInt("apiType", 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DialogSeedingRecordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the view reference, so binding throws if anything touches it after the view is
        // gone.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvTitle.typeface = typeface

        // 初始化适配器
        adapter = SeedingRecordAdapter(typeface, apiType ?: 0)

        binding.recyclerView.adapter = adapter

        // 加载数据
        getProductData()

        binding.ivCancel.setOnClickListener {
            dismiss()
        }

    }


    private fun getProductData() {
        launchInViewLifecycle {

            // apiType 为 0 时取分享活动记录,否则取评论活动记录
            val url = if (apiType != null && apiType == 0) {
                "/api/share-activity/records"
            } else {
                "/api/comment-activity/records"
            }

            // Suspends until the response has been parsed into a list of records.
            val result = Post<ArrayList<SeedingRecordBean>>(url).await()

            // The empty-state image is only ever made visible here. The result is submitted either
            // way, so an empty response still reaches the adapter.
            if (result.isEmpty()) {
                binding.ivNoData.visibility = View.VISIBLE
            }
            adapter.submitList(result)

        }
    }

    companion object {

        /**
         * apiType defaults to 0, which selects the share-activity endpoint.
         */
        fun newInstance(apiType: Int = 0): SeedingRecordDialog {
            return SeedingRecordDialog().apply {
                arguments = Bundle().apply {
                    putInt("apiType", apiType)
                }
            }
        }
    }
}
