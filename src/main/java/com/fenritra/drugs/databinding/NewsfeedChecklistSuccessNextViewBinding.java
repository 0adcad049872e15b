/*
 * Gives typed access to the newsfeed_checklist_success_next_view layout and its single bindable
 * variable, a NewsfeedTutorialCompletedNextView item. A caller gets an instance in one of two
 * ways. The inflate overloads create the layout. The bind overloads wrap a view that was already
 * inflated from it. Both ways pass the layout id to ViewDataBinding helpers. The item is kept in
 * mItem, and the rebind that the subclass's setItem requests applies it to the views.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fenritra.drugs.R;
import com.fenritra.drugs.views.nextViews.NewsfeedTutorialCompletedNextView;

public abstract class NewsfeedChecklistSuccessNextViewBinding extends ViewDataBinding {
  /**
   * Holds the last item passed to setItem. It is null until one is set, and getItem returns it as
   * stored.
   */
  @Bindable
  protected NewsfeedTutorialCompletedNextView mItem;

  protected NewsfeedChecklistSuccessNextViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the item, marks it dirty and requests a rebind. The views are not updated
   * during this call.
   */
  public abstract void setItem(@Nullable NewsfeedTutorialCompletedNextView item);

  @Nullable
  public NewsfeedTutorialCompletedNextView getItem() {
    return mItem;
  }

  @NonNull
  public static NewsfeedChecklistSuccessNextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsfeedChecklistSuccessNextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<NewsfeedChecklistSuccessNextViewBinding>inflateInternal(inflater, R.layout.newsfeed_checklist_success_next_view, root, attachToRoot, component);
  }

  @NonNull
  public static NewsfeedChecklistSuccessNextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsfeedChecklistSuccessNextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the returned root is detached and the caller must add it to a container.
    return ViewDataBinding.<NewsfeedChecklistSuccessNextViewBinding>inflateInternal(inflater, R.layout.newsfeed_checklist_success_next_view, null, false, component);
  }

  public static NewsfeedChecklistSuccessNextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsfeedChecklistSuccessNextViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from newsfeed_checklist_success_next_view instead of inflating
    // a new one.
    return (NewsfeedChecklistSuccessNextViewBinding)bind(component, view, R.layout.newsfeed_checklist_success_next_view);
  }
}
