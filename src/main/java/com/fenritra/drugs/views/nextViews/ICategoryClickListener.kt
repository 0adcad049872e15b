/*
 * CategoryNextView calls this with the Category the tapped chip was built from.
 */
package com.fenritra.drugs.views.nextViews

/** Told when the user taps a category chip of the tools tab. */
interface ICategoryClickListener {
    fun onCategoryClick(categoryItem: Category)
}
