/*
 * Either button stores the answer locally first, so it is kept even when there is no token or the
 * upload fails, then uploads it on the IO dispatcher and closes. On success the user returned by
 * the server replaces the stored one; a failure is only logged.
 */
package com.fenritra.drugs.activities

import android.os.Bundle
import android.text.TextUtils
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.fenritra.drugs.R
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.data.repository.UserRepositoryImpl
import com.fenritra.drugs.extensions.Either
import com.fenritra.drugs.network.FenritraClient
import com.fenritra.drugs.utils.UserUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Asks the signed-in user whether they want marketing e-mails. The answer is kept as the stored
 * user's emailConsent (the field BaseActivity finds unset when it schedules this screen) and, with
 * an access token, uploaded to the user's profile.
 */
class EmailConsentActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_email_consent)

        findViewById<Button>(R.id.email_consent_accept).setOnClickListener { saveConsent(true) }
        findViewById<Button>(R.id.email_consent_decline).setOnClickListener { saveConsent(false) }
    }

    private fun saveConsent(consent: Boolean) {
        // Both buttons are disabled at once so a second tap cannot save or upload twice while the
        // request runs.
        findViewById<Button>(R.id.email_consent_accept).isEnabled = false
        findViewById<Button>(R.id.email_consent_decline).isEnabled = false

        val user = UserUtil.getUser(this)
        user.emailConsent = consent
        UserUtil.setUser(this, user)

        val accessToken = UserUtil.getAccessToken(this)
        // Without a token, null or empty, the answer stays local only.
        if (TextUtils.isEmpty(accessToken)) {
            finish()
            return
        }

        // Tied to the activity's lifecycle, so leaving the screen before the response cancels the
        // coroutine and the result is then not handled.
        lifecycleScope.launch {
            val result = withContext(Dispatchers.IO) {
                UserRepositoryImpl(FenritraClient.getUserDataSource(this@EmailConsentActivity))
                    .updateUserInfo(accessToken, user)
            }
            when (result) {
                is Either.Right -> UserUtil.setUser(this@EmailConsentActivity, result.value)
                is Either.Left -> CrashAnalytics.logException(result.value)
            }
            finish()
        }
    }
}
