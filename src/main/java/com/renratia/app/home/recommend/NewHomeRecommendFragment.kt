/*
 * Shows a vertically paged feed of recommendation cards, one full page per snap, with
 * pull-to-refresh, load-more, an input bar that floats above the keyboard, and per-card click
 * actions. getData loads the page given by pageNum, which the trailing load listener increments
 * and triggerRefresh resets to 1. syncOpeningPage finds the snapped card and passes it to
 * pageAdapter.setActivePage. It runs on resume, when scrolling stops, on layout changes and after
 * each load, and pause and view destruction clear the active page. EventBus comment-count events
 * patch the snapped card, and IME insets drive updateKeyboardLayout.
 */
package com.renratia.app.home.recommend

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseBindingFragment
import com.renratia.qdzbwhwlkjyxgs.databinding.FragmentHomeRecommendBinding
import com.renratia.qdzbwhwlkjyxgs.home.bean.ItemHomeRecommend
import com.renratia.qdzbwhwlkjyxgs.home.bean.RefreshNewCommendCountBean
import com.renratia.app.home.dialog.DialogRecommendDiscuss
import com.renratia.app.home.dialog.NewRecommendJianjieDialog
import com.renratia.app.home.ui.CharacterDetailActivity
import com.renratia.app.home.ui.NewSearchEntryUI
import com.renratia.app.home.ui.PersonalMainActivity
import com.renratia.app.mine.ui.vip.OpenVIPUI
import com.renratia.app.mine.ui.vip.VIPCentryUI
import com.renratia.qdzbwhwlkjyxgs.recyclerview_item_decoration.SelectLabelsItemDecoration
import com.renratia.qdzbwhwlkjyxgs.util.getDp
import com.renratia.qdzbwhwlkjyxgs.util.NavigationBarUtil
import com.chad.library.adapter4.BaseQuickAdapter.OnItemChildClickListener
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlinx.coroutines.launch
import com.drake.net.utils.scopeNetLife
import com.renratia.qdzbwhwlkjyxgs.home.recommend.collectData
import com.renratia.qdzbwhwlkjyxgs.home.recommend.deleteCollectData
import com.renratia.qdzbwhwlkjyxgs.home.recommend.getChatData
import com.renratia.qdzbwhwlkjyxgs.home.recommend.loadRecommendPage
import com.renratia.qdzbwhwlkjyxgs.home.recommend.loadUserVisit
import com.renratia.qdzbwhwlkjyxgs.home.recommend.openGroupChat

class NewHomeRecommendFragment : BaseBindingFragment<FragmentHomeRecommendBinding>() {

    private val TAG = "NewHomeRecommendFragment"
    /**
     * Built in onViewCreated; it is lateinit, so any use before then throws.
     */
    internal lateinit var helper: QuickAdapterHelper
    /**
     * A 1-based page index: the trailing load listener increments it and triggerRefresh resets it
     * to 1. getData reads it after the request returns to decide whether to run the refresh-only
     * steps.
     */
    internal var pageNum = 1
    /**
     * Decides which screen the left icon opens and which icon getUserPicStatus shows.
     */
    internal var isVipMember = false
    /**
     * The shown dialog instances are kept so isDialogShowing can refuse to open a second copy.
     */
    private var dialog: NewRecommendJianjieDialog? = null
    private var dialogDiscuss: DialogRecommendDiscuss? = null
    /**
     * Makes each fling settle on a single card and also locates the current card through
     * findSnapView.
     */
    private val pagerSnapHelper = PagerSnapHelper()
    /**
     * Created once per fragment instance, so it outlives view recreation; onDestroyView detaches
     * it from the old RecyclerView.
     */
    internal val pageAdapter = HomeRecommendPageAdapter()
    /**
     * The last position handed to setActivePage; reset to NO_POSITION on refresh and before the
     * post-load sync.
     */
    private var currentVisiblePosition = RecyclerView.NO_POSITION
    /**
     * Tags looked up by isDialogShowing through childFragmentManager.
     */
    private val dialogTag = "jianjieTag"
    private val tagDiscuss = "tagDiscuss"

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentHomeRecommendBinding = FragmentHomeRecommendBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered for the fragment's lifetime, not the view's; the matching unregister is in
        // onDestroy.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        // Runs before super so the binding is still in use while the view exists. The
        // fragment-scoped adapter and snap helper drop every listener and reference to this view.
        pageAdapter.setActivePage(RecyclerView.NO_POSITION)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, null)
        binding.root.setOnTouchListener(null)
        binding.recyclerView.setOnTouchListener(null)
        binding.swipeRefresh.setOnRefreshListener(null)
        binding.swipeRefresh.setOnChildScrollUpCallback(null)
        pagerSnapHelper.attachToRecyclerView(null)
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshUserInfoEvent(event: Any) {
        if (event is RefreshNewCommendCountBean) {
            val count = event.count
            val position = getCurrentVisibleItemPosition()
            val item = pageAdapter.getItem(position)
            if (item != null) {
                item.comment_count = count
            }
            pageAdapter.notifyItemChanged(position, HomeRecommendPageAdapter.COMMENT_COUNT_STATUS)
        }
    }

    override fun onPause() {
        // No card stays active while paused; syncOpeningPage also refuses to run until the
        // fragment is resumed again.
        pageAdapter.setActivePage(RecyclerView.NO_POSITION)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Posted so the sync runs after the current layout pass, once isResumed is true and a snap
        // view can be found.
        binding.recyclerView.post {
            syncOpeningPage()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        NavigationBarUtil.setViewStatusHeight(binding.viewHeight, requireContext())
        setupInputBlur()
        setupKeyboardInput()
        setupTouchToHideKeyboard()

        // Loading is always allowed and a failed load has no retry action. Reaching the end bumps
        // pageNum, for example from 1 to 2, and getData then fetches that page.
        val loadMoreListener = object : com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter.OnTrailingListener {
            override fun isAllowLoading(): Boolean = true

            override fun onFailRetry() = Unit

            override fun onLoad() {
                pageNum++
                getData()
            }
        }

        // The RecyclerView gets helper.adapter, with the load-state footer after pageAdapter's
        // items. Card positions therefore equal pageAdapter indexes.
        helper = QuickAdapterHelper.Builder(pageAdapter).setTrailingLoadStateAdapter(
            loadMoreListener
        ).build()

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            addItemDecoration(SelectLabelsItemDecoration())
            adapter = helper.adapter
            setHasFixedSize(true)
            // With no item animator, payload rebinds and page changes apply without change
            // animations.
            itemAnimator = null
            overScrollMode = View.OVER_SCROLL_NEVER
        }
        // Attached after the layout manager and adapter are set, so snapping works from the first
        // layout.
        pagerSnapHelper.attachToRecyclerView(binding.recyclerView)
        // syncOpeningPage returns early unless the list is idle. During a drag or fling the
        // onScrolled calls do nothing, and the idle-state call settles the active card.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // 滚动停稳后同步当前页
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    syncOpeningPage()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (dy != 0) {
                    syncOpeningPage()
                }
            }
        })
        // 列表布局变化时同步当前页
        binding.recyclerView.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            syncOpeningPage()
        }

        binding.swipeRefresh.apply {
            isEnabled = true
            // Pull-to-refresh starts only when the list cannot scroll further up, that is, on the
            // first card.
            setOnChildScrollUpCallback { _, _ -> binding.recyclerView.canScrollVertically(-1) }
            setOnRefreshListener { triggerRefresh() }
        }

        binding.ivLeft.setOnClickListener {
            // Members open the VIP center; everyone else opens the open-VIP screen with arguments
            // 0 and "open".
            if (isVipMember) {
                startActivity(Intent(requireActivity(), VIPCentryUI::class.java))
            } else {
                OpenVIPUI.actionStart(requireActivity(), 0, "open")
            }
        }
        binding.ivRight.setOnClickListener {
            startActivity(Intent(requireActivity(), NewSearchEntryUI::class.java))
        }
        binding.ivTopic.setOnClickListener {
            // The topic icon and the keyboard send action both use jumpChatUI.
            jumpChatUI()
        }

        // First load with pageNum 1, so getData also runs the refresh-only steps.
        getData()
        setListViewClick()
        setEditTextView()

        binding.etContent.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                val content = binding.etContent.text.toString().trim()
                if (content.isEmpty()) {
                    return@setOnEditorActionListener true
                }
                jumpChatUI()
                true
            } else {
                false
            }
        }
    }

    private fun getData() {
        scopeNetLife {
            // loadRecommendPage replaces the list for pageNum 1 (a first load or refresh) and
            // appends any other page.
            val total = loadRecommendPage(this).total
            // Only a first load or refresh stops the spinner and refreshes the left icon via
            // getUserPicStatus.
            if (pageNum == 1) {
                binding.swipeRefresh.isRefreshing = false
                // Runs before the total check below; its request answers later and wins.
                getUserPicStatus()
            }
            // A total of 0 shows the create icon; any other total shows the center icon.
            if (total.toInt() == 0) {
                binding.ivLeft.setImageResource(R.mipmap.new_recommend_create)
            } else {
                binding.ivLeft.setImageResource(R.mipmap.new_recommend_center)
            }
            // Posted so the snapped card is looked up after the new items are laid out; the reset
            // makes the sync start fresh.
            binding.recyclerView.post {
                currentVisiblePosition = RecyclerView.NO_POSITION
                syncOpeningPage()
            }
        }.finally {
            // finally also runs when the request fails or is cancelled, so the refresh spinner
            // never stays on for page 1.
            if (pageNum == 1) {
                binding.swipeRefresh.isRefreshing = false
            }
        }
    }

    fun triggerRefresh() {
        // Public entry point. It needs an attached fragment with a live view because it touches
        // binding and viewLifecycleOwner.
        if (!isAdded || view == null) {
            return
        }
        binding.swipeRefresh.isRefreshing = true
        viewLifecycleOwner.lifecycleScope.launch {
            // State is reset before getData so its pageNum == 1 branches run. For example, after
            // loading page 3 a refresh replaces the list with page 1.
            pageNum = 1
            currentVisiblePosition = RecyclerView.NO_POSITION
            pageAdapter.setActivePage(RecyclerView.NO_POSITION)
            hideContentKeyboard()
            getData()
        }
    }

    private fun collectData(storyId: String, position: Int) {
        // Passes the row position along with the story id.
        scopeNetLife { collectData(this, position, storyId) }
    }

    private fun deleteCollectData(storyId: String, position: Int) {
        scopeNetLife { deleteCollectData(this, position, storyId) }
    }

    private fun getChatData(value: ItemHomeRecommend, content: String) {
        scopeNetLife { getChatData(this, value, content) }
    }

    private fun setEditTextView() {
        // Only afterTextChanged acts. Empty text shows the topic icon, and any text, even spaces,
        // shows the send icon.
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s.toString().length == 0) {
                    binding.ivTopic.setImageResource(R.mipmap.new_recommend_topic)
                } else {
                    binding.ivTopic.setImageResource(R.mipmap.tj_discuss_send_icon)
                }
            }
        })
    }

    private fun jumpChatUI() {
        // Targets the snapped card. Type 1 opens a single chat and type 2 a group chat; other
        // types do nothing. With no snapped card nothing happens and the text stays.
        val content = binding.etContent.text.toString()
        val item = pageAdapter.getItem(getCurrentVisibleItemPosition())
        if (item != null) {
            val type = item.type
            if (content.length > 0) {
                // The field is cleared before the type check, so typed text is dropped even for
                // types other than 1 and 2.
                binding.etContent.setText("")
                if (type == 1) {
                    getChatData(item, content)
                } else if (type == 2) {
                    getGroupData(item, content)
                }
            } else {
                if (type == 1) {
                    // An empty field sends the literal marker "contentInspiration" instead of user
                    // text.
                    getChatData(item, "contentInspiration")
                } else if (type == 2) {
                    getGroupData(item, "contentInspiration")
                }
            }
        }
    }

    private fun setListViewClick() {
        pageAdapter.apply {
            // The like button toggles on is_liked: a liked card is removed from the collection and
            // any other card is added.
            addOnItemChildClickListener(R.id.llLike, object : OnItemChildClickListener<ItemHomeRecommend> {
                override fun onItemClick(
                    adapter: BaseQuickAdapter<ItemHomeRecommend, *>,
                    view: View,
                    position: Int
                ) {
                    val item = pageAdapter.getItem(position) ?: return
                    if (item.is_liked) {
                        deleteCollectData(item.story_id, position)
                    } else {
                        collectData(item.story_id, position)
                    }
                }

            })
            addOnItemChildClickListener(R.id.llDiscussContent, object : OnItemChildClickListener<ItemHomeRecommend> {
                override fun onItemClick(
                    adapter: BaseQuickAdapter<ItemHomeRecommend, *>,
                    view: View,
                    position: Int
                ) {
                    val item = pageAdapter.getItem(position)
                    if (item != null) {
                        val storyId = item.story_id
                        // The keyboard is hidden before the guard, so a tap hides it even when the
                        // dialog is already open.
                        hideContentKeyboard()
                        if (isDialogShowing(dialogDiscuss, tagDiscuss)) return
                        dialogDiscuss = DialogRecommendDiscuss.newInstance(storyId)
                        dialogDiscuss?.show(childFragmentManager, "")
                    }
                }

            })

            addOnItemChildClickListener(R.id.clJianjie, object : OnItemChildClickListener<ItemHomeRecommend> {
                override fun onItemClick(
                    adapter: BaseQuickAdapter<ItemHomeRecommend, *>,
                    view: View,
                    position: Int
                ) {
                    val item = pageAdapter.getItem(position)
                    if (item != null) {
                        val description = item.description
                        val characters = item.characters
                        val type = item.type
                        if (isDialogShowing(dialog, dialogTag)) return
                        // The intro dialog receives the card's type, description and characters.
                        dialog = NewRecommendJianjieDialog.newInstance(
                            type,
                            description, characters
                        )
                        dialog?.show(childFragmentManager, "")
                    }
                }
            })

            addOnItemChildClickListener(R.id.tvNickname, object : OnItemChildClickListener<ItemHomeRecommend> {
                override fun onItemClick(
                    adapter: BaseQuickAdapter<ItemHomeRecommend, *>,
                    view: View,
                    position: Int
                ) {
                    val item = pageAdapter.getItem(position)
                    if (item != null) {
                        val agentId = item.story_id
                        // The card's story_id is what CharacterDetailActivity.start receives.
                        CharacterDetailActivity.start(requireActivity(), agentId)
                    }
                }
            })
            addOnItemChildClickListener(R.id.tvCreateName, object : OnItemChildClickListener<ItemHomeRecommend> {
                override fun onItemClick(
                    adapter: BaseQuickAdapter<ItemHomeRecommend, *>,
                    view: View,
                    position: Int
                ) {
                    val item = pageAdapter.getItem(position)
                    if (item != null) {
                        // The creator_id goes into the "userId" extra.
                        startActivity(
                            Intent(
                                requireActivity(),
                                PersonalMainActivity::class.java
                            ).putExtra("userId", item.creator_id)
                        )
                    }
                }
            })
        }
    }

    private fun getUserPicStatus() {
        // headAble from the server (the user's member flag) sets both the flag and the icon.
        scopeNetLife {
            loadUserVisit(this)
            // Runs after loadUserVisit completes in the same coroutine.
            binding.ivLeft.setImageResource(if (isVipMember) R.mipmap.new_recommend_center else R.mipmap.new_recommend_create)
        }
    }

    private fun setupInputBlur() {
        val decorView = requireActivity().window.decorView
        val windowBackground = decorView.background

        // The input bar blurs what lies under it in blurTarget with radius 16 and uses the window
        // background to clear each frame.
        binding.inputContainer.let { container ->
            container.setupWith(binding.blurTarget)
                .setFrameClearDrawable(windowBackground)
                .setBlurRadius(16f)
        }
    }

    private fun setupKeyboardInput() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val isKeyboardVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
                    && binding.etContent.hasFocus()
                    && view.hasWindowFocus()
            updateKeyboardLayout(
                visible = isKeyboardVisible,
                imeHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            )
            // Insets are returned unconsumed so other views still receive them.
            insets
        }
        // Requests an immediate insets pass so the layout starts in the correct state.
        ViewCompat.requestApplyInsets(binding.root)
    }

    private fun setupTouchToHideKeyboard() {
        // Reacts only to ACTION_DOWN and returns false, so scrolling and clicks still get the
        // touch.
        val touchListener = View.OnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                hideContentKeyboard()
            }
            false
        }
        binding.root.setOnTouchListener(touchListener)
        binding.recyclerView.setOnTouchListener(touchListener)
    }

    private fun updateKeyboardLayout(visible: Boolean, imeHeight: Int = 0) {
        // The cast assumes inputContainer sits in a RelativeLayout.
        val params = binding.inputContainer.layoutParams as RelativeLayout.LayoutParams

        val bottomPadding = 18.getDp() // 键盘收起时的位置
        // If getDp returns 3 px per unit and the IME is 900 px tall, the bar's margin is 900 - 192
        // = 708 px. When hidden the margin is 54 px and each card's bottom bar moves by -(900 -
        // 36) = -864 px.
        val marginValue = if (visible) imeHeight - 64.getDp() else bottomPadding

        // 改变底边距 (bottomMargin)
        params.bottomMargin = marginValue
        binding.inputContainer.layoutParams = params

        val childCount = binding.recyclerView.childCount

        // Only cards attached right now are adjusted; cards bound later keep their own layout.
        for (i in 0 until childCount) {
            val child = binding.recyclerView.getChildAt(i)

            val translation = if (visible) {
                -(imeHeight - (12).getDp()).toFloat()
            } else {
                0f
            }

            // 1. 向上微移
            child.findViewById<View>(R.id.llBottom)?.translationY = translation

            // 2. 消失图标
            child.findViewById<View>(R.id.reBottom)?.visibility =
                if (visible) View.GONE else View.VISIBLE
        }
    }

    private fun hideContentKeyboard() {
        // Focus is cleared first, so a later insets pass also reports the keyboard hidden. The
        // layout reset is applied at once instead of waiting for that pass.
        binding.etContent.clearFocus()
        updateKeyboardLayout(false)
        (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(binding.etContent.windowToken, 0)
    }

    internal fun syncOpeningPage() {
        // Skipped with no view, while not resumed, or while the list is moving. Each later idle,
        // resume or layout event calls it again.
        if (view == null || !isResumed || binding.recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) return

        val position = getCurrentVisibleItemPosition()
        currentVisiblePosition = position
        pageAdapter.setActivePage(position)
    }

    fun getCurrentVisibleItemPosition(): Int {
        val manager = binding.recyclerView.layoutManager as? LinearLayoutManager ?: return RecyclerView.NO_POSITION
        // Returns NO_POSITION when there is no layout manager or no snapped child.
        val snapView = pagerSnapHelper.findSnapView(manager) ?: return RecyclerView.NO_POSITION
        val adapterPosition = manager.getPosition(snapView)

        // 只返回数据范围内的位置
        return if (adapterPosition in 0 until pageAdapter.items.size) {
            adapterPosition
        } else {
            RecyclerView.NO_POSITION
        }
    }

    private fun isDialogShowing(dialogFragment: DialogFragment?, tag: String): Boolean {
        // Checks the held instance first, then any fragment under the tag.
        if (dialogFragment?.isAdded == true) return true
        return childFragmentManager.findFragmentByTag(tag)?.isAdded == true
    }

    private fun getGroupData(value: ItemHomeRecommend, content: String) {
        // Note that openGroupChat takes the text before the card, unlike getChatData.
        scopeNetLife { openGroupChat(this, content, value) }
    }
}
