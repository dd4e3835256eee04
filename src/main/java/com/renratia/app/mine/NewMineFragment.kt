/*
 * Shows the signed-in user's profile screen: header data from "/api/user/visit", a two-tab pager,
 * and click routing to other screens. initData fills the identity fields and saves name and avatar
 * to MMKV, while getNumData fills gold, diamond and membership state and runs again on resume, on
 * unhide and on pull-to-refresh. isVipMember, set by getNumData, decides which VIP screen the
 * membership row opens. Creating a character first goes through getAuthData, which may show
 * HomeAuthDialog instead, and a per-user skip time kept in MMKV carries that choice across later
 * taps. EventBus registration lasts from onViewCreated to onDestroyView.
 */
package com.renratia.app.mine

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.cache.CacheMode
import com.drake.net.utils.scopeNetLife
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseBindingFragment
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.TabLayoutAdapter
import com.renratia.qdzbwhwlkjyxgs.databinding.FragmentNewMineBinding
import com.renratia.qdzbwhwlkjyxgs.event.RefreshUserInfoEvent
import com.renratia.app.group_chat.ui.GroupChatCreatePlatformUI
import com.renratia.qdzbwhwlkjyxgs.home.bean.UserAuthInfoBean
import com.renratia.app.home.dialog.HomeAuthDialog
import com.renratia.qdzbwhwlkjyxgs.mine.bean.UserInfoBean
import com.renratia.qdzbwhwlkjyxgs.mine.dialog.MineSelectChatDialog
import com.renratia.qdzbwhwlkjyxgs.mine.fragment.MineCollectFragment
import com.renratia.qdzbwhwlkjyxgs.mine.fragment.MinePropertySecondFragment
import com.renratia.app.mine.ui.CreateVirtualCharacterActivity
import com.renratia.app.mine.ui.EditProfileActivity
import com.renratia.app.mine.ui.MyDiamondActivity
import com.renratia.app.mine.ui.MyFansListActivity
import com.renratia.app.mine.ui.MyFollowListActivity
import com.renratia.app.mine.ui.SettingActivity
import com.renratia.app.mine.ui.TaskCentryActivity
import com.renratia.app.mine.ui.vip.OpenVIPUI
import com.renratia.app.mine.ui.vip.VIPCentryUI
import com.renratia.qdzbwhwlkjyxgs.util.NavigationBarUtil
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.EventBus

class NewMineFragment : BaseBindingFragment<FragmentNewMineBinding>(), View.OnClickListener {
    /**
     * Stays false until the first getNumData response arrives, so a tap on the VIP row before then
     * opens the purchase screen.
     */
    var isVipMember = false
    /**
     * Kept so isDialogShowing can see an already added dialog and avoid showing a second one.
     */
    private var authDilog: HomeAuthDialog? = null
    /**
     * Tab labels by position; the order must match the fragments added in initTabAndViewPager, and
     * the size also sets offscreenPageLimit.
     */
    private val titles = arrayOf("智能体","收藏")
    private val fragments = ArrayList<Fragment>()
    /**
     * Used both when showing the auth dialog and when looking it up in childFragmentManager, which
     * still finds it if authDilog points to a different instance.
     */
    private val dialogTag = "dialogTag"
    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentNewMineBinding {
        return FragmentNewMineBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // EventBus rejects registering the same subscriber twice, so the check guards a view
        // recreated while still registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Skipped when the fragment has no context, leaving the spacer at its layout height.
        context?.let { NavigationBarUtil.setViewStatusHeight(binding.viewHeight, it) }
        initTabAndViewPager()// 初始化 ViewPager2 和 TabLayout
        initData()
        initEvent()
    }

    /**
     * Show and hide transactions do not call onResume, so only the numeric fields are reloaded
     * here when the fragment becomes visible again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            getNumData()
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    fun onRefreshUserInfoEvent(event: Any) {
        if (event is RefreshUserInfoEvent) {
            initData()
            return
        }
        
        // 处理金币刷新事件
        if (event == "gold_refresh") {
            initData()
            return
        }
    }

    // 初始化 TabLayout 和 ViewPager2
    private fun initTabAndViewPager() {
        // 创建 viewpager2 适配器
        this.fragments.clear()
        // Position 0 and 1 line up with titles, so the first tab shows MinePropertySecondFragment.
        this.fragments.add(MinePropertySecondFragment())
        this.fragments.add(MineCollectFragment())
        val adapter =
            TabLayoutAdapter(childFragmentManager, lifecycle, this.fragments)
        binding.viewPager.adapter = adapter

        // 设置打开缓存数量
        binding.viewPager.offscreenPageLimit = titles.size

        // 将 TabLayout 与 ViewPager2 关联
        TabLayoutMediator(
            binding.tabLayout, binding.viewPager
        ) { tab: TabLayout.Tab, position: Int -> tab.setText(titles[position]) }.attach()
    }

    /**
     * Runs onAuthPassed unless the user is not real-name authenticated, card.auth is 2 and no
     * valid skip window exists; only in that case the dialog is shown and the callback is not run.
     */
    private fun getAuthData(onAuthPassed: () -> Unit) {
        scopeNetLife {
            val authInfo = Get<UserAuthInfoBean>("/api/user/getRealAuthStatus").await()

            val card = authInfo.card
            val isAuth = authInfo.is_real_auth
            val authState = card.auth
            val skipState = card.skip
            val skipDurationHours = card.skip_duration

            when {
                isAuth -> onAuthPassed.invoke()
                !isAuth && authState == 2 -> {
                    val userId = MMKV.defaultMMKV().decodeString("user_id") ?: ""
                    // decodeLong gives 0 when nothing was stored, making the elapsed time huge so
                    // the window test fails.
                    val lastSkipTime = MMKV.defaultMMKV().decodeLong(skipTimeKey(userId))
                    // 上次跳过后仍在有效期（小时）内则直接放行
                    val isSkipWindowValid = run {
                        // skip_duration 24 gives 24 × 3,600,000 = 86,400,000 ms; a skip 10 hours
                        // ago (36,000,000 ms) is inside it and passes. Negative durations clamp to
                        // 0, which disables the window.
                        val windowMillis = skipDurationHours.toLong()
                            .coerceAtLeast(0) * 60 * 60 * 1000
                        skipState == 2 && windowMillis > 0 &&
                                System.currentTimeMillis() - lastSkipTime < windowMillis
                    }

                    if (isSkipWindowValid) onAuthPassed.invoke()
                    else showAuthDialog(skipState, skipDurationHours, userId)
                }
                else -> onAuthPassed.invoke()
            }
        }.catch {
            // Any request or parsing failure counts as passed, so a network error never blocks
            // creation.
            onAuthPassed.invoke()
        }
    }

    private fun getNumData() {
        scopeNetLife {
            val userData = Post<UserInfoBean>("/api/user/visit") {
                // REQUEST_THEN_READ tries the network first and falls back to the cached response
                // if the request fails.
                setCacheMode(CacheMode.REQUEST_THEN_READ)
            }.await()
            binding.tvGold.text = userData.gold.toString()
            binding.tvDiamond.text = userData.diamond
            // Read later by onClick to choose between VIPCentryUI and OpenVIPUI.
            isVipMember = userData.is_member
            if (isVipMember) {
                binding.ivVipLevel.visibility = View.VISIBLE
                binding.ivVipStatus.setImageResource(R.mipmap.jzvipcentry_small)
                binding.tvVipStatus.text = "${userData.member_end_time}到期"
            } else {
                binding.ivVipLevel.visibility = View.GONE
                binding.ivVipStatus.setImageResource(R.mipmap.ktjzvip_small)
                binding.tvVipStatus.text = "海量极钻 | 充值加赠 | 每日福利"
            }
        }
    }

    /**
     * Calls the same endpoint and cache mode as getNumData, but as a separate request, and fills
     * only the identity fields.
     */
    private fun initData() {
        scopeNetLife {
            val userData = Post<UserInfoBean>("/api/user/visit") {
                setCacheMode(CacheMode.REQUEST_THEN_READ)
            }.await()
            binding.tvNick.text = userData.name
            Glide.with(requireContext()).load(userData.avatar).circleCrop().into(binding.ivAvatar)
            // Saved under the "avatar" and "name" keys on every successful load.
            MMKV.defaultMMKV().encode("avatar", userData.avatar)
            MMKV.defaultMMKV().encode("name", userData.name)
            binding.tvFollowNum.text = userData.follow_num.toString()
            binding.tvFansNum.text = userData.fans_num.toString()
            binding.tvUid.text = "UID：${userData.uid}"
            // A null or empty bio shows a prompt; tvBio is also wired in onClick to open
            // EditProfileActivity.
            if (userData.bio.isNullOrEmpty()) {
                binding.tvBio.text = "点击填写您的简介吧"
            } else {
                binding.tvBio.text = userData.bio
            }
        }
    }

    private fun initEvent() {
        binding.ivSet.setOnClickListener(this)
        binding.llEdit.setOnClickListener(this)
        binding.tvBio.setOnClickListener(this)
        binding.ivCreateVirtual.setOnClickListener(this)
        binding.tvGold.setOnClickListener(this)
        binding.tvFollowNum.setOnClickListener(this)
        binding.tvFollowText.setOnClickListener(this)
        binding.tvFansNum.setOnClickListener(this)
        binding.tvFansText.setOnClickListener(this)
        binding.tvDiamond.setOnClickListener(this)
        binding.reVipOpen.setOnClickListener(this)
        setupSwipeRefresh()
    }

    private fun setupSwipeRefresh() {
        // Only pull-to-refresh is used; load-more is turned off.
        binding.smartRefresh.setEnableLoadMore(false)
        binding.smartRefresh.setOnRefreshListener {
            // The indicator is closed right away, before either request finishes.
            it.finishRefresh()
            getNumData()
            initData()
            // This fragment's own subscriber receives this string too but takes no action for it.
            EventBus.getDefault()
                .post("create_character_success")
        }
    }

    /**
     * Matches view ids against binding ids; llEdit and tvBio, and each count with its label, open
     * the same screen.
     */
    override fun onClick(v: View?) {
        if (v?.id == binding.ivSet.id) {
            startActivity(Intent(context, SettingActivity::class.java))
        } else if (v?.id == binding.llEdit.id || v?.id == binding.tvBio.id) {
            startActivity(Intent(context, EditProfileActivity::class.java))
        } else if (v?.id == binding.ivCreateVirtual.id) {
            // The chooser appears only after getAuthData passes; its first callback opens
            // CreateVirtualCharacterActivity, its second GroupChatCreatePlatformUI.
            getAuthData {
                MineSelectChatDialog.newInstance({
                    startActivity(Intent(context, CreateVirtualCharacterActivity::class.java))
                }, {
                    startActivity(Intent(context, GroupChatCreatePlatformUI::class.java))
                }).show(childFragmentManager, "mine_chat")
            }
        } else if (v?.id == binding.tvGold.id) {
            startActivity(Intent(context, TaskCentryActivity::class.java))
        } else if (v?.id == binding.tvFollowNum.id || v?.id == binding.tvFollowText.id) {
            startActivity(Intent(context, MyFollowListActivity::class.java))
        } else if (v?.id == binding.tvFansNum.id || v?.id == binding.tvFansText.id) {
            startActivity(Intent(context, MyFansListActivity::class.java))
        } else if (v?.id == binding.tvDiamond.id) {
            startActivity(Intent(context, MyDiamondActivity::class.java))
        } else if (v?.id == binding.reVipOpen.id) {
            // Uses the membership state from the most recent getNumData.
            if (isVipMember) {
                startActivity(Intent(context, VIPCentryUI::class.java))
            } else {
                OpenVIPUI.actionStart(requireActivity(), 0, "open")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so gold, diamond and VIP state update after returning from another
        // activity.
        getNumData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    private fun showAuthDialog(skipState: Int, skipDurationHours: Int, userId: String) {
        // Returns early so repeated taps do not stack a second auth dialog.
        if (isDialogShowing(authDilog, dialogTag)) return
        authDilog = HomeAuthDialog.newInstance(
            {},
            {
                // Same condition that getAuthData uses to honour a window; the second callback
                // stores the current time, so the next tap within skip_duration hours passes
                // without the dialog.
                if (skipState == 2 && skipDurationHours > 0) {
                    MMKV.defaultMMKV().encode(skipTimeKey(userId), System.currentTimeMillis())
                }
            },
            skipState,
            true
        )
        authDilog?.show(childFragmentManager, dialogTag)
    }

    /**
     * True if the held instance is added or any fragment with the tag is still added in
     * childFragmentManager.
     */
    private fun isDialogShowing(dialog: DialogFragment?, tag: String): Boolean {
        return when {
            dialog != null && dialog.isAdded -> true
            else -> childFragmentManager.findFragmentByTag(tag)?.isAdded == true
        }
    }

    /**
     * The key includes the user id so skip windows of different accounts on one device stay
     * separate.
     */
    private fun skipTimeKey(userId: String) = "mine_auth_skip_time_$userId"
}
