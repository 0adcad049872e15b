/*
 * Stand-in for com.squareup.picasso:picasso:2.71828 (served by the registry, not yet in pom.xml;
 * delete these three files once the real artifact is added). Loads images over HTTP(S) on a
 * background thread and sets them on the main thread.
 */
package com.squareup.picasso;

import android.net.Uri;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Picasso {
    private static Picasso instance;
    final ExecutorService executor = Executors.newFixedThreadPool(2);

    public static synchronized Picasso get() {
        if (instance == null) {
            instance = new Picasso();
        }
        return instance;
    }

    public RequestCreator load(String path) {
        return new RequestCreator(this, path == null ? null : Uri.parse(path), 0);
    }

    public RequestCreator load(Uri uri) {
        return new RequestCreator(this, uri, 0);
    }

    public RequestCreator load(int resourceId) {
        return new RequestCreator(this, null, resourceId);
    }
}
