/*
 * Gives typed access to the six views of the alert_dialog_loading layout: two constraint layouts,
 * a card view, a circular progress indicator, and the title and cancel text views. No bindable
 * variable is declared, so its use is view access only. Static inflate and bind methods create
 * instances. The non-deprecated overloads pass DataBindingUtil's default component, and the
 * deprecated ones take the component explicitly.
 */
package com.tools.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.tools.library.R;

public abstract class AlertDialogLoadingBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout cpBgView;

    @NonNull
    public final TextView cpCancel;

    @NonNull
    public final CardView cpCardview;

    @NonNull
    public final CircularProgressIndicator cpPbar;

    @NonNull
    public final TextView cpTitle;

    @NonNull
    public final ConstraintLayout cpView;

    /**
     * A concrete subclass calls this with views it has already located. _localFieldCount is the
     * number of observable slots that subclass tracks.
     */
    public AlertDialogLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout cpBgView, TextView cpCancel, CardView cpCardview,
        CircularProgressIndicator cpPbar, TextView cpTitle, ConstraintLayout cpView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cpBgView = cpBgView;
        this.cpCancel = cpCancel;
        this.cpCardview = cpCardview;
        this.cpPbar = cpPbar;
        this.cpTitle = cpTitle;
        this.cpView = cpView;
    }

    @NonNull
    public static AlertDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AlertDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object _bindingComponent) {
        // Inflates alert_dialog_loading through the data-binding machinery. The cast holds only
        // because that layout is a data-binding layout whose binding extends this class.
        return (AlertDialogLoadingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.alert_dialog_loading, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static AlertDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AlertDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object _bindingComponent) {
        // The view is inflated with no parent and is not attached, so the caller must add the root
        // to a view hierarchy.
        return (AlertDialogLoadingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.alert_dialog_loading, null, false, _bindingComponent);
    }

    public static AlertDialogLoadingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AlertDialogLoadingBinding bind(@NonNull View view,
        @Nullable Object _bindingComponent) {
        // Wraps a view that was already inflated. The layout id is passed so the view is bound as
        // an alert_dialog_loading root.
        return (AlertDialogLoadingBinding)bind(_bindingComponent, view, R.layout.alert_dialog_loading);
    }
}
