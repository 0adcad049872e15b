/*
 * Declares the single typed view of fragment_parallels_info, its RecyclerView, for a subclass to
 * fill in. The inflate overloads, with or without a parent, and bind all end in ViewDataBinding
 * with the fragment_parallels_info layout id. The overloads that lack a component argument use
 * DataBindingUtil's default component.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenritra.drugs.R;

/**
 * Base for fragment_parallels_info: the list of a drug's parallels. It binds no variables.
 */
public abstract class FragmentParallelsInfoBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass found, so it stays the same
   * RecyclerView for the binding's whole life.
   */
  @NonNull
  public final RecyclerView recyclerViewParallelsDetails;

  /**
   * The constructor is public, but the class is abstract, so it only runs from a subclass
   * constructor.
   */
  public FragmentParallelsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewParallelsDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewParallelsDetails = recyclerViewParallelsDetails;
  }

  @NonNull
  public static FragmentParallelsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentParallelsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new root to root. False only uses root to build layout params.
    return ViewDataBinding.<FragmentParallelsInfoBinding>inflateInternal(inflater, R.layout.fragment_parallels_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentParallelsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentParallelsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root gets no layout params from a parent and stays detached.
    return ViewDataBinding.<FragmentParallelsInfoBinding>inflateInternal(inflater, R.layout.fragment_parallels_info, null, false, component);
  }

  public static FragmentParallelsInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentParallelsInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the framework maps this layout id to a subclass of this type.
    return (FragmentParallelsInfoBinding)bind(component, view, R.layout.fragment_parallels_info);
  }
}
