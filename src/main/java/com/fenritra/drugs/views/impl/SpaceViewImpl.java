/*
 * Inflates the space layout as it is, with no text or corner styling.
 */
package com.fenritra.drugs.views.impl;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenritra.drugs.R;
import com.fenritra.drugs.views.IView;
import com.fenritra.drugs.views.nextViews.NextViewRoundedCorners;

/** An empty gap between pieces; it has no background, so rounded corners do not apply. */
public class SpaceViewImpl implements IView {

    @Override
    public View createView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.view_impl_space, parent, false);
    }

    /**
     * Does nothing, so a corner pass over a list of pieces can include spaces without effect.
     */
    @Override
    public void setRoundedCorners(NextViewRoundedCorners roundedCorners) {
    }
}
