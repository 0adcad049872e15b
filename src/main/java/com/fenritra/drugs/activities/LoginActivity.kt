package com.fenritra.drugs.activities

import androidx.appcompat.app.AppCompatActivity

/**
 * The login screen. Only the class and its log tag are here, which is what its callers (UserUtil,
 * AdminSettingsActivity, SSOActivity) use: they start it by class. The screen itself (the
 * sign-in form) belongs to the screens area and replaces this.
 */
class LoginActivity : AppCompatActivity() {

    companion object {
        const val TAG = "LoginActivity"
    }
}
