// DEV SHIM
package com.fenritra.drugs.activities

class LoginActivity : android.app.Activity() {
    companion object {
        const val TAG = "LoginActivity"
    }
}
