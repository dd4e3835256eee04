/*
 * Hosts two tabs whose child fragments swap inside one frame layout, and shows or hides a red dot
 * on the circle entry based on a server summary. onViewCreated sizes the status-bar spacer and
 * builds the tabs. Selecting a tab stores its position in index and calls replaceFragment, which
 * hides currentFragment and shows or creates the one for the new position. The red dot is
 * refreshed on every resume and whenever this fragment becomes visible again.
 */
package com.renratia.app.plot.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.google.android.material.tabs.TabLayout
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseBindingFragment
import com.renratia.qdzbwhwlkjyxgs.databinding.FragmentImmsgTabBinding
import com.renratia.qdzbwhwlkjyxgs.mine.bean.CircleFriendSummaryBean
import com.renratia.app.mine.ui.UserCircleFriendActivity
import com.renratia.app.msg.ui.IMConversationListFragment
import com.renratia.qdzbwhwlkjyxgs.util.NavigationBarUtil

class IMMsgTabFragment : BaseBindingFragment<FragmentImmsgTabBinding>() {

    private val titles = arrayOf("聊天", "剧情")
    /**
     * Selected tab position, starting at 0; replaceFragment uses it both as the child tag and to
     * pick which fragment to create.
     */
    private var index = 0
    /**
     * Child currently on screen; replaceFragment hides it before switching.
     */
    private var currentFragment: Fragment? = null

    private fun getCircleRedData() {
        scopeNetLife {
            val data = Post<CircleFriendSummaryBean>("/api/moments/summary").await()
            // Only a value of 1 shows the dot; any other value hides it.
            if (data.has_red_dot == 1) {
                binding.viewCircleRedDot.visibility = View.VISIBLE
            } else {
                binding.viewCircleRedDot.visibility = View.GONE
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let {
            NavigationBarUtil.setViewStatusHeight(
                binding.viewHeight,
                it
            )
        }
        initTabsAndPages()
        binding.clCircle.setOnClickListener {
            startActivity(Intent(requireActivity(), UserCircleFriendActivity::class.java))
        }
    }

    private fun initTabsAndPages() = with(binding) {
        // Clearing old tabs and listeners first keeps a rebuilt view from getting duplicate tabs
        // or double callbacks.
        tabLayout.removeAllTabs()
        tabLayout.clearOnTabSelectedListeners()
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                index = tab.position
                replaceFragment()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

        })
        titles.forEachIndexed { i, v ->
            val view = layoutInflater.inflate(R.layout.item_immsg_tab, tabLayout, false)
            val tvTabTitle = view.findViewById<TextView>(R.id.tabTitle)
            tvTabTitle.text = v
            val tab = tabLayout.newTab()
            tab.customView = view
            // Passing true for the tab at index selects it, which calls the listener registered
            // above. That call runs the first replaceFragment, so the listener must be added
            // before this loop.
            tabLayout.addTab(tab, i == index)
        }
    }

    // Child fragments are cached under their tab index as tag and toggled with hide/show.
    private fun replaceFragment() {
        if (currentFragment != null) {
            // commit(true) allows state loss, so the transaction is not rejected if state was
            // already saved.
            childFragmentManager.commit(true) { hide(currentFragment!!) }
        }
        // Looks up the tag "0" or "1", so children restored by the fragment manager are reused
        // instead of added twice.
        currentFragment = childFragmentManager.findFragmentByTag(index.toString())
        if (currentFragment == null) {
            // Only positions 0 and 1 map to fragments, matching the two titles.
            when (index) {
                0 -> currentFragment = IMConversationListFragment()
                1 -> currentFragment = PlotConversationListFragment()
            }
            childFragmentManager.commit(true) {
                add(
                    R.id.frameLayout,
                    currentFragment!!,
                    index.toString()
                )
            }
        } else {
            childFragmentManager.commit(true) {
                show(currentFragment!!)
            }
        }
    }


    /**
     * Hide/show by a parent does not trigger onResume, so this also refreshes the dot when the
     * fragment is shown again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            getCircleRedData()
        }
    }

    override fun onResume() {
        super.onResume()
        getCircleRedData()
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentImmsgTabBinding {
        return FragmentImmsgTabBinding.inflate(inflater, container, false)
    }
}
