/*
 * Stand-in for com.squareup.picasso:picasso:2.71828 (served by the registry, not yet in pom.xml;
 * delete these three files once the real artifact is added). Same names and members as the real
 * API that the tools library calls.
 */
package com.squareup.picasso;

public interface Callback {
    void onSuccess();

    void onError(Exception e);
}
