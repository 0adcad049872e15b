/*
 * Decides once, at construction, whether an insurance-list string should produce a visible badge,
 * and derives the badge text, background, text color and visibility from that single flag. A value
 * counts only if it is non-empty and not one of the INTERNAL_CODES. For example, "1" or "" yields
 * empty text, transparent colors and GONE, while any other string is shown as given.
 */
package com.fenritra.drugs.views.adapters;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.List;

public class NationalInsuranceListViewModel implements IInsuranceListViewModel {

    private static final List<String> INTERNAL_CODES = Arrays.asList("1", "2");

    private String mInsuranceList;
    private boolean mHasInsuranceList;

    public NationalInsuranceListViewModel(String insuranceList) {
        this.mInsuranceList = insuranceList;
        // TextUtils.isEmpty treats null as empty, so a null value is hidden without reaching
        // contains.
        this.mHasInsuranceList = !TextUtils.isEmpty(insuranceList) &&
                !INTERNAL_CODES.contains(this.mInsuranceList);
    }

    @Override @Deprecated
    public void setupInsuranceListBadge(@NonNull TextView textView, String insuranceList) {
        textView.setVisibility(getInsuranceListVisibility());
        textView.setText(getInsuranceList());
    }

    @Override
    public String getInsuranceList() {
        return mHasInsuranceList ? mInsuranceList : "";
    }

    @Override
    public int getInsuranceListBackground() {
        // badge background drawable
        return mHasInsuranceList ? 2131231601 : android.R.color.transparent;
    }

    @Override
    public int getInsuranceListTextColor() {
        // badge text color resource
        return mHasInsuranceList ? 2131100586 : android.R.color.transparent;
    }

    @Override
    public int getInsuranceListVisibility() {
        return mHasInsuranceList ? View.VISIBLE : View.GONE;
    }

}
