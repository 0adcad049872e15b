/*
 * Fills a TextView with the disclaimer rendered from HTML, trimmed, and colored with the tertiary
 * label color.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters.compose

import android.widget.TextView

import com.fenritra.drugs.R
import com.fenritra.drugs.utils.StringUtil

import androidx.core.content.ContextCompat

class DisclaimerTextSetter(private val disclaimer: String?) : (TextView) -> kotlin.Unit {
    override fun invoke(view: TextView) {
        // Throws if disclaimer is null.
        view.text = StringUtil.fromHtml(disclaimer!!).trim()
        view.setTextColor(ContextCompat.getColor(view.context, R.color.labels_tertiary))
    }
}
