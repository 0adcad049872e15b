/*
 * Adds an email share action to a tool screen. The action item stored under EMAIL gets a listener
 * that copies a PDF from the app assets into the external cache and exposes it through a
 * FileProvider URI. It then opens a share chooser with that attachment and the item's subject and
 * HTML body, and sends a result-share analytics event tagged with the tool ID. The listener is
 * attached in init and again after every answer change.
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

import androidx.appcompat.app.AppCompatActivity


class DuoRespSpiromaxViewModel(
        activity: AppCompatActivity,
        model: DefaultToolModel,
        model1: ResultBarModel?,
        fragmentManager: FragmentManager?
) : AbstractToolViewModel2<DefaultToolModel>(activity, model, model1, fragmentManager) {
    /**
     * Looked up once in init under EMAIL; the cast throws if that entry is missing or is not an
     * ActionItemViewModel.
     */
    private var actionItemViewModelQuestion: ActionItemViewModel

    init {
        actionItemViewModelQuestion = itemViewModelsHashMap[EMAIL] as ActionItemViewModel
        actionItemViewModelQuestion.actionItemClickListener = emailOnClickListener()
    }

    /**
     * Subject and body are read at click time, and the !! calls throw if either is null on the
     * item's model.
     */
    private fun emailOnClickListener(): View.OnClickListener = View.OnClickListener { view ->
        val context = view.context
        val emailIntent = Intent(Intent.ACTION_SEND_MULTIPLE)
        emailIntent.data = Uri.parse("mailto:")
        emailIntent.type = "text/html"
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, actionItemViewModelQuestion.model.emailSubject!!)
        // The plain-text extra gets the body converted from HTML by StringUtil.fromHtml, while the
        // HTML extra below carries the raw markup.
        emailIntent.putExtra(Intent.EXTRA_TEXT, StringUtil.fromHtml(actionItemViewModelQuestion.model.emailBody!!))
        emailIntent.putExtra(Intent.EXTRA_HTML_TEXT, actionItemViewModelQuestion.model.emailBody)
        val file = streamTofile("DuoResp Spiromax.pdf")
        val uris = ArrayList<Uri>()
        // The authority, package name plus .provider, must match a FileProvider declared for the
        // app, or getUriForFile throws.
        uris.add(FileProvider.getUriForFile(activity, activity.applicationContext.packageName + ".provider", file))
        emailIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
        val hashMap = HashMap<String, String>()
        hashMap[context.getString(R.string.f_tool_id)] = model.toolId
        val toolAnalyticsEvent = SendToolAnalyticsEvent(context.getString(R.string.f_tool_result_share), hashMap)
        ToolAnalyticsSubject.getInstance().send(toolAnalyticsEvent)
        context.startActivity(Intent.createChooser(emailIntent, actionItemViewModelQuestion.model.emailSubject))
    }

    override fun onAnswerChanged(questionID: String) {
        super.onAnswerChanged(questionID)
        actionItemViewModelQuestion.actionItemClickListener = emailOnClickListener()
    }

    @Throws(IOException::class)
    fun streamTofile(fileName: String): File {
        // The cache file name is fixed here, while fileName only selects which asset is read.
        val file = File(activity.externalCacheDir, "DuoResp Spiromax.pdf")
        file.deleteOnExit()
        val outStream = FileOutputStream(file)
        try {
            val inputStream = activity.assets.open(fileName)
            inputStream.copyTo(outStream)
        } catch (e: FileNotFoundException) {
            ToolJsonParser.logResultException(Throwable("File: '$fileName', not found in Tool with ID: '${model.toolId}'"))
        }
        outStream.close()
        return file
    }

    companion object {
        const val EMAIL = "sendMail"
    }
}
