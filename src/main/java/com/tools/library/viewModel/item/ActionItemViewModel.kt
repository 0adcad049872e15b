/*
 * Backs a tappable action row in a list of items, taking its id, title, icon and hidden flag from
 * the model. At construction it picks a click behaviour: open the model's URI in a custom tab, or
 * report an answer change to the optional listener. The chosen handler is exposed as a bindable
 * property, so the layout's click binding follows whatever was set last.
 */
package com.tools.library.viewModel.item

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.tools.library.BR
import com.tools.library.app.CustomTabs
import com.tools.library.data.model.item.ActionItemModel
import com.tools.library.data.model.item.ICardBackground
import com.tools.library.data.model.question.enums.ItemRoundedCornerPosition
import com.tools.library.viewModel.AnswerChangedListener

class ActionItemViewModel constructor(
    val context: Context,
    model: ActionItemModel,
    answerChangedListener: AnswerChangedListener?
) : BaseObservable(), IItemViewModel, ICardBackground {

    val model: ActionItemModel = model
    val answerChangedListener: AnswerChangedListener? = answerChangedListener

    fun icon(): String? {
        return model.icon
    }

    override val id: String
        get() = model.id

    /**
     * Setting this notifies data binding so the card redraws its corner shape.
     */
    @get:Bindable
    override var roundedCornerPosition: ItemRoundedCornerPosition =
        ItemRoundedCornerPosition.NONE
        set(value) {
            field = value
            notifyPropertyChanged(BR.roundedCornerPosition)
        }

    override val isHidden: Boolean
        get() = model.isHidden

    /**
     * Stays null when the model has neither a URI nor an action resolver, which leaves the row
     * without a click handler.
     */
    @get:Bindable
    var actionItemClickListener: View.OnClickListener? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.actionItemClickListener)
        }

    /**
     * Runs after the property initializers declared above it, so the null default is already in
     * place and is not reset afterwards. If both fields are set, the action resolver handler
     * replaces the URI handler because it is assigned last.
     */
    init {
        // check uri
        if (!TextUtils.isEmpty(model.uri)) {
            setUriOnClickListener(model.uri!!)
        }

        // check action resolver
        if (!TextUtils.isEmpty(model.actionResolver)) {
            setActionResolverOnClickListener()
        }
    }

    val text = model.title

    /**
     * Returns GONE for a null or empty explanation.
     */
    val isExplanationVisible: Int
        get() = if (TextUtils.isEmpty(model.explanation)) View.GONE else View.VISIBLE

    fun onAnswerChanged() {
        // Does nothing when no listener was supplied.
        answerChangedListener?.onAnswerChanged(model.id)
    }

    /**
     * The URL is parsed only on each click. For example, "page" opens as
     * "page?from_app=1&isInternal=1", while "page?from_app=0" keeps its value and gains only
     * "&isInternal=1". isInternal is appended whether or not it is already present.
     */
    fun setUriOnClickListener(url: String) {
        actionItemClickListener = View.OnClickListener {
            val parsedUri = Uri.parse(url)
            val builder = parsedUri.buildUpon()
            if (TextUtils.isEmpty(parsedUri.getQueryParameter("from_app"))) {
                builder.appendQueryParameter("from_app", "1")
            }
            builder.appendQueryParameter("isInternal", "1")
            CustomTabs.openTab(context, builder.build())
        }
    }

    fun setActionResolverOnClickListener() {
        actionItemClickListener =
            View.OnClickListener {
                onAnswerChanged()
            }
    }
}
