package com.renratia.qdzbwhwlkjyxgs.mine

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.renratia.app.mine.ui.CommentsAndFeedbackActivity_New
import com.renratia.qdzbwhwlkjyxgs.shell.Screens.clickRow
import com.renratia.qdzbwhwlkjyxgs.shell.Screens.idle
import com.renratia.qdzbwhwlkjyxgs.shell.Screens.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import permission.PermissionNames
import java.time.Duration
import com.renratia.qdzbwhwlkjyxgs.shell.Screens.tap

/** A picture is picked only after the system grants the permissions the page explains first (the pages of the new profile, moments, feedback and character creation ask alike). */
@RunWith(RobolectricTestRunner::class)
class PicturePermissionTest : MineTestBase("13900000051") {
    /** Taps the feedback page's add tile, confirms the explanation and answers the system's request; returns what opened. */
    @Suppress("DEPRECATION")
    private fun tapAddAndAnswer(grant: Boolean): Intent? {
        val page = launch(CommentsAndFeedbackActivity_New::class.java)
        clickRow(page.binding.recyclerImages, 0)
        tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        idle()
        val asked = shadowOf(page).lastRequestedPermission
        assertEquals(listOf(PermissionNames.storage(), PermissionNames.camera()), asked.requestedPermissions.toList())
        if (grant) shadowOf(app).grantPermissions(*asked.requestedPermissions)
        val answer = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        page.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { answer })
        idle()
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun thePickerOpensOnlyOnceTheSystemGrantsStorageAndCamera() {
        // Denied for good (the system shows no rationale any more): the app's page in the system settings opens instead.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, tapAddAndAnswer(false)!!.action)
        // The picker ignores a start within 600 ms of boot or of the last start (its double-tap guard): a user takes longer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(PictureSelectorSupporterActivity::class.java.name, tapAddAndAnswer(true)!!.component!!.className)
    }
}
