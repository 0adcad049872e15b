/*
 * Maps one row of the drugs_fts search table twice: ORMLite reads it through DatabaseField and
 * Gson reads it through SerializedName, both using the same name. A local search row and an API
 * search result therefore become the same object. drugId leads back to the drugs row, and the
 * other fields are what a result line shows without loading the Drug.
 */
package com.fenritra.drugs.data.model;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * A row of the full-text search table "drugs_fts" (an FTS4 virtual table, see
 * DatabaseHelper.CREATE_DRUGS_FTS): the searchable name and ingredient text of one drug with the
 * few values a result row shows. The API's drug search answers rows of the same form.
 */
@DatabaseTable(tableName = "drugs_fts")
public class DrugFTS implements Serializable {
    /**
     * Each constant is both the SQL column and the JSON key, so changing one changes the table
     * mapping and the API format together.
     */
    public static final String COLUMN_NAME_AND_INGREDIENT = "name_and_ingredient";
    public static final String COLUMN_REGISTERED_NAME = "registered_name";
    public static final String COLUMN_ACTIVE_INGREDIENT = "active_ingredient";
    public static final String COLUMN_INSURANCE_LIST = "insurance_list";
    public static final String COLUMN_HAS_SMPC = "has_smpc";
    public static final String COLUMN_HAS_SMPC_PDF = "has_smpc_pdf";
    public static final String COLUMN_DRUG_ID = "drug_id";
    public static final String COLUMN_IS_SUPPLEMENT = "is_supplement";
    public static final String COLUMN_ATC = "atc";

    /**
     * This is the text the search matches against; the field name differs from its column name.
     */
    @DatabaseField(columnName = COLUMN_NAME_AND_INGREDIENT)
    @SerializedName(COLUMN_NAME_AND_INGREDIENT)
    public String searchField;

    @DatabaseField(columnName = COLUMN_REGISTERED_NAME)
    @SerializedName(COLUMN_REGISTERED_NAME)
    public String registeredName;

    @DatabaseField(columnName = COLUMN_ACTIVE_INGREDIENT)
    @SerializedName(COLUMN_ACTIVE_INGREDIENT)
    public String activeIngredient;

    @DatabaseField(columnName = COLUMN_INSURANCE_LIST)
    @SerializedName(COLUMN_INSURANCE_LIST)
    public String insuranceListCode;

    @DatabaseField(columnName = COLUMN_HAS_SMPC)
    @SerializedName(COLUMN_HAS_SMPC)
    public boolean hasSmpc;

    @DatabaseField(columnName = COLUMN_HAS_SMPC_PDF)
    @SerializedName(COLUMN_HAS_SMPC_PDF)
    public boolean hasPdf;

    /**
     * The id of the matching drugs row. No field here is marked as the id, so rows are found by
     * query rather than by ORMLite's id lookups.
     */
    @DatabaseField(columnName = COLUMN_DRUG_ID)
    @SerializedName(COLUMN_DRUG_ID)
    public String drugId;

    @DatabaseField(columnName = COLUMN_IS_SUPPLEMENT)
    @SerializedName(COLUMN_IS_SUPPLEMENT)
    public boolean isSupplement;

    @DatabaseField(columnName = COLUMN_ATC)
    @SerializedName(COLUMN_ATC)
    public String atc;

    /**
     * ORMLite needs a no-argument constructor to build rows when reading.
     */
    public DrugFTS() {
    }

    public String getActiveIngredient() {
        return activeIngredient;
    }
}
