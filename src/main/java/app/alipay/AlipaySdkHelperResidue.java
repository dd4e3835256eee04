package app.alipay;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;

import checkers.StatCheckerImpl;

import app.dispatch.AppManager2;

import app.util.CompatUtils;

import math.MathHelper;


import stat.StatChecker;

import tasks.StatTask;

import text.FloatReader;

import unit.ConstraintsBits;

// The members of AlipaySdkHelper that are library residue (the Alipay SDK's statistics on classes that exist nowhere, Compose's
// Constraints packing, font weight): nothing calls them; kept out of the build (left-out.txt).
public abstract class AlipaySdkHelperResidue extends AlipaySdkHelper {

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

    public static long packConstraintsWithFlags(int maxWidth, int maxHeight, int flags) {
        int r0 = (flags & 2) != 0 ? Integer.MAX_VALUE : maxWidth;
        int i = (flags & 8) != 0 ? Integer.MAX_VALUE : maxHeight;
        return packConstraints(0, r0, 0, i);
    }

    public static final long combineConstraints(long constraints, long other) {
        int otherMinWidth = (int) (other >> 32);
        int otherMinHeight = (int) (4294967295L & other);

        // Coerce the width and height to lie within the width and height ranges of the constraints
        int coercedMinWidth = MathHelper.clamp(otherMinWidth, ConstraintsBits.minWidth(constraints), ConstraintsBits.maxWidth(constraints));
        int coercedMinHeight = MathHelper.clamp(otherMinHeight, ConstraintsBits.minHeight(constraints), ConstraintsBits.maxHeight(constraints));

        // Combine the width and height into one long
        return CleanDataBlock.pack(coercedMinWidth, coercedMinHeight);
    }

    public static final int packWithWidth(int width, long constraints) {
        // Coerce the value to lie within the height range of the constraints
        return MathHelper.clamp(width, ConstraintsBits.minHeight(constraints), ConstraintsBits.maxHeight(constraints));
    }

    public static final int packWithHeight(int height, long constraints) {
        // Coerce the value to lie within the width range of the constraints
        return MathHelper.clamp(height, ConstraintsBits.minWidth(constraints), ConstraintsBits.maxWidth(constraints));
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
}
