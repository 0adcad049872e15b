/*
 * Manages the database files on disk. It picks a directory with enough space for a new database,
 * trying the app's external files directories first and then the internal files directory. It
 * finds existing files by name in the same order and deletes files by name prefix. It also applies
 * SQL hotfixes in transactions. State is shared through default SharedPreferences keys: the set of
 * expanded database names, plus the last hotfix id and date that applyHotfix writes and that
 * getLastDbName and getLastDatabaseUpdateDate read. getLatestDatabases defines the expected file
 * names that the update check and the old-file cleanup compare against.
 */
package com.fenritra.drugs.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArraySet;

import com.fenritra.drugs.R;
import com.fenritra.drugs.app.analytics.CrashAnalytics;
import com.fenritra.drugs.app.rx_subjects.DbHotfixToastSubject;
import com.fenritra.drugs.data.DatabaseHelper;
import com.fenritra.drugs.network.entity.DatabaseApiResponse;
import com.fenritra.drugs.network.entity.HotfixResponse;

import android.preference.PreferenceManager;

import java.io.File;
import java.io.IOException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.FormatStyle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

import kotlin.io.FilesKt;

public class DatabaseStorageUtil {

    /**
     * String set of extracted database file names. getCurrentlyExtractedMainDatabaseName and
     * getDatabasesToUpdate read it; this class never writes it.
     */
    public static final String EXPANDED_DATABASES = "expanded_databases";
    /**
     * applyHotfix writes the id of the most recently applied hotfix here. getLastDbName returns
     * that id, ahead of any file name.
     */
    public static final String LAST_DB_HOTFIX = "db_last_hotfix";
    /**
     * Date string of the most recently applied hotfix. It is parsed by getLastDatabaseUpdateDate,
     * and applyHotfix compares it before and after a run.
     */
    public static final String LAST_DB_HOTFIX_DATE = "db_last_hotfix_date";
    public static final String DB_UPDATE_TIME = "db_update_time";
    public static final String DB_NOTIFICATION_TIME = "db_notification_time";
    /**
     * Ids of hotfixes whose SQL failed. When applyHotfix meets a listed id, it stops at that
     * hotfix.
     */
    public static final String FAILED_DB_HOTFIXES = "failed_db_hotfixes";
    private static final String TAG = DatabaseStorageUtil.class.getSimpleName();


    /**
     * Static utility; throwing stops it from being instantiated, even through reflection.
     */
    private DatabaseStorageUtil() {
        throw new AssertionError();
    }

    /**
     * Returns the first external files directory (only if external storage is writable) or,
     * failing that, the internal files directory that has more than expectedDbSize bytes available.
     * Returns null if no directory has enough space.
     *
     * @param context Context
     * @param expectedDbSize required space in bytes
     * @return directory to install the database into, or null
     */
    public static File getAvailableDirForDb(Context context, long expectedDbSize) {
        // Entries in this array can be null when a volume is not currently available, so the loop
        // skips them.
        File[] storage = context.getExternalFilesDirs(null);

        if (isExternalStorageWritable()) {
            for (File file : storage) {
                if (file == null) {
                    continue;
                }
                // Creates the directory before measuring it, so the space query runs on a path
                // that exists.
                file.mkdirs();
                long freeSpace = getAvailableStorageSpace(context, file);
                // The comparison is strict. With 100 required and exactly 100 free, this directory
                // is passed over.
                if (freeSpace > expectedDbSize) {
                    return file;
                }
            }
        }

        final File p = context.getFilesDir();

        final long freeSpace = getAvailableStorageSpace(context, p);
        if (freeSpace > expectedDbSize) {
            return p;
        }

        return null;
    }

    /**
     * Below API 26 this returns the volume's usable space. From API 26 on, it asks StorageManager
     * for the allocatable bytes on the volume that holds the path, a figure that can count cache
     * the system is able to free. If the path cannot be mapped or queried, the exception is logged
     * and usable space is returned instead.
     */
    public static long getAvailableStorageSpace(Context context, File storage) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return storage.getUsableSpace();
        } else {
            StorageManager storageManager = context.getApplicationContext().getSystemService(StorageManager.class);
            try {
                UUID appSpecificInternalDirUuid = storageManager.getUuidForPath(storage);
                return storageManager.getAllocatableBytes(appSpecificInternalDirUuid);
            } catch (IOException | IllegalArgumentException e) {
                CrashAnalytics.logException(e);
                return storage.getUsableSpace();
            }
        }
    }

    /**
     * Returns the first file with this name that exists. Each non-null external files directory is
     * tried, but only when external storage is mounted (read-only counts), and then the internal
     * files directory. Returns null if none has the file. Only existence is checked, not the
     * file's content.
     */
    private static File getReadableDatabase(@NonNull Context context, @NonNull String name) {
        File[] storage = context.getExternalFilesDirs(null);

        if (isExternalStorageReadable()) {
            for (File file : storage) {
                if (file != null) {
                    File database = new File(file, name);
                    if (database.exists()) {
                        return database;
                    }
                }
            }
        }

        File db = new File(getInternalDir(context), name);
        if (db.exists()) {
            return db;
        }
        return null;
    }

    /**
     * Absolute path of the first existing copy of fileName, or null.
     */
    public static String getReadableDbPath(@NonNull Context context, @NonNull String fileName) {
        File db = getReadableDatabase(context, fileName);
        return db != null ? db.getAbsolutePath() : null;
    }

    /**
     * @param context - Activity context
     * @return path to readable database if any, null if not exists
     */
    @Nullable
    public static String getReadableDbPath(@NonNull Context context) {
        // The file name reported by DatabaseManager for the current database wins. The recorded
        // main database name is used only when that info is null.
        DatabaseApiResponse databaseApiResponse = DatabaseManager.INSTANCE.getCurrentDatabaseInfo(context);
        String fileName = databaseApiResponse != null ? databaseApiResponse.getDatabase().getFileName() : getCurrentlyExtractedMainDatabaseName(context);
        File db = getReadableDatabase(context, fileName);
        return db != null ? db.getAbsolutePath() : null;
    }

    @NonNull
    public static String getCurrentlyExtractedMainDatabaseName(@NonNull Context context) {
        // Returns the first recorded name that starts with "drugs". If several match, which one
        // comes first depends on the iteration order of the stored set. With no recorded names,
        // the bundled latest_db_file_name resource is used.
        Set<String> expanded = PreferenceManager.getDefaultSharedPreferences(context)
                .getStringSet(EXPANDED_DATABASES, new ArraySet<String>());

        for (String dbName : expanded) {
            if (dbName.startsWith("drugs")) {
                return dbName;
            }
        }

        return context.getString(R.string.latest_db_file_name);
    }

    @NonNull
    public static ArrayList<String> getDatabasesToUpdate(@NonNull Context context) {
        Set<String> extractedDatabases = PreferenceManager.getDefaultSharedPreferences(context)
                .getStringSet(EXPANDED_DATABASES, new ArraySet<String>());

        String[] latestDatabases = getLatestDatabases(context);

        ArrayList<String> databasesToUpdate = new ArrayList<>();

        for (String latestDatabase : latestDatabases) {
            if (getReadableDatabase(context, latestDatabase) == null || !extractedDatabases.contains(latestDatabase)) {
                databasesToUpdate.add(latestDatabase);
            }
        }

        return databasesToUpdate;
    }

    /**
     * The size comes from an integer resource chosen by name prefix. Any other prefix, for example
     * "main.db", throws IllegalArgumentException.
     */
    public static long getDbSizeFor(@NonNull String name, @NonNull Context context) {
        int sizeResId;
        if (name.startsWith("drugs")) {
            sizeResId = R.integer.drugs_db_free_space;
        } else if (name.startsWith("icd10")) {
            sizeResId = R.integer.icd10_db_free_space;
        } else {
            throw new IllegalArgumentException("Illegal database name. Name should start with drugs or icd10. Actual name: " + name);
        }

        return context.getResources().getInteger(sizeResId);
    }

    /**
     * Sums getDbSizeFor over the names, so any name without a drugs or icd10 prefix throws. The
     * compound += narrows each long into the int total, so a total past Integer.MAX_VALUE wraps.
     */
    public static int calculateTotalExpandedSize(@NonNull List<String> databases, @NonNull Context context) {
        int totalSize = 0;
        for (String database : databases) {
            long dbSizeFor = getDbSizeFor(database, context);
            totalSize += dbSizeFor;
        }
        return totalSize;
    }

    /**
     * A stored last hotfix id takes precedence. Without one, the online path uses the current
     * database file name from DatabaseManager, or "" when there is no info. getIsDatabaseOnline is
     * constant true, so that path is the one taken.
     */
    public static String getLastDbName(@NonNull Context context) {
        boolean online = getIsDatabaseOnline();
        String latestDbName = PreferenceManager.getDefaultSharedPreferences(context).getString(LAST_DB_HOTFIX, "");

        if (latestDbName.isEmpty()) {
            if (online) {
                DatabaseApiResponse currentDatabaseInfo = DatabaseManager.INSTANCE.getCurrentDatabaseInfo(context);
                if (currentDatabaseInfo != null) {
                    latestDbName = currentDatabaseInfo.getDatabase().getFileName();
                } else {
                    latestDbName = "";
                }
            } else {
                latestDbName = context.getString(R.string.latest_db_file_name);
            }
        }

        // replace removes every occurrence, so "drugs_7.db.gz" becomes "drugs_7".
        return latestDbName.replace(".gz", "").replace(".db", "");
    }

    @Nullable
    public static String getLastDatabaseUpdateDate(@NonNull Context context) {
        boolean online = getIsDatabaseOnline();
        String lastDatabaseUpdateDate = PreferenceManager.getDefaultSharedPreferences(context).getString(LAST_DB_HOTFIX_DATE, "");

        if (TextUtils.isEmpty(lastDatabaseUpdateDate)) {
            if (online) {
                DatabaseApiResponse currentDatabaseInfo = DatabaseManager.INSTANCE.getCurrentDatabaseInfo(context);
                if (currentDatabaseInfo == null) {
                    DatabaseApiResponse newDatabaseInfo = DatabaseManager.INSTANCE.getNewDatabaseInfo(context);
                    if (newDatabaseInfo != null) {
                       lastDatabaseUpdateDate = newDatabaseInfo.getDatabase().getDatabaseBuildDate();
                    }
                } else {
                    lastDatabaseUpdateDate = currentDatabaseInfo.getDatabase().getDatabaseBuildDate();
                }
            } else {
                lastDatabaseUpdateDate = context.getString(R.string.latest_db_build_date);
            }
        }

        LocalDate parsedDate = null;
        if (!TextUtils.isEmpty(lastDatabaseUpdateDate)) {
            try {
                parsedDate = LocalDate.parse(lastDatabaseUpdateDate, DateTimeFormatter.ofPattern("dd.MM.yyyy"));
            } catch (DateTimeParseException dateE) {
                try {
                    parsedDate = LocalDate.parse(lastDatabaseUpdateDate, DateTimeFormatter.ofPattern("yyyy-MM-dd"));
                } catch (DateTimeParseException isoDateE) {
                    try {
                        // The instant is converted at UTC, so the date is the UTC calendar day,
                        // whatever the device's time zone.
                        parsedDate = LocalDateTime.ofInstant(
                                Instant.from(DateTimeFormatter.ISO_INSTANT.parse(lastDatabaseUpdateDate)),
                                ZoneId.of(ZoneOffset.UTC.getId()))
                                .toLocalDate();
                    } catch (DateTimeParseException isoUTCE) {
                        //NOP
                    }
                }
            }
        }

        if (parsedDate != null) {
            return DateTimeFormatter
                    .ofLocalizedDate(FormatStyle.MEDIUM)
                    .withLocale(Locale.getDefault())
                    .format(parsedDate);
        } else {
            return null;
        }
    }

    public static String[] getLatestDatabases(Context context) {
        // Bundled file names from resources. When online, this list is replaced by the dynamic
        // drugs name plus only the entries that start with "icd10". For example, [drugs_x.db,
        // icd10_y.db] becomes [dynamic_db_name, icd10_y.db].
        String[] dbs = context.getResources().getStringArray(R.array.latest_databases);

        if (getIsDatabaseOnline()) {
            // the drugs database is the one downloaded; the ICD database still comes with the app
            ArrayList<String> online = new ArrayList<>();
            online.add(context.getString(R.string.dynamic_db_name));
            for (String db : dbs) {
                if (db.startsWith("icd10")) {
                    online.add(db);
                }
            }
            dbs = online.toArray(new String[0]);
        }

        return dbs;
    }

    /**
     * Constant true, so every caller here takes its online branch.
     */
    public static boolean getIsDatabaseOnline() {
        return true;
    }

    public static void applyHotfix(@NonNull Context context, DatabaseHelper databaseHelper, HotfixResponse hotfixResponse) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Copied into a new HashSet because the set returned by getStringSet must not be modified
        // in place. The copy can be changed and written back.
        HashSet<String> failedHotfixIds = new HashSet<>(preferences.getStringSet(FAILED_DB_HOTFIXES, new HashSet<>()));

        SQLiteDatabase database = databaseHelper.getWritableDatabase();
        // Snapshot taken before any hotfix runs, so the end of the method can tell whether a new
        // date was stored.
        String previousLastDbHotfixDate = preferences.getString(LAST_DB_HOTFIX_DATE, "");
        // Nothing is applied, and nothing is announced, when no writable database is available.
        if (database == null || database.isReadOnly()) return;

        final HotfixResponse.Hotfix[] hotfixes = hotfixResponse.getHotfixes();
        if (hotfixes == null) return;

        for (HotfixResponse.Hotfix hotfix : hotfixes) {
            // break, not continue: a hotfix that failed before halts this one and every later
            // hotfix in the array, so hotfixes are never applied past a failed one.
            if (failedHotfixIds.contains(hotfix.getId())) {
                break;
            }

            HashMap<String, String> analyticsMap = new HashMap<>();
            analyticsMap.put(context.getString(R.string.analytics_hotfix_id), hotfix.getId());

            // One transaction per hotfix. Either all of its statements take effect or none do.
            database.beginTransaction();
            try {
                for (String statement : hotfix.getStatements()) {
                    database.execSQL(statement);
                }
                database.setTransactionSuccessful();

                //if transaction was successful persist applied hotfix id & date
                //and add success to the analytics map
                preferences.edit()
                        .putString(LAST_DB_HOTFIX, hotfix.getId())
                        .putString(LAST_DB_HOTFIX_DATE, hotfix.getDate())
                        .commit();

                // Reached only after every statement ran without throwing. The id and date were
                // stored above, while the transaction was still open.
                analyticsMap.put(context.getString(R.string.analytics_hotfix_status), context.getString(R.string.analytics_hotfix_success));

            } catch (SQLException sqlE) {
                sqlE.printStackTrace();

                CrashAnalytics.logException(new SQLException("Hotfix failed; ID: " + hotfix.getId() + " message: " + sqlE.getMessage()));

                //add Id to failed ids
                //persist failed ids
                failedHotfixIds.add(hotfix.getId());
                // Persisting the id makes later calls stop at this hotfix.
                preferences.edit()
                        .putStringSet(FAILED_DB_HOTFIXES, failedHotfixIds)
                        .commit();

                //add hotfix failed to analytics
                analyticsMap.put(context.getString(R.string.analytics_hotfix_status), context.getString(R.string.analytics_hotfix_failed));
                // Leaves the loop, so the remaining hotfixes are not tried. The finally block
                // still runs first.
                break;
            } finally {
                // Commits if setTransactionSuccessful was reached, otherwise rolls back. One
                // analytics event is sent for each hotfix attempted.
                database.endTransaction();
                AnalyticsUtil.getInstance(context).sendEvent(context.getString(R.string.analytics_event_hotfix), analyticsMap);
            }
        }

        String lastDbHotfixDate = preferences.getString(LAST_DB_HOTFIX_DATE, "");
        // Notifies only when a hotfix stored a non-empty date that differs from the one before the
        // run. Re-applying with the same date sends nothing. The value sent is the stored date,
        // reformatted by getLastDatabaseUpdateDate.
        if (!TextUtils.isEmpty(lastDbHotfixDate) && !lastDbHotfixDate.equals(previousLastDbHotfixDate)) {
            DbHotfixToastSubject.getInstance().setLastDbHotfixDate(getLastDatabaseUpdateDate(context));
        }
    }

    /**
     * Recursively deletes every entry whose name starts with drugs, icd10 or main. A null, missing
     * or non-directory dir is ignored, and so is a null from list(), which signals an I/O error.
     */
    private static void deleteDbsInDir(File dir) {
        if (dir != null && dir.exists() && dir.isDirectory()) {
            String[] children = dir.list();
            if (children != null) {
                for (String child : children) {
                    File db = new File(dir, child);
                    if (child.startsWith("drugs") || child.startsWith("icd10") || child.startsWith("main")) {
                        Log.i(TAG, "Deleting: " + child);
                        FilesKt.deleteRecursively(db);
                    }
                }
            }
        }
    }

    /**
     * Same walk as deleteDbsInDir, but it deletes only entries whose name starts with "drugs".
     */
    private static void deleteDrugsDbsInDir(File dir) {
        if (dir != null && dir.exists() && dir.isDirectory()) {
            String[] children = dir.list();
            if (children != null) {
                for (String child : children) {
                    File db = new File(dir, child);
                    if (child.startsWith("drugs")) {
                        Log.i(TAG, "Deleting: " + child);
                        FilesKt.deleteRecursively(db);
                    }
                }
            }
        }
    }

    /**
     * Same walk as deleteDbsInDir, but it deletes only entries whose name starts with "icd10".
     */
    private static void deleteIcd10DbsInDir(File dir) {
        if (dir != null && dir.exists() && dir.isDirectory()) {
            String[] children = dir.list();
            if (children != null) {
                for (String child : children) {
                    File db = new File(dir, child);
                    if (child.startsWith("icd10")) {
                        Log.i(TAG, "Deleting: " + child);
                        FilesKt.deleteRecursively(db);
                    }
                }
            }
        }
    }

    /**
     * Keeps each name from getLatestDatabases and its "-journal" companion, and deletes every
     * other drugs/icd10/main entry. For example, with latest [icd10_b.db], icd10_a.db is deleted
     * while icd10_b.db and icd10_b.db-journal stay. A file such as icd10_b.db-wal is not on the
     * keep list and is deleted.
     */
    private static void deleteOldDbsInDir(@NonNull Context context, File dir) {
        if (dir != null && dir.exists() && dir.isDirectory()) {
            String[] latestDatabases = getLatestDatabases(context);
            List<String> latestDatabasesList = new ArrayList<>();
            for (String latestDb : latestDatabases) {
                latestDatabasesList.add(latestDb);
                latestDatabasesList.add(latestDb + "-journal");
            }

            String[] children = dir.list();
            if (children != null) {
                for (String child : children) {
                    File db = new File(dir, child);
                    if (!latestDatabasesList.contains(child) && (child.startsWith("drugs") || child.startsWith("icd10") || child.startsWith("main")) ) {
                        Log.i(TAG, "Deleting: " + child);
                        FilesKt.deleteRecursively(db);
                    }
                }
            }
        }
    }

    private static File getInternalDir(@NonNull Context context) {
        return context.getFilesDir();
    }

    private static boolean isExternalStorageWritable() {
        String state = Environment.getExternalStorageState();
        // Only MEDIA_MOUNTED counts as writable. A read-only mount fails this check.
        return Environment.MEDIA_MOUNTED.equals(state);
    }

    private static boolean isExternalStorageReadable() {
        String state = Environment.getExternalStorageState();
        // Readable also accepts a read-only mount.
        return Environment.MEDIA_MOUNTED.equals(state) ||
                Environment.MEDIA_MOUNTED_READ_ONLY.equals(state);
    }

    /**
     * Looks only in the external files directories, and only when storage is writable. It returns
     * at the first directory that holds the database or its journal; later directories are not
     * examined. Returns false when storage is not writable or no file is found.
     */
    public static boolean deleteDatabase(@NonNull Context context, String filename) {
        File[] storage = context.getExternalFilesDirs(null);

        if (isExternalStorageWritable()) {
            for (File file : storage) {
                File db = new File(file, filename);
                File journal = new File(file, filename + "-journal");
                if (db.exists() && journal.exists()) {
                    // && short-circuits, so if deleting the database fails, the journal is not
                    // attempted and false is returned.
                    return FilesKt.deleteRecursively(db) && FilesKt.deleteRecursively(journal);
                }

                if (db.exists()) {
                    return FilesKt.deleteRecursively(db);
                }

                if (journal.exists()) {
                    return FilesKt.deleteRecursively(journal);
                }
            }

        }

        return false;
    }

    /**
     * External directories are cleaned only when storage is writable. The internal files directory
     * is always cleaned.
     */
    public static void deleteDrugsDatabase(@NonNull Context context) {
        File[] storage = context.getExternalFilesDirs(null);

        if (isExternalStorageWritable()) {
            for (File file : storage) {
                deleteDrugsDbsInDir(file);
            }
        }

        File p = getInternalDir(context);
        deleteDrugsDbsInDir(p);
    }

    /**
     * Same order as deleteDrugsDatabase, removing icd10 files instead.
     */
    public static void deleteIcdDatabase(@NonNull Context context) {
        File[] storage = context.getExternalFilesDirs(null);

        if (isExternalStorageWritable()) {
            for (File file : storage) {
                deleteIcd10DbsInDir(file);
            }
        }

        File p = getInternalDir(context);
        deleteIcd10DbsInDir(p);
    }

    /**
     * Removes files that are not current from every external directory (when writable), then from
     * the internal directory.
     */
    public static void deleteOldDbs(@NonNull Context context) {
        File[] storage = context.getExternalFilesDirs(null);

        if (isExternalStorageWritable()) {
            for (File file : storage) {
                deleteOldDbsInDir(context, file);
            }
        }

        File p = getInternalDir(context);
        deleteOldDbsInDir(context, p);
    }

    /**
     * Removes every drugs, icd10 and main entry from every external directory (when writable),
     * then from the internal directory.
     */
    public static void deleteAllDbs(@NonNull Context context) {
        File[] storage = context.getExternalFilesDirs(null);

        if (isExternalStorageWritable()) {
            for (File file : storage) {
                deleteDbsInDir(file);
            }
        }

        File p = getInternalDir(context);
        deleteDbsInDir(p);
    }
}
