/*
 * Shows a story's detail page: a header with cover, title, creator and collect state; a tab pager
 * built from a StoryDetailBean; and a bottom bar with chat and "say" buttons that opens a
 * keyboard-following input panel. initData reads story_id and the start tab from the intent and
 * hands the activity to loadTabDetail, while getData reloads the header from /api/story/detail on
 * every onResume, after a pull-to-refresh and after an uncollect. initTabAndViewPager tears down
 * and rebuilds the pager, and its page callback decides whether the bottom bar and "say" button
 * show. The internal fields are the shared state next to the helper calls that receive this
 * activity.
 */
package com.renratia.app.home.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.transition.ChangeBounds
import android.transition.Fade
import android.transition.TransitionManager
import android.transition.TransitionSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager

import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.tabs.TabLayoutMediator
import com.renratia.app.CommonUtils
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseViewBindingActivity
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.TabLayoutAdapter
import com.renratia.qdzbwhwlkjyxgs.databinding.ActivityCharacterDetailBinding
import com.renratia.qdzbwhwlkjyxgs.home.bean.StoryDetailBean
import com.renratia.app.home.dialog.ReportDialog
import com.renratia.qdzbwhwlkjyxgs.home.fragment.DetailDiscussFragment
import com.renratia.qdzbwhwlkjyxgs.home.fragment.DetailFragment
import com.renratia.app.plot.ui.PlotListFragment
import com.renratia.qdzbwhwlkjyxgs.register_login.OneKeyLoginManager
import com.renratia.qdzbwhwlkjyxgs.util.GradientBackgroundUtil
import com.renratia.qdzbwhwlkjyxgs.util.LoginManage
import com.renratia.qdzbwhwlkjyxgs.util.NavigationBarUtil
import com.renratia.qdzbwhwlkjyxgs.util.getDp
import com.tencent.mmkv.MMKV
import app.helpers.getTrimmedText
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.renratia.qdzbwhwlkjyxgs.home.ui.collectData
import com.renratia.qdzbwhwlkjyxgs.home.ui.conversationData
import com.renratia.qdzbwhwlkjyxgs.home.ui.groupConfigData
import com.renratia.qdzbwhwlkjyxgs.home.ui.loadTabDetail
import com.renratia.qdzbwhwlkjyxgs.home.ui.reportStory
import com.renratia.qdzbwhwlkjyxgs.home.ui.sendContent
import com.renratia.qdzbwhwlkjyxgs.net_manage.SerializationConverter
import org.greenrobot.eventbus.EventBus
import app.oaid.ToastUtil
import kotlin.math.abs

class CharacterDetailActivity : BaseViewBindingActivity<ActivityCharacterDetailBinding>(),
    View.OnClickListener {
    /**
     * Filled from the first entry of characters in initTabAndViewPager and passed to the plot
     * fragment; it stays null, or keeps its earlier value, when that list is empty.
     */
    private var characterId: String? = null
    private var characterAvatar: String? = null
    /**
     * Mirrors is_collect == 1 from the last getData, and collectHanding uses it to choose between
     * removing and adding the collect.
     */
    private var isCollect = false
    private var TAG = "CharacterDetailActivity"
    private val fragments = arrayListOf<Fragment>()
    private var titles = arrayListOf<String>()
    private var tabLayoutMediator: TabLayoutMediator? = null
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    internal var title: String? = null
    /**
     * The start page index from the intent. Nothing here updates it, so every rebuild of the pager
     * selects this tab again rather than the page last viewed.
     */
    private var currentTab = 0
    internal var story_id: String? = null
    /**
     * Built as "character_" plus characterId whenever the bean has at least one character.
     */
    internal var im_conversation_id: String? = null
    /**
     * Story type from the bean: 1 leads to conversationData, 2 to groupConfigData and the
     * group-chat tab layout, and any other value makes the chat button do nothing.
     */
    private var type = 0
    internal var cover: String? = null
    internal var chatAvatar: String? = null
    private var userId: String? = null
    /**
     * Blocks repeat reports in reportStoryData; it is set from is_report by getData and set to
     * true after a report call returns.
     */
    private var isReport = false
    /**
     * When non-null, the publish button passes the trimmed text here instead of posting a new
     * discussion (reply mode). It is reset to null by hideDiscussInputPanel and
     * showDiscussPublishInputPanel.
     */
    private var discussInputSubmitAction: ((String) -> Unit)? = null
    /**
     * Records whether the keyboard was up at the last insets pass, so the panel closes only on a
     * change from shown to hidden and not on a pass that comes before the keyboard first appears.
     */
    private var wasDiscussKeyboardVisible = false
    override val enableBottomNavigationInset: Boolean = false


    companion object {
        /**
         * Milliseconds for the bounds-and-fade transition run when the "say" button appears or
         * disappears.
         */
        private const val SAY_VISIBILITY_ANIM_DURATION = 220L

        /**
         * A null context means no activity is started, and currentTab selects the first page shown
         * after the tabs are built.
         */
        fun start(context: Context?, storyId: String?, currentTab: Int = 0) {
            val intent = Intent(context, CharacterDetailActivity::class.java)
                .putExtra("story_id", storyId)
                .putExtra("currentTab", currentTab)
            context?.startActivity(intent)
        }
    }

    override fun onResume() {
        // Reloads the header every time the page returns to the foreground, so collect and report
        // state track changes made elsewhere.
        super.onResume()
        getData()
    }

    override fun getViewBinding(inflater: LayoutInflater): ActivityCharacterDetailBinding =
        ActivityCharacterDetailBinding.inflate(inflater)

    override fun initData() {
        story_id = intent.getStringExtra("story_id")
        currentTab = intent.getIntExtra("currentTab", 0)
        getTabDetailData()
    }

    override fun initEvent() {
        binding.llChat.setOnClickListener(this)
        binding.llSay.setOnClickListener(this)
        binding.ivLikeButton.setOnClickListener(this)
        binding.ivMoreIcon.setOnClickListener(this)
        binding.llHead.setOnClickListener(this)
        binding.tvDiscussPublish.setOnClickListener(this)
        binding.ivBack.setOnClickListener(this)
        binding.viewDiscussMask.setOnClickListener(this)
        binding.tvDiscussCancel.setOnClickListener(this)
        // While the input panel is open, back only closes it. Otherwise the callback disables
        // itself before dispatching again, so the default back handling runs instead of this
        // callback being called in a loop.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.clDiscussInput.isVisible) {
                    hideDiscussInputPanel()
                    return
                }
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
            }
        })
        binding.smartRefresh.setEnableLoadMore(false)
        // Pull-to-refresh posts the "discuss_second_refresh" event for EventBus subscribers. It
        // ends the refresh indicator at once without waiting for the network, then reloads the
        // header.
        binding.smartRefresh.setOnRefreshListener {
            //刷新
            EventBus.getDefault().post("discuss_second_refresh")
            it.finishRefresh()
            getData()
        }

        /**
         * 滚动事件
         */
        binding.appBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (abs(verticalOffset) > 100) {
                binding.llTa.setBackgroundResource(R.drawable.black_24_shape_zero)
            } else {
                binding.llTa.setBackgroundResource(R.drawable.black_24_shape)
            }
            val totalScroll = appBarLayout.totalScrollRange
            if (totalScroll == 0) return@addOnOffsetChangedListener
            val alpha = (abs(verticalOffset).toFloat() / totalScroll * 255).toInt()
            binding.llParent.setBackgroundColor(Color.argb(alpha, 18, 18, 20))
            binding.tvTitleMiddle.setTextColor(Color.argb(alpha, 255, 255, 255))
        }
    }

    override fun initView() {
        GradientBackgroundUtil.apply(binding.llChat)
        var mStatusHeight = NavigationBarUtil.getStatusBarHeight(this)
        // The toolbar height is 40dp plus the status bar height, so its content sits below the
        // status bar.
        binding.toolBarOne.updateLayoutParams {
            (40.getDp() + mStatusHeight).let {
                height = it
            }
        }
        NavigationBarUtil.setViewStatusHeight(binding.viewOffsetHelper, this)
        binding.smartRefresh.setEnableLoadMore(false)
        // Starts fully transparent to match alpha 0 while the app bar is fully expanded.
        binding.llParent.setBackgroundColor(Color.argb(0, 18, 18, 20))
        binding.tvTitleMiddle.setTextColor(Color.argb(0, 255, 255, 255))
        setupDiscussInputPanel()
        // Teen mode hides the creator header and like button, and initTabAndViewPager also reduces
        // the tabs to one.
        if (MMKV.defaultMMKV().decodeBool("teen_mode_main")) {
            binding.llHead.visibility = View.GONE
            binding.ivLikeButton.visibility = View.GONE
        }
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    fun initTabAndViewPager(storyDetailBeanLocal: StoryDetailBean, totalCount: Int) {
        if (storyDetailBeanLocal.characters.size > 0) {
            this.characterId = storyDetailBeanLocal.characters[0].character_id
            this.characterAvatar = storyDetailBeanLocal.characters[0].avatar
            this.im_conversation_id = "character_" + this.characterId
        }
        this.title = storyDetailBeanLocal.title
        type = storyDetailBeanLocal.type
        // Detaching the mediator, unregistering the old callback and clearing the adapter first
        // lets this run more than once without duplicate callbacks or a mediator bound to stale
        // pages.
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        pageChangeCallback?.let { binding.viewPager2.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = null
        binding.viewPager2.adapter = null
        val discussShow = storyDetailBeanLocal.is_discussion_show
        val isPrivate = storyDetailBeanLocal.is_private
        titles.clear()
        fragments.clear()


        // Tab sets: teen mode gets only the detail page; type 2 gets group chat; other types get
        // detail plus plot. The discussion tab is added only when is_private == 2 and
        // is_discussion_show is true. Example: type 1, is_private 2, discussion shown, totalCount
        // 5 gives "关于Ta", "剧情(5)", "讨论".
        if (MMKV.defaultMMKV().decodeBool("teen_mode_main")) {
            titles.add("关于Ta")
            fragments.add(createDetailFragment(storyDetailBeanLocal))
        } else if (storyDetailBeanLocal.type == 2) {
            titles.add("群聊")
            fragments.add(createDetailFragment(storyDetailBeanLocal))
            if (isPrivate == 2) {
                if (discussShow) {
                    titles.add("讨论")
                    fragments.add(createDiscussFragment())
                }
            }
        } else {
            titles.add("关于Ta")
            titles.add("剧情($totalCount)")
            fragments.add(createDetailFragment(storyDetailBeanLocal))
            fragments.add(createPlotFragment())
            if (isPrivate == 2) {
                if (discussShow) {
                    titles.add("讨论")
                    fragments.add(createDiscussFragment())
                }
            }
        }


        // toList hands the adapter its own copy, so a later clear of fragments does not change the
        // list the adapter holds.
        val adapter = TabLayoutAdapter(supportFragmentManager, lifecycle, fragments.toList())
        binding.viewPager2.adapter = adapter
        // A limit equal to the page count keeps every tab's fragment alive; with three tabs the
        // limit is 3.
        binding.viewPager2.offscreenPageLimit = titles.size
        binding.viewPager2.currentItem = currentTab
        tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager2) { tab, position ->
            tab.text = titles[position]
        }.also { it.attach() }
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            // The plot page hides the whole bottom bar. Every other page shows it and then sets
            // whether "say" is visible.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                val selectedFragment = fragments.getOrNull(position)
                if (selectedFragment is PlotListFragment) {
                    binding.llCommit.isVisible = false
                } else {
                    binding.llCommit.isVisible = true
                    updateSayVisibilityForPage(position)
                }
            }
        }
        binding.viewPager2.registerOnPageChangeCallback(pageChangeCallback!!)
    }

    /**
     * The "say" button is visible only on the discussion page, and the chat button then gets a
     * 14dp left margin; other pages use margin 0. Calls that already match the target state return
     * early, so repeated calls from getData do not restart a transition.
     */
    private fun updateSayVisibilityForPage(position: Int, animate: Boolean = true) {
        val isDiscussPage = fragments.getOrNull(position) is DetailDiscussFragment
        val currentIsDiscussPage = binding.llSay.isVisible
        val targetMarginStart = if (isDiscussPage) {
            resources.getDimensionPixelSize(R.dimen._14dp)
        } else {
            0
        }

        val currentLayoutParams =
            binding.llChat.layoutParams as android.widget.LinearLayout.LayoutParams
        if (isDiscussPage == currentIsDiscussPage && currentLayoutParams.leftMargin == targetMarginStart) {
            return
        }

        // Any running property animation on llSay is cancelled so it cannot fight the layout
        // transition or the direct visibility change.
        binding.llSay.animate().cancel()
        if (animate) {
            val transition = TransitionSet().apply {
                ordering = TransitionSet.ORDERING_TOGETHER
                duration = SAY_VISIBILITY_ANIM_DURATION
                interpolator = DecelerateInterpolator()
                addTransition(ChangeBounds())
                addTransition(Fade())
            }
            // The delayed transition on llCommit animates the margin change and the "say" fade
            // together; with animate false both change at once.
            TransitionManager.beginDelayedTransition(binding.llCommit, transition)
        }
        binding.llChat.updateLayoutParams<android.widget.LinearLayout.LayoutParams> {
            leftMargin = targetMarginStart
        }
        binding.llSay.isVisible = isDiscussPage
    }

    private fun createDetailFragment(storyDetailBeanLocal: StoryDetailBean): DetailFragment {
        return DetailFragment().apply {
            arguments = Bundle().apply {
                // The whole bean goes to the detail page as a Serializable under "data".
                putSerializable("data", storyDetailBeanLocal)
            }
        }
    }

    private fun createPlotFragment(): PlotListFragment {
        return PlotListFragment().apply {
            arguments = Bundle().apply {
                putString("characterId", characterId)
                putString("characterAvatar", characterAvatar)
                putString("title", title)
            }
        }
    }

    private fun createDiscussFragment(): DetailDiscussFragment {
        return DetailDiscussFragment().apply {
            arguments = Bundle().apply {
                putString("story_id", story_id)
                putString("title", title)
            }
        }
    }

    override fun onDestroy() {
        // The page callback is unregistered and the mediator detached before the views go away.
        pageChangeCallback?.let { binding.viewPager2.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = null
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        super.onDestroy()
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ivBack -> {
                finish()
            }

            R.id.ivMoreIcon -> {
                if (!LoginManage.loginStatus()) {
                    // Without a login, the login flow starts and the action stops here.
                    OneKeyLoginManager.Companion.manage(applicationContext, this)
                    return
                }
                // The dialog receives the current report flag, and its callback runs
                // reportStoryData.
                ReportDialog.newInstance(isReport) {
                    reportStoryData()
                }.show(supportFragmentManager, "")
            }

            R.id.ivLikeButton -> {
                //收藏
                collectHanding()
            }

            R.id.llChat -> {
                if (!LoginManage.loginStatus()) {
                    OneKeyLoginManager.Companion.manage(applicationContext, this)
                    return
                }
                //聊天跳转
                createConversationData()
            }

            R.id.llSay -> {
                if (!LoginManage.loginStatus()) {
                    OneKeyLoginManager.Companion.manage(applicationContext, this)
                    return
                }
                showDiscussPublishInputPanel()
            }

            R.id.llHead -> {
                if (!LoginManage.loginStatus()) {
                    OneKeyLoginManager.Companion.manage(applicationContext, this)
                    return
                }
                // This one userId is refused with a toast instead of opening the profile page.
                if (userId == "458") {
                    ToastUtil.show("暂无权限")
                    return
                } else {
                    startActivity(
                        Intent(
                            this,
                            PersonalMainActivity::class.java
                        ).putExtra("userId", userId)
                    )
                }
            }

            R.id.tvDiscussPublish -> {
                // Empty trimmed text shows a toast worded for publish or reply mode. Otherwise the
                // text goes to the pending reply action if one is set, or is posted as a new
                // discussion.
                val content = binding.etDiscussContent.getTrimmedText()
                if (content.isNullOrEmpty()) {
                    ToastUtil.show(
                        if (discussInputSubmitAction == null) {
                            "请先输入发布内容"
                        } else {
                            "请先输入回复内容"
                        }
                    )
                    return
                }
                val action = discussInputSubmitAction
                if (action != null) {
                    action(content)
                } else {
                    sendContentData(content)
                }
            }

            R.id.viewDiscussMask, R.id.tvDiscussCancel -> {
                hideDiscussInputPanel()
            }
        }
    }

    private fun setupDiscussInputPanel() {
        // 输入面板跟随键盘抬起，键盘收起时关闭面板
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
            val isImeVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
            if (binding.clDiscussInput.isVisible && wasDiscussKeyboardVisible && !isImeVisible) {
                hideDiscussInputPanel()
                wasDiscussKeyboardVisible = false
                return@setOnApplyWindowInsetsListener insets
            }
            wasDiscussKeyboardVisible = isImeVisible
            val bottomInset = if (binding.clDiscussInput.isVisible) {
                if (isImeVisible) imeInsets.bottom else systemBarInsets.bottom
            } else {
                0
            }

            binding.clDiscussInput.updateLayoutParams<ConstraintLayout.LayoutParams> {
                this.bottomMargin = bottomInset
            }
            insets
        }
        binding.etDiscussContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val length = s?.length ?: 0
                // The counter shows the length against 300, and the publish text turns blue only
                // when something has been typed.
                CommonUtils.setLabelText(length, "/300", binding.tvDiscussCount)
                binding.tvDiscussPublish.setTextColor(
                    ContextCompat.getColor(
                        this@CharacterDetailActivity,
                        if (length > 0) R.color.link_blue else R.color.color_73
                    )
                )
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    private fun showDiscussPublishInputPanel() {
        // A null action puts the panel in new-discussion mode, which posts through
        // sendContentData.
        discussInputSubmitAction = null
        binding.tvDiscussTitle.text = "发布讨论"
        showDiscussInputPanel()
    }

    private fun showDiscussInputPanel() {
        binding.viewDiscussMask.isVisible = true
        binding.clDiscussInput.isVisible = true
        // Reset before requesting insets, so the pass this triggers, which arrives before the
        // keyboard shows, does not close the panel.
        wasDiscussKeyboardVisible = false
        ViewCompat.requestApplyInsets(binding.root)
        binding.etDiscussContent.requestFocus()
        // The keyboard is requested immediately and again 160 ms later in case the first request
        // does not show it. Each attempt does nothing if the panel was closed in between.
        showDiscussKeyboard(0L)
        showDiscussKeyboard(160L)
    }

    fun hideDiscussInputPanel() {
        // Reply-mode text is thrown away on close, while a new-discussion draft stays in the field
        // for the next time the panel opens.
        val needClearInput = discussInputSubmitAction != null
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.etDiscussContent.windowToken, 0)
        binding.etDiscussContent.clearFocus()
        binding.viewDiscussMask.isVisible = false
        binding.clDiscussInput.isVisible = false
        wasDiscussKeyboardVisible = false
        binding.clDiscussInput.updateLayoutParams<ConstraintLayout.LayoutParams> {
            bottomMargin = 0
        }
        if (needClearInput) {
            binding.etDiscussContent.text?.clear()
        }
        discussInputSubmitAction = null
    }

    /**
     * After a finished submit the text is cleared in both modes, since hideDiscussInputPanel
     * clears it only in reply mode.
     */
    fun completeDiscussInputSubmit() {
        hideDiscussInputPanel()
        binding.etDiscussContent.text?.clear()
    }

    /**
     * The request is posted on the edit text's queue, so it runs only after the given delay and
     * after earlier layout work.
     */
    private fun showDiscussKeyboard(delayMillis: Long) {
        binding.etDiscussContent.postDelayed({
            if (binding.clDiscussInput.isVisible) {
                binding.etDiscussContent.requestFocus()
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(binding.etDiscussContent, InputMethodManager.SHOW_IMPLICIT)
            }
        }, delayMillis)
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    fun getData() {
        // The request runs in a lifecycle-bound scope. A null result leaves cover and chatAvatar
        // unchanged, clears the titles, and turns the collect and report flags false.
        scopeNetLife {
            val data = Post<StoryDetailBean>("/api/story/detail") { json("id" to story_id) }.await()
            data?.let {
                cover = it.cover
                chatAvatar = it.avatar
            }
            userId = data?.user_id
            binding.tvTitleMiddle.text = data?.title
            binding.tvTitle.text = data?.title
            // A missing avatar is passed as an empty URL, so the icon keeps its current image and
            // height.
            getImageSizeAndRatio(data?.avatar ?: "")
            binding.tvNick.text = "创作者 | ${data?.name}"
            binding.ivLikeButton.setImageResource(if (data?.is_collect == 1) R.mipmap.ic_collect else R.mipmap.ic_no_collect)
            isCollect = data?.is_collect == 1
            isReport = data?.is_report == true
            // Re-syncs the "say" button for the current page without animation, since header
            // reloads can happen at any time.
            updateSayVisibilityForPage(binding.viewPager2.currentItem, animate = false)
        }
    }


    /**
     * Loads the bitmap and sets ivIcon's height so the image keeps its aspect ratio at the view's
     * current width. Example: a 1000x500 bitmap gives a ratio of 2.0, and a 360 px wide view gets
     * a height of 180.
     */
    fun getImageSizeAndRatio(imageUrl: String) {
        val target: CustomTarget<Bitmap> = object : CustomTarget<Bitmap>() {
            override fun onLoadCleared(placeholder: Drawable?) {
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
            }

            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                val width = resource.width
                val height = resource.height
                val imageRatio = width.toFloat() / height
                val canvasView = binding.ivIcon
                val canvasWidth = canvasView.width
                val canvasHeight = (canvasWidth.toFloat() / imageRatio).toInt()
                val layoutParams = canvasView.layoutParams
                layoutParams.height = canvasHeight
                canvasView.layoutParams = layoutParams
                canvasView.setImageBitmap(resource)
            }
        }

        Glide.with(this)
            .asBitmap()
            .load(imageUrl)
            .into(target)
    }

    private fun createConversationData() {
        // Type 1 opens a conversation and type 2 loads the group config, each behind a loading
        // dialog. Other types do nothing.
        if (type == 1) {
            scopeDialog { conversationData(this@CharacterDetailActivity) }
        } else if (type == 2) {
            scopeDialog { groupConfigData(this@CharacterDetailActivity) }
        }
    }

    private fun sendContentData(contentNew: String) {
        // The success toast shows only after sendContent returns without throwing.
        scopeDialog {
            sendContent(this@CharacterDetailActivity, contentNew)
            ToastUtil.show("评论发表成功")
        }
    }

    private fun reportStoryData() {
        // Once reported, further reports are skipped. The flag is set only after reportStory
        // returns, so a failed call leaves it false.
        if (isReport == true) {
            return
        }
        scopeNetLife {
            reportStory(this@CharacterDetailActivity)
            isReport = true
        }
    }

    private fun getTabDetailData() {
        scopeNetLife { loadTabDetail(this@CharacterDetailActivity) }
    }

    private fun deleteCollectData() {
        scopeNetLife {
            // The plain string reply goes through SerializationConverter. getData then reloads the
            // header, which refreshes the icon and isCollect.
            Post<String>("/api/collect/delete") {
                json("story_id" to story_id)
                converter = SerializationConverter()
            }.await()
            getData()
        }
    }

    private fun collectData() {
        // The call with the activity argument resolves to the imported collectData helper, not to
        // this parameterless member.
        scopeNetLife { collectData(this@CharacterDetailActivity) }
    }

    private fun collectHanding() {
        // Collecting needs a login. The last known collect state then chooses between removing and
        // adding.
        if (!LoginManage.loginStatus()) {
            OneKeyLoginManager.Companion.manage(applicationContext, this)
            return
        }
        if (isCollect == true) {
            deleteCollectData()
        } else {
            collectData()
        }
    }
}
