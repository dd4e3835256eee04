/*
 * Groups static helpers for ICU time zones and date formatting, EXIF reading, locale-list
 * comparison, and a blocking shutdown that waits for an executor to finish.
 */
package app.platform;

public abstract class TimeExecutorHelper {

    public static android.icu.util.TimeZone getUtcTimeZone() {
        return android.icu.util.TimeZone.getTimeZone("UTC");
    }

    public static android.media.ExifInterface createExifInterface(java.io.FileDescriptor descriptor) throws java.io.IOException {
        return new android.media.ExifInterface(descriptor);
    }

    public static void setCapitalizationContext(android.icu.text.DateFormat formatter) {
        formatter.setContext(android.icu.text.DisplayContext.CAPITALIZATION_FOR_STANDALONE);
    }

    /**
     * On newer SDKs the common pool is returned from untouched, since shutting it down has no
     * effect; any other executor must be a ThreadPoolExecutor or the cast throws. The wait repeats
     * in one-day steps until the pool terminates. The first interrupt escalates to shutdownNow and
     * later ones are ignored. The thread's interrupt flag is set again before the method returns.
     */
    public static void shutdownAndAwait(java.util.concurrent.ExecutorService executor) {
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.M && executor == java.util.concurrent.ForkJoinPool.commonPool()) {
            return;
        }
        java.util.concurrent.ThreadPoolExecutor pool = (java.util.concurrent.ThreadPoolExecutor) executor;
        boolean terminated = pool.isTerminated();
        if (!terminated) {
            pool.shutdown();
            boolean interrupted = false;
            while (!terminated) {
                try {
                    terminated = pool.awaitTermination(1, java.util.concurrent.TimeUnit.DAYS);
                } catch (InterruptedException e) {
                    if (!interrupted) {
                        pool.shutdownNow();
                        interrupted = true;
                    }
                }
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * The argument order is reversed in the call, so a null actual throws NullPointerException
     * while a null expected simply gives false.
     */
    public static boolean localeListEquals(Object expected, android.os.LocaleList actual) {
        return actual.equals(expected);
    }
}
