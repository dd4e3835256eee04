/*
 * Title and subtitle text for one row in SectionsListTopAdapter.
 */
package com.renratia.qdzbwhwlkjyxgs.find.bean

data class FindSectionListTopBean (
    var title: String,
    var subtitle: String,
)
