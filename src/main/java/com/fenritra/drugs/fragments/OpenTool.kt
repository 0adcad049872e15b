/*
 * Carries what is needed to open a tool and describe how the user got there. The constructor is
 * private, so instances come only from Builder: every setter returns the builder for chaining, all
 * values but the tool id may stay null, and build checks the id.
 */
package com.fenritra.drugs.fragments

/**
 * A request to open a tool: which tool, where the user came from, and the category, search query
 * or drug that led there (the analytics of the tools tab report them).
 */
class OpenTool private constructor(
    val toolId: String,
    val from: String?,
    val category: String?,
    val subCategory: String?,
    val query: String?,
    val drugName: String?,
) {
    /**
     * Reusable: build reads the current values and leaves them in place.
     */
    class Builder {
        private var toolId: String? = null
        private var from: String? = null
        private var category: String? = null
        private var subCategory: String? = null
        private var query: String? = null
        private var drugName: String? = null

        fun toolId(toolId: String) = apply { this.toolId = toolId }

        fun from(from: String?) = apply { this.from = from }

        fun category(category: String?) = apply { this.category = category }

        fun subCategory(subCategory: String?) = apply { this.subCategory = subCategory }

        /**
         * Named searchQuery, but it fills the query property.
         */
        fun searchQuery(query: String?) = apply { this.query = query }

        fun drugName(drugName: String?) = apply { this.drugName = drugName }

        /**
         * @throws IllegalStateException when no tool id was given
         */
        fun build(): OpenTool = OpenTool(
            checkNotNull(toolId) { "OpenTool needs a tool id" },
            from,
            category,
            subCategory,
            query,
            drugName,
        )
    }
}
