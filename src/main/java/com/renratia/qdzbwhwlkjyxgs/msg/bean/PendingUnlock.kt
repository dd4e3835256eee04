/*
 * Holds pending-unlock data; costs and invitation days are Strings, red-dot fields Ints.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.bean

data class PendingUnlock(val has_red_dot: Int, val red_dot_type: Int, val show_text: Int, val text: String
,val unlock_cost: String,val invitation_cost: String,val invitation_days: String)
