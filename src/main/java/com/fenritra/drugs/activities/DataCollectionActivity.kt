/*
 * Settings screen with one switch that turns data collection on or off. The switch starts from the
 * stored preference, which defaults to on. Each toggle sets Crashlytics collection, stores the new
 * value synchronously, and opts Mixpanel and AppsFlyer in or out. A settings event is sent with
 * the new value.
 */
package com.fenritra.drugs.activities

import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import com.appsflyer.AppsFlyerLib
import com.fenritra.drugs.R
import com.fenritra.drugs.app.analytics.MixpanelAnalytics
import com.fenritra.drugs.databinding.ActivityDataCollectionBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.google.firebase.crashlytics.FirebaseCrashlytics

@AndroidEntryPoint
class DataCollectionActivity : EdgeToEdgeBaseActivity() {

    @Inject
    lateinit var appsFlyer: AppsFlyerLib

    companion object {
        /**
         * Preference key for the switch. When it is absent, collection counts as enabled.
         */
        const val DATA_COLLECTION_KEY = "data_collection"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityDataCollectionBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_data_collection)

        setSupportActionBar(binding.toolbarActivityDataCollection.toolbarActionbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.data_collection_title)

        // Mixpanel instance
        val mixpanelAPI = MixpanelAnalytics.getMixpanelAPI(this)

        binding.switchCollectData.isChecked = preferences.getBoolean(DATA_COLLECTION_KEY, true)
        binding.switchCollectData.setOnCheckedChangeListener { _, isChecked ->
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(isChecked)

            if (isChecked) {
                // `commit` writes the value synchronously, so it is stored before the trackers are
                // turned back on.
                preferences.edit().putBoolean(DATA_COLLECTION_KEY, true).commit()

                mixpanelAPI.optInTracking()
                // `stop(false)` clears a stopped state left by an earlier opt-out. `start` then
                // begins AppsFlyer tracking again.
                appsFlyer.stop(false, applicationContext)
                appsFlyer.start(this)

                val params = HashMap<String, String>()
                params[getString(R.string.data_collection)] = "true"
                analyticsUtil?.sendEvent(getString(R.string.data_collection_settings), params)
            } else {
                preferences.edit().putBoolean(DATA_COLLECTION_KEY, false).commit()

                // In this branch the event is sent before Mixpanel opts out and AppsFlyer is
                // stopped, while in the other branch it is sent after opting in.
                val params = HashMap<String, String>()
                params[getString(R.string.data_collection)] = "false"
                analyticsUtil?.sendEvent(getString(R.string.data_collection_settings), params)

                mixpanelAPI.optOutTracking()
                appsFlyer.stop(true, applicationContext)
            }
        }
    }

    /**
     * The Up arrow closes the screen and reports the item as handled. Other items go to the
     * superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> {
            finish()
            true
        }
        else -> {
            super.onOptionsItemSelected(item)
        }
    }
}
