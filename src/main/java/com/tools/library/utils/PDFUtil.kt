/*
 * Downloads a file from an http or https link into the app's external cache directory and opens a
 * saved file in another app through a FileProvider URI. downloadFile checks the link with
 * isValidUrl, connects once to read the length and content type, rejects text responses, then
 * reads the body through a second stream on the same URL. It reports start, progress, failure and
 * completion through an optional callback. All of its network and disk work blocks whichever
 * thread calls it.
 */
package com.tools.library.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Patterns
import android.webkit.MimeTypeMap
import android.webkit.URLUtil

import androidx.core.content.FileProvider

import java.io.File
import java.net.URL
import java.net.UnknownHostException

import javax.net.ssl.SSLHandshakeException

class PDFUtil {

    companion object {

        interface FileDownloadCallback {
            fun onDownloadStart(totalLength: Long)

            fun onDownloadProgress(bytesRead: Long, totalLength: Long)

            fun onDownloadUnsuccessfull()

            fun onDownloadFinished(file: File)
        }

        /**
         * Downloads the pdf file.
         *
         * @param context The context from which to get a path for the file
         * @param link The link from which to download the file
         */
        fun downloadFile(context: Context, link: String, callback: FileDownloadCallback?) {
            // An invalid link reports failure and returns before any connection is opened.
            if (!isValidUrl(link)) {
                callback?.onDownloadUnsuccessfull()
                return
            }
            // The name comes from the URL alone, since no content disposition or mime type is
            // passed.
            val fileName = URLUtil.guessFileName(link, null, null)
            val url = URL(link)
            val requestPDF = url.openConnection()

            try {
                // Only handshake and unknown-host failures are turned into a callback here; any
                // other IOException propagates to the caller.
                requestPDF.connect()
            } catch (se: SSLHandshakeException) {
                callback?.onDownloadUnsuccessfull()
                return
            } catch (e: UnknownHostException) {
                callback?.onDownloadUnsuccessfull()
                return
            }

            // URLConnection gives -1 when the server sends no length, and that value is passed
            // unchanged to onDownloadStart and every progress call.
            val totalLength = requestPDF.contentLengthLong
            val contentType = requestPDF.contentType

            // Text content is not treated as a downloadable file
            if (!TextUtils.isEmpty(fileName) && !TextUtils.isEmpty(contentType)) {
                // For example, a "text/html" error page is rejected; the check only runs when both
                // a file name and a content type are present.
                if (contentType.contains("text")) {
                    callback?.onDownloadUnsuccessfull()
                    return
                }
            }

            callback?.onDownloadStart(totalLength)

            // An existing cache file with the same name is overwritten, because outputStream
            // truncates it.
            val f = File(context.externalCacheDir, fileName)
            url.openStream().use { input ->
                f.outputStream().use { output ->
                    val buffer = ByteArray(8 * 1024)
                    var bytes = input.read(buffer)
                    var bytesRead = 0L

                    // read returns -1 at end of stream; progress is cumulative, so reads of 8192,
                    // 8192 and 100 bytes report 8192, 16384 and 16484.
                    while (bytes >= 0) {
                        output.write(buffer, 0, bytes)

                        bytesRead += bytes

                        callback?.onDownloadProgress(bytesRead, totalLength)

                        bytes = input.read(buffer)
                    }

                    callback?.onDownloadFinished(f)
                }
            }
        }

        fun isValidUrl(urlString: String): Boolean {
            // All three checks must pass; the "http" prefix admits both http and https links.
            return (URLUtil.isValidUrl(urlString)
                    && Patterns.WEB_URL.matcher(urlString).matches()
                    && urlString.startsWith("http"))
        }

        fun openFile(file: File, c: Context) {
            val share = Intent(Intent.ACTION_VIEW)
            val name = file.name
            // Everything after the first dot is taken, so "report.pdf" gives "pdf"; with no dot,
            // indexOf gives -1 and the whole name is used.
            val extension = name.substring(name.indexOf(".") + 1)

            // FileProvider needs a provider registered with this exact authority, or it throws
            // IllegalArgumentException.
            val fileUri = FileProvider.getUriForFile(c, c.applicationContext.packageName + ".provider", file)

            share.setDataAndType(fileUri, MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension))
            // The two flags are distinct bits, so adding them gives the same value as OR-ing them.
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION + Intent.FLAG_ACTIVITY_NEW_TASK)

            try {
                c.startActivity(share)
            } catch (e: ActivityNotFoundException) {
                // Fallback for handsets without intent handler for ACTION_VIEW
                val intent = Intent.createChooser(share, "")
                // The chooser also needs NEW_TASK, because the context may not be an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                c.startActivity(intent)
            }
        }
    }
}
