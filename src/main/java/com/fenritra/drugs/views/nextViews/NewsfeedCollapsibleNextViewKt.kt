/*
 * A data binding adapter that applies a collapsible row's expanded and completed flags to its
 * child views, which it looks up by id under the bound view. The annotation names both attributes,
 * so the layout must supply both for the adapter to apply. Completion wins: a completed row stops
 * being clickable, hides its content and chevron, and ignores expandState.
 */
@file:JvmName("NewsfeedCollapsibleNextViewKt")

package com.fenritra.drugs.views.nextViews

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.fenritra.drugs.R
import com.fenritra.drugs.extensions.collapse
import com.fenritra.drugs.extensions.expand
import com.fenritra.drugs.extensions.gone
import com.fenritra.drugs.extensions.visible

@BindingAdapter("expandState", "completedState")
fun collapsedAndCompletedState(
    view: View,
    expandState: Boolean,
    completedState: Boolean
) {
    val layoutCollapsible = view.findViewById<LinearLayout>(R.id.layoutCollapsible)
    val layoutContent = view.findViewById<LinearLayout>(R.id.layoutContent)
    val imageCollapse = view.findViewById<ImageView>(R.id.imageCollapse)
    val imageStatus = view.findViewById<ImageView>(R.id.imageStatus)
    val textTitle = view.findViewById<TextView>(R.id.textTitle)

    // If completed, hide the content and the chevron and make the row not expandable
    if (completedState) {
        layoutCollapsible.isClickable = false
        layoutContent.gone()
        imageCollapse.gone()
        imageStatus.setBackgroundResource(2131231060)
        textTitle.setTextColor(ContextCompat.getColor(view.context, 2131100573))
    } else {
        layoutCollapsible.isClickable = true
        // The content is made visible again here because an earlier call on this same view may
        // have hidden it with gone().
        layoutContent.visible()
        imageCollapse.visible()
        imageStatus.setBackgroundResource(2131231059)
        textTitle.setTextColor(ContextCompat.getColor(view.context, 2131100530))
        // This is reached only for rows that are not completed. The chevron background is switched
        // to match the new state before expand or collapse runs on layoutContent.
        if (expandState) {
            imageCollapse.setBackgroundResource(2131231058)
            expand(layoutContent)
        } else {
            imageCollapse.setBackgroundResource(2131231057)
            collapse(layoutContent)
        }
    }
}
