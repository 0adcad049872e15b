/*
 * Shows the settings layout under a toolbar whose Up button closes the screen, and offers a static
 * helper to open it from any Context.
 */
package com.fenritra.drugs.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.fenritra.drugs.R

class SettingsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)
        setSupportActionBar(findViewById(R.id.toolbar))
        // The Up arrow is enabled only when setSupportActionBar installed the toolbar.
        if (supportActionBar != null) supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            // Up finishes this activity instead of opening a parent, returning to whichever screen
            // launched it.
            finish()
            true
        } else super.onOptionsItemSelected(item)
    }

    companion object {
        fun launchSettingsActivity(context: Context) {
            val intent = Intent(
                context,
                SettingsActivity::class.java
            )
            context.startActivity(intent)
        }
    }
}
