/*
 * Shows a web page under a toolbar. Callers build the launching intent with createIntent, which
 * stores the title and URL under the TITLE and URL extras that onCreate reads back. The layout is
 * built in code as a vertical LinearLayout holding the toolbar and the inflated WebView.
 */
package com.fenritra.drugs.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import com.fenritra.drugs.R

/**
 * A web page inside the app, under a toolbar with its title and an up button.
 */
class HtmlViewActivity : BaseActivity() {

    companion object {
        const val TITLE = "title"
        const val URL = "url"

        fun createIntent(context: Context, title: String, url: String): Intent {
            val intent = Intent(context, HtmlViewActivity::class.java)
            intent.putExtra(TITLE, title)
            intent.putExtra(URL, url)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val toolbar = Toolbar(this)
        // The cast fails unless the root of activity_webview is a WebView; inflating with a null
        // parent drops the root's XML layout params.
        val webView = layoutInflater.inflate(R.layout.activity_webview, null) as WebView
        setContentView(
            LinearLayout(this).apply {
                orientation = LinearLayout.VERTICAL
                addView(toolbar, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                // Height 0 with weight 1 makes the WebView fill whatever height the toolbar
                // leaves.
                addView(webView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            },
        )
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = intent.getStringExtra(TITLE)

        // Links the page opens stay in this view.
        webView.webViewClient = WebViewClient()
        // Without a URL extra nothing is loaded and the page stays blank.
        intent.getStringExtra(URL)?.let { webView.loadUrl(it) }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up button finishes this activity instead of navigating to a parent.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
