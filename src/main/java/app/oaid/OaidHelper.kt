/*
 * Gathers many unrelated callback and provider interfaces in one class, where `kind` selects
 * behaviour in getOaid and toString. Most methods are stateless. The companion's static helpers
 * find the installed base and split APK paths, and search them as zip files for native library
 * entries and ABI directories. The device-identifier methods query content providers or a binder
 * service and return null whenever a lookup fails. For the binder route, asInterface must wrap the
 * IBinder before requestOaid is called, because requestOaid expects the MsaProxy that asInterface
 * builds.
 */
package app.oaid

import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.IBinder
import android.os.Parcel
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import androidx.fragment.app.i1_2
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import app.R
import arrange.ArrangementMath
import arrange.VerticalArrangement
import binding.InterfaceFactory
import bitmaps.BitmapSource
import bytes.ByteBuilder
import bytes.ByteSeq
import bytes.FsPath
import deviceid.IdentifierProvider
import deviceid.IdentifierResult
import diagnostics.DebugLog
import fonts.FontWeightSpec
import fonts.TypefaceFactory
import formatting.ValueFormatter
import holder.ValueHolder
import idsource.OaidSource
import imaging.BitmapCallback
import logs.LevelLogger
import menus.MenuPresenterCallback
import menus.MenuState
import msa.MsaIdService
import msa.MsaProxy
import msa.MsaStub
import openid.OpenIdManager
import pathing.PathCodec
import pathing.PathDefaults
import platform.SdkCheck
import prefs.SummaryProvider
import profiles.DiagnosticsListener
import records.ExpiringEntry
import reflection.ReflectCache
import remote.RemoteCall
import strings.StringChecks
import textformat.NumberText
import units.DensityScope
import vivoid.IdObserver
import vivoid.VivoIdManager
import java.io.Closeable
import java.io.File
import java.io.IOException
import java.util.HashSet
import java.util.logging.Level
import java.util.regex.Pattern
import java.util.zip.ZipFile

class OaidHelper(@JvmField val kind: Int) :
        VerticalArrangement, BitmapCallback, OaidSource,
        ValueFormatter, IdentifierProvider, LevelLogger, InterfaceFactory, SdkCheck, DiagnosticsListener, RemoteCall, TypefaceFactory,
        SummaryProvider, MenuPresenterCallback {
    companion object {
        @JvmField
        var instance: OaidHelper? = null

        /**
         * Takes the file name after the last slash, or after the last backslash if there is no
         * slash. A two-byte path with a volume letter and no separator is treated as an empty
         * name. The result is true unless the name ends with ".class", ignoring case. For example,
         * "out/A.CLASS" reduces to "A.CLASS" and gives false.
         */
        @JvmStatic
        fun isNotClassFile(path: FsPath): Boolean {
            val defaultPath = PathDefaults.DEFAULT_PATH
            var name = path.bytes
            var separatorIndex = ByteSeq.lastIndexOf(name, PathCodec.SLASH)
            if (separatorIndex == -1) {
                separatorIndex = ByteSeq.lastIndexOf(path.bytes, PathCodec.BACKSLASH)
            }
            if (separatorIndex != -1) {
                name = ByteSeq.substring(name, separatorIndex + 1, 0, 2)
            } else if (path.volumeLetter() != null && name.size() == 2) {
                name = ByteSeq.EMPTY
            }
            return !StringChecks.endsWith(name.utf8(), ".class", true)
        }


        /**
         * A null argument is skipped, and an IOException from close is swallowed.
         */
        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (re: IOException) {
                }
            }
        }

        /**
         * Searches each APK from getApkPaths in order for "lib/<abi>/<libName>", trying the ABIs
         * in array order. The first hit is returned with the still-open ZipFile in `first` and the
         * entry in `second`, so the caller owns that ZipFile and must close it. An APK without a
         * match is closed before moving on, and null means no APK had the entry. For example, abis
         * ["arm64-v8a", "x86"] look for lib/arm64-v8a/<libName> first.
         */
        @JvmStatic
        fun findLibraryEntry(context: Context, abis: Array<String>, libName: String): ValueHolder? {
            for (apkPath in getApkPaths(context)) {
                var zipFile: ZipFile? = null
                // The range 0..4 gives five open attempts. If all of them throw, zipFile stays
                // null and the APK is skipped.
                for (openTry in 0..4) {
                    try {
                        zipFile = ZipFile(File(apkPath), 1)
                        break
                    } catch (e: IOException) {
                    }
                }

                if (zipFile != null) {
                    for (tryNumber in 0..4) {
                        for (abi in abis) {
                            val entryPath = "lib" + File.separatorChar + abi + File.separatorChar + libName
                            DebugLog.verbose("Looking for %s in APK %s...",
                                    entryPath, apkPath)
                            val entry = zipFile.getEntry(entryPath)
                            if (entry != null) {
                                val holder = ValueHolder(26, false)
                                holder.first = zipFile
                                holder.second = entry
                                return holder
                            }
                        }
                    }

                    try {
                        zipFile.close()
                    } catch (e: IOException) {
                    }
                }
            }
            return null
        }

        /**
         * The string is written as UTF-8 into a ByteBuilder, then PathCodec.toPath builds the
         * FsPath with its flag set to false.
         */
        @JvmStatic
        fun String.toPath(): FsPath {
            val slash = PathCodec.SLASH
            val buffer = ByteBuilder()
            buffer.writeUtf8(this)
            return PathCodec.toPath(buffer, false)
        }

        /**
         * The File's string form is converted through toPath, so it is encoded the same way as a
         * plain string.
         */
        @JvmStatic
        fun File.toFilePath(): FsPath {
            val separator = FsPath.DIRECTORY_SEPARATOR
            return toString().toPath()
        }

        /**
         * Collects the distinct directory names X from entries shaped "lib/X/<libName>", where X
         * contains no separator, across every APK that opens. For example, "lib/x86_64/<libName>"
         * adds "x86_64". APKs that fail to open are skipped rather than retried.
         */
        @JvmStatic
        fun listSupportedAbis(context: Context, libName: String): Array<String> {
            val pattern = Pattern.compile("lib" + File.separatorChar + "([^\\" + File.separatorChar + "]*)" + File.separatorChar + libName)
            val supportedAbis = HashSet<String>()
            for (apkPath in getApkPaths(context)) {
                val zipped = try {
                    ZipFile(File(apkPath), 1)
                } catch (e: IOException) {
                    continue
                }
                val entries = zipped.entries()
                while (entries.hasMoreElements()) {
                    val matcher = pattern.matcher(entries.nextElement().getName())
                    if (matcher.matches()) {
                        supportedAbis.add(matcher.group(1))
                    }
                }
            }
            return supportedAbis.toTypedArray()
        }


        /**
         * The base APK's sourceDir always comes first, followed by any split APK paths. For
         * example, two splits give three paths, and no splits give one.
         */
        @JvmStatic
        fun getApkPaths(context: Context): Array<String> {
            val appInfo = context.applicationInfo
            val splitPublicSourceDirs = appInfo.splitSourceDirs
            if (splitPublicSourceDirs != null && splitPublicSourceDirs.isNotEmpty()) {
                val apkPaths = arrayOfNulls<String>(1 + splitPublicSourceDirs.size)
                apkPaths[0] = appInfo.sourceDir
                System.arraycopy(splitPublicSourceDirs, 0, apkPaths, 1, splitPublicSourceDirs.size)
                return apkPaths as Array<String>
            }
            return arrayOf(appInfo.sourceDir)
        }
    }

    /**
     * Keeps only `kind` and ignores `extra`.
     */
    constructor(kind: Int, extra: Any?) : this(kind)

    /**
     * Ignores both arguments and always sets kind to 19.
     */
    constructor(permName: ValueHolder, iconProvider: i1_2) : this(19)

    /**
     * 获取nubia手机oaid的信息
     */
    override fun getIdentifier(context: Context?): IdentifierResult? {
        // The provider call returns a Bundle. A "code" of 0 yields a result carrying its "id". Any
        // other code, a missing provider or client, or any exception yields null.
        val uri = Uri.parse("content://cn.nubia.identity/identity")
        return try {
            val provider = context?.contentResolver?.acquireContentProviderClient(uri)
            if (provider != null) {
                val bundle = provider.call("getOAID", null, null)
                // ContentProviderClient.close is used from API 24 on, and release is used on older
                // versions.
                if (Build.VERSION.SDK_INT >= 24) {
                    provider.close()
                } else {
                    provider.release()
                }

                if (bundle != null) {
                    if (bundle.getInt("code", -1) == 0) {
                        var identifier = IdentifierResult()
                        identifier.oaid = bundle.getString("id")
                        return identifier
                    }
                    TextUtils.isEmpty(bundle.getString("message"))
                }
            }
            null
        } catch (e: Exception) {
            e.message
            null
        }
    }

    override val defaultFloat get() = 0f

    /**
     * Ignores density and totalSize and lays the sizes out in order from the start, writing each
     * position into outPositions.
     */
    override fun computeOffsets(density: DensityScope?, totalSize: Int, sizes: IntArray, outPositions: IntArray) {
        ArrangementMath.placeFromStart(sizes, outPositions, false)
    }


    /**
     * Writes to standard output with the level in brackets, for example "[INFO] message".
     */
    override fun log(level: Level?, msg: String?) {
        println("[$level] $msg")
    }

    /**
     * Returns false, so opening a submenu is never handled here.
     */
    override fun onOpenSubMenu(menu: MenuState?) = false

    override fun onBitmapLoaded(bitmap: Bitmap?, source: BitmapSource?) {
    }

    override fun onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Shows the preference's current text as its summary, or the default-value string resource
     * when the text is null or empty.
     */
    override fun provideSummary(preference: Preference): CharSequence? {
        val editTextPreference = preference as EditTextPreference
        if (TextUtils.isEmpty(editTextPreference.text)) {
            return editTextPreference.context.getString(R.string.default_value_for_preference_summary)
        }
        return editTextPreference.text
    }

    /**
     * Maps each result code to its constant name. Codes 9, 12 and above, and anything else
     * unmapped map to an empty message. Only codes 6, 7 and 8 are logged at error level with the
     * throwable attached; the rest go to debug. For example, 7 logs "RESULT_IO_EXCEPTION" through
     * Log.e, while 1 logs "RESULT_INSTALL_SUCCESS" through Log.d.
     */
    override fun onResultReceived(finishResult: Int, throwable: Any?) {
        val errorOricon = when (finishResult) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }

        val isError = finishResult == 7 ||
                finishResult == 8 ||
                finishResult == 6
        if (isError) {
            Log.e("ProfileInstaller", errorOricon, throwable as Throwable?)
        } else {
            Log.d("ProfileInstaller", errorOricon)
        }
    }

    override fun reset() {
    }

    /**
     * A null binder gives null. An in-process object that is already an MsaIdService is returned
     * as is. Any other binder is wrapped in a new MsaProxy whose `remote` is that binder, and
     * requestOaid relies on that proxy.
     */
    override fun asInterface(binder: IBinder?): Any? {
        val flag = MsaStub.flag
        if (binder == null) {
            return null
        } else {
            val local = binder.queryLocalInterface("com.bun.lib.MsaIdInterface")
            return if (local != null && local is MsaIdService) {
                local
            } else {
                val proxy = MsaProxy()
                proxy.remote = binder
                proxy
            }
        }
    }


    /**
     * Weight NORMAL with style 0 returns the shared Typeface.DEFAULT. Otherwise a typeface is
     * derived from DEFAULT with the requested weight, and it is italic only when the style is 1.
     */
    override fun createTypeface(fontWeight: FontWeightSpec, i: Int): Typeface {
        if (i == 0 && fontWeight == FontWeightSpec.NORMAL) {
            return Typeface.DEFAULT
        }
        return Typeface.create(Typeface.DEFAULT, fontWeight.weight, i == 1)
    }

    /**
     * The argument must be an Int. Values below 10 get a "0" prefix and others get an empty
     * prefix, so 7 is passed with "0" and 12 with "".
     */
    override fun formatTwoDigits(toInt: Any?) =
            (toInt as Int).run { NumberText.prefixed(toInt, if (toInt < 10) "0" else "") }


    /**
     * True only when SDK_INT is above 28.
     */
    override fun isAndroidQOrLater(context: Context) =
            Build.VERSION.SDK_INT > 28

    /**
     * Only kind 5 has a custom name; every other kind uses the default Object string.
     */
    override fun toString(): String {
        return when (kind) {
            5 -> "Arrangement#Top"
            else -> super.toString()
        }
    }

    /**
     * Prints the message like log and then the stack trace to standard output. A null throwable
     * throws a NullPointerException through `!!`.
     */
    override fun logWithStackTrace(level: Level?, msg: String?, thrown: Throwable?) {
        println("[$level] $msg")
        thrown!!.printStackTrace(System.out)
    }

    /**
     * Kind 10 reads the id through OpenIdManager and a content-provider query; every other kind
     * reads it through VivoIdManager. A null context, an unsupported device or a failed lookup
     * returns null.
     */
    override fun getOaid(context: Context?): String? {
        var oaid: String? = null
        when (kind) {
            10 -> {
                if (context != null) {
                    var application: Context?
                    try {
                        // The reflective Method is looked up once and cached in ReflectCache, so
                        // later calls only invoke it. Any reflection failure is logged and leaves
                        // the application null, which ends the lookup.
                        if (ReflectCache.currentApplication == null) {
                            val method = Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication")
                            ReflectCache.currentApplication = method
                            method.isAccessible = true
                        }
                        application = ReflectCache.currentApplication!!.invoke(null) as Context?
                    } catch (e: Exception) {
                        Log.e("OpenIdHelper", "ActivityThread:currentApplication --> " + e.toString())
                        application = null
                    }
                    if (application != null && OpenIdManager.getInstance().isSupported(application, false)) {
                        val manager = OpenIdManager.getInstance()
                        val applicationContext = context.applicationContext
                        val cache = manager.cache as ExpiringEntry
                        // The expiry is compared with the current wall-clock time in milliseconds;
                        // only an expired or never-filled cache reaches the provider query.
                        if (cache.expiresAt > System.currentTimeMillis()) {
                            // cached id has not expired yet
                            oaid = cache.value as String?
                        } else if (manager.isSupported(applicationContext, true)) {
                            val uri = Uri.parse("content://com.meizu.flyme.openidsdk/")
                            var cursor: Cursor? = null
                            try {
                                // The cache's key is passed as the single selection argument of
                                // the provider query.
                                cursor = applicationContext.contentResolver
                                        .query(uri, null, null, arrayOf(cache.key as String?), null)
                                if (cursor != null) {
                                    val result = OpenIdManager.parse(cursor)
                                    oaid = result.value
                                    // The parsed value and expiry are written into the cache
                                    // whatever the result code, so the next call within the expiry
                                    // returns this value without querying.
                                    cache.value = oaid
                                    cache.expiresAt = result.expiresAt
                                    // Any code other than 1000 makes the manager refresh its state
                                    // for the application context.
                                    if (result.code != 1000) {
                                        manager.refresh(applicationContext)
                                        if (!manager.isSupported(applicationContext, false)) {
                                            val forced = manager.isSupported(applicationContext, true)
                                            "not support, forceQuery isSupported: ".plus(forced.toString())
                                        }
                                    }
                                } else if (manager.isSupported(applicationContext, false)) {
                                    val forced = manager.isSupported(applicationContext, true)
                                    "forceQuery isSupported : ".plus(forced.toString())
                                }
                            } catch (e: Exception) {
                                e.message
                            } finally {
                                // The cursor is closed in `finally`, so it is released even when
                                // parsing throws.
                                cursor?.close()
                            }
                        }
                    }
                }
            }
            else -> {
                if (context != null) {
                    // Support is checked after each call to get, and the id is read from
                    // VivoIdManager's static state.
                    VivoIdManager.get(context)
                    if (VivoIdManager.supported) {
                        VivoIdManager.get(context)
                        if (VivoIdManager.supported) {
                            oaid = VivoIdManager.oaid
                            if (oaid == null) {
                                // When no id is cached yet, a query is made first and the id is
                                // read again afterwards.
                                VivoIdManager.query(0)
                                // watch the provider so later changes of the id are picked up
                                if (VivoIdManager.observer == null) {
                                    val appContext = VivoIdManager.appContext
                                    val manager = VivoIdManager.instance
                                    val observer = IdObserver(null)
                                    observer.manager = manager
                                    observer.type = 0
                                    VivoIdManager.observer = observer
                                    appContext.contentResolver
                                            .registerContentObserver(Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID"),
                                                    true, VivoIdManager.observer)
                                }
                                oaid = VivoIdManager.oaid
                            }
                        }
                    }
                }
            }
        }
        return oaid
    }

    @Throws(RemoteException::class)
    override fun requestOaid(o: Any?): Any? {
        // A null service gives null. Any other service is cast to MsaProxy, so it must come from
        // the wrapping branch of asInterface.
        val w = o as MsaIdService? ?: return null
        val proxy = w as MsaProxy
        val _data = Parcel.obtain()
        val _reply = Parcel.obtain()
        try {
            _data.writeInterfaceToken("com.bun.lib.MsaIdInterface")
            // Sends transaction code 1 with only the interface token. readException then rethrows
            // any exception that the remote side wrote into the reply, and the reply's string is
            // returned as the id.
            if (!proxy.remote.transact(1, _data, _reply, 0)) {
                val flag = MsaStub.flag
            }
            _reply.readException()
            return _reply.readString()
        } finally {
            // Both parcels are recycled in `finally`, so they go back to the pool even when the
            // transaction or reading throws.
            _reply.recycle()
            _data.recycle()
        }
    }

    override fun onCloseMenu(
            menu: MenuState?,
            closing: Boolean
    ) {
    }


}
