/*
 * Adapts a NewsItem for the feed's data-bound layout and exposes the badge visibility the layout
 * needs. It also supplies the tap handler and the two comparisons a list diff uses. The same id
 * means the same card, and equal NewsItem objects mean nothing changed.
 */
package com.fenritra.drugs.views.items;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.fenritra.drugs.R;
import com.fenritra.drugs.network.entity.NewsBehaviour;
import com.fenritra.drugs.network.entity.NewsItem;
import com.fenritra.drugs.views.AbsNewsItem;
import com.tools.library.app.CustomTabs;

import java.util.Objects;

/**
 * A news card of the feed: category chip, title, subtitle and, for sponsored news, the sponsored
 * badge. A tap opens the address of the news item's behaviour.
 */
public class GeneralNewsItem extends AbsNewsItem {

    public GeneralNewsItem(@NonNull NewsItem newsItem) {
        super(newsItem);
    }

    public static int getLayout() {
        return R.layout.news_item_general;
    }

    public int getSponsoredBadgeVisibility() {
        return getView().isSponsored() ? View.VISIBLE : View.GONE;
    }

    /**
     * An address in the app's own deep-link scheme is opened by the app itself; any other address
     * opens in a browser tab. A news item without an address opens nothing.
     */
    public static void onNewsItemClicked(@NonNull Activity activity, @NonNull GeneralNewsItem newsItem) {
        NewsBehaviour behaviour = newsItem.getBehaviour();
        if (behaviour == null || TextUtils.isEmpty(behaviour.getUrl())) {
            return;
        }
        Uri uri = Uri.parse(behaviour.getUrl());
        // getScheme is null for an address without a scheme, so such an address opens in a tab.
        // The comparison is case-sensitive.
        if (activity.getString(R.string.deep_link_scheme).equals(uri.getScheme())) {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // Setting the package keeps the intent inside this app, so no other app can take the
            // deep link.
            intent.setPackage(activity.getPackageName());
            activity.startActivity(intent);
        } else {
            CustomTabs.openTab(activity, uri, null);
        }
    }

    public boolean compareItems(@NonNull GeneralNewsItem item) {
        // Objects.equals also matches two null ids, so cards without ids count as the same item.
        return Objects.equals(mNewsItem.getId(), item.mNewsItem.getId());
    }

    public boolean compareContents(@NonNull GeneralNewsItem item) {
        return Objects.equals(mNewsItem, item.mNewsItem);
    }
}
