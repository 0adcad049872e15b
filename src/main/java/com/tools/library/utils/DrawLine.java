/*
 * Draws a vertical line from the top to the center, a second line from the center to the bottom,
 * and a circle at the center, each switched on by its own flag. Callers store colors through
 * setColor or setGradient, the three draw flags and optional dash style names. None of these
 * setters triggers a redraw, so onDraw reads them on its next pass. On each pass onDraw rebuilds
 * the three paints from those fields, applies the dash patterns chosen by style name, then draws
 * the lines and finally the circle.
 */
package com.tools.library.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DrawLine extends View {

    private Paint mTopLinePaint = new Paint();
    private Paint mBottomLinePaint = new Paint();
    private Paint mCirclePaint = new Paint();
    private boolean mDrawTopLine, mDrawCricle, mDrawBottomLine, mUseGradient;
    private int mColorTopLine, mColorCricle, mColorBottomLine;
    private String mTopSyleDashedLine, mBottomSyleDashedLine;
    /**
     * Field initializers run after super(ctx, attr), so getContext() is already set here. This 2dp
     * value is the length of each dash and each gap.
     */
    private float mDashPathEffectLength = ViewUtil.convertDpToPixel(2f, getContext());

    public DrawLine(Context ctx, AttributeSet attr) {
        super(ctx, attr);
        setClipToOutline(false);
    }

    /**
     * Builds dash intervals for the bottom line: one solid dash of endBreak/4 minus one dash
     * length, then equal dashes and gaps over startBreak to endBreak. The parity step always
     * leaves an even count, which DashPathEffect needs. Example with height 400 and a 4px dash:
     * 96, then 25 fours, then 0 and 4/3, giving 28 entries.
     */
    private float[] createBottomQuarterDashedLine(float startBreak, float endBreak) {
        List<Float> pathValues = new ArrayList<>();
        pathValues.add(endBreak / 4 - mDashPathEffectLength);
        for (int i = (int) startBreak; i < endBreak; i += mDashPathEffectLength)
            pathValues.add(mDashPathEffectLength);
        if (pathValues.size() % 2 == 0)
            pathValues.add(0f);
        else
            pathValues.set(pathValues.size() - 1, 0f);

        pathValues.add(mDashPathEffectLength / 3);
        float[] floatValues = new float[pathValues.size()];
        for (int i = 0; i < floatValues.length; i++)
            floatValues[i] = pathValues.get(i);
        return floatValues;
    }

    /**
     * Builds intervals for the top line: equal dashes and gaps from startBreak to endBreak, then
     * one dash of length endBreak and a zero gap, always an even count. Example with height 400
     * and a 4px dash: 25 fours with the last turned into 100, then 0, giving 26 entries.
     */
    private float[] createTopQuarterDashedLine(float startBreak, float endBreak) {
        List<Float> pathValues = new ArrayList<>();
        for (int i = (int) startBreak; i < endBreak; i += mDashPathEffectLength)
            pathValues.add(mDashPathEffectLength);
        if (pathValues.size() % 2 == 0)
            pathValues.add(endBreak);
        else
            pathValues.set(pathValues.size() - 1, endBreak);

        pathValues.add(0f);
        float[] floatValues = new float[pathValues.size()];
        for (int i = 0; i < floatValues.length; i++) floatValues[i] = pathValues.get(i);
        return floatValues;
    }

    public void drawBottomDashedLine(Paint p) {
        float[] pathValues;
        // Switching on a null String throws, so this must not run with a null style; onDraw checks
        // for that first. Names not listed here, the top-only ones included, fall to the default
        // two-zero array.
        switch (mBottomSyleDashedLine) {
            case "bottomHalf", "whole" -> {
                pathValues = new float[2];
                // Equal dash and gap, each one dash length, along the whole line.
                pathValues[0] = pathValues[1] = mDashPathEffectLength;
            }
            case "bottomQuarter", "topAndBottomQuarter" -> pathValues =
                    createBottomQuarterDashedLine((getHeight() - getHeight() / 4f), getHeight());
            case "none" -> pathValues = new float[2];
            default -> pathValues = new float[2];
        }
        DashPathEffect dPE = new DashPathEffect(pathValues, 0);
        p.setPathEffect(dPE);
    }

    public void drawTopDashedLine(Paint p) {
        float[] pathValues;
        switch (mTopSyleDashedLine) {
            case "topHalf", "whole" -> {
                pathValues = new float[2];
                pathValues[0] = pathValues[1] = mDashPathEffectLength;
            }
            // The quarter pattern is built over the top quarter of the view.
            case "topQuarter", "topAndBottomQuarter" -> pathValues = createTopQuarterDashedLine(0, getHeight() / 4f);
            case "none" -> pathValues = new float[2];
            default -> pathValues = new float[2];
        }
        DashPathEffect dPE = new DashPathEffect(pathValues, 0);
        p.setPathEffect(dPE);
    }

    @Override
    public void onDraw(Canvas canvas) {
        float height = getHeight();
        float width = getWidth();
        float sz = ViewUtil.convertDpToPixel(5f, getContext());
        float heightHalf = height / 2F;
        float widthHalf = width / 2F;
        float strokeWidth = width / 6f;

        // Resetting drops the shader, dash effect and color from the previous pass, so a switch
        // from gradient to solid, or a removed dash style, takes effect.
        mTopLinePaint.reset();
        mBottomLinePaint.reset();
        mCirclePaint.reset();
        mTopLinePaint.setStrokeWidth(strokeWidth);
        mBottomLinePaint.setStrokeWidth(strokeWidth);
        if (mUseGradient) {
            Shader topLinShader, bottomLineCircleShader;
            // The top gradient ends, and the bottom one starts, at the circle's edge, sz above and
            // below the center, so the circle color meets both lines there.
            topLinShader = new LinearGradient(0, 0, 0,
                    heightHalf - sz, mColorTopLine, mColorCricle, Shader.TileMode.MIRROR);
            mTopLinePaint.setDither(true);
            mTopLinePaint.setShader(topLinShader);
            mCirclePaint.setColor(mColorCricle);

            bottomLineCircleShader = new LinearGradient(0, heightHalf + sz,
                    0, height, mColorCricle, mColorBottomLine, Shader.TileMode.MIRROR);
            mBottomLinePaint.setDither(true);
            mBottomLinePaint.setShader(bottomLineCircleShader);
        } else {
            mTopLinePaint.setColor(mColorTopLine);
            mBottomLinePaint.setColor(mColorBottomLine);
            mCirclePaint.setColor(mColorCricle);
        }

        if (!TextUtils.isEmpty(mTopSyleDashedLine)) drawTopDashedLine(mTopLinePaint);
        if (!TextUtils.isEmpty(mBottomSyleDashedLine)) drawBottomDashedLine(mBottomLinePaint);
        if (mDrawTopLine)
            canvas.drawLine(widthHalf, 0, widthHalf,
                    heightHalf, mTopLinePaint);

        if (mDrawBottomLine)
            canvas.drawLine(widthHalf, heightHalf,
                    widthHalf, height, mBottomLinePaint);

        // Drawn after both lines, so it covers the point where they meet.
        if (mDrawCricle)
            canvas.drawCircle(widthHalf, heightHalf,
                    sz, mCirclePaint);
    }

    /**
     * A single entry colors all three parts. Otherwise entries 0, 1 and 2 are top, bottom and
     * circle, so the list needs either one entry or at least three. Calling this also turns the
     * gradient off.
     */
    public void setColor(List<String> xmlColors) {
        int posColorCircle;
        mUseGradient = false;
        if (xmlColors.size() == 1) {
            posColorCircle = 0;
            mColorTopLine = Color.parseColor(xmlColors.get(0));
            mColorBottomLine = Color.parseColor(xmlColors.get(0));
        } else {
            posColorCircle = 2;
            mColorTopLine = Color.parseColor(xmlColors.get(0));
            mColorBottomLine = Color.parseColor(xmlColors.get(1));
        }
        mColorCricle = Color.parseColor(xmlColors.get(posColorCircle));
    }

    public void setDashedBottomLine(String dasheValue) {
        mBottomSyleDashedLine = dasheValue;
    }

    public void setDashedTopLine(String dasheValue) {
        mTopSyleDashedLine = dasheValue;
    }

    public void setDrawBottomLine(boolean drawBottomLine) {
        this.mDrawBottomLine = drawBottomLine;
    }

    public void setDrawCircle(boolean drawCircle) {
        this.mDrawCricle = drawCircle;
    }

    public void setDrawTopLine(boolean drawTopLine) {
        this.mDrawTopLine = drawTopLine;
    }

    /**
     * Needs at least three entries, in the order top line, bottom line, circle; onDraw turns them
     * into the two gradients.
     */
    public void setGradient(List<String> chnHex) {
        mUseGradient = true;
        mColorTopLine = Color.parseColor(chnHex.get(0));
        mColorBottomLine = Color.parseColor(chnHex.get(1));
        mColorCricle = Color.parseColor(chnHex.get(2));
    }
}
