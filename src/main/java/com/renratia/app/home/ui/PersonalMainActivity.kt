package com.renratia.app.home.ui

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.drake.net.Post
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseViewBindingActivity
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.TabLayoutAdapter
import com.renratia.qdzbwhwlkjyxgs.databinding.ActivityPersonalMainBinding
import com.renratia.qdzbwhwlkjyxgs.event.RefreshUserInfoEvent
import com.renratia.qdzbwhwlkjyxgs.home.bean.ReportStoryBean
import com.renratia.app.home.dialog.TaMainBlackDialog
import com.renratia.qdzbwhwlkjyxgs.home.fragment.OtherPropertySecondFragment
import com.renratia.qdzbwhwlkjyxgs.mine.bean.UserInfoBean
import com.renratia.qdzbwhwlkjyxgs.net_manage.SerializationConverter
import com.renratia.qdzbwhwlkjyxgs.util.NavigationBarUtil
import org.greenrobot.eventbus.EventBus
import kotlin.math.abs
import app.launch.launchInLifecycle
import app.oaid.ToastUtil

/**
 * Shows another user's profile: initData fetches it from /api/user/visit, fills the header, sets
 * the follow or block icon and builds one tab page. Follow, block, unblock and report actions each
 * post a request and then call initData again, so the screen and the flags below always come from
 * the latest server response.
 */
class PersonalMainActivity : BaseViewBindingActivity<ActivityPersonalMainBinding>() {


    override val enableBottomNavigationInset: Boolean
        get() = false
    /**
     * This single entry sets both the tab label and offscreenPageLimit, and TabLayoutMediator
     * reads titles[position] for each page, so it must stay in step with the fragments list.
     */
    private val titles = arrayOf("智能体")
    private val fragments = ArrayList<Fragment>()
    /**
     * Read from the "userId" intent extra and sent as the target id in every request here; if the
     * extra is absent it stays null and is sent as null.
     */
    var userId: String? = null

    /**
     * Any nonzero value counts as followed: the ivCare click chooses add or cancel from this, and
     * each initData response overwrites it.
     */
    var isFollow = 0    //0 未关注
    var isBlack = false
    var isReport = false

    override fun initView() {
        NavigationBarUtil.setViewStatusHeight(binding.viewHeight, this)
        userId = intent.getStringExtra("userId")
    }

    /**
     * Every call rebuilds the whole header and replaces the ViewPager adapter with a new fragment.
     * The fragment's arguments carry the isBlack value current at that moment, so refreshing after
     * an action also refreshes the page.
     */
    override fun initData() {
        launchInLifecycle {
            val deferred = Post<UserInfoBean>("/api/user/visit") {
                json("visit_id" to userId)
            }
            val bean = deferred.await()
            val nickName = bean.name
            binding.apply {
                tvNick.text = nickName
                tvTitleMiddle.text = nickName
                Glide.with(this@PersonalMainActivity).load(bean.avatar).circleCrop().into(ivAvatar)
                tvFollowNum.text = bean.follow_num.toString()
                tvFansNum.text = bean.fans_num.toString()
                tvUid.text = "UID："+bean.uid
                if(bean.bio.isNullOrEmpty()){
                    tvBio.visibility = View.GONE
                }else{
                    tvBio.visibility = View.VISIBLE
                    tvBio.text = bean.bio
                }
                isFollow = bean.is_follow
                isBlack = bean.is_black  //是否拉黑
                isReport = bean.is_report //是否举报
                // Block state takes priority: a blocked user gets the blocked icon whatever
                // is_follow holds.
                if (isBlack) {
                    ivCare.setImageResource(R.mipmap.ta_lahei)
                } else {
                    when (isFollow) {
                        0 -> {
                            ivCare.setImageResource(R.mipmap.ta_guanzhu)
                        }

                        else -> {
                            ivCare.setImageResource(R.mipmap.ta_yiguanzhu)
                        }
                    }
                }
                if(bean.is_member){
                    binding.ivVipLevel.visibility = View.VISIBLE
                }else{
                    binding.ivVipLevel.visibility = View.GONE
                }
                // Called only after the response arrives, so the fragment gets the server's
                // isBlack rather than the default false.
                initTabAndViewPager()
            }

        }

    }

    override fun initEvent() {
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            // verticalOffset 是 AppBarLayout 的垂直偏移量 展开状态0 折叠状态 负值
            if (abs(verticalOffset) > 100) {
                binding.llTa.setBackgroundResource(R.drawable.black_24_shape_zero)
            } else {
                binding.llTa.setBackgroundResource(R.drawable.black_24_shape)
            }
            //totalScrollRange 是可滚动的总距离
            val total = appBarLayout.totalScrollRange
            // Avoids dividing by zero when the bar cannot scroll; the title keeps whatever colours
            // it was last given.
            if (total == 0) return@OnOffsetChangedListener

            // Example: total 400 and offset -200 give 0.5 × 255 = 127, a half-opaque title bar;
            // fully collapsed gives 255.
            val alpha =
                ((abs(verticalOffset).toFloat() / total) * 255).toInt() //根据偏差值计算app需要动态显示的透明度
            val color = Color.argb(alpha, 18, 18, 20)
            binding.llTitle.setBackgroundColor(color)
            binding.tvTitleMiddle.setTextColor(Color.argb(alpha, 255, 255, 255))

        })
        // Only isFollow decides the action here; isBlack is not checked before following.
        binding.ivCare.setOnClickListener {
            if(isFollow==0){
                addFollowData()
            }else{
                cancelFollowData()
            }
        }
        binding.ivBack.setOnClickListener {
            finish()
        }


        // The first callback reports; the second reads isBlack when it runs, so it blocks or
        // unblocks according to the last loaded profile.
        binding.ivMoreIcon.setOnClickListener {
            val dialog = TaMainBlackDialog.newInstance(isReport,isBlack,
                {
                    reportStoryData()
                }, {
                    if (isBlack) {
                        unBlackData()
                    } else {
                        BlackData()
                    }
                }
            )
            dialog.show(supportFragmentManager,"")
        }
    }

    private fun initTabAndViewPager() {
        // Clearing keeps exactly one fragment across repeated initData calls; otherwise pages
        // would pile up while titles has one entry, and the mediator would index past it.
        fragments.clear()
        val fragment = OtherPropertySecondFragment()
        val bundle: Bundle = Bundle()
        bundle.putInt("position", 0)
        bundle.putString("userId", userId)
        bundle.putBoolean("isBlack", isBlack)
        fragment.arguments = bundle
        fragments.add(fragment)
        val adapter = TabLayoutAdapter(
            supportFragmentManager,
            lifecycle,
            fragments
        )
        binding.viewPager.adapter = adapter
        binding.viewPager.offscreenPageLimit = titles.size

        //TabLayout添加子Tab
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = titles[position]
        }.attach()
    }

    /**
     * The reply is read as a raw String and not inspected; only a completed request leads on to
     * reloading the profile and posting RefreshUserInfoEvent to other EventBus subscribers.
     */
    private fun addFollowData() {
        launchInLifecycle {
            val deferred = Post<String>("/api/follow/add") {
                json("following_id" to userId)
                converter = SerializationConverter()
            }
            val bean = deferred.await()
            //重新刷新他的状态
            initData()
            EventBus.getDefault().post(RefreshUserInfoEvent())
        }
    }
    /**
     * Same flow as addFollowData against the cancel endpoint; the reload sets isFollow back to the
     * server's value.
     */
    private fun cancelFollowData() {
        launchInLifecycle {
            val deferred = Post<String>("/api/follow/cancel") {
                json("following_id" to userId)
                converter = SerializationConverter()
            }
            val bean = deferred.await()
            //重新刷新他的状态
            initData()
            EventBus.getDefault().post(RefreshUserInfoEvent())
        }
    }



    /**
     * Returns without a request when the last loaded profile is already marked reported; otherwise
     * posts, shows a toast, and reloads so isReport turns true.
     */
    private fun reportStoryData() {
        if(isReport){
            return
        }
        launchInLifecycle {
            val deferred = Post<ReportStoryBean>("/api/user/report") {
                json("report_user_id" to userId)
            }
            val bean = deferred.await()
            ToastUtil.show("已举报")
            initData()
        }
    }

    /**
     * After the block request completes, the reload sets isBlack, switches the icon and rebuilds
     * the tab fragment with the new flag.
     */
    private fun BlackData() {
        launchInLifecycle {
            val deferred = Post<ReportStoryBean>("/api/user/black") {
                json("black_user_id" to userId)
            }
            val bean = deferred.await()
            ToastUtil.show("已拉黑")
            initData()

        }
    }


    /**
     * Mirror of BlackData with the unblock endpoint; the reload clears isBlack and restores the
     * follow icon.
     */
    private fun unBlackData() {
        launchInLifecycle {
            val deferred = Post<ReportStoryBean>("/api/user/unblack") {
                json("black_user_id" to userId)
            }
            val bean = deferred.await()
            ToastUtil.show("已解除拉黑")
            initData()
        }
    }


    override fun getViewBinding(inflater: LayoutInflater): ActivityPersonalMainBinding {
        return ActivityPersonalMainBinding.inflate(layoutInflater)
    }
}
