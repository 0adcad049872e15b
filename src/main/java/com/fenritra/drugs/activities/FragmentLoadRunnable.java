/*
 * Runnable that performs either the load-start or the load-finish step of the loading listener for
 * one ATCResultsActivity.ATCResultFragment.
 */
package com.fenritra.drugs.activities;

public final class FragmentLoadRunnable implements Runnable {
    public final int kind;
    public final ATCResultsActivity.ATCResultFragment fragment;

    public FragmentLoadRunnable(ATCResultsActivity.ATCResultFragment aTCResultFragment, int kind) {
        this.kind = kind;
        this.fragment = aTCResultFragment;
    }

    @Override
    public final void run() {
        // Kind 0 runs the start lambda and returns early. Any other kind drops out of the switch
        // into the finish lambda below.
        switch (this.kind) {
            case 0: {
                ATCResultsActivity$ATCResultFragment$onViewCreated$loadListener$1.onLoadStarted$lambda$0(this.fragment);
                return;
            }
        }
        ATCResultsActivity$ATCResultFragment$onViewCreated$loadListener$1.onLoadFinished$lambda$1(this.fragment);
    }
}
