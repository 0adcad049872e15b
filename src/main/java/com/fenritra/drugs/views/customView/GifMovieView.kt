/*
 * Draws one Movie frame on each onDraw and schedules the next, so the GIF animates for as long as
 * the view is drawn. setGifImageResource swaps the movie and restarts its clock.
 */
package com.fenritra.drugs.views.customView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Movie
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View

/**
 * Plays an animated GIF decoded as a Movie (for versions without AnimatedImageDrawable), scaled to
 * fit the view and looping.
 */
class GifMovieView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private var movie: Movie? = null
    private var movieStart = 0L

    init {
        // Movie draws only in software.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    fun setGifImageResource(movie: Movie?) {
        this.movie = movie
        movieStart = 0L
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val movie = movie ?: return
        if (movie.width() <= 0 || movie.height() <= 0) return

        val now = SystemClock.uptimeMillis()
        // A movieStart of 0 marks a movie not yet started, so the first draw after
        // setGifImageResource shows frame 0.
        if (movieStart == 0L) movieStart = now
        // A zero duration would make the modulo below divide by zero, so such movies use 1000 ms.
        val duration = if (movie.duration() > 0) movie.duration() else 1000
        movie.setTime(((now - movieStart) % duration).toInt())

        // Fits the movie inside the view and centres it. A 100x100 movie in a 300x200 view scales
        // by min(3, 2) = 2, fills 200x200 and is shifted 50 px to the right.
        val scale = minOf(width.toFloat() / movie.width(), height.toFloat() / movie.height())
        canvas.save()
        canvas.translate((width - movie.width() * scale) / 2f, (height - movie.height() * scale) / 2f)
        canvas.scale(scale, scale)
        movie.draw(canvas, 0f, 0f)
        canvas.restore()
        postInvalidateOnAnimation()
    }
}
