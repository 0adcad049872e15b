/*
 * Maps one row of the packagings table for ORMLite, holding a packaging's codes, price and cover
 * amounts, quantity, and links to note, list and issuing rows. The public constants name each
 * column once, so the annotations and any query code can use the same strings. The mzz_id, ts_id
 * and drug_id columns are each mapped twice, once as a plain string key and once as a foreign
 * object, so the raw key is there even when the linked object is not loaded. The class is
 * Serializable with a fixed version id, so a packaging can be passed around as one object.
 */
package com.fenritra.drugs.data.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "packagings")
public class Packaging implements Serializable {

  /**
   * Changing this value makes instances serialized earlier fail to deserialize.
   */
  private static final long serialVersionUID = 5206892523084265541L;

  public static final String CODE_AIC = "code_aic";

  public static final String CODE_PZN = "pzn";

  public static final String COLUMN_GENERAL_NOTE_ID = "general_note_id";

  public static final String COLUMN_MZZ_ID = "mzz_id";

  public static final String COLUMN_PRESCRIBING_NOTE_ID = "prescribing_note_id";

  public static final String COLUMN_REIMBURSING_NOTE_ID = "reimbursing_note_id";

  public static final String COLUMN_DRUG_ID = "drug_id";

  public static final String COLUMN_DESCRIPTION = "description";

  public static final String COLUMN_PRICE = "price";

  public static final String COLUMN_PATIENT_COVER = "patient_cover";

  public static final String COLUMN_INSURANCE_LIST_ID = "insurance_list_id";

  public static final String COLUMN_INSURANCE_COVER = "insurance_cover";

  public static final String COLUMN_REIMBURSED_ICD10_CODES = "reimbursed_icd10_code";

  public static final String COLUMN_QUANTATY = "quantity";

  public static final String COLUMN_TS_ID = "ts_id";

  public static final String COLUMN_PACKAGING_NUMBER = "jkl";

  public static final String COLUMN_DRUG_UUID = "drug_uuid";

  public static final String COLUMN_SUKL_KOD = "sukl_kod";

  public static final String COLUMN_DDD = "ddd";

  public static final String ISSUING_ID = "issuing_id";

  public static final String ISSUING_NOTE_ID = "issuing_note_id";

  public static final String DISCLAIMER = "disclaimer";

  /**
   * ORMLite uses this string field as the primary key for id lookups and updates.
   */
  @DatabaseField(id = true)
  public String id;

  @DatabaseField(columnName = CODE_AIC)
  public String codeAIC;

  @DatabaseField(columnName = CODE_PZN)
  public String codePZN;

  @DatabaseField(columnName = DISCLAIMER)
  public String disclaimer;

  @DatabaseField(columnName = COLUMN_DESCRIPTION)
  public String packaging;

  @DatabaseField(columnName = COLUMN_PACKAGING_NUMBER)
  public String packagingNumber;

  @DatabaseField(columnName = COLUMN_PRICE)
  public Double price;

  @DatabaseField(columnName = COLUMN_QUANTATY)
  public Double count;

  @DatabaseField(columnName = COLUMN_PATIENT_COVER)
  public Double patientCover;

  @DatabaseField(columnName = COLUMN_INSURANCE_COVER)
  public Double insuranceCover;

  @DatabaseField(columnName = COLUMN_REIMBURSED_ICD10_CODES)
  public String reimbursedIcd10Codes;

  @DatabaseField(columnName = COLUMN_MZZ_ID, foreign = false)
  public String mzzId;

  /**
   * foreignAutoRefresh makes ORMLite query the linked Mzz row each time a packaging is read, so
   * mzz is filled in fully rather than holding only its id.
   */
  @DatabaseField(columnName = COLUMN_MZZ_ID, foreign = true, foreignAutoRefresh = true)
  public Mzz mzz;

  @DatabaseField(columnName = COLUMN_TS_ID, foreign = false)
  public String tsId;

  @DatabaseField(columnName = COLUMN_TS_ID, foreign = true, foreignAutoRefresh = true)
  public Ts ts;

  /**
   * These note, list and issuing links also auto-refresh, each adding a lookup per packaging read
   * when its column is set.
   */
  @DatabaseField(columnName = COLUMN_GENERAL_NOTE_ID, foreign = true, foreignAutoRefresh = true)
  public GeneralNote generalNote;

  @DatabaseField(columnName = COLUMN_PRESCRIBING_NOTE_ID, foreign = true, foreignAutoRefresh = true)
  public PrescribingNote prescribingNote;

  @DatabaseField(columnName = COLUMN_REIMBURSING_NOTE_ID, foreign = true, foreignAutoRefresh = true)
  public ReimbursingNote reimbursingNote;

  @DatabaseField(columnName = COLUMN_INSURANCE_LIST_ID, foreign = true, foreignAutoRefresh = true)
  public InsuranceList insuranceList;

  @DatabaseField(columnName = ISSUING_ID, foreign = true, foreignAutoRefresh = true)
  public Issuing issuing;

  @DatabaseField(columnName = ISSUING_NOTE_ID, foreign = true, foreignAutoRefresh = true)
  public IssuingNote issuingNote;

  @DatabaseField(columnName = COLUMN_SUKL_KOD)
  public String suklKod;

  @DatabaseField(columnName = COLUMN_DDD)
  public String ddd;

  /**
   * Unlike the other shared columns, the drug field below has no auto-refresh, so ORMLite fills in
   * only its id; drugId gives the same key as a string.
   */
  @DatabaseField(columnName = COLUMN_DRUG_ID)
  public String drugId;

  /**
   * Shares the drug_id column with drugId, like mzzId and mzz above: this foreign field is what
   * lets a drug query join a packaging query.
   */
  @DatabaseField(columnName = COLUMN_DRUG_ID, foreign = true)
  public Drug drug;
}
