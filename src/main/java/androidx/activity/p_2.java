/*
 * Static one-call wrappers around typed platform APIs: building and measuring boring text layouts,
 * typed reads of Intent and Bundle extras, resolve-info flags, line-break configuration and
 * back-callback registration. They hold no state and can be called in any order.
 */
package androidx.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.text.LineBreakConfig;
import android.os.Bundle;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import com.hyphenate.easeui.model.ChatUIKitUser;

import java.io.Serializable;
import java.util.ArrayList;

public abstract class p_2 {
    public static BoringLayout g(
            CharSequence str,
            TextPaint paint,
            int width,
            Layout.Alignment align,
            float spacingMultiplier,
            float spacingAdd,
            BoringLayout.Metrics boringMetrics,
            boolean includePad,
            boolean useFallbackLineSpacing,
            TextUtils.TruncateAt ellipsize,
            int ellipsizedWidth) {
        // The platform constructor takes useFallbackLineSpacing last, after ellipsizedWidth, so
        // the argument order differs from this method's parameters.
        return new BoringLayout(
                str,
                paint,
                width,
                align,
                spacingMultiplier,
                spacingAdd,
                boringMetrics,
                includePad,
                ellipsize,
                ellipsizedWidth,
                useFallbackLineSpacing);
    }

    public static OnBackInvokedCallback i(Object obj) {
        return (OnBackInvokedCallback) obj;
    }

    public static BoringLayout.Metrics f(CharSequence str, TextPaint paint, TextDirectionHeuristic dir) {
        // Passes true for fallback line spacing and null metrics, so a new Metrics is created. The
        // result is null when the text is not boring, for example when it contains a line break.
        return BoringLayout.isBoring(str, paint, dir, true, null);
    }

    public static Serializable y(Intent intent) {
        // Returns null when the extra is absent or is not a ChatUIKitUser.
        return intent.getSerializableExtra("userInfo", ChatUIKitUser.class);
    }

    public static Serializable n(Intent intent) {
        return intent.getSerializableExtra("user_profile", ChatUIKitUser.class);
    }

    public static PackageManager.ResolveInfoFlags b() {
        return PackageManager.ResolveInfoFlags.of(65536L);
    }

    public static ArrayList o(Bundle bundle) {
        // Typed read that yields null when the key is missing or its elements are not
        // PermissionRequest.
        return bundle.getParcelableArrayList("request_permissions", ui.permission.PermissionRequest.class);
    }

    public static LineBreakConfig.Builder c() {
        return new LineBreakConfig.Builder();
    }

    public static void q(StaticLayout.Builder builder, LineBreakConfig config) {
        builder.setLineBreakConfig(config);
    }

    public static void t(OnBackInvokedDispatcher dispatcher, v_2 callback) {
        // The int is passed as the callback priority. v_2 must itself be an OnBackInvokedCallback
        // for this call to compile.
        dispatcher.registerOnBackInvokedCallback(1000000, callback);
    }
}
