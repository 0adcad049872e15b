/*
 * ORMLite mapping of smpc_extractions_summaries: for each drug and category, the SmPC chapter and
 * anchor to point to. No field is the id, so the table is read by querying on drug_id and
 * category.
 */
package com.fenritra.drugs.data.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Where in a drug's SmPC the extractions of one category come from (chapter and anchor).
 */
@DatabaseTable(tableName = "smpc_extractions_summaries")
public class SmpcExtractionsSummary {
    @DatabaseField(columnName = "drug_id")
    public String drugId;

    @DatabaseField(columnName = "category")
    public String category;

    @DatabaseField(columnName = "smpc_chapter")
    public String smpcChapter;

    @DatabaseField(columnName = "smpc_anchor")
    public String smpcAnchor;
}
