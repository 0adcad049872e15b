/*
 * An immutable holder of one group's header text, set once in the constructor.
 */
package com.fenritra.drugs.model;

/**
 * The header row of one MZZ / TS group: the group's description.
 */
public class MzzTsHeader {
    public final String header;

    public MzzTsHeader(String header) {
        this.header = header;
    }
}
