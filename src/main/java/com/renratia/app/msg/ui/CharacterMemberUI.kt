/*
 * Shows one conversation's memory entries as a paged list and lets the user switch its memory
 * level between basic (1) and deep (2). initView reads the conversation id and current level from
 * the intent, wires the list and pull-to-refresh, paints the level selector and fetches the user's
 * membership level. initData loads whichever page `page` points at. A level tap first checks
 * membership, then repaints, saves the level to the server and posts an event once the save
 * succeeds.
 */
package com.renratia.app.msg.ui

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseViewBindingActivity
import com.renratia.qdzbwhwlkjyxgs.databinding.UiCharacterMemberBinding
import com.renratia.qdzbwhwlkjyxgs.mine.bean.VipUserInfoBean
import com.renratia.qdzbwhwlkjyxgs.msg.adapter.MemberAdapter
import com.renratia.qdzbwhwlkjyxgs.msg.bean.MemberListBean
import com.renratia.qdzbwhwlkjyxgs.msg.bean.SetMemoryBean
import com.renratia.qdzbwhwlkjyxgs.msg.dialog.DialogEditMember
import com.renratia.qdzbwhwlkjyxgs.util.NavigationBarUtil
import org.greenrobot.eventbus.EventBus
import app.oaid.ToastUtil

class CharacterMemberUI : BaseViewBindingActivity<UiCharacterMemberBinding>(), View.OnClickListener {

    override fun getViewBinding(inflater: LayoutInflater): UiCharacterMemberBinding {
        return UiCharacterMemberBinding.inflate(inflater)
    }

    val adapter = MemberAdapter()

    private val colorFirstSel=Color.parseColor("#B29EE6")
    private val colorSecondSel=Color.parseColor("#C2BEE5")
    private val colorFirstUnsel=Color.parseColor("#cccccc")
    private val colorSecondUnsel=Color.parseColor("#aaaaaa")

    override val enableBottomNavigationInset: Boolean = false

    /**
     * One-based page index shared by refresh, load-more and initData; callers set it before
     * calling initData.
     */
    var page=1
    var conversationId:String?=null
    //当前记忆设置 0默认  1 基础 2深度
    private var memoryIntensity:Int?=0
    /**
     * Stays 0 until getVipData returns, so a deep-level tap made before then is refused with a
     * toast.
     */
    private var levelVip:Int=0

    override fun initData() {
        super.initData()
//        获取会员记忆列表
        scopeNetLife {
            val data = try {
                Post<MemberListBean>("/api/chatSet/memoryList") {
                    // page_size is fixed at 10, so the page index times 10 gives the last entry
                    // fetched, e.g. page 3 ends at entry 30.
                    json("conversation_id" to conversationId, "page" to page.toString(), "page_size" to "10")
                }.await().list
            } catch (e: Exception) {
                // A page that did not load is asked for again on the next load-more.
                if (page > 1) page--
                throw e
            }
            // Page 1 replaces the whole list, as on a refresh. Any later page is appended, so a
            // load-more that moves page from 1 to 2 adds entries 11 to 20 under the first ten.
            if(page==1)
                adapter.submitList(data)
            else
                adapter.addAll(data)
        }
    }

    override fun initEvent() {
        super.initEvent()
        binding.ivBack.setOnClickListener(this)
        binding.llJiChu.setOnClickListener(this)
        binding.reShendu.setOnClickListener(this)
    }

    override fun initView() {
        NavigationBarUtil.setViewStatusHeight(binding.viewHeight, this)
        conversationId=intent.getStringExtra("conversationId")
        // A missing extra gives 0. setTextColorView treats every value other than 1 as deep, so 0
        // paints like level 2.
        memoryIntensity=intent.getIntExtra("memoryIntensity",0)
        binding.recyclerView.adapter=adapter
        adapter.addOnItemChildClickListener(R.id.ivMore){ adapter, view, position ->
            val info= adapter.getItem(position)?:return@addOnItemChildClickListener

            DialogEditMember.newInstance(info.content,conversationId?:"",info.memory_id,{
                // After an edit the list is reloaded from page 1 so the edited entry appears in
                // place.
                page=1
                initData()
            },{
                // A delete removes only the local row at the tapped position, with no reload.
                adapter.removeAt(position)
            }).show(supportFragmentManager,"")

        }
        binding.smartRefresh.setOnRefreshListener {
            // The refresh spinner is closed at once and does not wait for initData's request.
            it.finishRefresh()
            page = 1
            initData()
        }
        binding.smartRefresh.setOnLoadMoreListener {
            it.finishLoadMore()
            // If this page fails, initData moves page back so the next load-more asks for it
            // again.
            page++
            initData()
        }

        setTextColorView()

        getVipData()
    }

    private fun getVipData(){
        scopeNetLife {
            val result = Get<VipUserInfoBean>("/api/user/memberCenter").await()
            levelVip = result.level
        }
    }

    /**
     * Every view is painted from memoryIntensity alone: 1 highlights the basic option, and any
     * other value highlights deep.
     */
    private fun setTextColorView(){
        binding.tvJiChu.setTextColor(if (memoryIntensity==1) colorFirstSel else colorFirstUnsel)
        binding.tvJiChuLbel.setTextColor(if (memoryIntensity==1) colorSecondSel else colorSecondUnsel)
        binding.llJiChu.setBackgroundResource(if (memoryIntensity==1) R.mipmap.member_jichu else R.mipmap.member_vip)
        binding.ivJiChu.setImageResource(if (memoryIntensity==1) R.mipmap.member_jichu_select else R.mipmap.member_jichu_unsel)
        binding.tvShenDu.setTextColor(if (memoryIntensity==1) colorFirstUnsel else colorFirstSel)
        binding.tvShenDuLabel.setTextColor(if (memoryIntensity==1) colorSecondUnsel else colorSecondSel)
        binding.reShendu.setBackgroundResource(if (memoryIntensity==1) R.mipmap.member_vip else R.mipmap.member_jichu)
        binding.ivShendu.setImageResource(if (memoryIntensity==1) R.mipmap.member_jichu_unsel else R.mipmap.member_jichu_select)
        binding.tvCurrentContent.text = if (memoryIntensity==1) "当前·基础" else "当前·深度"
    }

    override fun onClick(v: View?) {
        when(v!!.id){
            R.id.ivBack->{
                finish()
            }
            R.id.llJiChu->{
                // Tapping the option that is already selected does nothing, so no repeat request
                // is sent.
                if (memoryIntensity!=1){
                    memoryIntensity=1
                    setTextColorView()
                    setMemoryData("1")
                }
            }
            R.id.reShendu->{
                if(memoryIntensity!=2){
                    // Only membership levels 2 and 3 may choose deep memory.
                    if (levelVip == 2||levelVip == 3){
                        // The field and the view change before the request. If setMemoryData fails
                        // they are not rolled back.
                        memoryIntensity=2
                        setTextColorView()
                        setMemoryData("2")
                    } else{
                        ToastUtil.show("请先开通VIP会员")
                    }
                }
            }
        }
    }

    private fun setMemoryData(memoryIntensity:String){
        // The dialog cannot be dismissed while the request runs. The toast and the event only
        // follow a successful await.
        scopeDialog(cancelable = false) {
            Post<SetMemoryBean>("/api/conversation/setMemoryIntensity") {
                json("conversation_id" to conversationId, "memory_intensity" to memoryIntensity)
            }.await()
//              成功提示
            ToastUtil.show("设置成功")
            //切换身份
            EventBus.getDefault().post("chat_select_identity")
        }
    }
}
