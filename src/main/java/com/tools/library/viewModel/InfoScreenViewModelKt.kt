/*
 * Lets a layout set the infoScreenLastAdapter attribute to install a BindingAdapter2 as a
 * RecyclerView's adapter.
 */
@file:JvmName("InfoScreenViewModelKt")

package com.tools.library.viewModel

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import adapter.BindingAdapter2

@BindingAdapter("infoScreenLastAdapter")
fun infoScreenLastAdapter(container: RecyclerView, lastAdapter: BindingAdapter2) {
    container.setAdapter(lastAdapter)
}
