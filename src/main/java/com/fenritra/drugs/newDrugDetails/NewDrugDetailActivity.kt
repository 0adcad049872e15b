/*
 * Hosts a drug's details screen. createIntent packs an OpenDrug into extras, and onCreate reads
 * them back and puts the drug name in the toolbar. On first creation only, it adds the tabs
 * fragment to navigation_container. If a chapter was asked for, that chapter then replaces the
 * tabs on the back stack. The toolbar's up arrow goes through the same back handling, so it closes
 * the chapter first and then the screen.
 */
package com.fenritra.drugs.newDrugDetails

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.commit
import com.fenritra.drugs.R
import com.fenritra.drugs.app.events.OpenDrug
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterType
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChaptersFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * A drug's details: its name in the toolbar over the tabs of [NewDrugDetailFragment]. Opened on
 * an SmPC chapter, that chapter shows above the tabs (Back returns to them).
 */
@AndroidEntryPoint
class NewDrugDetailActivity : Hilt_NewDrugDetailActivity() {

    /**
     * These extra names are shared by createIntent and onCreate. A key changed on one side alone
     * makes onCreate fall back to its defaults: empty strings, null, true or 0.
     */
    companion object {
        const val KEY_DRUG_UUID = "drug_uuid"
        const val KEY_REGISTRATION_ID = "registration_id"
        const val KEY_DRUG_NAME = "drug_name"
        const val KEY_ACTIVE_INGREDIENT = "active_ingredient"
        const val KEY_ATC = "atc"
        const val KEY_SHOW_ADD_TO_IC = "show_add_to_ic"
        const val KEY_START_TAB = "start_tab"
        const val KEY_CHAPTER = "chapter"
        const val KEY_FROM = "from"

        /** The details screen of the drug [openDrug] names, on the tab or chapter it asks for. */
        fun createIntent(context: Context, openDrug: OpenDrug): Intent =
            Intent(context, NewDrugDetailActivity::class.java)
                .putExtra(KEY_DRUG_UUID, openDrug.drugUuid)
                .putExtra(KEY_REGISTRATION_ID, openDrug.registrationId)
                .putExtra(KEY_DRUG_NAME, openDrug.registeredName)
                .putExtra(KEY_ACTIVE_INGREDIENT, openDrug.activeIngredient)
                .putExtra(KEY_ATC, openDrug.atc)
                .putExtra(KEY_SHOW_ADD_TO_IC, openDrug.showAddToIc)
                .putExtra(KEY_START_TAB, openDrug.startTabIndex)
                .putExtra(KEY_CHAPTER, openDrug.chapter)
                .putExtra(KEY_FROM, openDrug.from)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_drug_detail)
        setSupportActionBar(findViewById<Toolbar>(R.id.new_drug_detail_toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // A missing uuid or name becomes an empty string, so the fragments always get non-null
        // values, though the toolbar title may then be blank.
        val drugUuid = intent.getStringExtra(KEY_DRUG_UUID).orEmpty()
        val drugName = intent.getStringExtra(KEY_DRUG_NAME).orEmpty()
        title = drugName

        // On recreation the fragment manager restores the fragments and the back stack itself, so
        // adding here again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                add(
                    R.id.navigation_container,
                    NewDrugDetailFragment.newInstance(
                        drugUuid = drugUuid,
                        drugName = drugName,
                        activeIngredient = intent.getStringExtra(KEY_ACTIVE_INGREDIENT),
                        atc = intent.getStringExtra(KEY_ATC),
                        showAddToIc = intent.getBooleanExtra(KEY_SHOW_ADD_TO_IC, true),
                        startTab = intent.getIntExtra(KEY_START_TAB, 0),
                    ),
                )
            }
            // When ofId gives null, the tabs stay on top. Otherwise the chapter is committed
            // after, and over, the tabs.
            SmpcChapterType.ofId(intent.getStringExtra(KEY_CHAPTER))?.let { chapter ->
                openSmpcChapter(drugUuid, intent.getStringExtra(KEY_REGISTRATION_ID), drugName, chapter)
            }
        }
    }

    /** Shows [chapter] of the drug above the tabs. */
    fun openSmpcChapter(drugUuid: String, registrationId: String?, drugName: String, chapter: SmpcChapterType) {
        supportFragmentManager.commit {
            replace(
                R.id.navigation_container,
                SmpcChaptersFragment.newInstance(drugUuid, registrationId, drugName, chapter),
            )
            // The back stack entry is named by the chapter id, and popping it brings the tabs
            // fragment back.
            addToBackStack(chapter.id)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Up is routed through the back dispatcher rather than finishing the activity
            // directly, so it first pops an open chapter.
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
