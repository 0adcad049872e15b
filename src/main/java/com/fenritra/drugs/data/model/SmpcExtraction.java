/*
 * ORMLite mapping of the smpc_extractions table. It has no drug column; rows are tied to drugs
 * through drugs_smpc_extractions.
 */
package com.fenritra.drugs.data.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * One extracted SmPC statement (for example a renal or hepatic restriction) of a category.
 */
@DatabaseTable(tableName = "smpc_extractions")
public class SmpcExtraction implements Serializable {
    @DatabaseField(id = true)
    public String id;

    @DatabaseField
    public String title;

    @DatabaseField
    public String description;

    @DatabaseField
    public String classification;

    /**
     * The column shares its name with the SQL keyword ORDER, so hand-written queries on it need it
     * quoted.
     */
    @DatabaseField(columnName = "order")
    public int order;

    @DatabaseField
    public String category;
}
