/*
 * The explanation text is read-only and may be null; only its expanded state changes.
 */
package com.tools.library.data.model.item

/**
 * An item with an explanation text that can be expanded and collapsed.
 */
interface IExpandable {
    val explanation: String?
    var explanationState: ExplanationState
}
