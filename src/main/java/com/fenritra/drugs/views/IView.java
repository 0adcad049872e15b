/*
 * Implementations inflate their own layout with the supplied inflater and parent, so a list screen
 * can stack pieces of different kinds without knowing their types.
 */
package com.fenritra.drugs.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenritra.drugs.views.nextViews.NextViewRoundedCorners;

/**
 * A piece of a screen that builds its own view (the list screens built by ViewUtil.createView).
 * The rounded corners are set before the view is created.
 */
public interface IView {
    View createView(LayoutInflater inflater, ViewGroup parent);

    void setRoundedCorners(NextViewRoundedCorners roundedCorners);
}
