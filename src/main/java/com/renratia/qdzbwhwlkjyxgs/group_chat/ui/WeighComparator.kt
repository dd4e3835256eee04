package com.renratia.qdzbwhwlkjyxgs.group_chat.ui

import com.renratia.qdzbwhwlkjyxgs.group_chat.bean.MyGroupMemberBean

/**
 * Sorts group members by ascending weigh; compareValues also accepts nulls and places them before
 * any value.
 */
class WeighComparator<T>:Comparator<MyGroupMemberBean> {
    override fun compare(
        o1: MyGroupMemberBean,
        o2: MyGroupMemberBean
    ): Int {
        return compareValues(o1.weigh, o2.weigh)
    }
}
