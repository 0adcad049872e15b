/*
 * Adapts PDFUtil's download callback to the app's FileDownloadCallback. downloadFile forwards
 * start, progress and failure unchanged, and on finish it adds the url it was asked to fetch, so
 * listeners learn the file's source without tracking it themselves.
 */
package com.fenritra.drugs.extensions

import android.content.Context
import com.tools.library.utils.PDFUtil
import java.io.File

interface FileDownloadCallback {
    fun onDownloadStart(fileSize: Long)

    fun onDownloadProgress(progress: Long, fileSize: Long)

    /**
     * uri is the address the file was downloaded from.
     */
    fun onDownloadFinished(downloadedFile: File, uri: String?)

    fun onDownloadUnsuccessfull()
}

/**
 * Downloads the file at url into the cache with the library's downloader, on the calling thread.
 */
fun Context.downloadFile(url: String, callback: FileDownloadCallback) {
    PDFUtil.downloadFile(this, url, object : PDFUtil.Companion.FileDownloadCallback {
        override fun onDownloadStart(totalLength: Long) = callback.onDownloadStart(totalLength)

        // bytesRead and totalLength become progress and fileSize, in that order.
        override fun onDownloadProgress(bytesRead: Long, totalLength: Long) =
            callback.onDownloadProgress(bytesRead, totalLength)

        override fun onDownloadUnsuccessfull() = callback.onDownloadUnsuccessfull()

        // The url argument of downloadFile, not anything from the library, fills uri. Here it is
        // therefore never null, even though the interface allows null.
        override fun onDownloadFinished(file: File) = callback.onDownloadFinished(file, url)
    })
}
