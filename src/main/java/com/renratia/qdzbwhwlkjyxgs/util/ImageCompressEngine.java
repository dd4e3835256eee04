/*
 * Adapts Luban compression to the picture library's CompressFileEngine, with a fixed 100 KB
 * threshold below which images are not compressed. Each source is reported to the listener with
 * its compressed file path, or with null when compression fails or produces no file.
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

public final class ImageCompressEngine implements CompressFileEngine {
    @Override
    public void onStartCompress(
            Context context, ArrayList<Uri> source,
            final OnKeyValueResultCallbackListener listener) {
        final Builder build = Luban.with(context);
        build.load(source);
        // Images under 100 KB are left uncompressed.
        build.ignoreBy(100);
        build.setCompressListener(new OnNewCompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String source, File compressFile) {
                // With no listener the results are dropped, but compression still runs.
                if (null != listener) {
                    listener.onCallback(source, null != compressFile ? compressFile.getAbsolutePath() : null);
                }
            }

            @Override
            public void onError(String source, Throwable e) {
                if (null != listener) {
                    // A failed item is reported with a null path, so the caller can tell it apart
                    // from a success.
                    listener.onCallback(source, null);
                }
            }
        });
        build.launch();
    }
}
