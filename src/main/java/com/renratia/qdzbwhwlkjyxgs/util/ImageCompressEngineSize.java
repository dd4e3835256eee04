/*
 * Does the same Luban compression as ImageCompressEngine, but the uncompressed-size threshold is
 * set by the caller instead of being fixed at 100. The threshold is read when onStartCompress
 * builds the Luban request, so setSize affects only batches started afterwards. Each source is
 * reported to the listener with its compressed path, or with null on failure.
 */
package com.renratia.qdzbwhwlkjyxgs.util;

import android.content.Context;
import android.net.Uri;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.io.File;
import java.util.ArrayList;

import top.zibin.luban.OnNewCompressListener;
import top.zibin.luban.Luban.Builder;
import top.zibin.luban.Luban;

public final class ImageCompressEngineSize implements CompressFileEngine {
    /**
     * Size in KB under which Luban leaves an image as it is.
     */
    private int size;
    public ImageCompressEngineSize(int size) {
        this.size = size;
    }

    public final int getSize() {
        return size;
    }

    @Override
    public void onStartCompress(
            Context context, ArrayList<Uri> source,
            final OnKeyValueResultCallbackListener listener) {
        final Builder build = Luban.with(context);
        build.load(source);
        // Read once per call, so a setSize during a running batch does not change it.
        build.ignoreBy(size);
        build.setCompressListener(new OnNewCompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String source, File compressFile) {
                if (null != listener) {
                    // A success that returns no file is reported with a null path, the same as an
                    // error.
                    listener.onCallback(source, null != compressFile ? compressFile.getAbsolutePath() : null);
                }
            }

            @Override
            public void onError(String source, Throwable e) {
                if (null != listener) {
                    listener.onCallback(source, null);
                }
            }
        });
        build.launch();
    }

    /**
     * No range check is made; the value goes to ignoreBy unchanged.
     */
    public final void setSize(int size) {
        this.size = size;
    }
}
