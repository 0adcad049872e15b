/*
 * Adds no behaviour to AbstractToolModel and only passes the tool id and sections to its
 * constructor, so all scoring comes from the base class.
 */
package com.tools.library.data.model.tool;

import com.tools.library.data.model.item.Sections;

/**
 * Model of a tool that the JSON alone describes: the score is the sum of the points of the
 * visible answers, and the result bar picks its band from it.
 */
public class DefaultToolModel extends AbstractToolModel {
    public DefaultToolModel(String toolID, Sections sections) {
        super(toolID, sections);
    }
}
