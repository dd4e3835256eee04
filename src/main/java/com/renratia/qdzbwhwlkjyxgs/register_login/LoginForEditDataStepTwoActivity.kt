/*
 * Second step of an edit-data flow, where the user picks one of two gender cards before moving to
 * LoginForEditDataStepThreeActivity. The name, localPath and fileName received from the previous
 * screen are held here and forwarded unchanged, along with the chosen gender. The gender field is
 * the only selection state: clSexOne sets it to 2, clSexTwo sets it to 1, and setView repaints
 * both cards from it. The screen registers with EventBus in initView and unregisters in onDestroy,
 * and it closes itself when the string "login_edit_data" is posted.
 */
package com.renratia.qdzbwhwlkjyxgs.register_login

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseViewBindingActivity
import com.renratia.qdzbwhwlkjyxgs.databinding.ActivityLoginForEditDataStepTwoBinding
import com.renratia.qdzbwhwlkjyxgs.util.NavigationBarUtil

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LoginForEditDataStepTwoActivity : BaseViewBindingActivity<ActivityLoginForEditDataStepTwoBinding>(), View.OnClickListener {

    /**
     * Defaults to 2, so the clSexOne card shows as selected when the screen opens; only 2 and 1
     * are ever assigned.
     */
    private var gender = 2
    /**
     * These stay null if the launching intent lacks the extras, and are passed on as they are.
     */
    private var localPath: String? = null

    private var name: String? = null
    private var fileName: String? = null

    /**
     * Because gender is only ever 2 or 1, exactly one of the two cards is painted as selected on
     * each call.
     */
    private fun setView() {

        // 更新 clSexOne 的状态
        updateItemState(
            binding.clSexOne,
            binding.ivSexOne,
            binding.tvTitleOne,
            binding.tvSubTitleOne,
            binding.ivSelectOne,
            gender == 2,
            gender
        )

        // 更新 clSexTwo 的状态
        updateItemState(
            binding.clSexTwo,
            binding.ivSexTwo,
            binding.tvTitleTwo,
            binding.tvSubTitleTwo,
            binding.ivSelectTwo,
            gender == 1,
            gender
        )

    }

    private fun updateGender(gender: Int) {
        // Tapping the card that is already selected does nothing, which avoids a needless repaint.
        if (this.gender != gender) {
            this.gender = gender
            setView()
        }
    }

    /**
     * isSelected drives the background, the check mark's visibility and the text colors, while
     * gender only chooses which selected icon to show.
     */
    private fun updateItemState(
        layout: View,
        imageView: ImageView,
        titleTextView: TextView,
        subtitleTextView: TextView,
        checkImageView: ImageView,
        isSelected: Boolean,
        gender: Int
    ) {

        // girl_sel is used only when the item is selected and gender is 2; for example, clSexTwo
        // selected with gender 1 gets boy_sel.
        val selectImageRes =  if (isSelected && gender==2) R.mipmap.girl_sel else R.mipmap.boy_sel
        layout.setBackgroundResource(if (isSelected) R.drawable.identity_select_shape else R.drawable.identity_select_shape_unsel)
        checkImageView.visibility = if (isSelected) View.VISIBLE else View.GONE
        imageView.setImageResource(if (isSelected) selectImageRes else R.mipmap.sex_normal)
        titleTextView.setTextColor(ContextCompat.getColor(this, if (isSelected) R.color.white else R.color.color_73))
        subtitleTextView.setTextColor(ContextCompat.getColor(this, if (isSelected) R.color.white else R.color.color_73))
    }


    override fun initView() {
        // Registration is paired with the unregister in onDestroy, so the event subscription lasts
        // for this activity's lifetime.
        EventBus.getDefault().register(this)
        NavigationBarUtil.setViewStatusHeight(binding.viewHeight,this)

        name = intent.getStringExtra("name")
        localPath = intent.getStringExtra("localPath")
        fileName = intent.getStringExtra("fileName")

        binding.btnNext.setOnClickListener(this)

        binding.clSexOne.setOnClickListener(this)
        binding.clSexTwo.setOnClickListener(this)
        binding.ivBack.setOnClickListener(this)

        // Paints the initial state using the default gender 2.
        setView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(msg: Any) {

        // Any posted object reaches this method, but only the exact string "login_edit_data"
        // matches; every other message is ignored.
        when (msg) {
            "login_edit_data" -> {
                finish()
            }
        }
    }

    override fun getViewBinding(inflater: LayoutInflater): ActivityLoginForEditDataStepTwoBinding {
        return ActivityLoginForEditDataStepTwoBinding.inflate(layoutInflater)
    }

    override fun onClick(v: View?) {
        val id = v?.id

        when (id) {
            binding.btnNext.id -> {
                val intent = Intent(this, LoginForEditDataStepThreeActivity::class.java)
                // Gender is sent as a String, so the next screen has to read it with
                // getStringExtra.
                intent.putExtra("gender", gender.toString())
                intent.putExtra("localPath", localPath)
                intent.putExtra("name", name)
                intent.putExtra("fileName", fileName)
                // This replaces the activity's own intent, so getIntent on the next line returns
                // the new intent aimed at step three.
                setIntent(intent)
                startActivity(getIntent())
            }

            binding.clSexOne.id ->{
                updateGender(2)
            }

            binding.clSexTwo.id ->{
                updateGender(1)
            }

            binding.ivBack.id ->{
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
