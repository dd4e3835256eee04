package com.renratia.accompany.dialog

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.launch.launchInViewLifecycle
import com.drake.net.Post
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renratia.qdzbwhwlkjyxgs.accompany.adapter.AdapterCatProgress
import com.renratia.qdzbwhwlkjyxgs.accompany.bean.CatDetailBean
import com.renratia.qdzbwhwlkjyxgs.databinding.DialogCatProgressBinding

/**
 * 成长进度弹窗 (CatDetailUI): the cat's growth stages from /api/heart-home/cat, with the current
 * growth value.
 */
class DialogCatProgress : BottomSheetDialogFragment() {
    private lateinit var binding: DialogCatProgressBinding
    private val typeface by lazy {
        Typeface.createFromAsset(requireActivity().assets, "CorpSrcWinSong.ttf")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogCatProgressBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = AdapterCatProgress(typeface)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        launchInViewLifecycle {
            val cat = Post<CatDetailBean>("/api/heart-home/cat").await()
            adapter.setData(cat.stages, cat.growth_value)
        }
    }
}
