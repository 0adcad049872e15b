/*
 * ORMLite mapping of a join table. Each row pairs one drug id with one extraction id, so a drug
 * with several extractions has several rows.
 */
package com.fenritra.drugs.data.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Links a drug to its SmPC extractions.
 */
@DatabaseTable(tableName = "drugs_smpc_extractions")
public class DrugsSmpcExtraction {
    @DatabaseField(columnName = "drug_id")
    public String drugId;

    @DatabaseField(columnName = "smpc_extraction_id")
    public String smpcExtractionId;
}
