/*
 * Hosts the two teen-mode tabs, home and mine, in one frame layout, switching between them by
 * hiding and showing fragments instead of replacing them. The index field holds the selection: a
 * tab click sets it, then setViewChange marks the matching icon and label as selected and calls
 * replaceFragment, which finds or creates the fragment tagged with that index. The mine tab opens
 * only for a logged-in user. The back button needs two presses within two seconds to close every
 * activity through AppManager.
 */
package com.renratia.qdzbwhwlkjyxgs.teen_mode

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.commitNow
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.app_main.AppManager
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseViewBindingActivity
import com.renratia.qdzbwhwlkjyxgs.databinding.UiTeenModeActivityBinding
import com.renratia.qdzbwhwlkjyxgs.register_login.OneKeyLoginManager
import com.renratia.qdzbwhwlkjyxgs.util.LoginManage
import app.oaid.ToastUtil

class TeenModeMainActivity : BaseViewBindingActivity<UiTeenModeActivityBinding>(),
    View.OnClickListener {

    private var TAG = "TeenModeMainActivity"
    private var index = 0
    private var currentFragment: Fragment? = null

    /**
     * Each step uses commitNow so the fragment manager is current before the next lookup;
     * switching from 0 to 1 the first time hides home, finds no tag "1", then creates and adds the
     * mine fragment, while switching back finds tag "0" and only shows it.
     */
    private fun replaceFragment() {

        if (currentFragment != null) {
            supportFragmentManager.commitNow {
                hide(currentFragment!!)
            }
        }
        // The tag is the index as a string, the same "1" that initView looks up for the mine tab.
        currentFragment = supportFragmentManager.findFragmentByTag(index.toString())
        if (currentFragment == null) {
            if (index == 0) {
                currentFragment = TeenModeHomeFragment()
            } else if (index == 1) {
                currentFragment = TeenModeMineFragment()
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


    private fun setViewChange() {
        val isHome = index == 0
        val isMine = index == 1

        binding.ivHome.isSelected = isHome
        binding.tvHome.isSelected = isHome

        binding.ivMine.isSelected = isMine
        binding.tvMine.isSelected = isMine


        replaceFragment()
    }


    override fun initEvent() {
        super.initEvent()
        binding.llHome.setOnClickListener(this)
        binding.llMine.setOnClickListener(this)
    }

    override fun initView() {
        Log.i(TAG, "initView: ")

        //处理点击返回逻辑
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // touchTime starts at 0, so the first press always shows the toast; a second press
                // 1500 ms later closes all activities, while one 2500 ms later shows the toast
                // again and restarts the window.
                if ((System.currentTimeMillis() - touchTime) > 2 * 1000) {
                    ToastUtil.show("再按一次退出程序")
                    touchTime = System.currentTimeMillis()
                } else {
                    AppManager.finishAllActivity()
                }
            }
        })

        // index starts at 0, so the activity opens on the home tab unless a recreated activity
        // restored the mine fragment as the visible tab.
        val restoredMine = supportFragmentManager.findFragmentByTag("1")
        if (restoredMine != null && !restoredMine.isHidden) {
            index = 1
        }
        setViewChange()
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.llHome -> {
                index = 0
                setViewChange()
            }

            R.id.llMine -> {
                // Without a login the index stays as it was, so the previous tab remains selected
                // while the login flow opens.
                if (LoginManage.loginStatus()) {
                    index = 1
                    setViewChange()
                } else {
                    OneKeyLoginManager.manage(applicationContext, this)
                }
            }
        }
    }

    override fun getViewBinding(inflater: LayoutInflater): UiTeenModeActivityBinding {
        return UiTeenModeActivityBinding.inflate(inflater)
    }

    private var touchTime: Long = 0
}
