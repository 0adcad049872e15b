/*
 * A small working replacement for the app's backend (the real one can't be had). It is started on
 * 127.0.0.1 by the tests (and by the start command); the app is pointed at it through its own
 * host setting (the host-selection interceptors). It holds a small data set (a few drugs,
 * packagings, ATC codes, SmPC texts, database hotfixes, users, ads,
 * the interactions of a few active ingredients and the mobile A/B flags) and computes every answer from it: a search
 * filters the drugs, a lookup finds the row, an unknown id or name gets the API's error. The
 * database it serves is built from the same data at start-up, in the app's own schema
 * (DatabaseHelper.SCHEMA), gzip-compressed, with its MD5.
 */
package com.fenritra.drugs.backend;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.fenritra.drugs.data.DatabaseHelper;
import com.fenritra.drugs.data.dataSource.DatabaseApiHostSelectionInterceptor;
import com.fenritra.drugs.data.dataSource.FenritraApiHostSelectionInterceptor;
import com.fenritra.drugs.data.dataSource.HostSelectionInterceptor;
import com.fenritra.drugs.data.model.impl.Entitlement;
import com.fenritra.drugs.interactions.InteractionActiveIngredient;
import com.fenritra.drugs.interactions.InteractionDrug;
import com.fenritra.drugs.interactions.InteractionSearchResult;
import com.fenritra.drugs.interactions.interactionAlternatives.InteractionAlternatives;
import com.fenritra.drugs.interactions.interactionAlternatives.InteractionSuggestion;
import com.fenritra.drugs.interactions.interactionDetails.ArticleSection;
import com.fenritra.drugs.interactions.interactionDetails.InteractionArticle;
import com.fenritra.drugs.interactions.interactionDetails.ReferenceSection;
import com.fenritra.drugs.interactions.interactionResolverDrugs.InteractionResolverDrug;
import com.fenritra.drugs.interactions.interactionsLegend.InteractionLegend;
import com.fenritra.drugs.interactions.interactionsResolverLegend.Alternatives;
import com.fenritra.drugs.interactions.interactionsResolverLegend.InteractionResolverLegend;
import com.fenritra.drugs.interactions.interactionsTab.Interaction;
import com.fenritra.drugs.interactions.interactionsTab.InteractionArticleInfo;
import com.fenritra.drugs.interactions.interactionsTab.InteractionClassification;
import com.fenritra.drugs.interactions.interactionsTab.InteractionItem;
import com.fenritra.drugs.interactions.interactionsTab.Interactions;
import com.fenritra.drugs.interactions.interactionsTab.QualityLevel;
import com.fenritra.drugs.interactions.interactionsTab.SeverityLevel;
import com.fenritra.drugs.utils.ABTestUtil;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.FontFactory;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.tools.library.retrofit.ToolsClient;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.zip.GZIPOutputStream;

/**
 * The data set lives in two places: the drugs, packagings, groups, ATC codes and SmPC rows are
 * copied into the SQLite file once, in start(), so changing them later alters the JSON answers but
 * not the downloaded database. Users, hotfixes, tools, A/B flags and the interaction tables are
 * read on every request, so a test can change them while the server runs. The synchronized blocks
 * on users, requests and toolStates let other threads read those collections while handlers write
 * them.
 */
public class BackendServer {

    /** A drug of the data set. */
    public static class DrugRow {
        /**
         * id is the key every lookup matches, in paths such as /drugs/{id}/basic-info and,
         * prefixed with "ix-", as the interactions id. insuranceList is a bare code that the
         * answers wrap into an object whose uuid is "insurance-list-" plus the code, e.g.
         * insurance-list-2.
         */
        public final String id, registeredName, activeIngredient, atc, insuranceList;

        DrugRow(String id, String registeredName, String activeIngredient, String atc, String insuranceList) {
            this.id = id;
            this.registeredName = registeredName;
            this.activeIngredient = activeIngredient;
            this.atc = atc;
            this.insuranceList = insuranceList;
        }
    }

    /** A packaging of a drug of the data set, with the MZZ and TS groups it belongs to (null for none). */
    public static class PackagingRow {
        /**
         * drugId ties the packaging to DrugRow.id; the packagings page filters on it and the
         * database stores it as drug_id.
         */
        public final String id, drugId, description;
        /**
         * The JSON answers always send this value; hotfix-2's "price + 1" is only served as SQL
         * text, so a client that runs it sees 90.0 in its database where /drugs/{id}/packagings
         * still says 89.0.
         */
        public final double price;
        /**
         * These two fields are not final so that inGroups can set them after construction; a row
         * built without inGroups keeps both null, which buildDatabase writes as NULL (p-0003 has
         * neither group).
         */
        public String mzzId, tsId;

        PackagingRow(String id, String drugId, String description, double price) {
            this.id = id;
            this.drugId = drugId;
            this.description = description;
            this.price = price;
        }

        /**
         * Returns this so the call chains inside the list initializer; either argument may be null
         * to leave that group out, as p-0002 has a TS group but no MZZ group.
         */
        PackagingRow inGroups(String mzzId, String tsId) {
            this.mzzId = mzzId;
            this.tsId = tsId;
            return this;
        }
    }

    /** A database hotfix: SQL statements that correct the served database. */
    public static class Hotfix {
        public final String id, date;
        public final List<String> statements;

        /**
         * The statements keep the order given, in a fixed-size list. hotfixes() serializes the
         * object with Gson, so the field names id, date and statements become the JSON keys;
         * renaming a field renames the key the client reads.
         */
        Hotfix(String id, String date, String... statements) {
            this.id = id;
            this.date = date;
            this.statements = Arrays.asList(statements);
        }
    }

    /** A registered user of the data set, with the access token that signs them in. */
    public static class UserRow {
        /**
         * accessToken is compared exactly with the access_token request header in userOfToken.
         * uuid is also sent as subscriber_id, and for registered users it has the form u-NNNN
         * taken from the list size.
         */
        public final String accessToken, uuid;
        /**
         * PUT /users/me can overwrite these. email is what auth, authWithProvider and createUser
         * compare ignoring case, and its domain decides whether business pro activation is
         * allowed.
         */
        public String email, title, internationalTitle, specialization;
        /** The password of an e-mail account; null for an account made through an SSO provider. */
        public String password, name, institution, mdEducationNumber;
        /** The answer to the marketing e-mail question; null while the user has not answered. */
        public Boolean emailConsent;
        /** The entitlements of the subscription the app uploaded last. */
        public final List<String> entitlements = new ArrayList<>();

        /**
         * Only the identity and profile fields are set here; password, name, institution,
         * mdEducationNumber and emailConsent start as null and are filled by withPassword or the
         * handlers.
         */
        UserRow(String accessToken, String uuid, String email, String title, String internationalTitle, String specialization) {
            this.accessToken = accessToken;
            this.uuid = uuid;
            this.email = email;
            this.title = title;
            this.internationalTitle = internationalTitle;
            this.specialization = specialization;
        }

        /**
         * Returns this so it chains in the users initializer; only a user with a non-null password
         * can sign in through POST /auth, so an SSO-style user is built without this call.
         */
        UserRow withPassword(String password) {
            this.password = password;
            return this;
        }
    }

    /** The registered users; a registration (POST /users) adds one. */
    public final List<UserRow> users = new ArrayList<>(Arrays.asList(
            new UserRow("token-physician", "u-0001", "physician@fenritra.example", "MUDr.", "MD", "Cardiology").withPassword("heart-2026"),
            new UserRow("token-pharmacist", "u-0002", "pharmacist@fenritra.example", "PharmDr.", "MAG_PHARM", "Pharmacy").withPassword("pills-2026")));

    /** The e-mail domains whose organisations hold a business pro licence: their users may activate it. */
    public final List<String> businessProDomains = new ArrayList<>(Arrays.asList("nemocnice-vzor.example"));

    /** The professions a user can register with: the backend's title and its local name. */
    public final Map<String, String> professions = new LinkedHashMap<>();

    /**
     * The database file name on disk; its gzip copy is served as this name plus ".gz" under
     * /files/, and this name without ".db" ("drugs") is the database name /database/hotfixes/
     * accepts to return every hotfix.
     */
    public static final String DATABASE_FILE_NAME = "drugs.db";
    /**
     * Only reported as database_version in /database/latest; the SQLite file itself gets
     * DatabaseHelper.DATABASE_VERSION in buildDatabase.
     */
    public static final String DATABASE_VERSION = "1";
    /**
     * Only reported as database_build_date in /database/latest; nothing else reads it.
     */
    public static final String DATABASE_BUILD_DATE = "2026-12-01";

    /**
     * A fixed-size list: entries can be replaced with set but not added or removed. Its order
     * matters: registrationId numbers drugs by position (R1 to R4), the CMR ad uses the first
     * drug, and the two N02BE01 drugs are each other's parallels.
     */
    public final List<DrugRow> drugs = Arrays.asList(
            new DrugRow("6f1c2a10-0000-4000-8000-000000000001", "Paralen 500 mg tablets", "paracetamol", "N02BE01", "1"),
            new DrugRow("6f1c2a10-0000-4000-8000-000000000002", "Ibalgin 400 mg tablets", "ibuprofen", "M01AE01", "2"),
            new DrugRow("6f1c2a10-0000-4000-8000-000000000003", "Sortis 20 mg tablets", "atorvastatin", "C10AA05", "3"),
            new DrugRow("6f1c2a10-0000-4000-8000-000000000004", "Panadol 500 mg tablets", "paracetamol", "N02BE01", "2"));

    /**
     * Each packaging points at a drug by drugId. p-0001 and p-0004 share mzz-1 and p-0001 and
     * p-0002 share ts-1, so each group has more than one member in the served database.
     */
    public final List<PackagingRow> packagings = Arrays.asList(
            new PackagingRow("p-0001", "6f1c2a10-0000-4000-8000-000000000001", "24 tablets", 45.5).inGroups("mzz-1", "ts-1"),
            new PackagingRow("p-0002", "6f1c2a10-0000-4000-8000-000000000002", "30 tablets", 89.0).inGroups(null, "ts-1"),
            new PackagingRow("p-0003", "6f1c2a10-0000-4000-8000-000000000003", "30 tablets", 215.0),
            new PackagingRow("p-0004", "6f1c2a10-0000-4000-8000-000000000004", "30 tablets", 52.0).inGroups("mzz-1", null));

    /** The MZZ and TS groups of packagings (the tables mzz and ts): id to description. */
    public final Map<String, String> mzzGroups = Map.of("mzz-1", "Paracetamol 500 mg, oral tablets");
    /**
     * An immutable map, written into table ts as id and description by buildDatabase, alongside
     * mzzGroups into table mzz.
     */
    public final Map<String, String> tsGroups = Map.of("ts-1", "Oral analgesics, 24 to 30 tablets");

    /** The indication groups of the drugs: drug id, code, description. */
    public final List<String[]> indicationGroups = Arrays.<String[]>asList(
            new String[]{"6f1c2a10-0000-4000-8000-000000000001", "IG-12", "Analgesics and antipyretics"});

    /** The therapeutic protocols of the drugs: drug id, code, title, content (HTML). */
    public final List<String[]> therapeuticProtocols = Arrays.<String[]>asList(
            new String[]{"6f1c2a10-0000-4000-8000-000000000001", "TP-3", "Acute pain in adults", "<p>Start with paracetamol; add an NSAID if pain persists.</p>"});

    /**
     * Filled in the constructor, the drugs' own codes first and their parent levels after;
     * LinkedHashMap keeps that order for the inserts into table atc.
     */
    public final Map<String, String> atcCodes = new LinkedHashMap<>();

    /** A text of a drug's SmPC: one chapter (its SmpcChapterType id), or one extraction of a restriction category. */
    public static class SmpcRow {
        /**
         * chapter is used as a column name of table smpcs in buildDatabase, so it must name a
         * column of that table in DatabaseHelper.SCHEMA; category is null for a whole chapter and
         * names a restriction category otherwise.
         */
        public final String drugId, chapter, category, text;

        SmpcRow(String drugId, String chapter, String category, String text) {
            this.drugId = drugId;
            this.chapter = chapter;
            this.category = category;
            this.text = text;
        }
    }

    /** The SmPC texts; a row with a category is an extraction found in its chapter. */
    public final List<SmpcRow> smpcs = Arrays.asList(
            new SmpcRow("6f1c2a10-0000-4000-8000-000000000001", "indications", null, "Mild to moderate pain and fever."),
            new SmpcRow("6f1c2a10-0000-4000-8000-000000000001", "dosing", null, "Adults: 500 to 1000 mg every 4 to 6 hours, at most 4 g a day."),
            new SmpcRow("6f1c2a10-0000-4000-8000-000000000001", "dosing", "hepatic", "Hepatic impairment: lower the dose or lengthen the interval."),
            new SmpcRow("6f1c2a10-0000-4000-8000-000000000001", "dosing", "renal", "Severe renal impairment: at least 8 hours between doses."),
            new SmpcRow("6f1c2a10-0000-4000-8000-000000000002", "indications", null, "Pain, fever and inflammation."));

    {
        // This initializer runs before the constructor body, as all instance initializers do; the
        // LinkedHashMap keeps this order, which is the order /professions lists the entries in.
        professions.put("MD", "Physician");
        professions.put("DMD", "Dentist");
        professions.put("MAG_PHARM", "Pharmacist");
        professions.put("OTHER", "Other");
    }

    /** The mobile A/B flags the storage host serves: the news feed's CME and tool suggestions. */
    public final JsonObject abFlags = new Gson().fromJson(
            "{\"newsfeedCMESuggest\": {\"android\": {\"isEnabled\": true, \"inProgressItems\": 1, \"suggestedItems\": 2}},"
                    + " \"newsfeedToolSuggest\": {\"android\": {\"isEnabled\": true}}}", JsonObject.class);

    /** Hotfixes of the served database, oldest first. */
    public final List<Hotfix> hotfixes = new ArrayList<>();

    /**
     * A tool of the tools list: its id, title, categories (the subcategories of the tools tab's "All
     * tools") and spec (the tool's JSON: its sections of questions, result ranges and e-mail action);
     * one of them is hidden from the tools tab. Some are recently added, some for the user's
     * specialty (the tools request carries no access token, so this is the data set's), a dosing
     * tool names the active ingredients whose drugs it doses, and its CME course names the
     * specializations it is for.
     */
    public static class ToolRow {
        /**
         * id is the tool's name in /tools and the suffix of its news item, CME course and export
         * file name. spec is JSON text built by spec() and parsed again by JsonParser in toolList,
         * so a spec that is not valid JSON makes every /tools request throw.
         */
        public final String id, title, spec;
        /**
         * A hidden tool is still listed in /tools, with is_hidden_from_tools_tab true, and still
         * gets a CME course; only news() skips it.
         */
        public final boolean hidden;
        /**
         * The constructor splits on ", " with the space, so "Hepatology, Gastroenterology" gives
         * two categories; a separator without the space would leave one category holding the
         * comma.
         */
        public final List<String> categories;
        /**
         * Both stay false unless the recent() or forYourSpec() builder is called; toolList copies
         * them to is_recent and is_tool_for_your_spec.
         */
        public boolean recent, forYourSpec;
        /**
         * Active ingredient names that toolList compares exactly, case included, with
         * DrugRow.activeIngredient; CreatinineClearance doses paracetamol and ibuprofen, which
         * lists three drug ids (Paralen, Panadol, Ibalgin).
         */
        public final List<String> ingredients = new ArrayList<>();
        /** The specializations its CME course is for. */
        public final List<String> cmeSpecializations = new ArrayList<>();

        ToolRow(String id, String title, boolean hidden, String categories, String spec) {
            this.id = id;
            this.title = title;
            this.hidden = hidden;
            this.categories = Arrays.asList(categories.split(", "));
            this.spec = spec;
        }

        ToolRow recent() {
            recent = true;
            return this;
        }

        ToolRow forYourSpec() {
            forYourSpec = true;
            return this;
        }

        /**
         * Adds to the list, so repeated calls accumulate; like the other builders it returns this
         * so the calls chain inside the tools initializer.
         */
        ToolRow doses(String... activeIngredients) {
            ingredients.addAll(Arrays.asList(activeIngredients));
            return this;
        }

        /**
         * cmeCourseList compares these names with the user's specialization ignoring case, so
         * "cardiology" would match "Cardiology".
         */
        ToolRow cmeFor(String... specializations) {
            cmeSpecializations.addAll(Arrays.asList(specializations));
            return this;
        }
    }

    /** A question of a spec with its answers, each "id:title:points". */
    private static String question(String type, String id, String title, String more, String... answers) {
        // Each answer is split on ':' into id, title and points, so neither id nor title may hold
        // a colon and fewer than three parts throws. Example: "no:No:0" becomes {"id": "no",
        // "title": "No", "points": 0}; points go in unquoted, so they must be a JSON number.
        StringBuilder list = new StringBuilder();
        for (String answer : answers) {
            String[] part = answer.split(":");
            // The separator is written only once the builder holds something, so the array gets no
            // leading comma.
            list.append(list.length() == 0 ? "" : ", ")
                    .append(String.format("{\"id\": \"%s\", \"title\": \"%s\", \"points\": %s}", part[0], part[1], part[2]));
        }
        // more is spliced in raw right after the title, so it must be empty or begin with a comma,
        // as limits() and the defaultAnswer and visibleOn strings do; values are inserted without
        // escaping, so titles must hold no double quote or backslash.
        return String.format("{\"type\": \"%s\", \"id\": \"%s\", \"title\": \"%s\"%s, \"answers\": [%s]}", type, id, title, more, list);
    }

    /** A segmented question scored 0 to max points. */
    private static String scale(String id, String title, int max) {
        // One answer per score from 0 to max, so the array has max + 1 slots: scale("ulcerSize",
        // ..., 3) gives p0:0:0, p1:1:1, p2:2:2 and p3:3:3, each answer's title and points being
        // its score.
        String[] answers = new String[max + 1];
        for (int points = 0; points <= max; points++) answers[points] = "p" + points + ":" + points + ":" + points;
        return question("segmented", id, title, "", answers);
    }

    /** A spec: one section of the items, the result ranges ("id:title:pointsFrom") and more keys. */
    private static String spec(String items, String more, String... ranges) {
        // Ranges are split like answers, into id, title and pointsFrom; "normal:Normal
        // weight:18.5" gives pointsFrom 18.5. All items go into a single section with id main, and
        // more is appended raw after result, so it must be empty or start with a comma, like
        // PDF_EXPORT.
        StringBuilder list = new StringBuilder();
        for (String range : ranges) {
            String[] part = range.split(":");
            list.append(list.length() == 0 ? "" : ", ")
                    .append(String.format("{\"id\": \"%s\", \"title\": \"%s\", \"pointsFrom\": %s}", part[0], part[1], part[2]));
        }
        return String.format("{\"sections\": [{\"id\": \"main\", \"questions\": [%s]}], \"result\": {\"resultRanges\": [%s]}%s}", items, list, more);
    }

    /** The limits of a number question: an entry outside them shows the tool's limit message. */
    private static String limits(double min, double max) {
        // Locale.ROOT keeps a decimal point whatever the default locale is; %s prints a double
        // with its fraction, so limits(0, 28) yields 0.0 and 28.0 and limits(0.1, 20) yields 0.1
        // and 20.0.
        return String.format(Locale.ROOT, ", \"minValue\": %s, \"maxValue\": %s", min, max);
    }

    /**
     * Passed as a spec's more argument, this adds a top-level canExportResults key after result.
     */
    private static final String PDF_EXPORT = ", \"canExportResults\": {\"android\": true}";
    /**
     * Used as the first result range of several specs; it shares pointsFrom 0 with the range that
     * follows it.
     */
    private static final String ANSWER_ALL = "answerAll:Answer all questions:0";

    /**
     * Builds 20 segmented questions, a matrix and a bed question for each of five fingers on each
     * hand, each scored 0 to 4; the ids combine hand, finger and part, as leftThumbMatrix or
     * rightLittleBed.
     */
    private static String nails() {
        StringBuilder items = new StringBuilder();
        for (String finger : new String[]{"Thumb", "Index", "Middle", "Ring", "Little"}) {
            for (String hand : new String[]{"left", "right"}) {
                items.append(items.length() == 0 ? "" : ", ")
                        .append(scale(hand + finger + "Matrix", finger + " (" + hand + "): nail matrix quadrants", 4)).append(", ")
                        .append(scale(hand + finger + "Bed", finger + " (" + hand + "): nail bed quadrants", 4));
            }
        }
        return items.toString();
    }

    /**
     * Builds 16 questions, four signs for each of four sites, each scored 0 to 4.
     */
    private static String palmsAndSoles() {
        StringBuilder items = new StringBuilder();
        for (String site : new String[]{"Left palm", "Right palm", "Left sole", "Right sole"}) {
            for (String sign : new String[]{"Erythema", "Scaling", "Induration", "Fissuring"}) {
                // The id lowercases the first letter and joins the words, so "Left palm" with
                // Erythema becomes leftPalmErythema; only " p" and " s" are replaced, which covers
                // the second words of these four sites and no others.
                String id = Character.toLowerCase(site.charAt(0)) + site.substring(1).replace(" p", "P").replace(" s", "S") + sign;
                items.append(items.length() == 0 ? "" : ", ").append(scale(id, site + ": " + sign.toLowerCase(Locale.ROOT), 4));
            }
        }
        return items.toString();
    }

    /**
     * Order matters: the first tool is the one the ToolAd points at and whose CME course is the
     * started one, and the list is fixed-size. The %1$s-style placeholders in the sendMail and
     * dosingPlaceholder items pass through String.join and as a format argument, never as a format
     * string, so they reach the JSON unchanged.
     */
    public final List<ToolRow> tools = Arrays.asList(
            new ToolRow("DAS28", "Disease activity score (DAS28)", false, "Rheumatology", spec(String.join(", ",
                    question("number", "tenderJoints", "Tender joints (0-28)", limits(0, 28)),
                    question("number", "swollenJoints", "Swollen joints (0-28)", limits(0, 28)),
                    question("number", "esr", "ESR (mm/h)", limits(1, 150)),
                    question("number", "crp", "CRP (mg/L)", limits(0, 300)),
                    question("number", "patientGlobal", "Patient global health (0-100)", limits(0, 100))), "",
                    ANSWER_ALL, "remission:Remission:0", "low:Low disease activity:0",
                    "moderate:Moderate disease activity:0", "high:High disease activity:0")).forYourSpec().cmeFor("Rheumatology"),
            new ToolRow("SES_CD", "Simple endoscopic score for Crohn's disease", false, "Gastroenterology", spec(String.join(", ",
                    scale("ulcerSize", "Size of ulcers", 3),
                    scale("ulceratedSurface", "Ulcerated surface", 3),
                    scale("affectedSurface", "Affected surface", 3),
                    question("boolean", "narrowing", "Narrowing that cannot be passed", "", "no:No:0", "yes:Yes:3")), "",
                    "remission:Remission:0", "mild:Mild disease:3", "moderate:Moderate disease:7", "severe:Severe disease:16")).cmeFor("Gastroenterology"),
            new ToolRow("ChildPugh", "Child-Pugh score", false, "Hepatology, Gastroenterology", spec(String.join(", ",
                    question("segmented", "bilirubinSwitch", "Bilirubin unit", ", \"defaultAnswer\": \"mg/dL\"", "mg/dL:mg/dL:0", "\u00b5mol/L:\u00b5mol/L:0"),
                    question("segmented", "bilirubinmgdL", "Bilirubin (mg/dL)", ", \"visibleOn\": [{\"bilirubinSwitch\": \"mg/dL\"}]",
                            "low:< 2:1", "mid:2-3:2", "high:> 3:3"),
                    question("segmented", "bilirubin\u00b5molL", "Bilirubin (\u00b5mol/L)", ", \"visibleOn\": [{\"bilirubinSwitch\": \"\u00b5mol/L\"}]",
                            "low:< 34:1", "mid:34-50:2", "high:> 50:3"),
                    question("segmented", "albuminSwitch", "Albumin unit", ", \"defaultAnswer\": \"g/dL\"", "g/dL:g/dL:0", "g/L:g/L:0"),
                    question("segmented", "albumingdL", "Albumin (g/dL)", ", \"visibleOn\": [{\"albuminSwitch\": \"g/dL\"}]",
                            "high:> 3.5:1", "mid:2.8-3.5:2", "low:< 2.8:3"),
                    question("segmented", "albumingL", "Albumin (g/L)", ", \"visibleOn\": [{\"albuminSwitch\": \"g/L\"}]",
                            "high:> 35:1", "mid:28-35:2", "low:< 28:3"),
                    question("segmented", "inr", "INR", "", "low:< 1.7:1", "mid:1.7-2.3:2", "high:> 2.3:3"),
                    question("segmented", "ascites", "Ascites", "", "none:None:1", "mild:Mild:2", "severe:Moderate to severe:3"),
                    question("segmented", "encephalopathy", "Hepatic encephalopathy", "", "none:None:1", "mild:Grade 1-2:2", "severe:Grade 3-4:3")),
                    PDF_EXPORT, ANSWER_ALL, "classA:Class A:5", "classB:Class B:7", "classC:Class C:10")).cmeFor("Gastroenterology", "Hepatology"),
            new ToolRow("NAPSI", "Nail psoriasis severity index", false, "Dermatology, Rheumatology", spec(nails(), PDF_EXPORT,
                    "none:No nail psoriasis:0", "nailPsoriasis:Nail psoriasis:1")).forYourSpec().cmeFor("Dermatology", "Rheumatology"),
            new ToolRow("ESIF", "Palmoplantar psoriasis (ESIF)", false, "Dermatology", spec(palmsAndSoles(), PDF_EXPORT,
                    "clear:No palmoplantar psoriasis:0", "present:Palmoplantar psoriasis:1")).forYourSpec().recent().cmeFor("Dermatology"),
            new ToolRow("PSSI", "Psoriasis scalp severity index", false, "Dermatology", spec(String.join(", ",
                    question("dropdown", "area", "Scalp area affected", "", "a0:0%:0", "a1:< 10%:1", "a2:10-29%:2", "a3:30-49%:3",
                            "a4:50-69%:4", "a5:70-89%:5", "a6:90-100%:6"),
                    question("dropdown", "erythema", "Erythema", "", "p0:None:0", "p1:Slight:1", "p2:Moderate:2", "p3:Severe:3", "p4:Very severe:4"),
                    question("dropdown", "induration", "Induration", "", "p0:None:0", "p1:Slight:1", "p2:Moderate:2", "p3:Severe:3", "p4:Very severe:4"),
                    question("dropdown", "desquamation", "Desquamation", "", "p0:None:0", "p1:Slight:1", "p2:Moderate:2", "p3:Severe:3", "p4:Very severe:4"),
                    "{\"type\": \"action\", \"id\": \"sendMail\", \"title\": \"Send by e-mail\", \"emailSubject\": \"PSSI\","
                            + " \"emailBody\": \"%1$s: PSSI %2$s (area %3$s, erythema %4$s, induration %5$s, desquamation %6$s)\"}"),
                    PDF_EXPORT, "clear:No scalp psoriasis:0", "present:Scalp psoriasis:1")).forYourSpec().cmeFor("Dermatology"),
            new ToolRow("IPSS", "International prostate symptom score", false, "Urology", spec(String.join(", ",
                    scale("emptying", "Incomplete emptying", 5), scale("frequency", "Frequency", 5),
                    scale("intermittency", "Intermittency", 5), scale("urgency", "Urgency", 5),
                    scale("weakStream", "Weak stream", 5), scale("straining", "Straining", 5),
                    scale("nocturia", "Nocturia", 5)), PDF_EXPORT,
                    ANSWER_ALL, "mild:Mildly symptomatic:0", "moderate:Moderately symptomatic:8", "severe:Severely symptomatic:20")).cmeFor("Urology"),
            new ToolRow("TaltzDosing", "Taltz dosing calendar", true, "Dermatology, Rheumatology", spec(String.join(", ",
                    "{\"type\": \"date\", \"id\": \"firstDose\", \"title\": \"First dose\", \"defaultDateOffset\": 0}",
                    question("dropdown", "dosingPeriod", "Plan for", "", "three:3 months:3", "six:6 months:6", "twelve:12 months:12"),
                    question("segmented", "indication", "Indication", ", \"defaultAnswer\": \"psoriasis\"",
                            "psoriasis:Plaque psoriasis:0", "psoriasisArthritis:Psoriatic arthritis:0"),
                    "{\"type\": \"text\", \"id\": \"dosingPlaceholder\", \"isHidden\": true, \"title\": \"%2$s. dose: %1$s<br>\"}",
                    "{\"type\": \"action\", \"id\": \"sendMail\", \"title\": \"Send the dosing plan\", \"emailSubject\": \"Taltz dosing plan\","
                            + " \"emailBody\": \"Doses:<br>%1$s\", \"emailAttachment\": \"taltz_dosing.ics\"}"), "")).cmeFor("Dermatology", "Rheumatology", "Pharmacy"),
            new ToolRow("BMI", "Body mass index", false, "Internal medicine", spec(String.join(", ",
                    question("number", "weight", "Weight (kg)", limits(20, 300)), question("number", "height", "Height (cm)", limits(100, 250))), "",
                    ANSWER_ALL, "underweight:Underweight:0", "normal:Normal weight:18.5", "overweight:Overweight:25", "obese:Obesity:30")).recent().cmeFor("General practice", "Cardiology"),
            new ToolRow("CreatinineClearance", "Creatinine clearance", false, "Nephrology, Internal medicine", spec(String.join(", ",
                    question("number", "age", "Age (years)", limits(18, 120)), question("number", "weight", "Weight (kg)", limits(20, 300)),
                    question("number", "creatinine", "Serum creatinine (mg/dL)", limits(0.1, 20)),
                    question("segmented", "sex", "Sex", "", "female:Female:0", "male:Male:0")), "",
                    ANSWER_ALL, "severe:Severely reduced:0", "moderate:Moderately reduced:30", "mild:Mildly reduced:60", "normal:Normal:90")).recent().doses("paracetamol", "ibuprofen").cmeFor("Nephrology", "Cardiology", "Pharmacy"));

    /** The tool-state events the app sent, each as its JSON text. */
    public final List<String> toolStates = new ArrayList<>();

    /**
     * The directory that holds drugs.db and drugs.db.gz; buildDatabase creates it if needed.
     */
    private final File workDir;
    /**
     * Null until start(), so getUrl, stop and every handler that builds a URL need start() to have
     * run.
     */
    private HttpServer server;
    /**
     * Both are set by buildDatabase and read by /database/latest, /files/ and getZippedChecksum;
     * they stay null before start().
     */
    private File zippedDatabase;
    private String zippedChecksum;
    /** How many times each path was asked for. */
    public final Map<String, Integer> requests = new LinkedHashMap<>();

    /**
     * Only stores the directory and fills the ATC codes and hotfixes; nothing is written to disk
     * or bound to a port until start().
     */
    public BackendServer(File workDir) {
        this.workDir = workDir;
        atcCodes.put("N02BE01", "Paracetamol");
        atcCodes.put("M01AE01", "Ibuprofen");
        atcCodes.put("C10AA05", "Atorvastatin");
        // The levels above those codes, so that the ATC browser goes down to them.
        atcCodes.put("N", "Nervous system");
        atcCodes.put("N02", "Analgesics");
        atcCodes.put("N02B", "Other analgesics and antipyretics");
        atcCodes.put("N02BE", "Anilides");
        atcCodes.put("M", "Musculo-skeletal system");
        atcCodes.put("M01", "Antiinflammatory and antirheumatic products");
        atcCodes.put("M01A", "Antiinflammatory and antirheumatic products, non-steroids");
        atcCodes.put("M01AE", "Propionic acid derivatives");
        atcCodes.put("C", "Cardiovascular system");
        atcCodes.put("C10", "Lipid modifying agents");
        atcCodes.put("C10A", "Lipid modifying agents, plain");
        atcCodes.put("C10AA", "HMG CoA reductase inhibitors");
        // The hotfix statements use the served schema's table and column names (drugs, drugs_fts,
        // packagings); they are only sent as text and never run here, so the served file keeps the
        // original name and prices.
        hotfixes.add(new Hotfix("hotfix-1", "2026-12-05",
                "UPDATE drugs SET registered_name = 'Paralen 500 mg film-coated tablets' WHERE id = '6f1c2a10-0000-4000-8000-000000000001'",
                "UPDATE drugs_fts SET registered_name = 'Paralen 500 mg film-coated tablets',"
                        + " name_and_ingredient = 'Paralen 500 mg film-coated tablets paracetamol' WHERE drug_id = '6f1c2a10-0000-4000-8000-000000000001'"));
        // Hotfixes keep this order; asking /database/hotfixes/hotfix-1 returns only hotfix-2, the
        // ones after the named one.
        hotfixes.add(new Hotfix("hotfix-2", "2026-12-07",
                "UPDATE packagings SET price = price + 1 WHERE drug_id = '6f1c2a10-0000-4000-8000-000000000002'"));
    }

    /** Builds the served database and starts answering on 127.0.0.1 at a free port. */
    public BackendServer start() throws Exception {
        // The database is built before the server binds, so the first request to /database/latest
        // already finds the file and its checksum.
        buildDatabase();
        // Port 0 lets the system pick a free port, read back later by getUrl; a backlog of 0 takes
        // the system default, and the loopback address keeps the server off other interfaces.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // A single context for "/" sends every path to handle(), which does its own dispatch by
        // path.
        server.createContext("/", this::handle);
        // No executor is set, so the HttpServer's default one runs the handlers.
        server.start();
        return this;
    }

    /**
     * Starts a server (its files under the app's cache) and points the app's API and database
     * hosts at it, as the app's host setting does.
     */
    public static BackendServer startForApp(Context context) throws Exception {
        // The files go under cacheDir/backend; each call builds a fresh database and binds a new
        // port, so an earlier server must be stopped separately.
        BackendServer server = new BackendServer(new File(context.getCacheDir(), "backend")).start();
        // All four host settings get the same URL, so API, database, A/B flag and tools requests
        // all reach this one server and are told apart only by path in handle().
        new FenritraApiHostSelectionInterceptor(context).setHost(server.getUrl());
        new DatabaseApiHostSelectionInterceptor(context).setHost(server.getUrl());
        new HostSelectionInterceptor(context, ABTestUtil.AB_FLAGS_HOST).setHost(server.getUrl());
        new HostSelectionInterceptor(context, ToolsClient.TOOLS_API_HOST).setHost(server.getUrl());
        return server;
    }

    public void stop() {
        // A delay of 0 closes the listener and stops at once without waiting for exchanges in
        // progress.
        server.stop(0);
    }

    /** http://127.0.0.1:PORT, the value for the app's host setting. */
    public String getUrl() {
        // The port is read from the bound address, so the URL is only valid after start() and
        // changes with every new server.
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /**
     * The MD5 of the gzip file's bytes, the same value /database/latest sends as zipped_checksum;
     * null before start().
     */
    public String getZippedChecksum() {
        return zippedChecksum;
    }

    private void buildDatabase() throws Exception {
        workDir.mkdirs();
        File database = new File(workDir, DATABASE_FILE_NAME);
        // Deleting first makes every start begin from an empty file instead of reopening one an
        // earlier run left in the same directory.
        database.delete();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(database, null);
        // The schema's statements run in order, so every table exists before the inserts;
        // insertOrThrow then throws on any insert SQLite rejects, stopping start().
        for (String statement : DatabaseHelper.SCHEMA) {
            db.execSQL(statement);
        }
        for (Map.Entry<String, String> atc : atcCodes.entrySet()) {
            ContentValues values = new ContentValues();
            values.put("code", atc.getKey());
            values.put("description", atc.getValue());
            db.insertOrThrow("atc", null, values);
        }
        // Each drug goes into drugs and, with the same values, into drugs_fts; name_and_ingredient
        // joins name and ingredient with a space, as the search answer does. has_smpc stays 0 in
        // drugs_fts even for drugs that get an SmPC below.
        for (DrugRow drug : drugs) {
            ContentValues values = new ContentValues();
            values.put("id", drug.id);
            values.put("registered_name", drug.registeredName);
            values.put("active_ingredient", drug.activeIngredient);
            values.put("atc", drug.atc);
            values.put("is_supplement", 0);
            db.insertOrThrow("drugs", null, values);
            ContentValues fts = new ContentValues();
            fts.put("name_and_ingredient", drug.registeredName + " " + drug.activeIngredient);
            fts.put("registered_name", drug.registeredName);
            fts.put("active_ingredient", drug.activeIngredient);
            fts.put("insurance_list", drug.insuranceList);
            fts.put("has_smpc", 0);
            fts.put("has_smpc_pdf", 0);
            fts.put("drug_id", drug.id);
            fts.put("is_supplement", 0);
            fts.put("atc", drug.atc);
            db.insertOrThrow("drugs_fts", null, fts);
        }
        // mzz_id and ts_id may be null; ContentValues keeps the null and SQLite stores NULL.
        for (PackagingRow packaging : packagings) {
            ContentValues values = new ContentValues();
            values.put("id", packaging.id);
            values.put("drug_id", packaging.drugId);
            values.put("description", packaging.description);
            values.put("price", packaging.price);
            values.put("mzz_id", packaging.mzzId);
            values.put("ts_id", packaging.tsId);
            db.insertOrThrow("packagings", null, values);
        }
        // Map.of pairs each table name with its group map so one loop fills both tables; the
        // iteration order of Map.of is unspecified, which does not matter since the two tables are
        // filled independently.
        for (Map.Entry<String, Map<String, String>> table : Map.of("mzz", mzzGroups, "ts", tsGroups).entrySet()) {
            for (Map.Entry<String, String> group : table.getValue().entrySet()) {
                ContentValues values = new ContentValues();
                values.put("id", group.getKey());
                values.put("description", group.getValue());
                db.insertOrThrow(table.getKey(), null, values);
            }
        }
        // Chapter rows are merged into one smpcs row per drug, with id "smpc-" plus the drug id:
        // the first chapter inserts the row, later ones update it. Drug 1's indications and dosing
        // texts thus end in one row with both columns set.
        for (SmpcRow smpc : smpcs) {
            ContentValues values = new ContentValues();
            if (smpc.category == null) {
                // A chapter's text goes to its column of the drug's row in smpcs.
                values.put("id", "smpc-" + smpc.drugId);
                values.put(smpc.chapter, smpc.text);
                // update returns how many rows it changed; 0 means the drug has no row yet, so it
                // is inserted with the id and this chapter's column.
                if (db.update("smpcs", values, "id = ?", new String[]{"smpc-" + smpc.drugId}) == 0) {
                    db.insertOrThrow("smpcs", null, values);
                }
                // Both smpc_id and smpc of the drug point at the merged row; the update repeats
                // for each chapter with the same values.
                ContentValues drug = new ContentValues();
                drug.put("smpc_id", "smpc-" + smpc.drugId);
                drug.put("smpc", "smpc-" + smpc.drugId);
                db.update("drugs", drug, "id = ?", new String[]{smpc.drugId});
                continue;
            }
            // An extraction, joined to its drug, and the chapter its category is found in.
            String id = "extraction-" + smpcs.indexOf(smpc);
            values.put("id", id);
            values.put("title", smpc.category);
            values.put("description", smpc.text);
            // order is an SQL keyword, so the column name carries its own double quotes in
            // ContentValues.
            values.put("\"order\"", 1);
            values.put("category", smpc.category);
            db.insertOrThrow("smpc_extractions", null, values);
            ContentValues link = new ContentValues();
            link.put("drug_id", smpc.drugId);
            link.put("smpc_extraction_id", id);
            db.insertOrThrow("drugs_smpc_extractions", null, link);
            // One summary row per extraction records the chapter its category is found in; drug 1
            // gets hepatic and renal, both in dosing.
            ContentValues summary = new ContentValues();
            summary.put("drug_id", smpc.drugId);
            summary.put("category", smpc.category);
            summary.put("smpc_chapter", smpc.chapter);
            db.insertOrThrow("smpc_extractions_summaries", null, summary);
        }
        // Sets SQLite's user_version to the version the app's helper expects; the database is
        // closed before compression so all writes are in the file.
        db.setVersion(DatabaseHelper.DATABASE_VERSION);
        db.close();

        // The gzip copy sits next to the database, named drugs.db.gz; file() serves only this
        // name.
        zippedDatabase = new File(workDir, DATABASE_FILE_NAME + ".gz");
        try (InputStream in = new FileInputStream(database);
             OutputStream out = new GZIPOutputStream(new FileOutputStream(zippedDatabase))) {
            // Closing the GZIPOutputStream at the end of the try block writes the gzip trailer, so
            // the checksum below is taken over the complete compressed file.
            in.transferTo(out);
        }
        // The MD5 is of the compressed bytes, the same bytes file() sends, so a client can check
        // its download before unzipping it.
        zippedChecksum = md5(Files.readAllBytes(zippedDatabase.toPath()));
    }

    /** The MD5 of the bytes, in lower-case hex. */
    private static String md5(byte[] bytes) throws IOException {
        // MD5 is an algorithm every Java platform must provide; its absence would only be reported
        // as an IOException.
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                // %02x keeps leading zeros, so each byte gives two hex digits and the result is
                // always 32 characters long.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        // getPath is the decoded path without the query; queryParameters and queryLists read the
        // query separately.
        String path = exchange.getRequestURI().getPath();
        synchronized (requests) {
            // Counted before dispatch, so requests that end in 404 or throw are counted too; the
            // key is the path only, so different queries on one path share a count.
            requests.merge(path, 1, Integer::sum);
        }
        try {
            // The order of the checks matters: /drugs/search comes before the two /drugs/
            // patterns, /drugs/{id}/{page} before the plain /drugs/{id}, and /users/me with PUT
            // before the plain /users/me.
            if (path.equals("/database/latest")) {
                latestDatabase(exchange);
            } else if (path.startsWith("/database/hotfixes/")) {
                hotfixes(exchange, path.substring("/database/hotfixes/".length()));
            } else if (path.equals("/public/mobile/MobileABFlags.json")) {
                json(exchange, 200, abFlags);
            } else if (path.startsWith("/interactions")) {
                interactions(exchange, path);
            } else if (path.equals("/drugs/search")) {
                searchDrugs(exchange);
            } else if (path.matches("/drugs/[^/]+/.+")) {
                // split("/") gives the id, the page and an optional argument; segments past the
                // third are ignored by drugDetail except in its 404 message.
                drugDetail(exchange, path.substring("/drugs/".length()).split("/"));
            } else if (path.startsWith("/drugs/")) {
                drugInfo(exchange, path.substring("/drugs/".length()));
            } else if (path.equals("/ads")) {
                ads(exchange);
            } else if (path.equals("/tools")) {
                toolList(exchange);
            } else if (path.equals("/analytics/tool-state")) {
                toolState(exchange);
            } else if (path.startsWith("/export/")) {
                exportToolResult(exchange, path.substring("/export/".length()));
            } else if (path.equals("/users/me") && exchange.getRequestMethod().equals("PUT")) {
                updateUser(exchange);
            } else if (path.equals("/users/me/subscription")) {
                updateSubscription(exchange);
            } else if (path.equals("/news")) {
                news(exchange);
            } else if (path.equals("/cme/courses")) {
                cmeCourses(exchange, null);
            } else if (path.startsWith("/cme/courses/")) {
                cmeCourses(exchange, path.substring("/cme/courses/".length()));
            } else if (path.equals("/users/me")) {
                currentUser(exchange);
            } else if (path.equals("/users/me/business-pro-activation")) {
                businessProActivation(exchange);
            } else if (path.equals("/users")) {
                createUser(exchange);
            } else if (path.equals("/auth")) {
                auth(exchange);
            } else if (path.startsWith("/auth/")) {
                authWithProvider(exchange, path.substring("/auth/".length()));
            } else if (path.equals("/professions")) {
                professionList(exchange);
            } else if (path.startsWith("/files/")) {
                file(exchange, path.substring("/files/".length()));
            } else {
                error(exchange, 404, "Not found: " + path);
            }
        } finally {
            // close() runs even when a handler throws, so the exchange is always released once
            // handle() returns.
            exchange.close();
        }
    }

    private void latestDatabase(HttpExchange exchange) throws IOException {
        JsonObject database = new JsonObject();
        database.addProperty("file_name", DATABASE_FILE_NAME);
        database.addProperty("database_version", DATABASE_VERSION);
        database.addProperty("database_build_date", DATABASE_BUILD_DATE);
        // The download URL points back at this server's /files/ path with the .gz file name, which
        // is the only name file() accepts.
        database.addProperty("url", getUrl() + "/files/" + zippedDatabase.getName());
        database.addProperty("zipped_checksum", zippedChecksum);
        JsonObject body = new JsonObject();
        body.addProperty("status", "ok");
        body.add("database", database);
        json(exchange, 200, body);
    }

    /**
     * Shared by the drug search and the interaction search: page n holds the hits at indices (n -
     * 1) * 20 to n * 20 - 1.
     */
    public static final int SEARCH_PAGE_SIZE = 20;

    /**
     * A case-insensitive substring match on name or ingredient, kept in data-set order; an empty
     * query matches every drug, so "" returns all four.
     */
    private static List<DrugRow> matching(List<DrugRow> drugs, String query) {
        List<DrugRow> found = new ArrayList<>();
        String q = query.toLowerCase(Locale.ROOT);
        for (DrugRow drug : drugs) {
            if (drug.registeredName.toLowerCase(Locale.ROOT).contains(q) || drug.activeIngredient.toLowerCase(Locale.ROOT).contains(q)) {
                found.add(drug);
            }
        }
        return found;
    }

    /**
     * Drugs whose name or ingredient contains the query, a page of SEARCH_PAGE_SIZE at a time. A
     * query that matches nothing is corrected to the nearest ingredient or name word (at most two
     * edits away); the other near words are suggested.
     */
    private void searchDrugs(HttpExchange exchange) throws IOException {
        // query defaults to "" and page to 1; a page that is not a number makes parseInt throw out
        // of the handler.
        Map<String, String> params = queryParameters(exchange);
        String query = params.getOrDefault("query", "");
        int page = Integer.parseInt(params.getOrDefault("page", "1"));
        List<DrugRow> found = matching(drugs, query);
        JsonObject body = new JsonObject();
        // Only an empty result triggers correction. Example: "ibuprofn" matches nothing;
        // "ibuprofen" is one edit away, so it becomes autocorrected_query and the drugs matching
        // it are returned in place of the empty result.
        if (found.isEmpty()) {
            List<String> near = new ArrayList<>();
            for (DrugRow drug : drugs) {
                // The candidates are each drug's ingredient and the first word of its name,
                // lowercased; split(" ")[0] takes the brand word, e.g. paralen from "Paralen 500
                // mg tablets", and the joined pair is split again so both words are checked.
                for (String word : (drug.activeIngredient + " " + drug.registeredName.split(" ")[0]).toLowerCase(Locale.ROOT).split(" ")) {
                    if (!near.contains(word) && editDistance(word, query.toLowerCase(Locale.ROOT)) <= 2) {
                        near.add(word);
                    }
                }
            }
            if (!near.isEmpty()) {
                JsonObject autocorrect = new JsonObject();
                // The first near word in data-set order wins, not the closest one; the rest go
                // into suggestions, which is empty when only one word was near.
                autocorrect.addProperty("autocorrected_query", near.get(0));
                JsonArray suggestions = new JsonArray();
                near.subList(1, near.size()).forEach(suggestions::add);
                autocorrect.add("suggestions", suggestions);
                body.add("autocorrect", autocorrect);
                found = matching(drugs, near.get(0));
            }
        }
        JsonArray rows = new JsonArray();
        // Page 1 covers indices 0 to 19, and the min with the size stops at the last hit, so with
        // four drugs page 2 starts at 20 and returns an empty list.
        for (int i = (page - 1) * SEARCH_PAGE_SIZE; i < Math.min(found.size(), page * SEARCH_PAGE_SIZE); i++) {
            DrugRow drug = found.get(i);
            JsonObject row = new JsonObject();
            row.addProperty("name_and_ingredient", drug.registeredName + " " + drug.activeIngredient);
            row.addProperty("registered_name", drug.registeredName);
            row.addProperty("active_ingredient", drug.activeIngredient);
            row.addProperty("insurance_list", drug.insuranceList);
            // The search rows always report has_smpc, has_smpc_pdf and is_supplement as false,
            // whatever SmPC rows the drug has.
            row.addProperty("has_smpc", false);
            row.addProperty("has_smpc_pdf", false);
            row.addProperty("drug_id", drug.id);
            row.addProperty("is_supplement", false);
            row.addProperty("atc", drug.atc);
            rows.add(row);
        }
        body.add("drugs", rows);
        json(exchange, 200, body);
    }

    /**
     * A detail page of a drug: basic-info, packagings, parallels (the other drugs of its ATC code),
     * smpc/{chapter} or smpc-extractions/{category}; 404 for an id the data set does not hold or
     * a chapter or category it has no text for.
     */
    private void drugDetail(HttpExchange exchange, String[] parts) throws IOException {
        // The loop does not stop at a match, so with duplicate ids the last row would win.
        DrugRow drug = null;
        for (DrugRow row : drugs) {
            if (row.id.equals(parts[0])) {
                drug = row;
            }
        }
        if (drug == null) {
            error(exchange, 404, "Unknown drug: " + parts[0]);
            return;
        }
        // parts has at least two entries because handle() only sends paths matching
        // /drugs/{id}/{something} here.
        String page = parts[1];
        String argument = parts.length > 2 ? parts[2] : null;
        JsonObject body = new JsonObject();
        // basic-info, packagings and parallels refuse an argument, while smpc and smpc-extractions
        // require one; any other combination ends in the final 404.
        if (page.equals("basic-info") && argument == null) {
            JsonObject insuranceList = new JsonObject();
            insuranceList.addProperty("uuid", "insurance-list-" + drug.insuranceList);
            insuranceList.addProperty("code", drug.insuranceList);
            insuranceList.addProperty("description", "Insurance list " + drug.insuranceList);
            body.addProperty("uuid", drug.id);
            body.addProperty("registered_name", drug.registeredName);
            body.addProperty("active_ingredient", drug.activeIngredient);
            body.addProperty("atc", drug.atc);
            body.add("insurance_list", insuranceList);
            JsonArray groups = new JsonArray();
            for (String[] group : indicationGroups) {
                if (group[0].equals(drug.id)) {
                    JsonObject row = new JsonObject();
                    // Indication groups and protocols get a uuid made of the drug id and the code,
                    // e.g. the drug id followed by -IG-12, since the data set stores no separate
                    // id.
                    row.addProperty("uuid", group[0] + "-" + group[1]);
                    row.addProperty("code", group[1]);
                    row.addProperty("description", group[2]);
                    groups.add(row);
                }
            }
            JsonArray protocols = new JsonArray();
            for (String[] protocol : therapeuticProtocols) {
                if (protocol[0].equals(drug.id)) {
                    JsonObject row = new JsonObject();
                    row.addProperty("uuid", protocol[0] + "-" + protocol[1]);
                    row.addProperty("code", protocol[1]);
                    row.addProperty("title", protocol[2]);
                    row.addProperty("content", protocol[3]);
                    protocols.add(row);
                }
            }
            body.add("indication_groups", groups);
            body.add("therapeutic_protocols", protocols);
            json(exchange, 200, body);
        } else if (page.equals("packagings") && argument == null) {
            JsonArray list = new JsonArray();
            for (PackagingRow packaging : packagings) {
                if (packaging.drugId.equals(drug.id)) {
                    JsonObject row = new JsonObject();
                    row.addProperty("uuid", packaging.id);
                    row.addProperty("description", packaging.description);
                    row.addProperty("price", packaging.price);
                    list.add(row);
                }
            }
            json(exchange, 200, list);
        } else if (page.equals("parallels") && argument == null) {
            JsonArray parallels = new JsonArray();
            for (DrugRow other : drugs) {
                // Comparing references skips the drug itself; drugs with the same ATC code are
                // parallels, so Paralen and Panadol (both N02BE01) list each other and the other
                // two drugs get an empty list.
                if (other != drug && other.atc.equals(drug.atc)) {
                    JsonObject row = new JsonObject();
                    row.addProperty("uuid", other.id);
                    row.addProperty("registered_name", other.registeredName);
                    row.addProperty("active_ingredient", other.activeIngredient);
                    parallels.add(row);
                }
            }
            body.addProperty("uuid", drug.id);
            body.addProperty("registered_name", drug.registeredName);
            body.addProperty("active_ingredient", drug.activeIngredient);
            body.addProperty("atc", drug.atc);
            body.add("parallels", parallels);
            json(exchange, 200, body);
        } else if (page.equals("smpc") && argument != null) {
            for (SmpcRow smpc : smpcs) {
                // Only rows without a category are chapter texts, so extractions in the same
                // chapter are skipped; the first match answers, so a drug shows one text per
                // chapter.
                if (smpc.drugId.equals(drug.id) && smpc.chapter.equals(argument) && smpc.category == null) {
                    body.addProperty("name", argument);
                    body.addProperty("content", smpc.text);
                    json(exchange, 200, body);
                    return;
                }
            }
            error(exchange, 404, "No SmPC chapter " + argument + " for drug " + drug.id);
        } else if (page.equals("smpc-extractions") && argument != null) {
            JsonArray extractions = new JsonArray();
            String chapter = null;
            for (SmpcRow smpc : smpcs) {
                // equals is called on the argument, so chapter rows with a null category never
                // match. order counts from 1 in match order and chapter keeps the last match's
                // chapter: drug 1 with renal gives one extraction in chapter dosing.
                if (smpc.drugId.equals(drug.id) && argument.equals(smpc.category)) {
                    chapter = smpc.chapter;
                    JsonObject row = new JsonObject();
                    row.addProperty("description", smpc.text);
                    row.addProperty("order", extractions.size() + 1);
                    extractions.add(row);
                }
            }
            // A chapter still null means no extraction of that category exists for the drug.
            if (chapter == null) {
                error(exchange, 404, "No SmPC extractions " + argument + " for drug " + drug.id);
                return;
            }
            JsonObject position = new JsonObject();
            position.addProperty("chapter", chapter);
            body.add("position", position);
            body.add("extractions", extractions);
            json(exchange, 200, body);
        } else {
            error(exchange, 404, "Not found: drugs/" + String.join("/", parts));
        }
    }

    /** The drug with this id; 404 for an id the data set does not hold. */
    private void drugInfo(HttpExchange exchange, String uuid) throws IOException {
        // Unlike basic-info, this answer carries supplement and has_smpc, both fixed false, and no
        // indication groups or therapeutic protocols.
        for (DrugRow drug : drugs) {
            if (drug.id.equals(uuid)) {
                JsonObject insuranceList = new JsonObject();
                insuranceList.addProperty("uuid", "insurance-list-" + drug.insuranceList);
                insuranceList.addProperty("code", drug.insuranceList);
                insuranceList.addProperty("description", "Insurance list " + drug.insuranceList);
                JsonObject body = new JsonObject();
                body.addProperty("uuid", drug.id);
                body.addProperty("registered_name", drug.registeredName);
                body.addProperty("active_ingredient", drug.activeIngredient);
                body.addProperty("atc", drug.atc);
                body.add("insurance_list", insuranceList);
                body.addProperty("supplement", false);
                body.addProperty("has_smpc", false);
                json(exchange, 200, body);
                return;
            }
        }
        error(exchange, 404, "Unknown drug: " + uuid);
    }

    /**
     * Levenshtein distance over the full table: d[i][j] is the cost of turning the first i
     * characters of a into the first j of b, each insertion, deletion or substitution costing 1.
     * Example: "ibuprofn" to "ibuprofen" is 1, one insertion.
     */
    private static int editDistance(String a, String b) {
        int[][] d = new int[a.length() + 1][b.length() + 1];
        // The first column and row are the costs of deleting or inserting every character, so
        // distance to an empty string is the other string's length.
        for (int i = 0; i <= a.length(); i++) d[i][0] = i;
        for (int j = 0; j <= b.length(); j++) d[0][j] = j;
        for (int i = 1; i <= a.length(); i++) {
            for (int j = 1; j <= b.length(); j++) {
                int substitution = d[i - 1][j - 1] + (a.charAt(i - 1) == b.charAt(j - 1) ? 0 : 1);
                d[i][j] = Math.min(substitution, Math.min(d[i - 1][j], d[i][j - 1]) + 1);
            }
        }
        return d[a.length()][b.length()];
    }

    /** The query's parameters, each with its last value. */
    private static Map<String, String> queryParameters(HttpExchange exchange) {
        // Keeps the last value of a repeated name: ?page=1&page=2 gives page 2.
        Map<String, String> params = new LinkedHashMap<>();
        queryLists(exchange).forEach((name, values) -> params.put(name, values.get(values.size() - 1)));
        return params;
    }

    /** The query's parameters, each with all its values in order (a list is sent as name=a&name=b). */
    private static Map<String, List<String>> queryLists(HttpExchange exchange) {
        Map<String, List<String>> params = new LinkedHashMap<>();
        // getRawQuery keeps the percent-encoding, so pairs are split on & and = first and each
        // part decoded after; an encoded & inside a value therefore stays inside it. URLDecoder
        // also turns + into a space.
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                // A limit of 2 keeps any further '=' in the value, and a pair without '=' gets the
                // value "".
                String[] kv = pair.split("=", 2);
                params.computeIfAbsent(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), name -> new ArrayList<>())
                        .add(kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return params;
    }

    /**
     * One ad of each kind, built from the data set (the tool ad for the first tool, the CMR ad for the first
     * drug). The ETag is the MD5 of the list; a request with that ETag gets 304.
     */
    private void ads(HttpExchange exchange) throws IOException {
        JsonArray ads = new JsonArray();
        // The second entry of each kind is its target id; NewsfeedAd and SearchAd get empty tool
        // and drug lists.
        String[][] kinds = {{"NewsfeedAd", ""}, {"SearchAd", ""}, {"ToolAd", tools.get(0).id}, {"CmrAd", drugs.get(0).id}};
        for (int i = 0; i < kinds.length; i++) {
            JsonObject ad = new JsonObject();
            // Ids run from 1 in this order and each ad's url and title use that number: the third
            // is "ToolAd 3" at /ads/3 with tool_ids holding the first tool's id.
            ad.addProperty("id", i + 1);
            ad.addProperty("url", getUrl() + "/ads/" + (i + 1));
            ad.addProperty("title", kinds[i][0] + " " + (i + 1));
            ad.addProperty("type", kinds[i][0]);
            ad.addProperty("disclaimer", "Advertisement");
            ad.addProperty("active", true);
            JsonArray toolIds = new JsonArray();
            JsonArray drugUuids = new JsonArray();
            if (kinds[i][0].equals("ToolAd")) toolIds.add(kinds[i][1]);
            if (kinds[i][0].equals("CmrAd")) drugUuids.add(kinds[i][1]);
            ad.add("tool_ids", toolIds);
            ad.add("drug_uuids", drugUuids);
            ads.add(ad);
        }
        // The body depends only on the data set and the port, so within one run the ETag stays the
        // same and a repeated request with it gets 304.
        etagged(exchange, ads.toString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The news feed: one card per visible tool of the data set, announcing it and linking to it.
     * Same ETag rule as the ads.
     */
    private void news(HttpExchange exchange) throws IOException {
        JsonArray news = new JsonArray();
        // One card per visible tool in list order: ten tools with TaltzDosing hidden give nine
        // cards.
        for (ToolRow row : tools) {
            if (row.hidden) continue;
            JsonObject view = new JsonObject();
            view.addProperty("title", "New in the toolbox: " + row.title);
            view.addProperty("category_title", "Tools");
            view.addProperty("category_icon", "tools");
            view.addProperty("category_background", "#1565C0");
            view.addProperty("is_sponsored", false);
            JsonObject behaviour = new JsonObject();
            behaviour.addProperty("url", getUrl() + "/news/" + row.id);
            JsonObject item = new JsonObject();
            item.addProperty("id", "news-" + row.id);
            item.add("view", view);
            item.add("behaviour", behaviour);
            news.add(item);
        }
        etagged(exchange, news.toString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The CME courses of the data set: one course per tool row, the first one started; a course is
     * for the user's specialization when its specializations name it (for no user, none is).
     */
    private JsonArray cmeCourseList(UserRow user) {
        // A null user or a user without specialization marks no course. The physician (Cardiology)
        // gets BMI and CreatinineClearance marked; the pharmacist (Pharmacy) gets TaltzDosing and
        // CreatinineClearance.
        String specialization = user == null ? null : user.specialization;
        JsonArray courses = new JsonArray();
        for (int i = 0; i < tools.size(); i++) {
            ToolRow row = tools.get(i);
            JsonObject course = new JsonObject();
            course.addProperty("name", "cme-" + row.id);
            course.addProperty("title", row.title + " in practice");
            course.addProperty("url", getUrl() + "/cme/" + row.id);
            course.addProperty("credits", 2);
            course.addProperty("is_cme_for_your_spec", specialization != null
                    && row.cmeSpecializations.stream().anyMatch(specialization::equalsIgnoreCase));
            course.addProperty("is_highlighted", false);
            JsonObject status = new JsonObject();
            // Only the first course has opened_at and started_at; the others get an empty status
            // object.
            if (i == 0) {
                status.addProperty("opened_at", "2026-01-01T10:00:00Z");
                status.addProperty("started_at", "2026-01-01T10:00:00Z");
            }
            JsonObject cme = new JsonObject();
            cme.add("course", course);
            cme.add("status", status);
            courses.add(cme);
        }
        return courses;
    }

    /** All courses, or the one named (404 for an unknown name); same ETag rule as the ads. */
    private void cmeCourses(HttpExchange exchange, String name) throws IOException {
        // The list depends on the token's user, so users with different specializations get
        // different bodies and ETags; a missing token builds it for no user.
        JsonArray courses = cmeCourseList(userOfToken(exchange));
        if (name == null) {
            etagged(exchange, courses.toString().getBytes(StandardCharsets.UTF_8));
            return;
        }
        for (int i = 0; i < courses.size(); i++) {
            JsonObject cme = courses.get(i).getAsJsonObject();
            // A course's name is "cme-" plus the tool id, so /cme/courses/cme-BMI finds the BMI
            // course and any other name ends in 404.
            if (cme.getAsJsonObject("course").get("name").getAsString().equals(name)) {
                etagged(exchange, cme.toString().getBytes(StandardCharsets.UTF_8));
                return;
            }
        }
        error(exchange, 404, "No course " + name);
    }

    /** Answers the JSON body with its MD5 as ETag, or 304 when the request sends that ETag. */
    private void etagged(HttpExchange exchange, byte[] bytes) throws IOException {
        String etag = md5(bytes);
        // The ETag is the bare MD5, unquoted, and the If-None-Match header must equal it exactly
        // for a 304.
        exchange.getResponseHeaders().set("ETag", etag);
        if (etag.equals(exchange.getRequestHeaders().getFirst("If-None-Match"))) {
            // -1 sends no body, as a 304 needs; Content-Type is set only for the 200 answer.
            exchange.sendResponseHeaders(304, -1);
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        exchange.getResponseBody().write(bytes);
    }

    /**
     * The tools list, built from the tool rows, in the JSON form the app's Tool reads: a dosing
     * tool lists the drugs of the data set with the active ingredients it doses.
     */
    private void toolList(HttpExchange exchange) throws IOException {
        JsonArray list = new JsonArray();
        for (ToolRow row : tools) {
            JsonObject tool = new JsonObject();
            tool.addProperty("name", row.id);
            tool.addProperty("localized_title", row.title);
            tool.addProperty("localized_abbreviated_title", row.title);
            tool.addProperty("icon", "");
            tool.addProperty("is_hidden_from_tools_tab", row.hidden);
            // search_keywords is just the lowercased title, so only words of the title are
            // searchable.
            tool.addProperty("search_keywords", row.title.toLowerCase(java.util.Locale.ROOT));
            tool.addProperty("is_recent", row.recent);
            tool.addProperty("is_tool_for_your_spec", row.forYourSpec);
            JsonArray categories = new JsonArray();
            row.categories.forEach(categories::add);
            tool.add("categories", categories);
            JsonArray dosed = new JsonArray();
            for (DrugRow drug : drugs) {
                // contains compares ingredient names exactly, case included; tools without doses()
                // get an empty drugs array.
                if (row.ingredients.contains(drug.activeIngredient)) dosed.add(drug.id);
            }
            tool.add("drugs", dosed);
            // Parsed into a JSON tree so the spec is embedded as an object, not as a quoted
            // string.
            tool.add("json_spec", JsonParser.parseString(row.spec));
            list.add(tool);
        }
        json(exchange, 200, list);
    }

    /** Keeps a tool-state event; 400 for a body that is no JSON object. */
    private void toolState(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        // Only the first non-blank character is checked; the body is kept as sent, whitespace
        // included, and is never parsed.
        if (!body.trim().startsWith("{")) {
            error(exchange, 400, "Not a JSON object");
            return;
        }
        synchronized (toolStates) {
            toolStates.add(body);
        }
        // 204 with -1 answers with no body.
        exchange.sendResponseHeaders(204, -1);
    }

    /**
     * The PDF report of a tool's state, rendered from the posted body: the tool's title, subtitle,
     * country and date ("info"), each answer, the score and the result id. Any tool id is answered
     * (the export service renders what it is sent); its name, as the app takes it, comes in the
     * content-disposition header. 400 for a body that is no JSON object with an "info" object.
     */
    private void exportToolResult(HttpExchange exchange, String toolId) throws IOException {
        JsonObject body;
        try {
            // Gson gives null for an empty body and throws JsonParseException for malformed text;
            // both lead to the 400 below.
            body = new Gson().fromJson(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
        } catch (JsonParseException e) {
            body = null;
        }
        if (body == null || !body.has("info") || !body.get("info").isJsonObject()) {
            error(exchange, 400, "Not an export body");
            return;
        }
        JsonObject info = body.getAsJsonObject("info");
        // The PDF is rendered into memory first because sendResponseHeaders needs its length
        // before any byte is written.
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        Document document = new Document();
        try {
            PdfWriter.getInstance(document, pdf);
            document.open();
            // string() gives null for a missing or null field, which Objects.toString turns into
            // ""; country and dateTime share one line separated by a space.
            document.add(new Paragraph(Objects.toString(string(info, "title"), ""), FontFactory.getFont(FontFactory.HELVETICA_BOLD, 18)));
            document.add(new Paragraph(Objects.toString(string(info, "subtitle"), "")));
            document.add(new Paragraph(Objects.toString(string(info, "country"), "") + " " + Objects.toString(string(info, "dateTime"), "")));
            if (body.has("answers") && body.get("answers").isJsonObject()) {
                for (Map.Entry<String, JsonElement> answer : body.getAsJsonObject("answers").entrySet()) {
                    JsonElement value = answer.getValue();
                    // Primitive answers print as their text, objects and arrays as their JSON,
                    // each on its own line in the order the object holds them.
                    document.add(new Paragraph(answer.getKey() + ": " + (value.isJsonPrimitive() ? value.getAsString() : value.toString())));
                }
            }
            // score and resultId are not passed through Objects.toString, so a missing one prints
            // as "null".
            document.add(new Paragraph("Score: " + string(body, "score"), FontFactory.getFont(FontFactory.HELVETICA_BOLD, 12)));
            document.add(new Paragraph("Result: " + string(body, "resultId")));
            // close() finishes the PDF in the buffer; toByteArray is only complete after it.
            document.close();
        } catch (DocumentException e) {
            throw new IOException(e);
        }
        byte[] bytes = pdf.toByteArray();
        exchange.getResponseHeaders().set("Content-Type", "application/pdf");
        // The header holds only the file name, e.g. BMI_report.pdf for tool BMI.
        exchange.getResponseHeaders().set("content-disposition", toolId + "_report.pdf");
        exchange.sendResponseHeaders(200, bytes.length);
        exchange.getResponseBody().write(bytes);
    }

    /**
     * Completes a business pro activation of the user the access token belongs to: a user whose
     * e-mail domain holds a licence (businessProDomains) gets the business pro entitlement and is
     * answered with it; any other user gets 403.
     */
    private void businessProActivation(HttpExchange exchange) throws IOException {
        // The checks run method, then token, then domain, so the answers are 405, 401 and 403 in
        // that order of precedence.
        if (!"POST".equals(exchange.getRequestMethod())) {
            error(exchange, 405, "POST only");
            return;
        }
        UserRow user = userOfToken(exchange);
        if (user == null) {
            error(exchange, 401, "Unknown access token");
            return;
        }
        // The domain is everything after the first '@', lowercased; an address without '@' has
        // indexOf -1 and so yields the whole address.
        String domain = user.email.substring(user.email.indexOf('@') + 1).toLowerCase(Locale.ROOT);
        if (!businessProDomains.contains(domain)) {
            error(exchange, 403, "No business pro licence for " + domain);
            return;
        }
        synchronized (users) {
            String businessPro = Entitlement.BUSINESS_PRO.getEntitlementId();
            // Added only when absent, so repeated activations leave one business pro entry.
            if (!user.entitlements.contains(businessPro)) user.entitlements.add(businessPro);
        }
        json(exchange, 200, userJson(user));
    }

    private void currentUser(HttpExchange exchange) throws IOException {
        UserRow user = userOfToken(exchange);
        if (user == null) {
            error(exchange, 401, "Unknown access token");
            return;
        }
        json(exchange, 200, userJson(user));
    }

    private List<UserRow> users() {
        synchronized (users) {
            // A copy taken under the lock, so callers iterate without holding it while createUser
            // may add users.
            return new ArrayList<>(users);
        }
    }

    private static JsonObject userJson(UserRow user) {
        JsonObject body = new JsonObject();
        body.addProperty("uuid", user.uuid);
        // subscriber_id repeats the uuid, and international_specializations below is always an
        // empty array.
        body.addProperty("subscriber_id", user.uuid);
        body.addProperty("email", user.email);
        body.addProperty("name", user.name);
        body.addProperty("title", user.title);
        body.addProperty("international_title", user.internationalTitle);
        body.addProperty("specialization", user.specialization);
        body.addProperty("institution", user.institution);
        body.addProperty("md_education_number", user.mdEducationNumber);
        body.addProperty("email_consent", user.emailConsent);
        body.add("international_specializations", new JsonArray());
        JsonArray entitlements = new JsonArray();
        for (String entitlement : user.entitlements) {
            entitlements.add(entitlement);
        }
        body.add("entitlements", entitlements);
        return body;
    }

    /** The user whose access token the request carries; null for a token no user has. */
    private UserRow userOfToken(HttpExchange exchange) {
        // A missing header gives null, and equals(null) is false for every user, so a request
        // without token gets null.
        String token = exchange.getRequestHeaders().getFirst("access_token");
        for (UserRow user : users()) {
            if (user.accessToken.equals(token)) {
                return user;
            }
        }
        return null;
    }

    /** Takes over the profile fields the request sends (a field left out keeps its value). */
    private void updateUser(HttpExchange exchange) throws IOException {
        UserRow user = userOfToken(exchange);
        if (user == null) {
            error(exchange, 401, "Unknown access token");
            return;
        }
        JsonObject request = requestJson(exchange);
        synchronized (users) {
            // Fields sent as JSON null count as left out, since string() returns null for them.
            // email_consent is read with getAsBoolean, so the string "true" also works while any
            // other text becomes false.
            if (string(request, "email") != null) user.email = string(request, "email");
            if (string(request, "name") != null) user.name = string(request, "name");
            if (string(request, "title") != null) user.title = string(request, "title");
            if (string(request, "specialization") != null) user.specialization = string(request, "specialization");
            if (string(request, "institution") != null) user.institution = string(request, "institution");
            if (string(request, "md_education_number") != null) user.mdEducationNumber = string(request, "md_education_number");
            if (string(request, "email_consent") != null) user.emailConsent = request.get("email_consent").getAsBoolean();
        }
        json(exchange, 200, userJson(user));
    }

    /** Keeps the entitlements of the uploaded subscription; answers the user with them. */
    private void updateSubscription(HttpExchange exchange) throws IOException {
        UserRow user = userOfToken(exchange);
        if (user == null) {
            error(exchange, 401, "Unknown access token");
            return;
        }
        // A body without a subscription object gives null here, which clears all entitlements; the
        // list is replaced, not merged, so an activated business pro entitlement is lost unless it
        // is uploaded again.
        JsonObject subscription = requestJson(exchange).getAsJsonObject("subscription");
        synchronized (users) {
            user.entitlements.clear();
            if (subscription != null && subscription.has("entitlements")) {
                subscription.getAsJsonArray("entitlements").forEach(e -> user.entitlements.add(e.getAsString()));
            }
        }
        json(exchange, 200, userJson(user));
    }

    private static JsonObject requestJson(HttpExchange exchange) throws IOException {
        // An empty body gives Gson's null, turned into an empty object so callers can use string()
        // without a null check; malformed JSON throws out of the handler.
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject json = new Gson().fromJson(body, JsonObject.class);
        return json == null ? new JsonObject() : json;
    }

    private static String string(JsonObject json, String name) {
        // has() is true for an explicit null, so isJsonNull is checked too; an object or array
        // value makes getAsString throw.
        return json.has(name) && !json.get(name).isJsonNull() ? json.get(name).getAsString() : null;
    }

    /** E-mail and password sign-in: the user and their access token; 401 when they do not match. */
    private void auth(HttpExchange exchange) throws IOException {
        JsonObject request = requestJson(exchange);
        String email = string(request, "email");
        String password = string(request, "password");
        for (UserRow user : users()) {
            // The e-mail matches ignoring case and the password exactly; users with a null
            // password, such as SSO registrations without one, never match.
            if (user.email.equalsIgnoreCase(email) && user.password != null && user.password.equals(password)) {
                JsonObject body = new JsonObject();
                // user_id is the 1-based position in the users list: the physician is 1 and the
                // pharmacist 2.
                body.addProperty("user_id", users().indexOf(user) + 1);
                body.add("user", userJson(user));
                body.addProperty("access_token", user.accessToken);
                // expires_at is a fixed value far ahead, so the token never expires for the app.
                body.addProperty("expires_at", "2099-12-31T00:00:00Z");
                json(exchange, 200, body);
                return;
            }
        }
        error(exchange, 401, "Wrong e-mail or password");
    }

    /**
     * SSO sign-in with the provider's ID token (a JWT; its payload's e-mail is taken, the signature
     * is not checked here). A known e-mail signs in; an unknown one gets only its e-mail back, so
     * the app can register it.
     */
    private void authWithProvider(HttpExchange exchange, String provider) throws IOException {
        String token = string(requestJson(exchange), "token");
        String email = null;
        try {
            // The payload is the second dot-separated part, in base64url. A null token, a missing
            // part, bad base64 or a payload that is not JSON all throw a RuntimeException, which
            // leaves email null and gives 401.
            String[] parts = token.split("\\.");
            String payload = new String(java.util.Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8);
            email = string(new Gson().fromJson(payload, JsonObject.class), "email");
        } catch (RuntimeException e) {
            // not a JWT: answered below
        }
        if (email == null) {
            error(exchange, 401, "Invalid " + provider + " ID token");
            return;
        }
        JsonObject body = new JsonObject();
        body.addProperty("email", email);
        // Without a matching user only email is sent; a match adds user and access_token.
        for (UserRow user : users()) {
            if (user.email.equalsIgnoreCase(email)) {
                body.add("user", userJson(user));
                body.addProperty("access_token", user.accessToken);
            }
        }
        json(exchange, 200, body);
    }

    /** Registers a user: the new user and an access token; 409 for an e-mail that is registered. */
    private void createUser(HttpExchange exchange) throws IOException {
        JsonObject request = requestJson(exchange);
        String email = string(request, "email");
        // A missing, null or empty e-mail is refused before the lock.
        if (email == null || email.isEmpty()) {
            error(exchange, 400, "An e-mail is required");
            return;
        }
        UserRow user;
        // The duplicate check and the insert happen under one lock, so two registrations of the
        // same e-mail cannot both pass.
        synchronized (users) {
            for (UserRow existing : users) {
                if (existing.email.equalsIgnoreCase(email)) {
                    error(exchange, 409, "The e-mail is registered");
                    return;
                }
            }
            // The uuid is "u-" plus the new list size padded to four digits: the third user is
            // u-0003 and gets the token token-u-0003.
            String uuid = String.format(Locale.ROOT, "u-%04d", users.size() + 1);
            user = new UserRow("token-" + uuid, uuid, email, string(request, "title"),
                    string(request, "international_title"), string(request, "specialization"));
            user.password = string(request, "password");
            user.name = string(request, "name");
            user.institution = string(request, "institution");
            if (string(request, "email_consent") != null) user.emailConsent = request.get("email_consent").getAsBoolean();
            users.add(user);
        }
        JsonObject body = new JsonObject();
        body.add("user", userJson(user));
        body.addProperty("access_token", user.accessToken);
        json(exchange, 200, body);
    }

    private void professionList(HttpExchange exchange) throws IOException {
        JsonArray body = new JsonArray();
        for (Map.Entry<String, String> profession : professions.entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("international_title", profession.getKey());
            item.addProperty("local_title", profession.getValue());
            body.add(item);
        }
        json(exchange, 200, body);
    }

    /**
     * The name is the served database's name (its file name without extensions: all hotfixes) or
     * the id of a hotfix (the ones after it).
     */
    private void hotfixes(HttpExchange exchange, String name) throws IOException {
        List<Hotfix> found = null;
        // DATABASE_FILE_NAME without ".db" is "drugs", so /database/hotfixes/drugs returns every
        // hotfix.
        if (name.equals(DATABASE_FILE_NAME.replace(".db", ""))) {
            found = hotfixes;
        } else {
            for (int i = 0; i < hotfixes.size(); i++) {
                if (hotfixes.get(i).id.equals(name)) {
                    // The hotfixes after the named one; naming the last one gives an empty list
                    // with status ok, while an unknown id stays null and gives 404.
                    found = hotfixes.subList(i + 1, hotfixes.size());
                }
            }
        }
        if (found == null) {
            error(exchange, 404, "Unknown database or hotfix: " + name);
            return;
        }
        JsonArray array = new JsonArray();
        for (Hotfix hotfix : found) {
            // Gson serializes each Hotfix by its fields, giving objects with id, date and
            // statements.
            array.add(new Gson().toJsonTree(hotfix));
        }
        JsonObject body = new JsonObject();
        body.addProperty("status", "ok");
        body.add("hotfixes", array);
        json(exchange, 200, body);
    }

    /** The compressed database, whole or from the offset of a "Range: bytes=N-" header. */
    private void file(HttpExchange exchange, String name) throws IOException {
        if (!name.equals(zippedDatabase.getName())) {
            error(exchange, 404, "Unknown file: " + name);
            return;
        }
        byte[] bytes = Files.readAllBytes(zippedDatabase.toPath());
        int offset = 0;
        String range = exchange.getRequestHeaders().getFirst("Range");
        // Only the open form "bytes=N-" is honoured; any other Range value is ignored and the
        // whole file sent with 200.
        if (range != null && range.startsWith("bytes=") && range.endsWith("-")) {
            offset = Integer.parseInt(range.substring("bytes=".length(), range.length() - 1));
        }
        // Only an offset beyond the length is refused with 416.
        if (offset > bytes.length) {
            error(exchange, 416, "Range not satisfiable: " + range);
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", "application/gzip");
        if (offset > 0) {
            // Content-Range names the last byte index: offset 100 of a 1000-byte file gives "bytes
            // 100-999/1000".
            exchange.getResponseHeaders().set("Content-Range", "bytes " + offset + "-" + (bytes.length - 1) + "/" + bytes.length);
        }
        // 206 with the remaining length for a partial answer, 200 with the full length when the
        // offset is 0.
        exchange.sendResponseHeaders(offset > 0 ? 206 : 200, bytes.length - offset);
        exchange.getResponseBody().write(bytes, offset, bytes.length - offset);
    }

    /** An active ingredient the interactions service knows: its id, name, id there (ix id) and ATC group. */
    public static class IxIngredientRow {
        /**
         * ixId links the row to IxPairRow and to search hits; atcGroup groups alternatives in the
         * resolver, so Ibuprofen and Naproxen, both M01AE, replace each other.
         */
        public final String id, name, ixId, atcGroup;

        public IxIngredientRow(String id, String name, String ixId, String atcGroup) {
            this.id = id;
            this.name = name;
            this.ixId = ixId;
            this.atcGroup = atcGroup;
        }
    }

    /**
     * Read on every request; Warfarin and Acetylsalicylic acid have no drug in the data set, so
     * they appear only as ingredients.
     */
    public final List<IxIngredientRow> ixIngredients = new ArrayList<>(Arrays.asList(
            new IxIngredientRow("ai-1", "Paracetamol", "ix-ai-par", "N02BE"),
            new IxIngredientRow("ai-2", "Ibuprofen", "ix-ai-ibu", "M01AE"),
            new IxIngredientRow("ai-3", "Naproxen", "ix-ai-nap", "M01AE"),
            new IxIngredientRow("ai-4", "Atorvastatin", "ix-ai-ato", "C10AA"),
            new IxIngredientRow("ai-5", "Warfarin", "ix-ai-war", "B01AA"),
            new IxIngredientRow("ai-6", "Acetylsalicylic acid", "ix-ai-asa", "B01AC")));

    /**
     * An interaction between two active ingredients: severity A (potential), B (moderate), C (minor)
     * or D (major), evidence quality "0" to "4", and its article: a short text, the mechanism, the
     * recommendation and a reference.
     */
    public static class IxPairRow {
        /**
         * ixId1 and ixId2 are ingredient ix ids and their order does not matter, since
         * interaction() checks both ways; severity is a key of severityLevels and quality, after
         * parseInt, an index into QUALITY_LEVELS.
         */
        public final String ixId1, ixId2, severity, quality, articleId, text, mechanism, recommendation, reference;

        IxPairRow(String ixId1, String ixId2, String severity, String quality, String articleId, String text,
                  String mechanism, String recommendation, String reference) {
            this.ixId1 = ixId1;
            this.ixId2 = ixId2;
            this.severity = severity;
            this.quality = quality;
            this.articleId = articleId;
            this.text = text;
            this.mechanism = mechanism;
            this.recommendation = recommendation;
            this.reference = reference;
        }
    }

    /**
     * articleId is what /interactions/articles/{id} looks up; two pairs may share text but each
     * has its own article id.
     */
    public final List<IxPairRow> ixPairs = new ArrayList<>(Arrays.asList(
            new IxPairRow("ix-ai-ibu", "ix-ai-war", "D", "3", "art-1", "Higher risk of bleeding.", "Both act on haemostasis.",
                    "Use paracetamol for pain instead.", "NSAIDs and oral anticoagulants: a cohort study."),
            new IxPairRow("ix-ai-nap", "ix-ai-war", "D", "3", "art-2", "Higher risk of bleeding.", "Both act on haemostasis.",
                    "Use paracetamol for pain instead.", "NSAIDs and oral anticoagulants: a cohort study."),
            new IxPairRow("ix-ai-ibu", "ix-ai-asa", "B", "2", "art-3", "Less antiplatelet effect.", "Ibuprofen blocks aspirin's access to COX-1.",
                    "Take aspirin at least 30 minutes before ibuprofen.", "Ibuprofen and aspirin on platelets."),
            new IxPairRow("ix-ai-par", "ix-ai-war", "C", "2", "art-4", "The INR may rise.", "Regular paracetamol may enhance warfarin's effect.",
                    "Check the INR when paracetamol is taken daily.", "Paracetamol and INR: a trial."),
            new IxPairRow("ix-ai-ato", "ix-ai-war", "A", "1", "art-5", "The INR may rise slightly.", "Atorvastatin may slow warfarin's metabolism.",
                    "Check the INR when atorvastatin is started.", "Statins and warfarin: case reports.")));

    /**
     * Keyed by the ingredients' atcGroup; the resolver suggestions answer sends the replaced
     * ingredient's group description from here.
     */
    public final Map<String, String> atcGroups = new LinkedHashMap<>();
    /**
     * Filled A to D; both legends list them in this insertion order.
     */
    public final Map<String, SeverityLevel> severityLevels = new LinkedHashMap<>();

    {
        atcGroups.put("N02BE", "Anilides");
        atcGroups.put("M01AE", "Propionic acid derivatives");
        atcGroups.put("C10AA", "HMG CoA reductase inhibitors");
        atcGroups.put("B01AA", "Vitamin K antagonists");
        atcGroups.put("B01AC", "Platelet aggregation inhibitors");
        severityLevels.put("A", new SeverityLevel("A", "Potential interaction", "An interaction is possible but not shown to matter in practice.",
                "No action is needed as a rule."));
        severityLevels.put("B", new SeverityLevel("B", "Moderate interaction", "The combination can change the effect of either drug.",
                "Watch the patient's response when either drug is started or stopped."));
        severityLevels.put("C", new SeverityLevel("C", "Minor interaction", "The combination changes the effect a little.",
                "Adjust the dose if the effect changes."));
        severityLevels.put("D", new SeverityLevel("D", "Major interaction", "The combination can cause serious harm.",
                "Avoid the combination where possible."));
    }

    /** The evidence quality levels by their id "0" to "4": the description and what it rests on. */
    private static final String[][] QUALITY_LEVELS = {
            {"Very low quality evidence", "Theoretical, from the drugs' known properties."},
            {"Low quality evidence", "Case reports."},
            {"Medium quality evidence", "Studies in a few patients or in healthy volunteers."},
            {"High quality evidence", "Controlled studies in patients."},
            {"Very high quality evidence", "Several controlled studies in patients that agree."}};

    private static QualityLevel qualityLevel(int id) {
        // The id indexes QUALITY_LEVELS directly, so an id outside 0 to 4 throws
        // ArrayIndexOutOfBoundsException.
        return new QualityLevel(String.valueOf(id), QUALITY_LEVELS[id][0], QUALITY_LEVELS[id][1]);
    }

    /** The interactions service's id of a drug of the data set. */
    public static String drugIxId(DrugRow drug) {
        // "ix-" plus the drug id; ixDrug reverses it by scanning the drugs.
        return "ix-" + drug.id;
    }

    /**
     * An ix id is first looked up as an ingredient; a drug's ix id is then resolved to the
     * ingredient whose name equals the drug's ingredient ignoring case, so Panadol's ix id gives
     * Paracetamol. Anything else, null included, gives null.
     */
    private IxIngredientRow ingredientOf(String ixId) {
        for (IxIngredientRow ingredient : ixIngredients) {
            if (ingredient.ixId.equals(ixId)) {
                return ingredient;
            }
        }
        DrugRow drug = ixDrug(ixId);
        if (drug != null) {
            for (IxIngredientRow ingredient : ixIngredients) {
                if (ingredient.name.equalsIgnoreCase(drug.activeIngredient)) {
                    return ingredient;
                }
            }
        }
        return null;
    }

    private DrugRow ixDrug(String ixId) {
        for (DrugRow drug : drugs) {
            if (drugIxId(drug).equals(ixId)) {
                return drug;
            }
        }
        return null;
    }

    /** The registration id of a drug of the data set: R and its place in the list. */
    private String registrationId(DrugRow drug) {
        // Based on the position in drugs, so Panadol, the fourth drug, is R4.
        return "R" + (drugs.indexOf(drug) + 1);
    }

    private InteractionDrug interactionDrug(DrugRow drug) {
        return new InteractionDrug(drug.id, registrationId(drug), drug.registeredName, drug.activeIngredient,
                drug.insuranceList, false, false, null, drugIxId(drug));
    }

    /** One side of an interaction: a drug or an active ingredient of the request's lists. */
    private InteractionItem item(String ixId) {
        // A drug's ix id is checked first; its item takes the ingredient name from ixIngredients
        // when one is known and otherwise the drug's own ingredient. An id that is neither gives
        // null.
        DrugRow drug = ixDrug(ixId);
        IxIngredientRow ingredient = ingredientOf(ixId);
        if (drug != null) {
            return new InteractionItem(ixId, drug.id, drug.registeredName, drug.activeIngredient,
                    ingredient == null ? drug.activeIngredient : ingredient.name, false, "drug");
        }
        return ingredient == null ? null : new InteractionItem(ixId, ingredient.id, ingredient.name, ingredient.name, ingredient.name, false, "active_ingredient");
    }

    /** The interaction of two listed items, through their active ingredients; null when they have none. */
    private Interaction interaction(String ixId1, String ixId2) {
        // Both sides are reduced to ingredients, so a drug and its own ingredient, or two drugs of
        // one ingredient, never interact, as no pair joins an ingredient with itself.
        IxIngredientRow a = ingredientOf(ixId1), b = ingredientOf(ixId2);
        if (a == null || b == null) {
            return null;
        }
        for (IxPairRow pair : ixPairs) {
            // The first pair in either order wins, and the items keep the order the caller asked
            // for, not the pair's.
            if ((pair.ixId1.equals(a.ixId) && pair.ixId2.equals(b.ixId)) || (pair.ixId1.equals(b.ixId) && pair.ixId2.equals(a.ixId))) {
                return new Interaction(
                        new InteractionClassification(severityLevels.get(pair.severity), qualityLevel(Integer.parseInt(pair.quality))),
                        item(ixId1), item(ixId2), new InteractionArticleInfo(pair.articleId, pair.text));
            }
        }
        return null;
    }

    /** The interactions that the first id has with each of the others. */
    private List<Interaction> interactionsOf(String ixId, List<String> others) {
        // An empty others list gives an empty list.
        List<Interaction> found = new ArrayList<>();
        for (String other : others) {
            Interaction interaction = interaction(ixId, other);
            if (interaction != null) {
                found.add(interaction);
            }
        }
        return found;
    }

    /**
     * The interaction checker: search (ingredients whose name, then drugs whose name or ingredient,
     * contains the query, a page of SEARCH_PAGE_SIZE), a drug by its ix id, and, for a signed-in user, the interactions
     * among the listed drugs and ingredients, an article, the legends, the alternatives of the same
     * ATC group for a replaced item, the interactions one candidate would have with the list, and the
     * drugs of a suggested ingredient. An unknown id gets 404, an unknown access token 401.
     */
    private void interactions(HttpExchange exchange, String path) throws IOException {
        Map<String, String> params = queryParameters(exchange);
        Map<String, List<String>> lists = queryLists(exchange);
        // Drug ids come first, then ingredient ids, each in query order; the list feeds the
        // all-pairs check and the resolver.
        List<String> listed = new ArrayList<>(lists.getOrDefault("drug_ix_ids", new ArrayList<>()));
        listed.addAll(lists.getOrDefault("active_ingredient_ix_ids", new ArrayList<>()));
        // A replacing drug id takes precedence over a replacing ingredient id when both are sent.
        String replacing = params.get("replacing_drug_ix_id") != null ? params.get("replacing_drug_ix_id") : params.get("replacing_active_ingredient_ix_id");
        Object body = null;
        // search and drugs/{ix id} need no token; every later branch sits behind the 401 check.
        if (path.equals("/interactions/search")) {
            String query = params.getOrDefault("query", "").toLowerCase(Locale.ROOT);
            int page = Integer.parseInt(params.getOrDefault("page", "1"));
            if (page < 1) {
                error(exchange, 400, "Pages start at 1");
                return;
            }
            List<Object> hits = new ArrayList<>();
            for (IxIngredientRow ingredient : ixIngredients) {
                // Ingredient hits come only with active_ingredients=true and drug hits only with
                // drugs=true; ingredients are added first, so they fill the pages before drugs.
                if (Boolean.parseBoolean(params.get("active_ingredients")) && ingredient.name.toLowerCase(Locale.ROOT).contains(query)) {
                    hits.add(new InteractionActiveIngredient(ingredient.id, ingredient.name, ingredient.ixId));
                }
            }
            for (DrugRow drug : matching(drugs, query)) {
                if (Boolean.parseBoolean(params.get("drugs"))) {
                    hits.add(interactionDrug(drug));
                }
            }
            List<InteractionDrug> pageDrugs = new ArrayList<>();
            List<InteractionActiveIngredient> pageIngredients = new ArrayList<>();
            // Both ends are clamped to the hit count, so a page past the end gives empty lists;
            // the page is then split into drugs and ingredients by type.
            for (Object hit : hits.subList(Math.min(hits.size(), (page - 1) * SEARCH_PAGE_SIZE), Math.min(hits.size(), page * SEARCH_PAGE_SIZE))) {
                if (hit instanceof InteractionDrug) {
                    pageDrugs.add((InteractionDrug) hit);
                } else {
                    pageIngredients.add((InteractionActiveIngredient) hit);
                }
            }
            body = new InteractionSearchResult(pageDrugs, pageIngredients);
        } else if (path.startsWith("/interactions/drugs/")) {
            DrugRow drug = ixDrug(path.substring("/interactions/drugs/".length()));
            // An unknown ix id leaves body null, which gives the 404 below.
            body = drug == null ? null : interactionDrug(drug);
        } else if (userOfToken(exchange) == null) {
            error(exchange, 401, "Unknown access token");
            return;
        } else if (path.equals("/interactions")) {
            List<Interaction> found = new ArrayList<>();
            // Each pair is checked once, item i against the items after it. Ibuprofen's drug with
            // warfarin and aspirin ingredients gives ibuprofen-warfarin (D) and ibuprofen-aspirin
            // (B); warfarin-aspirin has no pair.
            for (int i = 0; i < listed.size(); i++) {
                found.addAll(interactionsOf(listed.get(i), listed.subList(i + 1, listed.size())));
            }
            body = new Interactions(found);
        } else if (path.startsWith("/interactions/articles/")) {
            for (IxPairRow pair : ixPairs) {
                // The article id is the path after /articles/; no match leaves body null and gives
                // 404.
                if (pair.articleId.equals(path.substring("/interactions/articles/".length()))) {
                    body = new InteractionArticle(
                            Arrays.asList(new ArticleSection("Mechanism", pair.mechanism), new ArticleSection("Recommendation", pair.recommendation)),
                            Arrays.asList(new ReferenceSection("ref-" + pair.articleId, pair.reference,
                                    "https://pubmed.ncbi.nlm.nih.gov/?term=" + URLEncoder.encode(pair.reference, StandardCharsets.UTF_8))));
                }
            }
        } else if (path.equals("/interactions/legend") || path.equals("/interactions/resolver/legend")) {
            List<SeverityLevel> severities = new ArrayList<>(severityLevels.values());
            if (path.equals("/interactions/legend")) {
                List<QualityLevel> qualities = new ArrayList<>();
                for (int i = 0; i < QUALITY_LEVELS.length; i++) {
                    qualities.add(qualityLevel(i));
                }
                body = new InteractionLegend(severities, qualities);
            } else {
                List<Alternatives> alternatives = new ArrayList<>();
                alternatives.add(new Alternatives("no_interaction", "No interaction with the rest of the list"));
                for (SeverityLevel severity : severityLevels.values()) {
                    // The id is the first word of the description lowercased, so the list reads
                    // no_interaction, potential, moderate, minor, major.
                    alternatives.add(new Alternatives(severity.getDescription().split(" ")[0].toLowerCase(Locale.ROOT), "At worst a " + severity.getDescription().toLowerCase(Locale.ROOT)));
                }
                body = new InteractionResolverLegend(alternatives, severities);
            }
        } else if (path.equals("/interactions/resolver/suggestions") && ingredientOf(replacing) != null) {
            IxIngredientRow replaced = ingredientOf(replacing);
            // The replaced item is removed before the candidates are checked, so they are compared
            // only with the rest of the list. Replacing ibuprofen suggests Naproxen, the other
            // M01AE ingredient, with its interactions with the remaining items.
            listed.remove(replacing);
            List<InteractionSuggestion> suggestions = new ArrayList<>();
            for (IxIngredientRow ingredient : ixIngredients) {
                // ingredientOf returns rows of ixIngredients itself, so the reference comparison
                // leaves out exactly the replaced ingredient.
                if (ingredient != replaced && ingredient.atcGroup.equals(replaced.atcGroup)) {
                    suggestions.add(new InteractionSuggestion(ingredient.id, ingredient.name, ingredient.ixId, interactionsOf(ingredient.ixId, listed)));
                }
            }
            body = new InteractionAlternatives(suggestions, new InteractionAlternatives.Atc(atcGroups.get(replaced.atcGroup)));
        } else if (path.equals("/interactions/resolver/single") && item(replacing) != null) {
            // The candidate is checked against the whole list as sent; if it is itself listed,
            // comparing it with itself finds nothing.
            body = new Interactions(interactionsOf(replacing, listed));
        } else if (path.startsWith("/interactions/resolver/drugs/")) {
            IxIngredientRow ingredient = ingredientOf(path.substring("/interactions/resolver/drugs/".length()));
            if (ingredient != null) {
                List<InteractionResolverDrug> found = new ArrayList<>();
                for (DrugRow drug : drugs) {
                    // The drug being replaced is left out of its ingredient's drugs; ingredientOf
                    // returns the same row object, so == compares them.
                    if (ingredientOf(drugIxId(drug)) == ingredient && !drugIxId(drug).equals(params.get("replacing_drug_ix_id"))) {
                        found.add(new InteractionResolverDrug(drug.id, registrationId(drug), drugIxId(drug), drug.registeredName, drug.activeIngredient));
                    }
                }
                // An ingredient without drugs still answers 200 with an empty array; only an
                // unknown ingredient gives 404.
                body = found;
            }
        }
        if (body == null) {
            error(exchange, 404, "Not found: " + exchange.getRequestURI());
            return;
        }
        // Gson turns the app's model objects into JSON by reflection, so their fields and any
        // annotations on them decide the keys the app reads back.
        json(exchange, 200, new Gson().toJsonTree(body));
    }

    private void error(HttpExchange exchange, int code, String message) throws IOException {
        JsonObject body = new JsonObject();
        // Every error answer has the same shape, status "error" and a message, with the HTTP code
        // carrying the kind.
        body.addProperty("status", "error");
        body.addProperty("message", message);
        json(exchange, code, body);
    }

    private void json(HttpExchange exchange, int code, JsonElement body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        // The exact byte length is sent, so the body is not chunked; a JSON element's text always
        // has at least two characters, so the length is never 0.
        exchange.sendResponseHeaders(code, bytes.length);
        exchange.getResponseBody().write(bytes);
    }
}
