package com.renratia.app

import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.commitNow
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.hyphenate.EMConnectionListener
import com.hyphenate.EMMessageListener
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMLoginExtensionInfo
import com.hyphenate.chat.EMMessage
import com.renratia.app.find.FindFragment
import com.renratia.app.home.HomeFragment
import com.renratia.app.home.dialog.DialogAge
import com.renratia.app.home.dialog.DialogParentPhone
import com.renratia.app.home.dialog.EveryDayDialog
import com.renratia.app.home.dialog.HomeVipPopDialog
import com.renratia.app.home.dialog.OffonlineLoginoutDialog
import com.renratia.app.home.dialog.VersionDialog
import com.renratia.app.mine.NewMineFragment
import com.renratia.app.mine.ui.MyDiamondActivity
import com.renratia.app.plot.ui.IMMsgTabFragment
import com.renratia.qdzbwhwlkjyxgs.app_main.AppManager
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseViewBindingActivity
import com.renratia.qdzbwhwlkjyxgs.databinding.UiMainBinding
import com.renratia.qdzbwhwlkjyxgs.home.bean.HomeDayDialogBean
import com.renratia.qdzbwhwlkjyxgs.home.bean.HomeDayDialogPhotoBean
import com.renratia.qdzbwhwlkjyxgs.home.bean.HomeVipPopBean
import com.renratia.qdzbwhwlkjyxgs.home.bean.UserAuthInfoBean
import com.renratia.qdzbwhwlkjyxgs.home.bean.VersionBean
import com.renratia.qdzbwhwlkjyxgs.net_manage.SerializationConverter
import com.renratia.qdzbwhwlkjyxgs.register_login.OneKeyLoginManager
import com.renratia.qdzbwhwlkjyxgs.util.LoginManage
import com.renratia.qdzbwhwlkjyxgs.util.VersionUtil
import app.oaid.ToastUtil
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The main screen: four tabs (0 home, 1 find, 2 messages, 3 mine), each fragment stored under its index as tag, as
 * TeenModeMainActivity hosts its two. "extra_target_tab" picks the tab on start and on a new intent. The message tab
 * shows the IM unread count. On start it runs the start-up steps: version check, then the VIP and daily recharge
 * pop-ups, then the age and contact-phone prompts. An IM log-out forced by the server shows the log-out dialog.
 */
class MainActivity : BaseViewBindingActivity<UiMainBinding>(), View.OnClickListener {

    private var TAG = "MainActivity"
    private var index = 0
    private var currentFragment: Fragment? = null
    private var touchTime: Long = 0

    private val connectListener = object : EMConnectionListener {
        override fun onConnected() {}

        override fun onDisconnected(errorCode: Int) {}

        override fun onLogout(errorCode: Int, info: EMLoginExtensionInfo?) {
            // 104 and 108 (token expired) are renewed by ImSessionManager; any other log-out ends the session here.
            if (errorCode != 104 && errorCode != 108) runOnUiThread { logoutOnUi() }
        }
    }

    private val msgListener = object : EMMessageListener {
        override fun onMessageReceived(messages: List<EMMessage>) {
            runOnUiThread { handleMessageOnUi() }
        }
    }

    override fun getViewBinding(inflater: LayoutInflater): UiMainBinding {
        return UiMainBinding.inflate(inflater)
    }

    override fun initView() {
        Log.i(TAG, "initView: ")
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Exits only on a second back press within 2000 ms.
                if ((System.currentTimeMillis() - touchTime) > 2 * 1000) {
                    ToastUtil.show("再按一次退出程序")
                    touchTime = System.currentTimeMillis()
                } else {
                    AppManager.finishAllActivity()
                }
            }
        })
        EventBus.getDefault().register(this)
        EMClient.getInstance().addConnectionListener(connectListener)
        EMClient.getInstance().chatManager().addMessageListener(msgListener)
        (supportFragmentManager.findFragmentByTag("offline") as? OffonlineLoginoutDialog)?.onConfirm = { logoutFromDialog() }
        // A recreated activity keeps the tab it restored as shown; a new one opens on the tab its intent names.
        val restored = (0..3).firstOrNull { supportFragmentManager.findFragmentByTag("$it")?.isHidden == false }
        currentFragment = restored?.let { supportFragmentManager.findFragmentByTag("$it") }
        selectTab(restored ?: intent.getIntExtra("extra_target_tab", 0))
        if (currentFragment == null) setViewChange()
        refreshUnreadCount()
    }

    override fun initEvent() {
        super.initEvent()
        binding.llHome.setOnClickListener(this)
        binding.llFind.setOnClickListener(this)
        binding.reMsg.setOnClickListener(this)
        binding.llMine.setOnClickListener(this)
    }

    override fun initData() {
        checkAppUpdateAndPromos()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        selectTab(intent.getIntExtra("extra_target_tab", index))
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.llHome -> selectTab(0)
            R.id.llFind -> selectTab(1)
            R.id.reMsg -> selectTab(2)
            R.id.llMine -> selectTab(3)
        }
    }

    /** Shows tab [tab] (0 to 3); the mine tab opens only when logged in, else the login flow starts. */
    private fun selectTab(tab: Int) {
        if (tab !in 0..3) return
        if (tab == 3 && !LoginManage.loginStatus()) {
            OneKeyLoginManager.manage(applicationContext, this)
            return
        }
        index = tab
        setViewChange()
    }

    private fun setViewChange() {
        binding.ivHome.isSelected = index == 0
        binding.ivFind.isSelected = index == 1
        binding.ivMsg.isSelected = index == 2
        binding.ivMine.isSelected = index == 3
        replaceFragment()
    }

    /** Tabs are hidden and shown, never removed, so each keeps its state across switches. */
    private fun replaceFragment() {
        if (currentFragment != null) {
            supportFragmentManager.commitNow {
                hide(currentFragment!!)
            }
        }
        currentFragment = supportFragmentManager.findFragmentByTag(index.toString())
        if (currentFragment == null) {
            currentFragment = when (index) {
                0 -> HomeFragment()
                1 -> FindFragment()
                2 -> IMMsgTabFragment()
                else -> NewMineFragment()
            }
            supportFragmentManager.commitNow {
                add(R.id.frameLayout, currentFragment!!, index.toString())
            }
        } else {
            supportFragmentManager.commitNow {
                show(currentFragment!!)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: String) {
        if (event == "mainacitivy_msg_red_count") refreshUnreadCount()
    }

    private fun handleMessageOnUi() {
        refreshUnreadCount()
    }

    /** The IM unread count on the message tab; hidden at 0, "99+" above 99. */
    private fun refreshUnreadCount() {
        val count = EMClient.getInstance().chatManager().unreadMessageCount
        binding.tvUnReadCount.text = if (count > 99) "99+" else count.toString()
        binding.llMsgLabel.visibility = if (count > 0) View.VISIBLE else View.GONE
        binding.tvUnReadCount.visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    /** A newer version shows VersionDialog first; the other start-up dialogs follow when it is closed. */
    private fun checkAppUpdateAndPromos() {
        val kv = MMKV.defaultMMKV()
        scopeNetLife {
            val bean = Get<VersionBean>("/api/app-version").await()
            val newer = VersionUtil.compareVersion(bean.latestVersion, BuildConfig.VERSION_NAME) > 0
            // A closed optional update is not offered again for the same version.
            if (newer && (bean.forceUpdate || kv.decodeString("ignore_version") != bean.latestVersion)) {
                invokeShowVersionDialog(bean, kv)
            } else {
                invokePostVersionDialogs()
            }
        }.catch {
            Log.e(TAG, "app-version", it)
            invokePostVersionDialogs()
        }
    }

    private fun invokeShowVersionDialog(bean: VersionBean, kv: MMKV) {
        VersionDialog.newInstance(bean) {
            kv.encode("ignore_version", bean.latestVersion)
            invokePostVersionDialogs()
        }.show(supportFragmentManager, "version")
    }

    private fun invokePostVersionDialogs() {
        if (!LoginManage.loginStatus() || isFinishing) return
        getPopData()
        getUserAuthData()
    }

    /** The VIP pop-up, then the daily recharge picture when the server says it is due. */
    private fun getPopData() {
        scopeNetLife {
            val pops = Get<ArrayList<HomeVipPopBean>>("/api/user/homePopup").await()
            if (pops.isNotEmpty()) {
                HomeVipPopDialog.newInstance(pops, {}, {}).show(supportFragmentManager, "vip_pop")
            }
            val day = Get<HomeDayDialogBean>("/api/user/rechargePop").await()
            if (day.is_pop) {
                val photo = Get<HomeDayDialogPhotoBean>("/api/recharge-image").await()
                EveryDayDialog.newInstance(photo.recharge_image) {
                    startActivity(Intent(this@MainActivity, MyDiamondActivity::class.java))
                }.show(supportFragmentManager, "every_day")
            }
        }.catch {
            Log.e(TAG, "pop data", it)
        }
    }

    /** The age prompt until the age is confirmed, then the contact-phone prompt until one is given. */
    private fun getUserAuthData() {
        scopeNetLife {
            val auth = Get<UserAuthInfoBean>("/api/user/getRealAuthStatus").await()
            val next = { if (!auth.is_contact_phone && auth.contact.pop == 1) showInputPhoneDialog(auth) }
            if (!auth.is_age_confirm) {
                DialogAge.newInstance({ newUserAgeConfimData(1, next) }, { newUserAgeConfimData(2, next) }, 0)
                    .show(supportFragmentManager, "age")
            } else {
                next()
            }
        }.catch {
            Log.e(TAG, "getRealAuthStatus", it)
        }
    }

    /** [age] 1: 18 or older, 2: under 18. */
    private fun newUserAgeConfimData(age: Int, next: () -> Unit) {
        scopeNetLife {
            Post<String>("/api/user/confirmAge") {
                json("age_confirm" to age)
                converter = SerializationConverter()
            }.await()
            next()
        }
    }

    private fun showInputPhoneDialog(auth: UserAuthInfoBean) {
        val skipKey = "chat_contact_skip_time_" + MMKV.defaultMMKV().decodeString("user_id").orEmpty()
        val saved = MMKV.defaultMMKV().decodeLong(skipKey)
        // skip_duration is given in hours; a skipped prompt waits that long.
        if (saved > 0 && System.currentTimeMillis() - saved < auth.contact.skip_duration * 3600_000L) return
        DialogParentPhone.newInstance({}, auth.contact.skip) {
            MMKV.defaultMMKV().encode(skipKey, System.currentTimeMillis())
        }.show(supportFragmentManager, "contact_phone")
    }

    private fun logoutOnUi() {
        if (isFinishing || supportFragmentManager.findFragmentByTag("offline") != null) return
        OffonlineLoginoutDialog.newInstance { logoutFromDialog() }.show(supportFragmentManager, "offline")
    }

    private fun logoutFromDialog() {
        LoginManage.loginOutUI(this)
        finishActivity()
    }

    private fun finishActivity() {
        finish()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        EMClient.getInstance().removeConnectionListener(connectListener)
        EMClient.getInstance().chatManager().removeMessageListener(msgListener)
        super.onDestroy()
    }
}
