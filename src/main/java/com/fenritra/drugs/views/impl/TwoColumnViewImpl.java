/*
 * Carries two title-value pairs and a colour until inflate writes them into the two-column layout.
 * Only the second value is coloured; the other texts keep the layout's styling. RoundedViewImpl
 * then adds the corners.
 */
package com.fenritra.drugs.views.impl;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.fenritra.drugs.R;

/** Two titled values side by side; the second value is drawn in the given colour. */
public class TwoColumnViewImpl extends RoundedViewImpl {
    private final String firstTitle;
    private final String firstValue;
    private final String secondTitle;
    private final String secondValue;
    @ColorInt
    private final int secondValueColor;

    public TwoColumnViewImpl(String firstTitle, String firstValue, String secondTitle, String secondValue, @ColorInt int secondValueColor) {
        this.firstTitle = firstTitle;
        this.firstValue = firstValue;
        this.secondTitle = secondTitle;
        this.secondValue = secondValue;
        this.secondValueColor = secondValueColor;
    }

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.view_impl_two_column, parent, false);
        ((TextView) view.findViewById(R.id.first_title)).setText(firstTitle);
        ((TextView) view.findViewById(R.id.first_value)).setText(firstValue);
        ((TextView) view.findViewById(R.id.second_title)).setText(secondTitle);
        TextView second = view.findViewById(R.id.second_value);
        second.setText(secondValue);
        // Each inflate sets the colour again, since a fresh view starts with the layout's colour.
        second.setTextColor(secondValueColor);
        return view;
    }
}
