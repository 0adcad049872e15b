/*
 * Packages five NewsFragment tasks as one Runnable class. The type fixed at construction selects
 * the task: 0 and 1 are the two data-observer callbacks, 2 refreshes the ad on resume, 3 scrolls
 * the news list to the top, and any other value runs the update-available callback.
 */
package com.fenritra.drugs.fragments;

public final class NewsRunnable implements Runnable {
    public final int type;
    public final NewsFragment fragment;

    public NewsRunnable(NewsFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    // Runs the NewsFragment task selected by type.
    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                NewsFragment$createDataObservers$1.onDataObserved(this.fragment);
                return;
            case 1:
                NewsFragment$createDataObservers$2.onDataObserved(this.fragment);
                return;
            case 2:
                NewsFragment.refreshAdOnResume(this.fragment);
                return;
            case 3:
                NewsFragment.scrollNewsToTop(this.fragment);
                return;
            // Reached for type 4 and for any value that is not between 0 and 3.
            default:
                NewsFragment$createDataObservers$isUpdateAvailableSubscription$1.onUpdateAvailable(this.fragment);
                return;
        }
    }
}
