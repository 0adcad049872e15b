/*
 * Offers a fixed email with a PDF attachment taken from the app assets. The constructor finds the
 * action item under EMAIL and attaches a listener, and each answer change runs the base handling
 * and attaches a fresh one. On a tap, the listener copies the asset into the external cache and
 * exposes it through a FileProvider URI. It then logs a share analytics event and opens a chooser.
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
import com.tools.library.data.model.tool.DefaultToolModel
import com.tools.library.utils.StringUtil
import com.tools.library.utils.ToolJsonParser
import com.tools.library.viewModel.item.ActionItemViewModel
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.HashMap
import androidx.appcompat.app.AppCompatActivity
import kotlin.jvm.Throws

class SpioltoViewModel : AbstractToolViewModel2<DefaultToolModel> {

    companion object {
        /**
         * Key of the action item in itemViewModelsHashMap whose model supplies the email subject
         * and body.
         */
        const val EMAIL = "sendMail"
    }

    /**
     * Copies the asset named fileName into a cache file of the same name and returns that file.
     * The output file is created before the asset is opened, so a missing asset is logged and an
     * empty file is returned. Other I/O errors propagate to the caller.
     */
    @Throws(IOException::class)
    fun streamTofile(fileName: String): File {
        val file = File(activity.getExternalCacheDir(), fileName)
        // Marks the copy for removal when the JVM exits. Each call overwrites the previous copy.
        file.deleteOnExit()
        val outputStream = FileOutputStream(file)

        try {
            val inputStream = activity.getAssets().open(fileName)
            inputStream.copyTo(outputStream)
        } catch (e: FileNotFoundException) {
            ToolJsonParser.logResultException(Throwable("File: '" + fileName + "', not found in Tool with ID: '" + model.toolId + "'"))
        }

        outputStream.close()

        return file
    }

    private var actionItemViewModelQuestion: ActionItemViewModel

    constructor(
            activity: AppCompatActivity,
            model: DefaultToolModel,
            resultBarModel: ResultBarModel?,
            fragmentManager: FragmentManager?) :
            super(activity, model, resultBarModel, fragmentManager) {

        // The map must hold an ActionItemViewModel under EMAIL, or the cast throws during
        // construction.
        actionItemViewModelQuestion = itemViewModelsHashMap[EMAIL] as ActionItemViewModel
        actionItemViewModelQuestion.actionItemClickListener = emailOnClickListener()
    }

    private fun emailOnClickListener(): View.OnClickListener {
        return View.OnClickListener { view ->
            val context = view.context

            val intent = Intent(Intent.ACTION_SEND_MULTIPLE)
            intent.data = Uri.parse("mailto:")
            intent.type = "text/html"


            // The subject and body are sent as stored, with no placeholders filled.
            intent.putExtra(Intent.EXTRA_SUBJECT, actionItemViewModelQuestion.model.emailSubject!!)
            intent.putExtra(Intent.EXTRA_TEXT, StringUtil.fromHtml(actionItemViewModelQuestion.model.emailBody!!))
            intent.putExtra(Intent.EXTRA_HTML_TEXT, actionItemViewModelQuestion.model.emailBody!!)

            // The PDF is copied again on every tap.
            val spioltoPdf = streamTofile("Spiolto.pdf")

            val uris = ArrayList<Uri>()
            // The authority is the package name plus ".provider". It must match a FileProvider
            // declared for the app, or getUriForFile throws.
            uris.add(FileProvider.getUriForFile(activity, activity.applicationContext.packageName + ".provider", spioltoPdf))
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)

            // ============================================================================
            // ==================== ANALYTICS =============================================
            // ============================================================================
            val params: MutableMap<String, String> = HashMap()
            // Logged before the chooser opens, so a cancelled share is still recorded.
            params[context.getString(R.string.f_tool_id)] = model.toolId
            ToolAnalyticsSubject.getInstance().send(SendToolAnalyticsEvent(context.getString(R.string.f_tool_result_share), params))


            context.startActivity(Intent.createChooser(intent, actionItemViewModelQuestion.model.emailSubject))
        }
    }


    override fun onAnswerChanged(questionID: String) {
        super.onAnswerChanged(questionID)
        actionItemViewModelQuestion.actionItemClickListener = emailOnClickListener()
    }

}
