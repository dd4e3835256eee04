package com.renratia.qdzbwhwlkjyxgs.home.bean

/** Asks the other-user page at this tab position to reload. */
data class OtherPropertyEvent(val position: Int)
