/*
 * Any type with a title string can serve as an answer.
 */
package com.fenritra.drugs.views.nextViews

/** One answer a MenuSelectionNextView offers in its popup menu, shown by its title. */
interface MenuSelectorAnswer {
    val title: String
}
