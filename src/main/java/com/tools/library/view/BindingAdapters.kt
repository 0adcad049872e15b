/*
 * Turns data binding layout attributes into view changes. It sets corner shapes and card
 * backgrounds from a rounded-corner position, loads drawables by resource name, and renders HTML
 * text with locale-formatted numbers and plurals. It also parses colors from strings, sets margins
 * given in dp, and drives a read-more toggle for expandable explanations. Each adapter is static
 * and works only on the view and values passed in, with two exceptions. The ad banner also sends
 * an analytics event through ToolAnalyticsSubject. readMoreController writes the new expansion
 * state back into the bound model once an animation ends.
 */
package com.tools.library.view

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ToggleButton

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter

import com.google.android.material.imageview.ShapeableImageView
import com.tools.library.R
import com.tools.library.app.rx_subjects.ToolAnalyticsSubject
import com.tools.library.app.rx_subjects.rx_objects.SendToolAnalyticsEvent
import com.tools.library.data.model.item.ExplanationState
import com.tools.library.data.model.item.IExpandable
import com.tools.library.data.model.question.enums.ItemRoundedCornerPosition
import com.tools.library.utils.ColorUtil
import com.tools.library.utils.DrawableUtils
import com.tools.library.utils.StringUtil
import com.tools.library.utils.TextLocaleUtils
import com.tools.library.utils.ViewUtil

import androidx.core.content.ContextCompat

import com.google.android.material.shape.CornerFamily

import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

import java.util.Locale


object BindingAdapters {

    @JvmStatic
    @BindingAdapter("shapeAbleImageViewRoundedCorners")
    fun imageViewRoundedCorners(imageView: ShapeableImageView, roundedCorners: ItemRoundedCornerPosition) {
        val cornerSize = imageView.context.resources.getDimension(R.dimen.rounded_corner)
        // Every corner is zeroed first, so any corner the chosen position leaves out ends up
        // square even if the view was rounded before; all rounded corners share one dimension.
        val builder = imageView.shapeAppearanceModel.toBuilder().setAllCornerSizes(0f)

        // BOTH passes both checks and rounds all four corners; NONE passes neither and keeps every
        // corner square.
        if (roundedCorners == ItemRoundedCornerPosition.TOP || roundedCorners == ItemRoundedCornerPosition.BOTH) {
            builder.setTopLeftCorner(CornerFamily.ROUNDED, cornerSize)
            builder.setTopRightCorner(CornerFamily.ROUNDED, cornerSize)
        }

        if (roundedCorners == ItemRoundedCornerPosition.BOTTOM || roundedCorners == ItemRoundedCornerPosition.BOTH) {
            builder.setBottomLeftCorner(CornerFamily.ROUNDED, cornerSize)
            builder.setBottomRightCorner(CornerFamily.ROUNDED, cornerSize)
        }

        imageView.shapeAppearanceModel = builder.build()
    }

    @BindingAdapter(value = ["toolAdBannerUrl", "toolAdId", "toolAdTitle"], requireAll = true)
    @JvmStatic
    fun loadAdBanner(imageView: ImageView, imageUrl: String?, adId: Int, adTitle: String) {
        // A null or empty url hides the banner and sends no event. Otherwise the view is shown,
        // Picasso fits the image to the view bounds, and the show-ad event is sent without waiting
        // for the image to load.
        if (!TextUtils.isEmpty(imageUrl)) {
            imageView.visibility = View.VISIBLE
            val context = imageView.context
            val request = Picasso.get().load(Uri.parse(imageUrl))
            request.fit()
            // On failure, retry loading the image from its url string
            request.into(imageView, object : Callback {
                override fun onError(e: Exception) {
                    Picasso.get().load(imageUrl).into(imageView, null)
                }

                override fun onSuccess() {}
            })
            // Event parameter keys and the ad type value come from string resources, not from
            // literals in this code.
            val toolParams = HashMap<String, String>()
            toolParams[context.getString(R.string.f_id)] = adId.toString()
            toolParams[context.getString(R.string.f_title)] = adTitle
            toolParams[context.getString(R.string.f_ad_type)] = context.getString(R.string.f_ad_tool)
            val sendEvent = SendToolAnalyticsEvent(context.getString(R.string.f_show_ad), toolParams)
            ToolAnalyticsSubject.getInstance().send(sendEvent)
        } else {
            imageView.visibility = View.GONE
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["drawableFromResId", "drawableTintColor"], requireAll = false)
    fun setDrawableFromResId(imageView: ImageView, drawableResName: String?, drawableTint: Int? = null) {
        val context = imageView.context
        if (!TextUtils.isEmpty(drawableResName)) {
            // "hidden" is checked before any resource lookup, so it hides the view whether or not
            // a drawable of that name exists.
            if (drawableResName == "hidden") {
                imageView.visibility = View.GONE
                return
            }
            // The name is lowercased with the root locale to match Android resource naming, e.g.
            // "Ic_Star" is looked up as "ic_star". getIdentifier returns 0 when nothing matches,
            // which leads to the view being hidden.
            val resourceId = context.resources.getIdentifier(drawableResName!!.lowercase(Locale.ROOT), "drawable", context.packageName)
            val drawable: Drawable? = if (resourceId == 0) null else ContextCompat.getDrawable(context, resourceId)
            // Without a tint the drawable keeps its own colors.
            if (drawableTint != null && drawable != null) {
                drawable.setTint(drawableTint)
            }
            if (drawable != null) {
                imageView.visibility = View.VISIBLE
                imageView.setImageDrawable(drawable)
                return
            }
        }
        // Reached for a null or empty name and for a name with no matching drawable.
        imageView.visibility = View.GONE
    }

    @JvmStatic
    @BindingAdapter("htmlTextWithLinks")
    fun setHtmlTextWithLinks(textView: TextView, htmlText: String) {
        val context = textView.context
        textView.transformationMethod = LinkTransformationMethod()
        textView.movementMethod = LinkMovementMethod.getInstance()
        // Link color follows the primary color from ViewUtil, and LinkMovementMethod makes the
        // links in the parsed HTML tappable.
        textView.setLinkTextColor(ContextCompat.getColor(context, ViewUtil.getPrimaryColor(context)))
        textView.text = StringUtil.fromHtml(htmlText)
    }

    @JvmStatic
    @BindingAdapter("setResultBarScoreColor")
    fun setResultBarScoreColor(textView: TextView, colorString: String?) {
        val context = textView.context
        // A null, empty or NONE color is not parsed and falls back to the default primary text
        // color.
        if (!TextUtils.isEmpty(colorString) && colorString != ColorUtil.NONE.colorID) {
            textView.setTextColor(ColorUtil.getColorFromString(context, colorString))
        } else {
            textView.setTextColor(ContextCompat.getColor(context, R.color.primary_text_color))
        }
    }

    @BindingAdapter(value = ["roundedCorners", "roundedCornersAlpha"], requireAll = false)
    @JvmStatic
    fun setRoundedCorners(view: View, roundedCornersPosition: ItemRoundedCornerPosition, alpha: Int?) {
        // The when covers all four positions, each mapped to its own card background drawable.
        val drawableRessourceId: Int = when (roundedCornersPosition) {
            ItemRoundedCornerPosition.TOP -> R.drawable.card_top_rounded
            ItemRoundedCornerPosition.BOTTOM -> R.drawable.card_bottom_rounded
            ItemRoundedCornerPosition.BOTH -> R.drawable.card_top_bottom_rounded
            ItemRoundedCornerPosition.NONE -> R.drawable.card_no_rounded_corners
        }
        val drawable = ContextCompat.getDrawable(view.context, drawableRessourceId)
        // alpha uses the 0–255 scale of Drawable; when absent the drawable keeps its own alpha.
        if (alpha != null && drawable != null) {
            drawable.alpha = alpha
        }
        view.background = drawable
    }

    @JvmStatic
    @BindingAdapter("textColor")
    fun setTextColor(textView: TextView, colorRessource: Int) {
        // colorRessource is a color resource id, not a color value, resolved against the view's
        // context.
        textView.setTextColor(ContextCompat.getColor(textView.context, colorRessource))
    }

    @JvmStatic
    @BindingAdapter("backgroundTintMode")
    fun backgroundTintMode(view: View, tintMode: PorterDuff.Mode) {
        view.backgroundTintMode = tintMode
    }

    @JvmStatic
    @BindingAdapter("createRoundDrawableFromColor")
    fun createRoundDrawableFromColor(view: View, color: String) {
        val context = view.context
        // The color string is parsed by ColorUtil and handed to DrawableUtils.createRoundDrawable
        // for the background.
        view.background = DrawableUtils.createRoundDrawable(ColorUtil.getColorFromString(context, color))
    }

    @JvmStatic
    @BindingAdapter("readMoreController")
    fun readMoreController(view: View, model: IExpandable) {
        // The bound view must contain an ExpandableTextView with id expanded_view and a
        // ToggleButton with id read_more_text_view. The text view's params are reset to
        // LinearLayout params on each bind.
        val expandableView: ExpandableTextView = view.findViewById(R.id.expanded_view)
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
        )
        expandableView.layoutParams = layoutParams
        val button = view.findViewById<ToggleButton>(R.id.read_more_text_view)

        when {
            // An empty explanation hides the whole container along with its text and button.
            TextUtils.isEmpty(model.explanation) -> {
                expandableView.visibility = View.GONE
                button.visibility = View.GONE
                view.visibility = View.GONE
            }
            else -> {
                view.visibility = View.VISIBLE
                expandableView.visibility = View.VISIBLE

                when (model.explanationState) {
                    ExplanationState.COLLAPSED, ExplanationState.EXPANDED -> {
                        val expanded = button.isChecked

                        // The button is only rechecked when it disagrees with the model, so
                        // rebinding with an unchanged state leaves it untouched.
                        if (expanded != (model.explanationState === ExplanationState.EXPANDED)) {
                            button.isChecked = (model.explanationState === ExplanationState.EXPANDED)
                        }

                        if (model.explanationState === ExplanationState.COLLAPSED) {
                            // Collapsed text is limited to originalMaxLines, while expanded text
                            // has no line limit.
                            expandableView.maxLines = expandableView.originalMaxLines
                        } else {
                            expandableView.maxLines = Integer.MAX_VALUE
                        }

                        // Show the toggle only when the text is longer than the collapsed height
                        expandableView.post {
                            // Runs via post because lineCount and layout are only valid after
                            // measuring. For example, with originalMaxLines 3, text laid out to 5
                            // lines shows the button, while 2 lines with no ellipsis hides it.
                            button.visibility = if ((expandableView.lineCount <= expandableView.originalMaxLines) && !isTextElipsed(expandableView)) {
                                View.GONE
                            } else {
                                View.VISIBLE
                            }
                        }

                        view.isClickable = true
                        // A click chooses expand or collapse from the model, not from the button.
                        // The model and button keep their old state until the animation listener
                        // runs.
                        view.setOnClickListener { _ ->
                            if (model.explanationState === ExplanationState.COLLAPSED) {
                                expandableView.expand()
                            } else {
                                expandableView.collapse()
                            }
                            // Update the state once the expand/collapse animation is done
                            expandableView.setOnAnimationListener {
                                // Each finished animation flips COLLAPSED to EXPANDED or back and
                                // syncs the button's checked state.
                                if (model.explanationState === ExplanationState.COLLAPSED) {
                                    model.explanationState = ExplanationState.EXPANDED
                                    button.isChecked = true
                                } else if (model.explanationState === ExplanationState.EXPANDED) {
                                    model.explanationState = ExplanationState.COLLAPSED
                                    button.isChecked = false
                                }
                            }
                        }
                    }
                    ExplanationState.ALWAYS_EXPANDED -> {
                        // Shows the full text with no toggle and removes any click listener a
                        // previous bind of this view set.
                        view.isClickable = false
                        view.setOnClickListener(null)
                        button.visibility = View.GONE
                        expandableView.maxLines = Integer.MAX_VALUE
                    }
                }
            }
        }
    }

    /**
     * True when the view has no layout yet or its last line is ellipsized, so readMoreController
     * still shows the toggle for text cut by ellipsis within originalMaxLines.
     */
    fun isTextElipsed(textView: TextView): Boolean {
        val layout = textView.layout
        val lines = textView.lineCount

        return layout == null || layout.getEllipsisCount(lines - 1) > 0
    }

    @JvmStatic
    @BindingAdapter("selectionAtEnd")
    fun selectionAtEnd(editText: EditText, text: String?) {
        if(!TextUtils.isEmpty(text)) {
            // The caret goes to the end of the text but not past the configured max length. With a
            // max of 10, a 12-character text puts it at 10 and a 7-character text at 7. Null or
            // empty text leaves the selection unchanged.
            val number_question_max_length = editText.context.resources.getInteger(R.integer.number_question_max_length)
            if(text!!.length > number_question_max_length) {
                editText.setSelection(number_question_max_length)
            } else {
                editText.setSelection(text.length)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("htmlTextWithResLinks")
    fun setHtmlTextWithResLinks(textView: TextView, res: Int) {
        // Resolves the string resource, then follows the same HTML-with-links path.
        setHtmlTextWithLinks(textView, textView.context.getString(res))
    }

    ///Dimens setter adapters

    @JvmStatic
    @BindingAdapter("android:layout_marginTop")
    fun setTopMargin(view: View, dimens: Float) {
        // dimens is in dp and converted to pixels, then rounded to the nearest pixel, e.g. 16.8
        // becomes 17. The cast requires MarginLayoutParams, and reassigning layoutParams requests
        // a new layout.
        val dp = ViewUtil.convertDpToPixel(dimens, view.context)
        val params = view.layoutParams as ViewGroup.MarginLayoutParams

        // keep the other current margins
        val marginLeft = params.leftMargin
        val marginRight = params.rightMargin
        val marginBottom = params.bottomMargin
        params.setMargins(marginLeft, Math.round(dp), marginRight, marginBottom)
        view.layoutParams = params
    }

    @JvmStatic
    @BindingAdapter("android:layout_marginBottom")
    fun setBottomMargin(view: View, dimens: Float) {
        // Mirrors setTopMargin for the bottom edge, keeping the other three margins.
        val dp = ViewUtil.convertDpToPixel(dimens, view.context)
        val params = view.layoutParams as ViewGroup.MarginLayoutParams

        // keep the other current margins
        val marginLeft = params.leftMargin
        val marginRight = params.rightMargin
        val marginTop = params.topMargin
        params.setMargins(marginLeft, marginTop, marginRight, Math.round(dp))
        view.layoutParams = params
    }

    @JvmStatic
    @BindingAdapter("goneMarginBottom")
    fun setGoneMarginBottom(view: View, dimens: Float) {
        val dp = ViewUtil.convertDpToPixel(dimens, view.context)
        val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
        // Unlike the margin setters this truncates, so 16.8 px becomes 16. The cast requires a
        // ConstraintLayout parent, and goneBottomMargin applies only while the bottom constraint
        // target is gone.
        layoutParams.goneBottomMargin = dp.toInt()
        view.layoutParams = layoutParams
    }

    @JvmStatic
    @BindingAdapter("drawableOpacity")
    fun setDrawableOpacity(view: View, opacity: Int) {
        // An ImageView gets the opacity on its image drawable, any other view on its background.
        // Opacity is 0–255, and nothing happens without a drawable.
        val background = if (view is ImageView) {
            view.drawable
        } else {
            view.background
        }
        if (background != null) {
            background.alpha = opacity
        }
    }

    @JvmStatic
    @BindingAdapter("android:drawableRight")
    fun setDrawableRight(view: TextView, res: Int) {
        // res is a drawable resource id placed at the right at its intrinsic size, and 0 clears
        // the other three sides.
        view.setCompoundDrawablesWithIntrinsicBounds(0, 0, res, 0)
    }

    @JvmStatic
    @BindingAdapter("vectorDrawableStart")
    fun setVectorDrawableStart(view: TextView, res: Drawable) {
        // Passing null for the other sides removes any compound drawables already there.
        view.setCompoundDrawablesWithIntrinsicBounds(res, null, null, null)
    }

    @JvmStatic
    @BindingAdapter("vectorDrawableEnd")
    fun setVectorDrawableEnd(view: TextView, res: Drawable) {
        view.setCompoundDrawablesWithIntrinsicBounds(null, null, res, null)
    }

    @JvmStatic
    @BindingAdapter("setDrawableFromColor")
    fun setResultBarImage(view: View, colorString: String?) {
        // As in setResultBarScoreColor, a null, empty or NONE color hides the view instead of
        // being parsed.
        if (!TextUtils.isEmpty(colorString) && colorString != ColorUtil.NONE.colorID) {
            view.visibility = View.VISIBLE
            val context = view.context
            view.background = ColorUtil.getDrawableFromString(context, colorString)
        } else {
            view.visibility = View.GONE
        }
    }

    ///String adapters

    @JvmStatic
    @BindingAdapter("htmlHint")
    fun setHint(editText: EditText, text: CharSequence?) {
        if(TextUtils.isEmpty(text) ){
            editText.setHint(null)
        }
        // Numbers are formatted for the locale, and the result is parsed as HTML only if the
        // formatter did not already return spans.
        var formattedText: CharSequence = TextLocaleUtils.formatNumbersForLocale(text)
        if (formattedText !is Spanned) {
            formattedText = StringUtil.fromHtml(formattedText)
        }
        editText.hint = formattedText
    }

    @JvmStatic
    @BindingAdapter("htmlText")
    fun setText(textView: TextView, text: CharSequence?) {
        // The early returns skip setText when nothing would change: the same instance, null onto
        // empty text, an equal Spanned, or plain text with the same characters.
        val oldText = textView.text
        if (text === oldText || text == null && oldText.isEmpty()) {
            return
        }

        if (text is Spanned) {
            if (text == oldText) {
                return  // No change in the spans, so don't set anything.
            }
        } else if (!haveContentsChanged(text, oldText)) {
            return  // No content changes, so don't set anything.
        }

        // Plurals Tag
        var formattedText: CharSequence? = TextLocaleUtils.formatNumbersForLocale(text)
        // Numbers are formatted first, then plurals, and HTML is parsed last, so tags are
        // converted after plural formatting.
        formattedText = TextLocaleUtils.formatPluralsForLocale(textView.context, formattedText)

        if (!TextUtils.isEmpty(formattedText)) {
            // Html Tag
            if (formattedText !is Spanned) {
                // Convert <b> tags to spans, etc.
                formattedText = StringUtil.fromHtml(formattedText)
            }
        }

        // The SPANNABLE buffer type keeps the spans produced by the HTML conversion.
        textView.setText(formattedText, TextView.BufferType.SPANNABLE)
    }

    private fun haveContentsChanged(str1: CharSequence?, str2: CharSequence?): Boolean {
        // Null against non-null counts as a change, and two nulls as none. Otherwise characters
        // are compared one by one, e.g. "abc" and "abd" differ at index 2.
        if ((str1 == null) != (str2 == null)) {
            return true
        } else if (str1 == null) {
            return false
        }
        val length = str1.length
        if (length != str2!!.length) {
            return true
        }
        for (i in 0 until length) {
            if (str1[i] != str2[i]) {
                return true
            }
        }
        return false
    }


}
