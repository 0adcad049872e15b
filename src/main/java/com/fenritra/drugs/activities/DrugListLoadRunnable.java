/*
 * Runnable that performs either the load-start or the load-finish step of the drug list loading
 * listener for one DrugListActivityFragment.
 */
package com.fenritra.drugs.activities;

public final class DrugListLoadRunnable implements Runnable {
    public final int kind;
    public final DrugListActivityFragment fragment;

    public DrugListLoadRunnable(DrugListActivityFragment drugListActivityFragment, int kind) {
        this.kind = kind;
        this.fragment = drugListActivityFragment;
    }

    @Override
    public final void run() {
        // Kind 0 runs onLoadStarted and returns. Every other kind leaves the switch and runs
        // onLoadFinished, so kind 1 and any stray value both mean finished.
        switch (this.kind) {
            case 0: {
                DrugListActivityFragment$onViewCreated$loadListener$1.onLoadStarted$lambda$0(this.fragment);
                return;
            }
        }
        DrugListActivityFragment$onViewCreated$loadListener$1.onLoadFinished$lambda$1(this.fragment);
    }
}
