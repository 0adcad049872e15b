/*
 * ORMLite mapping of general_notes, with a text id as primary key plus a code and its description.
 * Drug keeps this id in its general-note column and, being foreignAutoRefresh, loads the full row
 * whenever a Drug is read.
 */
package com.fenritra.drugs.data.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * A general note on a drug or packaging, referenced through general_note_id.
 */
@DatabaseTable(tableName = "general_notes")
public class GeneralNote implements Serializable {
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
