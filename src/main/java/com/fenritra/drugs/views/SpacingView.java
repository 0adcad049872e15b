/*
 * Supplies a blank spacer row from R.layout.spacing_view. init inflates the layout only once and
 * reuses it after that, getView returns null until init has run, and getViewModel always throws
 * because the spacer has no view model.
 */
package com.fenritra.drugs.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.fenritra.drugs.R;

public class SpacingView implements IDataBoundView {
    private View mView;

    @Override
    public View getView() {
        return mView;
    }

    @Override
    public Object getViewModel() {
        throw new UnsupportedOperationException();
    }

    @Override
    public IDataBoundView init(@NonNull LayoutInflater inflater, ViewGroup viewGroup) {
        if (mView == null) {
            // attachToRoot is false, so the parent is used only for layout params and the caller
            // must add the view itself.
            mView = inflater.inflate(R.layout.spacing_view, viewGroup, false);
        }
        return this;
    }
}
