/*
 * Base for news list entries that wraps one NewsItem and derives display values from its NewsView:
 * colours, icon, title and subtitle text. The colour getters switch on dark mode so that the
 * category background and the text colour stay paired. Static data-binding adapters apply the
 * tinted backgrounds and icons that layouts bind to these values. The rounded-corner setting is
 * kept per instance for the INextView contract.
 */
package com.fenritra.drugs.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;

import com.fenritra.drugs.R;
import com.fenritra.drugs.network.NewsCategoryIcon;
import com.fenritra.drugs.network.entity.NewsBehaviour;
import com.fenritra.drugs.network.entity.NewsItem;
import com.fenritra.drugs.network.entity.NewsView;
import com.fenritra.drugs.utils.DrawableUtils;
import com.fenritra.drugs.utils.ThemeUtils;
import com.fenritra.drugs.utils.UserUtil;
import com.fenritra.drugs.views.nextViews.INextView;
import com.fenritra.drugs.views.nextViews.NextViewRoundedCorners;
import com.tools.library.utils.ColorUtil;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import org.jetbrains.annotations.NotNull;

public abstract class AbsNewsItem implements INextView {
    /**
     * Stays NONE until setRoundedCorners is called.
     */
    private NextViewRoundedCorners nextViewRoundedCorners = NextViewRoundedCorners.NONE;

    protected final NewsItem mNewsItem;

    public AbsNewsItem(@NonNull NewsItem newsItem) {
        mNewsItem = newsItem;
    }

    /**
     * With requireAll false, data binding passes null for a missing background and 0 for a missing
     * backgroundColor.
     */
    @BindingAdapter(value = {"background", "backgroundColor"}, requireAll = false)
    public static void setBackgroundColor(View view, Drawable drawable, int color) {
        view.setBackground(
                DrawableUtils.tintDrawable(drawable, color)
        );
    }

    /**
     * An unset drawableLeftTint arrives as 0, and 0 is replaced with white, so a plain 0 can never
     * be used as a tint here.
     */
    @BindingAdapter(value = {"drawableLeft", "drawableLeftTint"}, requireAll = false)
    public static void setDrawableLeftWithTint(TextView tv, int drawableLeft, int color) {
        Context context = tv.getContext();
        Drawable drawable = AppCompatResources.getDrawable(context, drawableLeft);
        tv.setCompoundDrawablesWithIntrinsicBounds(
                DrawableUtils.tintDrawable(drawable, color == 0 ? ContextCompat.getColor(context, android.R.color.white) : color),
                null,
                null,
                null
        );
    }

    /**
     * Always starts from the sponsored_badge_background drawable, so only the colour varies.
     */
    @BindingAdapter("sponsoredBadgeColor")
    public static void setSponsoredBadgeDrawable(View view, int sponsoredBadgeColor) {
        view.setBackground(
                DrawableUtils.tintDrawable(AppCompatResources.getDrawable(view.getContext(), R.drawable.sponsored_badge_background), sponsoredBadgeColor)
        );
    }

    public NewsBehaviour getBehaviour() {
        return mNewsItem.getBehaviour();
    }

    /**
     * Dark mode keeps the category colour but runs it through addAlphaToColor with 0.10, giving a
     * faint background. Light mode uses the colour as given, e.g. "#FF0000" parses to 0xFFFF0000.
     * Color.parseColor throws IllegalArgumentException for a string it can't parse.
     */
    public int getCategoryBackgroundColor(Context context) {
        if (ThemeUtils.Companion.isDarkMode(context)) {
            String color = mNewsItem.getView().getCategoryBackground();
            return ColorUtil.Companion.addAlphaToColor(context, color, 0.10);

        } else {
            return Color.parseColor(mNewsItem.getView().getCategoryBackground());
        }
    }

    public int getCategoryIcon() {
        return NewsCategoryIcon.forValue(mNewsItem.getView().getCategoryIcon()).getIconRes();
    }

    public String getCategoryText() {
        return mNewsItem.getView().getCategoryTitle();
    }

    /**
     * Inverts getCategoryBackgroundColor: dark mode puts full-strength category colour on the
     * faint background, and light mode puts white on the solid category colour.
     */
    public int getCategoryTextColor(Context context) {
        if (ThemeUtils.Companion.isDarkMode(context)) {
            return Color.parseColor(mNewsItem.getView().getCategoryBackground());
        } else {
            return Color.parseColor("white");
        }
    }

    public NewsItem getNewsItem() {
        return mNewsItem;
    }

    /**
     * Same rule as getCategoryBackgroundColor, so the badge matches the category chip in both
     * modes.
     */
    public int getSponsoredBadgeColor(Context context) {
        if (ThemeUtils.Companion.isDarkMode(context)) {
            String color = mNewsItem.getView().getCategoryBackground();
            return ColorUtil.Companion.addAlphaToColor(context, color, 0.10);

        } else {
            return Color.parseColor(mNewsItem.getView().getCategoryBackground());
        }
    }

    /**
     * No dark-mode branch, so the badge text is always the full category colour.
     */
    public int getSponsoredBadgeTextColor() {
        return Color.parseColor(mNewsItem.getView().getCategoryBackground());
    }

    /**
     * TextUtils.isEmpty treats null as empty, so a null subtitle returns "" and skips placeholder
     * filling.
     */
    public String getSubtitleText(Context context) {
        String text = mNewsItem.getView().getSubtitle();
        if (!TextUtils.isEmpty(text)) {
            return UserUtil.fillPlaceholdersWithUserInfo(context, text);
        }
        return "";
    }

    /**
     * Uses the same emptiness test as getSubtitleText, so an empty subtitle is hidden rather than
     * shown blank.
     */
    public int getSubtitleVisibility() {
        return TextUtils.isEmpty(mNewsItem.getView().getSubtitle()) ? View.GONE : View.VISIBLE;
    }

    /**
     * Unlike the subtitle, the title is passed on without an emptiness check.
     */
    public String getTitleText(Context context) {
        return UserUtil.fillPlaceholdersWithUserInfo(context, mNewsItem.getView().getTitle());
    }

    public NewsView getView() {
        return mNewsItem.getView();
    }

    @NotNull
    @Override
    public NextViewRoundedCorners getRoundedCorners() {
        return nextViewRoundedCorners;
    }

    @Override
    public void setRoundedCorners(@NotNull NextViewRoundedCorners roundedCorners) {
        this.nextViewRoundedCorners = roundedCorners;
    }
}
