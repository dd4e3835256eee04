/*
 * Pairs a list of ItemPlot entries with its Pagination data.
 */
package com.renratia.qdzbwhwlkjyxgs.plot.bean

import java.util.ArrayList

data class PlotListBean(
    val list: ArrayList<ItemPlot>,
    val pagination: Pagination
)
