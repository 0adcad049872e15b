/*
 * ORMLite mapping of one row of the drugs table. Plain columns hold text and flags. The note,
 * issuing, insurance-list, general-note, pharmaceutical-form and SmPC columns store only the id of
 * a row in their own table. Because each is marked foreignAutoRefresh, ORMLite fills in the whole
 * referenced object whenever it reads a Drug.
 */
package com.fenritra.drugs.data.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * Maps to the "drugs" table: one registered drug with its notes, insurance list and SmPC.
 */
@DatabaseTable(tableName = "drugs")
public class Drug implements Serializable {
    /**
     * These column names are shared by the field annotations below and by query builders, so
     * renaming one changes the column that is both read and written.
     */
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_REGISTRATION_ID = "registration_id";
    public static final String COLUMN_REGISTERED_NAME = "registered_name";
    public static final String COLUMN_ACTIVE_INGREDIENT = "active_ingredient";
    public static final String COLUMN_IS_SUPPLEMENT = "is_supplement";
    public static final String COLUMN_ATC = "atc";
    public static final String COLUMN_SMPC_ID = "smpc_id";
    public static final String COLUMN_SMPC = "smpc";
    public static final String COLUMN_SMPC_URL = "smpc_url";
    public static final String COLUMN_PIL_URL = "pil_url";
    public static final String COLUMN_PRESCRIBING_NOTE_ID = "prescribing_note_id";
    public static final String COLUMN_REIMBURSING_NOTE_ID = "reimbursing_note_id";
    public static final String COLUMN_ISSUING_ID = "issuing_id";
    public static final String COLUMN_INSURANCE_LIST_ID = "insurance_list_id";
    public static final String COLUMN_GENERAL_NOTE_ID = "general_note_id";
    public static final String COLUMN_PHARMACEUTICAL_FORM_ID = "pharmaceutical_form_id";
    public static final String COLUMN_LICENSE_HOLDER = "license_holder";
    public static final String COLUMN_SUPPLEMENT_INDICATION = "supplement_indication";
    public static final String COLUMN_SUPPLEMENT_HEALTH_TOPIC = "supplement_health_topic";
    public static final String COLUMN_ORIGINAL_DRUG_ID = "original_drug_id";

    /**
     * The primary key is text, and DAO lookups by id use this value.
     */
    @DatabaseField(columnName = COLUMN_ID, id = true)
    public String id;

    @DatabaseField(columnName = COLUMN_REGISTRATION_ID)
    public String registrationId;

    @DatabaseField(columnName = COLUMN_REGISTERED_NAME)
    public String registeredName;

    @DatabaseField(columnName = COLUMN_ACTIVE_INGREDIENT)
    public String activeIngredient;

    @DatabaseField(columnName = COLUMN_IS_SUPPLEMENT)
    public boolean isSupplement;

    /**
     * Holds the ATC code as text, not as a foreign key, so no Atc row is loaded with the drug.
     */
    @DatabaseField(columnName = COLUMN_ATC)
    public String atc;

    /**
     * A plain text column, separate from the foreign smpc column below; ORMLite does not relate
     * the two.
     */
    @DatabaseField(columnName = COLUMN_SMPC_ID)
    public String spcId;

    /**
     * The column stores only the Smpc id. With foreignAutoRefresh, every read of a Drug runs a
     * further query to load the chapters, and a null column leaves spc null.
     */
    @DatabaseField(columnName = COLUMN_SMPC, foreign = true, foreignAutoRefresh = true)
    public Smpc spc;

    @DatabaseField(columnName = COLUMN_SMPC_URL)
    public String smpcUrl;

    @DatabaseField(columnName = COLUMN_PIL_URL)
    public String pilUrl;

    /**
     * This field and the five foreign fields after it are refreshed the same way, so reading one
     * Drug can cost up to seven extra queries once spc is counted.
     */
    @DatabaseField(columnName = COLUMN_PRESCRIBING_NOTE_ID, foreign = true, foreignAutoRefresh = true)
    public PrescribingNote prescribingNote;

    @DatabaseField(columnName = COLUMN_REIMBURSING_NOTE_ID, foreign = true, foreignAutoRefresh = true)
    public ReimbursingNote reimbursingNote;

    @DatabaseField(columnName = COLUMN_ISSUING_ID, foreign = true, foreignAutoRefresh = true)
    public Issuing issuing;

    @DatabaseField(columnName = COLUMN_INSURANCE_LIST_ID, foreign = true, foreignAutoRefresh = true)
    public InsuranceList insuranceList;

    @DatabaseField(columnName = COLUMN_GENERAL_NOTE_ID, foreign = true, foreignAutoRefresh = true)
    public GeneralNote generalNote;

    @DatabaseField(columnName = COLUMN_PHARMACEUTICAL_FORM_ID, foreign = true, foreignAutoRefresh = true)
    public PharmaceuticalForm pharmaceuticalForm;

    @DatabaseField(columnName = COLUMN_LICENSE_HOLDER)
    public String licenseHolder;

    @DatabaseField(columnName = COLUMN_SUPPLEMENT_INDICATION)
    public String supplementIndication;

    @DatabaseField(columnName = COLUMN_SUPPLEMENT_HEALTH_TOPIC)
    public String supplementHealthTopic;

    /**
     * Another drug's id, kept as text rather than a foreign reference; nothing here loads that
     * drug.
     */
    @DatabaseField(columnName = COLUMN_ORIGINAL_DRUG_ID)
    public String originalDrugId;
}
