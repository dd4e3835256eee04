/*
 * Name and id are fixed; status is var, so equals and hashCode change with it.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.bean

data class CreateCardProductBean(val id: Int,val name : String,var status : Boolean)
