/*
 * Lets the user pick up to five labels grouped by category and returns them to the caller. The
 * starting selection arrives as a serialized list in the intent. Once the label list is fetched
 * from the server, the selected entries are replaced by the matching category objects, so the
 * flags and selectedList share the same instances. Clicks from either the category list or the
 * bottom list go through handleLabelClick, which flips isSelected, edits selectedList and
 * refreshes both lists and the count. Save, the title back button and system back all return the
 * current selection with RESULT_OK.
 */
package com.renratia.app.mine.ui

import android.content.Intent
import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager
import app.launch.launchInLifecycle
import com.drake.net.Post
import com.google.android.flexbox.FlexboxLayoutManager
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseTitleActivity
import com.renratia.qdzbwhwlkjyxgs.databinding.ActivitySelectLabelBinding
import com.renratia.qdzbwhwlkjyxgs.mine.adapter.SelectLabelCategoryAdapter
import com.renratia.qdzbwhwlkjyxgs.mine.adapter.SelectedLabelAdapter
import com.renratia.qdzbwhwlkjyxgs.mine.bean.ItemLabel
import com.renratia.qdzbwhwlkjyxgs.mine.bean.SelectLabelBean
import app.oaid.ToastUtil

class SelectLabelActivity : BaseTitleActivity<ActivitySelectLabelBinding>() {

    // 适配器
    private val categoryAdapter = SelectLabelCategoryAdapter()
    private val selectedAdapter = SelectedLabelAdapter()

    // 选中标签集合
    private var selectedList: MutableList<ItemLabel> = mutableListOf()
    /**
     * The cap is checked only when adding, so a preselected list longer than this is kept as it
     * is.
     */
    private val maxSelectCount = 5 // 最多选5个

    override fun initView() {
        com.renratia.qdzbwhwlkjyxgs.util.GradientBackgroundUtil.apply(binding.btnSave)
        setTitleText("选择标签")
        // 获取已选标签
        selectedList = intent.getSerializableExtra("pre_selected_labels") as MutableList<ItemLabel>

        // 配置分类列表
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = categoryAdapter
        // 配置底部已选列表（Flex布局）
        val flexLayoutManager = FlexboxLayoutManager(this)
        // Row direction with wrapping, so selected labels fill each line and continue on the next.
        flexLayoutManager.setFlexDirection(0)
        flexLayoutManager.setFlexWrap(1)
        binding.recyclerViewBottom.layoutManager = flexLayoutManager
        binding.recyclerViewBottom.adapter = selectedAdapter

        updateSelectedUI()
    }

    override fun initData() {
        launchInLifecycle {
            val result = Post<ArrayList<SelectLabelBean>>("/api/character/getLabelList").await()
            val data =   result as ArrayList<SelectLabelBean>
            // 从每个分类的标签中找出已选中的标签，用分类列表中的对象替换已选集合
            val allList : MutableList<ItemLabel> =  ArrayList()
            // Matching is by id only, so a preselected id absent from the server list is dropped.
            // For example, preselected ids 3 and 9 with only 3 in any category leave one selected
            // label.
            data.forEach {
                it.labels.forEach { itemLabel ->
                    val  filterResult = selectedList.any { t -> t.id == itemLabel.id }
                    if (filterResult) {
                        itemLabel.isSelected = true
                        allList.add(itemLabel)
                    }
                }
            }
            selectedList.clear()
            selectedList.addAll(allList)
            categoryAdapter.submitList(data)
            updateSelectedUI()
        }
    }

    override fun initEvent() {
        // 分类列表标签点击
        categoryAdapter.onItemClickListener = { label ->
            handleLabelClick(label)
        }

        // 底部已选列表标签点击（删除已选）
        selectedAdapter.onItemClickListener = { label ->
            handleLabelClick(label)
        }

        // 保存按钮
        binding.btnSave.setOnClickListener {
            // Only the save button checks this; the back paths return whatever is selected, even
            // nothing.
            if (selectedList.isEmpty()) {
                ToastUtil.toast("请至少选择一个标签")
                return@setOnClickListener
            }
           commonBack()
        }
        baseBinding.ivBack.setOnClickListener {
            //左上角返回
            commonBack()
        }
        // 监听物理和手势返回
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                commonBack()
            }
        })
    }

    private fun commonBack() {
        val intentResult = Intent()
        // Wrapping in an ArrayList gives putExtra a Serializable snapshot of the selection.
        intentResult.putExtra("selected_labels", ArrayList(selectedList))
        setResult(RESULT_OK, intentResult)
        finish()
    }

    /**
     * 【核心逻辑】处理标签点击：增加数量控制 + 底部同步
     */
    private fun handleLabelClick(label: ItemLabel) {
        // Looks up the category adapter's own object by id, so a click from the bottom list flips
        // the flag on the instance the category list shows. Before data loads, it falls back to
        // the clicked label itself.
        val allCategoryLabels = categoryAdapter.items.flatMap { it.labels }
        val targetLabel = allCategoryLabels.find { it.id == label.id } ?: label

        if (targetLabel.isSelected) {
            targetLabel.isSelected = false
            selectedList.removeAll { it.id == targetLabel.id }
        } else {
            // With 5 already selected, a sixth label is refused with a toast and nothing changes.
            if (selectedList.size >= maxSelectCount) {
                ToastUtil.toast("最多只能选择 ${maxSelectCount} 个标签")
                return
            }
            targetLabel.isSelected = true
            // If the id is already listed while its flag was false, the flag is set and both lists
            // are refreshed without adding a duplicate.
            if (!selectedList.any { it.id == targetLabel.id }) {
                selectedList.add(targetLabel)
            } else {
                categoryAdapter.notifyDataSetChanged()
                updateSelectedUI()
                return
            }
        }

        categoryAdapter.notifyDataSetChanged()
        updateSelectedUI()
    }


    /**
     * 【UI 同步】更新底部已选列表 + 数量
     */
    private fun updateSelectedUI() {
        val list = selectedList
        selectedAdapter.submitList(list)
        // 动态更新数量提示：已选择标签(0/5)
        binding.tvLabelNums.text = "已选择标签(${list.size}/$maxSelectCount)"
    }

    override fun getViewBinding(inflater: LayoutInflater): ActivitySelectLabelBinding {
        return ActivitySelectLabelBinding.inflate(layoutInflater)
    }
}
