package com.fenritra.drugs.data.model.impl;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.j256.ormlite.stmt.QueryBuilder;
import com.fenritra.drugs.app.Fenritra;
import com.fenritra.drugs.data.DatabaseHelper;
import com.fenritra.drugs.data.model.Drug;
import com.fenritra.drugs.data.model.IRecentsModel;

import android.preference.PreferenceManager;

import java.lang.reflect.Type;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps recently opened drug uuids in shared preferences as a JSON list, newest first, at most
 * SAVE_COUNT entries.
 */
public class RecentsModelImpl implements IRecentsModel {
  private static final int SAVE_COUNT = 20;
  public static final int RECENTS_COUNT = 20;
  public static final String KEY_RECENTS = "recents";
  /**
   * Created eagerly and reachable only through getInstance(), because the constructor is private.
   */
  private static RecentsModelImpl ourInstance = new RecentsModelImpl();

  private RecentsModelImpl() {

  }

  /**
   * Whether a stored recent equals the new one. NOTE: the stored value must not be null.
   */
  public static boolean isSameRecent(String newRecent, String oldRecent) {
    return isSameRecentValue(newRecent, oldRecent);
  }

  private static boolean isSameRecentValue(String newRecent, String oldRecent) {
    return oldRecent.equals(newRecent);
  }

  /**
   * Deserialize recents. Handles both the old format (list of maps holding a "uuid" entry)
   * and the current format (list of uuid strings).
   *
   * @param recentsJSON recents json string
   * @return List of drug uuid strings
   */
  public static List<String> deserializeRecents(String recentsJSON) {

    // Returns a new list here because addRecent removes and inserts items in the result.
    if (TextUtils.isEmpty(recentsJSON) || "[]".equals(recentsJSON)) {

      return new ArrayList<>(); // no recents
    }

    Gson gson = new Gson();

    // old format recents deserialization
    if (recentsJSON.contains("activeIngredient")) {
      ArrayList<String> result = new ArrayList<>();
      List<HashMap<String, Object>> list = gson.fromJson(recentsJSON, new TypeToken<List<HashMap<String, Object>>>() {
      }.getType());

      for (HashMap<String, Object> item : list) {
        // Every old entry must hold a "uuid" value; only that value is kept.
        result.add(item.get("uuid").toString());
      }
      return result;
    }
    // New format recents deserialization
    return gson.fromJson(recentsJSON, new TypeToken<List<String>>() {
    }.getType());
  }

  /**
   * Serialize recents as a json list of uuid strings.
   *
   * @param recentUuids drug uuid recents
   * @return recents json string, empty if there are no recents
   */
  private static String serializeRecents(List<String> recentUuids) {
    // An empty or null list is stored as "", which deserializeRecents reads back as an empty list,
    // just like "[]".
    String result = "";
    Gson gson = new Gson();
    Type type = new TypeToken<List<String>>() {
    }.getType();
    if (recentUuids != null && !recentUuids.isEmpty()) {
      result = gson.toJson(recentUuids, type);
    }
    return result;
  }

  public static RecentsModelImpl getInstance() {
    return ourInstance;
  }

  @Override
  public void addRecent(@NonNull Context context, String recent) {
    SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);

    // add
    String recentsString = sharedPreferences.getString(KEY_RECENTS, "");
    List<String> recents = deserializeRecents(recentsString);
    // Removing an existing copy first moves a re-opened drug to the top instead of storing it
    // twice. For example, [a, b, c] plus b gives [b, a, c].
    recents.removeIf(item1 -> isSameRecent(recent, item1));
    recents.add(0, recent);
    // With 20 stored and one added, the 21st entry (the oldest) is dropped.
    while (recents.size() > SAVE_COUNT) {
      recents.remove(SAVE_COUNT);
    }
    recentsString = serializeRecents(recents);

    sharedPreferences.edit().putString(KEY_RECENTS, recentsString).apply();
  }

  @Override
  public List<Drug> getRecents(@NonNull Context context, DatabaseHelper mDatabaseHelper) {
    SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    String recentsString = sharedPreferences.getString(KEY_RECENTS, "");
    List<String> recentUuids = deserializeRecents(recentsString);

    // When the database isn't ready, this returns an empty list and leaves the stored recents
    // unchanged.
    if (Fenritra.Companion.isDrugsDatabaseReady()) {
      try {
        QueryBuilder<Drug, String> drugBuilder = mDatabaseHelper.getDrugDao().queryBuilder();
        // The IN query returns rows in database order, not recents order, which is why they are
        // sorted below.
        List<Drug> recents = drugBuilder.where()
            .in("id", recentUuids)
            .query();

        // A size mismatch means some stored uuids have no row. The stored list is rewritten from
        // the rows that were found.
        if (recentUuids.size() != recents.size()) { // drop uuids no longer in the database
          List<String> foundUuids = new ArrayList<>();
          for (Drug drug : recents) {
            foundUuids.add(drug.id);
          }
          recentUuids.retainAll(foundUuids);
          // correct recents using uuid
          recentsString = serializeRecents(recentUuids);
          sharedPreferences.edit().putString(KEY_RECENTS, recentsString).apply();
        }

        // The lambda needs an effectively final variable, and recentUuids may have been reassigned
        // above.
        List<String> finalRecentUuids = recentUuids;
        recents.sort((first, second) -> finalRecentUuids.indexOf(first.id) < finalRecentUuids.indexOf(second.id) ? -1 : 1);

        // subList returns a view backed by recents, not a copy.
        return recents.size() > RECENTS_COUNT ? recents.subList(0, RECENTS_COUNT) : recents;

      } catch (SQLException e) {
        // On a query failure, execution falls through to the empty list below.
        e.printStackTrace();
      }
    }
    return new ArrayList<>();
  }

  public static void removeRecents(@NonNull Context context) {
    // commit() writes synchronously, so the key is gone once this returns. The other writes use
    // apply(), which is asynchronous.
    PreferenceManager.getDefaultSharedPreferences(context)
        .edit()
        .remove(KEY_RECENTS)
        .commit();
  }

}
