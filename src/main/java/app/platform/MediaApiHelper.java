/*
 * Gathers one-line static wrappers around newer platform calls for bitmap decode options,
 * notification channels, content queries, font variation and receiver registration. Each method
 * makes a single call on its arguments and keeps no state. Callers are responsible for invoking a
 * wrapper only where the underlying platform method exists.
 */
package app.platform;

public abstract class MediaApiHelper {

    /**
     * Resets an output field that the decoder writes, so a reused Options object shows null here
     * rather than an earlier decode's color space until the next decode sets it.
     */
    public static void clearOutColorSpace(android.graphics.BitmapFactory.Options options) {
        options.outColorSpace = null;
    }

    public static void enableChannelVibration(android.app.NotificationChannel channel) {
        channel.enableVibration(true);
    }

    public static android.graphics.ColorSpace getSrgbColorSpace() {
        return android.graphics.ColorSpace.get(android.graphics.ColorSpace.Named.SRGB);
    }

    public static void clearPreferredColorSpace(android.graphics.BitmapFactory.Options options) {
        options.inPreferredColorSpace = null;
    }

    public static void setFontVariation(android.text.TextPaint textPaint, String settings) {
        textPaint.setFontVariationSettings(settings);
    }

    /**
     * A null projection returns every column, and the final null means the query cannot be
     * cancelled through a cancellation signal.
     */
    public static android.database.Cursor queryContent(android.content.ContentResolver resolver, android.net.Uri uri, android.os.Bundle queryArgs) {
        return resolver.query(uri, null, queryArgs, null);
    }

    public static void clearOutConfig(android.graphics.BitmapFactory.Options options) {
        options.outConfig = null;
    }

    public static android.app.NotificationChannel createChannel(int importance, String id, String name) {
        // The importance comes first here; NotificationChannel takes it as the third argument.
        return new android.app.NotificationChannel(id, name, importance);
    }

    /**
     * Every call uses the same fixed channel id with default importance, so only the display name
     * differs between calls.
     */
    public static android.app.NotificationChannel createChatNotificationChannel(String name) {
        return new android.app.NotificationChannel("hyphenate_chatuidemo_notification", name, android.app.NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static android.database.Cursor queryContentWithProjection(android.content.ContentResolver resolver, android.net.Uri uri, String[] projection, android.os.Bundle queryArgs) {
        return resolver.query(uri, projection, queryArgs, null);
    }

    public static android.database.Cursor queryExternalImages(android.content.ContentResolver resolver, android.os.Bundle queryArgs) {
        return resolver.query(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, queryArgs, null);
    }

    public static void doNothing() {
    }

    public static void disableChannelVibration(android.app.NotificationChannel channel) {
        channel.enableVibration(false);
    }

    /**
     * Passing null for both the sound and the audio attributes makes the channel silent; like the
     * vibration setters, this only counts if it is done before the channel is registered with the
     * notification manager.
     */
    public static void clearChannelSound(android.app.NotificationChannel channel) {
        channel.setSound(null, null);
    }

    /**
     * RECEIVER_EXPORTED lets broadcasts from other apps reach the receiver, not only the app's own
     * broadcasts.
     */
    public static void registerReceiverExported(android.content.Context context, android.content.BroadcastReceiver receiver, android.content.IntentFilter filter) {
        context.registerReceiver(receiver, filter, android.content.Context.RECEIVER_EXPORTED);
    }
}
