package com.fenritra.drugs.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

public class DrawableUtils {

    private DrawableUtils() {
        throw new AssertionError();
    }

    /**
     * Fetches drawable resource file by string name.
     * Return null if resource file doesn't exists without throwing exceptions
     *
     * @param context Context
     * @param name    name of drawable resource file without R.drawable prefix
     * @return Drawable resource file or null if there is no such file
     */
    public static Drawable getDrawableForName(Context context, String name) {
        // A null or empty name returns null before any resource lookup.
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        int resId = context.getResources().getIdentifier(name,
                "drawable", context.getPackageName());
        // getIdentifier returns 0 when this package has no drawable with that name.
        if (resId == 0) {
            return null;
        } else {
            return ContextCompat.getDrawable(context, resId);
        }
    }

    public static Drawable tintDrawable(@NonNull Drawable drawable, @ColorInt int color) {
        // mutate() comes first so the tint stays on this instance and does not spread to other
        // drawables sharing the same resource state.
        drawable.mutate();
        DrawableCompat.setTint(drawable, color);
        return drawable;
    }

    /**
     * Returns null when the drawable cannot be loaded; the color is resolved either way.
     */
    @Nullable
    public static Drawable tintDrawable(Context context, int drawableId, int colorId) {
        Drawable drawableResource = ContextCompat.getDrawable(context, drawableId);
        @ColorInt int tintColor = ContextCompat.getColor(context, colorId);

        if (drawableResource != null) {
            drawableResource.mutate();
            DrawableCompat.setTint(drawableResource, tintColor);
            return drawableResource;
        }

        return null;
    }

}
