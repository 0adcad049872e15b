// DEV SHIM
package com.fenritra.drugs.fragments

import android.content.SharedPreferences
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.fenritra.drugs.app.analytics.ConfigCatWrapper
import com.fenritra.drugs.data.DatabaseHelperWrapper
import com.fenritra.drugs.utils.AnalyticsUtil

abstract class BaseFragment : Fragment() {
    lateinit var analyticsUtil: AnalyticsUtil
    lateinit var sharedPreferences: SharedPreferences
    lateinit var databaseHelperWrapper: DatabaseHelperWrapper
    lateinit var configCatWrapper: ConfigCatWrapper

    fun generatedComponent(): Any = TODO()

    open fun inject(): Unit = TODO()

    fun showAlertDialog(alertDialog: AlertDialog?): Unit = TODO()
}
