/*
 * Shows the user's chat identities in a list, lets them select one and saves that choice to the
 * server on confirm. initData posts to the identity list and user info endpoints, stores the
 * membership fields and fills the adapter and the counter text. Row taps track the selection, the
 * edit icon and add button open AddIdentityActivity, and the add button enforces a per-tier
 * identity limit. The activity registers with EventBus in initView and unregisters in onDestroy,
 * and it reloads the list when a "chat_identity_edit" message arrives.
 */
package com.renratia.app.mine.ui

import android.content.Intent
import android.view.LayoutInflater
import com.drake.net.Post
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseTitleActivity
import com.renratia.qdzbwhwlkjyxgs.databinding.ActivityMyChatIndentityNewBinding
import com.renratia.qdzbwhwlkjyxgs.mine.adapter.MyIdentityAdapter
import com.renratia.qdzbwhwlkjyxgs.mine.bean.MyChatIdentityBean
import com.renratia.qdzbwhwlkjyxgs.mine.bean.UserInfoBean
import com.renratia.qdzbwhwlkjyxgs.util.GradientBackgroundUtil
import app.launch.launchInActivity
import app.launch.launchInLifecycle
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.oaid.ToastUtil

class MyChatIdentityActivity : BaseTitleActivity<ActivityMyChatIndentityNewBinding>() {
    /**
     * Until initData's requests finish these stay false and 0, so the add button applies the
     * 3-identity limit.
     */
    private var isMember = false
    private var memberType: Int = 0
    private val adapter = MyIdentityAdapter()

    /**
     * Stays empty until a row is tapped, in which case confirm only finishes the activity.
     */
    var selectItemId = ""
    override fun getViewBinding(inflater: LayoutInflater): ActivityMyChatIndentityNewBinding {
        return ActivityMyChatIndentityNewBinding.inflate(layoutInflater)
    }

    override fun initView() {
        GradientBackgroundUtil.apply(binding.tvConfirm)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        setTitleText("我的聊天身份")
        binding.recyclerView.adapter = adapter
        // Marks the tapped row status 1 and every other row 2; tapping position 1 of three rows
        // gives statuses 2, 1, 2.
        adapter.setOnItemClickListener { m, v, p ->
            selectItemId = adapter.items[p].id
            adapter.items.forEachIndexed { idx, item ->
                item.status = if (idx == p) 1 else 2
            }
            adapter.notifyDataSetChanged()
        }
        adapter.addOnItemChildClickListener(R.id.ivEdit) { adapter, view, position ->
            val item = adapter.getItem(position) ?: return@addOnItemChildClickListener
            val intent = Intent(this, AddIdentityActivity::class.java)
            intent.putExtra("item", item)
            // Type 2 opens the editor with an existing item; the add button passes type 1 and no
            // item.
            intent.putExtra("type", 2)
            startActivity(intent)
        }
        binding.ivAdd.setOnClickListener {
            // Only members whose memberType is above 1 get 10 slots; a member with memberType 1 is
            // still capped at 3.
            if(isMember && memberType>1){
                if (adapter.items.size >= 10) {
                    ToastUtil.show("最多拥有10个身份")
                    return@setOnClickListener
                }
            }else{
                if (adapter.items.size >= 3) {
                    ToastUtil.show("最多拥有3个身份")
                    return@setOnClickListener
                }
            }
            val intent = Intent(this, AddIdentityActivity::class.java)
            intent.putExtra("type", 1)
            startActivity(intent)
        }
        binding.tvConfirm.setOnClickListener {
            if (selectItemId.isEmpty()) {
                finish()
            } else {
                editData()
            }
        }
    }

    override fun initData() {
        launchInLifecycle {
            // The two requests run one after the other, so the fields and text below change only
            // after both succeed.
            val identityBean: MyChatIdentityBean = Post<MyChatIdentityBean>("/api/identity/list").await()
            val userInfoBean: UserInfoBean = Post<UserInfoBean>("/api/user/visit").await()

            isMember = userInfoBean.is_member
            memberType = userInfoBean.member_type

            adapter.submitList(identityBean.list)
            if (isMember && memberType>1) {
                binding.ivAdd.text = "+ 新建身份（${identityBean.list.size}/10）"
            } else {
                binding.ivAdd.text = "+ 新建身份（${identityBean.list.size}/3）"
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(msg: Any) {
        if (msg == "chat_identity_edit") {
            initData()
        }
    }

    private fun editData() {
        launchInActivity {
            // Sends only the selected id with status "1", ignores the response body and closes
            // after the request succeeds.
            Post<MyChatIdentityBean>(
                "/api/identity/update"
            ) {
                json("id" to selectItemId, "status" to "1")
            }.await()
            ToastUtil.show("保存成功")
            finish()
        }
    }
}
