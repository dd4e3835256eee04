/*
 * Builds the teen-mode "mine" tab: a set of rows that each open an account, feedback, about or web
 * page screen, with the logout and teen-mode rows taking an extra step first. onViewCreated sizes
 * the status-bar spacer and then registers this fragment as the click listener for every row, and
 * onClick picks the action from the clicked view's id. Logout runs only from the confirm callback
 * of a dialog, and the teen-mode row chooses its target from a flag stored in MMKV.
 */
package com.renratia.qdzbwhwlkjyxgs.teen_mode

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseBindingFragment
import com.renratia.qdzbwhwlkjyxgs.databinding.FragmentTeenModeMineBinding
import com.renratia.qdzbwhwlkjyxgs.find.dialog.ClearHistoryDialog
import com.renratia.app.mine.ui.AboutUsActivity
import com.renratia.app.mine.ui.AccountSafeActivity
import com.renratia.app.mine.ui.CommentsAndFeedbackActivity
import com.renratia.app.mine.ui.MyChatIdentityActivity
import com.renratia.app.mine.ui.vip.Under18AuthTeenModeUI
import com.renratia.qdzbwhwlkjyxgs.register_login.MyWebViewUI
import com.renratia.qdzbwhwlkjyxgs.util.LoginManage
import com.renratia.qdzbwhwlkjyxgs.util.NavigationBarUtil
import com.tencent.mmkv.MMKV

class TeenModeMineFragment : BaseBindingFragment<FragmentTeenModeMineBinding>(), View.OnClickListener {


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        NavigationBarUtil.setViewStatusHeight(
            binding.viewHeight,
            requireContext()
        )
        initEvent()
    }

    private fun initEvent() {
        binding.clChat.setOnClickListener(this)
        binding.rlFeedback.setOnClickListener(this)
        binding.clPrivacy.setOnClickListener(this)
        binding.clUserAgreement.setOnClickListener(this)
        binding.clStandard.setOnClickListener(this)
        binding.clLoginout.setOnClickListener(this)
        binding.clTeenMode.setOnClickListener(this)
        binding.clAccountSafe.setOnClickListener(this)
        binding.clAboutUs.setOnClickListener(this)
    }

    private fun logout() {
        LoginManage.loginOutUI(requireActivity())
    }

    /**
     * Opens the in-app web page with the given title; requireContext throws if the fragment is no
     * longer attached.
     */
    private fun startWeb(constant_url: String, name: String) {
        MyWebViewUI.jump(
            url = constant_url,
            title = name,
            context = requireContext()
        )
    }

    override fun onClick(v: View?) {
        // A null view, or an id with no branch here, falls through and does nothing; every branch
        // returns right after starting its action.
        when (v?.id) {
            R.id.clChat -> {
                startActivity(Intent(context, MyChatIdentityActivity::class.java))
                return
            }

            R.id.rlFeedback -> {
                startActivity(Intent(context, CommentsAndFeedbackActivity::class.java))
                return
            }

            // The privacy, user agreement and conduct rows each open a fixed agreement page
            // through startWeb with its own title.
            R.id.clPrivacy -> {
                startWeb(
                    constant_url = "https://www.appsite.example/agreement/privacyAgreement.html",
                    "隐私政策"
                )
                return
            }

            R.id.clUserAgreement -> {
                startWeb(
                    constant_url = "https://www.appsite.example/agreement/userAgreement.html",
                    "用户协议"
                )
                return
            }

            R.id.clStandard -> {
                startWeb(
                    constant_url = "https://www.appsite.example/agreement/userCodeofConduct.html",
                    "平台行为规范"
                )
                return
            }

            // Nothing is signed out here; logout runs only after the user confirms in the dialog,
            // which lives in the child fragment manager and so is tied to this fragment.
            R.id.clLoginout -> {
                val dialog = ClearHistoryDialog.newInstance(
                    title = "提示",
                    content = "是否退出当前账号",
                    onConfirm = {
                        logout()
                    }
                )
                dialog.show(childFragmentManager, "")
                return
            }

            R.id.clTeenMode -> {
                val kv: MMKV = MMKV.defaultMMKV()
                // A key that was never written reads as false, which goes straight to
                // TeenModeOneActivity; only a stored true sends the user to the under-18 screen
                // with jumpType "mine".
                val animeTeenModeStatus = kv.decodeBool("teen_mode_main", false)

                if (animeTeenModeStatus) {
                    //这里跳转到实名认证的界面
                    Under18AuthTeenModeUI.jumpUnder18AuthTeenModeUI(
                        context = requireActivity(),
                        jumpType = "mine"
                    )
                } else {
                    //这里直接进入青少年模式
                    startActivity(Intent(context, TeenModeOneActivity::class.java))
                }
                return
            }

            R.id.clAccountSafe -> {
                startActivity(Intent(context, AccountSafeActivity::class.java))
                return
            }

            R.id.clAboutUs -> {
                startActivity(Intent(context, AboutUsActivity::class.java))
                return
            }
        }
    }


    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentTeenModeMineBinding {
        return FragmentTeenModeMineBinding.inflate(inflater, container, false)
    }
}
