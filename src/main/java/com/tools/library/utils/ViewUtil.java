/*
 * Stateless static helpers for density conversion, the tools' colour resource ids, window
 * visibility of a view and hiding the keyboard.
 */
package com.tools.library.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.tools.library.R;

/**
 * View helpers of the tools library. The colour getters return colour resource ids.
 */
public class ViewUtil {

    public static float convertDpToPixel(float dp, Context context) {
        // Multiplies by the screen density: 16 dp at density 2.0 gives 32.0 px, unrounded.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Returns the same resource id whatever context is passed; ContextCompat.getColor turns it
     * into a colour.
     */
    public static int getPrimaryColor(Context context) {
        return R.color.tool_primary_color;
    }

    public static int getAccentColor(Context context) {
        return R.color.tool_accent_color;
    }

    /**
     * True when some part of the view lies inside the activity's window.
     */
    public static boolean isViewVisible(Activity activity, View view) {
        Rect windowRect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(windowRect);
        Rect viewRect = new Rect();
        // getGlobalVisibleRect is false for a view clipped away entirely or not shown; otherwise
        // its screen rectangle must overlap the window's visible frame, which leaves out system
        // bars and the keyboard.
        return view.getGlobalVisibleRect(viewRect) && Rect.intersects(windowRect, viewRect);
    }

    public static void closeSoftKeyboard(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
