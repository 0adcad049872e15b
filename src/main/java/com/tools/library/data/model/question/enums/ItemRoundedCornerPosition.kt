/*
 * Lists where an item's rounded corners go, each with its string form.
 */
package com.tools.library.data.model.question.enums

import java.io.Serializable

enum class ItemRoundedCornerPosition(var position: String) : Serializable {
    TOP("top"), BOTTOM("bottom"), BOTH(
        "both"
    ),
    NONE("none")
}
