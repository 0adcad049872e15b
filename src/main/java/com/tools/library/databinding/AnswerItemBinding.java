/*
 * Gives typed access to the answer_item layout: a LinearLayout root holding an answer icon, an
 * answer title and a selected-answer image. inflate always inflates the layout detached and adds
 * it to the parent itself, then hands the root to bind. bind resolves each child by id and throws
 * NullPointerException naming the first id it cannot find.
 */
package com.tools.library.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tools.library.R;

public final class AnswerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView answerIcon;

  @NonNull
  public final TextView answerTitle;

  @NonNull
  public final ImageView selectedAnswer;

  private AnswerItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView answerIcon,
      @NonNull TextView answerTitle, @NonNull ImageView selectedAnswer) {
    this.rootView = rootView;
    this.answerIcon = answerIcon;
    this.answerTitle = answerTitle;
    this.selectedAnswer = selectedAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the layout root instead of the
    // parent. attachToParent is then handled manually, which requires a non-null parent when it is
    // true.
    View root = inflater.inflate(R.layout.answer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing id.
    // Success returns from inside the block, so the throw below runs only on failure.
    missingId: {
      id = R.id.answer_icon;
      ImageView answerIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (answerIcon == null) {
        break missingId;
      }

      id = R.id.answer_title;
      TextView answerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (answerTitle == null) {
        break missingId;
      }

      id = R.id.selectedAnswer;
      ImageView selectedAnswer = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (selectedAnswer == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout; any other view type throws
      // ClassCastException.
      return new AnswerItemBinding((LinearLayout) rootView, answerIcon, answerTitle,
          selectedAnswer);
    }
    // Converts the numeric id into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
