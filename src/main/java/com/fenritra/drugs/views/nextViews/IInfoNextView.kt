/*
 * The icon getters receive the icon name, so an implementation can pick a drawable from it or
 * ignore it. The row classes here set the visibilities to View.VISIBLE or View.GONE.
 */
package com.fenritra.drugs.views.nextViews

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.StringRes

/**
 * A row telling of one thing (a drug, a tool, a course): a category line, a title, and icons on
 * either side named by leftIcon and rightIcon, shown as their visibilities say.
 */
interface IInfoNextView : INextView {
    val leftIcon: String?
    val rightIcon: String?
    val title: String?
    val leftIconVisibility: Int
    val rightIconVisibility: Int

    @get:StringRes
    val category: Int

    fun getLeftIcon(context: Context, leftIcon: String?): Drawable?

    fun getRightIcon(context: Context, rightIcon: String?): Drawable?
}
