/*
 * Shows, inside a lazily loaded ViewPager2 page, a list of topics for one group fetched from the
 * server, and opens an edit-and-send dialog with the content of a tapped or randomly chosen topic.
 * initData reads group_id from the arguments, attaches the adapter, wires the click and refresh
 * handlers, then starts the first fetch. Each fetch posts group_id and replaces the adapter's list
 * with the result, which pickRandomTopic later draws from.
 */
package com.renratia.app.msg.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.ViewPager2LazyFragment
import com.renratia.qdzbwhwlkjyxgs.databinding.FragmentInspirationTopicBinding
import com.renratia.qdzbwhwlkjyxgs.msg.adapter.TopicAdapter
import com.renratia.qdzbwhwlkjyxgs.msg.bean.TopicSecondClassifyBean
import com.renratia.qdzbwhwlkjyxgs.msg.dialog.EditAndSendDialog

class TopicFragment : ViewPager2LazyFragment<FragmentInspirationTopicBinding>() {
    /**
     * Shared by the list view, the click handler and pickRandomTopic; each fetch replaces its
     * items wholesale.
     */
    val adapter = TopicAdapter()

    private fun getMockData(): List<String> {
        return listOf(
            "\u5982\u679c\u50f5\u5c38\u7206\u53d1\uff0c\u4f60\u53ea\u80fd\u5e26\u4e09\u6837\u4e1c\u897f\uff0c\u4f60\u4f1a\u5e26\u4ec0\u4e48\uff1f\u4e3a\u4ec0\u4e48\uff1f",
            "\u8bf4\u5b9e\u8bdd\uff0c\u4f60\u89c9\u5f97\u6211\u4eec\u4fe9\u8c01\u66f4\u79bb\u4e0d\u5f00\u8c01\uff1f",
            "\uff08\u7a81\u7136\u51d1\u8fd1\uff0c\u76ef\u7740\u4f60\u7684\u773c\u775b\uff09\u4f60\u776b\u6bdb\u4e0a\u597d\u50cf\u6cbe\u4e86\u4ec0\u4e48\u4e1c\u897f\u3002",
            "\uff08\u4e0d\u8bf4\u5b9e\u8bdd\u6211\u4f1a\u751f\u6c14\u7684\u54e6\uff09..\u4f60\u6700\u4e0d\u60f3\u8ba9\u6211\u77e5\u9053\u7684\u79d8\u5bc6\u662f\u4ec0\u4e48\uff1f",
            "\uff08\u4e0d\u8bf4\u5b9e\u8bdd\u6211\u4f1a\u751f\u6c14\u7684\u54e6\uff09..\u4f60\u6700\u4e0d\u60f3\u8ba9\u6211\u77e5\u9053\u7684\u79d8\u5bc6\u662f\u4ec0\u4e48\uff1f",
            "\u5982\u679c\u6709\u4e00\u5929\u6211\u4eec\u4fe9\u5206\u624b\u4e86\uff0c\u6211\u6709\u4e86\u5176\u4ed6\u5bf9\u8c61\u4e4b\u540e\uff0c\u4f60\u662f\u6211\u7684\u4ec0\u4e48\uff1f\u4e24\u4e2a\u5b57",
            "\u8bf4\u4e86\u5728\u5fd9\u5c31\u662f\u5728\u5fd9\uff0c\u8fd8\u8981\u95ee\u6211\u5728\u5fd9\u4ec0\u4e48\uff0c\u4e5f\u8bb8\u5f53\u65f6\u5fd9\u7740\u5fae\u7b11\u548c\u54ed\u6ce3\uff0c\u5fd9\u7740\u8ffd\u9010\u5929\u7a7a\u4e2d\u7684\u6d41\u661f"
        )
    }

    override fun initData() {
        arguments?.getInt("position", 0)
        // Null when there are no arguments or no such key; it is passed to the request as it is.
        val group_id = arguments?.getString("group_id")

        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, i ->
            val content = adapter.getItem(i)?.content ?: ""
            EditAndSendDialog.newInstance(content)
                .show(childFragmentManager, "")
        }
        // The spinner is closed at once, before the new fetch finishes, so the old list stays
        // visible until the response arrives.
        binding.smartRefresh.setOnRefreshListener {
            it.finishRefresh()
            getMockData(group_id)
        }
        // Only closes the indicator; no further page is requested.
        binding.smartRefresh.setOnLoadMoreListener {
            it.finishLoadMore()
        }
        getMockData(group_id)
    }

    fun pickRandomTopic() {
        // Guards the empty case, such as before the first fetch returns, since random() throws on
        // an empty list.
        if (adapter.items.isNotEmpty()) {
            val content = adapter.items.random().content
            EditAndSendDialog.newInstance(content)
                .show(childFragmentManager, "")
        }
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        group: ViewGroup?
    ): FragmentInspirationTopicBinding {
        return FragmentInspirationTopicBinding.inflate(layoutInflater, group, false)
    }

    // Loads the topics of the given group from the server into the list
    private fun getMockData(group_id: String?) {
        // The coroutine is tied to the fragment's lifecycle; if the request fails, submitList is
        // skipped and the current items stay.
        scopeNetLife {
            val topics = Post<ArrayList<TopicSecondClassifyBean>>("/api/top/getItemsByGroup") {
                json("group_id" to group_id)
            }.await()
            // Replaces the whole list, so repeated refreshes never duplicate entries.
            adapter.submitList(topics)
        }
    }
}
