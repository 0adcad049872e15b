/*
 * ORMLite mapping of the atc table. Drug stores an ATC code only as text, so an Atc row is found
 * by querying on that code.
 */
package com.fenritra.drugs.data.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * An ATC classification code with its description.
 */
@DatabaseTable(tableName = "atc")
public class Atc implements Serializable {
    public static final String COLUMN_CODE = "code";
    public static final String COLUMN_DESCRIPTION = "description";

    /**
     * The code is the primary key, so each code has at most one row.
     */
    @DatabaseField(columnName = COLUMN_CODE, id = true)
    public String code;

    @DatabaseField(columnName = COLUMN_DESCRIPTION)
    public String description;
}
