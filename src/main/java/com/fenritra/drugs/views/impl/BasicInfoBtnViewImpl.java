/*
 * Holds the texts and the click listener until RoundedViewImpl.createView asks for the view.
 * inflate fills the title, text and button from them, and the base class then applies the rounded
 * corners.
 */
package com.fenritra.drugs.views.impl;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenritra.drugs.R;

/** A title and a text with a button below them that runs the given click listener. */
public class BasicInfoBtnViewImpl extends RoundedViewImpl {
    private final String title;
    private final String text;
    private final String buttonText;
    private final View.OnClickListener onClickListener;

    public BasicInfoBtnViewImpl(String title, String text, String buttonText, View.OnClickListener onClickListener) {
        this.title = title;
        this.text = text;
        this.buttonText = buttonText;
        this.onClickListener = onClickListener;
    }

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false: the parent only supplies layout params, and the caller adds the
        // view.
        View view = inflater.inflate(R.layout.view_impl_button, parent, false);
        ((TextView) view.findViewById(R.id.title)).setText(title);
        ((TextView) view.findViewById(R.id.text)).setText(text);
        TextView button = view.findViewById(R.id.button);
        button.setText(buttonText);
        // The same listener object is set on every view this piece creates.
        button.setOnClickListener(onClickListener);
        return view;
    }
}
