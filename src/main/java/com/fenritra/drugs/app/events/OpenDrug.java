/*
 * Collects what is known about a drug the user opens into one value for analytics reporting,
 * together with where the open came from, the hosting activity and an AnalyticsUtil. A Builder
 * constructor copies the drug fields from a Drug, a DrugFTS or a DrugInfoModel. Optional Builder
 * setters add chapter, start tab, query, timing, autocorrect query and the showAddToIc flag.
 * createEvent then passes everything to the long constructor. OpenDrug has only getters and no
 * setters, so an event keeps the values it was created with.
 */
package com.fenritra.drugs.app.events;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.fenritra.drugs.data.model.Drug;
import com.fenritra.drugs.data.model.DrugFTS;
import com.fenritra.drugs.interactions.interactionResolverDrugs.DrugInfoModel;
import com.fenritra.drugs.utils.AnalyticsUtil;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Event describing an opened drug, used for analytics reporting; created with {@link Builder}.
 */
public class OpenDrug {
    private String drugUuid;
    private String registrationId;
    private String registeredName;
    private String activeIngredient;
    private boolean isSupplement;
    /**
     * Set by every Builder constructor from AnalyticsUtil.getSmpcInfoLevel, using the overload
     * that matches the source model.
     */
    private String smpcInfoLevel;
    /**
     * For a Drug this is computed from spcId and spc; DrugFTS and DrugInfoModel supply their own
     * flag.
     */
    private boolean hasSmpc;
    private final String from;
    private final String atc;
    private final String query;
    private final String chapter;
    /**
     * Stays 0 unless Builder.startTabIndex is called.
     */
    private final int startTabIndex;
    /**
     * False unless Builder.isTimed(true) is called.
     */
    private boolean isEventTimed;
    /**
     * Held as a plain reference, so the activity stays reachable for as long as this event is.
     */
    private final AppCompatActivity appCompatActivity;
    private final AnalyticsUtil analyticsUtil;
    private String autocorrectQuery;
    /**
     * Every Builder constructor sets this to true, so it is false only after showAddToIc(false).
     */
    private boolean showAddToIc;

    /**
     * Arguments are positional and many share the type String, so swapping two of them compiles
     * but stores wrong values. Note that atc comes before from here, unlike the field order;
     * createEvent must follow this parameter order.
     */
    public OpenDrug(@NonNull String drugUuid, String registrationId,
                    @NonNull String registeredName, String activeIngredient, boolean isSupplement,
                    @NonNull String smpcInfoLevel, boolean hasSmpc, String atc, @NonNull String from,
                    String query, String chapter, int startTabIndex, boolean isEventTimed, AppCompatActivity compatActivity,
                    AnalyticsUtil analyticsUtil, String autocorrectQuery, boolean showAddToIc) {
        this.drugUuid = drugUuid;
        this.registrationId = registrationId;
        this.registeredName = registeredName;
        this.activeIngredient = activeIngredient;
        this.isSupplement = isSupplement;
        this.smpcInfoLevel = smpcInfoLevel;
        this.hasSmpc = hasSmpc;
        this.from = from;
        this.atc = atc;
        this.query = query;
        this.chapter = chapter;
        this.startTabIndex = startTabIndex;
        this.isEventTimed = isEventTimed;
        this.appCompatActivity = compatActivity;
        this.analyticsUtil = analyticsUtil;
        this.autocorrectQuery = autocorrectQuery;
        this.showAddToIc = showAddToIc;
    }

    public String getDrugUuid() {
        return drugUuid;
    }

    public String getRegistrationId() {
        return registrationId;
    }

    public String getRegisteredName() {
        return registeredName;
    }

    public String getActiveIngredient() {
        return activeIngredient;
    }

    public boolean isSupplement() {
        return isSupplement;
    }

    public String getAtc() {
        return atc;
    }

    public String getSmpcInfoLevel() {
        return smpcInfoLevel;
    }

    public boolean hasSmpc() {
        return hasSmpc;
    }

    public String getFrom() {
        return from;
    }

    public String getQuery() {
        return query;
    }

    public String getChapter() {
        return chapter;
    }

    public int getStartTabIndex() {
        return startTabIndex;
    }

    public boolean getIsEventTimed() {
        return isEventTimed;
    }

    public AppCompatActivity getActivity() {
        return appCompatActivity;
    }

    public AnalyticsUtil getAnalytics() {
        return analyticsUtil;
    }

    public String getAutocorrectQuery() {
        return autocorrectQuery;
    }

    /**
     * The primitive is autoboxed, so callers receive a Boolean that is never null.
     */
    public Boolean getShowAddToIc() {
        return showAddToIc;
    }

    /**
     * Any field that no constructor or setter assigns keeps its Java default of null, 0 or false
     * when createEvent copies it.
     */
    public static class Builder {
        private String drugUuid;
        private String registrationId;
        private String registeredName;
        private String activeIngredient;
        private boolean isSupplement;
        private String smpcInfoLevel;
        private boolean hasSmpc;
        private String atc;
        private String from;
        private String query;
        private String chapter;
        private int startTabIndex;
        private boolean isEventTimed;
        private AppCompatActivity appCompatActivity;
        private AnalyticsUtil analyticsUtil;
        private String autocorrectQuery;
        private boolean showAddToIc;

        /**
         * Of the three constructors, only this one sets registrationId; events built from DrugFTS
         * or DrugInfoModel carry a null registrationId.
         */
        public Builder(@NonNull Drug drug, @NonNull String from, AppCompatActivity compatActivity, AnalyticsUtil analyticsUtil) {
            this.drugUuid = drug.id;
            this.registrationId = drug.registrationId;
            this.registeredName = drug.registeredName;
            this.activeIngredient = drug.activeIngredient;
            this.isSupplement = drug.isSupplement;
            this.atc = drug.atc;
            this.smpcInfoLevel = AnalyticsUtil.getSmpcInfoLevel(drug);
            // TextUtils.isEmpty is true for null or zero length. With spcId null and spc set,
            // hasSmpc is true; with spcId null and spc null, it is false.
            this.hasSmpc = !TextUtils.isEmpty(drug.spcId) || drug.spc != null;
            this.from = from;
            this.appCompatActivity = compatActivity;
            this.analyticsUtil = analyticsUtil;
            this.showAddToIc = true;
        }

        /**
         * Reads activeIngredient through a getter rather than a field, unlike the other drug
         * fields here.
         */
        public Builder(@NonNull DrugFTS drug, @NonNull String from, AppCompatActivity compatActivity, AnalyticsUtil analyticsUtil) {
            this.drugUuid = drug.drugId;
            this.registeredName = drug.registeredName;
            this.activeIngredient = drug.getActiveIngredient();
            this.isSupplement = drug.isSupplement;
            this.atc = drug.atc;
            this.smpcInfoLevel = AnalyticsUtil.getSmpcInfoLevel(drug);
            this.hasSmpc = drug.hasSmpc;
            this.from = from;
            this.appCompatActivity = compatActivity;
            this.analyticsUtil = analyticsUtil;
            this.showAddToIc = true;
        }

        public Builder(@NonNull DrugInfoModel drug, @NonNull String from, AppCompatActivity compatActivity, AnalyticsUtil analyticsUtil) {
            this.drugUuid = drug.getUuid();
            this.registeredName = drug.getRegisteredName();
            this.activeIngredient = drug.getActiveIngredient();
            // Any non-null supplement value counts as a supplement, whatever that value holds.
            this.isSupplement = drug.getSupplement() != null;
            this.atc = drug.getAtc();
            this.smpcInfoLevel = AnalyticsUtil.getSmpcInfoLevel(drug);
            this.hasSmpc = drug.getHasSmpc();
            this.from = from;
            this.appCompatActivity = compatActivity;
            this.analyticsUtil = analyticsUtil;
            this.showAddToIc = true;
        }

        /**
         * Copies the builder's current values into a new OpenDrug on each call. Setters called
         * afterwards change only later events, not ones already created.
         */
        public OpenDrug createEvent() {
            return new OpenDrug(drugUuid, registrationId, registeredName, activeIngredient, isSupplement,
                    smpcInfoLevel, hasSmpc, atc, from, query, chapter, startTabIndex, isEventTimed, appCompatActivity, analyticsUtil, autocorrectQuery, showAddToIc);
        }

        public Builder chapter(@NonNull String chapter) {
            this.chapter = chapter;
            return this;
        }

        /**
         * Accepts any int; no range check is made against the number of tabs.
         */
        public Builder startTabIndex(int startTabIndex) {
            this.startTabIndex = startTabIndex;
            return this;
        }

        public Builder query(@NonNull String query) {
            this.query = query;
            return this;
        }

        public Builder isTimed(boolean timed) {
            this.isEventTimed = timed;
            return this;
        }

        public Builder autocorrectQuery(String query) {
            this.autocorrectQuery = query;
            return this;
        }

        public Builder showAddToIc(boolean visible) {
            this.showAddToIc = visible;
            return this;
        }
    }
}
