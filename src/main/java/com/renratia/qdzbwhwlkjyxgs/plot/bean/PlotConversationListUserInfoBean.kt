/*
 * Holds a mutable ArrayList of ItemPlotSec; copy() shares that same list.
 */
package com.renratia.qdzbwhwlkjyxgs.plot.bean

import java.util.ArrayList

data class PlotConversationListUserInfoBean(
    val list: ArrayList<ItemPlotSec>
)
