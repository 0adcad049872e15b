/*
 * Stand-in for com.squareup.picasso:picasso:2.71828 (served by the registry, not yet in pom.xml;
 * delete these three files once the real artifact is added). One image request: shows the
 * placeholder, then the loaded image, or the error image when loading fails.
 */
package com.squareup.picasso;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

public class RequestCreator {
    private final Picasso picasso;
    private final Uri uri;
    private final int resourceId;
    private Drawable placeholderDrawable;
    private int errorResId;

    RequestCreator(Picasso picasso, Uri uri, int resourceId) {
        this.picasso = picasso;
        this.uri = uri;
        this.resourceId = resourceId;
    }

    public RequestCreator placeholder(Drawable placeholder) {
        placeholderDrawable = placeholder;
        return this;
    }

    public RequestCreator error(int errorResId) {
        this.errorResId = errorResId;
        return this;
    }

    public RequestCreator fit() {
        return this;
    }

    public void into(ImageView target, Callback callback) {
        if (placeholderDrawable != null) {
            target.setImageDrawable(placeholderDrawable);
        }
        if (resourceId != 0) {
            target.setImageResource(resourceId);
            if (callback != null) {
                callback.onSuccess();
            }
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        picasso.executor.execute(() -> {
            Bitmap bitmap = null;
            Exception error = null;
            try (InputStream in = new URL(String.valueOf(uri)).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                error = e;
            }
            final Bitmap result = bitmap;
            final Exception failure = result == null && error == null ? new IllegalStateException("Undecodable image " + uri) : error;
            main.post(() -> {
                if (result != null) {
                    target.setImageBitmap(result);
                    if (callback != null) {
                        callback.onSuccess();
                    }
                } else {
                    if (errorResId != 0) {
                        target.setImageResource(errorResId);
                    }
                    if (callback != null) {
                        callback.onError(failure);
                    }
                }
            });
        });
    }
}
