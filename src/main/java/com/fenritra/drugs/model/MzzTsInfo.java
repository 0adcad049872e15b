/*
 * Pairs a drug with one of its packagings for display. The getters read straight through to the
 * two objects. The patient-cover methods choose between a formatted amount and a "not specified"
 * label.
 */
package com.fenritra.drugs.model;

import android.content.Context;

import androidx.annotation.NonNull;

import com.fenritra.drugs.R;
import com.fenritra.drugs.data.model.Drug;
import com.fenritra.drugs.data.model.Packaging;

import java.text.NumberFormat;

/**
 * A drug row of the MZZ / TS lists: the drug with the packaging that belongs to the group, and
 * what the patient pays for that packaging.
 */
public class MzzTsInfo {

    public final Drug drug;
    public final Packaging packaging;

    public MzzTsInfo(@NonNull Drug drug, @NonNull Packaging packaging) {
        this.drug = drug;
        this.packaging = packaging;
    }

    public boolean hasPatientCoverInfo() {
        return packaging.patientCover != null;
    }

    /**
     * Only valid when {@link #hasPatientCoverInfo()} is true.
     */
    public double getPatientCover() {
        // patientCover is a boxed value. When it is absent, unboxing it here throws
        // NullPointerException.
        return packaging.patientCover;
    }

    public String getRegisteredName() {
        return drug.registeredName;
    }

    public String getPackagingDescription() {
        return packaging.packaging;
    }

    /**
     * The patient's part as currency, or "not specified" without one.
     */
    public String getPatientCoverString(@NonNull Context context) {
        if (!hasPatientCoverInfo()) {
            return context.getString(R.string.not_specified);
        }
        // A new currency formatter is built on every call, using the first locale of the
        // configuration. For example, 12.5 under en-US gives "$12.50".
        return NumberFormat.getCurrencyInstance(context.getResources().getConfiguration().getLocales().get(0))
                .format(packaging.patientCover);
    }
}
