/*
 * Builds a header that toggles its text on tap. The expanded state lives only in the text view's
 * visibility, so each new view from createView starts as the layout sets it.
 */
package com.fenritra.drugs.views.impl;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenritra.drugs.R;

/** A title that shows or hides its text when tapped; the text starts hidden. */
public class CollapsibleTextViewImpl extends RoundedViewImpl {
    private final String title;
    private final String text;

    public CollapsibleTextViewImpl(String title, String text) {
        this.title = title;
        this.text = text;
    }

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.view_impl_collapsible, parent, false);
        ((TextView) view.findViewById(R.id.title)).setText(title);
        TextView textView = view.findViewById(R.id.text);
        textView.setText(text);
        View collapseIcon = view.findViewById(R.id.collapse_icon);
        view.findViewById(R.id.header).setOnClickListener(v -> {
            // A text that is INVISIBLE or GONE counts as collapsed, so the first tap expands it.
            // The icon turns to 180 degrees while expanded and back to 0 when collapsed.
            boolean expand = textView.getVisibility() != View.VISIBLE;
            textView.setVisibility(expand ? View.VISIBLE : View.GONE);
            collapseIcon.setRotation(expand ? 180f : 0f);
        });
        return view;
    }
}
