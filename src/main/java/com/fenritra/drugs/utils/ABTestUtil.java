/*
 * Keeps A/B test flags as JSON in the default shared preferences, where two copies can live: one
 * downloaded online and one defined by the user. A selector preference names the active copy and
 * defaults to the online one when unset. downloadMobileABFlags fetches the flags asynchronously
 * with Retrofit and stores them through setABFlagsJson, but only while the online copy is
 * selected. getABFlagsJson reads back whichever copy is selected, and clearUserDefinedABFlags
 * removes a stored entry and switches the selector back to online.
 */
package com.fenritra.drugs.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.fenritra.drugs.app.analytics.CrashAnalytics;
import com.fenritra.drugs.data.dataSource.HostSelectionInterceptor;

import android.preference.PreferenceManager;

import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;

public class ABTestUtil {
    public static final String MOBILE_AB_FLAGS = "mobile_ab_flags";
    public static final String USER_DEFINED_MOBILE_AB_FLAGS = "user_defined_mobile_ab_flags";
    /**
     * Holds the id ("user_defined" or "online") of the selected ABTestJsonType, not flag JSON.
     */
    public static final String CURRENT_MOBILE_AB_FLAGS = "use_user_defined_mobile_ab_flags";
    /** Key of the host setting that, when set, receives the flags request (as the app's clients). */
    public static final String AB_FLAGS_HOST = "ab_flags_host";

    public interface S3APIService {
        @GET("MobileABFlags.json")
        Call<JsonObject> getMobileABFlags();
    }

    /**
     * Pairs each flag source with the id written under CURRENT_MOBILE_AB_FLAGS and the preference
     * key that its JSON is stored under.
     */
    public enum ABTestJsonType {
        USER_DEFINED("user_defined", USER_DEFINED_MOBILE_AB_FLAGS),
        ONLINE("online", MOBILE_AB_FLAGS);

        public String id;
        public String sharedPreferenceKey;

        ABTestJsonType(String id, String sharedPreferenceKey) {
            this.id = id;
            this.sharedPreferenceKey = sharedPreferenceKey;
        }

        /**
         * Matches ids exactly and case-sensitively; an unknown or null id gives null, which
         * callers must handle.
         */
        public static ABTestJsonType getFromId(String id) {
            for (ABTestJsonType abtesttype : ABTestJsonType.values()) {
                if (abtesttype.id.equals(id)) {
                    return abtesttype;
                }
            }
            return null;
        }
    }

    public static void downloadMobileABFlags(Context context) {
        Retrofit adapter = new Retrofit.Builder()
                .baseUrl("https://storage.example/public/mobile/")
                .client(new OkHttpClient.Builder().addInterceptor(new HostSelectionInterceptor(context, AB_FLAGS_HOST)).build())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        S3APIService s3ApiService = adapter.create(S3APIService.class);
        // enqueue returns at once, and the outcome is handled only in the callbacks below.
        s3ApiService.getMobileABFlags().enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful()) {
                    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
                    // The selector is read again inside the callback, so a switch to user-defined
                    // flags made while the request was in flight is not undone by the download.
                    String preference = prefs.getString(CURRENT_MOBILE_AB_FLAGS, ABTestJsonType.ONLINE.id);
                    if (ABTestJsonType.ONLINE.id.equals(preference)) {
                        JsonObject jsonObject = response.body();
                        setABFlagsJson(context, ABTestJsonType.ONLINE, jsonObject);
                    }
                } else {
                    // A non-success HTTP status only logs a message, and the stored flags stay
                    // unchanged.
                    CrashAnalytics.log("Unsuccessful AB flags fetch");
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                CrashAnalytics.logException(t);
            }
        });
    }

    public static JsonObject getABFlagsJson(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        final String preference = prefs.getString(CURRENT_MOBILE_AB_FLAGS, ABTestJsonType.ONLINE.id);
        // For example, with no selector stored the id is "online", which maps to ONLINE and its
        // key "mobile_ab_flags".
        ABTestJsonType jsonType = ABTestJsonType.getFromId(preference);

        if (jsonType != null && prefs.contains(jsonType.sharedPreferenceKey)) {
            String jsonString = prefs.getString(jsonType.sharedPreferenceKey, "");
            // An empty stored string gives null instead of being parsed, and so do a missing key
            // and an unknown selector.
            if (!TextUtils.isEmpty(jsonString)) {
                Gson gson = new Gson();
                return gson.fromJson(jsonString, JsonObject.class);
            }
        }
        return null;
    }

    public static void setABFlagsJson(Context context, ABTestJsonType jsonType, JsonObject jsonObject) {
        Gson gson = new Gson();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // The JSON and the selector go into one editor, so the saved copy becomes the active one
        // as soon as it is stored; apply() persists in the background.
        prefs.edit()
                .putString(jsonType.sharedPreferenceKey, gson.toJson(jsonObject))
                .putString(CURRENT_MOBILE_AB_FLAGS, jsonType.id)
                .apply();
    }

    public static boolean clearUserDefinedABFlags(Context context, String abFlagsJson) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // The argument is used as the preference key to remove, not as JSON. commit() writes
        // synchronously, and its result is returned.
        boolean cleared = prefs.edit().remove(abFlagsJson).putString(CURRENT_MOBILE_AB_FLAGS, ABTestJsonType.ONLINE.id).commit();

        return cleared;
    }
}
