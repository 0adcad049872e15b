// DEV SHIM
package com.fenritra.drugs.activities

import android.content.SharedPreferences
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.fenritra.drugs.app.analytics.ConfigCatWrapper
import com.fenritra.drugs.data.DatabaseHelperWrapper
import com.fenritra.drugs.utils.AnalyticsUtil

abstract class BaseActivity : AppCompatActivity() {
    lateinit var analyticsUtil: AnalyticsUtil
    lateinit var configCatWrapper: ConfigCatWrapper
    lateinit var databaseHelperWrapper: DatabaseHelperWrapper
    lateinit var preferences: SharedPreferences

    fun generatedComponent(): Any = TODO()

    open fun inject(): Unit = TODO()

    fun showAlertDialog(alertDialog: AlertDialog?): Unit = TODO()
}
