/*
 * Robolectric helpers that read a view tree as a user would see it and tap rows. Texts are
 * collected depth-first from visible, non-blank TextViews after a forced 1080×1920 layout.
 * awaitTexts polls with the main looper until a check passes, and rowOf plus tap act on the row
 * that shows a given text.
 */
package com.fenritra.drugs

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Shadows.shadowOf

/** The texts [root] shows, in order, after a layout pass at a phone's size. */
fun shownTexts(root: View): List<String> {
    // A full measure and layout at a fixed size runs before every read, so text changes since the
    // last pass are laid out.
    root.measure(
        View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY),
    )
    root.layout(0, 0, 1080, 1920)
    return textViews(root).map { it.text.toString() }
}

/** Lets the app's work run (10 s at most) until [root] shows what [check] wants; the texts then. */
fun awaitTexts(root: View, check: (List<String>) -> Boolean): List<String> {
    val deadline = System.currentTimeMillis() + 10_000
    var texts = shownTexts(root)
    // When the deadline passes, the last texts are returned even if check still fails, and the
    // caller's assertion decides.
    while (!check(texts) && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
        texts = shownTexts(root)
    }
    return texts
}

/** The row that shows [text]: the closest clickable view holding it. */
fun rowOf(root: View, text: String): View {
    // first throws NoSuchElementException when no visible text matches exactly.
    var view: View = textViews(root).first { it.text.toString() == text }
    // The walk climbs to the nearest clickable ancestor. Reaching the root without finding one
    // makes the cast to View fail.
    while (!view.isClickable) view = view.parent as View
    return view
}

/** A finger's tap on [view] (down and up), then the main looper's work. */
fun tap(view: View) {
    val time = SystemClock.uptimeMillis()
    // The point (1, 1) lies inside any view that is at least two pixels wide and high. Both events
    // carry the same down time, and the up comes 10 ms later.
    view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
    view.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_UP, 1f, 1f, 0))
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * Walks children in index order. A view that is not VISIBLE hides its whole subtree, and blank
 * texts are skipped.
 */
private fun textViews(view: View): List<TextView> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOf(view).filter { it.text.isNotBlank() }
    view is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
    else -> emptyList()
}
