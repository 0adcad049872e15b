/*
 * Reads typed values out of Gson JsonObject trees by member name, using the key constants held in
 * the companion, and reads one per-tool flag from shared preferences. Each getter first checks
 * that the member exists and is not JSON null, so a missing or null member gives null, except
 * getJsonBoolean, which gives false. The answers and units readers need the object's id, decode
 * the array with Gson, then pass the list to checkAnswers or checkUnits, which throw
 * JsonParseException on a bad entry. A member of the wrong JSON kind is not caught here, so Gson's
 * conversion exception reaches the caller.
 */
package com.tools.library.utils

import android.content.Context
import android.text.TextUtils

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.tools.library.data.model.item.Answer
import com.tools.library.data.model.item.ExplanationState
import com.tools.library.data.model.item.Unit

import java.lang.reflect.Type
import java.util.Arrays

class DeserializeUtils {

    /**
     * Holds the member names looked up in the JSON objects along with every helper, so callers use
     * them statically without creating an instance.
     */
    companion object {
        const val ACTION_RESOLVER = "actionResolver"
        const val ACTION_TITLE = "actionTitle"
        const val ACTIVITY_LEVEL = "activityLevel"
        const val ANSWERS = "answers"
        const val BACKGROUND_COLOR = "backgroundColor"
        const val CLEAR_FROM_STACK = "clearFromStack"
        const val CLOSE_TITLE = "closeTitle"
        const val DEFAULT_ANSWER = "defaultAnswer"
        const val DEFAULT_DATE_OFFSET = "defaultDateOffset"
        const val DEFAULT_RESULT = "defaultResult"
        const val DEFAULT_TITLE = "defaultTitle"
        const val DEFAULT_UNIT_ID = "defaultUnitID"
        const val DEFAULT_VALUE = "defaultValue"
        const val DEFUALT_DATE = "defaultDate"
        const val DISPLAY_FORMAT = "displayFormat"
        const val DISPLAY_POINTS = "displayPoints"
        const val EMAIL_ATTACHMENT = "emailAttachment"
        const val EMAIL_BODY = "emailBody"
        const val EMAIL_SUBJECT = "emailSubject"
        const val ERROR_TEXT = "errorText"
        const val EXPLANATION = "explanation"
        const val FOOTER_TITLE = "footerTitle"
        const val GROUP_ID = "groupID"
        const val HAS_PLACEHOLDER_ANSWER = "hasPlaceholderAnswer"
        const val HAS_SAVE_BUTTON = "hasSaveButton"
        const val HINT = "hint"
        const val ICON = "icon"
        const val ID = "id"
        const val IMAGE = "image"
        const val IMAGES = "images"
        const val IS_DECIMAL = "isDecimal"
        const val IS_EXPANDED = "isExpanded"
        const val IS_HIDDEN = "isHidden"
        const val IS_SIGNED = "isSigned"
        const val ITEMS = "items"
        const val ITEMS_PER_ROW = "itemsPerRow"
        const val JAVA_SCRIPT_FILE = "javaScriptFile"
        const val LANGUAGE = "language"
        const val LINE_COLOR_STYLE = "lineColorStyle"
        const val LINE_DOTTED_STYLE = "lineDottedStyle"
        const val LINE_STYLE = "lineStyle"
        const val MAX_DATE = "maxDate"
        const val MAX_HEIGHT = "maxHeight"
        const val MAX_LENGTH = "maxLength"
        const val MAX_VALUE = "maxValue"
        const val MEASUREMENT_IMAGES = "measurementImages"
        const val MEASUREMENT_TITLES = "measurementTitles"
        const val MIN_DATE = "minDate"
        const val MIN_VALUE = "minValue"
        const val PLACEHOLDER = "placeholder"
        const val POINTS_FROM = "pointsFrom"
        const val POINT_RANGE = "pointRange"
        const val POINT_STYLE = "pointStyle"
        const val PRESENTATION_MODE = "presentationMode"
        const val RESULT_TEXTS = "resultTexts"
        const val RETURN_ID = "returnID"
        const val SAVE_TOOL_STATE = "saveToolState"
        const val SCORE_PRESENTATION_MODE = "scorePresentationMode"
        const val SHOULD_SHOW_POINTS = "shouldShowPoints"
        const val SHOULD_TRUNCATE = "shouldTruncate"
        const val SUBTITLE = "subtitle"
        const val TITLE = "title"
        const val TITLE_COLOR = "titleColor"
        const val TITLE_TEXTS = "titleTexts"
        const val TOOL_ABBREVIATED_TITLE = "toolAbbreviatedTitle"
        const val TOOL_ID = "toolID"
        const val TYPE = "type"
        const val UNIT_ID = "unitID"
        const val UNIT_TYPES = "unitTypes"
        const val UNITS = "units"
        const val URI = "uri"
        const val URL = "url"
        const val VERSION = "version"
        const val VISIBLE_ON = "visibleOn"
        const val TOOL_VERSION = "tool_version"
        /**
         * This is a format template rather than a plain key: isMedicalDevice fills %s with the
         * tool id, so tool "abc" is stored under "abc_isMedicalDevice".
         */
        const val IS_MEDICAL_DEVICE = "%s_isMedicalDevice"
        const val REQUIRES_MEDICAL_DEVICE = "requiresMedicalDevice"


        /**
         * Looks the flag up in the "tool_json_specs_preferences" file, opened in private mode (0);
         * a tool whose key was never written counts as not a medical device.
         */
        fun isMedicalDevice(context: Context, toolID: String): Boolean {
            val preference = context.getSharedPreferences("tool_json_specs_preferences", 0)
            val key = String.format(IS_MEDICAL_DEVICE, toolID)
            return preference.getBoolean(key, false)
        }

        /**
         * Prefers explanation over footerTitle: a present, non-null explanation wins even when
         * footerTitle is also set, a JSON null explanation falls through to footerTitle, and with
         * neither the result is null.
         */
        fun getExplanation(jObject: JsonObject): String? {
            return when {
                jObject.has(EXPLANATION) && !jObject.get(EXPLANATION).isJsonNull -> jObject.get(
                    EXPLANATION
                ).asString
                jObject.has(FOOTER_TITLE) && !jObject.get(FOOTER_TITLE).isJsonNull -> jObject.get(
                    FOOTER_TITLE
                ).asString
                else -> null
            }
        }

        /**
         * Only an isExpanded of true gives ALWAYS_EXPANDED; a missing, null or false member gives
         * COLLAPSED.
         */
        fun getExplanationState(jObject: JsonObject): ExplanationState {
            val isAlwaysExpanded: Boolean =
                (jObject.has(IS_EXPANDED) && !jObject.get(IS_EXPANDED).isJsonNull && jObject.get(
                    IS_EXPANDED
                ).asBoolean)
            if (isAlwaysExpanded) {
                return ExplanationState.ALWAYS_EXPANDED
            } else {
                return ExplanationState.COLLAPSED
            }
        }


        /**
         * Returns null when answers is absent or JSON null; otherwise the same object must have an
         * id, or the !! throws NullPointerException before any answer is read. The decoded array
         * is wrapped by Arrays.asList, so the list is fixed-size and backed by that array, and it
         * is returned only after checkAnswers accepts every entry.
         */
        fun getJsonAnswersArray(jObject: JsonObject): List<Answer>? {
            return when {
                jObject.has(ANSWERS) && !jObject.get(ANSWERS).isJsonNull -> {
                    val questionID = getJsonString(ID, jObject)!!
                    Gson().fromJson(
                        jObject.get(ANSWERS),
                        Array<Answer>::class.java
                    )
                        .let {
                            Arrays.asList(*it).also { answers ->
                                checkAnswers(questionID, answers)
                            }
                        }
                }
                else -> null
            }
        }

        /**
         * A member that is present but not an array throws from asJsonArray instead of giving
         * null.
         */
        fun getJsonArray(memberName: String, jObject: JsonObject): JsonArray? {
            return when {
                jObject.has(memberName) && !jObject.get(memberName).isJsonNull ->
                    jObject.get(memberName).asJsonArray
                else -> null
            }
        }

        // The JSON value is in seconds; it is returned in milliseconds
        fun getJsonDateMilis(memberName: String, jObject: JsonObject): Long? {
            // The value stays null unless the member exists and is non-null; for example, 1500
            // becomes 1,500,000.
            var time: Long? = null
            when {
                jObject.has(memberName) && !jObject.get(memberName).isJsonNull -> time =
                    jObject.get(memberName).asLong * 1000
            }
            return time
        }

        /**
         * A missing or null member gives false rather than null, so callers cannot tell an absent
         * flag from an explicit false.
         */
        fun getJsonBoolean(memberName: String, jObject: JsonObject): Boolean {
            return when {
                jObject.has(memberName) && !jObject.get(memberName).isJsonNull ->
                    jObject.get(memberName).asBoolean
                else -> false
            }
        }

        fun getJsonDouble(memberName: String, jObject: JsonObject): Double? {
            return when {
                jObject.has(memberName) && !jObject.get(memberName).isJsonNull ->
                    jObject.get(memberName).asDouble
                else -> null
            }
        }

        /**
         * Decodes the member object with Gson's untyped mapping, under which JSON numbers arrive
         * as Double and nested objects as maps, so callers must cast the values themselves. The
         * TypeToken keeps the generic type that a plain class literal would lose.
         */
        fun getJsonHashmap(
            memberName: String,
            jObject: JsonObject
        ): HashMap<String, Any>? {
            return when {
                jObject.has(memberName) && !jObject.get(memberName).isJsonNull -> {
                    val type: Type = object : TypeToken<HashMap<String, Any>>() {}.type
                    Gson().fromJson(
                        jObject.get(memberName),
                        type
                    )
                }
                else -> null
            }
        }

        /**
         * asInt also parses a numeric string such as "7"; a non-numeric string throws
         * NumberFormatException.
         */
        fun getJsonInteger(memberName: String, jObject: JsonObject): Int? {
            return when {
                jObject.has(memberName) && !jObject.get(memberName).isJsonNull ->
                    jObject.get(memberName).asInt
                else -> null
            }
        }

        fun getJsonLong(memberName: String, jObject: JsonObject): Long? {
            return when {
                jObject.has(memberName) && !jObject.get(memberName).isJsonNull ->
                    jObject.get(memberName).asLong
                else -> null
            }
        }

        /**
         * asString on a number gives its text, so 5 becomes "5"; an object or array member throws.
         */
        fun getJsonString(memberName: String, jObject: JsonObject): String? {
            return when {
                jObject.has(memberName) && !jObject.get(memberName).isJsonNull ->
                    jObject.get(memberName).asString
                else -> null
            }
        }

        /**
         * Each element is decoded as a String, and the result is a fixed-size list backed by the
         * decoded array.
         */
        fun getJsonStringsArray(memberName: String, jObject: JsonObject): List<String>? {
            return when {
                jObject.has(memberName) && !jObject.get(memberName).isJsonNull ->
                    Gson().fromJson(jObject.get(memberName), Array<String>::class.java)
                        .let { Arrays.asList(*it) }
                else -> null
            }
        }

        /**
         * Mirrors getJsonAnswersArray for the units member: the object's id is required once units
         * is present, and checkUnits must accept every unit before the list is returned.
         */
        fun getJsonUnitArray(jObject: JsonObject): List<Unit>? {
            return when {
                jObject.has(UNITS) && !jObject.get(UNITS).isJsonNull -> {
                    val questionID = getJsonString(ID, jObject)!!
                    Gson().fromJson(
                        jObject.get(UNITS),
                        Array<Unit>::class.java
                    )
                        .let {
                            Arrays.asList(*it).also { units ->
                                checkUnits(questionID, units)
                            }
                        }
                }
                else -> null
            }
        }

        /**
         * visibleOn is read as a JSON array of objects, and each object becomes a HashMap under
         * the same untyped Gson mapping as getJsonHashmap.
         */
        fun getJsonVisibleOn(jObject: JsonObject): List<HashMap<String, Any>>? {
            return when {
                jObject.has(VISIBLE_ON) && !jObject.get(VISIBLE_ON).isJsonNull -> {
                    val type: Type = object : TypeToken<List<HashMap<String, Any>>>() {}.type
                    Gson().fromJson(
                        jObject.get(VISIBLE_ON),
                        type
                    )
                }
                else -> null
            }
        }

        /**
         * TextUtils.isEmpty treats both null and "" as empty, so the first answer that has either
         * aborts the whole read with a message naming the question id; an empty list passes.
         */
        fun checkAnswers(questionID: String, answers: List<Answer>) {
            for (answer in answers) {
                if (TextUtils.isEmpty(answer.id)
                    || TextUtils.isEmpty(answer.title)
                ) {
                    throw JsonParseException("Error in question with id: '$questionID' Answers can't have null id or title.")
                }
            }
        }

        /**
         * Applies the same rule to units: the first unit with a null or empty id or title throws
         * JsonParseException naming the question id.
         */
        fun checkUnits(questionID: String, units: List<Unit>) {
            for (unit in units) {
                if (TextUtils.isEmpty(unit.id)
                    || TextUtils.isEmpty(unit.title)
                ) {
                    throw JsonParseException("Error in question with id: '$questionID' Answers can't have null id or title.")
                }
            }
        }

    }


}
