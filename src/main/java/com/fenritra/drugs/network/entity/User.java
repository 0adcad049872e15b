/*
 * Gson model of the account, read from API answers and kept locally. Besides plain getters and
 * setters, its one behaviour is updateLocalUser. That method merges a freshly parsed User into
 * this one field by field, with null meaning the backend sent nothing for that field. Boxed
 * Booleans give the two flags this third state.
 */
package com.fenritra.drugs.network.entity;

import com.google.gson.annotations.SerializedName;

import java.util.HashSet;
import java.util.Set;

/**
 * The signed-in user as the backend describes it (and as the app keeps it in its preferences).
 */
public class User {
    @SerializedName("uuid")
    private String uuid;

    /**
     * Starts as an empty string rather than null. This default holds when Gson builds the user
     * through the no-arg constructor and the reply lacks the key.
     */
    @SerializedName("email")
    private String email = "";

    @SerializedName("name")
    private String name;

    @SerializedName("title")
    private String title;

    @SerializedName("international_title")
    private String internationalTitle;

    @SerializedName("specialization")
    private String specialization;

    @SerializedName("subspecialization")
    private String subspecialization;

    /**
     * A user built here starts with an empty array, not null. updateLocalUser still replaces it
     * whenever the incoming array is non-null, even if that array is empty.
     */
    @SerializedName("international_specializations")
    private String[] internationalSpecializations = new String[0];

    @SerializedName("institution")
    private String institution;

    @SerializedName("md_education_number")
    private String mdEducationNumber;

    /**
     * Boxed, so null, true and false are distinct. null is what updateLocalUser treats as not
     * sent.
     */
    @SerializedName("md_license_verified")
    private Boolean mdLicenseVerified;

    @SerializedName("email_consent")
    private Boolean emailConsent;

    @SerializedName("auth_provider")
    private AuthProvider authProvider;

    @SerializedName("subscriber_id")
    private String subscriberId;

    /**
     * Starts as an empty mutable HashSet. setEntitlements and updateLocalUser swap in whatever set
     * they are given.
     */
    @SerializedName("entitlements")
    private Set<String> entitlements = new HashSet<>();

    @SerializedName("subscription")
    private Subscription subscription;

    /**
     * A public no-arg constructor. Gson uses it, which is how the field defaults above survive
     * parsing.
     */
    public User() {
    }

    /**
     * Takes over what the backend sent about this user. The values the backend leaves out (null)
     * keep their local value.
     */
    public void updateLocalUser(User user) {
        // Example: with local name "A", incoming name null and incoming title "B", name stays "A"
        // and title becomes "B". So a field can never be cleared through this method, while an
        // empty string does overwrite. The argument must not be null, or this first read throws
        // NullPointerException.
        if (user.uuid != null) uuid = user.uuid;
        if (user.email != null) email = user.email;
        if (user.name != null) name = user.name;
        if (user.title != null) title = user.title;
        if (user.internationalTitle != null) internationalTitle = user.internationalTitle;
        if (user.specialization != null) specialization = user.specialization;
        if (user.subspecialization != null) subspecialization = user.subspecialization;
        if (user.internationalSpecializations != null) internationalSpecializations = user.internationalSpecializations;
        if (user.institution != null) institution = user.institution;
        if (user.mdEducationNumber != null) mdEducationNumber = user.mdEducationNumber;
        if (user.mdLicenseVerified != null) mdLicenseVerified = user.mdLicenseVerified;
        if (user.emailConsent != null) emailConsent = user.emailConsent;
        if (user.authProvider != null) authProvider = user.authProvider;
        if (user.subscriberId != null) subscriberId = user.subscriberId;
        // The array, the set and the Subscription are taken by reference. This user then shares
        // them with the incoming one, so later changes through either are seen by both.
        if (user.entitlements != null) entitlements = user.entitlements;
        if (user.subscription != null) subscription = user.subscription;
    }

    public String getUuid() { return uuid; }
    public void setUuid(String uuid) { this.uuid = uuid; }
    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getInternationalTitle() { return internationalTitle; }
    public void setInternationalTitle(String internationalTitle) { this.internationalTitle = internationalTitle; }
    public String getSpecialization() { return specialization; }
    public void setSpecialization(String specialization) { this.specialization = specialization; }
    public String getSubspecialization() { return subspecialization; }
    public void setSubspecialization(String subspecialization) { this.subspecialization = subspecialization; }
    public String[] getInternationalSpecializations() { return internationalSpecializations; }
    public void setInternationalSpecializations(String[] internationalSpecializations) { this.internationalSpecializations = internationalSpecializations; }
    public String getInstitution() { return institution; }
    public void setInstitution(String institution) { this.institution = institution; }
    public String getMdEducationNumber() { return mdEducationNumber; }
    public void setMdEducationNumber(String mdEducationNumber) { this.mdEducationNumber = mdEducationNumber; }
    public Boolean getMdLicenseVerified() { return mdLicenseVerified; }
    public void setMdLicenseVerified(Boolean mdLicenseVerified) { this.mdLicenseVerified = mdLicenseVerified; }
    public Boolean getEmailConsent() { return emailConsent; }
    public void setEmailConsent(Boolean emailConsent) { this.emailConsent = emailConsent; }
    public AuthProvider getAuthProvider() { return authProvider; }
    public void setAuthProvider(AuthProvider authProvider) { this.authProvider = authProvider; }
    public String getSubscriberId() { return subscriberId; }
    public void setSubscriberId(String subscriberId) { this.subscriberId = subscriberId; }
    /**
     * Returns the live set, not a copy, so adding to it changes this user.
     */
    public Set<String> getEntitlements() { return entitlements; }
    public void setEntitlements(Set<String> entitlements) { this.entitlements = entitlements; }
    public Subscription getSubscription() { return subscription; }
    public void setSubscription(Subscription subscription) { this.subscription = subscription; }
}
