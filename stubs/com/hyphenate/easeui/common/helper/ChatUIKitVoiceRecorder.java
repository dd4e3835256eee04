// Replaces the chat UI kit's ChatUIKitVoiceRecorder (not served): records AMR voice to a file on MediaRecorder.
package com.hyphenate.easeui.common.helper;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.util.Log;

import java.io.File;
import java.io.IOException;

public class ChatUIKitVoiceRecorder {
    private static final String TAG = "ChatUIKitVoiceRecorder";

    private final Context context;
    private final Handler handler;
    private MediaRecorder recorder;
    private File file;
    private long startTime;
    private boolean recording;

    public ChatUIKitVoiceRecorder(Context context, Handler handler) {
        this.context = context.getApplicationContext();
        this.handler = handler;
    }

    /** Starts recording into the app's cache; returns the file path (null when recording cannot start). */
    public String startRecording(Context appContext, String conversationId) {
        discardRecording();
        File dir = new File((appContext != null ? appContext : context).getCacheDir(), "voice");
        dir.mkdirs();
        file = new File(dir, (conversationId == null ? "voice" : conversationId) + "_" + System.currentTimeMillis() + ".amr");
        try {
            file.createNewFile();
            MediaRecorder r = new MediaRecorder();
            r.setAudioSource(MediaRecorder.AudioSource.MIC);
            r.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            r.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            r.setAudioChannels(1);
            r.setAudioSamplingRate(8000);
            r.setAudioEncodingBitRate(64);
            r.setOutputFile(file.getAbsolutePath());
            r.prepare();
            r.start();
            recorder = r;
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "cannot record", e);
            recorder = null;
        }
        recording = true;
        startTime = System.currentTimeMillis();
        if (handler != null) handler.sendEmptyMessage(0);
        return file.getAbsolutePath();
    }

    /** Stops and returns the length in seconds (below 1: too short). */
    public int stopRecoding() {
        if (!recording) return 0;
        recording = false;
        stopRecorder();
        return (int) ((System.currentTimeMillis() - startTime) / 1000);
    }

    /** Stops and deletes what was recorded. */
    public void discardRecording() {
        if (recording) {
            recording = false;
            stopRecorder();
        }
        deleteRecordingFile();
    }

    public void deleteRecordingFile() {
        if (file != null && file.exists()) file.delete();
    }

    public String getVoiceFilePath() {
        return file == null ? null : file.getAbsolutePath();
    }

    public boolean isRecording() {
        return recording;
    }

    private void stopRecorder() {
        MediaRecorder r = recorder;
        recorder = null;
        if (r == null) return;
        try {
            r.stop();
        } catch (RuntimeException ignored) {
            // nothing recorded
        }
        r.release();
    }
}
