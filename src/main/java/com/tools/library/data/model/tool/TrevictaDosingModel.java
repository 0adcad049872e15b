/*
 * Maps the "lastDose" segmented answer to a text key on the "startDose" result: dose50 to dose175,
 * dose75 to dose263, dose100 to dose350, and dose150 to dose525. Any other answer returns early,
 * and the result keeps its previous text.
 */
package com.tools.library.data.model.tool;

import com.tools.library.data.model.item.ResultItemModel;
import com.tools.library.data.model.item.Sections;
import com.tools.library.data.model.question.SegmentedQuestion;

public class TrevictaDosingModel extends AbstractToolModel {

    public TrevictaDosingModel(final String toolId, final Sections sections) {
        super(toolId, sections);
    }

    @Override
    public void calculate() {
        String key = null;
        ResultItemModel startDose = getResult("startDose");
        SegmentedQuestion lastXeplionDose = getSegmented("lastDose");

        if (lastXeplionDose.getAnswerId().equals("dose50")) {
             key = "dose175";

        } else if (lastXeplionDose.getAnswerId().equals("dose75")) {
            key = "dose263";

        } else if (lastXeplionDose.getAnswerId().equals("dose100")) {
            key = "dose350";

        } else if (lastXeplionDose.getAnswerId().equals("dose150")) {
            key = "dose525";

        } else return;

        // Reached only after one of the four ids matched, so key is never null here.
        startDose.setResultTextFromHashMap(key);
    }
}
