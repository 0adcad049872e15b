package com.fenritra.drugs.activities

import android.os.Bundle
import android.widget.Toast
import com.fenritra.drugs.R
import com.fenritra.drugs.utils.NetworkUtil

/**
 * Says that there is no internet connection; "Try again" closes the screen once a network is
 * available.
 */
class NoConnectionActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_no_connection)

        findViewById<android.view.View>(R.id.no_connection_retry).setOnClickListener {
            if (NetworkUtil.isNetworkAvailable(this)) {
                finish()
            } else {
                Toast.makeText(this, R.string.no_internet_connection, Toast.LENGTH_LONG).show()
            }
        }
    }
}
