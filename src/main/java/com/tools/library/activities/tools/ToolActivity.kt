/*
 * Hosts one ToolActivityFragment built from the "tool_id", "tool_title" and optional
 * "tool_subtitle" extras that the companion createIntent methods write. onCreate adds the fragment
 * under the tag "ToolActivityFragment" only on first creation, and the fragment manager restores
 * it after recreation. toolFragment finds the fragment by that same tag after checking the id
 * against ToolID.
 */
package com.tools.library.activities.tools

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.tools.library.R
import com.tools.library.fragments.tools.ToolActivityFragment
import com.tools.library.network.entity.ToolID
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ToolActivity : Hilt_ToolActivity() {

	val toolFragment: ToolActivityFragment
		get() {
			val toolId = intent.getStringExtra("tool_id")
			// A missing extra fails at the !! assertion, and an id that ToolID.fromId cannot map
			// throws Resources.NotFoundException before the fragment lookup.
			if (ToolID.fromId(toolId!!) == null) throw Resources.NotFoundException("Tool with id ".plus(toolId).plus(", not defined in ToolID enum.") )
			return supportFragmentManager.findFragmentByTag("ToolActivityFragment") as ToolActivityFragment
		}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_tools)
		val toolbar = findViewById<Toolbar>(R.id.toolbar_actionbar)
		setSupportActionBar(toolbar)
		if (supportActionBar != null) {
			supportActionBar!!.setDisplayHomeAsUpEnabled(true)
		}
		// This is skipped when restoring state, so a recreated activity does not add a second
		// fragment with the same tag.
		if (savedInstanceState == null) {
			val toolId = intent.getStringExtra("tool_id")!!
			val toolTitle = intent.getStringExtra("tool_title")!!
			val toolSubtitle = intent.getStringExtra("tool_subtitle")
			// A null or empty subtitle selects the two-argument factory.
			val fragment = if (TextUtils.isEmpty(toolSubtitle)) ToolActivityFragment.createFragment(toolId, toolTitle) else ToolActivityFragment.createFragment(toolId, toolTitle, toolSubtitle!!)
			val fragmentManager = supportFragmentManager
			val fragmentTransaction = fragmentManager.beginTransaction()
			fragmentTransaction.add(R.id.frame_layout, fragment, "ToolActivityFragment")
			fragmentTransaction.commit()
		}
	}

	override fun onDestroy() {
		super.onDestroy()
		mPreferences = null
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		// The Up arrow closes the activity, and the item is still passed on to super.
		if (item.itemId == android.R.id.home) finish()
		return super.onOptionsItemSelected(item)
	}

	companion object {
		fun createIntent(context: Context, toolId: String, toolTitle: String): Intent {
			val intent = Intent(context, ToolActivity::class.java)
			intent.putExtra("tool_id", toolId)
			intent.putExtra("tool_title", toolTitle)
			return intent
		}

		fun createIntent(context: Context, toolId: String, toolTitle: String, subtitle: String?): Intent {
			val intent = Intent(context, ToolActivity::class.java)
			intent.putExtra("tool_id", toolId)
			intent.putExtra("tool_title", toolTitle)
			// An empty subtitle is never written, so the activity reads null and uses the
			// two-argument fragment factory.
			if (!TextUtils.isEmpty(subtitle)) intent.putExtra("tool_subtitle", subtitle)
			return intent
		}
	}
}
