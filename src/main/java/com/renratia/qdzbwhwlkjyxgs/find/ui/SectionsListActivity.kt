/*
 * Shows one discover section as a scrolling list: a header row with the section's title and
 * subtitle, then story entries loaded page by page. initEvent sets up the listeners and an adapter
 * chain with the header adapter first, and it must run before a page-1 response arrives because
 * that response uses adapterTop. initData posts the section id and page number. Page 1 replaces
 * the header, title, banner image and list, and later pages are appended. pageNum is shared by
 * refresh, load-more and the request body. A running scroll offset fades in a black bar and a
 * white title.
 */
package com.renratia.qdzbwhwlkjyxgs.find.ui

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter4.BaseQuickAdapter
import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseViewBindingActivity
import com.renratia.qdzbwhwlkjyxgs.databinding.ActivitySectionsListBinding
import com.renratia.qdzbwhwlkjyxgs.find.adapter.FindSectionsAllNormalAdapter
import com.renratia.qdzbwhwlkjyxgs.find.adapter.SectionsListTopAdapter
import com.renratia.qdzbwhwlkjyxgs.find.bean.FindSectionListTopBean
import com.renratia.qdzbwhwlkjyxgs.find.bean.FindSectionsAllBean
import com.renratia.qdzbwhwlkjyxgs.find.bean.ItemSectionsAll
import com.renratia.app.home.ui.CharacterDetailActivity
import com.renratia.qdzbwhwlkjyxgs.util.NavigationBarUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.launch.launchInLifecycle

class SectionsListActivity : BaseViewBindingActivity<ActivitySectionsListBinding>() {
    // 定义总滑动距离
    private var totalScrollY = 0

    // 核心字体配置
    private val diaryTypeface by lazy {
        Typeface.createFromAsset(assets, "CorpSrcWinSong.ttf")
    }
    /**
     * Read from the "itemId" intent extra in initView and sent as section_id, so it stays null if
     * the extra is missing.
     */
    var itemId: String? = null
    val adapterNormal = FindSectionsAllNormalAdapter {
        openCharacterDetail(it)
    }
    lateinit var adapterTop: SectionsListTopAdapter
    /**
     * One-based page cursor. Refresh resets it to 1, and load-more raises it before the request so
     * the next page is fetched.
     */
    var pageNum = 1
    private fun openCharacterDetail(characterId: String) {
        CharacterDetailActivity.start(this, characterId)
    }

    private fun onBackClicked(v: View) {
        finish()
    }

    /**
     * The spinner is stopped at once instead of waiting for the response. The scroll offset and
     * bar colours are reset because the replaced list starts again at the top.
     */
    private fun onRefresh(it: RefreshLayout) {
        it.finishRefresh()
        totalScrollY = 0
        binding.llParent.setBackgroundColor(Color.argb(0, 0, 0, 0))
        binding.tvTitle.setTextColor(Color.argb(0, 255, 255, 255))
        pageNum = 1
        initData()
    }

    private fun onLoadMore(it: RefreshLayout) {
        it.finishLoadMore()
        pageNum++
        initData()
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The item is cast as nullable, so a missing item passes a null story id.
        val item = adapter.getItem(position) as ItemSectionsAll?
        CharacterDetailActivity.start(this, item?.story_id)
    }

    override fun initView() {
        itemId = intent.getStringExtra("itemId")
    }

    override fun initData() {
        launchInLifecycle {
            val bean = try {
                // The awaited response is read only after it arrives, so both branches below see
                // the pageNum that was sent with the request.
                Post<FindSectionsAllBean>("/api/discover/section-stories") {
                    addSectionParams(this)
                }.await()
            } catch (e: Exception) {
                // A page that did not load is asked for again on the next load-more.
                if (pageNum > 1) pageNum--
                throw e
            }

            val list = bean.list

            // For example, a refresh sends page 1 and rebuilds everything, while a load-more sends
            // page 3 and only appends.
            if (pageNum == 1) {
                getImageSizeAndRatio(bean.image_url)
                adapterTop.submitList(mutableListOf(FindSectionListTopBean(bean.title, bean.subtitle)))
                binding.tvTitle.text = bean.title
                adapterNormal.submitList(list)
            } else {
                adapterNormal.addAll(list)
                // A later page with no entries switches off any further load-more.
                if (list.size == 0)
                    binding.smartRefresh.setNoMoreData(true)
            }
        }

    }

    private fun addSectionParams(requestBuilder: BodyRequest) {
        // Every value is sent as a string, so page 3 goes out as "3", with a fixed page size of
        // "10".
        requestBuilder.json(
            "section_id" to itemId, "page" to pageNum.toString(), "limit" to "10"
        )
    }

    /**
     * Loads the image as a bitmap so its real size is known, then keeps that ratio at the view's
     * current width. For example, a 1200×600 image gives a ratio of 2.0, and a view 1080 wide
     * becomes 540 tall.
     */
    fun getImageSizeAndRatio(imageUrl: String) {
        Glide.with(this).asBitmap().load(imageUrl).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                val originalWidth = resource.width
                val originalHeight = resource.height
                val aspectRatio = originalWidth.toFloat() / originalHeight.toFloat()

                val layoutParams = binding.ivIcon.layoutParams
                layoutParams.height = (binding.ivIcon.width / aspectRatio).toInt()
                binding.ivIcon.layoutParams = layoutParams
                binding.ivIcon.setImageBitmap(resource)
            }

            // Nothing is kept here that would need releasing.
            override fun onLoadCleared(placeholder: Drawable?) {}

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
            }
        })
    }

    override fun initEvent() {
        // Converts 100dp to pixels. At density 3 this is 300px.
        val transitionDistance = 100 * resources.displayMetrics.density
        NavigationBarUtil.setViewStatusHeight(binding.viewOffsetHelper, this)
        binding.llParent.setBackgroundColor(Color.argb(0, 0, 0, 0))
        binding.tvTitle.setTextColor(Color.argb(0, 255, 255, 255))
        binding.ivBack.setOnClickListener(this::onBackClicked)
        binding.smartRefresh.setOnRefreshListener(this::onRefresh)
        binding.smartRefresh.setOnLoadMoreListener(this::onLoadMore)

        adapterNormal.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
        // Created here rather than at declaration because it needs the lazily loaded typeface,
        // which is first read at this point.
        adapterTop = SectionsListTopAdapter(diaryTypeface)
        // The header adapter comes first, so its single row sits above the story rows.
        val combinedAdapter = ConcatAdapter(adapterTop, adapterNormal)
        binding.recyclerView.adapter = combinedAdapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // 累加垂直滑动距离
                totalScrollY += dy

                // 计算透明度比例
                val ratio = when {
                    totalScrollY <= 0 -> 0f // 滑到顶部，完全透明
                    // At density 3, an offset of 150 gives a ratio of 0.5 and an alpha of 127 for
                    // both the bar and the title.
                    totalScrollY >= transitionDistance -> 1f // 滑超过100dp，完全显示
                    else -> totalScrollY / transitionDistance
                }
                // 计算alpha值（0~255）
                val alpha = (ratio * 255).toInt()

                // 设置背景颜色的透明度
                binding.llParent.setBackgroundColor(Color.argb(alpha, 0, 0, 0)) // 黑色背景

                // 设置文字的透明度（白色文字，alpha渐变）
                binding.tvTitle.setTextColor(Color.argb(alpha, 255, 255, 255))
            }
        })

    }

    override fun getViewBinding(inflater: LayoutInflater): ActivitySectionsListBinding {
        return ActivitySectionsListBinding.inflate(inflater)
    }
}
