/*
 * Holds the score bands (results) of one tool and exposes the chosen band and the formatted score
 * as data-binding properties for a result bar. A numeric score goes through setScore or
 * setScoreJS, which pick the band, copy its fields in with setResult, then format the number and
 * publish it as scoreText. Every setter calls notifyPropertyChanged for its own property and for
 * any derived getter that reads it, so the bound views refresh together. The shouldShowPoints
 * setter also sets animationDuration, which later delays the score notification in
 * setScore(String?).
 */
package com.tools.library.data.model

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.BindingAdapter
import com.tools.library.BR
import com.tools.library.activities.ScoreInfoActivity
import com.tools.library.data.model.item.Result
import com.tools.library.data.model.item.Sections
import com.tools.library.utils.ColorUtil
import com.tools.library.utils.Formatters
import java.io.Serializable
import java.util.Locale

/**
 * When defaultResult is non-empty, it is the id of a result that init applies once.
 */
class ResultBarModel(
    val context: Context,
    val toolID: String,
    var results: List<Result>,
    val defaultResult: String?,
    val showResultBar: Boolean
) : BaseObservable(), Serializable {

    /**
     * Backing field for shouldTruncate; it is copied from each result applied by setResult.
     */
    private var shouldTruncateValue: Boolean = false
    private var scoreText: String? = null

    private var minFractionDigitsValue: Int = 0

    /**
     * Delay in ms before the score rebind. It is 0 while points are shown and otherwise comes from
     * the shouldShowPoints setter.
     */
    private var animationDuration = 0L


    var id: String = results.firstOrNull()?.id ?: ""

    @get:Bindable
    var title: String = results.firstOrNull()?.title ?: ""
        set(title) {
            field = title
            notifyPropertyChanged(BR.title)
        }

    @get:Bindable
    var subtitle: String? = null
        set(subtitle) {
            field = subtitle
            notifyPropertyChanged(BR.subtitle)
            // subtitleVisible is derived from subtitle, so it is notified together with it.
            notifyPropertyChanged(BR.subtitleVisible)
        }

    @get:Bindable
    var activityLevel: String? = null
        set(activityLevel) {
            field = activityLevel
            notifyPropertyChanged(BR.activityLevelColor)
            notifyPropertyChanged(BR.activityLevel)
        }

    @get:Bindable
    var shouldShowPoints: Boolean = true
        set(value) {
            // With points hidden, the delay is 300 ms scaled by the system animator scale. A scale
            // of 0.5 gives 150 ms, and a scale of 0 gives 0, which makes the rebind immediate
            // again.
            animationDuration = if (value) {
                0L
            } else {
                val animationSpeed = Settings.Global.getFloat(
                    context.contentResolver,
                    Settings.Global.ANIMATOR_DURATION_SCALE, 1F
                )
                (300 * animationSpeed).toLong()
            }
            field = value
            notifyPropertyChanged(BR.shouldShowPoints)
            notifyPropertyChanged(BR.scoreVisible)
        }

    @get:Bindable
    var shouldTruncate: Boolean
        get() = shouldTruncateValue
        set(value) {
            shouldTruncateValue = value
            notifyPropertyChanged(BR.shouldTruncate)
        }

    @get:Bindable
    var scoreSize: Float = 30f
        set(scoreSize) {
            field = scoreSize
            notifyPropertyChanged(BR.scoreSize)
        }

    @get:Bindable
    var actionTitle: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.actionTitle)
            notifyPropertyChanged(BR.actionTitleVisible)
            notifyPropertyChanged(BR.actionTitleClickListener)
        }

    /**
     * If the [actionTitle] is not empty, the action title is shown, else it is hidden.
     */
    @Bindable
    fun getActionTitleVisible(): Int {
        return if (actionTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    @get:Bindable
    var actionTitleClickListener: View.OnClickListener? = View.OnClickListener {
        // scoreResultItems is read at click time, so the sections of the result applied last are
        // passed on.
        val intent = ScoreInfoActivity.createIntent(context, toolID, scoreResultItems)
        context.startActivity(intent)
    }

    @Bindable
    fun getToolbarVisibility(): Int {
        return if (showResultBar) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    @get:Bindable
    var displayFormat: String? = null
        set(value) {
            // Assigning the same format again triggers no rebind. A change only rebinds score;
            // scoreText is not re-formatted here.
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.score)
            }
        }

    @Bindable
    fun getActivityLevelColor(): Int {
        // ColorUtil turns the activityLevel string into a color int; activityLevelColor is
        // notified whenever activityLevel changes.
        return ColorUtil.getColorFromString(context, activityLevel)
    }

    @Bindable
    fun getSubtitleVisible(): Int {
        return if (subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    @Bindable
    fun getScore(): String? {
        return scoreText
    }

    @Bindable
    fun getScoreVisible(): Int {
        return if (shouldShowPoints) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun setResult(i: Int) {
        // Applies the result at index i; an index outside results throws from the list lookup.
        setResult(results[i])
    }

    var maxFractionDigits: Int = 2
    var minFractionDigits: Int
        get() = minFractionDigitsValue
        set(value) {
            minFractionDigitsValue = value
        }

    /**
     * Uses the current minFractionDigits and maxFractionDigits, which default to 0 and 2.
     */
    fun formatScore(d: Double): String {
        return Formatters.formatDecimal(d, minFractionDigits, maxFractionDigits)
    }

    /**
     * Selects the result whose range contains [d] and shows the formatted score.
     */
    fun setScore(d: Double) {
        // With no results, neither the band nor the score changes.
        if (results.isEmpty()) return
        var result: Result?
        for (i in results.size - 1 downTo 0) {
            result = results[i]
            if (d >= result.pointsFrom) {
                setResult(result)
                break
            }
        }
        // A score below the first band's pointsFrom matched nothing in the scan. For example, d =
        // -2 with a first band from 0 still applies that first band.
        result = results[0]
        if (d < result.pointsFrom) setResult(result)

        // Runs after setResult so that the new band's displayFormat and animationDuration are in
        // effect.
        setScore(formatScore(d))
    }

    /**
     * Sets the score coming from JavaScript.
     * A null [d] selects the first result and shows its display format, if any.
     */
    fun setScoreJS(d: Double?) {
        // An empty results list leaves the bar unchanged, even for a null score.
        if (results.isEmpty()) return
        var score: String? = null
        if (d != null) {
            // Show corresponding result
            for (i in results.size - 1 downTo 0) {
                val result = results[i]
                if (d >= result.pointsFrom) {
                    setResult(result)
                    break
                }
            }
            // Same fallback as setScore(Double): a score below every band applies the first one.
            with(results[0]) {
                if (d < pointsFrom) setResult(this)
            }

            score = formatScore(d)
        } else {
            // No score: show the first result.
            val result = results[0]
            setResult(result)
            // An empty format counts as none, so the score is cleared to null.
            score = if (!result.displayFormat.isNullOrEmpty()) {
                result.displayFormat
            } else {
                null
            }
        }
        setScore(score)
        if (d == null && score != null) {
            // The display format is shown as it is, not filled in with itself.
            scoreText = score
            // When a delay is pending, the posted notification reads scoreText only when it fires,
            // so it already sees the raw format.
            if (animationDuration == 0L) notifyPropertyChanged(BR.score)
        }
    }

    fun getResultFromID(id: String): Result? {
        return results.firstOrNull { it.id == id }
    }

    fun setResultFromID(resultId: String) {
        val provided = getResultFromID(resultId)
        // Looks the id up among results and applies the match.
        setResult(provided!!)
    }

    fun formatWithDisplayFormat(points: String): String {
        return if (displayFormat.isNullOrEmpty()) {
            // With no format, the points string is shown unchanged.
            String.format(Locale.getDefault(), "%s", points)
        } else {
            // displayFormat is used as a format pattern with the points string as its argument.
            // For example, "%s kg" turns "12.5" into "12.5 kg".
            String.format(Locale.getDefault(), displayFormat!!, points)
        }
    }

    /**
     * shouldShowPoints is set here, before any following setScore, so the delay for the score
     * rebind matches the new result.
     */
    fun setResult(result: Result) {
        this.id = result.id
        this.title = result.title
        this.subtitle = result.subtitle
        shouldShowPoints = result.shouldShowPoints
        shouldTruncate = result.shouldTruncate
        actionTitle = result.actionTitle
        this.activityLevel = result.activityLevel
        displayFormat = result.displayFormat
        // Its setter rebinds actionTitleClickListener, so the click handler uses these sections.
        scoreResultItems = result.scoreResultItems
    }

    var scoreResultItems: Sections? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.actionTitleClickListener)
        }

    // Runs after the property initializers above, so the default result is what the bar shows
    init {
        if (!defaultResult.isNullOrEmpty())
            setResultFromID(defaultResult)
    }

    /**
     * Resolves the current id back to its Result through results. It returns null if no result has
     * that id.
     */
    fun getCurrentResult(): Result? {
        return getResultFromID(this.id)
    }

    fun setScore(s: String?) {
        // A null score clears the text; any other value is wrapped in displayFormat.
        scoreText = if (s == null) {
            null
        } else {
            formatWithDisplayFormat(s)
        }

        if (animationDuration == 0L) {
            notifyPropertyChanged(BR.score)
        } else {
            // scoreText is already updated; only the notification waits animationDuration ms on
            // the main thread.
            Handler(Looper.getMainLooper()).postDelayed({
                notifyPropertyChanged(BR.score)
            }, animationDuration)
        }
    }

    object BindingAdapters {

        @BindingAdapter("scoreSize")
        @JvmStatic
        fun setScoreSize(textView: TextView, textSize: Float) {
            // TextView.setTextSize(float) takes the value in sp.
            textView.textSize = textSize
        }

        @BindingAdapter("statusTextLines")
        @JvmStatic
        fun setStatusTextLines(textView: TextView, truncate: Boolean) {
            // Only true changes the view. False leaves maxLines and ellipsize as they were, so an
            // earlier truncation stays in place.
            if (truncate) {
                textView.right
                textView.run {
                    maxLines = 1
                    ellipsize = TextUtils.TruncateAt.END
                }
            }
        }
    }
}
