/*
 * Builds the home screen: a looping banner and an icon grid filled from two network requests, plus
 * a tab strip with one page fragment per work type fetched from the server. onViewCreated wires
 * the views first, then starts the tab load and the banner load. Taps on the banner and the grid
 * are routed by a type string to other screens, and the "card" type first goes through
 * getAuthData, which may show HomeAuthDialog before letting the action run. The cached work-type
 * list is shared by the tab fetch, the tab builder and the per-tab label factory, so tabs are
 * built only once it holds entries. Pull-to-refresh reloads the banner and grid, and tells the tab
 * pages through EventBus which index is selected.
 */
package com.renratia.app.home

import android.content.Intent
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.renratia.app.R
import com.renratia.accompany.ui.AccompanyModeUI
import com.renratia.accompany.ui.LovelyHouseUI
import com.renratia.accompany.ui.MeetTaUI
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseBindingFragment
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.TabLayoutAdapter
import com.renratia.qdzbwhwlkjyxgs.databinding.FragmengHomeBinding
import com.renratia.qdzbwhwlkjyxgs.find.adapter.HomeBannerAdapter
import com.renratia.qdzbwhwlkjyxgs.find.adapter.HomeClassifyAdapter
import com.renratia.qdzbwhwlkjyxgs.find.bean.FindActivityBean
import com.renratia.qdzbwhwlkjyxgs.find.bean.HomeJingGangquBean
import com.renratia.qdzbwhwlkjyxgs.find.ui.GoodWebViewActivity
import com.renratia.qdzbwhwlkjyxgs.find.ui.SectionsListActivity
import com.renratia.app.group_chat.ui.GroupChatCreatePlatformUI
import com.renratia.qdzbwhwlkjyxgs.home.bean.HomeTabLayoutItemEvent
import com.renratia.qdzbwhwlkjyxgs.home.bean.UserAuthInfoBean
import com.renratia.app.home.dialog.HomeAuthDialog
import com.renratia.app.home.ui.CharacterDetailActivity
import com.renratia.app.home.ui.HomeRecommendFragment
import com.renratia.app.home.ui.HomeTabFragment
import com.renratia.app.home.ui.NewSearchEntryUI
import com.renratia.qdzbwhwlkjyxgs.mine.bean.CreateCardProductBean
import com.renratia.qdzbwhwlkjyxgs.mine.dialog.MineSelectChatDialog
import com.renratia.app.mine.ui.CreateVirtualCharacterActivity
import com.renratia.app.mine.ui.TaskCentryActivity
import com.renratia.qdzbwhwlkjyxgs.register_login.OneKeyLoginManager
import com.renratia.qdzbwhwlkjyxgs.util.LoginManage
import com.renratia.qdzbwhwlkjyxgs.util.NavigationBarUtil
import com.tencent.mmkv.MMKV
import com.youth.banner.listener.OnPageChangeListener
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList

/**
 * 首页
 */
class HomeFragment : BaseBindingFragment<FragmengHomeBinding>(), View.OnClickListener {

    //当前tab索引
    private var selectPosition: Int = 0
    /**
     * Page fragments handed to the pager adapter; cleared and refilled on every setTabLabelData
     * call, so its size always equals list.size.
     */
    private var fragments: ArrayList<Fragment> = arrayListOf()
    /**
     * Work types behind the tabs. It is filled once by getHomeTabLabelData, and index i gives both
     * the tab label and the page for position i.
     */
    private var list: ArrayList<CreateCardProductBean> = arrayListOf()
    private var TAG: String = "HomeFragment"

    //首页分类入口适配器
    private val adapterClassify = HomeClassifyAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * The binding is inflated without attaching it to the container, so the fragment machinery
     * adds the returned root itself.
     */
    override fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmengHomeBinding {
        return FragmengHomeBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pads the top helper view by the status bar height before any other layout work.
        context?.let { NavigationBarUtil.setViewStatusHeight(binding.viewOffsetHelper, it) }
        setView()
        // When the view is recreated but this instance still holds the work types,
        // getHomeTabLabelData returns early, so the tabs must be rebuilt here from the cached
        // list.
        if (list.size > 0) {
            setTabLabelData()
        }
        getHomeTabLabelData()
        getBannerData()
    }

    private fun applySelectedTabGradient(textView: TextView) {
        // Before layout, width is 0, so the measured text width is used instead. The larger value
        // keeps the gradient spanning the whole label.
        val textWidth = Math.max(
            textView.width,
            textView.paint.measureText(textView.text.toString()).toInt()
        )
        // With no width yet, a zero-length gradient would be meaningless, so the shader is left
        // unchanged.
        if (textWidth <= 0) return
        // A horizontal four-stop gradient from x=0 to textWidth with evenly spaced stops (null
        // positions); CLAMP repeats the edge colours beyond that range.
        textView.paint.shader = LinearGradient(
            0f,
            0f,
            textWidth.toFloat(),
            0f,
            intArrayOf(
                Color.parseColor("#C0CCFE"),
                Color.parseColor("#C6B7FF"),
                Color.parseColor("#ABE2FE"),
                Color.parseColor("#B8C6FD")
            ),
            null,
            Shader.TileMode.CLAMP
        )
        // Changing the paint shader does not redraw the view by itself.
        textView.invalidate()
    }

    /**
     * 获取头部交友区
     */
    private fun getBannerData() {
        // Both requests run one after the other in a scope tied to this fragment's lifecycle. If
        // the first await throws, the second request never runs and neither view is updated.
        scopeNetLife {
            val temp_url = "/api/discover/activities"
            val discoverList =
                Post<ArrayList<FindActivityBean>>(temp_url).await()


            val _url = "/api/index-icon"
            val indexList = Post<ArrayList<HomeJingGangquBean>>(_url).await()
            // The views are updated only after both lists have arrived.
            setBannerView(discoverList)
            adapterClassify.submitList(indexList)

        }

    }

    /**
     * 获取首页tab标签页数据
     */
    private fun getHomeTabLabelData() {
        // Tabs are fetched only once per fragment instance, so a refresh does not reload them once
        // the list holds entries.
        if (list.size > 0) {
            return
        }
        scopeNetLife {
            val _url = "/api/story/work-types"

            val temp = Post<ArrayList<CreateCardProductBean>>(_url).await()
            // Appending is safe only because of the early return above, which guarantees the list
            // is empty at this point.
            list.addAll(temp)

            setTabLabelData()
        }

    }

    /**
     * 点击“创建” → 先弹出选择角色卡或群成员弹窗
     */
    private fun showMineChatDialog() {
        // The first lambda runs for the character-card choice and the second for the group-chat
        // choice.
        MineSelectChatDialog.newInstance(
            { openCreateCharacter() },
            { openGroupChatCreate() },
        ).show(childFragmentManager, "mine_chat")
    }

    private fun openCreateCharacter() {
        val intent = Intent(context, CreateVirtualCharacterActivity::class.java)
        startActivity(intent)
    }

    private fun openGroupChatCreate() {
        val intent = Intent(context, GroupChatCreatePlatformUI::class.java)
        startActivity(intent)
    }

    private fun jumpAccompany() {
        val intentAccompanyMode = Intent(context, AccompanyModeUI::class.java)
        startActivity(intentAccompanyMode)
    }

    private fun jumpCardDetail(cardId: String) {
        // The card id is passed straight through. Callers supply a banner activity_id as this id.
        CharacterDetailActivity.start(requireActivity(), cardId)
    }

    private fun jumpCreateCard() {
        // Creating a card is gated by the real-name auth check. The chooser dialog appears only if
        // the check lets the action through.
        getAuthData {
            showMineChatDialog()
        }
    }

    private fun jumpHouse() {
        val intent = Intent(context, LovelyHouseUI::class.java)
        startActivity(intent)
    }

    private fun jumpMeetTa() {
        val intent = Intent(context, MeetTaUI::class.java)
        startActivity(intent)
    }

    /**
     * Decides whether onAuthPassed runs now or whether HomeAuthDialog is shown first.
     */
    private fun getAuthData(onAuthPassed: () -> Unit) {
        scopeNetLife {
            val _url = "/api/user/getRealAuthStatus"
            val data = Get<UserAuthInfoBean>(_url).await()
            val isRealAuth = data.is_real_auth == true
            val authData = data.card
            val jumpType = authData.auth
            // An auth value of 1 passes straight through, whatever is_real_auth says.
            if (jumpType == 1) {
                onAuthPassed()
                return@scopeNetLife
            }
            // The gate applies only when the user is not real-auth and the auth value is 2. Every
            // other combination reaches onAuthPassed at the end.
            if (!isRealAuth && jumpType == 2) {
                // The skip timestamp is stored per user id. A missing id gives a key with an empty
                // suffix.
                val skipKey = "mine_auth_skip_time_${MMKV.defaultMMKV().decodeString("user_id").orEmpty()}"
                // MMKV returns 0 for a key that was never written, which the lastSkipTime > 0L
                // test treats as "never skipped".
                val lastSkipTime = MMKV.defaultMMKV().decodeLong(skipKey)
                // skip_duration is read as hours. For example, 24 becomes 24 × 3,600,000 =
                // 86,400,000 ms, and a negative value clamps to 0 so canSkip can never hold.
                val skipDurationMillis = authData.skip_duration.toLong().coerceAtLeast(0L) * 60 * 60 * 1000
                // Skipping needs skip == 2, a stored earlier skip, and fewer elapsed milliseconds
                // than the window; for example, skipped 10 hours ago with a 24-hour window lets
                // the action through.
                val canSkip =
                    authData.skip == 2 && lastSkipTime > 0L && System.currentTimeMillis() - lastSkipTime < skipDurationMillis
                if (canSkip) {
                    onAuthPassed()
                    return@scopeNetLife
                }
                // The tag lookup stops a second tap from stacking another dialog. showNow commits
                // at once, so the tag is visible to the very next call.
                if (childFragmentManager.findFragmentByTag("home_auth_dialog") == null) {
                    HomeAuthDialog.newInstance(
                        { onAuthPassed() },
                        {
                            // The second callback records the skip time only when skipping is
                            // allowed and the window is positive, which is what later enables
                            // canSkip.
                            if (authData.skip == 2 && authData.skip_duration > 0) {
                                MMKV.defaultMMKV().encode(skipKey, System.currentTimeMillis())
                            }
                        },
                        authData.skip,
                        true
                    ).showNow(childFragmentManager, "home_auth_dialog")
                }
                return@scopeNetLife
            }
            onAuthPassed()
        }.catch {
            onAuthPassed()
        }
    }

    /**
     * 设置头部交友区视图
     */
    private fun setBannerView(list: ArrayList<FindActivityBean>) {
        // The banner's lifecycle observer lets it follow this fragment's lifecycle. Pages advance
        // automatically every 5000 ms.
        binding.banner.setIntercept(false)
            .addBannerLifecycleObserver(this)
            .setAdapter(HomeBannerAdapter(list))
            .setBannerGalleryEffect(12, 12, 8, 0.86f)
            .isAutoLoop(true)
            .setLoopTime(5000)
            //添加per 按钮点击事件
            .setOnBannerListener { data, position ->
                val url = list[position].h5_url
                // Fields are read from the list passed to this method, indexed by the clicked
                // position; the listener's data argument is not used.
                val type = list[position].type
                val activityId = list[position].activity_id
                // An "h5" entry opens the page only when its URL is non-empty. Types not matched
                // below are ignored.
                if (type == "h5" && url.isNotEmpty()) {
                    // 要跳转的网页路径
                    GoodWebViewActivity.start(url, requireActivity())
                } else if (type == "accompany") {
                    jumpAccompany()
                } else if (type == "meet") {
                    jumpMeetTa()
                } else if (type == "house") {
                    jumpHouse()
                } else if (type == "card") {
                    jumpCreateCard()
                } else if (type == "discover") {
                    val intent = Intent(requireActivity(), SectionsListActivity::class.java)
                    // For "discover" the activity id is sent under the "itemId" extra; for
                    // "card_detail" it is used as the card id.
                    intent.putExtra("itemId", activityId)
                    startActivity(intent)
                } else if (type == "card_detail") {
                    jumpCardDetail(activityId)
                }
            }
            .addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int, positionOffset: Float, positionOffsetPixels: Int
                ) {}

                override fun onPageSelected(position: Int) {}

                override fun onPageScrollStateChanged(state: Int) {}
            })
            .start()

    }

    private fun setTabLabelData() {
        if (list.isEmpty()) return
        // Clearing first keeps fragments in step with list when this runs again after
        // onViewCreated.
        fragments.clear()
        // Position 0 always shows the recommend page with the fixed id "3", whatever list[0].id
        // holds. Positions from 1 use their own list entry's id.
        val fragment0 = HomeRecommendFragment()
        val bundle0 = Bundle()
        bundle0.putString("id", "3")
        bundle0.putInt("position", 0)
        fragment0.arguments = bundle0
        fragments.add(fragment0)
        for (i in 1 until list.size) {
            val fragment = HomeTabFragment()
            val bundle = Bundle()
            bundle.putString("id", list[i].id.toString())
            bundle.putInt("position", i)
            fragment.arguments = bundle
            fragments.add(fragment)

        }
        val adapter = TabLayoutAdapter(childFragmentManager, lifecycle, fragments)
        binding.viewPager2.adapter = adapter
        // The limit equals the page count, so every tab page stays alive instead of being
        // recreated on swipe.
        binding.viewPager2.offscreenPageLimit = list.size
        binding.viewPager2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // This index is kept so the refresh handler can tell the pages which one is on
                // screen.
                selectPosition = position
            }
        })
        // The mediator creates one tab per adapter page and labels it from list[position], so
        // fragments and list must have the same length.
        TabLayoutMediator(binding.tabLayout, binding.viewPager2) { tab, position ->
            configureTabLabel(tab, position)
        }.attach()

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                (tab.customView as? TextView)?.let { applySelectedTabGradient(it) }
            }

            // The gradient is removed and the plain grey restored, matching the style
            // configureTabLabel gives to new tabs.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                (tab.customView as? TextView)?.let { tv ->
                    tv.paint.shader = null
                    tv.setTextColor(Color.parseColor("#7B7B7B"))
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })

        // Tab 0 starts selected without firing onTabSelected, so its gradient is applied by hand.
        // post waits until the label has been laid out and has a width.
        binding.tabLayout.getTabAt(0)?.customView?.let { view ->
            (view as? TextView)?.let { textView ->
                textView.post { applySelectedTabGradient(textView) }
            }
        }
    }

    private fun configureTabLabel(tab: TabLayout.Tab, position: Int) {
        val textView = TextView(requireContext()).apply {
            // The label text comes from list[position].name, so the position must lie inside list.
            text = list[position].name      // 文字
            gravity = Gravity.CENTER  // 居中
            setTextColor(Color.parseColor("#7B7B7B"))
        }

        tab.customView = textView

        // Returning true consumes any long press on the tab, so it is not handled elsewhere.
        tab.view.setOnLongClickListener { consumeLongClick(it) }
        tab.view.setLongClickable(false)

    }

    private fun consumeLongClick(view: View): Boolean {
        return true // 消费长按事件
    }

    private fun setView() {
        // The banner height is set to 9/20 of the screen width, so 1080 px wide gives 486 px. An
        // unavailable context gives 0.
        val width = context?.resources?.displayMetrics?.widthPixels ?: 0
        val params = binding.banner.layoutParams
        params.height = width * 9 / 20

        binding.banner.layoutParams = params

        binding.tvSearch.setOnClickListener(this)
        binding.ivSign.setOnClickListener(this)

        binding.smartRefresh.setEnableLoadMore(false)
        binding.smartRefresh.setOnRefreshListener {
            // Tab pages receive the selected index through EventBus so they can reload themselves.
            // This fragment only refetches its own data.
            EventBus.getDefault().post(HomeTabLayoutItemEvent(selectPosition))
            getHomeTabLabelData()
            getBannerData()

            // The refresh indicator closes at once instead of waiting for the requests started
            // above.
            it.finishRefresh()
        }

        // The classify icons are laid out four per row.
        binding.recyclerViewClassify.layoutManager = GridLayoutManager(requireActivity(), 4)
        binding.recyclerViewClassify.adapter = adapterClassify

        adapterClassify.setOnItemClickListener { _, _, position -> onClassifyItemClick(position) }

    }

    private fun onClassifyItemClick(position: Int) {
        val item = adapterClassify.getItem(position)
        if (item != null) {
            // Only four types are routed, and any other type or a missing item does nothing;
            // "card" still passes through the auth check.
            when (item.type) {
                "accompany" -> {
                    jumpAccompany()
                }

                "meet" -> {
                    jumpMeetTa()
                }

                "house" -> {
                    jumpHouse()
                }

                "card" -> {
                    jumpCreateCard()
                }
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvSearch -> {
                startActivity(Intent(requireActivity(), NewSearchEntryUI::class.java))
            }

            R.id.ivSign -> {

                // The task screen opens only for a logged-in user; otherwise the one-key login
                // flow starts.
                if (LoginManage.loginStatus()) {
                    val intent = Intent(context, TaskCentryActivity::class.java)
                    startActivity(intent)
                } else {
                    OneKeyLoginManager.manage(requireContext(), requireActivity())
                }
            }
        }
    }
}
