package com.fenritra.drugs.fragments

import android.widget.Toast
import com.fenritra.drugs.R
import com.fenritra.drugs.extensions.FileDownloadCallback
import com.fenritra.drugs.extensions.downloadFile
import com.tools.library.activities.PDFViewerActivity
import java.io.File

/**
 * A fragment that opens PDF documents of drugs: it downloads the file and shows it in the PDF
 * viewer, or says that it could not be downloaded.
 */
abstract class PDFDownloadHandlerFragment : BaseFragment() {

    fun downloadAndOpenPdf(url: String, title: String) {
        requireContext().downloadFile(url, object : FileDownloadCallback {
            override fun onDownloadStart(fileSize: Long) {}

            override fun onDownloadProgress(progress: Long, fileSize: Long) {}

            override fun onDownloadFinished(downloadedFile: File, uri: String?) {
                if (isAdded) {
                    PDFViewerActivity.openPdf(requireActivity(), downloadedFile, title, null)
                }
            }

            override fun onDownloadUnsuccessfull() {
                if (isAdded) {
                    Toast.makeText(requireContext(), R.string.pdf_download_failed, Toast.LENGTH_LONG).show()
                }
            }
        })
    }
}
