/*
 * Holds a page of Item8 entries with num, total and session seed.
 */
package com.renratia.qdzbwhwlkjyxgs.home.bean

import java.util.ArrayList

data class HomeRecommendOtherBean(
    val list: ArrayList<Item8>,
    val num: Int,
    val total: Int,
    val session_seed: String
)
