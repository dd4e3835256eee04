/*
 * Lets the user create or edit an identity entry with a name, a description and one of three
 * gender choices, then saves it to the server. initView reads the mode and any existing item from
 * the intent, fills the fields and attaches live character counters. Clicks on the gender views
 * change the shared gender field and restyle them, and the save button validates input before
 * posting. Editing asks for confirmation first; a successful post shows a toast, broadcasts an
 * EventBus string and closes the screen.
 */
package com.renratia.app.mine.ui

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseTitleActivity
import com.renratia.qdzbwhwlkjyxgs.databinding.ActivityAddIdentityBinding
import com.renratia.qdzbwhwlkjyxgs.find.dialog.ClearHistoryDialog
import com.renratia.qdzbwhwlkjyxgs.mine.bean.ItemIdentity
import com.renratia.qdzbwhwlkjyxgs.util.GradientBackgroundUtil
import app.helpers.getTrimmedText
import org.greenrobot.eventbus.EventBus
import app.oaid.ToastUtil

class AddIdentityActivity : BaseTitleActivity<ActivityAddIdentityBinding>(), View.OnClickListener {

    /**
     * Set once in initView from the "type" extra. It picks both the endpoint and whether the edit
     * confirmation and id fields are used.
     */
    private var type = 1 // 1：新建，2：编辑
    private var mItemIdentity: ItemIdentity? = null

    private fun commitData(name: String, identification: String) {
        scopeDialog {
            // Only the value 1 posts to the add endpoint; any other value is treated as an update.
            val url = if (type == 1) "/api/identity/add" else "/api/identity/update"
            Post<ItemIdentity>(url) {
                val params = arrayListOf<Pair<String, Any?>>(
                    "name" to name,
                    "identification" to identification,
                    "gender" to gender.toString()
                )
                // An update also sends the existing record's id and status so the server can tell
                // which entry to change.
                if (type == 2) {
                    params.add("id" to mItemIdentity?.id)
                    params.add("status" to mItemIdentity?.status)
                }
                // The pairs are spread as varargs into the JSON request body.
                json(*params.toTypedArray())
            }.await()
            // await suspends until the response arrives, so the toast, event and finish run only
            // if the request returns without throwing.
            ToastUtil.show("保存成功")
            EventBus.getDefault().post("chat_identity_edit")
            finish()
        }
    }

    private fun handleSaveAction() {
        val name = binding.etName.getTrimmedText()
        val identification = binding.etDetail.getTrimmedText()
        if (name.isEmpty()) {
            ToastUtil.show("请输入身份名称")
            return
        }
        if (identification.isEmpty()) {
            ToastUtil.show("请输入身份设定")
            return
        }
        // Editing first shows a confirmation dialog, and commitData runs only from its callback.
        // Creating saves at once.
        if (type == 2) {
            ClearHistoryDialog.newInstance(
                "确认修改",
                "身份修改后，关联智能体需要重置聊天后才生效哦，确定修改吗？"
            ) {
                commitData(name, identification)
            }.show(supportFragmentManager, "ClearHistoryDialog")

        } else {
            commitData(name, identification)
        }
    }

    private fun setupTextCountWatcher(
        editText: android.widget.EditText,
        textView: TextView,
        maxLength: Int
    ) {
        // Shows the starting count before any typing. For example, a prefilled 7-character name
        // shows "7/15".
        textView.text = "${editText.text.length}/$maxLength"
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                textView.text = "${s?.length ?: 0}/$maxLength"
            }
        })
    }

    /**
     * Gender code: 1, 2 and 3 match tvBoy, tvGirl and tvOther in onClick. It defaults to 1 and is
     * sent as a string.
     */
    private var gender: Int = 1

    private fun updateGender(selectedGender: Int) {
        // Re-tapping the already selected option skips the restyle.
        if (gender != selectedGender) {
            gender = selectedGender
            updateGenderUI()
        }
    }

    private fun updateGenderUI() {
        val selectedBg = R.drawable.boy_shape
        val unselectedBg = R.drawable.boy_shape_unsel
        val selectedColor = Color.parseColor("#61B3DC")
        val unselectedColor = ContextCompat.getColor(this, R.color.gray_7b)

        // List position plus one is compared with the gender code. For example, gender 2 selects
        // tvGirl at index 1 and clears the other two views.
        listOf(binding.tvBoy, binding.tvGirl, binding.tvOther).forEachIndexed { index, view ->
            val isSelected = (index + 1) == gender
            view.setBackgroundResource(if (isSelected) selectedBg else unselectedBg)
            view.setTextColor(if (isSelected) selectedColor else unselectedColor)
        }
    }

    override fun initEvent() {
        binding.tvBoy.setOnClickListener(this)
        binding.tvGirl.setOnClickListener(this)
        binding.tvOther.setOnClickListener(this)
        binding.btnSave.setOnClickListener(this)


    }

    override fun initView() {
        GradientBackgroundUtil.apply(binding.btnSave)
        type = intent.getIntExtra("type", 1)
        mItemIdentity = intent.getSerializableExtra("item") as? ItemIdentity

        val binding = binding

        // Edit prefill needs both the mode and a deserialized item. Otherwise the new-entry title
        // is shown and the fields stay empty.
        if (type == 2 && mItemIdentity != null) {
            setTitleText("编辑身份槽位")
            binding.etName.setText(mItemIdentity?.name)
            binding.etName.setSelection(binding.etName.text.length)
            binding.etDetail.setText(mItemIdentity?.identification)
            binding.etDetail.setSelection(binding.etDetail.text.length)
            // A missing gender on the item falls back to 1.
            gender = mItemIdentity?.gender ?: 1
        } else {
            setTitleText("新建身份槽位")
        }
        // Runs after gender may have been replaced, so the initial highlight matches the loaded
        // item.
        updateGenderUI()


        setupTextCountWatcher(binding.etName, binding.tvCount, 15)
        setupTextCountWatcher(binding.etDetail, binding.tvCountDetail, 200)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvBoy -> updateGender(1)
            R.id.tvGirl -> updateGender(2)
            R.id.tvOther -> updateGender(3)
            R.id.btnSave -> handleSaveAction()
        }
    }

    override fun getViewBinding(inflater: LayoutInflater) =
        ActivityAddIdentityBinding.inflate(layoutInflater)
}
