/*
 * Shows extraction progress in the activity's dialog. While the work is RUNNING, it prepares the
 * progress dialog and animates its linear indicator to the given percentage. Any other state
 * dismisses the dialog.
 */
package com.fenritra.drugs.activities

import androidx.work.WorkInfo
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.fenritra.drugs.R
import kotlin.jvm.functions.Function2

class MainActivityAddSubscriptionsAndObservers9(private val activity: MainActivity) :
    Function2<Int, WorkInfo.State, Unit> {
    override fun invoke(percentage: Int, workInfoState: WorkInfo.State) {
        if (workInfoState == WorkInfo.State.RUNNING) {
            activity.prepareDbExpandProgressDialog()
            val progressBar =
                activity.alertDialog?.findViewById<LinearProgressIndicator>(R.id.linear_progress)

            progressBar?.setProgress(percentage, true)
        } else {
            activity.alertDialog?.dismiss()
        }
    }
}
