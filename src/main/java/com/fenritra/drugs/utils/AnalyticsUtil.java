/*
 * Fans analytics calls out to a list of backend Analytics implementations, here holding one
 * MixpanelAnalytics. identify, the four-argument sendEvent and startTimingEvent are each gated on
 * isAnalyticsEnabled. A process-wide instance comes from getInstance, and its constructor
 * immediately identifies the stored user; identifyWith turns a User into a property map that
 * identify forwards. The event overloads all funnel into one sendEvent, logToolState formats
 * calculator answers and score into a scoring event, and logTrigger passes in-app message triggers
 * to OneSignal, while crash reporting goes straight to CrashAnalytics.
 */
package com.fenritra.drugs.utils;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.fenritra.drugs.R;
import com.fenritra.drugs.app.Fenritra;
import com.fenritra.drugs.app.analytics.Analytics;
import com.fenritra.drugs.app.analytics.CrashAnalytics;
import com.fenritra.drugs.app.analytics.MixpanelAnalytics;
import com.fenritra.drugs.data.model.Drug;
import com.fenritra.drugs.data.model.DrugFTS;
import com.fenritra.drugs.interactions.interactionResolverDrugs.DrugInfoModel;
import com.fenritra.drugs.network.entity.Subscription;
import com.fenritra.drugs.network.entity.User;
import com.onesignal.OneSignal;
import com.tools.library.app.analytics.IToolsAnalyticsManager;
import com.tools.library.data.model.ResultBarModel;
import com.tools.library.viewModel.tool.AbstractToolViewModel2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;
import java.util.stream.Collectors;

/**
 * Works as a wrapper around different analytics services.
 */
public class AnalyticsUtil implements Analytics, IToolsAnalyticsManager {
    /**
     * Kept for the object's lifetime; for the singleton this is the context of the first
     * getInstance caller.
     */
    private final Context context;
    /**
     * Declared volatile, so a thread that skips the lock in getInstance sees a fully constructed
     * object.
     */
    private static volatile AnalyticsUtil ourInstance;

    /**
     * Unmodifiable, so no backend can be added after construction; each fan-out method iterates it
     * in order.
     */
    private final List<? extends Analytics> ANALYTICS;

    /**
     * Uses double-checked locking: only the first call constructs, and later calls ignore their
     * context argument.
     */
    public static AnalyticsUtil getInstance(Context context) {
        if (ourInstance == null) {
            synchronized (AnalyticsUtil.class) {
                if (ourInstance == null) {
                    ourInstance = new AnalyticsUtil(context);
                }
            }
        }
        return ourInstance;
    }

    /**
     * The constructor is public, so callers can also build instances outside the singleton; each
     * one identifies the current user as it is built.
     */
    public AnalyticsUtil(Context context) {
        this.context = context;
        ANALYTICS = Collections.unmodifiableList(Arrays.asList(new MixpanelAnalytics(context)));
        // This runs after ANALYTICS is assigned because identify iterates that list; a null user
        // from UserUtil is skipped by identifyWith.
        identifyWith(UserUtil.getUser(context));
    }

    /**
     * Ranks the drug's SmPC availability, where "Parsed" wins over "Link", and a null drug or one
     * with neither gives "None". For example, a drug with an empty spcId, no spc and a smpcUrl set
     * gives "Link".
     */
    public static String getSmpcInfoLevel(Drug drug) {
        if (drug != null) {
            if (!TextUtils.isEmpty(drug.spcId) || drug.spc != null) {
                return "Parsed";
            } else if (!TextUtils.isEmpty(drug.smpcUrl)) {
                return "Link";
            }
        }
        return "None";
    }

    /**
     * This model carries only a has-SmPC flag, so this overload can never report "Link".
     */
    public static String getSmpcInfoLevel(DrugInfoModel drug) {
        if (drug != null) {
            if (drug.getHasSmpc()) {
                return "Parsed";
            }
        }
        return "None";
    }

    /**
     * Applies the same ranking to the search-index flags: hasSmpc gives "Parsed", and otherwise
     * hasPdf gives "Link".
     */
    public static String getSmpcInfoLevel(DrugFTS drug) {
        if (drug != null) {
            if (drug.hasSmpc) {
                return "Parsed";
            } else if (drug.hasPdf) {
                return "Link";
            }
        }
        return "None";
    }

    /**
     * Evaluated on every call, so a change to the data-collection setting takes effect on the next
     * event. It locks on the class, which is separate from the instance lock its callers hold.
     */
    public synchronized static boolean isAnalyticsEnabled(@NonNull Context context) {
        return UserUtil.isDataCollectionEnabled(context) && !Fenritra.isAppInTestLab(context);
    }

    @Override
    public void identify(@NonNull HashMap<String, String> userProperties) {
        synchronized (this) {
            if (isAnalyticsEnabled(context)) {
                for (Analytics analyticsItem : ANALYTICS) {
                    analyticsItem.identify(userProperties);
                }
            }
        }
    }

    /**
     * For the optional fields, only non-empty values that are not the literal text "null" are
     * added, while the user segment and entitlements are always added. Specializations are
     * lowercased with the default locale, but the title keeps its case.
     */
    public void identifyWith(User user) {
        synchronized (this) {
            if (user != null) {
                HashMap<String, String> userPropertiesMap = new HashMap<>();
                String title = user.getTitle();
                if (!TextUtils.isEmpty(title) && !title.equals("null"))
                    userPropertiesMap.put(context.getString(R.string.averaged_settings_user_title), title);

                String specialization = user.getSpecialization();
                if (!TextUtils.isEmpty(specialization) && !specialization.equals("null"))
                    userPropertiesMap.put(context.getString(R.string.averaged_settings_user_specialization), specialization.toLowerCase(Locale.getDefault()));

                String subspecialization = user.getSubspecialization();
                if (!TextUtils.isEmpty(subspecialization) && !subspecialization.equals("null"))
                    userPropertiesMap.put(context.getString(R.string.averaged_settings_user_subspecialization), subspecialization.toLowerCase(Locale.getDefault()));

                userPropertiesMap.put(context.getString(R.string.user_segment), UserUtil.getUserTitle(user));
                String internalSpecializations = UserUtil.getUserInternationalSpecialisationConcatinated(user);
                if (!TextUtils.isEmpty(internalSpecializations)) {
                    userPropertiesMap.put(context.getString(R.string.user_internationalSpecializations), internalSpecializations);
                }

                // A null value becomes the text "null" here and is then skipped by the check
                // below.
                String mdLicenseVerified = String.valueOf(user.getMdLicenseVerified());
                if (!TextUtils.isEmpty(mdLicenseVerified) && !mdLicenseVerified.equals("null"))
                    userPropertiesMap.put(context.getString(R.string.ab_mdLicenseVerified), mdLicenseVerified);

                String userEntitlements = UserUtil.getUserEntitlementsConcatinated(user);
                userPropertiesMap.put(context.getString(R.string.userEntitlements), userEntitlements);

                Subscription subscription = user.getSubscription();
                if (subscription != null) {
                    // Product ids are sorted and features are copied into a TreeMap ordered by
                    // key, so a subscription yields the same property text whatever order its
                    // source data has.
                    userPropertiesMap.put(
                        context.getString(R.string.userSubscriptionProductIds),
                        StringUtil.INSTANCE.listToStringNoBrackets(subscription.getProductIds()
                            .stream().sorted().collect(Collectors.toList()))
                    );
                    userPropertiesMap.put(
                        context.getString(R.string.userSubscriptionFeatures),
                        StringUtil.INSTANCE.mapToStringNoBrackets(new TreeMap<>(subscription.getFeatures())));
                }

                // Nothing is sent for a null user, and identify applies the enabled check.
                identify(userPropertiesMap);
            }
        }
    }

    @Override
    public void sendEvent(@NonNull String eventName) {
        // The shorter overloads default delayForTiming to false and params to null before they
        // reach the four-argument version.
        AnalyticsUtil.this.sendEvent(eventName, false, null);
    }

    @Override
    public void sendEvent(@NonNull String eventName, boolean delayForTiming) {
        AnalyticsUtil.this.sendEvent(eventName, delayForTiming, null);
    }

    @Override
    public void sendEvent(@NonNull String eventName, HashMap<String, String> params) {
        AnalyticsUtil.this.sendEvent(eventName, false, params);
    }

    @Override
    public void sendEvent(@NonNull String eventName, boolean delayForTiming, HashMap<String, String> params) {
        // The instance lock serialises dispatch, so events from different threads reach each
        // backend one at a time.
        synchronized (this) {
            if (isAnalyticsEnabled(context)) {
                for (Analytics analyticsItem : ANALYTICS) {
                    analyticsItem.sendEvent(eventName, delayForTiming, params);
                }
            }
        }
    }

    /**
     * The context argument is not used; the enabled check relies on the stored context.
     */
    public void startTimingEvent(@NonNull Context context, @NonNull String eventName) {
        AnalyticsUtil.this.startTimingEvent(eventName);
    }

    @Override
    public void startTimingEvent(@NonNull String eventName) {
        synchronized (this) {
            if (isAnalyticsEnabled(context)) {
                for (Analytics analyticsItem : ANALYTICS) {
                    analyticsItem.startTimingEvent(eventName);
                }
            }
        }
    }

    @Override
    public void logException(@NonNull Throwable error) {
        // Crash reports are forwarded whether or not isAnalyticsEnabled is true.
        CrashAnalytics.logException(error);
    }

    @Override
    public void logToolState(@NonNull String clickedButton, @NonNull AbstractToolViewModel2<?> toolViewModel, @NonNull String calculatorName) {
        // Nothing is sent when the answers string is empty, and a missing result bar model gives
        // an empty result id.
        String answersString = toolViewModel.getModel().getAnswersString();
        Double toolScore = toolViewModel.getModel().getScore();
        ResultBarModel model = toolViewModel.getResultBarModel();
        String resultBarModelString = model == null ? "" : model.getId();

        if (!TextUtils.isEmpty(answersString)) {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put(context.getString(R.string.scoring_button_tapped), clickedButton);
            params.put(context.getString(R.string.scoring_app_id), ApiUtil.getAppID(context));
            params.put(context.getString(R.string.scoring_answers), answersString);
            params.put(context.getString(R.string.scoring_calculator_name), calculatorName);
            String scoring_score = "";

            // Whole scores drop the decimal part, so 3.0 is sent as "3" while 2.5 stays "2.5"; a
            // null score is sent as an empty string.
            if (toolScore != null) {
                if (toolScore % 1 == 0) {
                    scoring_score = Integer.toString(toolScore.intValue());
                } else {
                    scoring_score = Double.toString(toolScore);
                }
            }

            params.put(context.getString(R.string.scoring_score), scoring_score);
            params.put(context.getString(R.string.scoring_result), resultBarModelString);

            params.toString();

            // This goes through sendEvent, so the enabled check applies here too.
            sendEvent(context.getString(R.string.Scoring_Calculated_Score), params);
        }
    }

    /**
     * Adds an in-app message trigger, if the messaging SDK is initialized.
     *
     * @param triggerName The name of the trigger
     * @param triggerValue The value of the trigger. leave empty for "" trigger value
     */
    public void logTrigger(String triggerName, String triggerValue) {
        // Does nothing until the messaging SDK is initialized, and a null value is also sent as
        // the empty string.
        if (OneSignal.isInitialized()) {
            if (TextUtils.isEmpty(triggerValue)) {
                OneSignal.getInAppMessages().addTrigger(triggerName, "");
            } else {
                OneSignal.getInAppMessages().addTrigger(triggerName, triggerValue);
            }
        }
    }
}
