/*
 * Hosts the accompany mode picker screen, sizes its tiles from the screen width, and opens a study
 * dialog when a mode tile is tapped or an AccompanyEndDetailBean arrives over EventBus. Every
 * request goes through showDialogStudy, which stores its arguments in pendingStudyArguments, and
 * then through tryShowPendingStudy, which shows the dialog only while canShowDialogs is true and
 * the fragment manager has not saved state. onResumeFragments opens that gate and retries, while
 * onPause and onSaveInstanceState close it, so a request made in the background waits for the next
 * resume. The pending bundle is saved in onSaveInstanceState and read back in onCreate, so it
 * survives the activity being recreated.
 */
package com.renratia.accompany.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.DialogFragment
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.accompany.bean.AccompanyEndDetailBean
import com.renratia.accompany.dialog.DialogAMInvitedCharacter
import com.renratia.accompany.dialog.DialogAMStudy
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseViewBindingActivity
import com.renratia.qdzbwhwlkjyxgs.databinding.UiAccompanyModeBinding
import com.renratia.qdzbwhwlkjyxgs.util.NavigationBarUtil
import com.renratia.qdzbwhwlkjyxgs.util.getDp
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AccompanyModeUI : BaseViewBindingActivity<UiAccompanyModeBinding>(),
    View.OnClickListener {

    private val TAG = "AccompanyModeUI"


    private val dialogTagStudy = "dialogTagStudy"
    private val dialogTagCharacter = "dialogTagCharacter"

    override val enableBottomNavigationInset = false

    /**
     * Mode chosen by the last tile tap, 1 to 4, and 0 until a tile is tapped; it is copied into
     * the dialog arguments when each request is made.
     */
    private var amMode = 0

    override fun getViewBinding(inflater: LayoutInflater): UiAccompanyModeBinding =
        UiAccompanyModeBinding.inflate(inflater)

    /**
     * Registers with EventBus here and unregisters in onDestroy, so bean events are received for
     * the rest of the activity's life.
     */
    override fun initView() {
        EventBus.getDefault().register(this)
        NavigationBarUtil.setViewStatusHeight(binding.viewHeight, this)
        setView()
    }

    private fun setView() {
        val screenWidth = resources?.displayMetrics?.widthPixels ?: 0
        val width = screenWidth - getDp(24)
        binding.apply {
            ivText.layoutParams.apply {
                // The banner height keeps a fixed ratio to the width left after subtracting 24 dp;
                // for example, a 1000 px width gives 119 px.
                val ivHeight = (width * 0.11904762f).toInt()
                this.height = ivHeight
                ivText.layoutParams = this
            }
            // Each tile is half of the width left after subtracting 52 dp. llOne and llTwo get
            // height h, and ivOne and ivThree get width wi; for example, wi = 500 gives h = 715.
            val wi = (screenWidth - getDp(52)) / 2
            val h = (wi * 1.4301075f).toInt()
            llOne.layoutParams.apply {
                this.height = h
                llOne.layoutParams = this
            }
            llTwo.layoutParams.apply {
                this.height = h
                llTwo.layoutParams = this
            }

            ivOne.layoutParams.apply {
                this.width = wi
                ivOne.layoutParams = this
            }

            ivThree.layoutParams.apply {
                this.width = wi
                ivThree.layoutParams = this
            }
        }
    }

    override fun initEvent() {
        super.initEvent()

        binding.ivBack.setOnClickListener(this)
        binding.ivOne.setOnClickListener(this)
        binding.ivTwo.setOnClickListener(this)
        binding.ivThree.setOnClickListener(this)
        binding.ivFour.setOnClickListener(this)
        binding.ivRecord.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Each mode tile sets amMode before asking for the dialog, because showDialogStudy reads
        // amMode into the arguments.
        when (v!!.id) {
            R.id.ivBack -> finish()

            R.id.ivOne -> {
                amMode = 1
                showDialogStudy(
                    "",
                    "",
                    ""
                )
            }

            R.id.ivTwo -> {
                amMode = 2
                showDialogStudy(
                    "",
                    "",
                    ""
                )
            }

            R.id.ivThree -> {
                amMode = 3
                showDialogStudy(
                    "",
                    "",
                    ""
                )
            }

            R.id.ivFour -> {
                amMode = 4
                showDialogStudy(
                    "",
                    "",
                    ""
                )
            }

            R.id.ivRecord -> {
                startActivity(Intent(this, AccompanyRecordUI::class.java))
            }
        }
    }

    private var dialogStudy: DialogAMStudy? = null
    private var dialogCharacter: DialogAMInvitedCharacter? = null
    private var isStudyShowPending = false          // 是否正在等待展示（防回调重复）
    /**
     * Gate for showing dialogs. It is true only between onResumeFragments and the next onPause or
     * onSaveInstanceState.
     */
    private var canShowDialogs = false

    /**
     * Holds the latest request that has not been shown. A new request replaces an older one, and
     * the request is cleared once it is shown or dropped.
     */
    private var pendingStudyArguments: Bundle? = null

    /**
     * Checks the held reference and also the fragment manager by tag, so a dialog the system
     * restored after recreation, which the field does not point to, still counts as shown.
     */
    private fun isDialogShowing(dialog: DialogFragment?, tag: String): Boolean {
        return (dialog != null && dialog.isAdded) ||
                (supportFragmentManager.findFragmentByTag(tag)?.isAdded == true)
    }

    private fun showDialogStudy(
        avatar: String, title: String, storyId: String,
    ) {
        // A request made while the activity is finishing is discarded rather than stored.
        if (isFinishing || isDestroyed) return

        pendingStudyArguments = Bundle().apply {
            putString("avatar", avatar)
            putString("title", title)
            putString("story_id", storyId)
            putInt("amMode", amMode)
        }
        tryShowPendingStudy()
    }

    private fun tryShowPendingStudy() {
        if (!canShowDialogs || isFinishing || isDestroyed) return
        // Committing a transaction after state is saved would throw, so the request stays pending
        // until the next onResumeFragments.
        if (supportFragmentManager.isStateSaved) return

        val args = pendingStudyArguments ?: return

        // 防止 onResume / 回调重复触发
        if (isStudyShowPending || isDialogShowing(dialogStudy, dialogTagStudy)) {
            // A request that arrives while a study dialog is open or still committing is dropped,
            // not queued for later.
            pendingStudyArguments = null
            return
        }

        val avatar = args.getString("avatar").orEmpty()
        val title = args.getString("title").orEmpty()
        val storyId = args.getString("story_id").orEmpty()

        // The arguments are read from the bundle rather than from the caller, so a request
        // restored in onCreate shows the same content.
        val dialog = DialogAMStudy.newInstance(
            avater = avatar,
            title = title,
            story_id = storyId,
            amMode = args.getInt("amMode", 0),
            onConfirm = {},
            onCancel = {}
        )

        // 事务提交后重置等待标记
        val runOnCommitSafe = Runnable {
            isStudyShowPending = false
        }

        val ft = supportFragmentManager.beginTransaction()
        ft.runOnCommit(runOnCommitSafe)

        // Set just before the commit and cleared by the runOnCommit callback; until then, a second
        // call is dropped.
        isStudyShowPending = true

        dialogStudy = dialog
        dialog.show(ft, dialogTagStudy)

        // 展示动作已触发，清空 pending（避免重复展示）
        pendingStudyArguments = null
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        canShowDialogs = true

        // 如果之前有待弹出的学习框，在 resumeFragments 后安全地再尝试一次
        tryShowPendingStudy()
    }

    override fun onPause() {
        // 尽早把开关关掉：之后任何回调都不应该再 showDialog
        canShowDialogs = false
        super.onPause()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshUserInfoEvent(event: Any) {
        when (event) {
            is AccompanyEndDetailBean -> {
                Log.i(TAG, "onRefreshUserInfoEvent: ")
                showDialogStudy(
                    event.story_avatar.orEmpty(),
                    event.story_name.orEmpty(),
                    event.story_id.orEmpty(),
                )
            }
        }

    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Restores a request that had not been shown when state was saved; it is tried again at
        // the next onResumeFragments.
        pendingStudyArguments = savedInstanceState?.getBundle("pending_study")
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // 保存关键状态，保证被系统杀后仍能展示
        canShowDialogs = false
        outState.putBundle("pending_study", pendingStudyArguments)
        super.onSaveInstanceState(outState)
    }

}
