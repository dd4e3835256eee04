/*
 * Shows a screen of tappable label bubbles, laid out by a BubbleLayoutManager in a RecyclerView
 * and loaded from a labels request that runs again on each bottom-text click. Tapping a label
 * posts its id for a random match and opens CharacterDetailActivity with the returned story id.
 * The layout manager is created in initView, started in onResume and stopped in onPause and
 * onDestroy.
 */
package com.renratia.accompany.ui

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.renratia.qdzbwhwlkjyxgs.accompany.bean.ItemMeet
import com.renratia.qdzbwhwlkjyxgs.accompany.bean.MeetClickBean
import com.renratia.qdzbwhwlkjyxgs.accompany.bean.MeetLabelBean
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseViewBindingActivity
import com.renratia.qdzbwhwlkjyxgs.databinding.UiMeetTaBinding
import com.renratia.app.home.ui.CharacterDetailActivity
import com.renratia.qdzbwhwlkjyxgs.util.NavigationBarUtil

class MeetTaUI : BaseViewBindingActivity<UiMeetTaBinding>() {

    override val enableBottomNavigationInset = false

    private lateinit var bubbleLayoutManager: BubbleLayoutManager
    /**
     * Bumped by every getData call, so only the newest response is applied. For example, two quick
     * clicks set it to 1 and then 2, and the response from request 1 is then dropped.
     */
    private var labelRequestVersion = 0L
    /**
     * Lazy, so the asset font is read once and then shared by the bottom text and by
     * BubbleAdapter.
     */
    private val typeface: Typeface by lazy {
        Typeface.createFromAsset(assets, "CorpSrcWinSong.ttf")
    }

    private fun getData() {
        val requestVersion = ++labelRequestVersion
        scopeNetLife {
            val bean = Post<MeetLabelBean>("/api/story/match/labels").await()

            // A newer request was started meanwhile; drop this stale result
            if (requestVersion != labelRequestVersion) return@scopeNetLife

            // The layout manager is reset before the adapter receives the new list.
            bubbleLayoutManager.resetBodies()
            (binding.recyclerView.adapter as BubbleAdapter).submitList(bean.list)
        }
    }

    fun onLabelClick(meet: ItemMeet) {
        scopeDialog {
            val bean = Post<MeetClickBean>("/api/story/match/random") {
                json("label_id" to meet.id)
            }.await()

            val meetId = bean.story_id
            CharacterDetailActivity.start(
                this@MeetTaUI,
                meetId,
            )
        }
    }

    override fun initEvent() {
        super.initEvent()
        binding.tvBottom.setTypeface(typeface)
        binding.ivBack.setOnClickListener { finish() }
        // On press the text shrinks to 94% scale and 0.72 alpha over 90 ms. Release or cancel
        // restores it over 160 ms.
        binding.tvBottom.setOnTouchListener { view, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    view.animate()
                        .scaleX(0.94f)
                        .scaleY(0.94f)
                        .alpha(0.72f)
                        .setDuration(90)
                        .start()
                }

                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> {
                    view.animate()
                        .scaleX(1f)
                        .scaleY(1f)
                        .alpha(1f)
                        .setDuration(160)
                        .start()
                }
            }
            // Returning false leaves the event unconsumed, so the click listener below still fires
            // and reloads the labels.
            false
        }
        binding.tvBottom.setOnClickListener { getData() }
    }

    override fun initView() {
        NavigationBarUtil.setViewStatusHeight(binding.viewHeight, this)

        bubbleLayoutManager = BubbleLayoutManager(resources.displayMetrics.density)
        binding.recyclerView.layoutManager = bubbleLayoutManager
        binding.recyclerView.adapter = BubbleAdapter(typeface, this::onLabelClick)
        binding.recyclerView.setHasFixedSize(false)
        binding.recyclerView.setItemViewCacheSize(0)
        binding.recyclerView.overScrollMode = View.OVER_SCROLL_NEVER

        // This runs after the adapter and layout manager are set, because getData casts the
        // adapter and uses the manager.
        getData()
    }

    override fun onDestroy() {
        // The guard covers lifecycle calls that arrive before initView has assigned the manager.
        if (::bubbleLayoutManager.isInitialized) {
            bubbleLayoutManager.stop()
        }
        super.onDestroy()
    }

    override fun onPause() {
        if (::bubbleLayoutManager.isInitialized) {
            bubbleLayoutManager.stop()
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (::bubbleLayoutManager.isInitialized) {
            bubbleLayoutManager.start(binding.recyclerView)
        }
    }

    override fun getViewBinding(inflater: LayoutInflater): UiMeetTaBinding {
        return UiMeetTaBinding.inflate(inflater)
    }

}
