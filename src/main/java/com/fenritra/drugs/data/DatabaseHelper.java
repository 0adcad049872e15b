/*
 * Wraps one SQLite file of drug data in an ORMLite helper. The constructor opens the file at the
 * given path; onCreate runs every statement of SCHEMA when the file is new; the getters return
 * ORMLite DAOs mapped to the model classes. The drugs table refers to its lookup tables (notes,
 * issuings, insurance lists, forms, ATC) by id columns and packagings refer to drugs by drug_id.
 * drugs_fts copies the searchable drug fields and keeps drug_id, so a search hit is turned back
 * into a drug through that column. Because onUpgrade does nothing, a change to SCHEMA only reaches
 * files created afresh.
 */
package com.fenritra.drugs.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.fenritra.drugs.data.model.Atc;
import com.fenritra.drugs.data.model.Drug;
import com.fenritra.drugs.data.model.DrugFTS;
import com.fenritra.drugs.data.model.DrugsSmpcExtraction;
import com.fenritra.drugs.data.model.Mzz;
import com.fenritra.drugs.data.model.Packaging;
import com.fenritra.drugs.data.model.SmpcExtractionsSummary;
import com.fenritra.drugs.data.model.Ts;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

/**
 * Opens the drugs database file (downloaded from the backend and extracted, see
 * DatabaseStorageUtil) through ORMLite, and hands out the DAOs of its tables. The file comes
 * with its tables; SCHEMA creates them in an empty file.
 */
public class DatabaseHelper extends OrmLiteSqliteOpenHelper {
    /**
     * The schema version the database file carries (PRAGMA user_version).
     */
    public static final int DATABASE_VERSION = 1;

    /**
     * The tables of the drugs database, as the models map them. drugs_fts is an FTS4 table
     * (searched with MATCH and offsets()).
     */
    public static final String[] SCHEMA = {
            "CREATE TABLE smpcs (id TEXT PRIMARY KEY, indications TEXT, dosing TEXT, contraindications TEXT, interactions TEXT, driving TEXT,"
                    + " warnings TEXT, pregnancy TEXT, undesirable_effects TEXT, overdose TEXT, pharmacodynamics TEXT, pharmacokinetics TEXT, disclaimer TEXT)",
            "CREATE TABLE prescribing_notes (id TEXT PRIMARY KEY, code TEXT, url TEXT, description TEXT)",
            "CREATE TABLE reimbursing_notes (id TEXT PRIMARY KEY, code TEXT, description TEXT)",
            "CREATE TABLE general_notes (id TEXT PRIMARY KEY, code TEXT, description TEXT)",
            "CREATE TABLE issuings (id TEXT PRIMARY KEY, code TEXT, description TEXT)",
            "CREATE TABLE issuing_notes (id TEXT PRIMARY KEY, code TEXT, description TEXT)",
            "CREATE TABLE insurance_lists (id TEXT PRIMARY KEY, code TEXT, description TEXT)",
            "CREATE TABLE pharmaceutical_forms (id TEXT PRIMARY KEY, code TEXT, description TEXT)",
            "CREATE TABLE mzz (id TEXT PRIMARY KEY, code TEXT, description TEXT)",
            "CREATE TABLE ts (id TEXT PRIMARY KEY, code TEXT, description TEXT)",
            "CREATE TABLE atc (code TEXT PRIMARY KEY, description TEXT)",
            "CREATE TABLE drugs (id TEXT PRIMARY KEY, registration_id TEXT, registered_name TEXT, active_ingredient TEXT,"
                    + " is_supplement INTEGER, atc TEXT, smpc_id TEXT, smpc TEXT, smpc_url TEXT, pil_url TEXT,"
                    + " prescribing_note_id TEXT, reimbursing_note_id TEXT, issuing_id TEXT, insurance_list_id TEXT,"
                    + " general_note_id TEXT, pharmaceutical_form_id TEXT, license_holder TEXT, supplement_indication TEXT,"
                    + " supplement_health_topic TEXT, original_drug_id TEXT)",
            "CREATE TABLE packagings (id TEXT PRIMARY KEY, code_aic TEXT, pzn TEXT, disclaimer TEXT, description TEXT, jkl TEXT,"
                    + " price REAL, quantity REAL, patient_cover REAL, insurance_cover REAL, reimbursed_icd10_code TEXT,"
                    + " mzz_id TEXT, ts_id TEXT, general_note_id TEXT, prescribing_note_id TEXT, reimbursing_note_id TEXT,"
                    + " insurance_list_id TEXT, issuing_id TEXT, issuing_note_id TEXT, sukl_kod TEXT, ddd TEXT, drug_id TEXT)",
            "CREATE VIRTUAL TABLE drugs_fts USING fts4 (name_and_ingredient, registered_name, active_ingredient,"
                    + " insurance_list, has_smpc, has_smpc_pdf, drug_id, is_supplement, atc)",
            "CREATE TABLE smpc_extractions (id TEXT PRIMARY KEY, title TEXT, description TEXT, classification TEXT,"
                    + " \"order\" INTEGER, category TEXT)",
            "CREATE TABLE drugs_smpc_extractions (drug_id TEXT, smpc_extraction_id TEXT)",
            "CREATE TABLE smpc_extractions_summaries (drug_id TEXT, category TEXT, smpc_chapter TEXT, smpc_anchor TEXT)",
    };

    /**
     * @param databasePath absolute path of the database file
     */
    public DatabaseHelper(Context context, String databasePath) {
        // The null cursor factory gives SQLite's default cursors. DATABASE_VERSION is compared
        // with the file's user_version to choose between onCreate, onUpgrade and neither. A file
        // stamped with a higher version fails to open under the framework's default onDowngrade.
        super(context, databasePath, null, DATABASE_VERSION);
    }

    /**
     * Runs only when the file's user_version is 0, inside the transaction the framework opens for
     * it, so a failing statement leaves the file with none of the tables. A downloaded file that
     * already carries version 1 never reaches this method.
     */
    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        for (String statement : SCHEMA) {
            // Statements run in array order; the "order" column of smpc_extractions is quoted
            // because ORDER is an SQL keyword.
            database.execSQL(statement);
        }
    }

    /**
     * With DATABASE_VERSION at 1, an older file has version 0 and goes to onCreate instead, so
     * this is reached only once DATABASE_VERSION is raised; it then just stamps the new version
     * and leaves the tables as they are.
     */
    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        // A new database comes as a new file, so there is nothing to migrate.
    }

    /**
     * ORMLite builds each DAO from the class's annotations and caches it, so repeated calls are
     * cheap; SQLException is thrown when the class can't be mapped.
     */
    public Dao<Drug, String> getDrugDao() throws SQLException {
        return getDao(Drug.class);
    }

    /**
     * The key type is Integer, while the other tables use String ids: an FTS4 table has no
     * declared key, only its integer rowid.
     */
    public Dao<DrugFTS, Integer> getDrugFtsDao() throws SQLException {
        return getDao(DrugFTS.class);
    }

    /**
     * Packagings point to their drug through drug_id; the DAO itself performs no join.
     */
    public Dao<Packaging, String> getPackagingDao() throws SQLException {
        return getDao(Packaging.class);
    }

    /**
     * mzz and ts are code-and-description lookup tables, referenced by packagings.mzz_id and
     * packagings.ts_id.
     */
    public Dao<Mzz, String> getMzzDao() throws SQLException {
        return getDao(Mzz.class);
    }

    public Dao<Ts, String> getTsDao() throws SQLException {
        return getDao(Ts.class);
    }

    /**
     * atc is keyed by its code rather than an id, so queryForId takes an ATC code.
     */
    public Dao<Atc, String> getAtcDao() throws SQLException {
        return getDao(Atc.class);
    }

    /**
     * drugs_smpc_extractions holds one row per drug_id and smpc_extraction_id pair, so a drug's
     * extractions are found by querying on drug_id.
     */
    public Dao<DrugsSmpcExtraction, Integer> getDrugsSmpcExtractionsDao() throws SQLException {
        return getDao(DrugsSmpcExtraction.class);
    }

    /**
     * Summaries are stored per drug and category, together with the SmPC chapter and anchor to
     * jump to.
     */
    public Dao<SmpcExtractionsSummary, Integer> getSmpcExtractionsSummariesDao() throws SQLException {
        return getDao(SmpcExtractionsSummary.class);
    }
}
