/*
 * Shows the signed-in user's profile screen. initData fetches the full profile and fills nickname,
 * avatar, follow and fan counts, UID and bio, while getNumData fetches the same profile but
 * updates only gold and diamond, on each resume and unhide. Two child pages sit in a ViewPager2
 * under tabs. Pull-to-refresh posts an EventBus event for the current page, then refetches the
 * profile. A child fragment result saves a page number in selectPosition, and the next refresh
 * passes it on inside MessageEvent.
 */
package com.renratia.app.mine

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.drake.net.Post
import com.drake.net.cache.CacheMode
import com.drake.net.utils.scopeNetLife
import com.google.android.material.tabs.TabLayoutMediator
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseBindingFragment
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.TabLayoutAdapter
import com.renratia.qdzbwhwlkjyxgs.databinding.FragmentMineBinding
import com.renratia.qdzbwhwlkjyxgs.event.CollectListEvent
import com.renratia.qdzbwhwlkjyxgs.event.MessageEvent
import com.renratia.qdzbwhwlkjyxgs.event.RefreshUserInfoEvent
import com.renratia.app.group_chat.ui.GroupChatCreatePlatformUI
import com.renratia.qdzbwhwlkjyxgs.mine.bean.UserInfoBean
import com.renratia.qdzbwhwlkjyxgs.mine.dialog.MineSelectChatDialog
import com.renratia.qdzbwhwlkjyxgs.mine.fragment.MineCollectFragment
import com.renratia.qdzbwhwlkjyxgs.mine.fragment.MinePropertyFragment
import com.renratia.app.mine.ui.CreateVirtualCharacterActivity
import com.renratia.app.mine.ui.EditProfileActivity
import com.renratia.app.mine.ui.MyDiamondActivity
import com.renratia.app.mine.ui.MyFansListActivity
import com.renratia.app.mine.ui.MyFollowListActivity
import com.renratia.app.mine.ui.SettingActivity
import com.renratia.app.mine.ui.TaskCentryActivity
import com.renratia.qdzbwhwlkjyxgs.util.NavigationBarUtil
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MineFragment : BaseBindingFragment<FragmentMineBinding>(), View.OnClickListener {
    /**
     * Index of the visible pager page, set in onPageSelected. On pull-to-refresh, 0 posts
     * MessageEvent and any other value posts CollectListEvent.
     */
    private var currentPosition = 0
    /**
     * Last value a child sent through the fragment result listener, 0 until one arrives. Forwarded
     * in MessageEvent on refresh.
     */
    private var selectPosition = 0
    /**
     * Tab labels by position. The array's size also sets offscreenPageLimit, so it must stay in
     * step with the fragments added.
     */
    private val titles = arrayOf("资产", "收藏")
    /**
     * Cleared before it is filled, so building the pager again for a new view adds no duplicate
     * pages.
     */
    private val fragments = ArrayList<Fragment>()

    private var TAG = "MineFragment"

    override fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMineBinding {
        return FragmentMineBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the fragment has no context, the spacer height is left unchanged.
        context?.let {
            NavigationBarUtil.setViewStatusHeight(binding.viewHeight, it)
        }


        initEvent()
        initData()
        initTabAndViewPager()
    }

    /**
     * The parameter is typed Any, so this receives every event posted on the default bus. Only
     * RefreshUserInfoEvent or the string "gold_refresh" refetches the profile, and anything else
     * is ignored. Delivery is on the main thread, so binding can be touched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshUserInfoEvent(messageEvent: Any) {
        if (messageEvent is RefreshUserInfoEvent) {
            initData()
        } else if (messageEvent is String && messageEvent == "gold_refresh") {
            initData()
        }
    }


    private fun initEvent() {
        binding.smartRefresh.setEnableLoadMore(false)
        binding.smartRefresh.setOnRefreshListener {
            // For example, if page 0 is showing and a child has reported 2, this posts
            // MessageEvent(2). If page 1 is showing, it posts CollectListEvent instead.
            EventBus.getDefault().post(if (currentPosition == 0) MessageEvent(selectPosition) else CollectListEvent())
            initData()
            // The spinner stops right away, before the request below has finished.
            it.finishRefresh()
        }
        binding.ivSet.setOnClickListener(this)
        binding.clEdit.setOnClickListener(this)
        binding.tvBio.setOnClickListener(this)
        binding.ivCreateVirtual.setOnClickListener(this)
        binding.clGold.setOnClickListener(this)
        binding.llFollow.setOnClickListener(this)
        binding.llFans.setOnClickListener(this)
        binding.clRecharge.setOnClickListener(this)
    }

    private fun startCreateVirtualCharacter() {
        startActivity(Intent(context, CreateVirtualCharacterActivity::class.java))
    }

    private fun startGroupChatCreate() {
        startActivity(Intent(context, GroupChatCreatePlatformUI::class.java))
    }

    private fun initTabAndViewPager() {
        fragments.clear()
        fragments.add(MinePropertyFragment())
        fragments.add(MineCollectFragment())
        val adapter = TabLayoutAdapter(childFragmentManager, lifecycle, fragments)
        binding.viewPager.adapter = adapter
        // With two titles this keeps both pages alive, so neither is rebuilt when the user swipes
        // between them.
        binding.viewPager.offscreenPageLimit = titles.size

        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = titles[position]
        }.attach()

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPosition = position
            }
        })
    }

    fun initData() {
        // The block waits for the response and then writes to the views.
        scopeNetLife {
            val bean = Post<UserInfoBean>("/api/user/visit") {
                // The network is tried first, and the cached response is read if the request
                // fails.
                setCacheMode(CacheMode.REQUEST_THEN_READ)
            }.await()

            val name = bean.name
            binding.tvNick.text = name

            Glide.with(requireContext()).load(bean.avatar).circleCrop().into(binding.ivHead)
            // Stores the avatar URL under the key "avatar" in the default MMKV instance.
            MMKV.defaultMMKV().putString("avatar", bean.avatar)

            binding.tvFollowNum.text = bean.follow_num.toString()
            binding.tvFansNum.text = bean.fans_num.toString()
            // The next statement shows a prompt asking the user to fill in a bio when bio is null
            // or empty.
            binding.tvUid.text = "UID：${bean.uid}"

            (bean.bio).takeIf { !it.isNullOrEmpty() }?.apply { binding.tvBio.text = this } ?: kotlin.run { binding.tvBio.text = "点击填写您的简介吧" }
        }
    }

    override fun onResume() {
        super.onResume()
        Log.i(TAG, "onResume: ")
        // Runs on every resume, so gold and diamond are refetched each time the screen returns.
        getNumData()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Runs only when the fragment becomes visible again, not when it is hidden.
        if (!hidden) {
            Log.i(TAG, "onHiddenChanged: ")
            getNumData()
        }
    }

    private fun getNumData() {
        scopeNetLife {
            val bean = Post<UserInfoBean>("/api/user/visit") {
                setCacheMode(CacheMode.REQUEST_THEN_READ)
            }.await()
            binding.tvGoldNum.text = bean.gold.toString()
            // diamond is assigned as it is, while gold is converted with toString.
            binding.tvDiamondNum.text = bean.diamond
        }
    }

    override fun onClick(v: View?) {
        // A null view matches no branch, so nothing happens.
        when (v?.id) {
            binding.ivSet.id -> {
                startActivity(Intent(context, SettingActivity::class.java))
            }

            // Both the edit area and the bio text open the profile editor.
            binding.clEdit.id, binding.tvBio.id -> {
                startActivity(Intent(context, EditProfileActivity::class.java))
            }

            binding.ivCreateVirtual.id -> {
                // The first callback opens virtual character creation and the second opens group
                // chat creation. The dialog decides which one runs.
                MineSelectChatDialog.newInstance({ startCreateVirtualCharacter() }, { startGroupChatCreate() })
                        .show(childFragmentManager, "mine_chat")
            }

            binding.clGold.id -> {
                startActivity(Intent(context, TaskCentryActivity::class.java))
            }

            binding.llFollow.id -> {
                startActivity(Intent(context, MyFollowListActivity::class.java))
            }

            binding.llFans.id -> {
                startActivity(Intent(context, MyFansListActivity::class.java))
            }

            binding.clRecharge.id -> {
                startActivity(Intent(context, MyDiamondActivity::class.java))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.i(TAG, "onCreate: ")

        // EventBus rejects registering the same subscriber twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // 设置 Fragment Result Listener
        childFragmentManager.setFragmentResultListener("mine_request_key", this) { requestKey, bundle ->
            selectPosition = bundle.getInt("selectPosition", 0);
            // Only results set on childFragmentManager under "mine_request_key" reach this
            // listener. A bundle without "selectPosition" resets the value to 0.
            Log.i(TAG, "子fragment回传值: $selectPosition");
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops event delivery once the view is gone, so no handler writes to the binding after
        // this point.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
