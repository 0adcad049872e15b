/*
 * ORMLite mapping of insurance_lists, keyed by a text id. Drug's insuranceList field stores only
 * this id in its column, and ORMLite reads the rest of the row each time it loads a Drug.
 */
package com.fenritra.drugs.data.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * An insurance list (its code and name), referenced through insurance_list_id.
 */
@DatabaseTable(tableName = "insurance_lists")
public class InsuranceList implements Serializable {
    public static final String COLUMN_ID = "id";
    public static final String CODE = "code";
    public static final String COLUMN_DESCRIPTION = "description";

    @DatabaseField(columnName = COLUMN_ID, id = true)
    public String id;

    @DatabaseField(columnName = CODE)
    public String code;

    @DatabaseField(columnName = COLUMN_DESCRIPTION)
    public String description;
}
