/*
 * Holds the data for a list row with a title, an optional icon and an optional subtitle, and
 * exposes them to Android data binding. The title and subtitle are kept as raw strings and turned
 * into Spanned through StringUtil.fromHtml each time a binding reads them, so the setters only
 * store the string and notify the bound property id. Each constructor fills a different subset of
 * fields. Anything not passed keeps a null icon, a null subtitle, no listener and NONE corners.
 */
package com.fenritra.drugs.views.nextViews

import android.content.Context
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.fenritra.drugs.utils.StringUtil

class IconTextNextView : BaseObservable, INextView {

    override var roundedCorners: NextViewRoundedCorners = NextViewRoundedCorners.NONE

    var onClickListener: View.OnClickListener? = null

    /**
     * This has no initializer, so every constructor must assign it, either directly or by
     * resolving a string resource with context.getString.
     */
    private var title: String

    @Bindable
    fun getTitle(): Spanned {
        return StringUtil.fromHtml(title)
    }

    fun setTitle(title: String) {
        this.title = title
        // Notifying makes the binding call getTitle again, so the new text is parsed as HTML only
        // when the view reads it.
        notifyPropertyChanged(101)
    }

    /**
     * Null means no icon was given; only setIcon and the constructors that take an icon set it.
     */
    private var icon: Int? = null

    @Bindable
    fun getIcon(): Int? {
        return icon
    }

    fun setIcon(icon: Int) {
        this.icon = icon
        notifyPropertyChanged(42)
    }

    private var subtitle: String? = null

    @Bindable
    fun getSubtitle(): Spanned {
        // A null or empty subtitle gives an empty SpannedString rather than calling fromHtml, so
        // the layout always gets a non-null Spanned. For example, the title-and-listener
        // constructor leaves the subtitle null, so "" is bound.
        return if (!TextUtils.isEmpty(subtitle)) StringUtil.fromHtml(subtitle!!) else SpannedString("")
    }

    fun setSubtitle(subtitle: String) {
        this.subtitle = subtitle
        notifyPropertyChanged(96)
    }

    companion object {
        val layout: Int
            get() = 2131558612
    }

    constructor(
        title: String,
        icon: Int,
        roundedCorners: NextViewRoundedCorners = NextViewRoundedCorners.NONE,
        onClickListener: View.OnClickListener? = null,
    ) : super() {
        this.title = title
        this.icon = icon
        this.roundedCorners = roundedCorners
        this.onClickListener = onClickListener
    }

    /**
     * Here icon defaults to null, unlike the other constructors that take an Int icon.
     */
    constructor(context: Context, @StringRes title: Int, icon: Int? = null) : super() {
        this.title = context.getString(title)
        this.icon = icon
    }
    constructor(context: Context, @StringRes title: Int, icon: Int, onClickListener: View.OnClickListener) : super() {
        this.title = context.getString(title)
        this.icon = icon
        this.onClickListener = onClickListener
    }
    constructor(title: String, @DrawableRes icon: Int, onClickListener: View.OnClickListener) : super() {
        this.title = title
        this.icon = icon
        this.onClickListener = onClickListener
    }
    constructor(title: String, onClickListener: View.OnClickListener) : super() {
        this.title = title
        this.onClickListener = onClickListener
    }
    constructor(title: String, subtitle: String, onClickListener: View.OnClickListener) : super() {
        this.title = title
        this.subtitle = subtitle
        this.onClickListener = onClickListener
    }
    constructor(
        context: Context, @StringRes title: Int,
        @DrawableRes icon: Int, roundedCorners: NextViewRoundedCorners, onClickListener: View.OnClickListener
    ) : super() {
        this.title = context.getString(title)
        this.icon = icon
        this.roundedCorners = roundedCorners
        this.onClickListener = onClickListener
    }
}
