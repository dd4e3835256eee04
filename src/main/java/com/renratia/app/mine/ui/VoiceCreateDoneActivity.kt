/*
 * Shows a finished voice clone and lets the user preview it, keep it or discard it. initView reads
 * voiceId, tryUrl, name and voiceNum from the launching intent and gets the shared voice player,
 * and the click handlers set in initEvent read those fields. Saving goes through a confirm dialog
 * to the use request. The toolbar back icon and system back both route to backView, which offers
 * to delete the voice on the server before closing.
 */
package com.renratia.app.mine.ui

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.hyphenate.easeui.common.helper.ChatUIKitRowVoicePlayer
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseTitleActivity
import com.renratia.qdzbwhwlkjyxgs.databinding.ActivityVoiceCreateDoneBinding
import com.renratia.qdzbwhwlkjyxgs.find.dialog.ClearHistoryDialog
import com.renratia.qdzbwhwlkjyxgs.mine.bean.VoiceListBean
import com.renratia.qdzbwhwlkjyxgs.mine.dialog.UseVoiceDialog
import com.renratia.qdzbwhwlkjyxgs.net_manage.SerializationConverter
import org.greenrobot.eventbus.EventBus

class VoiceCreateDoneActivity : BaseTitleActivity<ActivityVoiceCreateDoneBinding>(){
    private var voiceNum : String? = null
     var tryUrl : String? = null
     var name : String? = null
    private var player: ChatUIKitRowVoicePlayer? = null
    override fun getViewBinding(inflater: LayoutInflater): ActivityVoiceCreateDoneBinding {
        return ActivityVoiceCreateDoneBinding.inflate(inflater)
    }

    override fun initEvent() {
        // Replays the sample from the start: any current playback is stopped first, and nothing
        // happens while the player has not been set by initView.
        binding.tvListener.setOnClickListener {
            if (player != null) {
                if (player!!.isPlaying()) {
                    player!!.stop()
                }
                if (player != null) {
                    player!!.play(tryUrl) { mp -> }
                }
            }
        }
        binding.btnSave.setOnClickListener {
            // The non-null assertions require the intent to have carried voiceNum and name, and
            // commitData runs only from the dialog's confirm callback.
            UseVoiceDialog.newInstance(voiceNum!!,
                name!!) {
                    commitData()
                }.show(supportFragmentManager, "")
        }

        baseBinding.ivBack.setOnClickListener {
            backView()
        }
        // Because this callback is registered with the activity as owner, a back press reaches
        // finish only through the dialog's confirm path in backView.
        onBackPressedDispatcher.addCallback(this, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backView()
            }
        })
    }
    private fun backView(){
        val dialog = ClearHistoryDialog.newInstance("温馨提示", "返回页面将删除已经复刻成功的音色") {
            // Delete the cloned voice, then leave the page whether or not the request succeeded
            scopeNetLife {
                Post<String>("/api/voice/delete") {
                    json("voice_id" to voiceId)
                    converter = SerializationConverter()
                }.await()
                finish()
            }.catch {
                finish()
            }
        }
        dialog.show(this.supportFragmentManager, "")
    }

    private fun commitData() {
        // The page closes and the voice_refresh event is posted only after the use request
        // completes, and finish runs before the post.
        scopeNetLife {
            Post<VoiceListBean>("/api/voice/use") {
                json("voice_id" to voiceId, "name" to name, "url" to tryUrl)
            }.await()
            finish()
            EventBus.getDefault().post("voice_refresh")
        }
    }
     var voiceId:String? = null
    override fun initView() {
        setTitleText("创建完成")
        player = ChatUIKitRowVoicePlayer.getInstance(this)
        voiceId = intent.getStringExtra("voiceId")
        tryUrl = intent.getStringExtra("tryUrl")
        name = intent.getStringExtra("name")
        voiceNum = intent.getStringExtra("voiceNum")
        if (name != null){
            // The span covers only the original name, so a name of length 3 colours indices 0 to 3
            // and leaves the appended suffix in the default colour.
            val name1 = name + "（试听样音已生成）"
            val builder = SpannableStringBuilder(name1)
            builder.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(this, R.color.white_ef)), // 只给名字部分着色
                0, name!!.length, // 高亮区域（名字的范围）
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.tvName.text = builder
        }


    }


    override fun onDestroy() {
        super.onDestroy()
        // Any playback still running is stopped before the player is released.
        if (player != null && player!!.isPlaying()) {
            player?.stop()
        }
        if (player != null) {
            player!!.release()
        }
        EventBus.getDefault().unregister(this)
    }
}
