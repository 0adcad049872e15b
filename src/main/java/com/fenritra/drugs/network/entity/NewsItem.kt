package com.fenritra.drugs.network.entity

/**
 * One entry of the news feed as the backend sends it: what its card shows (view) and what a tap
 * on it does (behaviour, absent for a card that opens nothing).
 */
data class NewsItem(
    val id: String,
    val view: NewsView,
    val behaviour: NewsBehaviour?,
)
