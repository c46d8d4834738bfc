/*
 * Wraps android.widget.Toast to show a short or long message from a string or an int, all gated by
 * one constant switch.
 */
package com.gartetro.sfa.common;

import android.content.Context;

public class Toast {

    private final static boolean isToast = true;

    public static void showShortToast(Context context, String msg) {
        if (isToast)
            android.widget.Toast.makeText(context, msg, android.widget.Toast.LENGTH_SHORT).show();
    }

    /**
     * The int is turned into its decimal text by string concatenation, so it is shown as a number
     * and never looked up as a string resource id.
     */
    public static void showShortToast(Context context, int value) {
        if (isToast)
            android.widget.Toast.makeText(context, value + "", android.widget.Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(Context context, String msg) {
        if (isToast)
            android.widget.Toast.makeText(context, msg, android.widget.Toast.LENGTH_LONG).show();
    }

    public static void showLongToast(Context context, int value) {
        if (isToast)
            android.widget.Toast.makeText(context, value + "", android.widget.Toast.LENGTH_LONG).show();
    }
}
