/*
 * Drives a measurement question with up to three pairs of right and left numeric fields, six field
 * ids in all. Each edit arrives through setValue, which stores the parsed number on the model
 * immediately and notifies the answer listener. It also pushes the value into that field's own
 * subject. Each subject is debounced by 300 ms, and only the last value then reaches
 * applyDebouncedValue on the main thread. That method checks the value against the model's
 * maximum, reports out-of-range input to analytics and refreshes the bound field. onDestroy ends
 * the six subscriptions and drops the subjects, so setValue must not run after it.
 */
package com.tools.library.viewModel.question;

import rx.Subscription;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.tools.library.BR;
import com.tools.library.R;
import com.tools.library.app.rx_subjects.ToolAnalyticsSubject;
import com.tools.library.app.rx_subjects.rx_objects.SendToolAnalyticsEvent;
import com.tools.library.data.model.question.MeasurementQuestion;
import com.tools.library.utils.ViewUtil;
import com.tools.library.viewModel.AnswerChangedListener;


import rx.subjects.PublishSubject;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import androidx.appcompat.app.AppCompatActivity;


public class MeasurementQuestionViewModel extends AbstractQuestionViewModel<MeasurementQuestion> {

    // Measurement field ids
    public static final int FIRST_RIGHT = 0;
    /**
     * Ids 0 to 5 index the model's measurements and match the view tags read in onFocusChange.
     */
    public static final int FIRST_LEFT = 1;
    public static final int SECOND_RIGHT = 2;
    public static final int SECOND_LEFT = 3;
    public static final int THIRD_RIGHT = 4;
    public static final int THIRD_LEFT = 5;
    /**
     * One subject per field, so typing in one field never resets the debounce timer of another.
     */
    private PublishSubject<Pair> observableValueFirstRight = PublishSubject.create();
    private PublishSubject<Pair> observableValueFirstLeft = PublishSubject.create();
    private PublishSubject<Pair> observableValueSecondRight = PublishSubject.create();
    private PublishSubject<Pair> observableValueSecondLeft = PublishSubject.create();
    private PublishSubject<Pair> observableValueThirdRight = PublishSubject.create();
    private PublishSubject<Pair> observableValueThirdLeft = PublishSubject.create();
    /** Milliseconds a typed value must stay unchanged before it is applied. */
    private static final long DEBOUNCE_TIME = 300;
    /**
     * Kept only so onDestroy can unsubscribe; each is created in the constructor from the matching
     * subject.
     */
    private Subscription subscriptionFirstRight;
    private Subscription subscriptionFirstLeft;
    private Subscription subscriptionSecondRight;
    private Subscription subscriptionSecondLeft;
    private Subscription subscriptionThirdRight;
    private Subscription subscriptionThirdLeft;

    /**
     * Needed in onFocusChange to check the focused view's visibility and close the soft keyboard.
     */
    private AppCompatActivity activity;

    public MeasurementQuestionViewModel(@NonNull AppCompatActivity activity, @NonNull MeasurementQuestion model,
                                        @NonNull AnswerChangedListener valueChangedListener) {
        super(activity, model, valueChangedListener);
        this.activity = activity;
        subscriptionFirstRight = setEditTextValueDebounce(observableValueFirstRight);
        subscriptionFirstLeft = setEditTextValueDebounce(observableValueFirstLeft);
        subscriptionSecondRight = setEditTextValueDebounce(observableValueSecondRight);
        subscriptionSecondLeft = setEditTextValueDebounce(observableValueSecondLeft);
        subscriptionThirdRight = setEditTextValueDebounce(observableValueThirdRight);
        subscriptionThirdLeft = setEditTextValueDebounce(observableValueThirdLeft);
    }

    /**
     * debounce emits a value only after 300 ms with no newer one. Example: typing "1", "12", "123"
     * quickly delivers only the pair (id, 123.0). Results are observed on the main thread because
     * applyDebouncedValue notifies data binding.
     */
    private Subscription setEditTextValueDebounce(PublishSubject<Pair> valueSubject) {
        TimeUnit unit = TimeUnit.MILLISECONDS;
        return valueSubject
                .debounce(DEBOUNCE_TIME, unit, Schedulers.computation())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> applyDebouncedValue(value));
    }

    /**
     * Formats a stored measurement for its text field: null → "", 12.0 → "12" (whole numbers lose
     * ".0"), 12.5 → "12.5".
     */
    private static String getValueString(MeasurementQuestion model, int index) {
        Double value = model.getMeasurement(index);

        if (value == null) {
            return "";
        } else if (value % 1 == 0) {

            // Remove trailing ".0" (remove when an integer is entered)
            return Integer.toString(value.intValue());
        } else {
            return Double.toString(value);
        }
    }

    private void applyDebouncedValue(Pair valuePair) {
        // The pair comes from setValue: first is the boxed field id and second a Double that is
        // null for empty or unparsable text.
        int fieldNr = (int) valuePair.first;
        Double value = (Double) valuePair.second;

        // Acts only when a value was entered, the model has a maximum and the value exceeds it;
        // otherwise the debounced value is dropped.
        if (value != null && getModel().getMaxValue() != null &&
                value > getModel().getMaxValue()) {

            // Reads back what the model now holds for this field and reports it as the limit value
            // alongside the typed value.
            Double maxVal = getModel().getMeasurement(fieldNr);

            sendRoundedValueAnalytics(value, maxVal, getModel().getId());

            int variableId;
            // Maps the field id to its generated binding property; an id outside 0–5 returns
            // without notifying anything.
            switch (fieldNr) {
                case FIRST_RIGHT:
                    variableId = BR.valueFirstRight;
                    break;
                case FIRST_LEFT:
                    variableId = BR.valueFirstLeft;
                    break;
                case SECOND_RIGHT:
                    variableId = BR.valueSecondRight;
                    break;
                case SECOND_LEFT:
                    variableId = BR.valueSecondLeft;
                    break;
                case THIRD_RIGHT:
                    variableId = BR.valueThirdRight;
                    break;
                case THIRD_LEFT:
                    variableId = BR.valueThirdLeft;
                    break;
                default:
                    return;
            }

            // Update bidirectional data binding in XML layout
            notifyPropertyChanged(variableId);
        }
    }

    /**
     * Publishes one analytics event with three entries: the entered value, the limit value and the
     * question id, each keyed by a string resource.
     */
    private void sendRoundedValueAnalytics(Double value, Double maxVal, String questionId) {
        Context context = getContext();

        HashMap<String, String> metaData = new HashMap<>();
        metaData.put(context.getString(R.string.f_entered_value), String.valueOf(value));
        metaData.put(context.getString(R.string.f_limit_value), String.valueOf(maxVal));
        metaData.put(context.getString(R.string.f_question_id), questionId);

        SendToolAnalyticsEvent sendToolAnalyticsEvent = new SendToolAnalyticsEvent(context.getString(R.string.f_user_out_of_bounds),
                metaData);
        ToolAnalyticsSubject.getInstance().send(sendToolAnalyticsEvent);
    }

    /**
     * Delegates to the model without notifying any bound property, so the fields refresh only on a
     * later binding pass.
     */
    @Override
    public void setAnswer(Double answer) {
        getModel().setAnswer(answer);
    }

    /**
     * Adds the decimal flag only for decimal questions; otherwise the keyboard accepts digits
     * only.
     */
    public int getInputType() {
        if (getModel().isDecimal()) {
            return InputType.TYPE_CLASS_NUMBER
                    | InputType.TYPE_NUMBER_FLAG_DECIMAL;
        }
        return InputType.TYPE_CLASS_NUMBER;
    }

    public int getMaxLength() {
        return getModel().getMaxLength();
    }

    @Bindable
    public String getHint() {
        return getModel().getHint();
    }

    /**
     * Each getter reformats the model's stored number, so what the field shows always comes from
     * the model, not from raw text.
     */
    @Bindable
    public String getValueFirstRight() {
        return getValueString(getModel(), FIRST_RIGHT);
    }

    @Bindable
    public String getValueFirstLeft() {
        return getValueString(getModel(), FIRST_LEFT);
    }

    @Bindable
    public String getValueSecondRight() {
        return getValueString(getModel(), SECOND_RIGHT);
    }

    @Bindable
    public String getValueSecondLeft() {
        return getValueString(getModel(), SECOND_LEFT);
    }

    @Bindable
    public String getValueThirdRight() {
        return getValueString(getModel(), THIRD_RIGHT);
    }

    @Bindable
    public String getValueThirdLeft() {
        return getValueString(getModel(), THIRD_LEFT);
    }

    public void setValueFirstRight(String value) {
        setValue(value, FIRST_RIGHT);
    }

    public void setValueFirstLeft(String value) {
        setValue(value, FIRST_LEFT);
    }

    public void setValueSecondRight(String value) {
        setValue(value, SECOND_RIGHT);
    }

    public void setValueSecondLeft(String value) {
        setValue(value, SECOND_LEFT);
    }

    public void setValueThirdRight(String value) {
        setValue(value, THIRD_RIGHT);
    }

    public void setValueThirdLeft(String value) {
        setValue(value, THIRD_LEFT);
    }

    /**
     * Empty text or text that does not parse both store null, clearing that measurement. Example:
     * "abc" → null and "3.5" → 3.5. The model is written before anything is debounced, so the
     * getters and the answer listener see the new value at once, while the maximum check runs only
     * after 300 ms without typing.
     */
    public void setValue(String value, @MeasurementId int id) {
        Double numberValue;

        if (!TextUtils.isEmpty(value)) {
            try {
                numberValue = Double.parseDouble(value);
            } catch (NumberFormatException e) {
                numberValue = null;
                e.printStackTrace();
            }
        } else {
            numberValue = null;
        }
        getModel().setMeasurement(id, numberValue);

        Pair valuePair = new Pair<>(id, numberValue);

        //setValue is called whenever text field is changed. Instead of directly performing an action,
        //value is forwarded to observableValue which waits until there is no further input from text field
        //before performing actual value check
        switch (id) {
            case FIRST_RIGHT:
                observableValueFirstRight.onNext(valuePair);
                break;
            case FIRST_LEFT:
                observableValueFirstLeft.onNext(valuePair);
                break;
            case SECOND_RIGHT:
                observableValueSecondRight.onNext(valuePair);
                break;
            case SECOND_LEFT:
                observableValueSecondLeft.onNext(valuePair);
                break;
            case THIRD_RIGHT:
                observableValueThirdRight.onNext(valuePair);
                break;
            case THIRD_LEFT:
                observableValueThirdLeft.onNext(valuePair);
                break;
        }

        if (getAnswerChangedListener() != null) {
            getAnswerChangedListener().onAnswerChanged(getModel().getId());
        }
    }

    /**
     * The second pair shows for two or three measurements; the third only for exactly three.
     */
    public int getSecondMeasurementVisibility() {
        return getModel().getNumOfMeasurements() > 1 ? View.VISIBLE : View.GONE;
    }

    public int getThirdMeasurementVisibility() {
        return getModel().getNumOfMeasurements() == 3 ? View.VISIBLE : View.GONE;
    }

    /**
     * The last visible field gets Done and earlier ones Next. Example: with two measurements the
     * first is Next and the second Done.
     */
    public int getFirstImeOption() {
        return getModel().getNumOfMeasurements() == 1 ? EditorInfo.IME_ACTION_DONE : EditorInfo.IME_ACTION_NEXT;
    }

    public int getSecondImeOption() {
        return getModel().getNumOfMeasurements() == 2 ? EditorInfo.IME_ACTION_DONE : EditorInfo.IME_ACTION_NEXT;
    }

    public int getThirdImeOption() {
        return getModel().getNumOfMeasurements() == 3 ? EditorInfo.IME_ACTION_DONE : EditorInfo.IME_ACTION_NEXT;
    }

    /**
     * Focus gained clears the field for fresh input. On focus lost, the field's tag must hold its
     * numeric id as text, since it selects which stored measurement is compared.
     */
    public void onFocusChange(View view, boolean hasFocus) {
        EditText editText = (EditText) view;

        if (hasFocus) {
            if (!TextUtils.isEmpty(editText.getText().toString())) {
                editText.setText("");
            }
        } else {
            boolean cancelValueChange = false;
            String maxValueText = getValueString(getModel(), Integer.valueOf(view.getTag().toString()));

            // Both texts must parse as numbers, as Double.valueOf throws on anything else. When
            // the typed value is below the stored one, an analytics event is sent and the field is
            // reset to the stored text.
            if (!TextUtils.isEmpty(editText.getText().toString()) && !TextUtils.isEmpty(maxValueText)) {

                Double maxVal = Double.valueOf(maxValueText);
                Double value = Double.valueOf(editText.getText().toString());

                if (value < maxVal) {
                    sendRoundedValueAnalytics(value, maxVal, getModel().getId());
                    cancelValueChange = true;
                }
            }
            if (cancelValueChange) {
                // Set original value
                editText.setText(maxValueText);
            }

            // The keyboard is closed only when ViewUtil reports the view as not visible in the
            // activity.
            if (!ViewUtil.isViewVisible(activity, view)) {
                ViewUtil.closeSoftKeyboard(activity, view);
            }
        }
    }

    /**
     * Must be called when the screen ends, so the main-thread subscribers stop; the subjects are
     * nulled afterwards.
     */
    public void onDestroy() {
        subscriptionFirstRight.unsubscribe();
        subscriptionFirstLeft.unsubscribe();
        subscriptionSecondRight.unsubscribe();
        subscriptionSecondLeft.unsubscribe();
        subscriptionThirdRight.unsubscribe();
        subscriptionThirdLeft.unsubscribe();

        observableValueFirstRight = null;
        observableValueFirstLeft = null;
        observableValueSecondRight = null;
        observableValueSecondLeft = null;
        observableValueThirdRight = null;
        observableValueThirdLeft = null;
    }

    // Measurement ids
    @IntDef({FIRST_RIGHT, FIRST_LEFT, SECOND_RIGHT, SECOND_LEFT, THIRD_RIGHT, THIRD_LEFT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface MeasurementId {
    }
}
