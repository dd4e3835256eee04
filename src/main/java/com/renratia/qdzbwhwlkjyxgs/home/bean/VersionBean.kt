/*
 * Carries version details: a description, the latest version, an update link and a force-update
 * flag.
 */
package com.renratia.qdzbwhwlkjyxgs.home.bean

data class VersionBean(
    val description: String,
    val forceUpdate: Boolean,
    val latestVersion: String,
    val updateUrl: String
)
