/*
 * Collapsed means maxLines is originalMaxLines, expanded means MAX_VALUE. expand and collapse take
 * the current height and a target height, then animateHeight drives the layout height between them
 * for 300 ms and at the end sets the final maxLines and returns the height to WRAP_CONTENT. The
 * animating flag makes both calls no-ops until the running animation ends, and the listener hears
 * of every finished one.
 */
package com.tools.library.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that shows its first lines (the max lines set in the layout) and expands to the
 * whole text, or collapses back, with a height animation.
 */
public class ExpandableTextView extends AppCompatTextView {

    /**
     * Told when an expand or collapse animation has finished.
     */
    public interface OnAnimationListener {
        void onAnimationFinished(ExpandableTextView textView);
    }

    private static final long ANIMATION_DURATION = 300L;

    private final int originalMaxLines;
    private OnAnimationListener onAnimationListener;
    private boolean animating;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The super constructor has applied the XML attributes already: maxLines of 5 keeps 5,
        // while 0, a negative value or the unset MAX_VALUE falls back to 3.
        originalMaxLines = getMaxLines() > 0 && getMaxLines() != Integer.MAX_VALUE ? getMaxLines() : 3;
        setMaxLines(originalMaxLines);
    }

    public int getOriginalMaxLines() {
        return originalMaxLines;
    }

    public void setOnAnimationListener(OnAnimationListener onAnimationListener) {
        this.onAnimationListener = onAnimationListener;
    }

    public void expand() {
        if (animating) {
            return;
        }
        int startHeight = getMeasuredHeight();
        setMaxLines(Integer.MAX_VALUE);
        // Remeasures at the current width with unbounded height so getMeasuredHeight holds the
        // full text height; before the first layout the width is 0.
        measure(View.MeasureSpec.makeMeasureSpec(getMeasuredWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        animateHeight(startHeight, getMeasuredHeight(), Integer.MAX_VALUE);
    }

    public void collapse() {
        if (animating) {
            return;
        }
        int startHeight = getMeasuredHeight();
        // originalMaxLines lines plus padding: 3 lines of 20 px with 8 px top and bottom gives 76
        // px; min stops a text shorter than that from growing on collapse.
        int endHeight = getCompoundPaddingTop() + getCompoundPaddingBottom() + getLineHeight() * originalMaxLines;
        animateHeight(startHeight, Math.min(startHeight, endHeight), originalMaxLines);
    }

    private void animateHeight(int from, int to, int maxLinesAtEnd) {
        animating = true;
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(ANIMATION_DURATION);
        animator.addUpdateListener(animation -> {
            ViewGroup.LayoutParams params = getLayoutParams();
            params.height = (int) animation.getAnimatedValue();
            setLayoutParams(params);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // On collapse maxLines changes only here, so all lines stay laid out while the
                // shrinking layout height clips them.
                setMaxLines(maxLinesAtEnd);
                ViewGroup.LayoutParams params = getLayoutParams();
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                setLayoutParams(params);
                animating = false;
                if (onAnimationListener != null) {
                    onAnimationListener.onAnimationFinished(ExpandableTextView.this);
                }
            }
        });
        animator.start();
    }
}
