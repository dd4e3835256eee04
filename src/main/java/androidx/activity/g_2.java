/*
 * Runnable that performs one of five posted actions, chosen by a kind fixed at construction, using
 * two stored objects and one int. Kind 0 hands an activity result to a registered callback or
 * keeps it as pending. Kind 1 passes an intent carrying a SendIntentException to registry.a with
 * the request code. Kind 2 finishes a RecyclerView swipe and reposts itself until animations
 * settle. Kind 3 forwards a view and the int to a BottomSheetBehavior. Kind 4 and above set a
 * typeface on a TextView.
 */
package androidx.activity;

import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.i0_2;
import androidx.recyclerview.widget.i2_2;
import androidx.recyclerview.widget.j1_2;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;

public final class g_2 implements Runnable {
    public final int a;
    public final int b;
    public final Object c;
    public final Object d;

    /**
     * Used by kinds 0 and 1, whose branches cast c to h_2. Stores the request code in b and the
     * result or exception in d.
     */
    public g_2(h_2 registry, int requestCode, Object value, int kind) {
        this.a = kind;
        this.c = registry;
        this.b = requestCode;
        this.d = value;
    }

    public g_2(Object first, Object second, int value, int kind) {
        this.a = kind;
        this.c = first;
        this.d = second;
        this.b = value;
    }

    /**
     * Always builds kind 4, so run takes the default branch and calls setTypeface with style b.
     */
    public g_2(TextView textView, Typeface typeface, int style) {
        this.a = 4;
        this.d = textView;
        this.c = typeface;
        this.b = style;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                d.h_2 registry = (h_2) this.c;
                Object result = ((e.a_2) this.d).a;
                // registry.a maps the request code to a key. An unknown code yields null, and the
                // result is then dropped without being stored.
                String key = (String) registry.a.get(this.b);
                if (key != null) {
                    d.f_2 entry = (d.f_2) registry.e.get(key);
                    if (entry != null) {
                        d.b_2 callback = entry.a;
                        if (callback != null) {
                            // The callback fires only if the key was still in registry.d. When a
                            // callback exists, the method returns either way, so the result is
                            // never stored as pending.
                            if (registry.d.remove(key)) {
                                callback.onActivityResult(result);
                            }
                            return;
                        }
                    }
                    // No callback to deliver to: keep the result as pending.
                    registry.g.remove(key);
                    registry.f.put(key, result);
                }
                return;
            case 1:
                ((h_2) this.c).a(this.b, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", (IntentSender.SendIntentException) this.d));
                return;
            case 2:
                androidx.recyclerview.widget.d0_2 animation = (androidx.recyclerview.widget.d0_2) this.d;
                i2_2 viewHolder = animation.e;
                i0_2 helper = (i0_2) this.c;
                RecyclerView recyclerView = helper.r;
                // If any check fails (view missing or detached, animation flag k set, or holder no
                // longer at an adapter position), the swipe is dropped without a retry.
                if (recyclerView != null && recyclerView.isAttachedToWindow() && !animation.k && viewHolder.getAbsoluteAdapterPosition() != -1) {
                    j1_2 itemAnimator = helper.r.getItemAnimator();
                    if (itemAnimator == null || !itemAnimator.f()) {
                        ArrayList arrayList = helper.p;
                        int size = arrayList.size();
                        int index = 0;
                        // Report the swipe only once no other animation is still running.
                        while (true) {
                            if (index >= size) {
                                helper.m.onSwiped(viewHolder, this.b);
                                return;
                            }
                            // Breaking here skips onSwiped and falls through to the repost below.
                            // For example, with two entries whose l flags are true then false, the
                            // loop stops at index 1 and reposts.
                            if (!((androidx.recyclerview.widget.d0_2) arrayList.get(index)).l) {
                                break;
                            }
                            index++;
                        }
                    }

                    // Try again later.
                    helper.r.post(this);
                }

                return;
            case 3:
                ((BottomSheetBehavior) this.c).t((View) this.d, this.b, false);
                return;
            default:
                ((TextView) this.d).setTypeface((Typeface) this.c, this.b);
                return;
        }
    }
}
