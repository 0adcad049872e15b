/*
 * Resolves settings that depend on the selected environment and builds TLS trust for HTTP clients.
 * The environment is a string in the default shared preferences that defaults to production. The
 * subdomain, database subdomain and URL authority lookups map it through
 * Environment.fromEnviroment to a string resource, while the app id lookups compare the raw
 * string. addCertificatesToOkHttpClient loads certificate resources into one keystore through
 * createCertificate and installs the resulting socket factory on an OkHttp builder; the class has
 * only static members and cannot be instantiated.
 */
package com.fenritra.drugs.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.annotation.NonNull;

import com.fenritra.drugs.R;

import android.preference.PreferenceManager;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

import retrofit2.Response;

public class ApiUtil {
    /**
     * Preference key under which persistEnviroment writes the environment name and getEnvironment
     * reads it.
     */
    public static final String SUBDOMAIN_SELECTION = "subdomain_selection";
    /**
     * Same key text as ABTestUtil.MOBILE_AB_FLAGS.
     */
    public static final String MOBILE_AB_FLAGS = "mobile_ab_flags";

    private ApiUtil() {
        // Throwing here blocks instantiation even through reflection.
        throw new AssertionError();
    }

    /**
     * Matching is case-insensitive, so "Beta" selects the beta subdomain; unknown or unset values
     * fall to the default branch and give the production subdomain.
     */
    public static String getFenritraApiSubdomain(@NonNull Context context) {
        String env = getEnvironment(context);
        Environment environment = Environment.fromEnviroment(env);

        switch (environment) {
            case BETA:
                return context.getString(R.string.beta_subdomain);

            case STAGING:
                return context.getString(R.string.staging_subdomain);

            case QA:
                return context.getString(R.string.qa_subdomain);

            case PRODUCTION:
            default:
                return context.getString(R.string.production_subdomain);
        }
    }

    /**
     * Follows the same environment mapping as getFenritraApiSubdomain, but picks the database
     * subdomain resources.
     */
    public static String getDatabaseApiSubdomain(@NonNull Context context) {
        String env = getEnvironment(context);
        Environment environment = Environment.fromEnviroment(env);

        switch (environment) {
            case BETA:
                return context.getString(R.string.beta_database_subdomain);

            case STAGING:
                return context.getString(R.string.staging_database_subdomain);

            case QA:
                return context.getString(R.string.qa_database_subdomain);

            case PRODUCTION:
            default:
                return context.getString(R.string.production_database_subdomain);
        }
    }

    public static String getUrlAuthority(@NonNull Context context) {
        String env = getEnvironment(context);
        Environment environment = Environment.fromEnviroment(env);

        switch (environment) {
            case BETA:
                return context.getString(R.string.beta_url_authority);

            case STAGING:
                return context.getString(R.string.staging_url_authority);

            case QA:
                return context.getString(R.string.qa_url_authority);

            case PRODUCTION:
            default:
                return context.getString(R.string.production_url_authority);
        }
    }

    public static boolean isEnviromentProduction(Context context) {
        // Compares the raw stored text, so an unrecognised value counts as not production here,
        // even though fromEnviroment maps it to PRODUCTION for the subdomain lookups.
        return getEnvironment(context).equalsIgnoreCase(Environment.PRODUCTION.environment);
    }

    public static String getEnvironment(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Returns "production" when nothing has been persisted.
        return preferences.getString(ApiUtil.SUBDOMAIN_SELECTION, Environment.PRODUCTION.environment);
    }

    public static String getAppID(Context context) {
        String environment = ApiUtil.getEnvironment(context);

        // Only staging and beta get the development id; QA, production and any other value get the
        // formatted production id.
        if (environment.equalsIgnoreCase(Environment.STAGING.environment) || environment.equalsIgnoreCase(Environment.BETA.environment)) {
            return context.getString(R.string.app_id_development);
        }

        // The fixed argument is substituted into the format placeholder of the app_id resource.
        return context.getString(R.string.app_id, "13.9");
    }

    public static String getHuaweiAppID(Context context) {
        String environment = ApiUtil.getEnvironment(context);

        // Uses the same environment split as getAppID, with the Huawei resources.
        if (environment.equalsIgnoreCase(Environment.STAGING.environment) || environment.equalsIgnoreCase(Environment.BETA.environment)) {
            return context.getString(R.string.huawei_app_id_development);
        }

        return context.getString(R.string.huawei_app_id, "13.9");
    }

    public static String getAndroidOSVersion() {
        return "Android_" + Build.VERSION.RELEASE;
    }

    public static void persistEnviroment(Context context, Environment env) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // commit() writes synchronously before returning, and its success flag is ignored.
        preferences.edit().putString(SUBDOMAIN_SELECTION, env.environment).commit();
    }

    /**
     * Requests might return ETags to let us know if data has changed or not
     *
     * @param response the response that came back from the server
     * @return the tag of the HTTP response
     */
    public static String getETag(@NonNull Response response) {
        // OkHttp headers return null when the header is absent, so callers must handle a null tag.
        return response.headers().get("ETag");
    }

    public enum Environment {
        PRODUCTION("production"),
        QA("qa"),
        STAGING("staging"),
        BETA("beta");

        public String environment;

        Environment(String environment) {
            this.environment = environment;
        }

        /**
         * Matching is case-insensitive, and a null or unrecognised name falls back to PRODUCTION
         * instead of failing.
         */
        public static Environment fromEnviroment(String enviroment) {
            for (Environment environment : Environment.values()) {
                if (environment.environment.equalsIgnoreCase(enviroment)) {
                    return environment;
                }
            }

            return Environment.PRODUCTION;
        }

        /**
         * Names come out in declaration order: production, qa, staging, beta.
         */
        public static String[] getAllEnviroments() {
            Environment[] values = Environment.values();
            String[] arr = new String[values.length];

            for (int i = 0; i < values.length; i++) {
                arr[i] = values[i].environment;
            }

            return arr;
        }
    }

    /**
     * Adds the given certificates to the http client.
     *
     * @param context             The context that holds the certificate files
     * @param httpClient          typically an OkHttpClient builder
     * @param arrayOfCertificates list of ints that hold the resource id's of the certificate files
     */
    public static void addCertificatesToOkHttpClient(Context context, OkHttpClient.Builder httpClient, List<Integer> arrayOfCertificates) {
        // sslContext persists across iterations, so a certificate that fails to load leaves the
        // previous context in place.
        SSLContext sslContext = null;
        KeyStore keyStore = null;

        // For example, with two resources the first pass trusts alias "ca0" and the second
        // rebuilds the context trusting "ca0" and "ca1". Each pass sets the socket factory again,
        // so the last successfully built context is the one installed.
        for (int i = 0; i < arrayOfCertificates.size(); i++) {
            try {
                // One keystore gathers the certificates, so each new context trusts all read so far.
                if (keyStore == null) {
                    keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                    // Loading with a null stream initialises an empty keystore, which must happen
                    // before any entry can be set.
                    keyStore.load(null, null);
                }
                InputStream inputStream = context.getResources().openRawResource(arrayOfCertificates.get(i));
                sslContext = createCertificate(keyStore, "ca" + i, inputStream);
            } catch (CertificateException | IOException | KeyStoreException | KeyManagementException | NoSuchAlgorithmException e) {
                // Errors are only printed, and the loop goes on with the next resource.
                e.printStackTrace();
            }

            // Skipped while no certificate has loaded, so an empty list or a list where every load
            // fails leaves the builder untouched.
            if (sslContext != null) {
                httpClient.sslSocketFactory(sslContext.getSocketFactory(), systemDefaultTrustManager());
            }
        }
    }

    /**
     * Adds one certificate under the given alias to the shared keystore. It returns a new TLS
     * context whose trust managers trust every entry the keystore holds at that point.
     */
    private static SSLContext createCertificate(KeyStore keyStore, String alias, InputStream inputStream)
            throws CertificateException, IOException, KeyStoreException, KeyManagementException, NoSuchAlgorithmException {
        SSLContext sslContext = null;

        // Generate certificate from cert file
        CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
        Certificate certificate = null;
        try {
            // The finally block closes the resource stream even when parsing throws.
            certificate = certificateFactory.generateCertificate(inputStream);
        } finally {
            inputStream.close();
        }

        // Add it to the KeyStore of our trusted CAs, under its own alias
        keyStore.setCertificateEntry(alias, certificate);

        // Create a TrustManager that trusts the CAs in our KeyStore
        String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(tmfAlgorithm);
        tmf.init(keyStore);

        // Create an SSLContext that uses our TrustManager
        sslContext = SSLContext.getInstance("TLS");
        // No key managers and the default random source are used, so the context carries trust
        // only, not a client identity.
        sslContext.init(null, tmf.getTrustManagers(), null);

        return sslContext;
    }

    /**
     * Returns the platform's default X.509 trust manager, built from the system trust anchors by
     * initialising the factory with a null keystore.
     */
    private static X509TrustManager systemDefaultTrustManager() {
        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(
                    TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            // Exactly one X509TrustManager is expected; anything else raises
            // IllegalStateException.
            if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                throw new IllegalStateException("Unexpected default trust managers:"
                        + Arrays.toString(trustManagers));
            }
            return (X509TrustManager) trustManagers[0];
        } catch (GeneralSecurityException e) {
            // Checked security exceptions become an unchecked AssertionError, and the cause is not
            // attached.
            throw new AssertionError();
        }
    }
}
