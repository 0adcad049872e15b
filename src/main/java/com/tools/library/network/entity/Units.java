/*
 * Two quantities, each with a lower-case string id that getId returns; valueOf takes the
 * upper-case constant names instead, so lookups by id must compare getId.
 */
package com.tools.library.network.entity;

/**
 * Quantities whose chosen unit is remembered across tools, in the preferences file
 * saved_units_shared_preferences. The id is the key the choice is stored under (the unitID the tool
 * JSON gives those number questions).
 */
public enum Units {
    BILIRUBIN("bilirubin"),
    ALBUMIN("albumin");

    private final String id;

    Units(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
