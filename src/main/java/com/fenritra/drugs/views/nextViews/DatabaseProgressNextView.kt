/*
 * Two bindable values back the row: the bar's progress, starting at 0, and its text line, starting
 * as the waiting text. setDownloadProgress and setExtractionProgress each set both values. Each
 * private setter notifies only its own property, so the binding updates just that view.
 */
package com.fenritra.drugs.views.nextViews

import android.content.Context
import android.text.format.Formatter
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.work.WorkInfo
import com.fenritra.drugs.BR
import com.fenritra.drugs.R

/**
 * The news feed's row for the offline database being downloaded and then unpacked: a progress
 * bar and a line saying how far it got. The download and extraction workers report into it.
 */
class DatabaseProgressNextView(private val context: Context) : BaseObservable(), INextView {
    override var roundedCorners: NextViewRoundedCorners = NextViewRoundedCorners.BOTH

    @get:Bindable
    var progress: Int = 0
        private set(value) {
            field = value
            notifyPropertyChanged(BR.progress)
        }

    @get:Bindable
    var progressText: String = context.getString(R.string.database_download_waiting)
        private set(value) {
            field = value
            notifyPropertyChanged(BR.progressText)
        }

    fun setDownloadProgress(progress: Int, bytesDone: Long, totalBytes: Long, state: WorkInfo.State) {
        this.progress = progress
        // Only a running download shows numbers. A call with 40, 12,000,000 and 30,000,000 bytes
        // puts 40 into the line along with the two sizes in short form, such as 12 MB and 30 MB.
        // Any other state, such as queued or finished, brings back the waiting text while the bar
        // keeps the value given.
        progressText = if (state == WorkInfo.State.RUNNING) {
            context.getString(
                R.string.database_download_progress,
                progress,
                Formatter.formatShortFileSize(context, bytesDone),
                Formatter.formatShortFileSize(context, totalBytes),
            )
        } else {
            context.getString(R.string.database_download_waiting)
        }
    }

    fun setExtractionProgress(progress: Int, state: WorkInfo.State) {
        this.progress = progress
        // Follows the same rule as the download, but puts only the progress value into the text.
        progressText = if (state == WorkInfo.State.RUNNING) {
            context.getString(R.string.database_extraction_progress, progress)
        } else {
            context.getString(R.string.database_download_waiting)
        }
    }

    fun compareContents(item: DatabaseProgressNextView): Boolean =
        item.progress == progress && item.progressText == progressText

    /**
     * Any two progress rows count as the same item, so compareContents alone decides whether one
     * is redrawn.
     */
    fun compareItems(item: DatabaseProgressNextView): Boolean = true

    companion object {
        val layout: Int
            get() = R.layout.database_progress_item
    }
}
