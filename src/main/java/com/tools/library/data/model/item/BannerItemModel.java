/*
 * Holds an image advert with a target URL for a tool page and serves as its own view model,
 * because newInstance returns this. A tap checks connectivity, logs an open-ad analytics event
 * with the ad id, title and type, and publishes the target URI with an isInternal=1 query
 * parameter on the download subject. Visibility rules are not supported: the item is never hidden
 * and its visibility lists are always null. Only the section id and the rounded-corner position
 * change after construction, and the corner change notifies data binding.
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

public class BannerItemModel extends BaseObservable implements IItemModel, IItemViewModel, ICardBackground {

    private String id;

    private String mSectionId;

    private String imageUrl;

    private String url;

    private int adId;

    private String adTitle;

    private ItemRoundedCornerPosition roundedCornerPosition;

    /**
     * adTitle is required because it goes into the analytics event; imageUrl and url may be null,
     * though a null or empty url makes taps do nothing.
     */
    public BannerItemModel(@NonNull String id, String imageUrl, String url, int adId, @NonNull String adTitle) {
        this.id = id;
        this.imageUrl = imageUrl;
        this.url = url;
        this.adId = adId;
        this.adTitle = adTitle;
        this.roundedCornerPosition = ItemRoundedCornerPosition.NONE;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getSectionId() {
        return mSectionId;
    }

    @Override
    public List<HashMap<String, Object>> getSectionVisibleOn() {
        return null;
    }

    @Override
    public List<HashMap<String, Object>> getItemVisibleOn() {
        return null;
    }

    @Override
    public boolean isHidden() {
        // Always false, since setIsHidden ignores its argument.
        return false;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getAdId() {
        return adId;
    }

    public String getAdTitle() {
        return adTitle;
    }

    public void onClickListener(View view) {
        Context context = view.getContext();
        // Without a connection only the no-connection toast is shown and no event is sent.
        if (NetworkUtil.Companion.isNetworkAvailable(context)) {
            if (!TextUtils.isEmpty(url)) {
                HashMap<String, String> eventProperties = new HashMap<>();
                // Event properties use resource strings as keys, and the ad id is stored as its
                // decimal text.
                eventProperties.put(context.getString(R.string.f_id), Integer.toString(adId));
                eventProperties.put(context.getString(R.string.f_title), adTitle);
                eventProperties.put(context.getString(R.string.f_ad_type), context.getString(R.string.f_ad_tool));
                SendToolAnalyticsEvent sendToolAnalyticsEvent = new SendToolAnalyticsEvent(context.getString(R.string.f_open_ad), eventProperties);
                ToolAnalyticsSubject.getInstance().send(sendToolAnalyticsEvent);
                // Uri.Builder keeps any existing query and adds isInternal=1 after it, so a URL
                // ending in ?x=2 ends in ?x=2&isInternal=1.
                Uri mainSiteUri = Uri.parse(url);
                // marks the link as internal
                Uri finalUri = mainSiteUri.buildUpon().appendQueryParameter("isInternal", "1").build();
                DownloadPDFSubject.getInstance().send(finalUri);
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
        this.mSectionId = sectionId;
    }

    @Override
    public IItemViewModel newInstance(AppCompatActivity activity, AnswerChangedListener answerChangedListener) {
        // Same object as the model, so corner state set through either reference is shared.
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
        // Fires BR.roundedCornerPosition so the bound background updates at once.
        notifyPropertyChanged(BR.roundedCornerPosition);
    }
}
