/*
 * Every field is final and set once by the constructor, and the class exposes only getters. The
 * object is Serializable, so writing a Result also writes its Sections, which must be serializable
 * too. scoreResultItems holds the explanation sections for the band, the kind of Sections that
 * ScoreInfoModel wraps.
 */
package com.tools.library.data.model.item;

import java.io.Serializable;

/**
 * One band of a tool's result bar ("resultRanges" of the tool JSON): shown when the score is at
 * least pointsFrom (and below the next band's).
 */
public class Result implements Serializable {
    private final String id;
    private final String title;
    private final String subtitle;
    private final boolean shouldShowPoints;
    private final boolean shouldTruncate;
    /**
     * With bands starting at 0, 5 and 10, a score of 7 falls in the band whose pointsFrom is 5,
     * and a score of exactly 10 falls in the band from 10. As a primitive, pointsFrom is never
     * null.
     */
    private final double pointsFrom;
    private final String actionTitle;
    private final String activityLevel;
    private final String displayFormat;
    private final Sections scoreResultItems;

    public Result(String id, String title, String subtitle, boolean shouldShowPoints, boolean shouldTruncate,
                  double pointsFrom, String actionTitle, String activityLevel, String displayFormat,
                  Sections scoreResultItems) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.shouldShowPoints = shouldShowPoints;
        this.shouldTruncate = shouldTruncate;
        this.pointsFrom = pointsFrom;
        this.actionTitle = actionTitle;
        this.activityLevel = activityLevel;
        this.displayFormat = displayFormat;
        this.scoreResultItems = scoreResultItems;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    /**
     * Kotlin callers see these boolean getters as the properties shouldShowPoints and
     * shouldTruncate.
     */
    public boolean getShouldShowPoints() {
        return shouldShowPoints;
    }

    public boolean getShouldTruncate() {
        return shouldTruncate;
    }

    public double getPointsFrom() {
        return pointsFrom;
    }

    public String getActionTitle() {
        return actionTitle;
    }

    public String getActivityLevel() {
        return activityLevel;
    }

    public String getDisplayFormat() {
        return displayFormat;
    }

    /**
     * Returns the same Sections object the constructor received, or null if it was given null.
     */
    public Sections getScoreResultItems() {
        return scoreResultItems;
    }
}
