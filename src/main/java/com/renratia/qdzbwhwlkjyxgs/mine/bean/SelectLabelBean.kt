/*
 * Serializable category with id, name and ItemLabel list; writing it fails if ItemLabel isn't
 * Serializable.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.bean

import java.io.Serializable
import java.util.ArrayList

data class SelectLabelBean(
    val category_id: Int,
    val category_name: String,
    val labels: ArrayList<ItemLabel>
) : Serializable
