/*
 * Lets the user choose which chat identity to use in one conversation. initData loads the identity
 * list and the user's membership, marks the identity passed in the intent as selected, and shows
 * the count against a cap of 10 (members with member_type above 1) or 3 (everyone else). Tapping a
 * row stores selectItemId; confirming shows a dialog, then sends the choice with conversationId,
 * broadcasts "chat_select_identity" over EventBus and closes. The activity is registered with
 * EventBus in initView and unregistered in onDestroy, so it can reload whenever
 * "chat_identity_edit" is posted.
 */
package com.renratia.app.msg.ui

import android.content.Intent
import android.view.LayoutInflater
import com.drake.net.Post
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseTitleActivity
import com.renratia.qdzbwhwlkjyxgs.databinding.ActivityMyChatIndentityNewBinding
import com.renratia.qdzbwhwlkjyxgs.find.dialog.ClearHistoryDialog
import com.renratia.qdzbwhwlkjyxgs.mine.bean.MyChatIdentityBean
import com.renratia.qdzbwhwlkjyxgs.mine.bean.UserInfoBean
import com.renratia.app.mine.ui.AddIdentityActivity
import com.renratia.qdzbwhwlkjyxgs.msg.adapter.ChatSelectIdentityAdapter
import app.launch.launchInActivity
import app.launch.launchInLifecycle
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.oaid.ToastUtil

class ChatSelectIdentityActivity : BaseTitleActivity<ActivityMyChatIndentityNewBinding>() {
    private var adapter = ChatSelectIdentityAdapter()
    /**
     * Starts empty rather than as identityId, so confirming without tapping a row only finishes,
     * with no request sent.
     */
    var selectItemId: String? = ""
    private var identityId: String? = null
    var conversationId: String? = null
    private var isMember = false
    private var memberType = 0

    /**
     * Receives every posted object; only the exact string "chat_identity_edit" reloads the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(msg: Any) {
        if (msg == "chat_identity_edit") {
            initData()
        }
    }

    override fun initData() {
        //获取数据
        launchInLifecycle({
            // The two requests run one after the other: the user info call starts only after the
            // list call returns.
            val deferDetail = Post<MyChatIdentityBean>("/api/identity/list")
            val data = deferDetail.await()
            val deferDetail1 = Post<UserInfoBean>("/api/user/visit")
            val data1 = deferDetail1.await()
            isMember = data1.is_member
            memberType = data1.member_type
            // Marks the identity received from the intent so it appears selected when the list
            // first shows.
            data.list.forEach {
                if (it.id == identityId) {
                    it.selectStatus = true
                }
            }
            adapter.submitList(data.list)
            // For example, a member with member_type 2 and 4 identities sees "4/10", and a
            // non-member sees "4/3".
            if (isMember && memberType > 1) {
                binding.ivAdd.text = "+ 新建身份（${data.list.size}/10）"
            } else {
                binding.ivAdd.text = "+ 新建身份（${data.list.size}/3）"
            }
        })
    }

    override fun initView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        conversationId = intent.getStringExtra("conversationId")
        identityId = intent.getStringExtra("identityId")
        setTitleText("选择当前聊天身份")
        binding.tvConfirm.text = "确认选择当前身份"
        binding.recyclerView.adapter = adapter
        // Keeps a single selection: the tapped row becomes the only item whose selectStatus is
        // true.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.items[position].apply {
                selectItemId = this.id
                adapter.items.forEachIndexed { index, identity ->
                    identity.selectStatus = index == position
                }
            }
            adapter.notifyDataSetChanged()
        }
        // Type 2 opens the editor with the tapped identity; type 1, below, opens it to create a
        // new one.
        adapter.addOnItemChildClickListener(R.id.ivEdit) { adapter, _, position ->
            val item = adapter.getItem(position) ?: return@addOnItemChildClickListener
            val intent = Intent(this@ChatSelectIdentityActivity, AddIdentityActivity::class.java)
            intent.putExtra("item", item)
            intent.putExtra("type", 2)
            startActivity(intent)
        }
        binding.ivAdd.setOnClickListener {
            // isMember and memberType stay false and 0 until initData finishes, so the 3-identity
            // cap applies before loading completes.
            if (isMember && memberType > 1) {
                if (adapter.items.size >= 10) {
                    ToastUtil.show("最多拥有10个身份")
                    return@setOnClickListener
                }
            } else {
                if (adapter.items.size >= 3) {
                    ToastUtil.show("最多拥有3个身份")
                    return@setOnClickListener
                }
            }
            val intent = Intent(this@ChatSelectIdentityActivity, AddIdentityActivity::class.java)
            intent.putExtra("type", 1)
            startActivity(intent)
        }

        binding.tvConfirm.setOnClickListener {
            if (!selectItemId.isNullOrEmpty()) {
                ClearHistoryDialog.newInstance(
                    "确认切换",
                    "身份切换后，关联智能体需要重置聊天后才生效哦，确定修改吗？",
                    {
                        chatWithIdentity()
                    }).show(supportFragmentManager, "")
            } else {
                finish()
            }
        }
    }

    private fun chatWithIdentity() {
        // The toast, the broadcast and finish run only after the select request's response has
        // been awaited.
        launchInActivity({
            val deferDetail = Post<MyChatIdentityBean>("/api/identity/select") {
                json("id" to selectItemId, "conversation_id" to conversationId)
            }
            val data = deferDetail.await()
            ToastUtil.show("切换成功")
            EventBus.getDefault().post("chat_select_identity")
            finish()
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun getViewBinding(inflater: LayoutInflater): ActivityMyChatIndentityNewBinding {
        return ActivityMyChatIndentityNewBinding.inflate(layoutInflater)
    }
}
