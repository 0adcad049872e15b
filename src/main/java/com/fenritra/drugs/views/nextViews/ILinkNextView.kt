/*
 * Adds only an integer title to what INextView requires.
 */
package com.fenritra.drugs.views.nextViews

/** A row that links to another part of the app; title is a string resource. */
interface ILinkNextView : INextView {
    val title: Int
}
