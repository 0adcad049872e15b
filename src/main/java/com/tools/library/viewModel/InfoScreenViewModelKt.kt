@file:JvmName("InfoScreenViewModelKt")

package com.tools.library.viewModel

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import adapter.e_2

/**
 * Layouts reach this through the "infoScreenLastAdapter" attribute, so renaming it breaks them.
 */
@BindingAdapter("infoScreenLastAdapter")
fun infoScreenLastAdapter(container: RecyclerView, lastAdapter: e_2) {
    container.setAdapter(lastAdapter)
}
