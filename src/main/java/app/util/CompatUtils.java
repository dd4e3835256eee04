/*
 * Collects static helpers and two public static fields. The reflection checks reduce a Type to its
 * raw Class and test for primitive-like classes. The string helpers validate easing control points
 * and recognise a name(args) function-call form.
 */
package app.util;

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

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

import com.alipay.sdk.app.AppManager2;

public abstract class CompatUtils {

    public static boolean sdkInitialized = false;
    public static String publicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDENksAVqDoz5SMCZq0bsZwE+I3NjrANyTTwUVSf1+ec1PfPB4tiocEpYJFCYju9MIbawR8ivECbUWjpffZq5QllJg+19CB7V5rYGcEnb/M7CS3lFF2sNcRFJUtXUUAqyR3/l7PmpxTwObZ4DLG258dhE2vFlVGXjnuLs+FI2hg4QIDAQAB";

    public static void reportMessage(String title, String msg) {
        AppManager2.getInstance().refresh();
    }

    public static void logStackTrace(Throwable tr) {
        try {
            StringWriter writer = new StringWriter();
            tr.printStackTrace(new java.io.PrintWriter(writer));
            writer.toString();
        } catch (Throwable ignored) {
        }
    }

    /**
     * Unwraps parameterized types recursively, e.g. List<String> gives List.class. Wildcards, type
     * variables and generic array types reach the exception instead.
     */
    public static Class toRawClass(Type type) {
        if (type instanceof Class) return (Class) type;
        if (type instanceof ParameterizedType)
            return toRawClass(((ParameterizedType) type).getRawType());
        throw new IllegalArgumentException("TODO");
    }

    /**
     * Returns true for primitives such as int.class, for their boxed classes, and for String and
     * Void; arrays, Number and all other classes give false.
     */
    public static boolean isSimpleType(Class c) {
        return c.isPrimitive()
                || c.equals(String.class)
                || c.equals(Integer.class)
                || c.equals(Long.class)
                || c.equals(Double.class)
                || c.equals(Float.class)
                || c.equals(Boolean.class)
                || c.equals(Short.class)
                || c.equals(Character.class)
                || c.equals(Byte.class)
                || c.equals(Void.class);
    }

    /**
     * Accepts 0 and 1 inclusive, e.g. "0.4" gives 0.4f while "1.2" throws. Text that is not a
     * number throws NumberFormatException, and an index past the end of the array throws
     * ArrayIndexOutOfBoundsException.
     */
    public static float parseControlPoint(String[] controlPoints, int index) {
        float pt = Float.parseFloat(controlPoints[index]);
        if (pt < 0 || pt > 1) {
            throw new IllegalArgumentException("Motion easing control point value must be between 0 and 1; instead got: " + pt);
        }
        return pt;
    }

    /**
     * Checks only that the value begins with the name plus an opening parenthesis and ends with a
     * closing one, e.g. "f(0, 1)" with name "f" is true; the arguments in between are not
     * inspected.
     */
    public static boolean isFunctionCall(String value, String functionName) {
        return value.startsWith(functionName + "(") && value.endsWith(")");
    }
}
