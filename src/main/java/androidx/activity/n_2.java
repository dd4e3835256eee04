/*
 * Runs a pending action on the next draw of an activity's decor view. It stops listening for draws
 * once the activity's fully drawn reporter shows a report was made, or when a draw with nothing
 * pending occurs after deadline a. Removal of the listener is always posted as this Runnable,
 * because ViewTreeObserver does not allow removing an OnDrawListener from inside onDraw.
 */
package androidx.activity;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

public final class n_2 implements m_2, ViewTreeObserver.OnDrawListener, Runnable {
    public final ComponentActivity d;
    // Draws after this time stop the listener when nothing is pending.
    public final long a = SystemClock.uptimeMillis() + 10000L;
    /**
     * True while the draw listener is registered. F sets it at most once until one of the stop
     * paths in onDraw clears it.
     */
    public boolean c = false;
    public Runnable b;

    public n_2(ComponentActivity activity) {
        this.d = activity;
    }

    @Override
    public final void F(View decorView) {
        if (this.c) {
            return;
        }
        this.c = true;
        decorView.getViewTreeObserver().addOnDrawListener(this);
    }

    @Override
    public final void execute(Runnable runnable) {
        // Replaces any earlier action not yet run. If the listener is not registered, no
        // invalidate is done; a callback is posted for the next animation frame instead.
        this.b = runnable;
        View decorView = this.d.getWindow().getDecorView();
        if (this.c) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                decorView.invalidate();
                return;
            } else {
                decorView.postInvalidate();
                return;
            }
        }
        decorView.postOnAnimation(new a1.a_2(3, this));
    }

    @Override
    public final void onDraw() {
        Runnable action = this.b;
        if (action == null) {
            if (SystemClock.uptimeMillis() > this.a) {
                this.c = false;
                this.d.getWindow().getDecorView().post(this);
                return;
            }
            return;
        }
        action.run();
        this.b = null;
        r reporter = this.d.mFullyDrawnReporter;
        boolean reported;
        // Reads the reported flag under the lock that guards it.
        synchronized (reporter.a) {
            reported = reporter.b;
        }
        if (reported) {
            this.c = false;
            this.d.getWindow().getDecorView().post(this);
        }
    }

    @Override
    public final void run() {
        this.d.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }
}
