/*
 * Holds a single recharge_image string that can be reassigned after construction.
 */
package com.renratia.qdzbwhwlkjyxgs.home.bean

data class HomeDayDialogPhotoBean(
    var recharge_image: String
)
