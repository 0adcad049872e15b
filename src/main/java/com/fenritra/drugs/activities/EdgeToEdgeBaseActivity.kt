/*
 * Switches off fitting system windows once the base onCreate has run, then pads the root content
 * view by the system bar insets whenever they are applied, returning them unconsumed so child
 * views still get them.
 */
package com.fenritra.drugs.activities

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

/**
 * A screen drawn behind the status and navigation bars. Its content view is padded by the bars'
 * insets, so nothing it shows lies under them; the bar colours come from
 * setStatusAndNavigationBarColor.
 */
abstract class EdgeToEdgeBaseActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val content = findViewById<View>(android.R.id.content)
        ViewCompat.setOnApplyWindowInsetsListener(content) { view, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Any padding the content view had is replaced, e.g. a 24 px status bar gives a top
            // padding of 24 px.
            view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
            insets
        }
    }
}
