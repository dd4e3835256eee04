/*
 * Keeps one process-wide stack of the app's activities so they can be finished one at a time or
 * all together. addActivity creates the shared static stack on first use and pushes onto it.
 * finishActivity removes one entry and finishes it. finishAllActivity finishes every held activity
 * and then empties the stack.
 */
package com.renratia.qdzbwhwlkjyxgs.app_main;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Stack;

/**
 * Activity管理器
 */
public final class AppManager {
    public static final AppManager INSTANCE = new AppManager();
    /**
     * Stays null until the first addActivity call; until then the finish methods find nothing to
     * iterate or remove.
     */
    private static Stack<AppCompatActivity> activityStack;
    private AppManager() {
    }

    public static void addActivity(AppCompatActivity activity) {
        if (activityStack == null) {
            activityStack = new Stack<>();
        }
        Stack<AppCompatActivity> stack = activityStack;
        if (stack != null) {
            stack.add(activity);
        }
    }

    /**
     * A null argument does nothing; an activity that is not in the stack is still finished.
     */
    public static void finishActivity(AppCompatActivity activity) {
        if (activity != null) {
            Stack<AppCompatActivity> stack = activityStack;
            if (stack != null) {
                stack.remove(activity);
            }
            activity.finish();
        }
    }

    public static void finishAllActivity() {
        int len;
        if (activityStack != null) {
            Stack<AppCompatActivity> stack = activityStack;
            len = (stack != null) ? stack.size() : 0;
        } else len = 0;

        // Walks from the bottom of the stack, so the earliest-added activity is finished first.
        for (int i = 0; i < len; ++i) {
            if ((activityStack != null ? activityStack.get(i) : null) != null) {
                Activity activity = activityStack.get(i);
                if (activity != null) {
                    activity.finish();
                }
            }
        }
        Stack<AppCompatActivity> stack = activityStack;
        if (stack != null) {
            stack.clear();
        }
    }

}
