/*
 * Holds a tappable text link for a tool advert and acts as its own view model: newInstance hands
 * back the same object, so the model and the bound view share state. A click logs an analytics
 * event and then publishes the link on the download subject; with no network it only shows a
 * toast. Section and item visibility rules are not supported, so the item always reports itself
 * visible and has no visibility lists. After construction only the section id and the
 * rounded-corner position change.
 */
package com.tools.library.data.model.item;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.tools.library.BR;
import com.tools.library.R;
import com.tools.library.app.rx_subjects.DownloadPDFSubject;
import com.tools.library.app.rx_subjects.ToolAnalyticsSubject;
import com.tools.library.app.rx_subjects.rx_objects.SendToolAnalyticsEvent;
import com.tools.library.data.model.question.enums.ItemRoundedCornerPosition;
import com.tools.library.utils.NetworkUtil;
import com.tools.library.viewModel.AnswerChangedListener;
import com.tools.library.viewModel.item.IItemViewModel;

import java.util.HashMap;
import java.util.List;

import androidx.appcompat.app.AppCompatActivity;

import org.jetbrains.annotations.NotNull;

public class AdditionalBannerLinkItemModel extends BaseObservable implements IItemModel, IItemViewModel, ICardBackground {

    private String id;

    private String sectionId;

    private String additionalLinkTitle;

    private String additionalLinkUrl;

    private int adId;

    private String adTitle;

    private ItemRoundedCornerPosition roundedCornerPosition;

    /**
     * sectionId stays null until setSectionId is called, and the card starts with no rounded
     * corners.
     */
    public AdditionalBannerLinkItemModel(@NonNull String id, String additionalLinkTitle, String url, int adId, @NonNull String adTitle) {
        this.id = id;
        this.adId = adId;
        this.adTitle = adTitle;
        this.additionalLinkTitle = additionalLinkTitle;
        this.additionalLinkUrl = url;
        this.roundedCornerPosition = ItemRoundedCornerPosition.NONE;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getSectionId() {
        return sectionId;
    }

    @Override
    public List<HashMap<String, Object>> getSectionVisibleOn() {
        // Always null, since setSectionVisibleOn discards its argument.
        return null;
    }

    @Override
    public List<HashMap<String, Object>> getItemVisibleOn() {
        return null;
    }

    @Override
    public boolean isHidden() {
        return false;
    }

    public String getTitle() {
        return additionalLinkTitle;
    }

    public void onClickListener(View view) {
        Context context = view.getContext();
        // Offline taps show the no-connection toast and send nothing; online taps with a null or
        // empty URL do nothing at all.
        if (NetworkUtil.Companion.isNetworkAvailable(context)) {
            if (!TextUtils.isEmpty(additionalLinkUrl)) {
                // Unlike BannerItemModel, the event here also carries the URL and uses the
                // additional-link event name.
                HashMap<String, String> eventProperties = new HashMap<>();
                eventProperties.put(context.getString(R.string.f_id), Integer.toString(adId));
                eventProperties.put(context.getString(R.string.f_title), adTitle);
                eventProperties.put(context.getString(R.string.f_ad_type), context.getString(R.string.f_ad_tool));
                eventProperties.put(context.getString(R.string.f_url), additionalLinkUrl);
                SendToolAnalyticsEvent sendToolAnalyticsEvent = new SendToolAnalyticsEvent(context.getString(R.string.f_open_additional_ad_link), eventProperties);
                // The analytics event goes out before the URI is published, and the URI is passed
                // as parsed, with no query parameter added.
                ToolAnalyticsSubject.getInstance().send(sendToolAnalyticsEvent);
                DownloadPDFSubject.getInstance().send(Uri.parse(additionalLinkUrl));
            }
        } else {
            Toast.makeText(context, R.string.no_connection, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void setIsHidden(boolean isHidden) {
        // NOT SUPPORTED
    }

    @Override
    public void setItemVisibleOn(List<HashMap<String, Object>> itemVisibileOn) {
        // NOT SUPPORTED
    }

    @Override
    public void setSectionVisibleOn(List<HashMap<String, Object>> visibileOn) {
        // NOT SUPPORTED
    }

    @Override
    public void setSectionId(@NotNull String sectionId) {
        this.sectionId = sectionId;
    }

    @Override
    public IItemViewModel newInstance(AppCompatActivity activity, AnswerChangedListener answerChangedListener) {
        return this;
    }

    @Bindable
    @NotNull
    @Override
    public ItemRoundedCornerPosition getRoundedCornerPosition() {
        return roundedCornerPosition;
    }

    @Override
    public void setRoundedCornerPosition(@NotNull ItemRoundedCornerPosition roundedCornerPosition) {
        this.roundedCornerPosition = roundedCornerPosition;
        // Notifies data binding so the bound card redraws its corners; the getter is @Bindable for
        // this.
        notifyPropertyChanged(BR.roundedCornerPosition);
    }
}
