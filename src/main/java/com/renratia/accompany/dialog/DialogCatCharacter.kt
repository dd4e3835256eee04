/*
 * Shows a bottom sheet listing characters for one feature mode ("status", "diary" or "dating") and
 * opens that feature's screen for the chosen character. newInstance puts the mode in the arguments
 * and keeps the click callback in a field. onCreate reads the mode back before the view exists.
 * onViewCreated then builds the list, posts the mode to load roles and sets the titles. A tap runs
 * the callback, then resolves a conversation id for the role, from the item or by a story lookup,
 * and dispatches on the mode to the matching screen.
 */
package com.renratia.accompany.dialog

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.launch.launchInViewLifecycle
import com.drake.net.Post
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.accompany.adapter.CatCharacterAdapter
import com.renratia.qdzbwhwlkjyxgs.accompany.bean.CatCharacterBean
import com.renratia.qdzbwhwlkjyxgs.appointment.AppointmentMainUI
import com.renratia.qdzbwhwlkjyxgs.databinding.DialogCatCharacterBinding
import com.renratia.qdzbwhwlkjyxgs.home.bean.ChatAA
import com.renratia.app.msg.ui.DiaryMainActivity
import com.renratia.app.plot.ui.TaStatusUI

class DialogCatCharacter : BottomSheetDialogFragment() {

    /**
     * Filled from the "mode" argument in onCreate; also used as the feature_type sent when loading
     * roles.
     */
    private var mode: String? = ""
    private var onItemClick: (() -> Unit)? = null
    private lateinit var binding: DialogCatCharacterBinding
    private lateinit var adapter: CatCharacterAdapter

    companion object{
        fun newInstance(mode:String, onItemClick: (() -> Unit)): DialogCatCharacter {
            val dialog = DialogCatCharacter()
            // Only the mode goes into the arguments Bundle; the callback lives just in this
            // instance field.
            dialog.onItemClick = onItemClick
            val args = Bundle()
            args.putString("mode", mode)
            dialog.arguments = args
            return dialog
        }
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mode = arguments?.getString("mode")

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogCatCharacterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart because the dialog and its behavior exist by then. It opens fully
        // expanded, skips the collapsed state and cannot be dragged.
        val dialog = dialog as? BottomSheetDialog
        dialog?.behavior?.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
            isDraggable = false
        }
    }


    /**
     * Loaded once per fragment on first use in onViewCreated, when the activity is attached, and
     * shared by both titles and the adapter.
     */
    private val typeface: Typeface by lazy {
        Typeface.createFromAsset(
            requireActivity().assets,
            "CorpSrcWinSong.ttf"
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitle.typeface = typeface
        binding.tvTitle2.typeface = typeface
        adapter = CatCharacterAdapter(typeface)
        binding.recyclerView.adapter = adapter

        adapter.setOnItemClickListener { _, _, position ->
            val roleCat = adapter.getItem(position) ?: return@setOnItemClickListener
            // The callback runs before any lookup, so it fires even if the request that follows
            // fails.
            onItemClick?.invoke()
            getConversationData(roleCat.story_id , roleCat.conversation_id)
        }
        // Requires the mode argument; a fragment created without newInstance throws here.
        getCatCharacterData(mode!!)
        // Any other mode keeps the layout's default title texts.
        when(mode){
            "status" -> {
                binding.tvTitle.text = "Ta们的状态"
                binding.tvTitle2.text = "在不同的地方，Ta们也在过着自己的今天"
            }
            "diary" ->{
                binding.ivStar.visibility = View.GONE
                binding.tvTitle.text = "Ta的日记"
                binding.tvTitle2.text = "有些没有说出口的话，被Ta悄悄写进了日记"
            }
            "dating" ->{
                binding.tvTitle.text = "今天想和谁约会？"
                binding.tvTitle2.text = "选择一位同行者，一起去赴今天的约定"
            }
        }
    }

    private fun getCatCharacterData(featureType: String){
        launchInViewLifecycle {
            // Sends the mode, for example {"feature_type": "diary"}, and replaces the whole list
            // with the returned roles.
            val data = Post<CatCharacterBean>("/api/heart-home/roles"){
                json("feature_type" to featureType)
            }.await()
            adapter.submitList(data.roles)
        }
    }

    // Jump directly with a known conversation; otherwise look it up by story first
    private fun getConversationData(storyId: String,conversationId: String?){
        // Null, blank or "0" ids fall through to the lookup. A mode other than the three also
        // falls through, and then the lookup opens nothing.
        if (conversationId != null && !conversationId.isBlank() && conversationId != "0"){
            if (mode == "status") {
                jumpStatusUI(conversationId)
                return
            }else if (mode == "diary") {
                jumpDiaryUI(conversationId,storyId)
                return
            }else if (mode == "dating") {
                jumpDatingUI(conversationId)
                return
            }
        }
        launchInViewLifecycle {
            // Asks for the story's config and reuses its conversation_id with the same mode
            // dispatch as the direct path.
            val data = Post<ChatAA>("/api/chat/getConfig") {
                json("story_id" to storyId)
            }.await()
            if (mode == "status") {
                jumpStatusUI(data.conversation_id)
            }else if (mode == "diary") {
                jumpDiaryUI(data.conversation_id,storyId)
            }else if (mode == "dating") {
                jumpDatingUI(data.conversation_id)
            }
        }
    }

    private fun jumpDatingUI(conversationId:String){
        // All three jump methods pass "heart_home" as the last argument to their target screen.
        AppointmentMainUI.jumpAppointmentMainUI(requireActivity(), conversationId, "heart_home")
    }

    private fun jumpStatusUI(conversationId: String){
        TaStatusUI.jumpUi(requireActivity(),conversationId,"heart_home")
    }

    private fun jumpDiaryUI(conversationId: String,storyId: String){
        DiaryMainActivity.startActivity(requireActivity(),conversationId,storyId,"heart_home")
    }
}
