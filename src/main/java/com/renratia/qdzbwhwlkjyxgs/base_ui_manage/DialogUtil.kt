/*
 * Builds two kinds of dialogs. The first is a cancellable, full-width loading dialog that is shown
 * right away and returned so the caller can dismiss it later. The second is a confirm/cancel alert
 * whose buttons both close it, and confirm then runs the given callback.
 */
package com.renratia.qdzbwhwlkjyxgs.base_ui_manage

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.renratia.app.R
import androidx.appcompat.app.AlertDialog

object DialogUtil {

    /**
     * context must not be null, since the Dialog is built with context!!; a null title leaves the
     * text empty.
     */
    fun createLoadingDialog(context: Context?, title: String?): Dialog {

        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null)
        val container = dialogView.findViewById<LinearLayout>(R.id.dialog_loading_view)

        val progressText = dialogView.findViewById<TextView>(R.id.tvTitle)
        progressText.text = title

        // 创建自定义样式的Dialog
        val loadingDialog = Dialog(
            context!!,
            R.style.Dialog
        )
        loadingDialog.setCancelable(true) // 是否可以“返回”
        // -1 is MATCH_PARENT for both the width and the height of the container.
        loadingDialog.setContentView(container, LinearLayout.LayoutParams(-1, -1))
        // 调整dialog背景大小
        val window = loadingDialog.window!!
        val layoutParams = window.attributes
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the window spans the screen width and fits
        // its content's height.
        layoutParams.width = -1
        layoutParams.height = -2
        window.setGravity(Gravity.CENTER)
        window.attributes = layoutParams
        loadingDialog.show()
        return loadingDialog
    }

    fun showPermissionDescribeDialog(context: Context, title: String, message: String, onConfirm: () -> Unit) {

        val builder = AlertDialog.Builder(context)
        builder.setTitle(title)
        builder.setMessage(message)
        builder.setPositiveButton("确认", DialogInterface.OnClickListener { dialogInterface, i ->
            onPermissionConfirmClick(onConfirm, dialogInterface, i)
        })
        builder.setNegativeButton("取消", DialogInterface.OnClickListener { dialogInterface, i ->
            onPermissionCancelClick(dialogInterface, i)
        })
        builder.create().show()
    }

    //确认回调
    @JvmStatic
    fun onPermissionConfirmClick(onConfirm: () -> Unit, dialogInterface: DialogInterface, i: Int) {

        dialogInterface.dismiss()
        // Dismissed before onConfirm runs; the button index i is not used.
        onConfirm()
    }

    //取消回调
    @JvmStatic
    fun onPermissionCancelClick(dialogInterface: DialogInterface, i: Int) {

        dialogInterface.dismiss()
    }
}
