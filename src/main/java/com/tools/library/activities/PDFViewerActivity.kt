/*
 * Opens a PDF by path, renders each page into a bitmap as rows come on screen, and closes the
 * renderer when the screen is destroyed. openPdf packs the absolute path, title and tool id into
 * the intent. onCreate reads them back, opens the file read-only and hands the PdfRenderer to
 * PageAdapter, which shares it with the activity until onDestroy closes it. If opening fails, the
 * exception goes to the injected analytics service and the screen finishes without showing
 * anything.
 */
package com.tools.library.activities

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.tools.library.app.analytics.IToolsAnalyticsManager
import com.tools.library.databinding.ActivityPdfViewerBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

/**
 * Shows a PDF file (a tool's exported report) page by page.
 */
@AndroidEntryPoint
class PDFViewerActivity : Hilt_PDFViewerActivity() {

    @Inject
    lateinit var analyticsService: IToolsAnalyticsManager

    private var renderer: PdfRenderer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityPdfViewerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbarActionbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = intent.getStringExtra(TITLE)
        // A missing path becomes File(""), which fails to open and so takes the catch branch.
        val file = File(intent.getStringExtra(FILE_PATH) ?: "")
        try {
            // The renderer takes ownership of the descriptor and closes it when the renderer
            // itself is closed in onDestroy.
            val pdf = PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY))
            renderer = pdf
            binding.pdfRecyclerView.adapter = PageAdapter(pdf)
        } catch (e: Exception) {
            analyticsService.logException(e)
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this the adapter's renderer is closed, so no page may be bound once the screen is
        // gone.
        renderer?.close()
        renderer = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow finishes the screen, and the item is still passed to super.
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }

    /** One row per page, rendered at the width of the list. */
    private class PageAdapter(private val pdf: PdfRenderer) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = pdf.pageCount

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val image = ImageView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // With WRAP_CONTENT height, adjustViewBounds lets the row's height follow the
                // bitmap's aspect ratio.
                adjustViewBounds = true
            }
            // ViewHolder is abstract, so an empty anonymous subclass wraps the ImageView, which
            // onBindViewHolder casts back.
            return object : RecyclerView.ViewHolder(image) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // This is the screen's full pixel width from displayMetrics, not the measured width of
            // the row.
            val width = holder.itemView.resources.displayMetrics.widthPixels
            // use closes the page after rendering. PdfRenderer allows only one open page at a
            // time. The height keeps the page's aspect ratio with integer division: a 1080 px
            // screen and a 612×792 page give 1080*792/612 = 1397 px.
            pdf.openPage(position).use { page ->
                val bitmap = Bitmap.createBitmap(width, width * page.height / page.width, Bitmap.Config.ARGB_8888)
                // A new ARGB_8888 bitmap is transparent, so it is filled with white first to give
                // pages without their own background a white backdrop.
                bitmap.eraseColor(Color.WHITE)
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                (holder.itemView as ImageView).setImageBitmap(bitmap)
            }
        }
    }

    companion object {
        private const val FILE_PATH = "pdf_file_path"
        private const val TITLE = "pdf_title"
        private const val TOOL_ID = "tool_id"

        @JvmStatic
        fun openPdf(activity: Activity, file: File, title: String?, toolId: String?) {
            val intent = Intent(activity, PDFViewerActivity::class.java)
            intent.putExtra(FILE_PATH, file.absolutePath)
            intent.putExtra(TITLE, title)
            intent.putExtra(TOOL_ID, toolId)
            activity.startActivity(intent)
        }
    }
}
