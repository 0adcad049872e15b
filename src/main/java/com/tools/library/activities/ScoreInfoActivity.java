/*
 * Shows score information for a tool in a single fragment. createIntent packs the tool id and the
 * Sections into extras. onCreate builds the fragment from them only on a fresh start, and
 * onNewIntent rebuilds it from each newly delivered intent, replacing whatever frame_layout holds.
 */
package com.tools.library.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.tools.library.R;
import com.tools.library.data.model.item.Sections;
import com.tools.library.fragments.ScoreInfoActivityFragment;

public class ScoreInfoActivity extends BaseActivity {
    public static final String SCORE_INFO = "score_info";
    public static final String TOOL_ID = "tool_id";

    /**
     * 建立ScoreInfoActivity Intent
     * @param context : Activity呼叫者
     * @param toolId : Tool id
     * @param sections : 計分資訊
     */
    public static Intent createIntent (@NonNull Context context, @NonNull String toolId, Sections sections) {
        Intent intent = new Intent(context, ScoreInfoActivity.class);
        intent.putExtra(TOOL_ID, toolId);
        intent.putExtra(SCORE_INFO, sections);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score_info);
        // After recreation the fragment manager restores the existing fragment, so building
        // another here would only replace it.
        if (null == savedInstanceState)
        {
            Intent intent = getIntent();
            createFragment(intent);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent and not the one that first
        // started the activity.
        setIntent(intent);
        createFragment(intent);
    }

    private void createFragment(Intent intent){
        ScoreInfoActivityFragment fragment = ScoreInfoActivityFragment.createFragment(intent.getStringExtra(TOOL_ID),
                intent.getSerializableExtra(SCORE_INFO));
        FragmentManager  fm = getSupportFragmentManager();
        // Using replace and not add keeps a single fragment in frame_layout each time onNewIntent
        // delivers another intent.
        fm.beginTransaction()
        .replace(R.id.frame_layout, fragment, "ScoreInfoActivityFragment")
        .commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home) {
            finish(); // close this activity and return to the previous activity (if there is any)
        }
        return super.onOptionsItemSelected(item);
    }
}
