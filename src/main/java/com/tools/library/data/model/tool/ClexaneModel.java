/*
 * Builds the 'dosingInformation' result text for several Clexane dosing tools, with the tool id
 * given at construction choosing the branch. calculate reads answers through the typed getters of
 * AbstractToolModel and picks a template from the result's hash map by key. Where a template takes
 * numbers, it fills them with String.format from products of the entered weight. Some branches
 * also show or hide a follow-up question directly. The base calculate is not called, so no score
 * sum or visibility pass runs here.
 */
package com.tools.library.data.model.tool;

import com.tools.library.data.model.item.Sections;
import com.tools.library.utils.StringUtil;

import java.util.Locale;

public class ClexaneModel extends AbstractToolModel {

    /**
     * Answer indexes of the 'operationType' dropdown that the surgical-patients branch acts on;
     * any other index leaves the result text unchanged.
     */
    public static final int moderateRiskOfVTE = 0;
    public static final int highRiskOfVTEOrthopaedic = 1;

    public ClexaneModel(String toolId, Sections sections) {
        super(toolId, sections);
    }

    /**
     * Dispatches on the tool id. An id matching no case changes nothing, and a null id throws
     * NullPointerException from the String switch. Yes/no and segmented answers are compared with
     * 0.0: 0.0 takes the first branch and any other value the second. An empty weight makes the
     * weight-based tools fall back to the result's default text.
     */
    @Override
    public void calculate() {
        // Assigned on every path of the thrombus-prevention case before use, to 1.0, 0.75 or 0.5.
        double bleedingRiskReduction;
        String toolID = getToolId();
        switch (toolID) {
            case "ClexaneDosing+TreatmentAngina":
                // Both templates receive weight and weight × 100, e.g. weight 80 gives 80 and
                // 8000.
                if (getNumber("weight").getValue() != null) {
                    if (getBoolean("severeKidneyFailure").getValue() == 0.0) {
                        String dosingInformationString = getResult("dosingInformation").getResultFromHashMap("regular");
                        getResult("dosingInformation").setResult(String.format(Locale.getDefault(), dosingInformationString, StringUtil.formatDecimal(getNumber("weight").getValue()), StringUtil.formatDecimal(getNumber("weight").getValue() * 100)));
                    } else {
                        // Kidney failure swaps only the template; the numbers match the regular
                        // case.
                        String dosingInformationString = getResult("dosingInformation").getResultFromHashMap("kidneyFailure");
                        getResult("dosingInformation").setResult(String.format(Locale.getDefault(), dosingInformationString, StringUtil.formatDecimal(getNumber("weight").getValue()), StringUtil.formatDecimal(getNumber("weight").getValue() * 100)));
                    }
                } else {
                    getResult("dosingInformation").setDefaultResultText();
                }
                break;
            case "ClexaneDosing+TreatmentSTEMI":
                // A pciTreatment value of 0.0 hides lastDose and picks a template by kidney, age
                // and weight band. Any other value shows lastDose and uses the 'pki' templates.
                if (getBoolean("pciTreatment").getValue() == 0.0) {
                    getBoolean("lastDose").setIsHidden(true);

                    if (getNumber("weight").getValue() != null) {
                        String dosingInformationString;
                        if (getBoolean("severeKidneyFailure").getValue() == 0.0) {
                            // An age value of 0.0 selects the templates without 'Senior' in the
                            // key, and a weight up to and including 100 selects those without
                            // 'Obese'.
                            if (getSegmented("age").getValue() == 0.0) {
                                if (getNumber("weight").getValue() <= 100) {
                                    dosingInformationString = getResult("dosingInformation").getResultFromHashMap("regular");
                                    getResult("dosingInformation").setResult(String.format(Locale.getDefault(), dosingInformationString, StringUtil.formatDecimal(getNumber("weight").getValue()), StringUtil.formatDecimal(getNumber("weight").getValue() * 100)));
                                } else {
                                    dosingInformationString = getResult("dosingInformation").getResultFromHashMap("regularObese");
                                    getResult("dosingInformation").setResult(String.format(Locale.getDefault(), dosingInformationString, StringUtil.formatDecimal(getNumber("weight").getValue()), StringUtil.formatDecimal(getNumber("weight").getValue() * 100)));
                                }
                            } else {
                                // Senior templates without kidney failure scale both numbers by
                                // 0.75, e.g. weight 80 gives 60 and 6000.
                                if (getNumber("weight").getValue() <= 100) {
                                    dosingInformationString = getResult("dosingInformation").getResultFromHashMap("regularSenior");
                                    getResult("dosingInformation").setResult(String.format(Locale.getDefault(), dosingInformationString, StringUtil.formatDecimal(getNumber("weight").getValue() * 0.75), StringUtil.formatDecimal(getNumber("weight").getValue() * 100 * 0.75)));
                                } else {
                                    dosingInformationString = getResult("dosingInformation").getResultFromHashMap("regularObeseSenior");
                                    getResult("dosingInformation").setResult(String.format(Locale.getDefault(), dosingInformationString, StringUtil.formatDecimal(getNumber("weight").getValue() * 0.75), StringUtil.formatDecimal(getNumber("weight").getValue() * 100 * 0.75)));
                                }
                            }
                        } else {
                            if (getSegmented("age").getValue() == 0.0) {
                                if (getNumber("weight").getValue() <= 100) {
                                    dosingInformationString = getResult("dosingInformation").getResultFromHashMap("kidneyFailure");
                                    getResult("dosingInformation").setResult(String.format(Locale.getDefault(), dosingInformationString, StringUtil.formatDecimal(getNumber("weight").getValue()), StringUtil.formatDecimal(getNumber("weight").getValue() * 100)));
                                } else {
                                    dosingInformationString = getResult("dosingInformation").getResultFromHashMap("kidneyFailureObese");
                                    getResult("dosingInformation").setResult(String.format(Locale.getDefault(), dosingInformationString, StringUtil.formatDecimal(getNumber("weight").getValue()), StringUtil.formatDecimal(getNumber("weight").getValue() * 100)));
                                }
                            } else {
                                // These senior kidney-failure templates get the unscaled weight
                                // and weight × 100.
                                if (getNumber("weight").getValue() <= 100) {
                                    dosingInformationString = getResult("dosingInformation").getResultFromHashMap("kidneyFailureSenior");
                                    getResult("dosingInformation").setResult(String.format(Locale.getDefault(), dosingInformationString, StringUtil.formatDecimal(getNumber("weight").getValue()), StringUtil.formatDecimal(getNumber("weight").getValue() * 100)));
                                } else {
                                    dosingInformationString = getResult("dosingInformation").getResultFromHashMap("kidneyFailureObeseSenior");
                                    getResult("dosingInformation").setResult(String.format(Locale.getDefault(), dosingInformationString, StringUtil.formatDecimal(getNumber("weight").getValue()), StringUtil.formatDecimal(getNumber("weight").getValue() * 100)));
                                }
                            }
                        }
                    } else {
                        getResult("dosingInformation").setDefaultResultText();
                    }
                } else {
                    // lastDose is shown here before its value is read below; its flag is set
                    // directly rather than through visibleOn conditions.
                    getBoolean("lastDose").setIsHidden(false);
                    if (getNumber("weight").getValue() != null) {
                        String dosingInformationString;
                        // A lastDose value of 0.0 uses the 'pkiNoDose' text as it stands, with no
                        // formatting. Otherwise 'pki' gets weight × 0.3 and weight × 30, e.g. 80
                        // gives 24 and 2400.
                        if (getBoolean("lastDose").getValue() == 0.0) {
                            dosingInformationString = getResult("dosingInformation").getResultFromHashMap("pkiNoDose");
                            getResult("dosingInformation").setResult(dosingInformationString);
                        } else {
                            dosingInformationString = getResult("dosingInformation").getResultFromHashMap("pki");
                            getResult("dosingInformation").setResult(String.format(Locale.getDefault(), dosingInformationString, StringUtil.formatDecimal(getNumber("weight").getValue() * 0.3), StringUtil.formatDecimal(getNumber("weight").getValue() * 100 * 0.3)));
                        }
                    } else {
                        getResult("dosingInformation").setDefaultResultText();
                    }
                }
                break;
            case "ClexaneDosing+TreatmentVTE":
                if (getNumber("weight").getValue() != null) {
                    // With neither kidney failure nor complications, the 'regular' template takes
                    // four numbers: weight × 1.5, weight × 150, weight and weight × 100. For
                    // weight 80 these are 120, 12000, 80 and 8000.
                    if (getBoolean("severeKidneyFailure").getValue() == 0.0) {
                        if (getBoolean("dvtWithComplications").getValue() == 0.0) {
                            String dosingInformationString = getResult("dosingInformation").getResultFromHashMap("regular");
                            getResult("dosingInformation").setResult(String.format(Locale.getDefault(), dosingInformationString, StringUtil.formatDecimal(getNumber("weight").getValue() * 1.5), StringUtil.formatDecimal(getNumber("weight").getValue() * 150), StringUtil.formatDecimal(getNumber("weight").getValue()), StringUtil.formatDecimal(getNumber("weight").getValue() * 100)));
                        } else {
                            // With complications, the 'dvtComplications' template gets only weight
                            // and weight × 100.
                            String dosingInformationString = getResult("dosingInformation").getResultFromHashMap("dvtComplications");
                            getResult("dosingInformation").setResult(String.format(Locale.getDefault(), dosingInformationString, StringUtil.formatDecimal(getNumber("weight").getValue()), StringUtil.formatDecimal(getNumber("weight").getValue() * 100)));
                        }
                    } else {
                        String dosingInformationString = getResult("dosingInformation").getResultFromHashMap("kidneyFailure");
                        getResult("dosingInformation").setResult(String.format(Locale.getDefault(), dosingInformationString, StringUtil.formatDecimal(getNumber("weight").getValue()), StringUtil.formatDecimal(getNumber("weight").getValue() * 100)));
                    }
                } else {
                    getResult("dosingInformation").setDefaultResultText();
                }
                break;
            case "ClexaneDosing+PreventionThrombusFormation":
                // vascularAccess is shown and read only when bleedingRisk is not 0.0. Its value
                // 0.0 gives the factor 0.75, and any other value gives 0.5.
                if (getBoolean("bleedingRisk").getValue() == 0.0) {
                    bleedingRiskReduction = 1.0;
                    getSegmented("vascularAccess").setIsHidden(true);
                } else {
                    getSegmented("vascularAccess").setIsHidden(false);
                    if (getSegmented("vascularAccess").getValue() == 0.0) {
                        bleedingRiskReduction = 0.75;
                    } else {
                        bleedingRiskReduction = 0.5;
                    }
                }

                if (getNumber("weight").getValue() != null) {
                    String dosingInformationString = getResult("dosingInformation").getResultFromHashMap("regular");
                    // Six template arguments: weight × factor, weight × 100 × factor, weight ×
                    // 0.5, weight, weight × 50 and weight × 100. With weight 80 and factor 0.5
                    // these are 40, 4000, 40, 80, 4000 and 8000.
                    getResult("dosingInformation").setResult(String.format(Locale.getDefault(), dosingInformationString, StringUtil.formatDecimal(getNumber("weight").getValue() * bleedingRiskReduction), StringUtil.formatDecimal(getNumber("weight").getValue() * 100 * bleedingRiskReduction), StringUtil.formatDecimal(getNumber("weight").getValue() * 0.5), StringUtil.formatDecimal(getNumber("weight").getValue()), StringUtil.formatDecimal(getNumber("weight").getValue() * 100 * 0.5), StringUtil.formatDecimal(getNumber("weight").getValue() * 100)));
                } else {
                    getResult("dosingInformation").setDefaultResultText();
                }
                break;
            case "ClexaneDosing+VTESurgicalPatients":
                // A null capriniToolLink value selects the 'NoCaprini' variants of the same keys
                // in the else branch.
                if (getQuestion("capriniToolLink").getValue() != null) {
                    // Values 0.0, 1.0 and 2.0 choose fixed texts; any other value falls through to
                    // the operation type and kidney answers.
                    if (getQuestion("capriniToolLink").getValue() == 0.0) {
                        //Nothing
                        getResult("dosingInformation").setResultTextFromHashMap("noProphylaxis");
                    } else if (getQuestion("capriniToolLink").getValue() == 1.0 || getQuestion("capriniToolLink").getValue() == 2.0) {
                        //Mechanical Prophylaxis
                        getResult("dosingInformation").setResultTextFromHashMap("mechanicalProphylaxis");
                    } else {
                        // Only indexes 0 and 1 change the text; any other index keeps whatever the
                        // result held from an earlier call.
                        switch (getDropdown("operationType").getAnswerIndex()) {
                            case moderateRiskOfVTE:
                                //Moderate risk of VTE
                                getResult("dosingInformation").setResultTextFromHashMap("moderate");
                                break;
                            case highRiskOfVTEOrthopaedic:
                                // For index 1, kidney failure 0.0 gives 'high' and any other value
                                // gives 'highRenal'.
                                if (getBoolean("severeKidneyFailure").getValue() == 0.0) {
                                    //High risk of VTE
                                    getResult("dosingInformation").setResultTextFromHashMap("high");
                                } else {
                                    //High risk of VTE (Severe Kidney Failure)
                                    getResult("dosingInformation").setResultTextFromHashMap("highRenal");
                                }
                                break;
                        }

                    }
                } else {
                    //No Caprini answers
                    switch (getDropdown("operationType").getAnswerIndex()) {
                        case moderateRiskOfVTE:
                            //Moderate risk of VTE
                            getResult("dosingInformation").setResultTextFromHashMap("moderateNoCaprini");
                            break;
                        case highRiskOfVTEOrthopaedic:
                            if (getBoolean("severeKidneyFailure").getValue() == 0.0) {
                                //High risk of VTE
                                getResult("dosingInformation").setResultTextFromHashMap("highNoCaprini");
                            } else {
                                //High risk of VTE (Severe Kidney Failure)
                                getResult("dosingInformation").setResultTextFromHashMap("highRenalNoCaprini");
                            }
                            break;
                    }
                }
                break;
            case "ClexaneDosing+VTEMedicalPatients":
                // Kidney failure 0.0 gives the result's default text and any other value its
                // 'kidneyFailure' text; weight is not used.
                if (getBoolean("severeKidneyFailure").getValue() == 0.0) {
                    getResult("dosingInformation").setDefaultResultText();
                } else {
                    getResult("dosingInformation").setResultTextFromHashMap("kidneyFailure");
                }
                break;
        }
    }
}
