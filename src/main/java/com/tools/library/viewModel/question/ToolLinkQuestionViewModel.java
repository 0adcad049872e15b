/*
 * Presents a question that links to another tool and shows that tool's outcome as a score, a
 * title, a table or nothing, depending on the model's presentation mode. A click sends an
 * open-tool event that carries this view model. Results come back through setToolState or
 * setAnswer, which update the model and then notify the data-binding properties that depend on it.
 * The visibility and colour getters are worked out purely from the model's score, explanation,
 * table items, mode and activity level.
 */
package com.tools.library.viewModel.question;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.tools.library.BR;
import com.tools.library.app.rx_subjects.OpenToolSubject;
import com.tools.library.app.rx_subjects.rx_objects.OpenTool;
import com.tools.library.data.model.ResultBarModel;
import com.tools.library.data.model.item.Result;
import com.tools.library.data.model.question.ToolLinkQuestion;
import com.tools.library.data.model.tool.AbstractToolModel;
import com.tools.library.utils.ColorUtil;
import com.tools.library.utils.StringUtil;
import com.tools.library.utils.ViewUtil;
import com.tools.library.viewModel.AnswerChangedListener;

import androidx.core.content.ContextCompat;

import java.util.List;
import java.util.Map;

public class ToolLinkQuestionViewModel extends AbstractQuestionViewModel<ToolLinkQuestion> {

    public ToolLinkQuestionViewModel(@NonNull Context context, @NonNull ToolLinkQuestion model,
            @NonNull AnswerChangedListener answerChangedListener) {
        super(context, model, answerChangedListener);
    }

    @Override
    public void setAnswer(Double answer) {
        // The answer must be non-null because it is unboxed; the formatted text replaces the
        // linked score, and both colours are refreshed with it.
        getModel().setLinkedScore(StringUtil.formatDecimal(answer.doubleValue()));
        notifyPropertyChanged(BR.linkedScore);
        notifyPropertyChanged(BR.activityPrimaryColor);
        notifyPropertyChanged(BR.activityAccentColor);
    }

    public boolean canPushResult() {
        return getModel().canPushResult();
    }

    public boolean canReturnResult() {
        return getModel().canReturnResult();
    }

    @Bindable
    public String getLinkedScore() {
        return getModel().getLinkedScore();
    }

    @Bindable
    public List<Result> getLinkedTableItems() {
        return getModel().getLinkedTableItems();
    }

    public String getLinkedToolID() {
        return getModel().getLinkedToolID();
    }

    public ToolLinkQuestion.ScorePresentation getScorePresentationMode() {
        return getModel().getScorePresentationMode();
    }

    public String getSubtoolCalledFrom() {
        return getModel().getSubtoolCalledFrom();
    }

    public AbstractToolModel getToolState() {
        return getModel().getToolState();
    }

    public Map<String, Double> getUpdateQuestions() {
        return getModel().getUpdateQuestions();
    }

    public boolean hasSaveButton() {
        return getModel().hasSaveButton();
    }

    public void onLinkClick(View view) {
        // Passing this view model gives whoever handles the event a reference back to this
        // question.
        OpenTool openTool = new OpenTool(getModel().getSubtoolCalledFrom(), getModel().getLinkedToolID(),
                getModel().getLinkedToolAbbreviatedTitle(), getModel().getExplanation(), this);
        OpenToolSubject.getInstance().send(openTool);
    }

    public void setSubtoolCalledFrom(String from) {
        getModel().setSubtoolCalledFrom(from);
    }

    public void setToolState(AbstractToolModel abstractToolModel, ResultBarModel resultBarModel) {
        getModel().setToolState(abstractToolModel, resultBarModel);
        // A null result bar stores the state but skips every property notification; the
        // answer-changed listener is still told.
        if (resultBarModel != null) {
            switch (getModel().getScorePresentationMode()) {
                // Breaks to the shared colour and visibility refresh after the switch.
                case SCORE_AND_TITLE:
                    notifyPropertyChanged(BR.explanationText);
                    notifyPropertyChanged(BR.explanationVisibility);
                    break;
                // SCORE, NONE and TABLE each notify the listener themselves and return, skipping
                // the shared refresh and the final listener call.
                case SCORE:
                    notifyPropertyChanged(BR.linkedScore);
                    notifyPropertyChanged(BR.activityPrimaryColor);
                    notifyPropertyChanged(BR.activityAccentColor);
                    notifyPropertyChanged(BR.explanationText);
                    getAnswerChangedListener().onAnswerChanged(getId());
                    return;
                case NONE:
                    getAnswerChangedListener().onAnswerChanged(getId());
                    return;
                case TABLE:
                    notifyPropertyChanged(BR.linkedTableItems);
                    notifyPropertyChanged(BR.title);
                    notifyPropertyChanged(BR.icon);
                    getAnswerChangedListener().onAnswerChanged(getId());
                    return;
                // Any other mode, such as TITLE, refreshes only the explanation text before the
                // shared refresh.
                default:
                    notifyPropertyChanged(BR.explanationText);
                    break;
            }
            notifyPropertyChanged(BR.activityPrimaryColor);
            notifyPropertyChanged(BR.activityAccentColor);
            updateAllVisibility();
        }
        // Reached for SCORE_AND_TITLE, the default modes and a null result bar, so each path
        // notifies the listener exactly once.
        getAnswerChangedListener().onAnswerChanged(getId());
    }

    /**
     * Asks the bindings to re-read every visibility getter and the linked score.
     */
    public void updateAllVisibility() {
        notifyPropertyChanged(BR.leftArrowVisibility);
        notifyPropertyChanged(BR.explanationVisibility);
        notifyPropertyChanged(BR.scoreResultVisibility);
        notifyPropertyChanged(BR.numberScoreVisibility);
        notifyPropertyChanged(BR.textScoreVisibility);
        notifyPropertyChanged(BR.linkedScore);
    }

    @Bindable
    public int getExplanationVisibility() {
        // Visible only when there is explanation text and the mode is NONE; for example, NONE with
        // an empty explanation gives GONE.
        return !TextUtils.isEmpty(getExplanationText())
                && getScorePresentationMode() == ToolLinkQuestion.ScorePresentation.NONE ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public String getIcon() {
        return getModel().getIcon();
    }

    @Bindable
    public int getLeftArrowVisibility() {
        // Visible only when nothing is shown yet: no score, no table items, and either mode NONE
        // or no explanation. With mode SCORE, an empty score, a non-empty explanation and null
        // table items, the middle test fails, so the arrow is GONE.
        return TextUtils.isEmpty(getLinkedScore())
                && (getScorePresentationMode() == ToolLinkQuestion.ScorePresentation.NONE
                        || TextUtils.isEmpty(getExplanationText()))
                && getLinkedTableItems() == null ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public int getNumberScoreVisibility() {
        // Visible only for a non-empty score in SCORE or SCORE_AND_TITLE mode.
        return !TextUtils.isEmpty(getLinkedScore())
                && (getScorePresentationMode() == ToolLinkQuestion.ScorePresentation.SCORE
                        || getScorePresentationMode() == ToolLinkQuestion.ScorePresentation.SCORE_AND_TITLE)
                ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public int getScoreResultVisibility() {
        // GONE in mode NONE, or when both score and explanation are empty. Because && binds before
        // ||, a non-empty score in mode TITLE gives VISIBLE.
        return TextUtils.isEmpty(getLinkedScore()) && TextUtils.isEmpty(getExplanationText())
                || getScorePresentationMode() == ToolLinkQuestion.ScorePresentation.NONE ? View.GONE : View.VISIBLE;
    }

    @Bindable
    public int getTextScoreVisibility() {
        // Visible only for non-empty explanation text in SCORE_AND_TITLE or TITLE mode.
        return !TextUtils.isEmpty(getExplanationText())
                && (getScorePresentationMode() == ToolLinkQuestion.ScorePresentation.SCORE_AND_TITLE
                        || getScorePresentationMode() == ToolLinkQuestion.ScorePresentation.TITLE)
                ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public int getActivityAccentColor() {
        String linkedActivityLevel = getModel().getLinkedActivityLevel();
        // An empty level or the NONE id falls back to the theme accent. The five named levels give
        // their colour at 0.15 alpha, and any other id also falls back to the theme accent.
        if (TextUtils.isEmpty(linkedActivityLevel) || linkedActivityLevel.equals(ColorUtil.NONE.getColorID())) {
            return ContextCompat.getColor(getContext(), ViewUtil.getAccentColor(getContext()));
        }
        if (linkedActivityLevel.equals(ColorUtil.GREEN.getColorID())) {
            return ColorUtil.addAlphaToColor(getContext(), ColorUtil.GREEN.getColor(), 0.15);
        }
        if (linkedActivityLevel.equals(ColorUtil.YELLOW.getColorID())) {
            return ColorUtil.addAlphaToColor(getContext(), ColorUtil.YELLOW.getColor(), 0.15);
        }
        if (linkedActivityLevel.equals(ColorUtil.ORANGE.getColorID())) {
            return ColorUtil.addAlphaToColor(getContext(), ColorUtil.ORANGE.getColor(), 0.15);
        }
        if (linkedActivityLevel.equals(ColorUtil.RED.getColorID())) {
            return ColorUtil.addAlphaToColor(getContext(), ColorUtil.RED.getColor(), 0.15);
        }
        // DEEP_RED is tested by negation, so an unmatched id returns the theme accent here before
        // the DEEP_RED tint is reached.
        if (!linkedActivityLevel.equals(ColorUtil.DEEP_RED.getColorID())) {
            return ContextCompat.getColor(getContext(), ViewUtil.getAccentColor(getContext()));
        }
        return ColorUtil.addAlphaToColor(getContext(), ColorUtil.DEEP_RED.getColor(), 0.15);
    }

    @Bindable
    public int getActivityPrimaryColor() {
        String linkedActivityLevel = getModel().getLinkedActivityLevel();
        // Unlike the accent, no fixed list is checked: any other level string goes to the colour
        // lookup as it stands.
        if (TextUtils.isEmpty(linkedActivityLevel) || linkedActivityLevel.equals(ColorUtil.NONE.getColorID())) {
            return ContextCompat.getColor(getContext(), ViewUtil.getPrimaryColor(getContext()));
        }
        return ColorUtil.Companion.getColorFromString(getContext(), getModel().getLinkedActivityLevel());
    }
}
