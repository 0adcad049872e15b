/*
 * Builds a segmented control for a single-choice question by filling a RadioGroup with one
 * equal-width button per answer. The binding adapter rebuilds every button each time it runs and
 * checks the one matching the model's answer index. A check listener writes the picked index back
 * to the model and notifies the answer listener. Two shared static helpers colour each button: the
 * background is primary when checked and accent otherwise, with rounded outer corners only on the
 * first and last segments. The text colour comes from a selector. The boolean gallery view model
 * reuses the text-colour helper. setAnswer overloads update the model and notify the bound model
 * property, which re-runs the adapter.
 */
package com.tools.library.viewModel.question;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;

import com.tools.library.BR;
import com.tools.library.R;
import com.tools.library.data.model.item.Answer;
import com.tools.library.data.model.question.AbstractQuestionModel;
import com.tools.library.data.model.question.SegmentedQuestion;
import com.tools.library.data.model.question.interfaces.IAnswerable;
import com.tools.library.utils.StringUtil;
import com.tools.library.utils.TextLocaleUtils;
import com.tools.library.utils.ViewUtil;
import com.tools.library.viewModel.AnswerChangedListener;

import androidx.core.content.ContextCompat;

import java.util.List;

public class SegmentedQuestionViewModel extends AbstractQuestionViewModel<SegmentedQuestion> {

    public SegmentedQuestionViewModel(@NonNull Context context, @NonNull SegmentedQuestion model,
                                      @NonNull AnswerChangedListener answerChangedListener) {
        super(context, model, answerChangedListener);
    }

    @BindingAdapter({"radioGroupModel", "answerChangedListener"})
    public static <T extends AbstractQuestionModel & IAnswerable> void createRadioGroup(RadioGroup radioGroup, T model,
                                        @NonNull AnswerChangedListener answerChangedListener) {
        Context context = radioGroup.getContext();
        // Clears earlier buttons so repeated binding passes do not stack duplicate segments.
        radioGroup.removeAllViews();
        List<Answer> answerList = model.getAnswerArray();
        int size = answerList.size();
        for (int i = 0; i < size; i++) {

            RadioButton radioButton = new RadioButton(context);
            // Width 0 with weight 1 splits the group's width equally among all answers.
            radioButton.setLayoutParams(new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.MATCH_PARENT, 1.0f));
            int padding = Math.round(ViewUtil.convertDpToPixel(2f, context));
            radioButton.setPadding(padding, 0, padding, 0);
            radioButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.question_elements));
            // A null answer index leaves every segment unchecked.
            radioButton.setChecked(model.getAnswerIndex() != null && model.getAnswerIndex() == i);
            String answerTitle = answerList.get(i).getTitle();
            CharSequence formattedTitle = TextLocaleUtils.Companion.formatNumbersForLocale(answerTitle);
            radioButton.setText(StringUtil.fromHtml(formattedTitle));
            setCompoundButtonTextColor(radioButton);
            // Hides the radio circle, so only the drawn background and text show the selection.
            radioButton.setButtonDrawable(android.R.color.transparent);
            // Only the first segment rounds its left corners and only the last its right; a single
            // answer rounds all four.
            setCompoundButtonBackground(radioButton, i == 0, i == size - 1);
            radioButton.setGravity(android.view.Gravity.CENTER);

            radioButton.setId(View.generateViewId());
            radioButton.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    RadioGroup parentRadioGroup = (RadioGroup) buttonView.getParent();

                    // Buttons checked before addView have no parent yet, so the initial checked
                    // state never writes back to the model or calls the listener.
                    if (parentRadioGroup != null) {

                        int index = parentRadioGroup.indexOfChild(buttonView);
                        setCompoundButtonTextColor(buttonView);
                        // Both the newly checked and the newly unchecked button repaint, because
                        // the background colour is chosen from the checked state at drawing time.
                        setCompoundButtonBackground(radioButton, index == 0, index == size - 1);

                        if (isChecked) {
                            // The stored answer is the button's position in the group, which
                            // equals the answer's position in the answer list.
                            model.setAnswerIndex(parentRadioGroup.indexOfChild(buttonView));
                            answerChangedListener.onAnswerChanged(model.getId());
                        }
                    }
                }
            });

            if (model.getAnswerIndex() != null &&
                    i == model.getAnswerIndex()) {
                radioButton.setChecked(true);
            }
            radioGroup.addView(radioButton);
        }
    }

    /**
     * The radii array lists x,y pairs for top-left, top-right, bottom-right and bottom-left. A
     * middle segment, with both flags false, sets no radii and keeps square corners.
     */
    public static void setCompoundButtonBackground(CompoundButton compoundButton, boolean leftCorners, boolean rightCorners) {
        Context context = compoundButton.getContext();

        int defaultColor = ViewUtil.getAccentColor(context);
        int color = compoundButton.isChecked() ? ViewUtil.getPrimaryColor(context) : defaultColor;

        GradientDrawable gradientDrawable = new GradientDrawable();
        float radius = context.getResources().getDimension(R.dimen.rounded_corners_question_elements);
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);

        if (leftCorners && !rightCorners) {
            gradientDrawable.setCornerRadii(new float[]{radius, radius, 0, 0, 0, 0, radius, radius});
        } else if (rightCorners && !leftCorners) {
            gradientDrawable.setCornerRadii(new float[]{0, 0, radius, radius, radius, radius, 0, 0});
        } else if (rightCorners && leftCorners) {
            gradientDrawable.setCornerRadii(new float[]{radius, radius, radius, radius, radius, radius, radius, radius});
        }
        gradientDrawable.setColor(ContextCompat.getColorStateList(context, color));
        compoundButton.setBackground(gradientDrawable);
    }

    /**
     * The colour comes from a selector resource, so text colour follows the button's state without
     * further calls.
     */
    public static void setCompoundButtonTextColor(CompoundButton compoundButton) {
        compoundButton.setTextColor(ContextCompat.getColorStateList(compoundButton.getContext(),
                R.color.toggle_btn_text_color_selector));
    }

    /**
     * null clears the selection; other values are truncated, so 2.7 selects index 2. Notifying the
     * model property re-runs createRadioGroup.
     */
    @Override
    public void setAnswer(Double answer) {
        if (answer != null) {
            getModel().setAnswerIndex(answer.intValue());
        } else {
            getModel().setAnswerIndex(null);
        }

        notifyPropertyChanged(BR.model);
    }

    /**
     * Selects by answer id instead of index, then refreshes the bound group the same way.
     */
    public void setAnswer(String answerId) {
        getModel().setAnswerId(answerId);

        notifyPropertyChanged(BR.model);
    }
}
