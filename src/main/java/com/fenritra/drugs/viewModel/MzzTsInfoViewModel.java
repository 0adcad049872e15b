/*
 * Adapts one MzzTsInfo record for data binding. It turns the record's patient cover value into a
 * background box, and it passes the name, packaging and cover text straight through from the
 * record.
 */
package com.fenritra.drugs.viewModel;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;

import com.fenritra.drugs.R;
import com.fenritra.drugs.model.MzzTsInfo;
import androidx.core.content.ContextCompat;

public class MzzTsInfoViewModel extends BaseObservable {

    private MzzTsInfo mMzzTsInfo;
    private Context mContext;

    public MzzTsInfoViewModel(@NonNull Context context, @NonNull final MzzTsInfo mzzTsInfo) {
        mMzzTsInfo = mzzTsInfo;
        mContext = context;
    }

    /**
     * Chooses the box from the cover value. A record with no cover info gives grey, a cover above
     * 0.0 gives red, and 0.0 or below gives green, so 0.0 is green while 0.01 is red.
     */
    public Drawable getBackgroundDrawable() {
        if (mMzzTsInfo.hasPatientCoverInfo()) {
            return ContextCompat.getDrawable(mContext, mMzzTsInfo.getPatientCover() > 0.0 ? R.drawable.price_box_red : R.drawable.price_box_green);
        }
        return ContextCompat.getDrawable(mContext, R.drawable.price_box_grey);
    }

    public int getTextColor() {
        if (mMzzTsInfo.hasPatientCoverInfo()) {
            mMzzTsInfo.getPatientCover();
            return ContextCompat.getColor(mContext, 2131100586);
        }
        // Blue is reached only when the record has no patient cover info.
        return ContextCompat.getColor(mContext, R.color.blue);
    }

    public String getDrugName() {
        return mMzzTsInfo.getRegisteredName();
    }

    public String getPackagingDescription() {
        return mMzzTsInfo.getPackagingDescription();
    }

    public String getPatientCover() {
        return mMzzTsInfo.getPatientCoverString(mContext);
    }
}
