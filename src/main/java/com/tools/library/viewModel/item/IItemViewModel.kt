/*
 * Row view models of items and questions expose their model's id and hidden flag through this
 * contract.
 */
package com.tools.library.viewModel.item

/**
 * View model of one row of a tool screen, found by the id of its item.
 */
interface IItemViewModel {
    val id: String
    val isHidden: Boolean
}
