/*
 * Presents a highlighted item whose optional image, background tint and title colour come from
 * string fields of the model. Empty or NONE colour ids fall back to the theme's accent and primary
 * colours. All getters read the model on each call, so model changes show up the next time binding
 * re-reads them.
 */
package com.tools.library.viewModel.item

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.tools.library.BR
import com.tools.library.data.model.item.EmphasisItemModel
import com.tools.library.data.model.item.ICardBackground
import com.tools.library.data.model.question.enums.ItemRoundedCornerPosition
import com.tools.library.utils.ColorUtil
import com.tools.library.utils.ViewUtil
import androidx.core.content.ContextCompat

class EmphasisItemViewModel constructor(
    val context: Context,
    val model: EmphasisItemModel
) : BaseObservable(), ICardBackground, IItemViewModel {

    @get:Bindable
    override var roundedCornerPosition: ItemRoundedCornerPosition =
        ItemRoundedCornerPosition.NONE
        set(value) {
            field = value
            notifyPropertyChanged(BR.roundedCornerPosition)
        }


    override val id: String
        get() = model.id

    val title: String
        get() = model.title

    val image: String?
        get() = model.image

    override val isHidden: Boolean
        get() = model.isHidden

    /**
     * VISIBLE only when the image is non-empty and not the literal "hidden". Null, empty or
     * "hidden" give GONE.
     */
    val isVisible: Int
        get() = if (!TextUtils.isEmpty(model.image) && model.image != null) {
            if (!TextUtils.isEmpty(model.image) && model.image != "hidden") {
                View.VISIBLE
            } else {
                View.GONE
            }
        } else {
            View.GONE
        }

    /**
     * A known colour id is returned with alpha 0.15 applied. An empty id, the NONE id, or an id
     * that getEnumFromId cannot resolve all fall through to the theme accent colour.
     */
    @get:Bindable
    val backgroundColor: Int
        get() {
            val colorID = model.backgroundColor
            if (!TextUtils.isEmpty(colorID) && colorID != ColorUtil.NONE.colorID) {
                val color = ColorUtil.getEnumFromId(colorID)
                if (color != null) {
                    return ColorUtil.addAlphaToColor(
                        context,
                        color.color,
                        0.15
                    )
                }
            }
            return ContextCompat.getColor(context, ViewUtil.getAccentColor(context))
        }

    /**
     * Unlike the background, a non-empty id is passed straight to getColorFromString with no enum
     * lookup or fallback.
     */
    @get:Bindable
    val titleColor: Int
        get() {
            val colorID = model.titleColor
            return if (!TextUtils.isEmpty(colorID) && colorID != ColorUtil.NONE.colorID) {
                ColorUtil.getColorFromString(context, model.titleColor)
            } else {
                ContextCompat.getColor(context, ViewUtil.getPrimaryColor(context))
            }
        }


    /**
     * Writes through to the model, which isHidden reads. No property change is notified here.
     */
    fun setIsHidden(isHidden: Boolean) {
        model.setIsHidden(isHidden)
    }
}
