package com.fenritra.drugs.newDrugDetails.smpcChapters.compose

import android.widget.TextView

import com.fenritra.drugs.R
import com.fenritra.drugs.utils.StringUtil

import h1.b_2

import kotlin.text.x_2

class DisclaimerTextSetter(private val disclaimer: String?) : (TextView) -> kotlin.Unit {
    override fun invoke(view: TextView) {
        // Throws NullPointerException when disclaimer is null; the constructor accepts null, but
        // invoking does not.
        view.text = x_2.U(StringUtil.fromHtml(disclaimer!!))
        view.setTextColor(b_2.a(view.context, R.color.labels_tertiary))
    }
}
