// DEV SHIM
package com.fenritra.drugs.views;

import android.graphics.drawable.Drawable;
import android.view.View;

public abstract class AbsNewsItem {
    public static void setBackgroundColor(View view, Drawable drawable, int color) {
        throw new UnsupportedOperationException("DEV SHIM");
    }
}
