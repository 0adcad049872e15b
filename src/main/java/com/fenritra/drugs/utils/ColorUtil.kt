/*
 * Resolves the resource through ContextCompat, so the context's theme and configuration apply,
 * then splits the packed int. Alpha is divided by 255.0, so 255 gives 1.0 and 128 gives
 * 0.5019607843137255.
 */
package com.fenritra.drugs.utils

import android.content.Context
import android.graphics.Color
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** Colours written the way the SmPC HTML's style rules take them. */
class ColorUtil {
    companion object {
        /** The colour [colorRes] as CSS `rgba(r,g,b,a)`, alpha from 0 to 1. */
        fun colorToRGBA(context: Context, @ColorRes colorRes: Int): String {
            val color = ContextCompat.getColor(context, colorRes)
            return "rgba(${Color.red(color)},${Color.green(color)},${Color.blue(color)},${Color.alpha(color) / 255.0})"
        }
    }
}
