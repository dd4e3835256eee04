/*
 * Shows one row per group member with an editable text box. Typed text is kept in a map keyed by
 * member id, so it survives rebinding, and the bean's prologue is used until the user types. Each
 * bind detaches the old watcher, resets the text and highlights listed words with spans. The bind
 * also sets the background and title colour from the word-list result. setBadWords stores a list
 * and rebinds that member's row, and removeAt drops the member's stored text. Pressing the handle
 * icon passes the holder to onDragStart.
 */
package com.renratia.qdzbwhwlkjyxgs.group_chat.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.style.CharacterStyle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.databinding.AdapterGroupMemberKcbBinding
import com.renratia.qdzbwhwlkjyxgs.group_chat.bean.MyGroupMemberBean

class GroupMemberKCBAdapter : BaseQuickAdapter<MyGroupMemberBean, GroupMemberKCBAdapter.VH>() {

    /**
     * Holds edited text per member id. It takes priority over the prologue in getKCBText, and
     * removeAt clears the entry.
     */
    private val kcbTextMap = linkedMapOf<String, String>()
    /**
     * Holds word lists per member id; setBadWords removes the entry for a null or empty list.
     */
    private val badWordsMap = linkedMapOf<String, List<String>>()
    var onDragStart: ((VH) -> Unit)? = null

    /**
     * A null id gives the same key as an empty id.
     */
    private fun getMemberId(bean: MyGroupMemberBean): String = bean.id.orEmpty()

    fun getKCBText(item: MyGroupMemberBean): String {
        return kcbTextMap[getMemberId(item)] ?: item.prologue.orEmpty()
    }

    /** Removes the member with this id, wherever dragging has put it. */
    fun removeById(id: String) {
        // The row is found by id rather than by position, because dragging can move items.
        val index = items.indexOfFirst { getMemberId(it) == id }
        if (index >= 0) removeAt(index)
    }

    override fun removeAt(position: Int) {
        val bean = getItem(position)
        if (bean != null) {
            // The text entry is cleared before super.removeAt, while getItem still returns this
            // bean.
            kcbTextMap.remove(getMemberId(bean))
        }
        super.removeAt(position)
    }

    fun setBadWords(itemId: String, badWords: List<String>?) {
        if (badWords.isNullOrEmpty()) {
            badWordsMap.remove(itemId)
        } else {
            badWordsMap[itemId] = badWords
        }
        // If no row has this id, nothing is rebound, but the list still applies to later binds.
        val itemIndex = items.indexOfFirst { getMemberId(it) == itemId }
        if (itemIndex >= 0) {
            notifyItemChanged(itemIndex)
        }
    }

    /**
     * 返回第一个为空的KCB的position
     */
    fun getFirstEmptyKCBPosition(): Int {
        items.forEachIndexed { index, item ->
            if (getKCBText(item).isBlank()) {
                return index
            }
        }
        return -1
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(temp: VH, position: Int, item: MyGroupMemberBean?) {
        temp.binding.tvTitle.text = item?.title
        // The previous watcher still holds the old item, so setText would store this row's new
        // text under the old member's id.
        temp.kcbWatcher?.let { temp.binding.etKCB.removeTextChangedListener(it) }
        temp.binding.etKCB.setText(item?.let { getKCBText(it) }.orEmpty())
        temp.binding.etKCB.setSelection(temp.binding.etKCB.text?.length ?: 0)
        // Runs before the new watcher is attached, so the spanned copy set here is not written
        // into kcbTextMap.
        val contentState = applyBadWords(temp.binding.etKCB, item?.let { badWordsMap[getMemberId(it)] })
        // The red background shows whenever a list exists (1 or 2); the title is tinted only when
        // a word matched (2).
        temp.binding.clParent.setBackgroundResource(if (contentState == 1 || contentState == 2) R.drawable.bad_content_shape else R.drawable.black_10_color_111_shape)
        temp.binding.tvTitle.setTextColor(Color.parseColor(if (contentState == 2) "#FFC2B7" else "#EFEFEF"))
        temp.binding.tvCountKCB.text = "${temp.binding.etKCB.text?.length ?: 0}/150"

        temp.kcbWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The whole text is stored on every edit; highlights are only reapplied on the
                // next bind.
                item?.let { kcbTextMap[getMemberId(it)] = s?.toString().orEmpty() }
                temp.binding.tvCountKCB.text = "${s?.length ?: 0}/150"
            }

            override fun afterTextChanged(s: Editable?) {}
        }
        temp.binding.etKCB.addTextChangedListener(temp.kcbWatcher)

        temp.binding.ivChatSet.setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_DOWN && temp.bindingAdapterPosition != RecyclerView.NO_POSITION) {
                onDragStart?.invoke(temp)
            }
            // Returning false lets the touch continue to other handlers.
            return@setOnTouchListener false
        }
    }

    // Returns 0 when there are no bad words, 1 when none of them occur in the text,
    // 2 when matches were highlighted.
    private fun applyBadWords(
        editText: EditText,
        badWordList: List<String>?,
    ): Int {
        val originalText = editText.text.toString()
        // Empty text returns 0 even when a list exists.
        if (originalText.isEmpty() || badWordList.isNullOrEmpty() || badWordList.isEmpty()) return 0
        val validWordList = badWordList.filter { !it.isBlank() }
        val distinctWords = validWordList.distinct()
        // Longer words claim ranges first. For example, with "abc" and "bc" in "abcd", "abc" takes
        // 0..2 and "bc" at 1..2 is skipped.
        val sortedWords = distinctWords.sortedByDescending { it.length }
        val selectedRanges = mutableListOf<IntRange>()
        for (word in sortedWords) {
            var index = originalText.indexOf(word, 0)
            while (index >= 0) {
                val range = index..(index + word.length - 1)
                // Ranges are inclusive, so any shared index counts as overlap.
                if (selectedRanges.none { it.first <= range.last && range.first <= it.last }) selectedRanges.add(
                    range
                )
                // Advancing by one finds overlapping hits: "aa" in "aaa" is found at 0 and 1, and
                // the overlap check drops the second.
                index = originalText.indexOf(word, index + 1)
            }
        }
        if (selectedRanges.isEmpty()) {
            return 1
        }
        val spannableText = SpannableStringBuilder(originalText)
        selectedRanges.forEach { range ->
            spannableText.setSpan(BadWordSpan(), range.first, range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // The cursor is read before setText, which resets the selection.
        val selectionStart = editText.selectionStart.coerceIn(0, originalText.length)
        editText.setText(spannableText)
        editText.setSelection(selectionStart)
        return 2
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * Draws a matched word with a filled background and its own text colour.
     */
    class BadWordSpan : CharacterStyle() {
        override fun updateDrawState(textPaint: TextPaint) {
            textPaint.bgColor = Color.parseColor("#9E3D32")
            textPaint.color = Color.parseColor("#EFEFEF")
        }
    }

    class VH(
        parent: ViewGroup,
        val binding: AdapterGroupMemberKcbBinding = AdapterGroupMemberKcbBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Kept so the next bind can detach it.
         */
        var kcbWatcher: TextWatcher? = null
    }

}
