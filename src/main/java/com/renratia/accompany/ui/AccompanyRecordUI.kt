/*
 * Shows a paged list of accompany records fetched from /api/companions/records/list, ten per page,
 * and opens a detail dialog for the tapped record's id. Pull to refresh resets pageNum to 1 and
 * bumps refreshGen, while load more advances pageNum, and both then call getData. getData captures
 * the page and generation at call time and drops the response if a refresh happened in the
 * meantime, so a stale page cannot overwrite the new list or append to it. Page 1 replaces the
 * list and toggles the empty image, and later pages append.
 */
package com.renratia.accompany.ui

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.DialogFragment
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.renratia.qdzbwhwlkjyxgs.accompany.adapter.AccompanyRecordAdapter
import com.renratia.qdzbwhwlkjyxgs.accompany.bean.AccompanyRecordBean
import com.renratia.accompany.dialog.DialogAccompantEndDetail
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseViewBindingActivity
import com.renratia.qdzbwhwlkjyxgs.databinding.UiAccompanyRecordBinding
import com.renratia.qdzbwhwlkjyxgs.util.NavigationBarUtil

class AccompanyRecordUI : BaseViewBindingActivity<UiAccompanyRecordBinding>() {


    private val tag = "tagDetail"
    override val enableBottomNavigationInset = false

    private var dialog: DialogAccompantEndDetail? = null

    override fun getViewBinding(inflater: LayoutInflater): UiAccompanyRecordBinding =
        UiAccompanyRecordBinding.inflate(inflater)

    lateinit var adapter: AccompanyRecordAdapter

    /**
     * Loaded from assets the first time the adapter is built in initView, then reused.
     */
    private val typeface: Typeface by lazy {
        Typeface.createFromAsset(
            assets,
            "CorpSrcWinSong.ttf"
        )
    }

    override fun initView() {

        NavigationBarUtil.setViewStatusHeight(binding.viewHeight, this)

        adapter = AccompanyRecordAdapter(typeface = typeface)
        binding.recyclerView.adapter = adapter

        // Null items are ignored, and no second detail dialog opens while one is shown, whether it
        // is tracked by the field or found by tag.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position) ?: return@setOnItemClickListener
            val id = item.id
            if (isDialogShowing(dialog, tag))
                return@setOnItemClickListener
            dialog = DialogAccompantEndDetail.newInstance(id)
            dialog?.show(supportFragmentManager, tag)
        }

        binding.smartRefresh.setOnRefreshListener {
            // The indicator is closed at once rather than after the response; the list updates
            // later, when getData's coroutine resumes.
            it.finishRefresh()
            pageNum = 1
            refreshGen++
            getData()
        }

        binding.smartRefresh.setOnLoadMoreListener {
            it.finishLoadMore()
            // Advanced before the request. getData copies it, so a later change does not alter the
            // page this request asks for.
            pageNum++
            getData()
        }
        getData()
    }

    var pageNum = 1

    /**
     * Bumped on each refresh so that responses to requests made before it are dropped.
     */
    private var refreshGen = 0

    /**
     * 获取陪伴记录
     */
    private fun getData() {
        val page = pageNum
        val gen = refreshGen
        scopeNetLife {
            val result = Post<AccompanyRecordBean>("/api/companions/records/list") {
                json("page" to page.toString(), "limit" to "10")
            }.await()

            // For example, a load more for page 3 sent before a refresh returns with gen 0 while
            // refreshGen is 1, so it is discarded.
            if (gen != refreshGen) return@scopeNetLife

            // Page 1 replaces the whole list and shows the empty image only when the list has no
            // items.
            if (page == 1) {
                if (result.list.isNullOrEmpty())
                    binding.ivNoData.visibility = View.VISIBLE
                else
                    binding.ivNoData.visibility = View.GONE
                adapter.submitList(result.list)
            } else {
                adapter.addAll(result.list)
            }
        }
    }

    /**
     * Also finds a dialog the system restored after recreation, which the field would not hold.
     */
    private fun isDialogShowing(dialog: DialogFragment?, tag: String): Boolean {
        return (dialog != null && dialog.isAdded) ||
                (supportFragmentManager.findFragmentByTag(tag)?.isAdded == true)
    }

    override fun initEvent() {
        super.initEvent()

        binding.ivBack.setOnClickListener {
            finish()
        }

    }

}
