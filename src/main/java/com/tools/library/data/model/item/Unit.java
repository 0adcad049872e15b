/*
 * Holds a unit's settings. No constructor or setter assigns the fields, so they are filled by
 * reflective JSON reading, and every getter, even for the id, may return null.
 */
package com.tools.library.data.model.item;

import java.io.Serializable;

/**
 * One unit of a number question, read from the tool JSON. Unset fields fall back to the
 * question's own.
 */
public class Unit implements Serializable {
    private String id;
    private String title;
    private Double minValue;
    private Double maxValue;
    private String hint;
    /**
     * Boxed so that null can mean unset rather than false.
     */
    private Boolean isDecimal;
    private String errorText;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public Double getMinValue() {
        return minValue;
    }

    public Double getMaxValue() {
        return maxValue;
    }

    public String getHint() {
        return hint;
    }

    public Boolean isDecimal() {
        return isDecimal;
    }

    public String getErrorText() {
        return errorText;
    }
}
