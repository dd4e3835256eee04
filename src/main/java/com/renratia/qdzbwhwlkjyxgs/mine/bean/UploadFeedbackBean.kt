/*
 * Pairs a status flag with a URL path; both are var, so they stay mutable after construction.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.bean

data class UploadFeedbackBean(var status: Boolean, var urlPath: String)
