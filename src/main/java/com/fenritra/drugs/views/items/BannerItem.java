/*
 * Wraps a possibly null ad as a list row for data binding. The layout reads getImageUrl and binds
 * it through the bannerImageUrl adapter, which either loads the image with Picasso or clears it.
 * The row has no background by default, and corner changes are only stored here.
 */
package com.fenritra.drugs.views.items;

import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import com.fenritra.drugs.R;
import com.fenritra.drugs.network.entity.Ad;
import com.fenritra.drugs.views.nextViews.INextView;
import com.fenritra.drugs.views.nextViews.NextViewRoundedCorners;
import com.squareup.picasso.Picasso;

import org.jetbrains.annotations.NotNull;

/**
 * An ad banner in a list (news feed, tools tab): the ad's image; a tap opens the ad. The ad is
 * null when there is none to show, and the row then stays empty.
 */
public class BannerItem implements INextView {

    public static final int layout = R.layout.ad_banner;

    @Nullable
    private final Ad ad;

    private NextViewRoundedCorners roundedCorners = NextViewRoundedCorners.NO_BACKGROUND;

    public BannerItem(@Nullable Ad ad) {
        this.ad = ad;
    }

    public static int getLayout() {
        return layout;
    }

    @Nullable
    public Ad getAd() {
        return ad;
    }

    @Nullable
    public String getImageUrl() {
        // Null when there is no ad, which the binding adapter below treats like an empty address.
        return ad == null ? null : ad.getImageUrl();
    }

    /** Loads the banner image from its address; without one the view is cleared. */
    @BindingAdapter("bannerImageUrl")
    public static void setBannerImage(ImageView imageView, @Nullable String imageUrl) {
        if (imageUrl == null || imageUrl.isEmpty()) {
            // Clearing matters for recycled rows, which would otherwise keep the previous ad's
            // image.
            imageView.setImageDrawable(null);
        } else {
            Picasso.get().load(imageUrl).into(imageView);
        }
    }

    @NotNull
    @Override
    public NextViewRoundedCorners getRoundedCorners() {
        return roundedCorners;
    }

    @Override
    public void setRoundedCorners(@NotNull NextViewRoundedCorners roundedCorners) {
        this.roundedCorners = roundedCorners;
    }
}
