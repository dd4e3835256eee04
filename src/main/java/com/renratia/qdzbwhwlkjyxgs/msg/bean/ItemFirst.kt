/*
 * Groups ItemSecond entries under one Long date; the list itself stays mutable.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.bean

import java.util.ArrayList

data class ItemFirst(
    val date: Long,
    val list: ArrayList<ItemSecond>
)
