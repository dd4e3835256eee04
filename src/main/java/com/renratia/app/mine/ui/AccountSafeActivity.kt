/*
 * Shows the account and security menu. Tapping either of its two rows opens the account deletion
 * screen or the real-name verification screen.
 */
package com.renratia.app.mine.ui

import android.content.Intent
import android.view.LayoutInflater
import android.view.View

import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseTitleActivity
import com.renratia.qdzbwhwlkjyxgs.databinding.ActivityAccountSafeBinding

class AccountSafeActivity : BaseTitleActivity<ActivityAccountSafeBinding>(), View.OnClickListener {
    private val TAG = "AccountSafeActivity"
    override fun initEvent() {
        binding.clUnRegisterAccount.setOnClickListener(this)
        binding.clRealNameAuth.setOnClickListener(this)

    }

    override fun initView() {
        setTitleText("账号与安全")
    }

    /**
     * Routes clicks by view id. The `!!` assumes a non-null view is always passed. Ids other than
     * the two registered rows fall through and do nothing.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.clUnRegisterAccount ->
                startActivity(Intent(this, DeleteAccountUI::class.java))
            R.id.clRealNameAuth ->
                startActivity(Intent(this, CommitRealAuthActivity::class.java))

        }
    }

    override fun getViewBinding(inflater: LayoutInflater) = ActivityAccountSafeBinding.inflate(inflater)
}
