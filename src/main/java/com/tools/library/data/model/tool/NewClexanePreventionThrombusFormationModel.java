/*
 * Builds the weight-based dosing text for the "dosingInformation" result from three inputs:
 * weight, bleeding risk and vascular access. calculate first shows the vascular-access question
 * when bleeding risk is answered positive and hides it otherwise. It then either formats the
 * dosing text through getRegularDosing or falls back to the result's default text when no weight
 * is entered. getRegularDosing reads the "regular" template from the result's map and fills six
 * formatted values into it. Bleeding risk and the vascular-access answer change only the first two
 * of those values.
 */
package com.tools.library.data.model.tool;

import com.tools.library.data.model.item.ResultItemModel;
import com.tools.library.data.model.item.Sections;
import com.tools.library.data.model.question.AbstractQuestionModel;
import com.tools.library.data.model.question.SegmentedQuestion;
import com.tools.library.utils.StringUtil;

import java.util.Locale;

public class NewClexanePreventionThrombusFormationModel extends AbstractToolModel {

    public static String WEIGHT = "weight";
    public static String BLEEDING_RISK = "bleedingRisk";
    public static String DOSING_INFORMATION = "dosingInformation";
    public static String VASCULAR_ACCESS = "vascularAccess";
    public static String VASCULAR_ACCESS_SINGLE = "single";
    public static String VASCULAR_ACCESS_DOUBLE = "double";

    public NewClexanePreventionThrombusFormationModel(final String toolId, final Sections sections) {
        super(toolId, sections);
    }

    @Override
    public void calculate() {

        ResultItemModel result = getResult(DOSING_INFORMATION);

        AbstractQuestionModel vascularAccess;
        boolean isHidden;

        // Both branches fetch the same question, and only the hidden flag differs.
        if (hasBleedingRisk()) {
            vascularAccess = getSegmented(VASCULAR_ACCESS);
            isHidden = false;
        } else {
            vascularAccess = getSegmented(VASCULAR_ACCESS);
            isHidden = true;
        }
        vascularAccess.setIsHidden(isHidden);

        // getWeight is boxed, and null stands for an unanswered weight; unboxing it into
        // getRegularDosing would throw, so the default text is shown instead.
        if (getWeight() != null) {
            result.setResult(getRegularDosing(getWeight()));
        } else {
            result.setDefaultResultText();
        }
    }

    private String getRegularDosing(double weight) {
        String formattedDosing;
        String formattedLowDosage;
        String formattedHighDosage;
        String formattedDosage;

        ResultItemModel result = getResult(DOSING_INFORMATION);
        SegmentedQuestion vascularAccess = getSegmented(VASCULAR_ACCESS);

        String regularText = result.getResultFromHashMap("regular");

        // Example with weight 80: bleeding risk with single access gives 60 and 6000, bleeding
        // risk with any other access gives 40 and 4000, and no bleeding risk gives 80 and 8000.
        if (hasBleedingRisk()) {
            if (vascularAccess.getAnswerId().equals(VASCULAR_ACCESS_SINGLE)) {
                formattedDosing = StringUtil.formatDecimal(weight * 0.75);
                formattedDosage = StringUtil.formatDecimal(weight * 75);
            } else {
                formattedDosing = StringUtil.formatDecimal(weight * 0.5);
                formattedDosage = StringUtil.formatDecimal(weight * 50);
            }
        } else {
            formattedDosing = StringUtil.formatDecimal(weight);
            formattedDosage = StringUtil.formatDecimal(weight * 100);
        }

        // The low and high dosages do not depend on bleeding risk: weight 80 always gives 4000 and
        // 8000.
        formattedLowDosage = StringUtil.formatDecimal(weight * 50);
        formattedHighDosage = StringUtil.formatDecimal(weight * 100);

        // The template consumes its arguments in this order: dosing, dosage, half weight, low
        // dosage, weight, high dosage. Reordering them changes which number appears where in the
        // text.
        return String.format(
                Locale.getDefault(),
                regularText,
                formattedDosing,
                formattedDosage,
                StringUtil.formatDecimal(weight * 0.5),
                formattedLowDosage,
                StringUtil.formatDecimal(weight),
                formattedHighDosage
        );
    }

    private Double getWeight() {
        return getNumber(WEIGHT).getValue();
    }

    private boolean hasBleedingRisk() {
        return getBoolean(BLEEDING_RISK).isPositive();
    }

}
