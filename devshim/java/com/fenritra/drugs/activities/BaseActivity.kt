// DEV SHIM
package com.fenritra.drugs.activities

import android.content.SharedPreferences
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.credentials.CredentialManager
import com.fenritra.drugs.app.analytics.ConfigCatWrapper
import com.fenritra.drugs.data.DatabaseHelperWrapper
import com.fenritra.drugs.data.model.SubscriptionHandlingModel
import com.fenritra.drugs.network.entity.User
import com.fenritra.drugs.utils.AnalyticsUtil

abstract class BaseActivity : AppCompatActivity() {
    lateinit var analyticsUtil: AnalyticsUtil
    lateinit var subscriptionHandlingModel: SubscriptionHandlingModel
    lateinit var configCatWrapper: ConfigCatWrapper
    lateinit var preferences: SharedPreferences
    var alertDialog: AlertDialog? = null
    val credentialManager: CredentialManager get() = TODO()
    open fun inject(): Unit = TODO()
    fun generatedComponent(): Any = TODO()
    fun authenticateUserOnRevenueCatAndUploadToAdmin(): Unit = TODO()
    fun logoutUser(user: User): Unit = TODO()
    fun setStatusAndNavigationBarColor(rootView: View, statusBarColorRes: Int, navigationBarColorRes: Int, isDark: Boolean): Unit = TODO()
    fun showAlertDialog(alertDialog: AlertDialog?): Unit = TODO()
    fun showAlertDialogWithMessage(messageRes: Int): Unit = TODO()
    fun showProgressAlertDialogWithMessage(messageRes: Int): Unit = TODO()
    lateinit var databaseHelperWrapper: DatabaseHelperWrapper
}
