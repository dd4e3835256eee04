/*
 * Wraps a single list of ItemRecod entries, compared by content through data class equality.
 */
package com.renratia.qdzbwhwlkjyxgs.accompany.bean

data class AccompanyRecordBean(
    val list: List<ItemRecod>
)
