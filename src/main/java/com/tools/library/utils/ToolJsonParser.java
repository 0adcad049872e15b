/*
 * Turns a tool's JSON specification, stored as a string in shared preferences under the tool id,
 * into the section and item models the screens display, and finds the JavaScript and
 * lookup-dictionary assets that belong to a tool. Most public builders fetch the JSON with
 * getToolJson and parse it with Gson's JsonParser. They then hand item arrays to instantiateItems,
 * which passes each item to QuestionModelFactory. Most failures are not thrown: they are wrapped
 * in exceptions and sent through logResultException to the shared error subject, and the builder
 * returns null, an empty result or whatever it had built so far. Each helper reads and parses the
 * JSON again on its own, so no parsed state is kept between calls.
 */
package com.tools.library.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.tools.library.R;
import com.tools.library.app.rx_subjects.ToolErrorSubject;
import com.tools.library.app.rx_subjects.rx_objects.ToolErrorEvent;
import com.tools.library.data.model.ResultBarModel;
import com.tools.library.data.model.item.IItemModel;
import com.tools.library.data.model.item.InfoItemModel;
import com.tools.library.data.model.item.Result;
import com.tools.library.data.model.item.ResultDeserializer;
import com.tools.library.data.model.item.Section;
import com.tools.library.data.model.item.Sections;
import com.tools.library.data.model.item.TextIconItemModel;
import com.tools.library.data.model.item.ToolDisclaimerItemModel;
import com.tools.library.factory.QuestionModelFactory;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.NoSuchElementException;


/**
 * Holds only static methods; apart from the mutable TAG, every field is a JSON key, an asset path
 * format or an item key constant.
 */
public class ToolJsonParser {

    private static final String ADDITIONAL_INFO = "additionalInfo";
    public static final String ANDROID = "android";
    private static final String CAN_EXPORT_RESULTS = "canExportResults";
    public static final String CE_TEXT = "ce_text";
    public static final String COORDINATION_TEXT = "coordination_text";
    public static final String DATE_OF_MANUFACTURE_TEXT = "date_of_manufacture_text";
    private static final String DEFAULT_RESULT = "defaultResult";
    public static final String DISCLAIMER_TEXT = "DISCLAIMER_TEXT";
    private static final String FOOTER_TITLE = "footerTitle";
    private static final String HEADER_TITLE = "headerTitle";
    public static final String ID = "id";
    public static final String INFO_ITEMS = "infoItems";
    private static final String INFO_SECTIONS = "infoSections";
    public static final String INSTRUCTIONS_FOR_USE = "instructionsForUse";
    public static final String INSTRUCTIONS_FOR_USE_TEXT = "instructions_for_use_text";
    public static final String IS_FEEDBACK_FORM_HIDDEN = "isFeedbackFormHidden";
    public static final String IS_HIDDEN = "isHidden";
    public static final String JAVASCRIPT_HELPER = "JavaScriptHelper";
    public static final String JAVASCRIPT_MATH = "JavaScriptMath";
    public static final String JAVASCRIPT_ROUND = "JavaScriptRound";
    public static final String JAVASCRIPT_ROUNDING_MODE = "JavaScriptRoundingModes";
    public static final String JAVASCRIPT_UNITS = "JavaScriptUnits";
    public static final String JS_FILE_NAME = "jsFileName";
    private static final String LABEL_SECTION = "LabelSection";
    public static final String LABEL_TEXT = "label_text";
    public static final String MATH = "Math";
    public static final String MD_TEXT = "md_text";
    public static final String MEDICAL_DEVICE_PROPERTIIES = "medicalDeviceProperties";
    public static final String POLYFILL = "Polyfill";
    private static final String QUESTIONS = "questions";
    public static final String RESULT_BAR_SECTION = "result";
    public static final String RESULT_RANGES = "resultRanges";
    public static final String SCORE_RESULT_SECTIONS = "scoreResultSections";
    private static final String SECTIONS = "sections";
    public static final String SECTION_DIVIDER = "SectionDivider";
    public static final String SECTION_FOOTER = "SectionFooter";
    public static final String SECTION_HEADER = "SectionHeader";
    public static final String SHOW_SCORE_VIEW = "showsScoreView";
    public static final String SMPCS = "smpcs";
    public static final String SMPC_ITEMS = "items";
    public static final String SPONSORED_ADDITIONAL_BANNER_LINK_ID = "SPONSORED_ADDITIONAL_BANNER_LINK_ID";
    public static final String SPONSORED_BANNER_ID = "SPONSORED_BANNER_ID";
    public static final String SPONSORED_SECTION_ID = "SPONSORED_SECTION_ID";
    public static final String SPONSORED_SEPARATOR_ID = "SPONSORED_SEPARATOR_ID";
    public static final String SPONSORED_TEXT_ID = "SPONSORED_TEXT_ID";
    /**
     * Log tag that instantiateItems uses when it reports each item it builds; it is not final, so
     * any code can reassign it.
     */
    public static String TAG = ToolJsonParser.class.getCanonicalName();
    /**
     * Takes one argument, a file name, so "JavaScriptMath" becomes "javascript/JavaScriptMath.js".
     */
    public static final String TOOLS_JAVA_SCRIPT_PATH = "javascript/%1$s.js";
    public static final String TOOLS_JSON = "tool_json";
    public static final String TOOLS_JSON_PATH = "jsons/%1$s.json";
    /**
     * Takes two arguments in order, a folder suffix and a file name: ("de", "abc") gives
     * "jsons-de/abc.json".
     */
    public static final String TOOLS_JSON_PATH_LOCALISED = "jsons-%1$s/%2$s.json";
    /**
     * getLookupDictionaries fills this with a tool id, so id "abc" reads
     * "lookupToolsDictionaries/abc.dict.json".
     */
    public static final String TOOLS_LOOKUP_DICTIONARIES = "lookupToolsDictionaries/%1$s.dict.json";
    public static final String TOOL_FEEDBACK_SECTION_TEXT = "tool_feedback_title";
    public static final String TOOL_INFO_TEXT_QUESTION = "tool_info_text_question";
    public static final String TOOL_PDF_REPORT_QUESTION = "tool_pdf_report_question";
    public static final String UDI = "UDI";
    public static final String UDI_TEXT = "udi_text";
    public static final String VERSION_TEXT = "version_text";
    public static final String YEAR_OF_PRODUCTION = "yearOfProduction";

    /**
     * Looks the tool up by id in the private preferences file. A missing key and a stored empty
     * string are treated the same way: both are reported as a NoSuchElementException and answered
     * with null. Callers that pass the result straight to JsonParser.parseString then fail on the
     * null, and that failure lands in their own catch blocks.
     */
    public static String getToolJson(final String toolId, final Context context) {
        final String toolJson = context.getSharedPreferences("tool_json_specs_preferences", Context.MODE_PRIVATE).getString(toolId, "");
        if (!TextUtils.isEmpty(toolJson)) {
            return toolJson;
        }

        final String errorMsg = "Tool JSON with id: " + toolId + " not found!";
        logResultException(new NoSuchElementException(errorMsg));
        return null;
    }

    /**
     * Parsing and the toolID lookup run before the try, so malformed JSON throws to the caller.
     * Only the language lookup is guarded, and a failure there is reported and yields null.
     */
    public static String getToolLanguage(@NonNull final String toolJson) {
        final JsonObject toolJsonObj = JsonParser.parseString(toolJson).getAsJsonObject();
        final String toolID = DeserializeUtils.Companion.getJsonString("toolID", toolJsonObj);

        try {
            if (!TextUtils.isEmpty(toolJson)) {
                return DeserializeUtils.Companion.getJsonString("language", toolJsonObj);
            }
        } catch (Exception e) {
            final String errorMsg = "Error in tool with id: '" + toolID + "' ' " + "Wrong or missing tool_version!";
            logResultException(new Exception(errorMsg));
        }

        return null;
    }

    /**
     * Same shape as getToolLanguage but reads "tool_version". instantiateToolVersionSection reads
     * the same key separately and uses "0.1" when it is empty.
     */
    public static String getToolVersion(@NonNull final String toolJson) {
        final JsonObject toolJsonObj = JsonParser.parseString(toolJson).getAsJsonObject();
        final String toolID = DeserializeUtils.Companion.getJsonString("toolID", toolJsonObj);

        try {
            if (!TextUtils.isEmpty(toolJson)) {
                return DeserializeUtils.Companion.getJsonString("tool_version", toolJsonObj);
            }
        } catch (Exception e) {
            final String errorMsg = "Error in tool with id: '" + toolID + "' ' " + "Wrong or missing tool_version!";
            logResultException(new Exception(errorMsg));
        }

        return null;
    }

    /**
     * Builds the info screen in a fixed order of calls: a disclaimer only for tools that are not
     * medical devices, then the sections from "infoSections", then the label section only for
     * medical devices, then the version section. Any exception, including a missing "infoSections"
     * key, is reported as "Error 2". The Sections built up to that point are still returned, and
     * the result is never null.
     */
    public static Sections instantiateInfoScreenSection(@NonNull final Context context, @NonNull final String toolId) {
        final String toolJson = getToolJson(toolId, context);

        Sections sections = new Sections();
        // Computed once and used to choose between the disclaimer and the label section, so a tool
        // gets one or the other, not both.
        final boolean isMedicalDevice = DeserializeUtils.Companion.isMedicalDevice(context, toolId);

        try {
            // JsonObject.get returns null for an absent key, so a tool without "infoSections"
            // fails on getAsJsonArray here and goes to the catch.
            final JsonArray infoSectionsArray = JsonParser.parseString(toolJson).getAsJsonObject().get(INFO_SECTIONS).getAsJsonArray();

            if (infoSectionsArray != null) {
                // Disclaimer section
                if (!isMedicalDevice) {
                    final Section disclaimerSection = instantiateToolDisclaimerSection(context);
                    sections.put(disclaimerSection.getId(), disclaimerSection);
                }

                // Info section
                final Sections infoSections = instantiateInfoScreenSection(context, toolId, infoSectionsArray, INFO_ITEMS);
                if (infoSections != null) {
                    sections.add(infoSections);
                }

                // Label section
                final Section labelSection;
                if (isMedicalDevice) {
                    labelSection = instantiateToolLabelSection(context, toolId);
                    sections.put(labelSection.getId(), labelSection);
                }

                // Version section
                final Section versionSection = instantiateToolVersionSection(context, toolId);
                sections.put(versionSection.getId(), versionSection);

            } else {
                throw new JsonParseException("Error parsing tool '" + toolId + "' info section.");
            }
        } catch (Exception e) {
            logResultException(new JsonParseException("Error 2 in tool with id: '" + toolId + "' " + e.getMessage()));
        }

        return sections;
    }

    /**
     * Builds one model per element, keyed by the element's "id" and kept in array order. If the
     * factory call throws for an element, that element is reported as "Error 8" and skipped while
     * the rest continue. When two elements share an id, one entry remains: it sits at the first
     * one's position and holds the later model, because LinkedHashMap.put keeps the original
     * insertion slot.
     */
    public static LinkedHashMap<String, IItemModel> instantiateItems(final String toolId, final JsonArray itemsArray) {
        final LinkedHashMap<String, IItemModel> items = new LinkedHashMap<>();

        for (JsonElement item : itemsArray) {
            // The id and type lookups are outside the try, so an element that is not a JSON object
            // ends the whole loop and the caller's catch handles it.
            final String itemId = DeserializeUtils.Companion.getJsonString(ID, item.getAsJsonObject());
            final String itemType = DeserializeUtils.Companion.getJsonString("type", item.getAsJsonObject());
            try {
                Log.i(TAG, "Building question/item '" + itemType + "' with id: '" + itemId + "'");
                final IItemModel itemModel = QuestionModelFactory.getItemModel(item);
                items.put(itemId, itemModel);
            } catch (Exception e) {
                logResultException(new JsonParseException("Error 8 in tool with id: '" + toolId + "' " + e.getMessage()));
            }
        }

        return items;
    }

    /**
     * Returns the question sections from "sections", then the SPC section and the tool-info
     * section when those builders return non-null. It returns null only when the failure happens
     * before instantiateSection assigns a result. A later failure, for example while building one
     * of the extra sections, is reported as "Error 1" and the question sections are still
     * returned.
     */
    public static Sections instantiateQuestionSection(@NonNull final Context context, @NonNull final String toolId) {
        final String toolJson = getToolJson(toolId, context);

        Sections sections = null;

        try {
            final JsonArray questionsSectionArray = JsonParser.parseString(toolJson).getAsJsonObject().get(SECTIONS).getAsJsonArray();

            if (questionsSectionArray != null) {
                // Question section
                sections = instantiateSection(context, toolId, questionsSectionArray, QUESTIONS);

                // SPC info section
                final Section toolInfoAndDrugInfoSection = instantiateSPCInfo(context, toolId);
                if (toolInfoAndDrugInfoSection != null) {
                    sections.put(toolInfoAndDrugInfoSection.getId(), toolInfoAndDrugInfoSection);
                }

                // "Tool info and Drug info" Section
                final Section pdfReportAndToolInfoSection = instantiateToolInfoAndDrugInfo(context, toolId);
                if (pdfReportAndToolInfoSection != null) {
                    sections.put(pdfReportAndToolInfoSection.getId(), pdfReportAndToolInfoSection);
                }

            } else {
                throw new JsonParseException("Error parsing tool '" + toolId + "' question section.");
            }
        } catch (Exception e) {
            logResultException(new JsonParseException("Error 1 in tool with id: '" + toolId + "' " + e.getMessage()));
        }

        return sections;
    }

    /**
     * Returns null in several cases: the tool has no "result" object, "resultRanges" is missing,
     * or any range fails to deserialize or validate. All of these except the first are reported as
     * "Error 4".
     */
    public static ResultBarModel instantiateResultBar(@NonNull final Context context, @NonNull final String toolId) {
        final String toolJson = getToolJson(toolId, context);

        try {
            final JsonObject resultBar = JsonParser.parseString(toolJson).getAsJsonObject();

            if (resultBar.has(RESULT_BAR_SECTION)) {
                final JsonObject resultBarObject = resultBar.get(RESULT_BAR_SECTION).getAsJsonObject();
                final GsonBuilder builder = new GsonBuilder();
                // Registering the adapter makes each fromJson call below build every range through
                // ResultDeserializer, which receives the context.
                builder.registerTypeAdapter(Result.class, new ResultDeserializer(context));

                final ArrayList<Result> resultArray = new ArrayList<>();
                for (JsonElement jsonElement : resultBarObject.getAsJsonArray(RESULT_RANGES)) {
                    final Result resultRange = builder.create().fromJson(jsonElement, Result.class);
                    resultArray.add(resultRange);
                }

                // Defaults to true: an absent key gives true, and "showsScoreView": false gives
                // false.
                final boolean showScoreView = !resultBarObject.has(SHOW_SCORE_VIEW) || resultBarObject.get(SHOW_SCORE_VIEW).getAsBoolean();
                final String defaultResult = DeserializeUtils.Companion.getJsonString(DEFAULT_RESULT, resultBarObject);

                // Validation runs only after all ranges are parsed. A single range with an empty
                // title or id throws, and the whole bar is discarded, not just that range.
                for (Result result : resultArray) {
                    if (TextUtils.isEmpty(result.getTitle()) || TextUtils.isEmpty(result.getId())) {
                        throw new JsonParseException("Error 3 in tool result bar with id: '" + toolId + "' ResultBar can't have empty title or id.");
                    }
                }

                return new ResultBarModel(context, toolId, resultArray, defaultResult, showScoreView);
            }
        } catch (Exception e) {
            logResultException(new JsonParseException("Error 4 in result bar with id: '" + toolId + "' " + e.getMessage()));
        }

        return null;
    }

    /**
     * Builds one Section per element of the given array and reads its items from the key named by
     * sectionItems, so the same code serves any array of section objects. A section that throws,
     * for instance because it lacks that key, is reported as "Error 6" and left out while the
     * others are kept. Sections with the same id end up as a single entry.
     */
    public static Sections instantiateSection(
            Context context,
            final String toolId,
            @NonNull final JsonArray sections,
            final String sectionItems
    ) {
        final LinkedHashMap<String, Section> tempSections = new LinkedHashMap<>();
        for (JsonElement questionSection : sections) {
            try {
                final JsonObject jsonObject = questionSection.getAsJsonObject();

                final String sectionId = DeserializeUtils.Companion.getJsonString(ID, jsonObject);

                // Stays null, not false, when the key is absent, so an unset flag reaches Section
                // separately from an explicit false.
                final Boolean isHidden;

                if (jsonObject.has(IS_HIDDEN)) {
                    isHidden = DeserializeUtils.Companion.getJsonBoolean(IS_HIDDEN, jsonObject);
                } else {
                    isHidden = null;
                }

                final List<HashMap<String, Object>> visibleOn = DeserializeUtils.Companion.getJsonVisibleOn(jsonObject);

                final String header = DeserializeUtils.Companion.getJsonString(HEADER_TITLE, jsonObject);
                final String footer = DeserializeUtils.Companion.getJsonString(FOOTER_TITLE, jsonObject);
                final JsonArray questions = jsonObject.get(sectionItems).getAsJsonArray();
                final LinkedHashMap<String, IItemModel> instantiatedQuestions = instantiateItems(toolId, questions);

                tempSections.put(sectionId, new Section(sectionId, header, footer, instantiatedQuestions, isHidden, visibleOn, false));
            } catch (Exception e) {
                logResultException(new JsonParseException("Error 6 in tool with id: '" + toolId + "' " + e.getMessage()));
            }
        }

        return new Sections(tempSections);
    }

    /**
     * Builds the label rows for a medical device in a fixed order: UDI when present, the
     * manufacturer address, the year of production when present, the electronic instructions for
     * use, a CE mark and the MD mark. The UDI decides both the header string and the CE icon. With
     * a UDI the header is R.string.medical_tool_header_tools_after_2021 and the icon is
     * "ic_ce_mark_with_code"; without one they are the before_2021 string and "ic_ce_mark". Any
     * failure is reported as "Error 7" and yields null.
     */
    private static Section instantiateToolLabelSection(final Context context, final String toolId) {
        Section labelSection;

        try {
            final LinkedHashMap<String, IItemModel> tempLabelSection = new LinkedHashMap<>();
            // Both lookups go through toolHasMedicalDeviceProperties, so each one reads and parses
            // the tool JSON again; a missing value comes back as null.
            final String yearOfProduction = toolYearOfProductionNumber(context, toolId);
            final String udiNumber = toolUDINumber(context, toolId);

            int labelAbbreviation = -1;

            // Add UDI if it exists and change Label section name
            if (!TextUtils.isEmpty(udiNumber)) {
                tempLabelSection.put(UDI, new TextIconItemModel(UDI_TEXT, udiNumber, "ic_udi", true, false, null));

                labelAbbreviation = R.string.medical_tool_header_tools_after_2021;

            } else {
                labelAbbreviation = R.string.medical_tool_header_tools_before_2021;
            }

            // Add Manufacturer info
            tempLabelSection.put("street_info", new TextIconItemModel(
                    COORDINATION_TEXT, context.getString(R.string.fenritra_street_info), "ic_manufacturer", true, false, null));


            // Add date of manufacture if it exists
            if (!TextUtils.isEmpty(yearOfProduction)) {
                tempLabelSection.put("date_manufacture_info", new TextIconItemModel(
                        DATE_OF_MANUFACTURE_TEXT, yearOfProduction, "ic_date_of_manufacture", true, false, null));
            }

            // Add instructions for use
            tempLabelSection.put("instructions_for_use_in_electronic_form", new TextIconItemModel(
                    INSTRUCTIONS_FOR_USE_TEXT,
                    context.getString(R.string.instructions_for_use_in_electronic_form),
                    "ic_instructions_for_use",
                    true,
                    false,
                    null)
            );

            // Add CE
            if (!TextUtils.isEmpty(udiNumber)) {
                tempLabelSection.put("ce_with_code", new TextIconItemModel(CE_TEXT, "", "ic_ce_mark_with_code", true, false, null));
            } else {
                tempLabelSection.put("ce", new TextIconItemModel(CE_TEXT, "", "ic_ce_mark", true, false, null));
            }

            // Add MD
            tempLabelSection.put("md", new TextIconItemModel(MD_TEXT, "", "md", true, false, null));

            labelSection = new Section(LABEL_SECTION, context.getString(labelAbbreviation), tempLabelSection, null, false);

        } catch (Exception e) {
            logResultException(new JsonParseException("Error 7 in tool with id: '" + toolId + "' " + e.getMessage()));
            labelSection = null;
        }

        return labelSection;
    }

    /**
     * The single row shows "tool_version", or "0.1" when that value is empty. A JSON that cannot
     * be read is reported as "Error 7", the same code the label section uses, and gives null.
     */
    private static Section instantiateToolVersionSection(final Context context, final String toolId) {
        final String toolJson = getToolJson(toolId, context);
        Section versionSection;

        try {
            final JsonObject toolJsonObj = JsonParser.parseString(toolJson).getAsJsonObject();

            final LinkedHashMap<String, IItemModel> tempVersionSection = new LinkedHashMap<>();
            final String version = DeserializeUtils.Companion.getJsonString("tool_version", toolJsonObj);

            final String versionFinal;
            if (TextUtils.isEmpty(version)) {
                versionFinal = "0.1";
            } else {
                versionFinal = version;
            }

            tempVersionSection.put(VERSION_TEXT, new TextIconItemModel(
                    VERSION_TEXT, versionFinal, null, false, false, null));

            versionSection = new Section("VersionSection", context.getString(R.string.tool_version), tempVersionSection, null, false);

        } catch (Exception e) {
            logResultException(new JsonParseException("Error 7 in tool with id: '" + toolId + "' " + e.getMessage()));
            versionSection = null;
        }

        return versionSection;
    }

    /**
     * True only when the tool JSON parses and has an "infoSections" key, whatever its value. The
     * key alone decides whether instantiateToolInfoAndDrugInfo adds the feedback and info rows.
     */
    public static boolean toolHasInfoScreen(@NonNull final Context context, @NonNull final String toolId) {
        final String toolJson = getToolJson(toolId, context);

        try {
            return JsonParser.parseString(toolJson).getAsJsonObject().has(INFO_SECTIONS);
        } catch (Exception e) {
            logResultException(new JsonParseException("Error 5 in tool with id: '" + toolId + "' " + e.getMessage()));
        }

        return false;
    }

    /**
     * Returns the "medicalDeviceProperties" object. When the key is absent, its value is not an
     * object or the JSON cannot be read, it returns a new empty JsonObject instead, so callers
     * such as toolUDINumber can call has on the result without a null check.
     */
    public static JsonObject toolHasMedicalDeviceProperties(@NonNull final Context context, @NonNull final String toolId) {
        final String toolJson = getToolJson(toolId, context);
        final JsonObject resolvedObject = new JsonObject();

        try {
            final JsonObject mdPropsObject = JsonParser.parseString(toolJson).getAsJsonObject();
            if (mdPropsObject.has(MEDICAL_DEVICE_PROPERTIIES)) {
                return mdPropsObject.get(MEDICAL_DEVICE_PROPERTIIES).getAsJsonObject();
            }
        } catch (Exception e) {
            logResultException(new JsonParseException("Error 5a in tool with id: '" + toolId + "' " + e.getMessage()));
        }

        return resolvedObject;
    }

    /**
     * Needs both an asset at "javascript/<toolId>.js" and "canExportResults": {"android": true} in
     * the JSON. The asset is checked first, so for a tool without its script the JSON is never
     * parsed here. A missing key at either level gives false.
     */
    public static boolean toolSupportsPDFReport(@NonNull final Context context, @NonNull final String toolId) {
        if (hasJavaScriptAsset(context, toolId)) {
            final String toolJson = getToolJson(toolId, context);

            try {
                final JsonObject jsonObject = JsonParser.parseString(toolJson).getAsJsonObject();

                if (jsonObject.has(CAN_EXPORT_RESULTS)) {
                    final JsonObject canExportResults = jsonObject.get(CAN_EXPORT_RESULTS).getAsJsonObject();
                    if (canExportResults.has(ANDROID)) {
                        return canExportResults.get(ANDROID).getAsBoolean();
                    }
                }
            } catch (Exception e) {
                logResultException(new JsonParseException("Error 5a in tool with id: '" + toolId + "' " + e.getMessage()));
            }
        }

        return false;
    }

    /**
     * Differs from instantiateSection in two steps. A section with "requiresMedicalDevice" set is
     * skipped entirely for tools that are not medical devices, and text items with a missing or
     * empty title are removed before the items are built.
     */
    public static Sections instantiateInfoScreenSection(
            Context context,
            final String toolId,
            @NonNull final JsonArray sections,
            final String sectionItems
    ) {
        final LinkedHashMap<String, Section> tempSections = new LinkedHashMap<>();
        final boolean isMedicalDevice = DeserializeUtils.Companion.isMedicalDevice(context, toolId);
        for (JsonElement questionSection : sections) {
            try {
                final JsonObject jsonObject = questionSection.getAsJsonObject();

                final String sectionId = DeserializeUtils.Companion.getJsonString(ID, jsonObject);

                // Check if section is medical device only
                final boolean requiresMedicalDevice = DeserializeUtils.Companion.getJsonBoolean("requiresMedicalDevice", jsonObject);
                if (requiresMedicalDevice && !isMedicalDevice) {
                    // Tool is not medical device, skip it
                    continue;
                }

                final Boolean isHidden;

                if (jsonObject.has(IS_HIDDEN)) {
                    isHidden = DeserializeUtils.Companion.getJsonBoolean(IS_HIDDEN, jsonObject);
                } else {
                    isHidden = null;
                }

                final List<HashMap<String, Object>> visibleOn = DeserializeUtils.Companion.getJsonVisibleOn(jsonObject);

                final String header = DeserializeUtils.Companion.getJsonString(HEADER_TITLE, jsonObject);
                final String footer = DeserializeUtils.Companion.getJsonString(FOOTER_TITLE, jsonObject);
                // If items array contains empty text item, we don't want to show it on info screen
                final JsonArray infoScreenItems = removeEmptyTextQuestion(jsonObject.get(sectionItems).getAsJsonArray());

                final LinkedHashMap<String, IItemModel> instantiatedQuestions = instantiateItems(toolId, infoScreenItems);

                tempSections.put(sectionId, new Section(sectionId, header, footer, instantiatedQuestions, isHidden, visibleOn, false));
            } catch (Exception e) {
                logResultException(new JsonParseException("Error 6 in tool with id: '" + toolId + "' " + e.getMessage()));
            }
        }

        return new Sections(tempSections);
    }

    /**
     * The six shared library names map straight to their own asset. Any other name is treated as a
     * tool id, and that tool's JSON can point to another script through "jsFileName". For example,
     * a tool "abc" whose JSON has "jsFileName": "common" loads "javascript/common.js", and without
     * that key it loads "javascript/abc.js". The tool branch parses outside any try, so a tool id
     * with no stored JSON throws to the caller, while a missing asset gives null.
     */
    public static String getJavaScript(final Context context, @NonNull final String jsFileName) {
        final String path;

        if (jsFileName.equals(JAVASCRIPT_HELPER)) {
            path = String.format(ToolJsonParser.TOOLS_JAVA_SCRIPT_PATH, JAVASCRIPT_HELPER);
        } else if (jsFileName.equals(POLYFILL)) {
            path = String.format(ToolJsonParser.TOOLS_JAVA_SCRIPT_PATH, POLYFILL);
        } else if (jsFileName.equals(JAVASCRIPT_MATH)) {
            path = String.format(ToolJsonParser.TOOLS_JAVA_SCRIPT_PATH, JAVASCRIPT_MATH);
        } else if (jsFileName.equals(JAVASCRIPT_UNITS)) {
            path = String.format(ToolJsonParser.TOOLS_JAVA_SCRIPT_PATH, JAVASCRIPT_UNITS);
        } else if (jsFileName.equals(JAVASCRIPT_ROUND)) {
            path = String.format(ToolJsonParser.TOOLS_JAVA_SCRIPT_PATH, JAVASCRIPT_ROUND);
        } else if (jsFileName.equals(JAVASCRIPT_ROUNDING_MODE)) {
            path = String.format(ToolJsonParser.TOOLS_JAVA_SCRIPT_PATH, JAVASCRIPT_ROUNDING_MODE);
        } else {
            final String toolJson = ToolJsonParser.getToolJson(jsFileName, context);
            final JsonObject toolJsonObj = JsonParser.parseString(toolJson).getAsJsonObject();

            final String jsFileNameLocal;
            if (toolJsonObj.has(JS_FILE_NAME)) {
                jsFileNameLocal = toolJsonObj.get(JS_FILE_NAME).getAsString();
            } else {
                jsFileNameLocal = jsFileName;
            }
            path = String.format(ToolJsonParser.TOOLS_JAVA_SCRIPT_PATH, jsFileNameLocal);
        }
        return ToolJsonParser.readJsonFromAssets(context, path);
    }

    /**
     * Returns null when no dictionary asset exists for the tool.
     */
    public static String getLookupDictionaries(final Context context, @NonNull final String toolId) {
        final String path = String.format(ToolJsonParser.TOOLS_LOOKUP_DICTIONARIES, toolId);
        return ToolJsonParser.readJsonFromAssets(context, path);
    }

    /**
     * AssetManager.open throws an IOException for a missing asset, and that exception is caught,
     * so the result is true only when the file could be opened. The stream is closed again because
     * only the file's existence matters here.
     */
    private static boolean hasJavaScriptAsset(@NonNull final Context context, @NonNull final String toolId) {
        boolean isFileOnDevice = false;

        InputStream inputStream = null;
        try {
            final String path = String.format(ToolJsonParser.TOOLS_JAVA_SCRIPT_PATH, toolId);
            inputStream = context.getAssets().open(path);
            if (inputStream != null) {
                isFileOnDevice = true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return isFileOnDevice;
    }

    /**
     * Builds the drug-information section from "smpcs"."items" after removeEmptyActionQuestion
     * drops action and url items that lack a title or link. The header comes from
     * "smpcs"."headerTitle" and stays null without it. No exception is caught here, so a malformed
     * "smpcs" ends up in instantiateQuestionSection's catch. Null is returned when no items
     * remain, and the caller then adds no section.
     */
    private static Section instantiateSPCInfo(final Context context, final String toolId) {
        final String toolJson = getToolJson(toolId, context);
        final JsonObject toolInfoAndDrugInfoObject = JsonParser.parseString(toolJson).getAsJsonObject();

        final LinkedHashMap<String, IItemModel> spcItems = new LinkedHashMap<>();
        String headerTitle = null;

        if (toolInfoAndDrugInfoObject.has(SMPCS)) {
            final JsonObject spcItemsObj = toolInfoAndDrugInfoObject.get(SMPCS).getAsJsonObject();
            final JsonArray spcItemsArray = removeEmptyActionQuestion(spcItemsObj.get(SMPC_ITEMS).getAsJsonArray());

            spcItems.putAll(instantiateItems(toolId, spcItemsArray));

            if (spcItemsObj.has(HEADER_TITLE)) {
                headerTitle = spcItemsObj.get(HEADER_TITLE).getAsString();
            }
        }

        if (spcItems.isEmpty()) {
            return null;
        } else {
            return new Section("smpcs_info_section", headerTitle, spcItems, null, false);
        }
    }

    /**
     * Holds a single disclaimer item whose key and constructor argument are both DISCLAIMER_TEXT;
     * it reads nothing from the tool JSON.
     */
    private static Section instantiateToolDisclaimerSection(final Context context) {
        final LinkedHashMap<String, IItemModel> disclaimerItems = new LinkedHashMap<>();
        disclaimerItems.put(DISCLAIMER_TEXT, new ToolDisclaimerItemModel(DISCLAIMER_TEXT));

        return new Section("DisclaimerSection", context.getString(R.string.disclaimer_title), disclaimerItems, null, false);
    }

    /**
     * Collects the tool-info rows in this order: the items from "additionalInfo", the PDF report
     * row when toolSupportsPDFReport is true, and then, only for tools with an info screen, the
     * feedback row and an info row. The info row's first argument depends on medical-device
     * status. Rows are keyed by item id or by the question constants, so an "additionalInfo" item
     * whose id equals one of those constants is replaced by the later row. Null is returned when
     * no row was added.
     */
    private static Section instantiateToolInfoAndDrugInfo(final Context context, final String toolId) {
        final String toolJson = getToolJson(toolId, context);
        final JsonObject toolInfoAndDrugInfoObject = JsonParser.parseString(toolJson).getAsJsonObject();

        final LinkedHashMap<String, IItemModel> toolInfoAndDrugInfoItems = new LinkedHashMap<>();

        if (toolInfoAndDrugInfoObject.has(ADDITIONAL_INFO)) {
            final JsonArray additionalInfoArray = toolInfoAndDrugInfoObject.get(ADDITIONAL_INFO).getAsJsonArray();

            toolInfoAndDrugInfoItems.putAll(instantiateItems(toolId, additionalInfoArray));
        }

        if (toolSupportsPDFReport(context, toolId)) {
            // Save to PDF
            final IItemModel saveToPdfModel = new InfoItemModel("pdf_report", TOOL_PDF_REPORT_QUESTION);
            toolInfoAndDrugInfoItems.put(TOOL_PDF_REPORT_QUESTION, saveToPdfModel);
        }

        if (toolHasInfoScreen(context, toolId)) {
            // Feedback form
            final boolean isFeedbackFormHidden = DeserializeUtils.Companion.getJsonBoolean(IS_FEEDBACK_FORM_HIDDEN, toolInfoAndDrugInfoObject);

            // Check if tool feedback url is added in strings and if there is hidden feedback form
            if (!TextUtils.isEmpty(context.getString(R.string.tool_feedback_link)) && !isFeedbackFormHidden) {
                final IItemModel feedbackModel = new InfoItemModel("tool_feedback", TOOL_FEEDBACK_SECTION_TEXT);
                toolInfoAndDrugInfoItems.put(TOOL_FEEDBACK_SECTION_TEXT, feedbackModel);
            }

            // Info screen data
            final String openInfoMod;
            if (DeserializeUtils.Companion.isMedicalDevice(context, toolId)) {
                openInfoMod = "open_info_medical_device";
            } else {
                openInfoMod = "open_info";
            }
            final IItemModel openInfoModel = new InfoItemModel(openInfoMod, TOOL_INFO_TEXT_QUESTION);
            toolInfoAndDrugInfoItems.put(TOOL_INFO_TEXT_QUESTION, openInfoModel);
        }

        if (toolInfoAndDrugInfoItems.isEmpty()) {
            return null;
        } else {
            return new Section("tool_info_section",
                    context.getString(R.string.tools_additional_info_title), toolInfoAndDrugInfoItems, null, false);
        }
    }

    /**
     * Wraps the throwable in a ToolErrorEvent and publishes it on the singleton ToolErrorSubject;
     * this is how the methods here report the failures they catch.
     */
    public static void logResultException(final Throwable e) {
        final ToolErrorEvent errorEvent = new ToolErrorEvent(e, true);
        ToolErrorSubject.getInstance().send(errorEvent);
    }

    /**
     * Reads the whole asset and decodes it as UTF-8. Any IOException, including a missing file,
     * gives null instead of an exception.
     */
    public static String readJsonFromAssets(@NonNull final Context context, @NonNull final String path) {
        try {
            final InputStream inputStream = context.getAssets().open(path);
            return new String(kotlin.io.ByteStreamsKt.readBytes(inputStream), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    // Additional Info in SPCINFO should never have empty title or empty link
    private static JsonArray removeEmptyActionQuestion(final JsonArray jsonArray) {
        final JsonArray correctObjectsArray = new JsonArray();

        for (JsonElement item : jsonArray) {
            final JsonObject currentObj = item.getAsJsonObject();

            if (!currentObj.has("type")) {
                continue;
            }

            final String type = currentObj.get("type").getAsString();
            if ("action".equals(type) || "url".equals(type)) {
                JsonElement jTitle = null;
                JsonElement jUri = null;

                if (currentObj.has("title")
                        && !currentObj.get("title").isJsonNull()) {
                    jTitle = currentObj.get("title");
                }

                if (currentObj.has("uri")
                        && !currentObj.get("uri").isJsonNull()) {
                    jUri = currentObj.get("uri");
                }

                if (currentObj.has("url")
                        && !currentObj.get("url").isJsonNull()) {
                    jUri = currentObj.get("url");
                }

                if (jTitle == null || TextUtils.isEmpty(jTitle.getAsString())
                        || jUri == null || TextUtils.isEmpty(jUri.getAsString())) {
                    // skip empty action item (title and/or uri isEmpty)
                    continue;
                }
            }

            correctObjectsArray.add(currentObj);
        }

        return correctObjectsArray;
    }

    // If text item has empty string as title, we don't want to show it in Info screen
    private static JsonArray removeEmptyTextQuestion(final JsonArray jsonArray) {
        final JsonArray correctObjectsArray = new JsonArray();

        for (JsonElement item : jsonArray) {
            final JsonObject currentObj = item.getAsJsonObject();

            if (!currentObj.has("type")) {
                continue;
            }

            final String type = currentObj.get("type").getAsString();
            if ("text".equals(type)) {
                JsonElement jTitle = null;

                if (!currentObj.has("title")
                        || currentObj.get("title").isJsonNull()) {
                    // Items doesn't have title
                    continue;
                } else {
                    jTitle = currentObj.get("title");
                }

                if (jTitle == null || TextUtils.isEmpty(jTitle.getAsString())) {
                    // skip empty text item (title is empty)
                    continue;
                }
            }

            correctObjectsArray.add(currentObj);
        }

        return correctObjectsArray;
    }

    /**
     * Returns the "UDI" value from the medical-device properties, or null when it is absent or
     * JSON null. A non-empty result switches instantiateToolLabelSection to its UDI variant.
     */
    public static String toolUDINumber(@NonNull final Context context, @NonNull final String id) {
        final JsonObject mdProperties = toolHasMedicalDeviceProperties(context, id);
        if (mdProperties.has(UDI) && !mdProperties.get(UDI).isJsonNull()) {
            return mdProperties.get(UDI).getAsString();
        }

        return null;
    }

    /**
     * Same lookup for "yearOfProduction". getAsString also accepts a JSON number, so 2020 comes
     * back as "2020".
     */
    public static String toolYearOfProductionNumber(@NonNull final Context context, @NonNull final String id) {
        final JsonObject mdProperties = toolHasMedicalDeviceProperties(context, id);
        if (mdProperties.has(YEAR_OF_PRODUCTION) && !mdProperties.get(YEAR_OF_PRODUCTION).isJsonNull()) {
            return mdProperties.get(YEAR_OF_PRODUCTION).getAsString();
        }

        return null;
    }
}
