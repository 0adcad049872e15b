/*
 * ORMLite mapping of the smpcs table: one row per SmPC, keyed by a text id, with each chapter in
 * its own text column. A field without a columnName uses its field name as the column, so renaming
 * such a field renames its column. Only undesirableEffects maps to a different name.
 */
package com.fenritra.drugs.data.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * The parsed SmPC chapters of a drug (HTML text per chapter), referenced from drugs through smpc.
 */
@DatabaseTable(tableName = "smpcs")
public class Smpc implements Serializable {
    @DatabaseField(id = true)
    public String id;

    @DatabaseField
    public String indications;

    @DatabaseField
    public String dosing;

    @DatabaseField
    public String contraindications;

    @DatabaseField
    public String interactions;

    @DatabaseField
    public String driving;

    @DatabaseField
    public String warnings;

    @DatabaseField
    public String pregnancy;

    @DatabaseField(columnName = "undesirable_effects")
    public String undesirableEffects;

    @DatabaseField
    public String overdose;

    @DatabaseField
    public String pharmacodynamics;

    @DatabaseField
    public String pharmacokinetics;

    @DatabaseField
    public String disclaimer;
}
