/*
 * Opens a group chat screen. It reads the chat's details from intent extras, shows a title and
 * image over a blurred header, and places an IMGroupMsgFragment built from those extras into
 * fl_container. When EventBus delivers the string "refresh_chat_bg", it fetches the group config
 * for the story and redraws the title and image. actionStart launches it with CLEAR_TOP and
 * SINGLE_TOP, so an existing instance gets onNewIntent, which rereads the extras and replaces the
 * fragment.
 */
package com.renratia.app.group_chat.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import app.launch.launchInLifecycle
import com.bumptech.glide.Glide
import com.drake.net.Post
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseViewBindingActivity
import com.renratia.qdzbwhwlkjyxgs.group_chat.bean.GroupChatConfigBean
import com.renratia.qdzbwhwlkjyxgs.databinding.ActivityChatBinding
import com.renratia.qdzbwhwlkjyxgs.util.NavigationBarUtil
import com.renratia.qdzbwhwlkjyxgs.util.getDp
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

//群聊
class GroupChatActivity : BaseViewBindingActivity<ActivityChatBinding>(), View.OnClickListener {
    /**
     * Each field here is filled in initView from the intent extra of the same key, except
     * iSetting, which only getData sets. getData later overwrites name, story_remark,
     * background_url and chat_url.
     */
    private var name: String? = null
    private var iSetting: String? = null
    private var story_remark: String? = null
    private var chat_url: String? = null
    private var conversation_id: String? = null
    private var story_id: String? = null
    private var background_name: String? = null
    var background_url: String? = null
    private  var TAG = "GroupChatActivity"
    private var im_group_id: String? = null
    private var chat_bubbles_url: String? = null
    /**
     * Stays 0 when the intent has no frame_type extra.
     */
    private var frame_type = 0
    private var message_color: String? = null
    private var ai_url: String? = null
    private var ai_message_color: String? = null
    private var msgContent: String? = null
    override fun getViewBinding(
        inflater: LayoutInflater
    ): ActivityChatBinding {
        return ActivityChatBinding.inflate(inflater)
    }

    /**
     * Sizes two spacer views: viewHeight equals the status bar height and viewHeight2 adds 45dp to
     * it. For example, a 72px status bar at density 3 gives 72 and 72 + 135 = 207. onNewIntent
     * also runs this method, so each step must tolerate running twice.
     */
    override fun initView() {
        binding.llOnlineStatus.visibility = View.GONE
        val statusBarHeight = NavigationBarUtil.getStatusBarHeight(this)
        var lp = binding.viewHeight.layoutParams
        lp.height = statusBarHeight
        binding.viewHeight.layoutParams = lp
        lp = binding.viewHeight2.layoutParams
        lp.height = 45.getDp() + statusBarHeight
        binding.viewHeight2.layoutParams = lp
        // The window background is handed to the blur view as the drawable that clears each frame
        // before blurring target at radius 25.
        val windowBackground = window.decorView.background
        binding.blurView.setupWith(binding.target)
            .setFrameClearDrawable(windowBackground)
            .setBlurRadius(25f)
        name = intent.getStringExtra("name")
        story_remark = intent.getStringExtra("story_remark")
        chat_url = intent.getStringExtra("chat_url")
        conversation_id = intent.getStringExtra("conversation_id")
        story_id = intent.getStringExtra("story_id")
        background_name = intent.getStringExtra("background_name")
        background_url = intent.getStringExtra("background_url")
        im_group_id = intent.getStringExtra("im_group_id")
        chat_bubbles_url = intent.getStringExtra("chat_bubbles_url")
        frame_type = intent.getIntExtra("frame_type", 0)
        message_color = intent.getStringExtra("message_color")
        ai_url = intent.getStringExtra("ai_url")
        ai_message_color = intent.getStringExtra("ai_message_color")
        msgContent = intent.getStringExtra("msgContent")
        setNameAndAvatar()
        // A fragment restored with the activity is kept, so its opening text is not sent again.
        if (supportFragmentManager.findFragmentById(R.id.fl_container) == null) setFragment()
    }

    /**
     * Builds a fresh fragment on every call and replaces whatever is in fl_container, using an
     * empty tag.
     */
    private fun setFragment() {
        val mImSingleChatFragment: Fragment = IMGroupMsgFragment()
        val bundle = Bundle()
        bundle.putString("im_group_id", im_group_id)
        bundle.putString("conversation_id", conversation_id)
        bundle.putString("story_id", story_id)
        bundle.putString("chat_bubbles_url", chat_bubbles_url)
        bundle.putInt("frame_type", frame_type)
        bundle.putString("message_color", message_color)
        bundle.putString("ai_url", ai_url)
        bundle.putString("ai_message_color", ai_message_color)
        // Same rule as the header title: story_remark wins unless it is null or empty, so
        // story_remark "" with name "A" gives "A".
        bundle.putString("title", if (!story_remark.isNullOrEmpty()) story_remark else name)
        bundle.putString("msgContent", msgContent)
        mImSingleChatFragment.setArguments(bundle)
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_container, mImSingleChatFragment, "")
            .commit()
    }

    override fun initEvent() {
        binding.tvTitle.setOnClickListener(this)
        binding.ivBack.setOnClickListener(this)
        binding.ivChatSet.setOnClickListener(this)
    }

    /**
     * Both the title and the back arrow close the screen. The settings screen gets the
     * conversation id under "conversationId" and the chat URL under "chatUrl", not the keys this
     * activity reads. iSetting stays null until a config fetch has completed.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.tvTitle, R.id.ivBack -> {
                finish()
            }

            R.id.ivChatSet -> {
                val intent = Intent(this, GroupChatSetUI::class.java)
                intent.putExtra("conversationId", conversation_id)
                intent.putExtra("story_id", story_id)
                intent.putExtra("iSetting", iSetting)
                intent.putExtra("chatUrl", chat_url)
                setIntent(intent)
                startActivity(intent)
            }
        }
    }


    /**
     * The image prefers background_url and falls back to chat_url when background_url is null or
     * empty.
     */
    internal fun setNameAndAvatar() {
        binding.tvTitle.text = if (!story_remark.isNullOrEmpty()) story_remark else name
        Glide.with(this).asDrawable()
            .load(if (!background_url.isNullOrEmpty()) background_url else chat_url)
            .into(binding.ivIcon)
    }

    /**
     * The isRegistered check keeps a second register call from happening, since EventBus throws
     * when a subscriber registers twice.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.i(TAG, "onCreate: ")
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Unregisters only if registered, which pairs with the guarded register in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Because the parameter is Any, every posted event reaches this method on the main thread.
     * Only an event equal to the string "refresh_chat_bg" starts a fetch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshUserInfoEvent(event: Any) {

        if (event == "refresh_chat_bg") {
            getData()
        }
    }


    /**
     * Posts story_id as JSON inside a lifecycle-bound coroutine and waits for the bean. It then
     * overwrites the fields and redraws the header. The fragment is not rebuilt, so its title
     * argument keeps the old value.
     */
    private fun getData() {
        launchInLifecycle {
            var bean = Post<GroupChatConfigBean>("/api/group-chat/getConfig") {
                json("story_id" to story_id)
            }.await()
            name = bean.name
            iSetting = bean.i_setting
            story_remark = bean.story_remark
            background_url = bean.background_url
            chat_url = bean.chat_url
            setNameAndAvatar()
        }

    }

    /**
     * running is shared by every instance through the companion and is true only between onResume
     * and onPause.
     */
    override fun onResume() {
        super.onResume()
        running = true
    }
    override fun onPause() {
        super.onPause()
        running = false
    }

    override fun onNewIntent(newIntent: Intent) {
        super.onNewIntent(newIntent)
        Log.i(TAG, "onNewIntent: ")
        // The stored intent is replaced and initView reads its fields, title and image again from it.
        setIntent(newIntent)
        // Cleared so that the settings screen does not receive a value fetched for the previous
        // intent's story.
        iSetting = null
        initView()
        // Called directly because initView's check finds the existing fragment and skips
        // setFragment.
        setFragment()
    }

    override val enableBottomNavigationInset: Boolean = false
    companion object {

        var running = false

        /**
         * Every argument becomes an extra of the same name, and msgContent defaults to "". An
         * instance already in the task is brought forward instead of a new one being created.
         */
        fun actionStart(
            context: Context,
            name: String,
            story_remark: String,
            chat_url: String,
            conversation_id: String,
            story_id: String,
            background_name: String,
            background_url: String,
            im_group_id: String,
            chat_bubbles_url: String,
            frame_type: Int,
            message_color: String,
            ai_url: String,
            ai_message_color: String,
            msgContent:String? ="",
        ) {
            var intent = Intent(context, GroupChatActivity::class.java)
            intent.putExtra("name", name)
            intent.putExtra("story_remark", story_remark)
            intent.putExtra("chat_url", chat_url)
            intent.putExtra("conversation_id", conversation_id)
            intent.putExtra("story_id", story_id)
            intent.putExtra("background_name", background_name)
            intent.putExtra("background_url", background_url)
            intent.putExtra("im_group_id", im_group_id)
            intent.putExtra("chat_bubbles_url", chat_bubbles_url)
            intent.putExtra("frame_type", frame_type)
            intent.putExtra("message_color", message_color)
            intent.putExtra("ai_url", ai_url)
            intent.putExtra("ai_message_color", ai_message_color)
            intent.putExtra("msgContent", msgContent)
            // With CLEAR_TOP, activities above an existing instance are removed. With SINGLE_TOP,
            // that instance receives onNewIntent rather than being recreated.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent)
        }
    }
}
