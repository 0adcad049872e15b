/*
 * Inflates a single TextView with the given text and applies the corners last set through
 * setRoundedCorners. A later call does not change views already created.
 */
package com.fenritra.drugs.views.impl;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenritra.drugs.R;
import com.fenritra.drugs.views.IView;
import com.fenritra.drugs.views.nextViews.INextViewKt;
import com.fenritra.drugs.views.nextViews.NextViewRoundedCorners;

/** Small print below the other pieces. */
public class FinePrintViewImpl implements IView {
    private final String text;
    /**
     * Starts with NO_BACKGROUND, whereas RoundedViewImpl pieces start with NONE.
     */
    private NextViewRoundedCorners roundedCorners = NextViewRoundedCorners.NO_BACKGROUND;

    public FinePrintViewImpl(String text) {
        this.text = text;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup parent) {
        // The cast holds only while the fine-print layout's root is a TextView.
        TextView view = (TextView) inflater.inflate(R.layout.view_impl_fine_print, parent, false);
        view.setText(text);
        INextViewKt.setRoundedCorner(view, roundedCorners, null);
        return view;
    }

    @Override
    public void setRoundedCorners(NextViewRoundedCorners roundedCorners) {
        this.roundedCorners = roundedCorners;
    }
}
