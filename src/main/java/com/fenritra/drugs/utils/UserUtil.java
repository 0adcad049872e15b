/*
 * Keeps the signed-in user's state in the default SharedPreferences: the user serialized by Gson,
 * the access token, a device UUID, free-usage counters and an A/B tool category. Readers parse
 * that user again on each call to derive its type, title, specialty and admin status, and to fill
 * text placeholders. The same token is appended to links that point at the vendor host. The clear*
 * helpers either queue removals on an editor the caller later commits, or commit on their own;
 * logOutUser and switchCountry chain them in a fixed order. The dialog builders wire their buttons
 * to the open* helpers through UserDialogClickListener.
 */
package com.fenritra.drugs.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.fenritra.drugs.R;
import com.fenritra.drugs.activities.LoginActivity;
import com.fenritra.drugs.activities.RegistrationActivity;
import com.fenritra.drugs.app.ToolsManager;
import com.fenritra.drugs.app.analytics.CrashAnalytics;
import com.fenritra.drugs.app.rx_subjects.UserTypeSubject;
import com.fenritra.drugs.data.model.Favorite;
import com.fenritra.drugs.data.model.impl.AdModel;
import com.fenritra.drugs.data.model.impl.Entitlement;
import com.fenritra.drugs.network.entity.IntTitle;
import com.fenritra.drugs.network.entity.Subscription;
import com.fenritra.drugs.network.entity.User;
import com.fenritra.drugs.network.entity.UserType;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import android.preference.PreferenceManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;
import java.util.stream.Collectors;

import androidx.appcompat.app.AlertDialog;

public class UserUtil {

    /**
     * Holds the whole User as one Gson JSON string. setUser writes it and getUser parses it, so
     * changing a single field always means rewriting the full string.
     */
    public static final String KEY_USER = "user";
    public static final String KEY_USER_UUID = "user_uuid";

    /**
     * Counter keys for the three free-usage limits. When a key is absent, the getters fall back to
     * the matching UNREGISTERED_* allowance.
     */
    private static final String REMAINING_ICD10_USAGES = "remaining_icd10_usages";
    private static final String REMAINING_TOOL_USAGES = "remaining_tool_usages";
    public static final String REMAINING_SMPC_USAGES = "smpc_views_remaining";


    /**
     * Starting allowance that getRemaining*Usages returns until a setter has stored a count.
     */
    private static final int UNREGISTERED_TOOL_USAGES = 10;
    private static final int UNREGISTERED_ICD10_USAGES = 10;
    private static final int UNREGISTERED_SMPC_USAGES = 10;

    /**
     * Preference key under which getAbTestDefaultToolCategory keeps its one-time random pick.
     */
    public static String TOOLS_AB_TEST_DEFAULT_CATEGORY = "tools_ab_test_default_category";

    /**
     * Throws even when reached through reflection, so the class is never instantiated and all its
     * members are static.
     */
    private UserUtil() {
        throw new AssertionError();
    }

    /**
     * Takes the dialog click-listener parameters so it can be called straight from a dialog button
     * lambda.
     */
    public static void openStorageSettings(Activity activity, DialogInterface dialog, int which) {
        Intent intent = new Intent();
        // This string matches the platform's StorageManager.ACTION_MANAGE_STORAGE, which was added
        // in API 25. For that reason getDatabaseNoStorageError adds the button that leads here
        // only on N_MR1 and later.
        intent.setAction("android.os.storage.action.MANAGE_STORAGE");
        activity.startActivity(intent);
    }

    /**
     * Only links to the vendor host or one of its subdomains get changed, and any other link is
     * returned as given. A parameter that already has a non-empty value is left alone. For
     * example, a vendor link carrying from_app=0 only gains access_token. When no token is stored,
     * getAccessToken returns an empty string, so an empty access_token parameter is appended.
     */
    public static Uri appendAccessTokenToUrl(Context context, Uri uri) {
        String accessToken = getAccessToken(context);
        Uri.Builder builder = uri.buildUpon();
        // A URI without a host, such as a relative or opaque one, skips the host check and is
        // returned unchanged.
        if (!TextUtils.isEmpty(uri.getHost()) && isVendorHost(uri.getHost())) {
            if (TextUtils.isEmpty(uri.getQueryParameter("access_token"))) {
                builder.appendQueryParameter("access_token", accessToken);
            }

            if (TextUtils.isEmpty(uri.getQueryParameter("from_app"))) {
                builder.appendQueryParameter("from_app", "1");
            }

            return builder.build();
        }

        return uri;
    }

    /**
     * Lower-cases with Locale.ROOT, so the comparison does not depend on the device language. The
     * leading dot in the suffix check means only real subdomains match, not other hosts that
     * merely end in the same letters.
     */
    private static boolean isVendorHost(String host) {
        String lowerHost = host.toLowerCase(Locale.ROOT);
        return lowerHost.equals("vendor.example") || lowerHost.endsWith(".vendor.example");
    }

    public static void openRegistrationFromRegisterDialog(Context context, DialogInterface dialog, int which) {
        context.startActivity(new Intent(context, RegistrationActivity.class));
    }

    public static void dismissStorageDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Only queues the removals; nothing is written until the caller commits the editor.
     */
    public static void clearAdData(SharedPreferences.Editor editor) {
        editor.remove("ads_etag")
                .remove("ads")
                .remove("activity_onstart_time")
                .remove("activity_onstop_time");
    }

    /**
     * Commits its own edit right away instead of using a caller's editor. It differs from
     * clearToolData in what it removes: it also drops the tool history and the last-updated time,
     * but it keeps tool_json.
     */
    public static void clearAllToolData(@NonNull Context context) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        sharedPref.edit()
                .remove("tools_etag")
                .remove("new_tool_history")
                .remove("tools_last_updated")
                .remove("activity_onstart_time")
                .remove("activity_onstop_time")
                .remove("tools_for_spec_list")
                .commit();

        // Deletes the whole separate preferences file that holds the per-spec tool JSON, not just
        // some of its keys.
        context.deleteSharedPreferences("tool_json_specs_preferences");
    }

    /**
     * Queues removals only, so the caller has to commit the editor.
     */
    public static void clearCmeData(SharedPreferences.Editor editor) {
        editor.remove("cme_etag")
                .remove("cme_json")
                .remove("new_cme_history")
                .remove("activity_onstart_time")
                .remove("activity_onstop_time");
    }

    /**
     * Unlike the other editor-based clear* helpers, this one commits the editor it is given, so
     * every removal already queued on that editor is written at this point. In switchCountry, that
     * means the ad and newsfeed removals are saved here, and the later commit has nothing left to
     * write.
     */
    public static void clearEtags(SharedPreferences.Editor editor) {
        editor.remove("tools_etag")
                .remove("news_etag")
                .remove("ads_etag")
                .remove("cme_etag")
                .remove("activity_onstart_time")
                .remove("activity_onstop_time")
                .commit();
    }

    /**
     * Favorite drugs and ICD-10 favorites take their keys from the Favorite enum, while tool
     * favorites use a fixed key.
     */
    public static void clearFavoritesData(SharedPreferences.Editor editor) {
        editor.remove(Favorite.DRUG.getPreferenceKey())
                .remove(Favorite.ICD10.getPreferenceKey())
                .remove("favorite_tools");
    }

    public static void clearNewsfeedData(SharedPreferences.Editor editor) {
        editor
                .remove("news_etag")
                .remove("activity_onstart_time")
                .remove("activity_onstop_time");
    }

    /**
     * Queues the removal only; the caller commits the editor.
     */
    public static void clearRecentData(SharedPreferences.Editor editor) {
        editor.remove("recents");
    }

    public static void clearToolData(@NonNull Context context) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        sharedPref.edit()
                .remove("tools_etag")
                .remove("tool_json")
                .remove("activity_onstart_time")
                .remove("activity_onstop_time")
                .remove("tools_for_spec_list")
                .commit();

        context.deleteSharedPreferences("tool_json_specs_preferences");
    }

    /**
     * Removes the token and the stored user JSON. Once the caller commits, getUser falls back to a
     * fresh new User().
     */
    public static void clearUserData(SharedPreferences.Editor editor,
                                     @NonNull Context context) {

        editor.remove(context.getString(R.string.key_access_token))
                .remove(UserUtil.KEY_USER)
                .remove("activity_onstart_time")
                .remove("activity_onstop_time");
    }

    public static String createUserUUID(Context context) {
        return createUserUUIDWithSeed(context, null);
    }

    /**
     * If a UUID is already stored, it is returned and the seed is ignored. Otherwise the seed is
     * used when it parses as a UUID, and a random UUID is generated when the seed is empty or
     * invalid. For example, the seed "abc" fails to parse and gives a random id. A valid seed is
     * normalized by toString into lower-case, zero-padded canonical form.
     */
    public static String createUserUUIDWithSeed(Context context, String seed) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        if (preferences.contains(KEY_USER_UUID)) {
            return preferences.getString(KEY_USER_UUID, "");
        }

        String uuid;

        if (TextUtils.isEmpty(seed)) {
            uuid = UUID.randomUUID().toString();
        } else {
            try {
                uuid = UUID.fromString(seed).toString();
            } catch (IllegalArgumentException ex) {
                uuid = UUID.randomUUID().toString();
            }
        }

        // commit writes synchronously, so the id is on disk before it is returned and later calls
        // read the same value.
        preferences.edit().putString(KEY_USER_UUID, uuid).commit();
        return uuid;
    }

    public static void openLoginFromTrialEnd(Context context, DialogInterface dialog, int which) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    /**
     * Serves as the register dialog's cancel action. An AlertDialog button still dismisses the
     * dialog after its listener returns, even though this listener does nothing.
     */
    public static void doNothing(DialogInterface dialog, int which) {
    }

    public static void dismissTrialEndDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Replacement of user info placeholders in a string
     *
     * @return the string with placeholders replaced by the user's info
     */
    public static String fillPlaceholdersWithUserInfo(@NonNull Context context, @NonNull String text) {
        // The stored user is parsed only when at least one of the four placeholders appears;
        // otherwise the text is returned as is.
        if (text.contains("{{title}}") || text.contains("{{intlspec}}") ||
                text.contains("{{specialization}}") || text.contains("{{titlespec}}")) {
            User user = getUser(context);

            // The parsed title's local field is a string resource id, which is passed to getString
            // to get the localized title.
            IntTitle intTitle = IntTitle.fromIntTitle(user.getInternationalTitle());
            String title = context.getString(intTitle.local);
            String specialization = user.getSpecialization();
            // Joins the international specializations with ", " and then URL-encodes the result
            // for intlspec only. For example, "A, B" becomes "A%2C+B". An encoding failure is
            // logged, and the unencoded text is used instead.
            String intlSpecs = TextUtils.join(", ", user.getInternationalSpecializations());
            try {
                intlSpecs = URLEncoder.encode(intlSpecs, "utf-8");
            } catch (UnsupportedEncodingException e) {
                CrashAnalytics.logException(e);
            }

            String subSpec = user.getSubspecialization();
            String titleSpec;

            // titleSpec is built from the most detailed data available. Title "Dr", specialization
            // "Cardiology" and subspecialty "Echo" give "Dr (Cardiology, Echo)". Without the
            // subspecialty the result is "Dr (Cardiology)", with no specialization it is just
            // "Dr", and with no title it is an empty string.
            if (!TextUtils.isEmpty(subSpec)) {
                titleSpec = title + " (" + specialization + ", " + subSpec + ")";
            } else if (!TextUtils.isEmpty(specialization)) {
                titleSpec = title + " (" + specialization + ")";
            } else if (!TextUtils.isEmpty(title)) {
                titleSpec = title;
            } else {
                titleSpec = "";
            }

            // Every occurrence of each placeholder is replaced, and a missing value becomes an
            // empty string.
            return text.replaceAll("\\{\\{title\\}\\}", TextUtils.isEmpty(title) ? "" : title)
                    .replaceAll("\\{\\{specialization\\}\\}", TextUtils.isEmpty(specialization) ? "" : specialization)
                    .replaceAll("\\{\\{titlespec\\}\\}", titleSpec)
                    .replaceAll("\\{\\{intlspec\\}\\}", TextUtils.isEmpty(intlSpecs) ? "" : intlSpecs);

        }

        return text;
    }

    public static void openRegistrationFromTrialEnd(Context context, DialogInterface dialog, int which) {
        context.startActivity(new Intent(context, RegistrationActivity.class));
    }

    /**
     * The first call draws one of three categories, stores it and returns it, and later calls
     * return the stored value. If only the older tool_category_selection key exists, no draw takes
     * place: ALL_TOOLS is returned and nothing is stored.
     */
    public static String getAbTestDefaultToolCategory(@NonNull Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);

        if (preferences.contains(TOOLS_AB_TEST_DEFAULT_CATEGORY) || preferences.contains("tool_category_selection")) {
            return preferences.getString(TOOLS_AB_TEST_DEFAULT_CATEGORY, ToolsManager.ToolCategory.ALL_TOOLS.getId());
        } else {
            // The upper bound is exclusive, so the draw gives 0, 1 or 2 with equal chance, and
            // each category is picked about one time in three.
            int set = ThreadLocalRandom.current().nextInt(0, 3);
            String selection;
            switch (set) {
                case 1:
                    selection = ToolsManager.ToolCategory.SUGGEST.getId();
                    break;
                case 2:
                    selection = ToolsManager.ToolCategory.SPECIALTY.getId();
                    break;
                default:
                case 0:
                    selection = ToolsManager.ToolCategory.ALL_TOOLS.getId();
                    break;
            }

            preferences.edit().putString(TOOLS_AB_TEST_DEFAULT_CATEGORY, selection).commit();

            return selection;
        }
    }

    /**
     * The preference key comes from a string resource, and an empty string is returned when no
     * token is stored.
     */
    public static String getAccessToken(@NonNull Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(context.getString(R.string.key_access_token), "");
    }

    /**
     * Dialog shown when there is not enough free storage for the database.
     */
    public static AlertDialog getDatabaseNoStorageError(@NonNull Activity activity, long availableStorageSpace) {
        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(activity, 0);
        String freeSpace = StringUtil.INSTANCE.humanReadableByteCountSI(availableStorageSpace);
        dialogBuilder.setMessage(activity.getString(R.string.no_storage_error_title, freeSpace));

        dialogBuilder.setPositiveButton(R.string.bt_close, (dialog, which) -> dialog.dismiss());

        // Adds the settings button only on API 25 and later, where the storage management action
        // exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            dialogBuilder.setNeutralButton(R.string.action_settings, (dialog, which) -> openStorageSettings(activity, dialog, which));
        }

        return dialogBuilder.create();
    }

    /**
     * Registration sends code 0 and Login sends code 1 to UserDialogClickListener, which opens the
     * registration or login screen. Cancel does nothing beyond the dialog's own dismissal.
     */
    public static AlertDialog getRegisterDialog(@NonNull Context context) {
        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(context, 0);
        dialogBuilder.setTitle(R.string.register);
        dialogBuilder.setMessage(R.string.no_account);
        dialogBuilder.setPositiveButton(R.string.registration, new UserDialogClickListener(context, 0));
        dialogBuilder.setNegativeButton(R.string.cancel, UserUtil::doNothing);
        dialogBuilder.setNeutralButton(R.string.login, new UserDialogClickListener(context, 1));
        dialogBuilder.setCancelable(true);

        return dialogBuilder.create();
    }

    /**
     * Returns 10 until setRemainingIcd10Usages stores a count.
     */
    public static int getRemainingIcd10Usages(@NonNull Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(REMAINING_ICD10_USAGES, UNREGISTERED_ICD10_USAGES);
    }

    public static int getRemainingSmpcUsages(@NonNull Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(REMAINING_SMPC_USAGES, UNREGISTERED_SMPC_USAGES);
    }

    public static int getRemainingToolUsages(@NonNull Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(REMAINING_TOOL_USAGES, UNREGISTERED_TOOL_USAGES);
    }

    /**
     * Uses the same title and message as getRegisterDialog, but its buttons send codes 2 and 3.
     * Its cancel button calls dismiss explicitly.
     */
    public static AlertDialog getTrialEndDialog(@NonNull Context context) {
        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(context, 0);
        dialogBuilder.setTitle(R.string.register);
        dialogBuilder.setMessage(R.string.no_account);
        dialogBuilder.setPositiveButton(R.string.registration, new UserDialogClickListener(context, 2));
        dialogBuilder.setNeutralButton(R.string.login, new UserDialogClickListener(context, 3));
        dialogBuilder.setNegativeButton(R.string.cancel, UserUtil::dismissTrialEndDialog);

        return dialogBuilder.create();
    }

    @NonNull
    public static User getUser(@NonNull Context context) {
        Gson gson = new Gson();
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        String json = sharedPref.getString(KEY_USER, "");

        if ("".equals(json))
            return new User();

        return gson.fromJson(json, User.class);
    }

    /**
     * Returns "Specialization, Subspecialty", or just the specialization, or null when no
     * specialization is set. A subspecialty on its own is ignored.
     */
    public static String getUserDisplaySpecialty(@NonNull Context context) {
        User user = getUser(context);
        if(!TextUtils.isEmpty(user.getSpecialization())) {
            if(!TextUtils.isEmpty(user.getSubspecialization())){
                return user.getSpecialization() + ", " + user.getSubspecialization();
            }
            return user.getSpecialization();
        }
        return null;
    }

    public static Set<String> getUserEntitlements(Context context) {
        return getUser(context).getEntitlements();
    }

    /**
     * Sorting gives the same string whatever order the set iterates in. A null or empty set falls
     * back to the quoted id of the free entitlement.
     */
    public static String getUserEntitlementsConcatinated(User user) {
        Set<String> entitlements = user.getEntitlements();
        if(entitlements != null && !entitlements.isEmpty()) {
            List<String> collectedList = entitlements.stream()
                    .sorted()
                    .collect(Collectors.toList());
            return StringUtil.INSTANCE.listToStringNoBrackets(collectedList);
        } else {
            return StringUtil.INSTANCE.addQuotes(Entitlement.FREE.getEntitlementId());
        }
    }

    /**
     * Returns null for an empty array, and otherwise the values joined with ", ".
     */
    public static String getUserInternationalSpecialisationConcatinated(User user) {
        String[] intSpecializations = user.getInternationalSpecializations();
        if(intSpecializations.length != 0) {
            return TextUtils.join(", ", intSpecializations);
        } else
            return null;
    }

    public static Subscription getUserSubscription(@NonNull Context context) {
        return getUser(context).getSubscription();
    }

    /**
     * Treats both an empty title and the literal text "null" as unregistered.
     */
    public static String getUserTitle(User user) {
        String title = user.getInternationalTitle();

        if (TextUtils.isEmpty(title) || title.equals("null"))
            title = "UNREGISTERED";

        return title;
    }

    public static com.fenritra.drugs.network.entity.UserType getUserType(@NonNull Context context) {
        User user = getUser(context);
        IntTitle intTitle = IntTitle.fromIntTitle(user.getInternationalTitle());

        // Only an empty international title means NOT_REGISTERED. Any other title is
        // REGISTERED_HCP when its IntTitle is in AdModel's health-care list, and
        // REGISTERED_GENERAL otherwise.
        if (TextUtils.isEmpty(user.getInternationalTitle()))
            return com.fenritra.drugs.network.entity.UserType.NOT_REGISTERED;
        else if (AdModel.INSTANCE.getHEALTH_CARE_PROS().contains(intTitle))
            return com.fenritra.drugs.network.entity.UserType.REGISTERED_HCP;
        else
            return com.fenritra.drugs.network.entity.UserType.REGISTERED_GENERAL;
    }

    public static void openLoginFromRegisterDialog(Context context, DialogInterface dialog, int which) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    /**
     * Checks email suffixes exactly as written, so the match is case-sensitive.
     */
    private static boolean hasAdminEmail(String email) {
        if (email.endsWith("@vendor.example")) return true;
        if (email.endsWith("@vendor-mail.example")) return true;
        if (email.endsWith("@dd.dd")) return true;
        return false;
    }

    public static boolean isAdmin(@NonNull Context context) {
        User user = UserUtil.getUser(context);

        return hasAdminEmail(user.getEmail());
    }

    /**
     * Data collection counts as enabled until the preference has been set.
     */
    public static boolean isDataCollectionEnabled(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("data_collection", true);
    }

    /**
     * True only for the MD title when the country is Germany. The stored title must not be null,
     * because equals is called on it.
     */
    public static boolean isEducationNumberRequired(User user, Context context) {
        return user.getInternationalTitle().equals(IntTitle.MD.international)
                && CountryManager.Companion.getCountry(context) == Country.DE;
    }

    public static boolean isInstitutionRequired(@NonNull Context context) {
        Country country = CountryManager.Companion.getCountry(context);
        // When no country is known, the institution counts as required.
        if (country == null) return true;
        switch (country) {
            case DE:
            case FR:
            case ES:
            case PL:
                return false;
            default:
                return true;
        }
    }

    /**
     * True only for the MD title when the country is Spain, Poland or France.
     */
    public static boolean isLicenseNumberRequired(User user, Context context) {
        Country country = CountryManager.Companion.getCountry(context);
        return user.getInternationalTitle().equals(IntTitle.MD.international)
                && (country == Country.ES || country == Country.PL || country == Country.FR);
    }

    public static boolean isMD(@NonNull Context context) {
        User user = UserUtil.getUser(context);
        // isRegistered runs first and ensures the title is not empty, so equals is only reached
        // for a user with a title.
        return isRegistered(context) && user.getInternationalTitle().equals(IntTitle.MD.international);
    }

    public static boolean isRegistered(@NonNull Context context) {
        return getUserType(context) != com.fenritra.drugs.network.entity.UserType.NOT_REGISTERED;
    }

    /**
     * Removals for the user, CME, newsfeed and ads are queued on one editor and written by a
     * single commit. clearToolData commits separately in between. The commit has to happen before
     * getUserType, or the old user would still be read. The type read from the cleared preferences
     * is then pushed to UserTypeSubject so its observers update.
     */
    public static void logOutUser(@NonNull Context context) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPref.edit();

        clearUserData(editor, context);
        clearToolData(context);
        clearCmeData(editor);
        clearNewsfeedData(editor);
        clearAdData(editor);

        editor.commit();

        com.fenritra.drugs.network.entity.UserType userType = getUserType(context);
        UserTypeSubject.getInstance(context).userTypeUpdated(userType);
    }

    public static void setAccessToken(@NonNull Context context, String accessToken) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        // commit stores the token synchronously, so requests made right after can read it.
        sharedPref.edit().putString(context.getString(R.string.key_access_token), accessToken).commit();
    }

    public static void setRemainingIcd10Usages(@NonNull Context context, int remainingIcd10Usages) {
        // apply updates the in-memory preferences right away and writes to disk in the background.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(REMAINING_ICD10_USAGES, remainingIcd10Usages).apply();
    }

    public static void setRemainingSmpcUsages(@NonNull Context context, int remainingSmpcUsages) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(REMAINING_SMPC_USAGES, remainingSmpcUsages).apply();
    }

    public static void setRemainingToolUsages(@NonNull Context context, int remainingToolUsages) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(REMAINING_TOOL_USAGES, remainingToolUsages).apply();
    }

    public static void setUser(@NonNull Context context, User user) {
        // A null user is ignored, and the previously stored user stays.
        if (user != null) {
            Gson gson = new Gson();
            SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
            sharedPref.edit().putString(KEY_USER, gson.toJson(user)).commit();
        }
    }

    public static void setUserEntitlements(Context context, Set<String> entitlements) {
        // Reads the stored user, replaces one field and writes the whole JSON back.
        User user = getUser(context);
        user.setEntitlements(entitlements);
        setUser(context, user);
    }

    public static void setUserSubscription(@NonNull Context context, Subscription subscription) {
        User user = getUser(context);
        user.setSubscription(subscription);
        setUser(context, user);
    }

    /**
     * The ad and newsfeed removals are queued first, and clearEtags then commits them together
     * with its own. After that, all tool data and the separate spec file are cleared. The database
     * switch is the last step.
     */
    public static void switchCountry(@NonNull Context context) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPref.edit();

        clearAdData(editor);
        clearNewsfeedData(editor);
        clearEtags(editor);

        editor.commit();

        clearAllToolData(context);
        DatabaseManager.INSTANCE.switchCountry(context);
    }

    /**
     * Merges the given user into the stored one with User.updateLocalUser, saves the result and
     * returns the merged object.
     */
    public static User updateLocalUser(@NonNull Context context, @NonNull User user) {
        User loginUser = getUser(context);
        loginUser.updateLocalUser(user);
        UserUtil.setUser(context, loginUser);

        return loginUser;
    }

    /**
     * Removes the same keys as the editor overload, but on a fresh editor that it commits itself.
     */
    public static void clearEtags(@NonNull Context context) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        sharedPref.edit()
                .remove("tools_etag")
                .remove("news_etag")
                .remove("ads_etag")
                .remove("cme_etag")
                .remove("activity_onstart_time")
                .remove("activity_onstop_time")
                .commit();
    }

    /**
     * Same as logOutUser(Context), plus removal of favorites and recents when keepGuestData is
     * false.
     */
    public static void logOutUser(@NonNull Context context, boolean keepGuestData) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPref.edit();

        clearUserData(editor, context);
        clearToolData(context);
        clearCmeData(editor);
        clearNewsfeedData(editor);
        clearAdData(editor);

        // Favorites and recents are queued on the same editor, so they are written by the single
        // commit together with the user data.
        if(!keepGuestData) {
            clearFavoritesData(editor);
            clearRecentData(editor);
        }

        editor.commit();

        com.fenritra.drugs.network.entity.UserType userType = getUserType(context);
        UserTypeSubject.getInstance(context).userTypeUpdated(userType);
    }
}
