/*
 * Coroutine body that shows a long toast with the appsflyer_error string in the activity. The
 * scope receiver is unused.
 */
package com.fenritra.drugs.activities

import android.widget.Toast
import com.fenritra.drugs.R
import kotlinx.coroutines.CoroutineScope

class MainActivitySetupAppsflyer11(private val activity: MainActivity) :
    suspend CoroutineScope.() -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        Toast.makeText(activity, R.string.appsflyer_error, Toast.LENGTH_LONG).show()
    }
}
