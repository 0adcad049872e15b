/*
 * Records any failure message with CrashAnalytics, both as a log line and as a logged exception.
 * It then compares the work tag with the drugs and ICD string resources. On a match it marks that
 * database not ready in Fenritra and sets its status subject to incomplete. A null tag, or one
 * matching neither resource, changes no state.
 */
package com.fenritra.drugs.activities

import com.fenritra.drugs.R
import com.fenritra.drugs.app.Fenritra
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.app.rx_subjects.DbExtractStatusSubject
import com.fenritra.drugs.app.rx_subjects.IcdDbExtractStatusSubject
import kotlin.jvm.functions.Function2

class MainActivityAddSubscriptionsAndObservers10(private val activity: MainActivity) :
    Function2<String?, String?, Unit> {
    override fun invoke(workTag: String?, failMes: String?) {
        failMes?.let {
            CrashAnalytics.log("InputStreamExtractorWorker: $failMes")
            CrashAnalytics.logException("InputStreamExtractorWorker: $failMes")
        }
        workTag?.let {
            if (workTag == activity.getString(R.string.drugs)) {
                Fenritra.setIsDrugsDatabseReady(false)
                DbExtractStatusSubject.getInstance().setIsComplete(false)
            } else if (workTag == activity.getString(R.string.icd)) {
                Fenritra.setIsIcdDatabseReady(false)
                IcdDbExtractStatusSubject.getInstance().setIsComplete(false)
            }
        }
    }
}
