/*
 * Maps the "lastDose" segmented answer to a "startDose" text key, the reverse of the mapping in
 * TrevictaDosingModel: dose175 to dose50, dose263 to dose75, dose350 to dose100, and dose525 to
 * dose150. Any other answer returns early and leaves the text as it was.
 */
package com.tools.library.data.model.tool;

import com.tools.library.data.model.item.ResultItemModel;
import com.tools.library.data.model.item.Sections;
import com.tools.library.data.model.question.SegmentedQuestion;

public class TrevictaDosingSwitchToXeplionModel extends AbstractToolModel {

    public TrevictaDosingSwitchToXeplionModel(final String toolId, final Sections sections) {
        super(toolId, sections);
    }

    @Override
    public void calculate() {
        String key = null;
        ResultItemModel startDose = getResult("startDose");
        SegmentedQuestion lastTrevictaDose = getSegmented("lastDose");

        if (lastTrevictaDose.getAnswerId().equals("dose175")) {
            key = "dose50";

        } else if (lastTrevictaDose.getAnswerId().equals("dose263")) {
            key = "dose75";

        } else if (lastTrevictaDose.getAnswerId().equals("dose350")) {
            key = "dose100";

        } else if (lastTrevictaDose.getAnswerId().equals("dose525")) {
            key = "dose150";

        } else return;

        // Only runs when one of the four ids matched, so key is never null here.
        startDose.setResultTextFromHashMap(key);
    }
}
