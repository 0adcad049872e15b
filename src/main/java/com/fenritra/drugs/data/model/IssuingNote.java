/*
 * ORMLite mapping of issuing_notes: a text id as primary key with a code and a description, the
 * same three-column shape as the other lookup tables. CODE names the code column without the
 * COLUMN_ prefix the others carry.
 */
package com.fenritra.drugs.data.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * A note on issuing, referenced through issuing_note_id.
 */
@DatabaseTable(tableName = "issuing_notes")
public class IssuingNote implements Serializable {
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
