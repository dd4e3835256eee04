/*
 * Loads candidate characters from a POST endpoint, lets the user pick one, and on confirm either
 * returns the choice as a fragment result or opens DialogAMStudy with it. newInstance stores the
 * story id, mode and a returnSelection flag in the arguments, and onCreate reads the story id and
 * mode back. onViewCreated sets up the adapter and buttons before getData fills the list.
 * Selection lives in each item's status flag, which the item click listener, the confirm handler
 * and the preselection in getData all read or write.
 */
package com.renratia.accompany.dialog

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import androidx.fragment.app.DialogFragment
import com.drake.net.Post
import com.renratia.qdzbwhwlkjyxgs.accompany.adapter.AMStudyCharacterInvited
import com.renratia.qdzbwhwlkjyxgs.accompany.bean.AccompanyCharacterBean
import com.renratia.qdzbwhwlkjyxgs.databinding.DialogAmInvitedCharacterBinding
import app.launch.launchInViewLifecycle
import app.oaid.ToastUtil

class DialogAMInvitedCharacter : DialogFragment() {

    companion object {
       const val KEY_STORY_ID = "story_id"
       const val KEY_NAME = "name"
       const val KEY_AVATAR = "avatar"
       const val KEY_AM_MODE = "amMode"
       /**
        * When returnSelection is true, the chosen character's avatar, name, story id and mode are
        * delivered to the parent fragment manager under this key.
        */
       const val RESULT_CHARACTER = "accompany_selected_character"

        fun newInstance(
            storyId: String = "",
            amMode: Int = 0,
            onConfirm: () -> Unit,
            onCancel: () -> Unit,
            returnSelection: Boolean = false
        ) = DialogAMInvitedCharacter().apply {
            this.onConfirm = onConfirm
            this.onCancel = onCancel

            val bundle = Bundle()
            bundle.putString("storyId", storyId)
            bundle.putBoolean("returnSelection", returnSelection)
            bundle.putInt("amMode", amMode)
            this.arguments = bundle
        }
    }

    private lateinit var binding: DialogAmInvitedCharacterBinding
    private lateinit var adapterVoice: AMStudyCharacterInvited

    private  var storyId:String? = null

    private var amMode: Int? = 0

    /**
     * Lazy so the asset is loaded once and only after the fragment is attached, because
     * requireActivity throws before that.
     */
    private val typeface by lazy { Typeface.createFromAsset(requireActivity().assets, "CorpSrcWinSong.ttf") }

    private lateinit var onConfirm:() -> Unit
    private lateinit var onCancel:() -> Unit


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        storyId = arguments?.getString("storyId")
        // Falls back to 0 when the key is missing. It is null only when arguments itself is null,
        // and the later ?: 0 fallbacks cover that case.
        amMode  = arguments?.getInt("amMode", 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // A transparent window background lets the layout's own background show instead of the
        // default dialog frame.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding = DialogAmInvitedCharacterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart, once the dialog window exists, to 80% of the screen width. For example,
        // a 1080 px screen gives 864 px.
        dialog?.window?.setLayout((resources.displayMetrics.widthPixels * 0.8).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setView()
        adapterVoice = AMStudyCharacterInvited(typeface)
        binding.recyclerView.adapter = adapterVoice
        // Single selection: clear all, then mark the tapped item
        adapterVoice.setOnItemClickListener { _, _, position ->
            val items = adapterVoice.items
            items.forEach {
                it.status = false
            }
            adapterVoice.getItem(position)?.status = true
            // Refreshes every row because the row that was selected before may need its mark
            // removed.
            adapterVoice.notifyDataSetChanged()
        }

        binding.ivCancel.setOnClickListener {
            dismiss()
        }

        binding.tvCommit.setOnClickListener {
            // This is -1 when nothing is marked, including before the list has loaded.
            val position = adapterVoice.items.indexOfFirst { it.status }
            if (position == -1) {
                ToastUtil.show("请先选择一位角色")
                return@setOnClickListener
            }
            val item = adapterVoice.getItem(position)
            if (item == null) return@setOnClickListener

            val avatarUrl = item.avatar
            val role = item.name
            val story_id = item.story_id
            val arguments = arguments

            // If the flag is missing or false, the code falls through to opening DialogAMStudy.
            if (arguments?.getBoolean("returnSelection") == true){
                parentFragmentManager.setFragmentResult(
                    RESULT_CHARACTER,
                    Bundle().apply {
                        putString(KEY_AVATAR, avatarUrl)
                        putString(KEY_NAME, role)
                        putString(KEY_STORY_ID, story_id)
                        putInt(KEY_AM_MODE, amMode ?: 0)
                    }
                )
            } else {
                val mode = amMode ?: 0
                DialogAMStudy.newInstance(
                    avatarUrl, role, story_id, mode,
                    {},
                    {}
                ).show(parentFragmentManager, "accompany_study")
            }

            // Runs in both branches, only after the result is set or the next dialog is shown.
            dismiss()
        }

        binding.tvCommit.setOnTouchListener { v, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    // Any running animation is cancelled first so that quick taps don't stack
                    // scale animations. The button shrinks to 90% over 80 ms on press and springs
                    // back over 240 ms with overshoot on release.
                    v.animate().cancel()
                    v.animate().scaleX(0.9f).scaleY(0.9f).setDuration(80).start()
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    v.animate().cancel()
                    v.animate().scaleX(1.0f).scaleY(1.0f)
                        .setDuration(240)
                        .setInterpolator(OvershootInterpolator(3.0f))
                        .start()
                }
            }
            // Returning false leaves the event unconsumed, so the click listener above still
            // fires.
            false
        }

        getData()
    }

    private fun getData(){

        launchInViewLifecycle {
            // Runs in a coroutine tied to the view lifecycle. await suspends until the response
            // arrives, so the list is submitted only after that.
            val list = Post<AccompanyCharacterBean>("/api/companions/candidates").await().list
            val strId = storyId
            // Preselect the character belonging to the current story
            if (strId != null && strId.isNotBlank()) {
                list.forEach {
                    // Every item whose story_id matches is marked, so duplicates would preselect
                    // several items. Confirm then takes only the first marked one.
                    if (storyId == it.story_id) {
                        it.status = true
                    }
                }

            }

            adapterVoice.submitList(list)
        }

    }

    private fun setView(){

        // These text views use the same lazily loaded typeface that is passed to the adapter.
        binding.tvOne.typeface = typeface
        binding.tvCommit.typeface = typeface

    }

}
