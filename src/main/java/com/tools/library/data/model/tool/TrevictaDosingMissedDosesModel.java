/*
 * Shows one of three groups of items for the "timeSinceLastDose" answer: short, medium or long
 * period. For the medium period, it also fills three timeline entries from the "lastDose" answer.
 * Each hide helper toggles a fixed set of items, and every matched branch calls all three helpers,
 * so exactly one group is visible afterwards. If the answer matches none of the three ids,
 * visibility and texts stay as they were. getResult returns 0, so the visible items carry the
 * outcome.
 */
package com.tools.library.data.model.tool;

import com.tools.library.data.model.item.Sections;
import com.tools.library.data.model.item.TimelineItemModel;
import com.tools.library.data.model.question.SegmentedQuestion;

public class TrevictaDosingMissedDosesModel extends AbstractToolModel {

    public TrevictaDosingMissedDosesModel(final String toolId, final Sections sections) {
        super(toolId, sections);
    }

    @Override
    public int getResult() {
        return 0;
    }

    @Override
    public void calculate() {
        SegmentedQuestion timeSinceLastDose = getSegmented("timeSinceLastDose");

        if (timeSinceLastDose.getAnswerId().equals("shortPeriod")) {
            hideShortPeriodDosing(false);

            hideMediumPeriodNextSteps(true);
            hideLongPeriodNextSteps(true);

        } else if (timeSinceLastDose.getAnswerId().equals("mediumPeriod")) {
            hideShortPeriodDosing(true);
            hideMediumPeriodNextSteps(false);
            hideLongPeriodNextSteps(true);

            SegmentedQuestion lastDose = getSegmented("lastDose");
            TimelineItemModel mediumConditionDay1 = getTimeline("mediumDay1");
            TimelineItemModel mediumConditionDay8 = getTimeline("mediumDay8");
            TimelineItemModel mediumConditionMonth1 = getTimeline("mediumMonth1");

            // Each last dose maps to a day-1/day-8 dose and a month-1 dose: 175 to 50, 263 to 75,
            // 350 to 100, and 525 to 100. The month-1 entry repeats the last dose. An unmatched
            // answer leaves the timelines unchanged.
            if (lastDose.getAnswerId().equals("dose175")) {
                mediumConditionDay1.setResultTextFromHashMap("dose50");
                mediumConditionDay8.setResultTextFromHashMap("dose50");
                mediumConditionMonth1.setResultTextFromHashMap("dose175");
            } else if (lastDose.getAnswerId().equals("dose263")) {
                mediumConditionDay1.setResultTextFromHashMap("dose75");
                mediumConditionDay8.setResultTextFromHashMap("dose75");
                mediumConditionMonth1.setResultTextFromHashMap("dose263");
            } else if (lastDose.getAnswerId().equals("dose350")) {
                mediumConditionDay1.setResultTextFromHashMap("dose100");
                mediumConditionDay8.setResultTextFromHashMap("dose100");
                mediumConditionMonth1.setResultTextFromHashMap("dose350");
            } else if (lastDose.getAnswerId().equals("dose525")) {
                mediumConditionDay1.setResultTextFromHashMap("dose100");
                mediumConditionDay8.setResultTextFromHashMap("dose100");
                mediumConditionMonth1.setResultTextFromHashMap("dose525");
            }
        } else if (timeSinceLastDose.getAnswerId().equals("longPeriod")) {
            hideShortPeriodDosing(true);

            hideMediumPeriodNextSteps(true);
            hideLongPeriodNextSteps(false);
        }
    }

    /**
     * Controls the single text item that forms the short-period group.
     */
    private void hideShortPeriodDosing(boolean hide) {
        getText("shortPeriodDosing").setIsHidden(hide);
    }

    private void hideMediumPeriodNextSteps(boolean hide) {
        // The "lastDose" question belongs to the medium group, so it is visible only for the
        // medium period.
        getSegmented("lastDose").setIsHidden(hide);

        getText("mediumStartXeplion").setIsHidden(hide);

        getTimeline("mediumDay1").setIsHidden(hide);
        getTimeline("mediumDay8").setIsHidden(hide);
        getText("continueTrevicta").setIsHidden(hide);
        getTimeline("mediumMonth1").setIsHidden(hide);
    }

    /**
     * Toggles the long-period items; these timelines receive no text from calculate.
     */
    private void hideLongPeriodNextSteps(boolean hide) {
        getText("longStartXeplion").setIsHidden(hide);
        getTimeline("longDay1").setIsHidden(hide);
        getTimeline("longDay8").setIsHidden(hide);
        getTimeline("longMonth1").setIsHidden(hide);
        getText("trevictaDose").setIsHidden(hide);
    }
}
