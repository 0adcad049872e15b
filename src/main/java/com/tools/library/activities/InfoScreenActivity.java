package com.tools.library.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import com.tools.library.R;
import com.tools.library.fragments.InfoScreenActivityFragment;

public class InfoScreenActivity extends BaseActivity {
    public static final String TOOL_ID = "tool_id";
    public static final String TOOL_TITLE = "tool_title";


    /**
     * starter for info screen activity
     * @param context caller context
     * @param toolId id of the tool
     * @param toolTitle title of the tool
     * @return intent that opens this activity
     */
    public static Intent createIntent(@NonNull Context context,@NonNull String toolId, String toolTitle) {
        Intent intent = new Intent(context, InfoScreenActivity.class);
        intent.putExtra(TOOL_ID, toolId);
        intent.putExtra(TOOL_TITLE, toolTitle);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_screen);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar_actionbar));
        // getSupportActionBar returns null if no toolbar was set, for example when
        // toolbar_actionbar is absent from the layout.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Runs only on first creation. After recreation the fragment manager restores the fragment
        // already in frame_layout, and adding another here would stack a duplicate.
        if (null == savedInstanceState) {
            Intent intent = getIntent();
            // getStringExtra returns null for an absent extra. Both arguments can therefore be
            // null even though createIntent marks toolId @NonNull.
            InfoScreenActivityFragment f = InfoScreenActivityFragment.createFragment(intent.getStringExtra(TOOL_ID),intent.getStringExtra(TOOL_TITLE));
            FragmentManager fm = getSupportFragmentManager();
            fm.beginTransaction()
            .add(R.id.frame_layout, f, "InfoScreenActivityFragment")
            .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes the activity but still falls through to super, and super's result is what
        // gets returned.
        if(item.getItemId() == android.R.id.home) {
            finish(); // close this activity and return to the previous activity (if there is any)
        }
        return super.onOptionsItemSelected(item);
    }
}
