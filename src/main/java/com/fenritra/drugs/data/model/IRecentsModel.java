/*
 * Interface for the recent-drugs list: addRecent records one entry, and getRecents returns Drug
 * rows read through the DatabaseHelper passed in.
 */
package com.fenritra.drugs.data.model;

import android.content.Context;

import androidx.annotation.NonNull;

import com.fenritra.drugs.data.DatabaseHelper;

import java.util.List;

/**
 * The drugs the user opened last.
 */
public interface IRecentsModel {
    void addRecent(@NonNull Context context, String recent);

    List<Drug> getRecents(@NonNull Context context, DatabaseHelper databaseHelper);
}
