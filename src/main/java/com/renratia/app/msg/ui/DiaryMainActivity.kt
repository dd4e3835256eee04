/*
 * Shows a paged diary list for one conversation, with a single header item above grouped entries,
 * both held in one ConcatAdapter. initView reads the launch extras and builds both adapters, which
 * getData and the click handlers need because the adapter fields are lateinit. Each onResume
 * resets paging to page one and reloads both the list and the reminder config. pageNum is shared
 * state: refresh sets it to 1, load-more raises it, and a failed request for a later page lowers
 * it again. The nickname from page one becomes title, which the header text, the entry clicks and
 * the bottom bar all reuse.
 */
package com.renratia.app.msg.ui

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.view.View
import androidx.recyclerview.widget.ConcatAdapter
import app.launch.launchInLifecycle
import com.drake.net.Post
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseViewBindingActivity
import com.renratia.qdzbwhwlkjyxgs.databinding.ActivityDiaryMainBinding
import com.renratia.qdzbwhwlkjyxgs.home.bean.ChatAA
import com.renratia.qdzbwhwlkjyxgs.msg.adapter.DiaryGroupAdapter
import com.renratia.qdzbwhwlkjyxgs.msg.adapter.DiaryMainTopAdapter
import com.renratia.qdzbwhwlkjyxgs.msg.bean.DiaryListBean
import com.renratia.qdzbwhwlkjyxgs.msg.bean.DiaryMainTopBean
import com.renratia.qdzbwhwlkjyxgs.msg.bean.ItemFirst
import com.renratia.qdzbwhwlkjyxgs.msg.bean.ItemSecond
import com.renratia.qdzbwhwlkjyxgs.util.NavigationBarUtil

class DiaryMainActivity : BaseViewBindingActivity<ActivityDiaryMainBinding>() {
    var conversationIdServer: String? = null
    var storyId: String? = null
    private var source: String? = null
    /**
     * Assigned only in initDiaryList; reading either before initView has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var diaryAdapter: DiaryGroupAdapter
    lateinit var diaryAdapterTop: DiaryMainTopAdapter

    override val enableBottomNavigationInset: Boolean = false

    override fun initEvent() {
        binding.ivBack.setOnClickListener { finish() }
        binding.reBottom.setOnClickListener {
            intent = Intent(this, DiaryLoadingActivity::class.java)
            intent.putExtra("conversationIdServer", conversationIdServer)
            // title stays null until a page-one response has arrived, so an early tap sends a null
            // title.
            intent.putExtra("title", title)
            intent.putExtra("source", source)
            startActivity(intent)
        }
    }

    override fun initView() {
        NavigationBarUtil.setViewStatusHeight(binding.viewHeight, this)
        conversationIdServer = intent.getStringExtra("conversationIdServer")
        storyId = intent.getStringExtra("storyId")
        source = intent.getStringExtra("source")
        setTextTypeface()
        initDiaryList()
    }

    /**
     * Set only from page-one responses, never from later pages.
     */
    private var title: String? = null

    private var pageNum = 1

    override fun onResume() {
        super.onResume()
        // Resetting here makes a return to the screen replace the list instead of appending to it.
        pageNum =1
        getData()
        getConfigData()
    }


    private fun getConfigData() {
        // Without a story id no config is requested, and the bottom bar keeps its layout
        // visibility.
        if (storyId.isNullOrBlank()) return
        launchInLifecycle({
            val result =
                Post<ChatAA>("/api/chat/getConfig") {
                    json("story_id" to storyId)
                }.await()
            val diaryReminder = result.diary_reminder
            // Only a value of 1 shows the bar with the unlock price; any other value hides it.
            if (diaryReminder.has_red_dot == 1){
                binding.reBottom.visibility = View.VISIBLE
                binding.tvDiamond.text = diaryReminder.unlock_price_text
            }else{
                binding.reBottom.visibility = View.GONE
            }
            // The card count is also set from the page-one list response, so whichever response
            // arrives last wins.
            binding.tvCardNum.text = diaryReminder.diary_card_num
        })
    }


    private fun getData() {
        launchInLifecycle({
            val result = try {
                Post<DiaryListBean>("/api/diary/list") {
                    json(
                        "conversation_id" to conversationIdServer,
                        "page" to pageNum.toString() ,
                        "page_size" to "30"
                    )
                }.await()
            } catch (e: Exception) {
                // A page that did not load is asked for again on the next load-more.
                if (pageNum > 1) pageNum--
                throw e
            }
            val currentList = result.list
            // Page one replaces both adapters, and later pages append. For example, a refresh
            // followed by two load-mores requests pages 1, 2 and 3, each of size 30.
            if (pageNum == 1){
                if (currentList.isEmpty()){
                    binding.ivNoData.visibility = View.VISIBLE
                }else{
                    binding.ivNoData.visibility = View.GONE
                }
                val avatar = result.avatar
                title = result.nickname
                binding.tvSubTitle.text = "只属于你和" +title
                binding.tvTitleThree.text = title + "更新了日记"
                binding.tvCardNum.text = result.diary_card_num
                // The header count is the size of page one only, at most 30, not the total number
                // of entries. A null avatar becomes an empty string.
                diaryAdapterTop.submitList(mutableListOf(DiaryMainTopBean(title?:"",avatar ?: "",currentList.size )))
                diaryAdapter.submitList(currentList)
            }else{
                diaryAdapter.addAll(currentList)
            }
        })
    }

    private fun initDiaryList() {
        binding.smartRefresh.setOnRefreshListener {
            pageNum =1
            getData()
            // Called right after the request is launched, so the spinner stops before the data
            // arrives.
            it.finishRefresh()
        }
        binding.smartRefresh.setOnLoadMoreListener {
            // If page 2 fails, the catch block in getData lowers pageNum back to 1, so the next
            // load-more asks for page 2 again.
            pageNum ++
            getData()
            it.finishLoadMore()
        }

        diaryAdapterTop = DiaryMainTopAdapter(diaryTypeface)
        diaryAdapter = DiaryGroupAdapter(diaryTypeface) { group, entry, groupPosition, entryPosition ->
            onDiaryEntryClick(group, entry, groupPosition, entryPosition)
        }
        val concatAdapter = ConcatAdapter(diaryAdapterTop,diaryAdapter)
        binding.recyclerView.adapter = concatAdapter

    }

    // 处理日记点击
    private fun onDiaryEntryClick(group: ItemFirst, entry: ItemSecond, groupPosition: Int, entryPosition: Int) {
        // A null conversation id or title is passed on as an empty string.
        DiaryDetailActivity.startActivity(this, entry.id,conversationIdServer ?:"",title ?:"")
    }

    /**
     * Loaded from assets once, on first use, and shared by both adapters and three text views.
     */
    private val diaryTypeface: Typeface by lazy {
        Typeface.createFromAsset(assets, TITLE_FONT_PATH)
    }

    private fun setTextTypeface() {
        binding.tvSubTitle.typeface = diaryTypeface
        binding.tvTitleThree.typeface = diaryTypeface
        binding.tvDiamond.typeface = diaryTypeface
    }

    companion object {
        private const val TITLE_FONT_PATH = "CorpSrcWinSong.ttf"

        /**
         * 启动日记主界面
         */
        fun startActivity(context: Context, conversationIdServer: String,storyId:String,source :String= "") {
            val intent = Intent(context, DiaryMainActivity::class.java)
            intent.putExtra("conversationIdServer", conversationIdServer)
            intent.putExtra("storyId",storyId)
            intent.putExtra("source",source)
            context.startActivity(intent)
        }
    }

    override fun getViewBinding(inflater: android.view.LayoutInflater) = ActivityDiaryMainBinding.inflate(inflater)
}
