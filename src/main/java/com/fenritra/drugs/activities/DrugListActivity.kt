/*
 * Builds the list intent from a title, a query, its source and a type, and on first creation adds
 * a DrugListActivityFragment made from the same extras, which reads them back from its arguments.
 * Up just finishes the screen.
 */
package com.fenritra.drugs.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.commit
import com.fenritra.drugs.R

/**
 * Hosts [DrugListActivityFragment] under a toolbar with the list's title.
 */
class DrugListActivity : BaseActivity() {

    companion object {
        /**
         * All four values go in under the fragment's keys, so activity and fragment share one set
         * of names.
         */
        fun newIntent(context: Context, title: String?, query: String, from: String, type: String): Intent {
            val intent = Intent(context, DrugListActivity::class.java)
            intent.putExtra(DrugListActivityFragment.TITLE, title)
            intent.putExtra(DrugListActivityFragment.QUERY, query)
            intent.putExtra(DrugListActivityFragment.FROM, from)
            intent.putExtra(DrugListActivityFragment.TYPE, type)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_drug_list)
        setSupportActionBar(findViewById<Toolbar>(R.id.drug_list_toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = intent.getStringExtra(DrugListActivityFragment.TITLE)

        // After recreation the fragment manager restores the fragment it already holds; adding
        // another would stack a second list.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                add(
                    R.id.drug_list_container,
                    DrugListActivityFragment.newInstance(
                        intent.getStringExtra(DrugListActivityFragment.TITLE),
                        intent.getStringExtra(DrugListActivityFragment.QUERY).orEmpty(),
                        intent.getStringExtra(DrugListActivityFragment.FROM).orEmpty(),
                        intent.getStringExtra(DrugListActivityFragment.TYPE).orEmpty(),
                    ),
                )
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Finishing rather than navigating to a parent returns to whichever screen opened the
        // list.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
