/*
 * Gathers log entries (JSON object strings) into a queue of at most ten and posts them, encrypted,
 * to a remote endpoint, keeping failed batches in an encrypted local cache for the next try.
 * uploadLogs reads the stored level and stops at OFF (-2). Otherwise a background task builds the
 * queue from cached entries plus the new entries the level allows, posts it through postLogs, and
 * then clears the cache on a response whose code is 0 or writes the queue back through cacheLogs.
 * Calls share only the cache string and the level integer saved by setLevel. Every public method
 * catches all throwables.
 */
package com.mobile.auth.log;

import android.content.Context;
import android.text.TextUtils;

import com.mobile.auth.util.Base64Util;
import com.mobile.auth.util.CipherUtil;
import com.mobile.auth.util.SpHelper;
import com.mobile.auth.util.TaskExecutor;
import com.mobile.auth.util.ByteUtil;
import com.mobile.auth.gatewayauth.ExceptionProcessor;

import java.net.URLEncoder;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 日志上传器。
 * 负责清理缓存、构建队列、执行上传，失败时回写缓存。
 */
public class LogUploader {

    private static final String TAG = "d";

    /**
     * 日志加密密钥（占位值）
     */
    private static final byte[] KEY = new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    /**
     * 日志上报地址
     */
    private final static String URL = "https://api-e189.21cn.com/gw/client/accountMsg.do";



    /**
     * 清除日志缓存。
     *
     * @param context 上下文对象 {@link Context}
     */
    public static void clearCache(Context context) {
        try {
            clearStoredLogs(context);
        } catch (Throwable t) {
            // Throwables go to ExceptionProcessor, and a throwable raised while reporting is
            // reported once more, so nothing reaches the caller; the other wrappers here follow
            // the same pattern.
            try {
                ExceptionProcessor.processException(t);
            } catch (Throwable th) {
                ExceptionProcessor.processException(th);
            }
        }
    }

    /**
     * 构建日志队列，包含缓存重试与根据级别过滤的新日志。
     *
     * @param context 上下文对象 {@link Context}
     * @param list    待构建的日志不能为空 {@link String}
     * @param level   日志级别 {@link Integer}
     * @return 日志队列 {@link Queue<String>}
     */
    public static Queue<String> createQueue(Context context, List<String> list, int level) {
        try {
            return buildQueue(context, list, level);
        } catch (Throwable t) {
            try {
                ExceptionProcessor.processException(t);
            } catch (Throwable th) {
                ExceptionProcessor.processException(th);
            }
        }
        // Reached only if the call above throws; buildQueue's own catch also returns null.
        return null;
    }

    /**
     * 构建需要上传的日志队列。
     * - 优先从缓存还原旧日志。
     * - 根据等级与本次新日志组装队列，队列最多保留 10 条。
     *
     * @param context 上下文对象 {@link Context}
     * @param list    待构建的日志不能为空 {@link String}
     * @param level   日志级别 {@link Integer}
     * @return 日志队列 {@link Queue<String>}
     */
    private static synchronized Queue<String> buildQueue(Context context, List<String> list, int level) {
        // The method is synchronized on the class, so two uploads cannot both restore the same
        // cached entries before one of them blanks the cache.
        try {
            final ConcurrentLinkedQueue<String> queue = new ConcurrentLinkedQueue<>();

            // 缓存不为空时，从缓存还原日志并清空缓存
            final String c = AppBarOffsetListener.getCache(context);
            if (!TextUtils.isEmpty(c)){
                // Cached text is turned back into JSON with the same crypt call and key used when
                // it was stored.
                final String s = CipherUtil.crypt(c, ByteUtil.toKey(KEY));
                try {
                    JSONArray jsonArray = new JSONArray(s);
                    int length = jsonArray.length();
                    int index = 0;
                    // Both bounds let indices 0 to 10 through, so up to 11 cached entries are
                    // read; the trim loop below cuts the queue back to ten.
                    while (index < length && index <= 10) {
                        // A non-object element makes getJSONObject throw, which ends restoration:
                        // the entries read so far stay in the queue and the cache is not blanked.
                        JSONObject obj = jsonArray.getJSONObject(index);
                        if (obj != null) {
                            queue.add(obj.toString());
                        }

                        index++;
                    }
                    // The cache is blanked only after every entry is restored, so from here on
                    // these entries exist only in the queue until an upload succeeds or cacheLogs
                    // writes them back.
                    AppBarOffsetListener.saveCache(context, "");
                } catch(Exception e) {
                    e.printStackTrace();
                }
            }
            // 根据等级筛选日志
            if (level == -1) {
                int code;
                // ERROR level keeps only entries whose "rt" is nonzero; a string that is not JSON
                // or has no "rt" throws and is dropped.
                for (String s : list) {
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        code = jsonObject.getInt("rt");
                        if (code != 0) {
                            queue.add(s);
                        }
                    } catch(Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // At level 0 every new entry is added; any other level adds no new entries, but
                // the restored cached ones stay.
                if (level == 0) {
                    queue.addAll(list);
                }
            }

            // 保证最多存储十条记录
            while (queue.size() > 10 ) {
                // The queue is FIFO, so the oldest restored entries go first; e.g. 9 cached plus 4
                // new is 13, and the first three cached are dropped.
                queue.poll();
            }
            return queue;
        } catch (Throwable t) {
            try {
                ExceptionProcessor.processException(t);
            } catch (Throwable th) {
                ExceptionProcessor.processException(th);
            }
        }

        return null;
    }

    /**
     * 读取本地日志存储的日志上报等级。
     * - 默认值为 0；上报等级值：ALL 及其他 = 0，ERROR = -1，OFF = -2。
     *
     * @param context 上下文对象 {@link Context}
     * @return 日志上报等级 {@link Integer}
     */
    private static int getLevel(Context context) {
        try {
            return SpHelper.getInt(context, "key_c_l_l_v", 0);
        } catch (Throwable t) {
            try {
                t.printStackTrace();
                // A failed read also falls back to 0, so uploading carries on at ALL rather than
                // switching off.
                return 0;
            } catch (Throwable th) {
                try {
                    ExceptionProcessor.processException(th);
                } catch (Throwable e) {
                    ExceptionProcessor.processException(e);
                }
                // Reached only if printing the stack trace throws.
                return -1;
            }
        }
    }

    /**
     * 设置日志级别。
     * <ul>
     *   <li>ALL 及其他：上报全部记录</li>
     *   <li>ERROR：只上报错误的接口请求日志</li>
     *   <li>OFF：关闭日志</li>
     * </ul>
     *
     * @param context 上下文对象 {@link Context}
     * @param level   日志级别关键字（ALL/ERROR/OFF）{@link String}
     */
    public static void setLevel(Context context, String level) {
        try {
            int code = 0;
            // A null keyword throws here and is caught below, so nothing is saved; an unknown
            // keyword saves 0.
            switch (level) {
                case "ALL":
                    code = 0;
                    break;
                case "ERROR":
                    code = -1;
                    break;
                case "OFF":
                    code = -2;
                    break;
            }
            saveLevel(context, code);
        } catch (Throwable t) {
            try {
                ExceptionProcessor.processException(t);
            } catch (Throwable th) {
                ExceptionProcessor.processException(th);
            }
        }
    }

    /**
     * 向日志服务端发送上报的日志以及缓存中的日志。
     *
     * @param context 上下文对象 {@link Context}
     * @param list    日志列表 {@link List<String>}
     */
    public static void uploadLogs(Context context, List<String> list) {
        try {
            final int level = getLevel(context);
            // At OFF no background work starts, and whatever is cached stays there until a later
            // call.
            if (level == -2) {
                return;
            }
            uploadInBackground(context, list, level);
        } catch (Throwable t) {
            try {
                ExceptionProcessor.processException(t);
            } catch (Throwable th) {
                ExceptionProcessor.processException(th);
            }
        }
    }

    /**
     * 将待上报的日志队列写入本地日志缓存。
     * <ul>
     *   <li>ALL：将全部日志写入缓存。</li>
     *   <li>ERROR：只缓存错误的接口请求日志。</li>
     * </ul>
     *
     * @param context 上下文对象 {@link Context}
     * @param queue   日志队列，不能为空 {@link Queue<String>}
     * @param level   日志级别 {@link Integer}
     */
    public static void cacheLogs(Context context, Queue<String> queue, int level) {
        try {
            writeQueueToCache(context, queue, level);
        } catch (Throwable t) {
            try {
                ExceptionProcessor.processException(t);
            } catch (Throwable th) {
                ExceptionProcessor.processException(th);
            }
        }
    }

    /**
     * 后台线程执行日志上传：构建队列、发起请求、根据结果清理或回写缓存。
     *
     * @param context 上下文对象 {@link Context}
     * @param list    日志列表 {@link List<String>}
     * @param level   日志级别 {@link Integer}
     */
    private static void uploadInBackground(final Context context, final List<String> list, final int level) {
        try {
            // The work runs on TaskExecutor, so this method returns before the upload happens.
            TaskExecutor.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        final Queue<String> queue = createQueue(context, list, level);
                        if (!queue.isEmpty()) {
                            // 上报日志
                            final String res = postLogs(context, queue);

                            // res值不为空的话，解析code判断成功时，清空队列并清理日志缓存；否则回写缓存
                            JSONObject resObj = null;
                            // Code starts at -1, so an empty response, unparseable text or a
                            // missing "code" field all count as failure.
                            int code = -1;
                            try{
                                if(!TextUtils.isEmpty(res)){
                                    resObj = new JSONObject(res);
                                    code = resObj.getInt("code");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // On success the stored cache is blanked and the queue emptied.
                            if (null != resObj && code == 0) {
                                clearCache(context);
                                queue.clear();
                            } else {
                                // On failure the whole queue, restored entries included, is
                                // written back, filtered again by level, so the next upload
                                // retries it.
                                cacheLogs(context, queue, level);
                            }
                        }

                    } catch (Throwable t) {
                        try {
                            t.printStackTrace();
                        } catch (Throwable th) {
                            try {
                                ExceptionProcessor.processException(th);
                            } catch (Throwable e) {
                                ExceptionProcessor.processException(e);
                            }
                        }
                    }
                }
            });

        } catch (Throwable t) {
            try {
                ExceptionProcessor.processException(t);
            } catch (Throwable th) {
                ExceptionProcessor.processException(th);
            }
        }
    }

    /**
     * 将队列内容进行加密并上报。
     *
     * @param context 上下文对象 {@link Context}
     * @param queue   日志队列 {@link Queue<String>}
     * @return 日志上报结果 {@link String}
     */
    private static String postQueue(Context context, Queue<String> queue) {
        try {
            final JSONArray jsonArray = new JSONArray();
            // gzipStr starts as the text of an empty array.
            String gzipStr = jsonArray.toString();
            if (!queue.isEmpty()) {
                for (String s : queue) {
                    try {
                        final JSONObject jsonObject = new JSONObject(s);
                        jsonArray.put(jsonObject);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // When no entry parses, no request is made and "" is returned, which
            // uploadInBackground treats as a failure.
            if (jsonArray.length() <= 0) {
                return "";
            }

            final String arrayStr = jsonArray.toString();

            if (!TextUtils.isEmpty(arrayStr)) {
                //加密日志
                try {
                    // Encrypts the array text, takes its bytes in the platform default charset,
                    // Base64-encodes them and URL-encodes the result as UTF-8, which escapes
                    // Base64's '+', '/' and '='.
                    String desc = CipherUtil.crypt(arrayStr, ByteUtil.toKey(KEY));
                    byte[] gzip = desc.getBytes();
                    gzipStr = Base64Util.encode(gzip);
                    gzipStr = URLEncoder.encode(gzipStr, "UTF-8");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            final String result = postData(context, gzipStr);
            return result;
        } catch (Throwable t) {
            try {
                ExceptionProcessor.processException(t);
            } catch (Throwable th) {
                ExceptionProcessor.processException(th);
            }
        }

        return null;
    }

    /**
     * 将日志队列加密后写入缓存。
     *
     * @param context 上下文对象 {@link Context}
     * @param queue   日志队列 {@link Queue<String>}
     * @param level   日志级别 {@link Integer}
     */
    private static void writeQueueToCache(Context context, Queue<String> queue, int level) {
        try {
            final JSONArray jsonArray = new JSONArray();
            // A null or empty queue writes nothing.
            if (null != queue && !queue.isEmpty()) {
                int index = 0;
                // index counts added entries plus entries that fail to parse, but not those
                // skipped at ERROR; the loop stops after the 11th counted entry, so up to 11
                // objects are stored.
                for (String s : queue) {
                    try {
                        final JSONObject jsonObject = new JSONObject(s);
                        // ERROR 等级下跳过成功的日志（不计入条数）
                        if (level == -1 && 0 == jsonObject.getInt("rt")) {
                            continue;
                        }
                        jsonArray.put(jsonObject);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    index++;
                    if (index > 10) {
                        break;
                    }
                }
            }
            String desc = null;
            // An empty array leaves the stored cache as it was, for example blank after a restore.
            if (jsonArray.length() > 0) {
                try {
                    desc = CipherUtil.crypt(jsonArray.toString(), ByteUtil.toKey(KEY));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (!TextUtils.isEmpty(desc)) {
                AppBarOffsetListener.saveCache(context, desc);
            }
        } catch (Throwable t) {
            try {
                ExceptionProcessor.processException(t);
            } catch (Throwable th) {
                ExceptionProcessor.processException(th);
            }
        }
    }

    /**
     * 保存日志上报等级
     *
     * @param context 上下文对象 {@link Context}
     * @param level   上报的日志等级 {@link int}
     */
    private static void saveLevel(Context context, int level) {
        try {
            try {
                // Same preference key that getLevel reads.
                SpHelper.putInt(context,"key_c_l_l_v", level);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Throwable t) {
            try {
                ExceptionProcessor.processException(t);
            } catch (Throwable th) {
                ExceptionProcessor.processException(th);
            }
        }
    }

    private static void clearStoredLogs(Context context) {
        try {
            // buildQueue treats a blank cache as nothing to restore.
            AppBarOffsetListener.saveCache(context, "");
        } catch (Throwable t) {
            try {
                ExceptionProcessor.processException(t);
            } catch (Throwable th) {
                ExceptionProcessor.processException(th);
            }
        }
    }

    private static String postData(Context context, String data) {
        try {
            // The response text returned here is what uploadInBackground parses for "code".
            return ActivityCallback.post(context, URL, data);
        } catch (Throwable t) {
            try {
                ExceptionProcessor.processException(t);
            } catch (Throwable th) {
                ExceptionProcessor.processException(th);
            }
        }
        return null;
    }

    /**
     * 将日志队列发送到日志服务器。
     *
     * @param context 上下文对象 {@link Context}
     * @param data       日志队列 {@link Queue}
     * @return 日志上报结果 {@link String}
     */
    public static String postLogs(Context context, Queue data) {
        try {
            // The queue parameter is a raw type, so its elements are only assumed to be strings.
            return postQueue(context, data);
        } catch (Throwable t) {
            try {
                ExceptionProcessor.processException(t);
            } catch (Throwable th) {
                ExceptionProcessor.processException(th);
            }
        }
        return null;
    }
}
