/*
 * Chooses between a production and a testing key string resource, based on an environment name
 * kept in the default SharedPreferences. persistEnviroment stores an Environment's name under
 * CONFIG_CAT_SUBDOMAIN_SELECTION. getEnvironment reads it back with "production" as the default.
 * getConfigCatKey maps that name through Environment.fromEnviroment to pick the resource, so an
 * unknown stored name also yields the production key.
 */
package com.fenritra.drugs.utils;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.fenritra.drugs.R;

import android.preference.PreferenceManager;

public class ConfigCatApiUtil {

    public enum Environment {
        PRODUCTION("production"),
        TESTING("testing");

        public final String environment;

        private Environment(String name) {
            this.environment = name;
        }

        /**
         * Matching ignores case, so "TESTING" or "Testing" both give TESTING. A null or unknown
         * name such as "staging" matches no constant and falls back to PRODUCTION.
         */
        public static Environment fromEnviroment(String pEnv) {
            for (Environment env : Environment.values()) {
                if (env.environment.equalsIgnoreCase(pEnv)) {
                    return env;
                }
            }
            return PRODUCTION; //Default
        }

        /**
         * Names come out in declaration order: ["production", "testing"].
         */
        public static String[] getAllEnviroments() {
            Environment[] types = Environment.values();
            String[] allEnviroment = new String[types.length];

            for (int i = 0; i < types.length; i++) {
                allEnviroment[i] = types[i].environment;
            }
            return allEnviroment;
        }
    }

    public static final String CONFIG_CAT_SUBDOMAIN_SELECTION = "config_cat_environment_selection";

    /**
     * Throwing here stops the class from being instantiated, even through reflection.
     */
    private ConfigCatApiUtil() {
        throw new AssertionError();
    }

    public static String getConfigCatKey(@NonNull Context pContext) {
        String environment = getEnvironment(pContext);
        switch (Environment.fromEnviroment(environment)) {
            case PRODUCTION:
                return pContext.getString(R.string.configCatProdKey);
            case TESTING:
                return pContext.getString(R.string.configCatTestingKey);
            default:
                return pContext.getString(R.string.configCatProdKey);
        }
    }

    public static String getEnvironment(Context pContext) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(pContext);
        return preferences.getString(CONFIG_CAT_SUBDOMAIN_SELECTION, Environment.PRODUCTION.environment);
    }

    public static void persistEnviroment(Context pContext, Environment pValue) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(pContext);
        // commit() writes to disk before it returns, so it blocks the calling thread.
        preferences.edit().putString(CONFIG_CAT_SUBDOMAIN_SELECTION, pValue.environment).commit();
    }

}
