/*
 * Binds a two-state gallery question to a ToggleButton, storing the answer as index 0 (off) or 1
 * (on) on the model. setAnswer and setIsChecked change the model and notify the bound isChecked
 * property. The static binding adapter instead writes the model directly from button clicks. Each
 * click sends an answer-changed callback, and a click that turns the button on also publishes a
 * CloseTool event.
 */
package com.tools.library.viewModel.question;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import com.tools.library.BR;
import com.tools.library.app.rx_subjects.CloseToolSubject;
import com.tools.library.app.rx_subjects.rx_objects.CloseTool;
import com.tools.library.data.model.question.BooleanGalleryQuestionModel;
import com.tools.library.utils.StringUtil;
import com.tools.library.utils.TextLocaleUtils;
import com.tools.library.viewModel.AnswerChangedListener;

public class BooleanGalleryQuestionViewModel extends GalleryQuestionViewModel<BooleanGalleryQuestionModel> {

    public BooleanGalleryQuestionViewModel(@NonNull Context context, @NonNull BooleanGalleryQuestionModel model,
                                           @NonNull AnswerChangedListener answerChangedListener) {
        super(context, model, answerChangedListener);
    }

    @Override
    public void setAnswer(Double answer) {
        // A null answer clears the question to the unchecked state, index 0; otherwise the value
        // is truncated, so 1.0 checks and 0.0 unchecks.
        if (answer == null)
            getModel().setAnswerIndex(0);
        else
            getModel().setAnswerIndex(answer.intValue());

        notifyPropertyChanged(BR.isChecked);
    }

    @Override
    public String getId() {
        return getModel().getId();
    }

    @Override
    public boolean isHidden() {
        return getModel().isHidden();
    }

    @Bindable
    public boolean getIsChecked() {
        // Only index 1 counts as checked; any other stored index reads as unchecked.
        return getModel().getAnswerIndex() == 1;
    }

    public void setIsChecked(boolean isChecked) {
        getModel().setAnswerIndex(isChecked ? 1 : 0);
        notifyPropertyChanged(BR.isChecked);
    }

    /**
     * Returns the label for the current state, positive when checked, matching the on and off
     * texts given to the toggle button.
     */
    public String getText() {
        if (getIsChecked())
            return getModel().getPositiveString();
        else
            return getModel().getNegativeString();
    }

    @BindingAdapter({"model", "answerChangedListener"})
    public static void setOncheckedChangedListener(ToggleButton toggleButton, final BooleanGalleryQuestionModel model,
                                                   @NonNull final AnswerChangedListener answerChangedListener) {

        // The on and off labels are localised for numbers and parsed as HTML before being handed
        // to the button.
        toggleButton.setTextOn(StringUtil.fromHtml(TextLocaleUtils.Companion.formatNumbersForLocale(model.getPositiveString())));
        toggleButton.setTextOff(StringUtil.fromHtml(TextLocaleUtils.Companion.formatNumbersForLocale(model.getNegativeString())));
        toggleButton.setChecked(toggleButton.isChecked());
        SegmentedQuestionViewModel.setCompoundButtonTextColor(toggleButton);
        // The click listener reads the button's already-toggled state, because a ToggleButton
        // flips its checked state before onClick handlers run.
        toggleButton.setOnClickListener(v -> {
            SegmentedQuestionViewModel.setCompoundButtonTextColor((CompoundButton) v);
            toggleAnswer(model, answerChangedListener, toggleButton, v);
        });
    }

    private static void toggleAnswer(BooleanGalleryQuestionModel model, AnswerChangedListener answerChangedListener,
                                     ToggleButton compoundButton, View view) {
        // Flips between the two states: 0 becomes 1, and 1 or any other value becomes 0. The model
        // is updated before the listener runs, so the listener reads the new answer.
        model.setAnswerIndex(model.getAnswerIndex() == 0 ? 1 : 0);
        answerChangedListener.onAnswerChanged(model.getId());

        // Example: an unchecked button clicked becomes checked, the model goes 0 → 1, and a
        // CloseTool event is sent; clicking it back off sends none.
        if (compoundButton.isChecked()) {
            CloseTool closeTool = new CloseTool();
            CloseToolSubject.getInstance().send(closeTool);
        }
    }
}
