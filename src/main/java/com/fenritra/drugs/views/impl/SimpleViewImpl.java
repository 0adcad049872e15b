/*
 * Inflates a TextView layout and sets the text. Corner styling is left to
 * RoundedViewImpl.createView, which calls this inflate.
 */
package com.fenritra.drugs.views.impl;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenritra.drugs.R;

/** One line of text. */
public class SimpleViewImpl extends RoundedViewImpl {
    private final String text;

    public SimpleViewImpl(String text) {
        this.text = text;
    }

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        // The cast requires the simple layout's root to be a TextView.
        TextView view = (TextView) inflater.inflate(R.layout.view_impl_simple, parent, false);
        view.setText(text);
        return view;
    }
}
