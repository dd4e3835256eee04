/*
 * Shows a story's description, its label chips and, for group chats, a horizontal member row.
 * Everything is filled from a StoryDetailBean passed in the arguments under "data", and initData
 * reads that bean before any view is set. Tapping a label opens NewSearchEntryUI with the label
 * name, prefixed by "#", as the search key.
 */
package com.renratia.qdzbwhwlkjyxgs.home.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.ViewPager2LazyFragment
import com.renratia.qdzbwhwlkjyxgs.databinding.FragmentCharacterDetailBinding
import com.renratia.qdzbwhwlkjyxgs.home.adapter.DetailGroupChatMemberAdapter
import com.renratia.qdzbwhwlkjyxgs.home.adapter.DetailLabelAdapter
import com.renratia.qdzbwhwlkjyxgs.home.bean.StoryDetailBean
import com.renratia.app.home.ui.NewSearchEntryUI

class DetailFragment : ViewPager2LazyFragment<FragmentCharacterDetailBinding>() {

    private val adapter = DetailLabelAdapter()
    private val adapterGroupMember = DetailGroupChatMemberAdapter()
    private lateinit var data: StoryDetailBean

    override fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCharacterDetailBinding {
        return FragmentCharacterDetailBinding.inflate(inflater, container, false)
    }

    override fun initData() {
        // The fragment needs a serializable StoryDetailBean under "data". Without one, the
        // non-null cast throws before any view is filled.
        data = arguments?.getSerializable("data") as StoryDetailBean

        binding.recyclerView.layoutManager = FlexboxLayoutManager(context).apply {
            // In the flexbox library, 0 is the row direction and 1 is wrap, so labels flow left to
            // right and break onto new lines.
            setFlexDirection(0)
            setFlexWrap(1)
        }

        binding.recyclerView.adapter = adapter

        binding.recyclerViewGroupMember.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.recyclerViewGroupMember.adapter = adapterGroupMember

        // 滑动成员列表时不让父容器拦截触摸事件
        binding.recyclerViewGroupMember.setOnTouchListener { v, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> v.parent?.requestDisallowInterceptTouchEvent(true)
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> v.parent?.requestDisallowInterceptTouchEvent(false)
            }
            // Returning false leaves the event unconsumed, so the RecyclerView still scrolls by
            // itself. Up and cancel clear the flag, so the parent can intercept later gestures.
            false
        }

        binding.tvContent.text = data.description

        // Type 2 is the only case that sets llGroup visible and fills the member list. Other types
        // keep llGroup's layout visibility and change only the heading text.
        if (data.type == 2) {
            binding.llGroup.visibility = View.VISIBLE
            adapterGroupMember.submitList(data.characters)
            binding.tvTitleTwo.text = "群聊设定"
        } else {
            binding.tvTitleTwo.text = "角色设定"
        }

        if (data.label.isNotEmpty()) {
            adapter.submitList(data.label)
            binding.recyclerView.visibility = View.VISIBLE
        } else {
            binding.recyclerView.visibility = View.GONE
        }

        adapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(context, NewSearchEntryUI::class.java)
            intent.putExtra("searchKey", "#" + adapter.getItem(position)?.name)
            startActivity(intent)
        }

    }
}
