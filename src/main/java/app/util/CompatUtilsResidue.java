package app.util;

import a2.ViewAutofillHelper;

import ui.function.Function0;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.PathInterpolator;
import android.view.autofill.AutofillId;

import androidx.compose.foundation.b_2;

import dg.FileAccessor;
import dg.FileNode;

import fg.AutofillWrapper;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

import q2.ColorConstants;
import q2.UnitEntry;

import y0.ComposeModifier;
import y0.ComposeNodeWrapper;

// The members of CompatUtils that are library residue (Material theme and motion attributes, Compose units, blend modes and
// modifiers, an okio-style file tree, autofill): nothing calls them; kept out of the build (left-out.txt).
public abstract class CompatUtilsResidue extends CompatUtils {

    public static int resolveIntAttr(Context context, int attr, int defaultValue) {
        TypedValue tv = o7.ThemeAttrs.resolve(context, attr);
        // Type 16 is TypedValue.TYPE_INT_DEC; any other type, or an unresolved attribute, falls
        // back to defaultValue.
        return (tv != null && tv.type == 16) ? tv.data : defaultValue;
    }

    /**
     * A missing attribute returns the default, a non-string value throws, and a string is either
     * an easing function or an interpolator resource.
     */
    public static TimeInterpolator resolveMotionInterpolator(Context context, int attrResId, TimeInterpolator defaultInterpolator) {
        TypedValue easingValue = new TypedValue();

        if (!context.getTheme().resolveAttribute(attrResId, easingValue, true)) {
            return defaultInterpolator;
        }

        // Type 3 is TypedValue.TYPE_STRING.
        if (easingValue.type != 3) {
            throw new IllegalArgumentException("Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes.");
        }

        String pathOrResourceId = String.valueOf(easingValue.string);
        if (isFunctionCall(pathOrResourceId, "cubic-bezier") || isFunctionCall(pathOrResourceId, "path")) {
            if (isFunctionCall(pathOrResourceId, "cubic-bezier")) {
                // Example: cubic-bezier(0.0, 0.0, 0.2, 1.0)
                String[] controlPoints = pathOrResourceId.substring("cubic-bezier".length() + 1, pathOrResourceId.length() - 1).split(",");
                if (controlPoints.length != 4) {
                    throw new IllegalArgumentException("Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: " + controlPoints.length);
                }
                float controlX1 = parseControlPoint(controlPoints, 0);
                float controlY1 = parseControlPoint(controlPoints, 1);
                float controlX2 = parseControlPoint(controlPoints, 2);
                float controlY2 = parseControlPoint(controlPoints, 3);
                return new PathInterpolator(controlX1, controlY1, controlX2, controlY2);
            } else if (isFunctionCall(pathOrResourceId, "path")) {
                // Strips the "path(" prefix and the trailing ")", leaving only the path data.
                String path = pathOrResourceId.substring("path".length() + 1, pathOrResourceId.length() - 1);
                return new PathInterpolator(ba.EnumEntriesFactory.createPath(path));
            } else {
                throw new IllegalArgumentException("Invalid motion easing type: " + pathOrResourceId);
            }
        }
        // Any other string is treated as a resource reference and loaded by its resource id.
        return AnimationUtils.loadInterpolator(context, easingValue.resourceId);
    }

    /**
     * The int is widened to float and tagged with bit 32 set; for example, 2 packs to
     * 0x1_40000000.
     */
    public static final long toPackedFloat(int value) {
        return packFloat(4294967296L, value);
    }

    // Combines the unit bits with the float's raw bits in the low 32 bits.
    public static final long packFloat(long unit, float value) {
        // & binds before |, and masking with 0xFFFFFFFF stops a negative float's sign bits from
        // spreading into the unit bits.
        long result = unit | Float.floatToIntBits(value) & 4294967295L;
        UnitEntry[] units = ColorConstants.entries;
        return result;
    }

    public static final boolean hasZeroUnit(long sizeValue) {
        UnitEntry[] units = ColorConstants.entries;
        // The mask covers bits 32 to 39; the result is true only when all of those unit bits are
        // zero.
        return (sizeValue & 1095216660480L) == 0L;
    }

    /**
     * Returns null when the SRC_ATOP mode has no mapping on the running platform.
     */
    public static ColorFilter createTintFilter(int tintColor) {
        f3.BlendModeValue blendMode = f3.BlendModeValue.SRC_ATOP;

        if (Build.VERSION.SDK_INT >= 29) {
            // Android Q (API 29) and above
            Object blendModeObj = f3.BlendModeApi.toPlatformBlendMode(blendMode);
            return blendModeObj != null ? f3.BlendModeFilter.create(tintColor, blendModeObj) : null;
        } else {
            // Below Android Q
            PorterDuff.Mode porterDuffMode = ba.PorterDuffMapper.toPorterDuffMode(blendMode);
            return porterDuffMode != null ? new PorterDuffColorFilter(tintColor, porterDuffMode) : null;
        }
    }

    public static ComposeModifier attachInteractionSource(
            ComposeModifier modifier,
            Function0 block
    ) {
        return modifier.then(new ComposeNodeWrapper(new b_2(block)));
    }

    /**
     * A directory that is already gone counts as done, and the node itself is not deleted.
     */
    public static final void deleteRecursively(FileAccessor accessor, FileNode node) {
        try {
            List<FileNode> children;
            try {
                children = accessor.list(node);
            } catch (FileNotFoundException e) {
                return;
            }

            IOException firstError = null;
            for (FileNode child : children) {
                try {
                    // Subdirectories are emptied first so their own delete can succeed.
                    if (accessor.metadata(child).isDirectory) {
                        deleteRecursively(accessor, child);
                    }

                    accessor.delete(child);
                } catch (IOException e) {
                    // Keeps going after a failure so every child is tried, then rethrows only the
                    // first error.
                    if (firstError == null) {
                        firstError = e;
                    }
                }
            }
            if (firstError != null) {
                throw firstError;
            }
        } catch (Throwable t) {
            // Rethrows the original exception unwrapped, checked IOException included.
            throw sneakyThrow(t);
        }
    }

    /**
     * Autofill ids exist only from API 26; older releases get null.
     */
    public static AutofillWrapper createAutofillInfo(View view) {
        if (Build.VERSION.SDK_INT >= 26) {
            AutofillId autofillId = ViewAutofillHelper.getAutofillId(view);
            return new AutofillWrapper(autofillId);
        }
        return null;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
