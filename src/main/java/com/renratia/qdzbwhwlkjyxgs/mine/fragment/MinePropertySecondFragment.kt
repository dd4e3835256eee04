/*
 * Shows the user's own characters and group chats in a three-column grid, loaded from the server
 * 20 at a time, with tap actions on each item. A tap on an item opens its detail screen. A tap on
 * its bottom area opens a manage dialog for delete, edit or voice selection, and a locked item
 * gets a lock dialog instead. Each tap stores the item's position, id and character ids in fields,
 * and later callbacks, network calls and launched screens read them from there. The page number
 * decides whether a response replaces the list or is appended to it.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.launch.launchInViewLifecycle
import com.bumptech.glide.Glide
import com.drake.net.Post
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.ViewPager2LazyFragment
import com.renratia.qdzbwhwlkjyxgs.databinding.FragmentMineCollectNewBinding
import com.renratia.qdzbwhwlkjyxgs.find.dialog.ClearHistoryDialog
import com.renratia.app.group_chat.ui.GroupChatCreatePlatformUI
import com.renratia.app.home.dialog.DialogAgentLock
import com.renratia.app.home.ui.CharacterDetailActivity
import com.renratia.qdzbwhwlkjyxgs.mine.adapter.MineCharacterAdapter
import com.renratia.qdzbwhwlkjyxgs.mine.bean.CreateStoryBean
import com.renratia.qdzbwhwlkjyxgs.mine.bean.ItemMineCharacter
import com.renratia.qdzbwhwlkjyxgs.mine.bean.MineCharacterBean
import com.renratia.qdzbwhwlkjyxgs.mine.bean.VoiceListBean
import com.renratia.qdzbwhwlkjyxgs.mine.dialog.MineCharacterManageDialog
import com.renratia.app.mine.ui.CreateVirtualCharacterActivity
import com.renratia.app.mine.ui.SelectVoiceListActivity
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.chad.library.adapter4.BaseQuickAdapter.OnItemChildClickListener
import com.chad.library.adapter4.BaseQuickAdapter
import org.greenrobot.eventbus.ThreadMode

class MinePropertySecondFragment : ViewPager2LazyFragment<FragmentMineCollectNewBinding>() {
    private var TAG = "MinePropertySecondFragment"
    /**
     * Index of the last bottom-area tap; setVoiceData updates the item at this index once the
     * server call returns.
     */
    var itemPosition: Int = 0;
    var itemId: String? = null;
    var characterIds: String? = null;
    /**
     * Page numbers start at 1. Page 1 replaces the list and later pages append to it, so every
     * reload from the top must set this back to 1 first.
     */
    var page = 1

    var adapter = MineCharacterAdapter()

    override fun initData() {
        binding.smartRefresh.setEnableRefresh(false)
        // Increments the page, then ends the load-more spinner at once, because getData only
        // launches a coroutine and returns before any response arrives.
        binding.smartRefresh.setOnLoadMoreListener{
            page += 1
            getData()
            it.finishLoadMore()
        }
        setupRecyclerView()
        adapter.addOnItemChildClickListener(R.id.reBottom, object : OnItemChildClickListener<ItemMineCharacter> {
            override fun onItemClick(adapter: BaseQuickAdapter<ItemMineCharacter, *>, view: View, position: Int) {
                itemPosition = position
                val data = adapter.getItem(position) ?: return
                val isLocked = data.is_locked
                itemId = data.id
                characterIds = data.character_ids
                val type = data.type
                // An is_locked value of 1 shows the lock dialog; any other value opens the manage
                // dialog. Type 1 gets the character wording and every other type gets the group
                // chat wording.
                if (isLocked == 1) {
                    lockAgent(type)
                } else {
                    val title = if (type == 1) "确认删除角色" else "确认删除群聊"
                    val msg = if (type == 1) "删除后，该角色将从您的资产中永久移除（已有传话不受影响）。此操作不可逆，是否确认？"
                    else "删除后，该群聊将从您的资产中永久移除（已有传话不受影响）。此操作不可逆，是否确认？"
                    MineCharacterManageDialog.newInstance(
                        type,
                        data.title,
                        data.is_private,
                        data.status,
                        data.is_set_voice,
                        {
                            ClearHistoryDialog.newInstance(title, msg) {
                                // The id is read when the user confirms, so it is the value stored
                                // by the latest tap.
                                deleteData(itemId!!)
                            }.show(childFragmentManager, "")
                        },
                        { jumpEditAgent(type) },
                        { selectVoiceLauncher.launch(Intent(context, SelectVoiceListActivity::class.java)) }
                        ).show(childFragmentManager, "")
                }
            }

        })
        adapter.setOnItemClickListener { _, _, pos ->
            val data = adapter.getItem(pos) ?: return@setOnItemClickListener
            // A plain tap stores these too, because the edit screen reached from the lock dialog
            // reads them.
            itemId = data.id
            characterIds = data.character_ids
            if (data.is_locked == 1){
                lockAgent(data.type)
                return@setOnItemClickListener
            }
            CharacterDetailActivity.start(requireContext(), itemId)
        }
        getData()
    }

    /**
     * After the delete returns, the page goes back to 1 so the reload replaces the list and does
     * not append to it.
     */
    private fun deleteData(id: String) {
        launchInViewLifecycle {
            Post<CreateStoryBean>(
                "/api/story/delete",
                null
            ) {
                json(
                    "id" to id
                )
            }.await()
            page = 1
            getData()
        }
    }

    fun getData() {
        launchInViewLifecycle {
            // If a load-more request for page 3 fails, the page drops back to 2. A failed page 1
            // stays at 1. Rethrowing skips the list update below.
            val data = try {
                Post<MineCharacterBean>("/api/story/getUserList", null) {
                    json(
                        "page" to "$page",
                        "limit" to "20",
                        "visit_id" to MMKV.defaultMMKV().decodeString("user_id")
                    )
                }.await().list.orEmpty()
            } catch (e: Exception) {
                // A page that did not load is asked for again on the next load-more.
                if (page > 1) page -= 1
                throw e
            }

            // Only a first-page response shows or hides the empty view; appended pages leave it as
            // it is.
            if (page == 1) {
                if (data.isEmpty()){
                    binding.tvNoData.visibility = View.VISIBLE
                }else{
                    binding.tvNoData.visibility = View.GONE
                }
                adapter.submitList(data)
            } else adapter.addAll(data)
        }
    }

    fun lockAgent(type: Int) {
        // The first callback opens the edit screen for the stored item. The second does nothing.
        DialogAgentLock.newInstance({
            jumpEditAgent(type)
        }, {}, 0).show(childFragmentManager, "")
    }

    private fun jumpEditAgent(type: Int) {
        startActivity(
            Intent(
                context, when (type) {
                    // Type 1 opens the character editor and any other type opens the group chat
                    // editor. Both get the stored itemId and characterIds.
                    1 -> CreateVirtualCharacterActivity::class.java
                    else -> GroupChatCreatePlatformUI::class.java
                }
            ).putExtra("itemId", itemId).putExtra("characterIds", characterIds)
        )
    }

    private fun setVoiceData(voiceId: String?) {
        launchInViewLifecycle {
            Post<CreateStoryBean>(
                "/api/character/setVoiceId",
                null
            ) {
                // The request uses characterIds as the id. On success only the local item is
                // marked as having a voice, with no reload.
                json(
                    "id" to characterIds,
                    "voice_id" to voiceId
                )
            }.await()
            val data = adapter.getItem(itemPosition)
            data?.is_set_voice = true
            adapter.notifyItemChanged(itemPosition)
        }
    }

    private fun setupRecyclerView() = binding.recyclerView.run {
        // Turning the item animator off means notifyItemChanged redraws the cell without an
        // animation.
        layoutManager = GridLayoutManager(context, 3)
        setHasFixedSize(true)
        itemAnimator = null
        setItemViewCacheSize(12)
        adapter = this@MinePropertySecondFragment.adapter
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Pause image requests while the list is settling, resume otherwise
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    Glide.with(this@MinePropertySecondFragment).pauseRequests()
                } else {
                    Glide.with(this@MinePropertySecondFragment).resumeRequests()
                }
            }
        })
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMineCollectNewBinding {
        return FragmentMineCollectNewBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The isRegistered check keeps the fragment from registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroyView() {
        // Resumes image requests first, because the scroll listener may have paused them while the
        // list was still settling.
        Glide.with(this).resumeRequests()
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Assigned when the fragment is constructed, because the Activity Result API needs launchers
     * registered before the fragment is created.
     */
    private val selectVoiceLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The safe cast turns a missing or different extra into null, and then no request is
            // sent.
            val voiceBean = result.data?.getSerializableExtra("voice_data") as? VoiceListBean
            if (voiceBean != null) {
                setVoiceData(voiceBean.id)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(msg: Any) {
        // Every posted object reaches this method, but only this exact string reloads the list
        // from page 1.
        if (msg =="create_character_success"){
            page = 1
            getData()
        }
    }
}
