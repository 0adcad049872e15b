/*
 * Every lookup goes through getEnumFromId, which matches the JSON id exactly; getColorFromString
 * resolves the found entry's resource, or NONE's, through the context, getDrawableFromString fills
 * a new GradientDrawable with that colour, and both addAlphaToColor overloads hand a colour int to
 * withAlpha, which keeps red, green and blue and replaces the alpha.
 */
package com.tools.library.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import com.tools.library.R

/**
 * The colours a tool JSON names by id (activity levels of results, emphasis and timeline colours),
 * each with its colour resource.
 */
enum class ColorUtil(val colorID: String, val color: Int) {
    NONE("none", R.color.primary_text_color),
    GREEN("green", R.color.tool_green),
    YELLOW("yellow", R.color.tool_yellow),
    ORANGE("orange", R.color.tool_orange),
    RED("red", R.color.tool_red),
    DEEP_RED("deepRed", R.color.tool_deep_red),
    LIGHT_GREEN("lightGreen", R.color.tool_light_green),
    LIGHT_PINK("lightPink", R.color.tool_light_pink),
    DARK_PINK("darkPink", R.color.tool_dark_pink),
    DARK_GREEN("darkGreen", R.color.tool_dark_green);

    companion object {
        /**
         * Linear search over all entries, case-sensitive: Green with a capital, an unknown id or
         * null returns null.
         */
        @JvmStatic
        fun getEnumFromId(colorID: String?): ColorUtil? = values().firstOrNull { it.colorID == colorID }

        /**
         * The colour of the id; an unknown or empty id gives the colour of NONE.
         */
        @JvmStatic
        fun getColorFromString(context: Context, colorID: String?): Int =
            ContextCompat.getColor(context, (getEnumFromId(colorID) ?: NONE).color)

        /**
         * Creates a new drawable on each call.
         */
        @JvmStatic
        fun getDrawableFromString(context: Context, colorID: String?): Drawable =
            GradientDrawable().apply { setColor(getColorFromString(context, colorID)) }

        /**
         * The colour resource with its alpha set to [alpha] (0..1).
         */
        @JvmStatic
        fun addAlphaToColor(context: Context, color: Int, alpha: Double): Int =
            withAlpha(ContextCompat.getColor(context, color), alpha)

        /**
         * A colour written as Color.parseColor reads it, with its alpha set to [alpha] (0..1).
         */
        @JvmStatic
        fun addAlphaToColor(context: Context, color: String, alpha: Double): Int =
            withAlpha(Color.parseColor(color), alpha)

        /**
         * Alpha is truncated from alpha * 255: 0.5 gives 127, 1.0 gives 255; the colour's own
         * alpha is discarded and values outside 0..1 are not clamped here.
         */
        private fun withAlpha(color: Int, alpha: Double): Int =
            Color.argb((alpha * 255).toInt(), Color.red(color), Color.green(color), Color.blue(color))
    }
}
