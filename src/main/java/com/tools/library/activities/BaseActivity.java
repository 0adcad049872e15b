/*
 * Hilt fills toolManager before onCreate runs, and onCreate then opens the app's private default
 * preferences file, so subclasses can use both once they have called super.onCreate.
 */
package com.tools.library.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.tools.library.utils.IToolsManager;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Base of the tools library's screens: holds the injected tools manager and the app's default
 * preferences.
 */
@AndroidEntryPoint
public class BaseActivity extends Hilt_BaseActivity {
    @Inject
    public IToolsManager<?> toolManager;

    protected SharedPreferences mPreferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The name of the package plus "_preferences" is the file that PreferenceManager's default
        // preferences use, so values written through either one are shared.
        mPreferences = getSharedPreferences(getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }
}
