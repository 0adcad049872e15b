// DEV SHIM
package com.fenritra.drugs.fragments

import android.content.DialogInterface
import android.content.SharedPreferences
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.fenritra.drugs.app.analytics.ConfigCatWrapper
import com.fenritra.drugs.data.DatabaseHelperWrapper
import com.fenritra.drugs.utils.AnalyticsUtil

abstract class BaseFragment : Fragment() {
    lateinit var analyticsUtil: AnalyticsUtil
    lateinit var configCatWrapper: ConfigCatWrapper
    open fun inject() { TODO() }
    fun generatedComponent(): Any = TODO()
    fun showAlertDialog(alertDialog: AlertDialog?) { TODO() }
    fun showAlertDialogWithMessage(
        titleId: Int,
        messageId: Int,
        positiveButtonText: Int,
        onPositiveButtonPressed: (DialogInterface, Int) -> Unit,
        negativeButtonText: Int?,
    ) { TODO() }
    lateinit var sharedPreferences: SharedPreferences
    lateinit var databaseHelperWrapper: DatabaseHelperWrapper
}
