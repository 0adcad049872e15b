/*
 * Binds the question_unit_switcher_view layout to four values: a background drawable, an
 * IUnitChangeable item and two int colours. The layout's views are an image view, a text view and
 * the toggleUnits constraint layout. Each value has an abstract setter, left to a subclass, and a
 * getter that returns the matching protected field. The static inflate and bind overloads all end
 * in ViewDataBinding.inflateInternal or bind with the same layout id, and use DataBindingUtil's
 * default component when the caller passes none.
 */
package com.tools.library.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tools.library.R;
import com.tools.library.viewModel.question.interfaces.IUnitChangeable;

public abstract class QuestionUnitSwitcherViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView showUnits;

  @NonNull
  public final ConstraintLayout toggleUnits;

  @Bindable
  protected Drawable mBackground;

  @Bindable
  protected IUnitChangeable mItem;

  /**
   * Int fields default to 0, so getUnitBackgroundColor and getUnitTextColor return 0 on a binding
   * whose setters have not yet run.
   */
  @Bindable
  protected int mUnitBackgroundColor;

  @Bindable
  protected int mUnitTextColor;

  /**
   * Only stores the view references; the base constructor receives the binding component, the root
   * view and the count of observed local fields.
   */
  public QuestionUnitSwitcherViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView2, TextView showUnits,
      ConstraintLayout toggleUnits) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView2 = imageView2;
    this.showUnits = showUnits;
    this.toggleUnits = toggleUnits;
  }

  public abstract void setBackground(@Nullable Drawable background);

  @Nullable
  public Drawable getBackground() {
    return mBackground;
  }

  public abstract void setItem(@Nullable IUnitChangeable item);

  @Nullable
  public IUnitChangeable getItem() {
    return mItem;
  }

  public abstract void setUnitBackgroundColor(int unitBackgroundColor);

  public int getUnitBackgroundColor() {
    return mUnitBackgroundColor;
  }

  public abstract void setUnitTextColor(int unitTextColor);

  public int getUnitTextColor() {
    return mUnitTextColor;
  }

  @NonNull
  public static QuestionUnitSwitcherViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a view group itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuestionUnitSwitcherViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuestionUnitSwitcherViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuestionUnitSwitcherViewBinding>inflateInternal(inflater, R.layout.question_unit_switcher_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QuestionUnitSwitcherViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QuestionUnitSwitcherViewBinding>inflateInternal(inflater, R.layout.question_unit_switcher_view, null, false, component);
  }

  public static QuestionUnitSwitcherViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuestionUnitSwitcherViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns the general ViewDataBinding type for the
    // given layout id.
    return (QuestionUnitSwitcherViewBinding)bind(component, view, R.layout.question_unit_switcher_view);
  }
}
