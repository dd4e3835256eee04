// Replaces the chat UI kit's ChatUIKitRowVoicePlayer (not served): one shared MediaPlayer for voice clips by URL.
package com.hyphenate.easeui.common.helper;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class ChatUIKitRowVoicePlayer {
    private static final String TAG = "ChatUIKitRowVoicePlayer";
    private static ChatUIKitRowVoicePlayer instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private MediaPlayer player;
    private String currentPlayingId;

    private ChatUIKitRowVoicePlayer() {
    }

    /** The shared player; still usable after release(). */
    public static synchronized ChatUIKitRowVoicePlayer getInstance(Context context) {
        if (instance == null) instance = new ChatUIKitRowVoicePlayer();
        return instance;
    }

    public boolean isPlaying() {
        try {
            return player != null && player.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    /** The URL being played, or null. */
    public String getCurrentPlayingId() {
        return currentPlayingId;
    }

    /** Stops what plays and plays url; the listener hears the end (or a failure to play). */
    public void play(String url, MediaPlayer.OnCompletionListener listener) {
        stop();
        if (url == null || url.isEmpty()) return;
        MediaPlayer mp = new MediaPlayer();
        player = mp;
        currentPlayingId = url;
        try {
            mp.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build());
            mp.setDataSource(url);
            mp.setOnPreparedListener(MediaPlayer::start);
            mp.setOnCompletionListener(done -> {
                stop();
                if (listener != null) listener.onCompletion(done);
            });
            mp.setOnErrorListener((failed, what, extra) -> {
                stop();
                if (listener != null) listener.onCompletion(failed);
                return true;
            });
            mp.prepareAsync();
        } catch (Exception e) {
            Log.w(TAG, "cannot play " + url, e);
            stop();
            // after the caller has shown the clip as playing, as a real end would be
            if (listener != null) main.post(() -> listener.onCompletion(mp));
        }
    }

    public void stop() {
        MediaPlayer mp = player;
        player = null;
        currentPlayingId = null;
        if (mp == null) return;
        try {
            mp.stop();
        } catch (IllegalStateException ignored) {
            // not started yet
        }
        mp.release();
    }

    public void release() {
        stop();
    }
}
