/*
 * Downloads the PDF at the given URI through PDFUtil and handles its callbacks on the main
 * dispatcher of the caller's scope. It shows a toast when the download starts, opens the file when
 * it finishes, and opens the URI in a custom tab when it fails. Progress updates are ignored.
 */
package com.tools.library.fragments.tools

import android.net.Uri
import android.widget.Toast
import com.tools.library.R
import com.tools.library.app.CustomTabs
import com.tools.library.utils.PDFUtil
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ToolDownloadLauncher(private val toolFragment: ToolActivityFragment, private val uri: Uri) {
    fun start(scope: CoroutineScope) {
        PDFUtil.downloadFile(toolFragment.requireContext(), uri.toString(), object: PDFUtil.Companion.FileDownloadCallback {
            override fun onDownloadStart(size: Long) {
                // Each UI step is launched on Dispatchers.Main in the given scope, so cancelling
                // that scope drops any step that has not yet run.
                scope.launch(Dispatchers.Main) {
                    Toast.makeText(toolFragment.requireContext(), R.string.downloading_pdf, Toast.LENGTH_LONG).show()
                }
            }

            override fun onDownloadProgress(downloaded: Long, total: Long) {
            }

            override fun onDownloadFinished(downloadedFile: File) {
                scope.launch(Dispatchers.Main) {
                    PDFUtil.openFile(downloadedFile, toolFragment.requireContext())
                }
            }

            // Falls back to opening the link in a custom tab
            override fun onDownloadUnsuccessfull() {
                scope.launch(Dispatchers.Main) {
                    CustomTabs.openTab(toolFragment.requireContext(), uri)
                }
            }
        })
    }
}
