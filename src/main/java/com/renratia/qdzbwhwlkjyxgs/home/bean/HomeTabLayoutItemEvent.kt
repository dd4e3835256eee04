/*
 * Carries a tab position; being var, holders can change it after construction.
 */
package com.renratia.qdzbwhwlkjyxgs.home.bean

data class HomeTabLayoutItemEvent(var position: Int) {
}
