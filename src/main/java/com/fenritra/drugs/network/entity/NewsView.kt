package com.fenritra.drugs.network.entity

import com.google.gson.annotations.SerializedName

/**
 * What a news card shows. Title and subtitle may hold the user placeholders that
 * UserUtil.fillPlaceholdersWithUserInfo fills; categoryBackground is a colour Color.parseColor
 * reads ("#RRGGBB"), categoryIcon a NewsCategoryIcon value.
 */
data class NewsView(
    val title: String,
    val subtitle: String?,
    @SerializedName("category_title")
    val categoryTitle: String?,
    @SerializedName("category_icon")
    val categoryIcon: String?,
    @SerializedName("category_background")
    val categoryBackground: String,
    @SerializedName("image_url")
    val imageUrl: String?,
    @SerializedName("is_sponsored")
    val isSponsored: Boolean,
)
