/*
 * Lets the user pick a voice from two lists loaded from the server and hands the choice back to
 * the calling screen. One list holds system voices, filtered by gender, and the other holds the
 * user's own voices. initView reads any earlier voiceId, registers on EventBus, attaches both
 * adapters and sends two POSTs to the same endpoint, which differ by voice_type; each response
 * marks the item whose id equals voiceId. Tapping a row clears every status flag in that list,
 * marks the row and plays its url through one shared player, while switching tabs clears the
 * hidden list's flags and stops playback. Save returns the first marked item of the visible list
 * as "voice_data" with RESULT_OK.
 */
package com.renratia.app.mine.ui

import android.content.Intent
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import app.launch.launchInLifecycle
import app.oaid.ToastUtil
import com.drake.net.Post
import com.hyphenate.easeui.common.helper.ChatUIKitRowVoicePlayer
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseTitleActivity
import com.renratia.qdzbwhwlkjyxgs.databinding.ActivityVoiceListBinding
import com.renratia.qdzbwhwlkjyxgs.mine.adapter.VoiceListAdapter
import com.renratia.qdzbwhwlkjyxgs.mine.bean.VoiceBean
import com.renratia.qdzbwhwlkjyxgs.mine.bean.VoiceListBean
import com.renratia.qdzbwhwlkjyxgs.util.GradientBackgroundUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SelectVoiceListActivity: BaseTitleActivity<ActivityVoiceListBinding>(),
    View.OnClickListener {
    /**
     * adapter shows system voices (voice_type 1) and adapterUserVoice shows the user's voices
     * (voice_type 2); each item's status flag is the selection mark that Save looks for.
     */
    var adapter = VoiceListAdapter()
    var adapterUserVoice = VoiceListAdapter()
    /**
     * Id handed in by the caller; it is only compared against ids when a list loads, so a later
     * reload after a gender change marks the same voice again if it is present.
     */
    var voiceId: String? = null
    /**
     * 1 selects tvBoy and 2 selects tvGirl, matching the index + 1 rule in updateGenderUI; it is
     * sent as a string in the system-voice request.
     */
    var gender = 1
    private var player: ChatUIKitRowVoicePlayer? = null

    //true系统音色 false我的音色
    private var voiceLabel = true
    /**
     * These three are set only by the user-voice response and are forwarded to the purchase and
     * creation screens; they stay null until that request finishes.
     */
    var toolUrl: String? = null
    var diamond: String? = null
    var originalDiamond: String? = null
    //用户剩余数量
    var voiceNum: Int? = 0

    override fun getViewBinding(inflater: LayoutInflater): ActivityVoiceListBinding {
        // Inflates with the activity's own layoutInflater; the inflater parameter is not used.
        return ActivityVoiceListBinding.inflate(layoutInflater)
    }

    override fun initView() {
        GradientBackgroundUtil.apply(binding.btnSave)
        voiceId = intent.getStringExtra("voiceId")
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
        setTitleText("角色声音")
        setVoiceTypeView()
        // The player is fetched before any row can be tapped, because the click handlers call
        // playVoice.
        player = ChatUIKitRowVoicePlayer.getInstance(this)
        updateGenderUI()
        setSystemListView()
        setUserVoiceListView()
        //调接口获取音色
        getSystemData()
        // Both requests run at the same time, and either may finish first.
        getUserVoiceData()
    }

    override fun initEvent() {
        binding.tvGirl.setOnClickListener(this)
        binding.tvBoy.setOnClickListener(this)
        binding.btnSave.setOnClickListener(this)
        binding.tvSystemLabel.setOnClickListener(this)
        binding.tvMyVoiceLabel.setOnClickListener(this)
        binding.llBuyVoice.setOnClickListener(this)
        binding.llCreateMyVoice.setOnClickListener(this)
    }
    private fun getSystemData() {
        launchInLifecycle {
            val data = Post<VoiceBean>("/api/voice/voiceList") {
                json("gender" to gender.toString(), "voice_type" to "1")
            }.await()
            // The count label reflects the system list; for example, 12 returned voices shows
            // "12款".
            binding.tvMyVoiceSize.text = data.list.size.toString() + "款"
            val userList = data.list
            //选中之前选的音色
            if (!voiceId.isNullOrBlank()) {
                for (voice in userList) {
                    if (voiceId == voice.id)
                        voice.status = true
                }
            }
            adapter.submitList(userList)
        }
    }


    private fun getUserVoiceData() {
        launchInLifecycle {
            val data = Post<VoiceBean>("/api/voice/voiceList") {
                json("voice_type" to "2")
            }.await()
            // Purchase and creation data are cached here for the llBuyVoice and llCreateMyVoice
            // clicks.
            toolUrl = data.tool_url
            diamond = data.diamond
            originalDiamond = data.original_diamond
            voiceNum = data.voice_num
            binding.tvMyCardNum.text = "剩余" + voiceNum.toString() + "张，点击购买更多"
            val userList = data.list
            // Shows the empty-state view only when the user has no voices of their own.
            binding.tvNoData.visibility = if(userList.isEmpty()) View.VISIBLE else View.GONE
            //选中之前选的音色
            if (!voiceId.isNullOrBlank()) {
                for (voice in userList) {
                    if (voiceId == voice.id)
                        voice.status = true
                }
            }
            adapterUserVoice.submitList(userList)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvGirl -> {
                gender = 2
                updateGenderUI()
                // Only the system list is reloaded; submitList replaces its items, so a selection
                // made by tapping is dropped unless it equals voiceId.
                getSystemData()
            }
            R.id.tvBoy -> {
                gender = 1
                updateGenderUI()
                getSystemData()
            }
            R.id.btnSave -> {
                var data: VoiceListBean? = null
                // voiceLabel picks which adapter is searched, and setVoiceTypeView has already
                // cleared the flags of the other list.
                if (voiceLabel){
                    for (voice in adapter.items) {
                        if (voice.status) {
                            data = voice
                            break
                        }
                    }
                    if (data == null) {
                        ToastUtil.show("请选择一个音色")
                    } else {
                        var intent = Intent()
                        // The caller receives the selected VoiceListBean under the key
                        // "voice_data".
                        intent.putExtra("voice_data", data)
                        setResult(RESULT_OK, intent)
                        finish()
                    }
                }else{
                    for (voice in adapterUserVoice.items) {
                        if (voice.status) {
                            data = voice
                            break
                        }
                    }
                    if (data == null) {
                        ToastUtil.show("请选择一个音色")
                    } else {
                        val intent = Intent()
                        intent.putExtra("voice_data", data)
                        setResult(RESULT_OK, intent)
                        finish()
                    }
                }
            }
            R.id.tvMyVoiceLabel -> {
                // The guard keeps a tap on the already active tab from clearing its selection and
                // stopping playback.
                if (voiceLabel){
                    voiceLabel = false
                    setVoiceTypeView()
                }
            }
            R.id.tvSystemLabel -> {
                if (!voiceLabel){
                    voiceLabel = true
                    setVoiceTypeView()
                }
            }
            R.id.llBuyVoice -> {
                startActivity(
                    Intent(this, VoiceCardBuyActivity::class.java)
                    .putExtra("diamond",diamond)
                    .putExtra("originalDiamond",originalDiamond)
                )
            }
            R.id.llCreateMyVoice -> {
                // voiceNum starts at 0, so this toast also appears if the user list has not loaded
                // yet; any other count opens the creation screen.
                if (voiceNum != null && voiceNum == 0){
                    ToastUtil.show("请先购买音色卡")
                }else{
                    startActivity(
                        Intent(this, CreateMyVoiceActivity::class.java)
                            .putExtra("voiceNum", voiceNum.toString())
                            .putExtra("toolUrl", toolUrl)
                    )
                }
            }
        }
    }

    private fun setSystemListView(){
        binding.rvVoiceList.adapter = adapter
        // Single selection works by clearing every flag, marking the tapped row, then redrawing
        // the whole list.
        adapter.setOnItemClickListener { _, _, position ->
            for (voice in adapter.items) {
                voice.status = false
            }
            val data = adapter.items[position]
            data.status = true
            adapter.notifyDataSetChanged()
            // If getItem returns null for the position, a null url is passed to playVoice.
            playVoice(adapter.getItem(position)?.url)
        }
    }
    private fun setUserVoiceListView(){
        binding.rvVoiceListMy.adapter = adapterUserVoice
        adapterUserVoice.setOnItemClickListener { _, _, position ->
            for (voice in adapterUserVoice.items) {
                voice.status = false
            }
            val data = adapterUserVoice.items[position]
            data.status = true
            adapterUserVoice.notifyDataSetChanged()
            playVoice(adapterUserVoice.getItem(position)?.url)
        }

    }
    //系统音色和用户音色切换
    private fun setVoiceTypeView(){
        // Only the list for the active tab is visible.
        binding.llSystemVoice.visibility = if (voiceLabel) View.VISIBLE else View.GONE
        binding.llMyVoice.visibility = if (!voiceLabel) View.VISIBLE else View.GONE
        val defaultColor = ContextCompat.getColor(this, R.color.bg_input)
        val defaultColor2 = ContextCompat.getColor(this, R.color.color_C8C6C9)
        // A resource id of 0 clears the background of the inactive label.
        binding.tvSystemLabel.setBackgroundResource(if (voiceLabel) R.drawable.green_chat_shape else 0)
        binding.tvSystemLabel.setTextColor(if (voiceLabel) defaultColor else defaultColor2)
        binding.tvMyVoiceLabel.setBackgroundResource(if (!voiceLabel) R.drawable.green_chat_shape else 0)
        binding.tvMyVoiceLabel.setTextColor(if (voiceLabel) defaultColor2 else defaultColor)
        // Clears the marks in the list that just became hidden, so an earlier choice there cannot
        // linger once the user returns to it.
        if (voiceLabel){
            for (voice in adapterUserVoice.items) {
                voice.status = false
            }
            adapterUserVoice.notifyDataSetChanged()
        }else{
            for (voice in adapter.items) {
                voice.status = false
            }
            adapter.notifyDataSetChanged()
        }
        // Stops playback so a clip from the hidden list does not keep playing.
        player?.apply {
            if (isPlaying) stop()
        }
    }

    private fun updateGenderUI() {
        val selectedRes = R.drawable.boy_shape
        val unselectedRes = R.drawable.boy_shape_unsel
        val selectedColor = ContextCompat.getColor(this, R.color.tab_select)
        val unselectedColor = ContextCompat.getColor(this, R.color.gray_7b)
        val views = listOf(binding.tvBoy, binding.tvGirl)
        // Index 0 (tvBoy) is selected when gender is 1, and index 1 (tvGirl) when gender is 2.
        views.forEachIndexed { index, view ->
            val isSelected = (index + 1) == gender
            view.setBackgroundResource(if (isSelected) selectedRes else unselectedRes)
            view.setTextColor(if (isSelected) selectedColor else unselectedColor)
        }
    }

    private fun playVoice(url: String?){
        if (player != null) {
            // The current clip is stopped first so only one voice plays at a time; the completion
            // listener does nothing.
            if (player!!.isPlaying) {
                player!!.stop()
            }
            player?.play(url, object : MediaPlayer.OnCompletionListener {
                override fun onCompletion(mp: MediaPlayer?) {}
            })
        }
    }
    /**
     * Runs on the main thread for any posted object, but only the string "voice_refresh" reloads
     * the user's voices, along with their count and purchase data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshUserInfoEvent(event: Any) {
        if (event == "voice_refresh")
            getUserVoiceData()
    }
    override fun onDestroy() {
        // Stops playback, releases the player, then unregisters from EventBus, undoing the setup
        // done in initView.
        super.onDestroy()
        if (player != null) {
            if (player!!.isPlaying) player?.stop()
        }
        player?.release()
        EventBus.getDefault().unregister(this)
    }

}
