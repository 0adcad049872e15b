/*
 * One callback, given the row that was toggled.
 */
package com.fenritra.drugs.views.nextViews

/** Told when an ExpandNextView is expanded or collapsed. */
interface IExpandClickListener {
    fun onExpandClick(expandView: ExpandNextView)
}
