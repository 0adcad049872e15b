/*
 * The position is a var, so holders of an ICardBackground can both read and change which corners
 * are rounded.
 */
package com.tools.library.data.model.item

import com.tools.library.data.model.question.enums.ItemRoundedCornerPosition

/**
 * An item drawn on a card whose corners are rounded by its place in the section.
 */
interface ICardBackground {
    var roundedCornerPosition: ItemRoundedCornerPosition
}
