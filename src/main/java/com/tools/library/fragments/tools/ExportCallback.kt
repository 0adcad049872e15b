/*
 * Handles the Retrofit result of a tool export. On success it writes the response body to a PDF in
 * the activity's external cache directory and opens it in the PDF viewer. On failure it logs the
 * problem and shows a network-error toast. The file name comes from the content-disposition
 * header, or from defaultFileName when that header is empty or its name would resolve outside the
 * cache directory. Both callbacks end by dismissing the fragment's dialog.
 */
package com.tools.library.fragments.tools

import android.text.TextUtils
import android.widget.Toast
import com.tools.library.R
import com.tools.library.activities.PDFViewerActivity
import java.io.File
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class ExportCallback(private val toolFragment: ToolActivityFragment) : Callback<ResponseBody> {
    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        if (response.isSuccessful) {
            var fileName = response.headers().get("content-disposition")
            // Without a content-disposition header the name is built from the tool id and the current time
            if (TextUtils.isEmpty(fileName)) {
                fileName = defaultFileName()
            }

            toolFragment.activity?.let { activity ->
                val cacheDir = activity.externalCacheDir
                // The raw header value becomes the name, so a value holding path segments such as
                // ../x.pdf is checked below against the cache directory.
                var downloadedFile = File(cacheDir, fileName!!)
                if (!isInsideDir(cacheDir, downloadedFile)) {
                    downloadedFile = File(cacheDir, defaultFileName())
                }
                response.body()!!
                    .source()
                    .inputStream()
                    .use { input ->
                        downloadedFile.outputStream()
                            .use { output ->
                                input.copyTo(output)
                            }
                    }

                // The viewer is launched on the UI thread once the copy above has completed.
                activity.runOnUiThread {
                    PDFViewerActivity.openPdf(activity, downloadedFile, toolFragment.currentToolTitle, toolFragment.currentToolID)
                }
            }
        } else {
            val msg = "Tool export response unsuccessful. Error code: ${response.code()}, Message: ${response.message()}"
            toolFragment.analyticsService?.logException(Exception(msg))
            Toast.makeText(toolFragment.requireContext(), toolFragment.getString(R.string.unspecified_network_error),
                Toast.LENGTH_LONG).show()
        }

        // This runs after both branches, and also when the activity is gone and nothing was
        // written.
        toolFragment.dialog?.dismiss()
    }

    /**
     * Gives the tool id, an underscore, the current instant in ISO-8601 UTC form, and .pdf; it
     * throws if model is null.
     */
    private fun defaultFileName(): String =
        "${toolFragment.model!!.toolId}_${ZonedDateTime.now().format(
            DateTimeFormatter.ISO_INSTANT)}.pdf"

    private fun isInsideDir(base: File?, file: File): Boolean {
        // Canonical paths resolve .. and symlinks before comparing; a null base falls back to the
        // canonical form of an empty path.
        val basePath = (base ?: File("")).canonicalFile.path
        val targetPath = file.canonicalFile.path
        // The trailing separator means neither the directory itself nor a sibling such as cache2
        // counts as inside.
        return targetPath.startsWith(basePath + File.separator)
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        // A cancelled call gets no error toast
        if (t.message != "Canceled") {
            Toast.makeText(toolFragment.requireContext(), toolFragment.getString(R.string.unspecified_network_error),
                Toast.LENGTH_LONG).show()
        }

        // Every failure is logged, cancellations included.
        toolFragment.analyticsService?.logException(t)
        toolFragment.dialog?.dismiss()
    }
}
