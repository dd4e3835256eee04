/*
 * Wraps single platform calls for building content info, view translation requests, scroll capture
 * targets and media recorders, and for reading rounded corners and setting window blur. The
 * methods keep no state, and each one needs the platform version that introduced its API.
 */
package app.platform;

import android.content.Context;
import android.view.View;

public abstract class ViewTranslationHelper {

    public static void setContentExtras(android.view.ContentInfo.Builder builder, android.os.Bundle extras) {
        builder.setExtras(extras);
    }

    public static void setTranslationValue(android.view.translation.ViewTranslationRequest.Builder builder, android.view.translation.TranslationRequestValue value) {
        // Stores the value under the text key; getTranslationText reads the response with the same
        // key string, so the two must be changed together.
        builder.setValue("android:text", value);
    }

    public static void setContentLinkUri(android.view.ContentInfo.Builder builder, android.net.Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    public static android.media.MediaRecorder createMediaRecorder(Context context) {
        return new android.media.MediaRecorder(context);
    }

    public static android.view.ScrollCaptureTarget createScrollCaptureTarget(View view, android.graphics.Rect bounds, android.graphics.Point scrollBounds, android.view.ScrollCaptureCallback callback) {
        return new android.view.ScrollCaptureTarget(view, bounds, scrollBounds, callback);
    }

    /**
     * Returns null when the display has no rounded corner at the top-left position.
     */
    public static android.view.RoundedCorner getTopLeftCorner(android.view.WindowInsets insets) {
        return insets.getRoundedCorner(android.view.RoundedCorner.POSITION_TOP_LEFT);
    }

    public static void setContentFlags(android.view.ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    public static void applyBlurBehind(android.view.WindowManager.LayoutParams params) {
        // The radius is a fixed 150 and is not scaled by screen density, so its visual size
        // differs between screens.
        params.setBlurBehindRadius(150);
    }

    /**
     * The source argument takes one of ContentInfo's SOURCE constants, which describe where the
     * clip came from.
     */
    public static android.view.ContentInfo.Builder createContentInfoBuilder(android.content.ClipData clip, int source) {
        return new android.view.ContentInfo.Builder(clip, source);
    }

    public static void doNothing() {
    }

    public static android.view.translation.TranslationResponseValue getTranslationText(android.view.translation.ViewTranslationResponse response) {
        return response.getValue("android:text");
    }

    /**
     * Returns null when the display has no rounded corner at the top-right position.
     */
    public static android.view.RoundedCorner getTopRightCorner(android.view.WindowInsets insets) {
        return insets.getRoundedCorner(android.view.RoundedCorner.POSITION_TOP_RIGHT);
    }

    public static android.view.translation.ViewTranslationRequest.Builder createTranslationRequestBuilder(android.view.autofill.AutofillId autofillId, long compatibilityId) {
        return new android.view.translation.ViewTranslationRequest.Builder(autofillId, compatibilityId);
    }
}
