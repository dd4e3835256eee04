/*
 * Registers this app with the installed Alipay wallet by binding to its CashierSDKRegister
 * service, and holds small helpers for packing layout constraints, checking whether tracing is on,
 * and reading system properties. registerApp passes several gates in order: the config must not
 * block registration, the wallet's version must pass a threshold unless the check is skipped, and
 * no registration connection may already be flagged. If it gets that far, it stores the new
 * connection and a weak reference to the activity in static fields. isTraceEnabled caches the
 * reflected trace tag and method in static fields, so later calls skip the lookup.
 */
package app.alipay;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Trace;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseViewBindingActivity;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import com.alipay.sdk.app.AppManager2;

import com.alipay.sdk.app.ContextHolder;

import app.util.CompatUtils;

import com.alipay.sdk.app.AlipayServiceConnection;

public abstract class AlipaySdkHelper {

    public static Method cachedMethod;

    public static long traceTag;

    public static Method isTagEnabledMethod;

    public static AlipayServiceConnection serviceConnection;

    public static boolean registerServiceConnected;

    public static WeakReference<BaseViewBindingActivity> activityRef;

    /**
     * The application context is stored in ContextHolder before any gate runs, so later lookups
     * through it work even when registration returns early.
     */
    public static void registerApp(BaseViewBindingActivity context) {
        ContextHolder contextHolder = ContextHolder.getInstance();
        contextHolder.appContext = context.getApplicationContext();
        boolean isSupportRegisterApp = !AppManager2.getConfig().isRegisterAppBlocked();
        CompatUtils.reportMessage("mspl", "AlipayApi registerApp appId: " + "YOUR_ALIPAY_APP_ID" + " isSupportRegisterApp:" + isSupportRegisterApp + " registerAppServiceConnectSuccess:" + AlipaySdkHelper.registerServiceConnected);

        boolean isAlipayVersionSupport = false;
        if (!isSupportRegisterApp) {
            return;
        }

        Context applicationContext = context.getApplicationContext();
        try {
            if (AppManager2.getConfig().skipVersionCheck) {
                isAlipayVersionSupport = true;
            } else if (applicationContext != null) {
                PackageManager packageManager = applicationContext.getPackageManager();
                if (packageManager != null) {
                    // An absent wallet package makes getPackageInfo throw NameNotFoundException,
                    // which the catch below turns into "not supported" rather than a crash.
                    PackageInfo packageInfo = packageManager.getPackageInfo("com.eg.android.AlipayGphone", 0);
                    if (packageInfo != null) {
                        int versionCode = packageInfo.versionCode;
                        // The comparison is inclusive: a versionCode of 3670 passes and 3669 does
                        // not.
                        isAlipayVersionSupport = versionCode >= 3670;
                        CompatUtils.reportMessage("mspl", "AlipayApi isAlipayVersionSupportRegister versionCode:" + versionCode + " isSupport:" + isAlipayVersionSupport);
                    } else {
                        CompatUtils.reportMessage("mspl", "AlipayApi isAlipayVersionSupportRegister packageInfo is null");
                    }
                }
            }
        } catch (Exception e) {
            CompatUtils.logStackTrace(e);
            CompatUtils.reportMessage("mspl", "AlipayApi isAlipayVersionSupportRegister exception");
            isAlipayVersionSupport = false;
        }

        if (!isAlipayVersionSupport) {
            CompatUtils.reportMessage("mspl", "AlipayApi version not support registerApp");
            return;
        }

        Boolean isFetchConfigWhenRegisterApp = AppManager2.getConfig().fetchConfigWhenRegisterApp;
        // A null Boolean counts as false, which also avoids an unboxing NullPointerException.
        boolean fetchConfig = isFetchConfigWhenRegisterApp != null && isFetchConfigWhenRegisterApp.booleanValue();
        CompatUtils.reportMessage("mspl", "AlipayApi registerApp isFetchConfigWhenRegisterApp: " + fetchConfig);
        if (fetchConfig) {
            PayTask.fetchSdkConfig(context);
        }

        // Only the bind below depends on this flag; the version check and the optional config
        // fetch above still run on every call.
        if (AlipaySdkHelper.registerServiceConnected) {
            return;
        }
        Intent intent = new Intent();
        intent.setPackage("com.eg.android.AlipayGphone");
        intent.setAction("com.eg.android.AlipayGphone.CashierSDKRegister");
        Bundle bundle = new Bundle();
        bundle.putString("appId", "YOUR_ALIPAY_APP_ID");
        intent.putExtras(bundle);
        // The connection is put in the static field before binding, so it stays reachable even
        // when bindService returns false or throws.
        AlipayServiceConnection connection = AlipaySdkHelper.serviceConnection = new AlipayServiceConnection();
        try {
            // BIND_AUTO_CREATE starts the wallet's service if it is not already running; a thrown
            // failure is only logged, and registration carries on.
            boolean bindServiceResult = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
            CompatUtils.reportMessage("mspl", "AlipayApi registerApp bindServiceResult:" + bindServiceResult);
        } catch (Throwable th) {
            CompatUtils.logStackTrace(th);
        }
        // A weak reference keeps the static field from holding the activity alive; it is set
        // whether or not the bind succeeded.
        AlipaySdkHelper.activityRef = new WeakReference<>(context);
    }

    /**
     * Picks a field width from strict upper bounds, so 8190 gives 13 but 8191 gives 15, and 40000
     * gives 16; any size of 262143 or more gives 255, which makes the sum check in
     * packConstraintsInternal throw.
     */
    public static final int bitsForSize(int size) {
        if (size < 8191) {
            return 13;
        }
        if (size < 32767) {
            return 15;
        }
        if (size < 65535) {
            return 16;
        }
        if (size < 262143) {
            return 18;
        }
        return 255;
    }

    /**
     * Tries Trace.isEnabled directly only while no reflected method is cached; if that method or
     * class is missing, it falls through to the reflective isTagEnabled lookup, which is then
     * cached and used on every later call.
     */
    public static boolean isTraceEnabled() {
        boolean isTraceEnabled = false;
        try {
            if (isTagEnabledMethod == null) {
                return Trace.isEnabled();
            }
        } catch (NoSuchMethodError | NoClassDefFoundError e) {
            // Fall back to the reflective check below
        }

        try {
            if (isTagEnabledMethod == null) {
                traceTag = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                isTagEnabledMethod = Trace.class.getMethod("isTagEnabled", long.class);
            }
            isTraceEnabled = (Boolean) isTagEnabledMethod.invoke(null, traceTag);
        } catch (final Exception exception) {
            // A failure thrown inside isTagEnabled is unwrapped and rethrown, while lookup or
            // access failures are only logged, so the method returns false.
            if (exception instanceof InvocationTargetException) {
                final Throwable cause = exception.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                } else {
                    throw new RuntimeException(cause);
                }
            } else {
                Log.v("Trace", "Unable to call isTagEnabled via reflection", exception);
            }
        }
        return isTraceEnabled;
    }

    /**
     * An unbounded maximum (Integer.MAX_VALUE) is sized by its minimum instead. Example: min 0,
     * max 100 wide and min 0, unbounded high gives 13 height bits and 13 width bits, so focus is 0
     * and shift is 0, and the result is 101 << 33.
     */
    public static final long packConstraintsInternal(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        int sizeToCheckWidth;
        int sizeToCheckHeight;

        if (maxHeight == Integer.MAX_VALUE) {
            sizeToCheckHeight = minHeight;
        } else {
            sizeToCheckHeight = maxHeight;
        }

        // Calculate the number of bits needed for the height
        final int heightBits = bitsForSize(sizeToCheckHeight);

        if (maxWidth == Integer.MAX_VALUE) {
            sizeToCheckWidth = minWidth;
        } else {
            sizeToCheckWidth = maxWidth;
        }

        // Calculate the number of bits needed for the width
        final int widthBits = bitsForSize(sizeToCheckWidth);

        // Check if the combined bits exceed the maximum of 31
        if (heightBits + widthBits > 31) {
            throw new IllegalArgumentException("Can't represent a width of " + sizeToCheckWidth + " and height of "
                    + sizeToCheckHeight + " in Constraints");
        }

        // Max values are stored plus one, with Integer.MAX_VALUE overflowing to 0 (unbounded)
        final int maxWidthPlusOne = maxWidth + 1;
        // When the plus-one overflows negative, the arithmetic shift gives all ones and its
        // complement masks the value to 0; for any other value the shift gives 0, the complement
        // is all ones, and the value passes through unchanged.
        final int encodedMaxWidth = maxWidthPlusOne & ~(maxWidthPlusOne >> 31);
        final int maxHeightPlusOne = maxHeight + 1;
        final int encodedMaxHeight = maxHeightPlusOne & ~(maxHeightPlusOne >> 31);

        // Select the bit layout from the width bits
        int focus = 0;
        // Maps width bits to a two-bit selector: 13 to 0, 15 to 1, 16 to 2 and 18 to 3.
        if (widthBits != 13) {
            if (widthBits != 18) {
                if (widthBits != 15) {
                    if (widthBits == 16) {
                        focus = 2;
                    }
                } else {
                    focus = 1;
                }
            } else {
                focus = 3;
            }
        }
        // Turns the selector into a bit offset: 0 to 0, 1 to 2, 2 to 3 and 3 to 5. The minimum
        // height starts at bit 15 plus this offset and the encoded maximum height at bit 46 plus
        // it, while the selector sits in bits 0–1, the minimum width from bit 2 and the encoded
        // maximum width from bit 33.
        final int shift = ((focus & 2) >> 1) * 3 + ((focus & 1) << 1);

        // Pack the values for the width and height into a single value
        return (long) encodedMaxWidth << 33 | (focus | (long) minWidth << 2) | (long) minHeight << shift + 15
                | (long) encodedMaxHeight << shift + 46;
    }

    /**
     * SystemProperties.get is reached by reflection with an empty default, and any reflection
     * failure also yields an empty string, so callers never get null from this path.
     */
    public static String getSystemProperty(String key) {
        try {
            Class<?> systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method getMethod = systemPropertiesClass.getMethod("get", String.class, String.class);
            String methodArg = "";
            Object[] methodArgs = new Object[]{key, methodArg};
            // The class object passed as receiver is ignored because get is static.
            return (String) getMethod.invoke(systemPropertiesClass, methodArgs);
        } catch (Exception ignored) {}
        return "";
    }
}
