/*
 * Returns the text as a Spannable; Linkify adds web-address spans only when it carries no URLSpan
 * yet, so existing links are never mixed with detected ones, and non-TextView views or null text
 * pass through untouched.
 */
package com.tools.library.view;

import android.graphics.Rect;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.TransformationMethod;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.View;
import android.widget.TextView;

/**
 * Makes web addresses in a text clickable links, keeping the links the text already has.
 */
public class LinkTransformationMethod implements TransformationMethod {

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        if (!(view instanceof TextView) || source == null) {
            return source;
        }
        // A Spannable source gains the spans itself, while other text is copied into a
        // SpannableString first.
        Spannable text = source instanceof Spannable ? (Spannable) source : new SpannableString(source);
        URLSpan[] existing = text.getSpans(0, text.length(), URLSpan.class);
        if (existing.length == 0) {
            Linkify.addLinks(text, Linkify.WEB_URLS);
        }
        return text;
    }

    @Override
    public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
    }
}
