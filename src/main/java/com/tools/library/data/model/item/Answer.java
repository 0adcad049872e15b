/*
 * The constructor sets every field and only getters read them back. points is a boxed Double, so
 * it may be null and callers that unbox it must allow for that.
 */
package com.tools.library.data.model.item;

import java.io.Serializable;

/**
 * One answer of a choice question, read from the tool JSON ({"id", "title", "points"}).
 */
public class Answer implements Serializable {
    private String id;
    private String title;
    private Double points;

    public Answer(String id, String title, Double points) {
        this.id = id;
        this.title = title;
        this.points = points;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public Double getPoints() {
        return points;
    }
}
