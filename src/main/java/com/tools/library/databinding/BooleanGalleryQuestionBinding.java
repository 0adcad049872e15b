/*
 * Declares the data binding for the boolean_gallery_question layout. It exposes an explanation
 * text view, an image RecyclerView, a space and a toggle button, plus the included title layout as
 * its own QuestionTitleViewBinding. A BooleanGalleryQuestionViewModel is the bound variable.
 * BooleanGalleryQuestionBindingImpl fills these views from the view model, and the static methods
 * inflate or bind the layout.
 */
package com.tools.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tools.library.R;
import com.tools.library.viewModel.question.BooleanGalleryQuestionViewModel;

public abstract class BooleanGalleryQuestionBinding extends ViewDataBinding {

    @NonNull
    public final TextView expandedView;

    @NonNull
    public final RecyclerView galleryQuestionImages;

    /**
     * This is a nested binding rather than a plain view. The concrete class forwards invalidation,
     * lifecycle owner and rebinds to it.
     */
    @NonNull
    public final QuestionTitleViewBinding includeTitle;

    @NonNull
    public final Space space;

    @NonNull
    public final ToggleButton toggleButton;

    /**
     * Protected so the concrete binding can store it in setItem. Its observable properties drive
     * the view updates.
     */
    @Bindable
    protected BooleanGalleryQuestionViewModel mItem;

    /**
     * The concrete subclass passes the located views and its observable slot count; the included
     * title binding arrives already constructed.
     */
    public BooleanGalleryQuestionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView expandedView, RecyclerView galleryQuestionImages,
        QuestionTitleViewBinding includeTitle, Space space, ToggleButton toggleButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.expandedView = expandedView;
        this.galleryQuestionImages = galleryQuestionImages;
        this.includeTitle = includeTitle;
        this.space = space;
        this.toggleButton = toggleButton;
    }

    /**
     * Implementations must store the model and register it for change notifications so property
     * changes trigger rebinds.
     */
    public abstract void setItem(@Nullable BooleanGalleryQuestionViewModel Item);

    @Nullable
    public BooleanGalleryQuestionViewModel getItem(){
        // Null until a view model has been set.
        return mItem;
    }

    @NonNull
    public static BooleanGalleryQuestionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BooleanGalleryQuestionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object _bindingComponent) {
        // Inflates boolean_gallery_question with the given component, attaching it to root only
        // when attachToRoot is true.
        return (BooleanGalleryQuestionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.boolean_gallery_question, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static BooleanGalleryQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BooleanGalleryQuestionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object _bindingComponent) {
        // Inflates the layout detached and with no parent.
        return (BooleanGalleryQuestionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.boolean_gallery_question, null, false, _bindingComponent);
    }

    public static BooleanGalleryQuestionBinding bind(@NonNull View view) {
        // Uses the default component to wrap an already inflated boolean_gallery_question view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BooleanGalleryQuestionBinding bind(@NonNull View view,
        @Nullable Object _bindingComponent) {
        return (BooleanGalleryQuestionBinding)bind(_bindingComponent, view, R.layout.boolean_gallery_question);
    }
}
