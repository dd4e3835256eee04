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

import checkers.StatCheckerImpl;

import app.dispatch.AppManager2;
import app.dispatch.DispatchHelper;

import holder.ContextHolder;

import app.util.CompatUtils;

import math.MathHelper;

import app.ui.util.RangeUtils;

import service.AlipayServiceConnection;

import stat.StatChecker;

import tasks.StatTask;

import text.FloatReader;

import unit.ConstraintsBits;

public abstract class AlipaySdkHelper {

    public static Method cachedMethod;

    public static long traceTag;

    public static Method isTagEnabledMethod;

    public static AlipayServiceConnection serviceConnection;

    public static boolean registerServiceConnected;

    public static WeakReference<BaseViewBindingActivity> activityRef;

    public static void registerApp(BaseViewBindingActivity context) {
        ContextHolder contextHolder = ContextHolder.getInstance();
        DispatchHelper.getInstance();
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
                    PackageInfo packageInfo = packageManager.getPackageInfo("com.eg.android.AlipayGphone", 0);
                    if (packageInfo != null) {
                        int versionCode = packageInfo.versionCode;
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
        boolean fetchConfig = isFetchConfigWhenRegisterApp != null && isFetchConfigWhenRegisterApp.booleanValue();
        CompatUtils.reportMessage("mspl", "AlipayApi registerApp isFetchConfigWhenRegisterApp: " + fetchConfig);
        if (fetchConfig) {
            PayTask.fetchSdkConfig(context);
        }

        if (AlipaySdkHelper.registerServiceConnected) {
            return;
        }
        Intent intent = new Intent();
        intent.setPackage("com.eg.android.AlipayGphone");
        intent.setAction("com.eg.android.AlipayGphone.CashierSDKRegister");
        Bundle bundle = new Bundle();
        bundle.putString("appId", "YOUR_ALIPAY_APP_ID");
        intent.putExtras(bundle);
        AlipayServiceConnection connection = AlipaySdkHelper.serviceConnection = new AlipayServiceConnection();
        try {
            boolean bindServiceResult = context.bindService(intent, connection, 1);
            CompatUtils.reportMessage("mspl", "AlipayApi registerApp bindServiceResult:" + bindServiceResult);
        } catch (Throwable th) {
            CompatUtils.logStackTrace(th);
        }
        AlipaySdkHelper.activityRef = new WeakReference<>(context);
    }

    public static synchronized void statAsync(Context context, String hash, String bizNo) {
        if (context == null) {
            return;
        }
        if (!TextUtils.isEmpty(hash)) {
            AppUtils.appendStatRecord(context, hash, bizNo);
        }
        new Thread(new StatTask(19, hash, context, false)).start();
    }

    public static synchronized void stat(Context context, MemberListRequestBlock bag, String bizType, String bizNo) {
        if (context != null && bag != null && bizType != null) {
            AlipaySdkHelper.statAsync(context, bag.resolveKey(bizType), bizNo);
        }
    }

    public static boolean isSubscribed(Context context, String hash) {
        CompatUtils.reportMessage("mspl", "stat sub " + hash);
        StatChecker checker = AppManager2.getConfig().mockEnabled ? new StatCheckerImpl(3) : new StatCheckerImpl(4);
        try {
            if (checker.check(null, context, hash) != null) {
                AppUtils.removeStatRecord(context, hash);
                return true;
            }
            return false;
        } catch (Throwable th) {
            CompatUtils.logStackTrace(th);
            return false;
        }
    }

    public static final int maxSizeFor(int size) {
        if (size < 8191) {
            return 262142;
        }
        if (size < 32767) {
            return 65534;
        }
        if (size < 65535) {
            return 32766;
        }
        if (size >= 262143) {
            throw new IllegalArgumentException(FloatReader.concat(size, "Can't represent a size of ", " in Constraints"));
        }
        return 8190;
    }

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

    public static final long packConstraints(final int minWidth, final int maxWidth, final int minHeight, final int maxHeight) {
        if (maxWidth < minWidth) {
            DeviceInfo.failWith("maxWidth(" + maxWidth + ") must be >= than minWidth(" + minWidth + ")");
            throw null;
        }
        if (maxHeight < minHeight) {
            DeviceInfo.failWith("maxHeight(" + maxHeight + ") must be >= than minHeight(" + minHeight + ")");
            throw null;
        }
        if (!(minWidth >= 0 && minHeight >= 0)) {
            DeviceInfo.failWith("minWidth(" + minWidth + ") and minHeight(" + minHeight + ") must be >= 0");
            throw null;
        }
        return packConstraintsInternal(minWidth, maxWidth, minHeight, maxHeight);
    }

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

    public static long packConstraintsWithFlags(int maxWidth, int maxHeight, int flags) {
        int r0 = (flags & 2) != 0 ? Integer.MAX_VALUE : maxWidth;
        int i = (flags & 8) != 0 ? Integer.MAX_VALUE : maxHeight;
        return packConstraints(0, r0, 0, i);
    }

    public static final long combineConstraints(long constraints, long other) {
        int otherMinWidth = (int) (other >> 32);
        int otherMinHeight = (int) (4294967295L & other);

        // Coerce the width and height to lie within the width and height ranges of the constraints
        int coercedMinWidth = RangeUtils.clampInt(otherMinWidth, ConstraintsBits.minWidth(constraints), ConstraintsBits.maxWidth(constraints));
        int coercedMinHeight = RangeUtils.clampInt(otherMinHeight, ConstraintsBits.minHeight(constraints), ConstraintsBits.maxHeight(constraints));

        // Combine the width and height into one long
        return CleanDataBlock.pack(coercedMinWidth, coercedMinHeight);
    }

    public static final int packWithWidth(int width, long constraints) {
        // Coerce the value to lie within the height range of the constraints
        return RangeUtils.clampInt(width, ConstraintsBits.minHeight(constraints), ConstraintsBits.maxHeight(constraints));
    }

    public static final int packWithHeight(int height, long constraints) {
        // Coerce the value to lie within the width range of the constraints
        return RangeUtils.clampInt(height, ConstraintsBits.minWidth(constraints), ConstraintsBits.maxWidth(constraints));
    }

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
        final int encodedMaxWidth = maxWidthPlusOne & ~(maxWidthPlusOne >> 31);
        final int maxHeightPlusOne = maxHeight + 1;
        final int encodedMaxHeight = maxHeightPlusOne & ~(maxHeightPlusOne >> 31);

        // Select the bit layout from the width bits
        int focus = 0;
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
        final int shift = ((focus & 2) >> 1) * 3 + ((focus & 1) << 1);

        // Pack the values for the width and height into a single value
        return (long) encodedMaxWidth << 33 | (focus | (long) minWidth << 2) | (long) minHeight << shift + 15
                | (long) encodedMaxHeight << shift + 46;
    }

    public static final long offsetConstraints(long constraints, final int offsetX, final int offsetY) {
        int maxHeight;
        final int newMinWidth = ConstraintsBits.minWidth(constraints) + offsetX;
        int i2 = 0;
        final int newMinWidth2 = (newMinWidth < 0) ? 0 : newMinWidth;
        final int maxWidth = ConstraintsBits.maxWidth(constraints);
        int maxWidth2;
        if (maxWidth == Integer.MAX_VALUE) {
            maxWidth2 = maxWidth;
        } else {
            final int i3 = maxWidth + offsetX;
            maxWidth2 = ((i3 < 0) ? 0 : i3);
        }
        final int newMinHeight = ConstraintsBits.minHeight(constraints) + offsetY;
        final int newMinHeight2 = (newMinHeight < 0) ? 0 : newMinHeight;
        final int maxHeight2 = ConstraintsBits.maxHeight(constraints);
        if (maxHeight2 == Integer.MAX_VALUE) {
            maxHeight = maxHeight2;
        } else {
            final int i4 = maxHeight2 + offsetY;
            maxHeight = ((i4 >= 0) ? i4 : i2);
        }
        return packConstraints(newMinWidth2, maxWidth2, newMinHeight2, maxHeight);
    }

    public static Typeface applyFontWeightAdjustment(Configuration config, Typeface typeface) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ((config.fontWeightAdjustment != Integer.MAX_VALUE) && (config.fontWeightAdjustment != 0)) && typeface != null) {
            int weight = typeface.getWeight();
            int clampedWeight = MathHelper.clamp(config.fontWeightAdjustment + weight, 1, 1000);
            return Typeface.create(typeface, clampedWeight, typeface.isItalic());
        }

        return null;
    }

    public static String getSystemProperty(String key) {
        try {
            Class<?> systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method getMethod = systemPropertiesClass.getMethod("get", String.class, String.class);
            String methodArg = "";
            Object[] methodArgs = new Object[]{key, methodArg};
            return (String) getMethod.invoke(systemPropertiesClass, methodArgs);
        } catch (Exception ignored) {}
        return "";
    }
}
