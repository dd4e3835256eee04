/*
 * Pairs a character id with a mutable java.util.ArrayList of plots.
 */
package com.renratia.qdzbwhwlkjyxgs.plot.bean

import java.util.ArrayList

data class ItemPlotSec(
    val character_id: String,
    val plots: ArrayList<Plot>
)
