/*
 * Collects the string keys and values sent with analytics events: event names, event and user
 * property names, and the fixed values some properties take. All of them are compile-time
 * constants in one companion object, so call sites read them as AnalyticsEventNames.NAME without
 * creating an instance. A few enums and extension functions turn domain values into the exact
 * strings a payload carries: restriction categories into restriction labels, alternative types
 * into a joined severity list, and evidence levels into descriptions. Nothing here holds state or
 * sends anything; callers build the payload from these strings.
 */
package com.fenritra.drugs.app.analytics

import com.fenritra.drugs.interactions.interactionAlternatives.AlternativeType
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.RestrictionsCategory

/**
 * Silences the line-length check for this class, since several constants pair a long name with a
 * long string on one line.
 */
@Suppress("MaxLineLength")
class AnalyticsEventNames {
    /**
     * Each const val is inlined into calling code at compile time, so a changed string reaches a
     * caller only when that caller is recompiled.
     */
    companion object {
        /**
         * These three keys use lower-case snake_case, unlike the Title case names below; keys are
         * plain strings, so any change in spelling or case makes a different key.
         */
        const val MP_LIB = "mp_lib"
        const val DISTINCT_ID = "distinct_id"
        const val TIME = "time"

        // user properties
        const val USER_INTERNATIONAL_TITLE = "User international title"
        const val USER_INTERNATIONAL_SPECIALIZATIONS = "User international specializations"
        const val USER_SUBSCRIBED = "User subscribed"
        const val USER_VERIFIED = "User verified"

        const val FAVORITES_NUMBER_OF_FAVORITES = "Number of favorites"

        const val RECENTS_NUMBER_OF_RECENTS = "Number of recents"
        /**
         * User-property form of checklist progress; the event parameter
         * NEWSFEED_CHECKLIST_COMPLETED_STEPS_PARAMETER further down uses the shorter string
         * "Completed steps".
         */
        const val NEWSFEED_CHECKLIST_COMPLETED_STEPS_USER_PROPERTY = "Newsfeed checklist completed steps"

        // event properties and parameters
        const val ORIGIN = "Origin"
        const val ACTION = "Action"
        const val FROM = "From"
        const val AUTOCORRECTED_QUERY = "Autocorrected query"
        const val NO_DRUG_RESULTS = "No drug results"
        const val NO_CME_RESULTS = "No CME results"
        /**
         * Holds the same "Query" string as QUERY and IC_QUERY; these are separate names for one
         * key, so editing one leaves the others as they are.
         */
        const val NO_CME_RESULTS_QUERY = "Query"

        const val DRUG_BEFORE_REPLACEMENT_PARAMETER = "Drug before replacement"
        const val DRUG_AFTER_REPLACEMENT_PARAMETER = "Drug after replacement"
        const val REMAINING_INTERACTIONS_PARAMETER = "Remaining interactions"
        const val NUMBER_OF_REMAINING_INTERACTIONS_PARAMETER = "Number of remaining interactions"
        const val ACTIVE_INGREDIENT_BEFORE_REPLACEMENT_PARAMETER = "Active ingredient before replacement"
        const val ACTIVE_INGREDIENT_AFTER_REPLACEMENT_PARAMETER = "Active ingredient after replacement"

        const val INTERACTION_SEVERITY_PARAMETER = "Interaction severity"
        const val INTERACTION_SEVERITY_BEFORE_PARAMETER = "Interaction severity before"
        const val INTERACTION_SEVERITY_AFTER_PARAMETER = "Interaction severity after"

        // search events parameters
        const val STATUS = "Status"
        const val QUERY = "Query"
        const val SUGGESTIONS = "Suggestions"
        const val NUMBER_OF_FAVORITE_DRUGS = "Number of favorite drugs"

        // search events parameters values
        const val SUCCESS = "Success"
        /**
         * Outcome values; the DRUG_DETAILS_DATA_LOADING_STATUS_* constants below repeat these same
         * four strings under separate names, and keeping both sets equal keeps one reported value
         * per outcome.
         */
        const val CONNECTION_ERROR = "Error connection"
        const val OTHER_ERROR = "Error other"
        const val TIMEOUT = "API timeout"

        // drug details events
        const val DRUG_DETAILS_DATA_LOADING = "Drug details data loading"
        /**
         * Same "Origin" string as ORIGIN; its values differ in case from the top-level constants
         * near the end: "database" here, "Database" in DATABASE.
         */
        const val DRUG_DETAILS_DATA_LOADING_ORIGIN = "Origin"
        const val DRUG_DETAILS_DATA_LOADING_DATABASE = "database"
        const val DRUG_DETAILS_DATA_LOADING_API = "API"

        const val DRUG_DETAILS_DATA_LOADING_STATUS = "Status"
        const val DRUG_DETAILS_DATA_LOADING_STATUS_SUCCESS = "Success"
        const val DRUG_DETAILS_DATA_LOADING_STATUS_API_TIMEOUT = "API timeout"
        const val DRUG_DETAILS_DATA_LOADING_STATUS_ERROR_CONNECTION = "Error connection"
        const val DRUG_DETAILS_DATA_LOADING_STATUS_ERROR_OTHER = "Error other"

        const val DRUG_DETAILS_DATA_LOADING_ENDPOINT = "Endpoint"

        /**
         * Endpoint values: eleven smpc- prefixed names plus basic, parallels and packaging.
         */
        const val DRUG_DETAILS_DATA_LOADING_ENDPOINT_SMPC_INDICATIONS = "smpc-indications"
        const val DRUG_DETAILS_DATA_LOADING_ENDPOINT_SMPC_CONTRAINDICATIONS = "smpc-contraindications"
        const val DRUG_DETAILS_DATA_LOADING_ENDPOINT_SMPC_WARNINGS = "smpc-warnings"
        const val DRUG_DETAILS_DATA_LOADING_ENDPOINT_SMPC_INTERACTIONS = "smpc-interactions"
        const val DRUG_DETAILS_DATA_LOADING_ENDPOINT_SMPC_PREGNANCY = "smpc-pregnancy"
        const val DRUG_DETAILS_DATA_LOADING_ENDPOINT_SMPC_DRIVING = "smpc-driving,"
        const val DRUG_DETAILS_DATA_LOADING_ENDPOINT_SMPC_UNDESIRABLE = "smpc-undesirable"
        const val DRUG_DETAILS_DATA_LOADING_ENDPOINT_SMPC_OVERDOSING = "smpc-overdosing"
        const val DRUG_DETAILS_DATA_LOADING_ENDPOINT_SMPC_DOSING = "smpc-dosing"
        const val DRUG_DETAILS_DATA_LOADING_ENDPOINT_SMPC_PHARMACODYNAMICS = "smpc-pharmacodynamics"
        const val DRUG_DETAILS_DATA_LOADING_ENDPOINT_SMPC_PHARMACOKINETICS = "smpc-pharmacokinetics"
        const val DRUG_DETAILS_DATA_LOADING_ENDPOINT_BASIC = "basic"
        const val DRUG_DETAILS_DATA_LOADING_ENDPOINT_PARALLELS = "parallels"
        const val DRUG_DETAILS_DATA_LOADING_ENDPOINT_PACKAGING = "packaging"

        const val DRUG_INFO = "Drug info"
        const val SHARE_DRUG = "Drug shared"
        const val SHARE_DRUG_NAME = "Drug name"
        /**
         * SHARE_SMPC_CHAPTER, TOOL_SMPC_CHAPTER and SMPC_CHAPTER all hold "SmPC chapter", and
         * SHARE_DRUG_NAME and TOOL_SMPC_DRUG_NAME both hold "Drug name".
         */
        const val SHARE_SMPC_CHAPTER = "SmPC chapter"
        const val DRUG_DETAILS_INDICATIONS = "Indications"
        const val DRUG_DETAILS_PHARMACODYNAMICS = "Pharmacodynamics"
        const val DRUG_DETAILS_PHARMACOKINETICS = "Pharmacokinetics"
        const val DRUG_DETAILS_DOSING = "Dosing"
        const val DRUG_DETAILS_INTERACTIONS = "Interactions"
        const val DRUG_DETAILS_CONTRAINDICATIONS = "Contraindications"
        const val DRUG_DETAILS_WARNINGS = "Warnings"
        const val DRUG_DETAILS_UNDESIRABLE_EFFECTS = "Undesirable effects"
        const val DRUG_DETAILS_OVERDOSE = "Overdose"
        const val DRUG_DETAILS_PREGNANCY = "Pregnancy"
        const val DRUG_DETAILS_DRIVING = "Driving"

        /**
         * Four restriction kinds matching the four RestrictionsCategory cases mapped by
         * toPilllRestrictionType below, each carrying its label text in type.
         */
        enum class PillyRestrictionType(val type: String) {
            RENAL("Renal"),
            HEPATIC("Hepatic"),
            PREGNANCY("Pregnancy"),
            BREASTFEEDING("Breastfeeding"),
            ;

            /**
             * Returning type means string interpolation or concatenation yields the label, e.g.
             * "Renal", rather than the constant name "RENAL".
             */
            override fun toString(): String {
                return type
            }
        }

        /**
         * A null receiver and any RestrictionsCategory not among the four listed fall to else and
         * give null, so a caller checks for null before using the result;
         * RestrictionsCategory.HEPATIC gives PillyRestrictionType.HEPATIC, which prints as
         * "Hepatic". Declared inside the companion, it can be called only where the companion is
         * in scope, such as inside this class, in a with(AnalyticsEventNames) block or after
         * importing the companion member.
         */
        fun RestrictionsCategory?.toPilllRestrictionType(): PillyRestrictionType? {
            return when (this) {
                RestrictionsCategory.RENAL -> PillyRestrictionType.RENAL
                RestrictionsCategory.HEPATIC -> PillyRestrictionType.HEPATIC
                RestrictionsCategory.PREGNANCY -> PillyRestrictionType.PREGNANCY
                RestrictionsCategory.BREASTFEEDING -> PillyRestrictionType.BREASTFEEDING
                else -> null
            }
        }

        // events
        const val ONBOARDING_EXPERIMENT_ONBOARDING_STARTED = "Onboarding started"
        const val ONBOARDING_EXPERIMENT_EXPERIMENT_GROUP = "Experiment group"
        const val ONBOARDING_EXPERIMENT_EXPERIMENT_GROUP_LOGIN_REGISTER = "Login/Register"
        const val ONBOARDING_EXPERIMENT_EXPERIMENT_GROUP_GET_STARTED = "Get started"

        const val DRUG_1_BEFORE_REPLACEMENT_PARAMETER = "Drug 1 before replacement"
        const val ACTIVE_INGREDIENT_1_BEFORE_REPLACEMENT_PARAMETER = "Active ingredient 1 before replacement"
        const val DRUG_2_BEFORE_REPLACEMENT_PARAMETER = "Drug 2 before replacement"
        const val ACTIVE_INGREDIENT_2_BEFORE_REPLACEMENT_PARAMETER = "Active ingredient 2 before replacement"

        // onboarding experiment events
        const val EXPERIMENT_GROUP_ASSIGNED = "Experiment group assigned"
        const val EXPERIMENT_NAME = "Experiment name"

        // revenue cat events and properties names
        const val REVENUE_CAT_PAYWALL_GROUP_ASSIGNED = "RevenueCat paywall group assigned"
        /**
         * VARIATION_ID is written without a space ("VariationID"), while OFFERING_ID and
         * VARIANT_NAME use spaced words.
         */
        const val VARIANT_NAME = "Variant name"
        const val VARIATION_ID = "VariationID"
        const val OFFERING_ID = "Offering ID"

        // entitlements
        const val ENTITLEMENTS = "Entitlements"

        // newsfeed checklist - events
        const val NEWSFEED_CHECKLIST_BUTTON_TAPPED_EVENT = "Newsfeed checklist button tapped"
        const val NEWSFEED_CHECKLIST_SECTION_TOGGLE_EVENT = "Newsfeed checklist section toggle"
        const val NEWSFEED_CHECKLIST_DISMISSED_EVENT = "Newsfeed checklist dismissed"
        const val NEWSFEED_CHECKLIST_DISMISS_TAPPED_EVENT = "Newsfeed checklist dismiss tapped"

        // newsfeed checklist - parameters
        const val NEWSFEED_CHECKLIST_SECTION_PARAMETER = "Section"
        const val NEWSFEED_CHECKLIST_COMPLETED_STEPS_PARAMETER = "Completed steps"

        // newsfeed checklist - parameter values
        const val NEWSFEED_CHECKLIST_SECTION_PARAMETER_TOOLS = "Tools"
        const val NEWSFEED_CHECKLIST_SECTION_PARAMETER_DRUGS = "Drugs"
        const val NEWSFEED_CHECKLIST_SECTION_PARAMETER_SUBSCRIPTION = "Subscription"

        // Social logins
        const val SO_EMAIL = "Email"
        /**
         * Sign-in values grouped with the SO_TYPE key; SO_EMAIL, SO_APPLE and SO_GOOGLE are the
         * three listed.
         */
        const val SO_APPLE = "Apple"
        const val SO_GOOGLE = "Google"
        const val SO_TYPE = "Type"
        const val SSO_REGISTRATION_STARTED = "SSO registration started"
        const val SSO_CONTINUE_WITH_SSO_TAPPED = "Continue with SSO tapped"

        // resource tools events and parameters
        const val TOOL_ID = "Tool ID"
        /**
         * Same "From" string as FROM and IC_FROM.
         */
        const val TOOL_FROM = "From"
        const val TOOL_VERSION = "Tool version"
        const val TOOL_LANGUAGE = "Tool language"
        const val TOOL_STATE = "Tool state"
        const val TOOL_RESULT = "Tool result"
        const val TOOL_RESULT_VISIBLE = "Result visible"
        const val TOOL_SMPC_LINK_OPENED = "Tool SmPC link opened"
        const val TOOL_SMPC_CHAPTER = "SmPC chapter"
        const val TOOL_SMPC_DRUG_NAME = "Drug name"
        const val TOOL_SMPC_DRUG_URL = "Url"
        /**
         * Same "Tool ID" string as TOOL_ID, so either name produces the same key.
         */
        const val TOOL_SMPC_DRUG_TOOL_ID = "Tool ID"

        // interactions checker events and parameters
        const val IC_INTERACTIONS_CHECKER = "Interactions checker"
        const val IC_SEARCH = "IC search"
        const val IC_NO_INTERNET = "IC no internet"
        const val IC_NO_RESULT = "IC no result"
        const val IC_SHOW_INTERACTIONS = "IC show interactions"
        const val IC_REFERENCE_OPENED = "IC reference opened"
        const val IC_INTERACTION_OPENED = "IC Interaction opened"
        const val IC_LEGEND_TAPPED = "IC Legend tapped"
        const val IC_ADD_ITEM = "IC add item"
        const val IC_REMOVE_ITEM = "IC remove item"
        const val IC_INTERACTION_OPENED_COMBINATION = "Combination"
        const val IC_INTERACTION_OPENED_ARTICE_ID = "Article ID"
        const val IC_INTERACTION_OPENED_SEVERITY = "Severity"
        const val IC_INTERACTION_OPENED_EVIDENCE_QUALITY = "Evidence quality"
        const val IC_QUERY = "Query"
        const val IC_DRUG = "Drug"
        const val IC_ACTIVE_INGREDIENT = "Active ingredient"
        const val IC_ADD_ITEM_NAME = "Name"
        const val IC_ADD_ITEM_ATC = "ATC"
        const val IC_ADD_ITEM_TYPE = "Type"
        const val IC_ADD_ITEM_POSITION = "Drug position"
        const val IC_SHOW_INTERACTIONS_IC_LIST = "IC list"
        const val IC_SHOW_INTERACTIONS_NUMBER_OF_ITEMS = "Number of items"
        const val IC_REFERENCE_OPENED_IC_INTERACTION_COMBINATION = "Interaction combination"
        const val IC_REFERENCE_OPENED_ID = "ID"

        const val IC_TAB_OPENED = "IC tab opened"
        const val IC_SEARCH_OPENED = "Search opened"
        const val IC_FROM = "From"
        const val IC_NO_INTERNET_FROM_IC_SEARCH = "IC search results"

        /**
         * IC_SEARCH_PERFORMED and SEARCH_PERFORMED both hold "Search performed", so the two names
         * give one event name.
         */
        const val IC_SEARCH_PERFORMED = "Search performed"
        const val IC_SEARCH_PAGINATION = "Search pagination"
        const val IC_SEARCH_PAGINATION_RESULTS_PAGE = "Results page"
        const val IC_SHOW_INTERACTIONS_NUMBER_OF_INTERACTIONS = "Number of interactions"

        const val INTERACTIONS_RESOLVER = "Interactions resolver"
        const val IR_SELECTED_ALTERNATIVE_EVENT_NAME = "IR selected alternative"
        const val IR_NO_ATC_RESULT = "IR no ATC result"
        const val IR_RESOLVE_INTERACTION_EVENT_NAME = "IR resolve interaction"
        const val IR_REPLACE_ITEM_EVENT_NAME = "IR replace item"
        const val IR_REMOVE_ITEM_EVENT_NAME = "IR replace item"
        const val IR_CONFIRMED_REPLACEMENT_EVENT_NAME = "IR confirmed replacement"
        const val IR_LEGEND_TAPPED_EVENT_NAME = "IR legend tapped"

        const val SUGGESTION_SELECTED = "Suggestion selected"
        const val SUGGESTED_RESULT_POSITION = "Suggested result position"

        const val RECENT_DRUG_CLEARED = "Drug recents cleared"
        const val FAVORITES_DRUG_CLEARED = "Drug favorites cleared"
        const val SEARCH_PERFORMED = "Search performed"
        const val SEARCH_SUGGESTION_TAPPED = "Search suggestion tapped"

        // Bussines pro user sync
        const val BUSINESS_PRO_USER_SYNC_COMPLETED_EVENT_NAME = "User sync completed"
        const val BUSINESS_PRO_USER_SYNC_COMPLETED_ACTION = "Action"
        const val BUSINESS_PRO_USER_SYNC_COMPLETED_STATUS = "Status"
        /**
         * Lower-case outcome values here, unlike the capitalised "Success" held by SUCCESS and
         * DRUG_DETAILS_DATA_LOADING_STATUS_SUCCESS.
         */
        const val BUSINESS_PRO_USER_SYNC_COMPLETED_STATUS_SUCCESS = "success"
        const val BUSINESS_PRO_USER_SYNC_COMPLETED_STATUS_FAILURE = "failure"

        const val SMPC_CHAPTER = "SmPC chapter"

        /**
         * The backslash escapes Kotlin's string template, so the stored value starts with a
         * literal dollar sign; without it, $os would try to interpolate a variable named os and
         * fail to compile, or read it if one existed.
         */
        const val OS = "\$os"
        const val OS_VERSION = "\$os_version"

        const val APP_VERSION = "\$app_version"
        const val APP_BUILD_NUMBER = "\$app_build_number"
        /**
         * APP_ID and APP_COUNTRY carry no dollar prefix, unlike the escaped app keys around them.
         */
        const val APP_ID = "App ID"
        const val APP_COUNTRY = "App country"
        const val APP_RELEASE = "\$app_release"

        // Pilly AI Chat
        const val PILLY_TYPE_VALUE = "Restrictions of use"
        const val PILLY_AI_CONSENT_VIEWED_EVENT_NAME = "AI consent viewed"
        const val PILLY_AI_REPORT_AN_ISSUE_EVENT_NAME = "AI report an issue"
        const val PILLY_AI_NEGATIVE_FEEDBACK_EVENT_NAME = "AI negative feedback"
        const val PILLY_AI_FEEDBACK_FEEDBACK = "Feedback"
        const val PILLY_AI_FEEDBACK_EVENT_NAME = "AI feedback"
        const val PILLY_AI_DRUG_ID = "Drug ID"
        const val PILLY_AI_TYPE = "Type"
        const val PILLY_AI_ATC = "ATC"
        const val PILLY_AI_DRUG_NAME = "Drug"
        const val PILLY_RESTRICTION_TYPE = "Restriction type"
        const val PILLY_RESTRICTIONS_OF_USE_OPENED_EVENT_NAME = "Restrictions of use opened"
        const val PILLY_RESTRICTIONS_OF_USE_SMPC_OPENED = "Restrictions of use SmPC opened"

        /**
         * Feedback values whose toString gives "Positive" or "Negative", the same label approach
         * as PillyRestrictionType.
         */
        enum class PillyAiFeedbackType(val type: String) {
            POSITIVE("Positive"),
            NEGATIVE("Negative"),
            ;

            override fun toString(): String {
                return this.type
            }
        }

        /**
         * API holds the same "API" string as DRUG_DETAILS_DATA_LOADING_API.
         */
        const val API = "API"
        const val DATABASE = "Database"

        // maps each type to its severity label and joins them with ", " separator
        // eg: "major, potential"
        fun List<AlternativeType>.toSeverityAnalytics(): String {
            // joinToString keeps list order and duplicates and returns an empty string for an
            // empty list; with a single element no separator is added, so listOf(MINOR) gives
            // "minor". The when has no else branch, so it must cover every AlternativeType, and
            // adding a constant stops compilation until it gets a label here.
            return joinToString(", ") {
                when (it) {
                    AlternativeType.NO_INTERACTION -> "none"
                    AlternativeType.POTENTIAL -> "potential"
                    AlternativeType.MINOR -> "minor"
                    // Both constants produce "major", so listOf(POTENTIAL, MODERATE, MAJOR) yields
                    // "potential, major, major", and the string cannot tell the two apart.
                    AlternativeType.MODERATE, AlternativeType.MAJOR -> "major"
                }
            }
        }

        /**
         * Each constant carries a lower-case label in type; unlike the enums above it does not
         * override toString, so printing D gives "D" and callers read .type to get "major".
         * Declaration order runs D, C, B, A, so ordinal 0 is D.
         */
        enum class InteractionSeverityValues(val type: String) {
            D("major"),
            C("minor"),
            B("moderate"),
            A("potential"),
        }

        /**
         * level holds a digit as a String, "0" through "4" in rising order, with the matching
         * description beside it.
         */
        enum class InteractionEvidenceQualityValues(val level: String, val description: String) {
            VERY_LOW("0", "Very low quality evidence"),
            LOW("1", "Low quality evidence"),
            MEDIUM("2", "Medium quality evidence"),
            HIGH("3", "High quality evidence"),
            VERY_HIGH("4", "Very high quality evidence"),
            ;

            companion object {
                /**
                 * Compares the argument to each level by exact string equality, in declaration
                 * order, and returns the first match's description; "3" gives "High quality
                 * evidence", while "5", " 3" or "three" match nothing and give null.
                 */
                fun levelToDescription(level: String): String? {
                    return entries.find { it.level == level }?.description
                }
            }
        }

        /**
         * DRUGS holds "Drugs", the same string as NEWSFEED_CHECKLIST_SECTION_PARAMETER_DRUGS.
         */
        const val DRUGS = "Drugs"
        const val ACTION_CLEARED = "Cleared"
        const val ACTION_CANCELLED = "Cancelled"

        /**
         * Worded like TIMEOUT ("API timeout"), these add two more "API …" outcome strings beside
         * those defined under search event values.
         */
        const val CANCELLED = "API call cancelled"
        const val EMPTY_API_RESULT = "API empty result"
    }
}
