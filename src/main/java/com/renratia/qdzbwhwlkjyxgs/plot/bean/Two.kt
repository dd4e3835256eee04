/*
 * Has the same shape as Three but is a separate type, so equals between them is always false.
 */
package com.renratia.qdzbwhwlkjyxgs.plot.bean

data class Two(
    val description: String,
    val title: String,
    val value: Int
)
