/*
 * Pairs a label id and name; isSelected starts false and can change.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.bean

import java.io.Serializable

data class ItemLabel(val id: String, val name: String, var isSelected: Boolean = false): Serializable {
}
