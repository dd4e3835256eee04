// Replaces the runtime-permission library the app called under some twenty renamed names: one requester on Android's permission API.
package permission

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.util.concurrent.atomic.AtomicInteger

class PermissionRequester private constructor(private val activity: () -> FragmentActivity) {
    constructor(activity: FragmentActivity) : this({ activity })
    constructor(fragment: Fragment) : this({ fragment.requireActivity() })

    private val names = ArrayList<String>()

    fun permissions(list: List<String?>): PermissionRequester {
        list.filterNotNullTo(names)
        return this
    }

    /** Asks for the permissions not yet granted; [callback] gets (granted, denied). */
    fun request(callback: (granted: List<String>, denied: List<String>) -> Unit) {
        val host = activity()
        if (isGranted(host, names)) {
            callback(ArrayList(names), ArrayList())
            return
        }
        var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
        launcher = host.activityResultRegistry.register(
            "permission#" + SEQ.incrementAndGet(), ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher?.unregister()
            val granted = names.filter { result[it] == true || ContextCompat.checkSelfPermission(host, it) == PackageManager.PERMISSION_GRANTED }
            callback(granted, names.filterNot { it in granted })
        }
        launcher.launch(names.distinct().toTypedArray())
    }

    companion object {
        private val SEQ = AtomicInteger()

        @JvmStatic
        fun isGranted(context: Context, list: List<String?>): Boolean =
            list.filterNotNull().all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

        /** True when one of [denied] can no longer be asked for: the system stops showing its dialog. */
        @JvmStatic
        fun isDoNotAskAgain(activity: Activity, denied: List<String?>): Boolean =
            denied.filterNotNull().any {
                ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED &&
                    !ActivityCompat.shouldShowRequestPermissionRationale(activity, it)
            }

        /** Opens the app's page in the system settings, where the user may grant [list]. */
        @JvmStatic
        fun startPermissionSettings(context: Context, list: List<String?>) {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}

/** Permission names the app asks for, by what they open. */
object PermissionNames {
    @JvmStatic
    fun storage(): String =
        if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE

    @JvmStatic
    fun images(): String = storage()

    @JvmStatic
    fun camera(): String = Manifest.permission.CAMERA
}
