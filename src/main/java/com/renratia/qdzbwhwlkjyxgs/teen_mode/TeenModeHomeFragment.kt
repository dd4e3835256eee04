/*
 * Shows the teen-mode home screen as a two-column grid of story cards loaded from the teenager
 * homepage endpoint, and opens the character detail screen when a card is tapped. onViewCreated
 * first sizes the status-bar spacer, then attaches the grid and adapter, then starts the request
 * whose result fills the adapter.
 */
package com.renratia.qdzbwhwlkjyxgs.teen_mode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.drake.net.Post
import com.drake.net.cache.CacheMode
import com.drake.net.utils.scopeNetLife
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseBindingFragment
import com.renratia.qdzbwhwlkjyxgs.databinding.FragmentTeenModeHomeBinding
import com.renratia.qdzbwhwlkjyxgs.home.adapter.HomeTabAdapter
import com.renratia.qdzbwhwlkjyxgs.home.bean.HomeRecommendOtherBean
import com.renratia.qdzbwhwlkjyxgs.home.bean.Item8
import com.renratia.app.home.ui.CharacterDetailActivity
import com.renratia.qdzbwhwlkjyxgs.util.NavigationBarUtil

class TeenModeHomeFragment : BaseBindingFragment<FragmentTeenModeHomeBinding>() {
    private fun getData() {
        // Runs inside Net's scopeNetLife scope; the awaited response's list goes to submitList, so
        // each call replaces the whole grid rather than appending to it.
        scopeNetLife {
            val result = Post<HomeRecommendOtherBean>("/api/homepage-teenager-index") {
                // Goes to the network first and reads the cached response only if that request
                // fails.
                setCacheMode(CacheMode.REQUEST_THEN_READ)
            }.await()

            val list = result.list

            mAdapter.submitList(list)
        }
    }

    /**
     * Built with the fragment, before any view exists, so setListView attaches this same instance
     * whenever the view is rebuilt.
     */
    private val mAdapter = HomeTabAdapter { storyId ->
        CharacterDetailActivity.start(context, storyId)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireContext throws when the fragment is detached; the null check skips only the
        // spacer sizing in that case.
        if(context!=null){
            NavigationBarUtil.setViewStatusHeight(binding.viewHeight, requireContext())
        }
        setListView()
        getData()
    }

    private fun setListView() {
        binding.recyclerView.layoutManager = GridLayoutManager(context,2)
        binding.recyclerView.adapter = mAdapter
        // The cast is nullable, so a position with no Item8 opens nothing.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as Item8?
            if (item != null) {
                val story_id = item.story_id
                CharacterDetailActivity.start(context, story_id)
            }
        }
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentTeenModeHomeBinding {
        return FragmentTeenModeHomeBinding.inflate(inflater, container, false)
    }
}
