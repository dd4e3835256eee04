/*
 * Holds a list of ItemMsg with limit, num, page and total counts.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.bean

import java.util.ArrayList

data class SystemMsgListBean(val limit: Int, val list: ArrayList<ItemMsg>, val num: Int, val page: Int, val total: Int)
