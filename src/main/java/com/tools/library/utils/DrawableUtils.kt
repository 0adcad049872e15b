/*
 * Builds and tints Android Drawable objects for backgrounds: flat or rounded rectangles, ovals and
 * left-to-right gradients, each returned as a new GradientDrawable, except tintDrawable, which
 * tints a wrapped copy of the drawable it is given. The overloads that take a Context pass the
 * corner radius through ViewUtil.convertDpToPixel before setting it.
 */
package com.tools.library.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

import androidx.core.graphics.drawable.DrawableCompat

object DrawableUtils {

    @JvmStatic
    fun tintDrawable(drawable: Drawable, color: Int): Drawable {
        val wrapped = DrawableCompat.wrap(drawable)
        // mutate gives the wrapped drawable its own state, so the tint does not spread to other
        // drawables loaded from the same resource.
        wrapped.mutate()
        DrawableCompat.setTint(wrapped, color)
        return wrapped
    }

    @JvmStatic
    fun createDrawable(color: Int): Drawable {
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            this.setColor(color)
        }
    }

    @JvmStatic
    fun createDrawable(context: Context, color: Int, round: Float): Drawable {
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(color)
            cornerRadius = ViewUtil.convertDpToPixel(round, context)
        }
    }

    @JvmStatic
    fun createRoundDrawable(color: Int): Drawable {
        return GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            this.setColor(color)
        }
    }

    @JvmStatic
    fun createGadientDrawable(gradientBackgroundColor: IntArray): Drawable {
        return GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            gradientBackgroundColor
        ).apply {
            gradientType = GradientDrawable.RECTANGLE
            setGradientCenter(0.5f, 0.5f)
            orientation = GradientDrawable.Orientation.LEFT_RIGHT
            shape = GradientDrawable.RECTANGLE
        }

    }

    @JvmStatic
    fun createGadientDrawable(
        context: Context,
        gradientBackgroundColor: IntArray,
        round: Float
    ): Drawable {
        return GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            gradientBackgroundColor
        ).apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = ViewUtil.convertDpToPixel(round, context)
            gradientType = GradientDrawable.RECTANGLE
            orientation = GradientDrawable.Orientation.LEFT_RIGHT
            setGradientCenter(0.5f, 0.5f)
        }
    }
}
