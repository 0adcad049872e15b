/*
 * Keeps a tool's sections keyed by id in insertion order and flattens them into one map of items
 * for lookups by item id. The map passed to the constructor is kept as it is, not copied.
 */
package com.tools.library.data.model.item;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The sections of a tool, by id, in JSON order.
 */
public class Sections implements Serializable {
    private final LinkedHashMap<String, Section> sections;

    public Sections() {
        this(new LinkedHashMap<>());
    }

    public Sections(LinkedHashMap<String, Section> sections) {
        this.sections = sections;
    }

    public void put(String id, Section section) {
        sections.put(id, section);
    }

    public void add(Sections other) {
        // A section id that is already present is replaced by the other's section but keeps its
        // original position.
        sections.putAll(other.getSections());
    }

    public LinkedHashMap<String, Section> getSections() {
        return sections;
    }

    /**
     * Every item of every section (headers and footers included) by item id.
     */
    public Map<String, IItemModel> flattenSections() {
        LinkedHashMap<String, IItemModel> items = new LinkedHashMap<>();
        for (Section section : sections.values()) {
            for (IItemModel item : section.getAllItems()) {
                // When two items share an id, the later item replaces the earlier one.
                items.put(item.getId(), item);
            }
        }
        return items;
    }
}
