/*
 * Backs a yes/no question shown as a toggle button, where answer index 1 means yes and any other
 * index means no. A binding adapter sets the button's on and off labels from the model, flips the
 * index on each click, then tells the listener. setAnswer lets code set the index directly and
 * refreshes the checked state.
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
import com.tools.library.data.model.question.YesNoQuestion;
import com.tools.library.utils.StringUtil;
import com.tools.library.utils.TextLocaleUtils;
import com.tools.library.viewModel.AnswerChangedListener;

public class YesNoQuestionViewModel extends AbstractQuestionViewModel<YesNoQuestion> {

    /**
     * Runs for any ToggleButton that binds both attributes; each label has its numbers formatted
     * for the locale and is then parsed as HTML.
     */
    @BindingAdapter({"model", "answerChangedListener"})
    public static void setOncheckedChangedListener(ToggleButton toggleButton, YesNoQuestion questionModel,
            AnswerChangedListener answerChangedListener) {
        TextLocaleUtils.Companion companion = TextLocaleUtils.Companion;
        toggleButton.setTextOn(StringUtil.fromHtml(companion.formatNumbersForLocale(questionModel.getPositiveString())));
        toggleButton.setTextOff(StringUtil.fromHtml(companion.formatNumbersForLocale(questionModel.getNegativeString())));
        SegmentedQuestionViewModel.setCompoundButtonTextColor(toggleButton);
        toggleButton.setOnClickListener(
                v -> onCheckedChanged(questionModel, answerChangedListener, v));
    }

    private static void handleCheckedChanged(YesNoQuestion questionModel, AnswerChangedListener answerChangedListener,
            View view) {
        // The text colour is reset from the button's own state, which the button has already
        // toggled before its click listener runs.
        SegmentedQuestionViewModel.setCompoundButtonTextColor((CompoundButton) view);
        int nextIndex;
        // Any non-zero index maps to 0 and 0 maps to 1, so 1 goes to 0, 0 goes to 1, and an
        // out-of-range 2 also goes to 0.
        if (questionModel.getAnswerIndex().intValue() != 0) {
            nextIndex = 0;
        } else {
            nextIndex = 1;
        }
        questionModel.setAnswerIndex(nextIndex);
        answerChangedListener.onAnswerChanged(questionModel.getId());
    }

    public static void onCheckedChanged(YesNoQuestion questionModel, AnswerChangedListener answerChangedListener,
            View view) {
        handleCheckedChanged(questionModel, answerChangedListener, view);
    }

    public YesNoQuestionViewModel(@NonNull Context context, @NonNull YesNoQuestion model,
            @NonNull AnswerChangedListener answerChangedListener) {
        super(context, model, answerChangedListener);
    }

    @Override
    public void setAnswer(Double answer) {
        // A null answer means no; otherwise the value is truncated toward zero, so 1.7 becomes
        // index 1 (checked) and 0.9 becomes 0.
        if (answer == null) {
            getModel().setAnswerIndex(0);
        } else {
            getModel().setAnswerIndex(Integer.valueOf(answer.intValue()));
        }
        notifyPropertyChanged(BR.isChecked);
    }

    public void setAnswer(String answer) {
        getModel().setAnswerId(answer);
        notifyPropertyChanged(BR.isChecked);
    }

    @Bindable
    public boolean getIsChecked() {
        boolean checked = false;
        if (getModel().getAnswerIndex().intValue() == 1) {
            checked = true;
        }
        return checked;
    }

    public String getText() {
        return getIsChecked() ? getModel().getPositiveString() : getModel().getNegativeString();
    }
}
