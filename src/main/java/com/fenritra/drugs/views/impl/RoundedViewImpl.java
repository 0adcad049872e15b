/*
 * Gives subclasses one step to fill in. createView calls their inflate, then styles the returned
 * view with the stored corners, so every subclass gets the same corner handling. Corners are NONE
 * until setRoundedCorners is called, and they must be set before createView to take effect.
 */
package com.fenritra.drugs.views.impl;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenritra.drugs.views.IView;
import com.fenritra.drugs.views.nextViews.INextViewKt;
import com.fenritra.drugs.views.nextViews.NextViewRoundedCorners;

/** A piece drawn on a card background whose corners follow the position it was given. */
abstract class RoundedViewImpl implements IView {
    private NextViewRoundedCorners roundedCorners = NextViewRoundedCorners.NONE;

    /** Inflates the piece's layout and fills it. */
    protected abstract View inflate(LayoutInflater inflater, ViewGroup parent);

    @Override
    public View createView(LayoutInflater inflater, ViewGroup parent) {
        View view = inflate(inflater, parent);
        INextViewKt.setRoundedCorner(view, roundedCorners, null);
        return view;
    }

    @Override
    public void setRoundedCorners(NextViewRoundedCorners roundedCorners) {
        this.roundedCorners = roundedCorners;
    }
}
