/*
 * Declares the data binding for the banner_item layout. It holds a ShapeableImageView and a Space,
 * plus a BannerItemModel as the bound variable. A concrete subclass supplies setItem, while
 * getItem reads back the stored model. Static inflate and bind methods create the binding, either
 * through the default component or through one passed in.
 */
package com.tools.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.tools.library.R;

public abstract class BannerItemBinding extends ViewDataBinding {

    @Bindable
    protected com.tools.library.data.model.item.BannerItemModel mItem;

    @NonNull
    public final ShapeableImageView adImage;

    @NonNull
    public final Space space2;

    /**
     * Called by the concrete subclass once it has located both views. _localFieldCount sets how
     * many observable slots it tracks.
     */
    public BannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ShapeableImageView adImage, Space space2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adImage = adImage;
        this.space2 = space2;
    }

    /**
     * Implementations store the item into mItem and schedule a rebind.
     */
    public abstract void setItem(@Nullable com.tools.library.data.model.item.BannerItemModel Item);

    @Nullable
    public com.tools.library.data.model.item.BannerItemModel getItem(){
        // Returns null until setItem is called with a non-null model.
        return mItem;
    }

    @NonNull
    public static BannerItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BannerItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object _bindingComponent) {
        // Inflates banner_item through the data-binding machinery, attaching it to root only when
        // attachToRoot is true.
        return (BannerItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.banner_item, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static BannerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BannerItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object _bindingComponent) {
        // Inflates the layout without a parent, so the caller must place the returned root.
        return (BannerItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.banner_item, null, false, _bindingComponent);
    }

    public static BannerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BannerItemBinding bind(@NonNull View view,
        @Nullable Object _bindingComponent) {
        // Binds an existing view, which is expected to be a banner_item root.
        return (BannerItemBinding)bind(_bindingComponent, view, R.layout.banner_item);
    }
}
