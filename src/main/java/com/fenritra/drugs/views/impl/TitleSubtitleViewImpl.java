/*
 * Keeps a title and a subtitle until inflate puts them into the layout's two text views;
 * RoundedViewImpl then applies the corners.
 */
package com.fenritra.drugs.views.impl;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenritra.drugs.R;

/** A title with a text below it. */
public class TitleSubtitleViewImpl extends RoundedViewImpl {
    private final String title;
    private final String subtitle;

    public TitleSubtitleViewImpl(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because the parent only lends layout params; the caller attaches
        // the view.
        View view = inflater.inflate(R.layout.view_impl_title_subtitle, parent, false);
        ((TextView) view.findViewById(R.id.title)).setText(title);
        ((TextView) view.findViewById(R.id.subtitle)).setText(subtitle);
        return view;
    }
}
