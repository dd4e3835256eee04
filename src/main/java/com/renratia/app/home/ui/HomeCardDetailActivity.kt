/*
 * Shows a paged list of stories for the category whose id arrives as the "id" intent extra. A
 * header adapter holding one CardTopBean sits above the main adapter in a ConcatAdapter. Each page
 * is posted to the stories endpoint: page 1 replaces both header and list, and later pages are
 * appended. Scrolling fades the top bar in, pull-to-refresh resets the fade and the page counter,
 * and load-more advances the page.
 */
package com.renratia.app.home.ui

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseViewBindingActivity
import com.renratia.qdzbwhwlkjyxgs.databinding.ActivityHomeCardDetailBinding
import com.renratia.qdzbwhwlkjyxgs.home.adapter.CardMainAdapter
import com.renratia.qdzbwhwlkjyxgs.home.adapter.CardTopAdapter
import com.renratia.qdzbwhwlkjyxgs.home.bean.CardTopBean
import com.renratia.qdzbwhwlkjyxgs.home.bean.HomeRecommendOtherBean
import com.renratia.qdzbwhwlkjyxgs.home.bean.Item8
import com.renratia.qdzbwhwlkjyxgs.util.NavigationBarUtil

class HomeCardDetailActivity : BaseViewBindingActivity<ActivityHomeCardDetailBinding>() {

    /**
     * Sent as category_id and used to build the header bean; when null, no header is added and no
     * icon or title is set.
     */
    private var id: String? = null
    /**
     * One-based page sent to the server; page 1 means replace rather than append.
     */
    private var pageNum = 1
    private var adapter: CardMainAdapter? = null
    private var adapterTop: CardTopAdapter? = null
    /**
     * Running sum of vertical scroll deltas, which drives the bar alpha; refresh resets it to 0
     * along with the colours.
     */
    private var totalScrollY = 0
    /**
     * Shared by reference with CardTopAdapter, so it is changed in place and then notified.
     */
    private var listTop = arrayListOf<CardTopBean>()

    override fun initView() {
        id = intent.getStringExtra("id")
        // Only ids "7" to "10" set an icon and title; any other id leaves both untouched.
        when (id) {
            "7" -> {
                binding.ivIcon.setImageResource(R.mipmap.card_one)
                binding.tvTitle.text = "高分精品佳作"
            }
            "8" -> {
                binding.ivIcon.setImageResource(R.mipmap.card_two)
                binding.tvTitle.text = "近期人气爆款"
            }
            "9" -> {
                binding.ivIcon.setImageResource(R.mipmap.card_three)
                binding.tvTitle.text = "人坑必聊作品"
            }
            "10" -> {
                binding.ivIcon.setImageResource(R.mipmap.card_four)
                binding.tvTitle.text = "本周上新推荐"
            }
        }

        // 250 dp in pixels, so at density 3.0 the fade spans 750 px.
        val transitionDistance = resources.displayMetrics.density * 250

        NavigationBarUtil.setViewStatusHeight(binding.viewOffsetHelper, this)
        // Starts fully transparent, matching the alpha of 0 at scroll position 0.
        binding.llParent.setBackgroundColor(Color.argb(0,0,0,0))
        binding.tvTitle.setTextColor(Color.argb(0,255,255,255))

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapterTop = CardTopAdapter(listTop)
        adapter = CardMainAdapter(this::openCharacterDetail)
        // Header items come first, so the CardTopBean scrolls above the story list.
        binding.recyclerView.adapter = ConcatAdapter(adapterTop!!,adapter!!)
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                totalScrollY += dy

                // Fade the title bar in over the first transitionDistance pixels of scrolling
                val alpha = when {
                    // Example: with transitionDistance 750 and totalScrollY 375, the float
                    // division gives 0.5 and the alpha is 127.
                    totalScrollY <= 0 -> 0
                    totalScrollY >= transitionDistance -> 255
                    else -> ((totalScrollY / transitionDistance) * 255).toInt()
                }

                binding.llParent.setBackgroundColor(Color.argb(alpha,0,0,0))
                binding.tvTitle.setTextColor(Color.argb(alpha,255,255,255))
            }
        })
    }

    override fun initData() {
        getData()
    }

    private fun getData() {
        scopeNetLife {
            // The await suspends inside scopeNetLife, so the request is bound to this activity's
            // lifecycle; the page is sent as a string.
            val bean = Post<HomeRecommendOtherBean>("/api/homepage-stories") {
                json("category_id" to id, "page" to "${pageNum}")
            }.await()

            val list = bean.list
            val total = bean.total
            if (pageNum == 1) {
                listTop.clear()
                // The header is rebuilt with the server total only on the first page.
                val bean1 = id?.let { CardTopBean(it, total) }
                if (bean1 != null) {
                    listTop.add(bean1)
                }

                adapterTop?.notifyDataSetChanged()
                adapter?.submitList(list)
            } else {
                adapter?.addAll(list)
            }
            // A page with fewer than 10 items is taken as the last one and turns off further
            // load-more.
            if (list.size < 10) {
                binding.smartRefresh.setNoMoreData(true)
            }
        }
    }

    override fun initEvent() {
        binding.run {
            ivBack.setOnClickListener {
                onBackClick(it)
            }
            smartRefresh.setOnRefreshListener {
                // The spinner is dismissed at once, before the new request finishes.
                it.finishRefresh()
                totalScrollY = 0
                binding.llParent.setBackgroundColor(Color.argb(0,0,0,0))
                binding.tvTitle.setTextColor(Color.argb(0,255,255,255))
                pageNum = 1
                getData()
            }
            smartRefresh.setOnLoadMoreListener {
                it.finishLoadMore()
                // The page advances before the request is made.
                pageNum++
                getData()
            }
        }

        // Opens the detail screen with the tapped item's story_id; the item may be null.
        adapter?.setOnItemClickListener { mAdapter, _, i ->
            val item: Item8? = mAdapter.getItem(i)
            CharacterDetailActivity.start(this, item?.story_id)
        }
    }

    private fun onBackClick(it: View) {
        finish()
    }

    override fun getViewBinding(inflater: LayoutInflater): ActivityHomeCardDetailBinding =
        ActivityHomeCardDetailBinding.inflate(inflater)

    /**
     * Passed to CardMainAdapter as its callback for opening a story by id.
     */
    private fun openCharacterDetail(id: String) {
        CharacterDetailActivity.start(this, id)
    }
}
