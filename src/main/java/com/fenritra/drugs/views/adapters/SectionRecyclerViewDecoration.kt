/*
 * Draws a horizontal divider drawable under each visible child of a RecyclerView, spanning the
 * parent's width minus its left and right padding.
 */
package com.fenritra.drugs.views.adapters

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable

import androidx.recyclerview.widget.RecyclerView

import com.fenritra.drugs.R

import androidx.core.content.ContextCompat

class SectionRecyclerViewDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private var divider: Drawable
    init {
        // The non-null assertion throws at construction if the drawable cannot be loaded.
        divider = ContextCompat.getDrawable(context, R.drawable.item_decoration)!!
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight

        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // The divider starts below the child's bottom margin and is as tall as the drawable's
            // intrinsic height.
            val top = child.bottom + params.bottomMargin
            val bottom = top + divider.intrinsicHeight

            divider.setBounds(left, top, right, bottom)
            divider.draw(c)
        }
    }
}
