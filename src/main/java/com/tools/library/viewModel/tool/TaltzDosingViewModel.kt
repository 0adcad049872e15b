/*
 * View model for a dosing tool that shares a dose schedule by e-mail. It attaches a click listener
 * to the "sendMail" action item at construction and attaches a new one after each answer change.
 * On a click, createEmail expands the model's placeholder into one numbered line per dose and
 * inserts those lines into the item's e-mail body. The model's formatted calendar events are
 * written to a file in the external cache and attached through a FileProvider URI. The listener
 * then sends an analytics event with the tool id and opens a share chooser.
 */
package com.tools.library.viewModel.tool

import android.content.Intent
import android.net.Uri
import android.view.View

import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentManager

import com.tools.library.R
import com.tools.library.app.rx_subjects.ToolAnalyticsSubject
import com.tools.library.app.rx_subjects.rx_objects.SendToolAnalyticsEvent
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.question.DateQuestion
import com.tools.library.data.model.tool.TaltzDosingModel
import com.tools.library.utils.StringUtil
import com.tools.library.viewModel.item.ActionItemViewModel

import androidx.appcompat.app.AppCompatActivity

import java.io.File
import java.io.IOException
import java.time.LocalDate
import java.util.HashMap
import java.util.Locale

class TaltzDosingViewModel(
        activity: AppCompatActivity,
        model: TaltzDosingModel,
        resultBarModel: ResultBarModel?,
        fragmentManager: FragmentManager?
):  AbstractToolViewModel2<TaltzDosingModel>(activity, model, resultBarModel, fragmentManager)
{
    /**
     * Must be an action item stored under "sendMail"; the cast throws at construction otherwise.
     */
    private var actionItemViewModelQuestion : ActionItemViewModel = itemViewModelsHashMap["sendMail"] as ActionItemViewModel

    init {

    actionItemViewModelQuestion.actionItemClickListener = emailOnClickListener()

    }

    /**
     * `email` is a format string whose single argument receives the concatenated dose lines.
     */
    fun createEmail(email: String): String
    {

        // The first dose date is required; the `!!` throws if it is unset.
        var date: LocalDate = model.firstDose.localDate!!

        var formattedEmail = ""


        var count = 1
        // The placeholder title is itself a format string that takes the date followed by the dose
        // number.
        formattedEmail += java.lang.String.format(
                Locale.getDefault(),
                model.dosingPlaceholder.title.toString(),
                DateQuestion.formatLocalDate(date), count.toString()
        )


        // The loop checks the date before stepping it, so the last line added can fall on or after
        // the continuous date.
        while (date.isBefore((model.doseLocalDateContinuous))) {
            if (model.dosingPeriod.value != null) {
                // When the indication answer is "psoriasisArthritis", every step is 28 days;
                // otherwise the first six steps are 14 days and later steps are 28, so doses fall
                // on day 0, 14, …, 84, then 112, 140.
                var doseInterval = if(model.indication.answerId == "psoriasisArthritis") 28L
                else {
                   if(count > 6) 28L else 14L
                }
                date = date.plusDays(doseInterval)
            }

            // The dose number is incremented after the date step, so line n shows the date of the
            // nth dose.
            count++

            var test1 = java.lang.String.format(
                        Locale.getDefault(),
                        model.dosingPlaceholder.title.toString(),
                        DateQuestion.formatLocalDate(date), count.toString()
                    )

            formattedEmail += test1
        }

        formattedEmail = java.lang.String.format(
            Locale.getDefault(),
            email,
            formattedEmail
        )

        return formattedEmail
    }


    /**
     * Returns a list holding at most one URI; if writing the file fails, the list is empty and the
     * share goes out without an attachment.
     */
    private fun addCalenderEventsToFile(calEvents: String, fileName: String): ArrayList<Uri>
    {
        val uriList = ArrayList<Uri>()

        try
        {
            val file = File(activity.externalCacheDir, fileName)
            // The file is marked for deletion when the JVM exits; a later share with the same name
            // overwrites it.
            file.deleteOnExit()
            file.writeText(calEvents)
            // The authority is the package name plus ".provider", which must match a FileProvider
            // declared for the app.
            uriList.add(FileProvider.getUriForFile(activity, activity.applicationContext.packageName + ".provider", file))
        }
        catch (e: IOException)
        {
            e.printStackTrace()
        }

        return uriList
    }

    override fun onAnswerChanged(questionID: String)
    {
        super.onAnswerChanged(questionID)
        // After the base class handles the change, a new listener is attached to the item.
        actionItemViewModelQuestion.actionItemClickListener = emailOnClickListener()
    }

    // Shares the dosing schedule by e-mail with the calendar events attached
    private fun emailOnClickListener(): View.OnClickListener
    {
        return View.OnClickListener { view ->

            val context = view.context
            // The multiple-send action is used because the attachments are passed as a URI list.
            val intent = Intent(Intent.ACTION_SEND_MULTIPLE)
            intent.data = Uri.parse("mailto:")

            intent.type = "text/html"

            intent.putExtra(Intent.EXTRA_SUBJECT, model.email.emailSubject!!)

            val formattedEmail = createEmail(actionItemViewModelQuestion.model.emailBody!!)


            // Both a plain version converted from HTML and the raw HTML are supplied, so receiving
            // apps can use either.
            intent.putExtra(Intent.EXTRA_TEXT, StringUtil.fromHtml(formattedEmail))
            intent.putExtra(Intent.EXTRA_HTML_TEXT, formattedEmail)

            intent.putParcelableArrayListExtra(
                Intent.EXTRA_STREAM,
                addCalenderEventsToFile(model.formattedEvents, model.email.emailAttachment!!)
            )

            // The analytics payload holds only the tool id, keyed by a string resource.
            val cloneData: MutableMap<String, String> = HashMap()
            cloneData[context.getString(R.string.f_tool_id)] = model.toolId
            val cloneSubject =  SendToolAnalyticsEvent(context.getString(R.string.f_tool_result_share) , cloneData)
            ToolAnalyticsSubject.getInstance().send(cloneSubject)

            context.startActivity(
                Intent.createChooser(
                    intent,
                    actionItemViewModelQuestion.model.emailSubject
                )
            )

        }
    }
}
