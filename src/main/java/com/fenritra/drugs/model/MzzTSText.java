/*
 * An immutable holder of one row's text. The string is stored as given, and null is not rejected.
 */
package com.fenritra.drugs.model;

/**
 * A plain text row of the MZZ / TS lists (shown when a list has no groups).
 */
public class MzzTSText {
    public final String text;

    public MzzTSText(String text) {
        this.text = text;
    }
}
