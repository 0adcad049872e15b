/*
 * Posts Icd10Fragment work as a Runnable. Type 0 runs runQueuedUpdate and any other value runs
 * runQueuedRefresh, each on the stored fragment.
 */
package com.fenritra.drugs.fragments;

public final class Icd10Runnable implements Runnable {
    public final int type;
    public final Icd10Fragment fragment;

    public Icd10Runnable(Icd10Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    // Runs the Icd10Fragment task selected by type.
    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                Icd10Fragment.runQueuedUpdate(this.fragment);
                return;
            default:
                Icd10Fragment.runQueuedRefresh(this.fragment);
                return;
        }
    }
}
