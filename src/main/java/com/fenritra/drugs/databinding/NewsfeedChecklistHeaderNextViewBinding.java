/*
 * Abstract binding for newsfeed_checklist_header_next_view. It exposes the close ImageView and the
 * title TextView, and holds a NewsfeedTutorialHeaderNextView item set through the subclass's
 * setItem. The inflate overloads create the layout, optionally under a parent, and the bind
 * overloads wrap a view that was already inflated. Every path goes through ViewDataBinding with
 * this layout id, and the overloads without a component argument use DataBindingUtil's default.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fenritra.drugs.R;
import com.fenritra.drugs.views.nextViews.NewsfeedTutorialHeaderNextView;

public abstract class NewsfeedChecklistHeaderNextViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView title;

  /**
   * Stored only by the subclass's setItem and null until then. The subclass binds a null item as
   * no click listener on the close icon.
   */
  @Bindable
  protected NewsfeedTutorialHeaderNextView mItem;

  /**
   * The view fields are final and are set once here from the subclass's bindings array.
   */
  protected NewsfeedChecklistHeaderNextViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView close, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.title = title;
  }

  public abstract void setItem(@Nullable NewsfeedTutorialHeaderNextView item);

  @Nullable
  public NewsfeedTutorialHeaderNextView getItem() {
    return mItem;
  }

  @NonNull
  public static NewsfeedChecklistHeaderNextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsfeedChecklistHeaderNextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a root given, root only supplies layout params, as in
    // LayoutInflater.
    return ViewDataBinding.<NewsfeedChecklistHeaderNextViewBinding>inflateInternal(inflater, R.layout.newsfeed_checklist_header_next_view, root, attachToRoot, component);
  }

  @NonNull
  public static NewsfeedChecklistHeaderNextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsfeedChecklistHeaderNextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the view to a
    // container.
    return ViewDataBinding.<NewsfeedChecklistHeaderNextViewBinding>inflateInternal(inflater, R.layout.newsfeed_checklist_header_next_view, null, false, component);
  }

  public static NewsfeedChecklistHeaderNextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsfeedChecklistHeaderNextViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewsfeedChecklistHeaderNextViewBinding)bind(component, view, R.layout.newsfeed_checklist_header_next_view);
  }
}
