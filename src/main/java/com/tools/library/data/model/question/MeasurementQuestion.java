/*
 * A question that collects numeric measurements into a fixed array of six nullable slots and
 * averages them into one value. Each entry in measurementTitles accounts for two slots, so
 * getValue averages the first 2 × titles slots and returns 0.0 until all of them are filled.
 * setMeasurement clamps each input to minValue and maxValue when those are set. A separate points
 * field, set through setAnswer with the same clamping, is what isAnswered checks. The nested
 * deserializer reads the JSON fields; explanation state is fixed to always expanded and no group
 * id is set.
 */
package com.tools.library.data.model.question;

import androidx.annotation.NonNull;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.tools.library.data.model.item.ExplanationState;
import com.tools.library.data.model.item.IAnswered;
import com.tools.library.utils.DeserializeUtils;
import com.tools.library.viewModel.AnswerChangedListener;
import com.tools.library.viewModel.item.IItemViewModel;
import com.tools.library.viewModel.question.MeasurementQuestionViewModel;
import com.tools.library.viewModel.question.interfaces.IEditorAction;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import androidx.appcompat.app.AppCompatActivity;

public class MeasurementQuestion extends AbstractQuestionModel implements IAnswered {

    private Double[]    mMeasurements;

    private String      hint;
    private List<String>
                        measurementTitles, measurementImages;
    private Integer     maxLength;
    private boolean     isDecimal;
    private Double      minValue, maxValue, points;
    private IEditorAction.EditorAction editorAction;


    public MeasurementQuestion(String id, String title, String explanation, boolean isHidden, String hint, Double minValue, Double maxValue, Integer maxLength, boolean isDecimal, List<HashMap<String, Object>> itemVisibleOn, List<String> measurementTitles, List<String> measurementImages) {
        super(id, title, explanation, isHidden, ExplanationState.ALWAYS_EXPANDED, itemVisibleOn, null);
        this.hint = hint;
        this.minValue = minValue;
        this.maxValue = maxValue;
        // A missing maxLength defaults to 5.
        this.maxLength = maxLength == null ? 5 : maxLength;
        this.isDecimal = isDecimal;
        this.measurementTitles = measurementTitles;
        this.measurementImages = measurementImages;

        mMeasurements = new Double[6];                                                          // Support up to 3 double measurements
        // Fills every slot with null, the same call reset uses to clear all slots.
        Arrays.fill(mMeasurements, null);
    }


    @Override
    public IItemViewModel newInstance(AppCompatActivity hostActivity, AnswerChangedListener answerChangedListener) {
        return new MeasurementQuestionViewModel(hostActivity, this, answerChangedListener);
    }

    /**
     * Sums the slots in order and returns 0.0 as soon as one of them is null. With two titles and
     * slots 10, 12, 11 and 13, the result is 46 / 4 = 11.5; if any of those four is null, the
     * result is 0.0. Only the first 2 × titles slots take part, and later slots are ignored.
     */
    @Override
    @NonNull
    public Double getValue() {
        double value = 0.0;
        for (int i = 0; i < getNumOfMeasurements() * 2; i++) {
            if (mMeasurements[i] != null) {
                value += mMeasurements[i];
            } else {
                return 0.0;
            }
        }
        return value / (getNumOfMeasurements() * 2.0);
    }

    @Override
    public void setValue(Double value) {}

    /**
     * Clears only the measurement slots. points keeps its value, so isAnswered does not change.
     */
    @Override
    public void reset() {
        Arrays.fill(mMeasurements, null);
    }

    /**
     * Depends on points set through setAnswer, not on the measurement slots.
     */
    @Override
    public boolean isAnswered() {
        return points != null;
    }


                                //////////////////////////////// Getters-Setters ////////////////////////////////

    public String getHint() {
        return hint;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public Double getMaxValue() {
        return maxValue;
    }

    /**
     * A position equal to the array length (6) returns null instead of throwing; any other
     * position outside the array still throws.
     */
    public Double getMeasurement(int position) {
        return mMeasurements.length == position ? null : mMeasurements[position];
    }

    public List<String> getMeasurementImages() {
        return measurementImages;
    }

    public List<String> getMeasurementTitles() {
        return measurementTitles;
    }

    public Double[] getMeasurements() {
        return mMeasurements;
    }
    /**
     * Writes the list in order starting at slot 0, clamping each value through the single-slot
     * overload. A list longer than the slot array throws ArrayIndexOutOfBoundsException.
     */
    public void setMeasurement(List<Double> ma) {
        for (int i = 0; i < ma.size(); i++) {
            setMeasurement(i, ma.get(i));
        }
    }
    /**
     * A null value clears the slot without clamping. A non-null value is clamped only by the
     * bounds that are set.
     */
    public void setMeasurement(int position, Double value) {
        // For example, with minValue 2 and maxValue 8, an input of 10 is stored as 8 and an input
        // of 1 is stored as 2.
        if (value != null) {
            if (maxValue != null && value > maxValue) {
                value = maxValue;
            }
            if (minValue != null && value < minValue) {
                value = minValue;
            }
        }
        mMeasurements[position] = value;
    }

    /**
     * The number of titles sets how many slots getValue averages: two per title.
     */
    public int getNumOfMeasurements() {
        return measurementTitles.size();
    }

    public Double getMinValue() {
        return minValue;
    }
    public void setMinValue(Double minValue) {
        this.minValue = minValue;
    }

    public void setMaxValue(Double maxValue) {
        this.maxValue = maxValue;
    }

    public boolean isDecimal() {
        return isDecimal;
    }

    /**
     * As in setMeasurement, each bound is applied only when it is set. A null points value marks
     * the question unanswered.
     */
    public void setAnswer(Double points) {
        if (points != null) {                                                                   // Handle any custom checks here
            if (maxValue != null && points > maxValue) {
                points = maxValue;
            }
            if (minValue != null && points < minValue) {
                points = minValue;
            }
        }
        // The stored points value is what isAnswered tests; getValue does not read it.
        this.points = points;
    }


    public static class MeasurementQuestionDeserializer implements JsonDeserializer<MeasurementQuestion> {
        @Override
        public MeasurementQuestion deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            JsonObject jsonObject = (JsonObject)json;

            String                  id = DeserializeUtils.Companion.getJsonString("id", jsonObject);
            String              title = DeserializeUtils.Companion.getJsonString("title", jsonObject);
            String         explanation = DeserializeUtils.Companion.getExplanation(jsonObject);
            boolean hidden = DeserializeUtils.Companion.getJsonBoolean("isHidden", jsonObject);
            String hint = DeserializeUtils.Companion.getJsonString("hint", jsonObject);
            // When either bound comes back null, the setters skip that bound and leave values
            // unclamped on that side.
            Double minValue = DeserializeUtils.Companion.getJsonDouble("minValue", jsonObject);
            Double maxValue = DeserializeUtils.Companion.getJsonDouble("maxValue", jsonObject);
            Integer maxLength = DeserializeUtils.Companion.getJsonInteger("maxLength", jsonObject);
            boolean                 isDecimal = DeserializeUtils.Companion.getJsonBoolean("isDecimal", jsonObject);
            List<HashMap<String, Object>> visibleOn = DeserializeUtils.Companion.getJsonVisibleOn(jsonObject);
            // The length of measurementTitles sets how many slots must be filled before getValue
            // returns a nonzero average.
            List<String>            measurementTitles = DeserializeUtils.Companion.getJsonStringsArray("measurementTitles", jsonObject);
            List<String>            measurementImages = DeserializeUtils.Companion.getJsonStringsArray("measurementImages", jsonObject);
            return new MeasurementQuestion(id, title, explanation, hidden, hint, minValue, maxValue, maxLength, isDecimal, visibleOn, measurementTitles, measurementImages);
        }
    }
}
