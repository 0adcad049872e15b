/*
 * Shared OnClickListener for several adapters and a bottom sheet: kind selects one of seven
 * handlers, and listener and holder are cast to that handler's types when the click arrives. Kinds
 * 1, 4 and 5 expect Kotlin function objects, Function2 for the bottom sheet and Function1 for the
 * pagination and section adapters. The other kinds expect adapter-specific listener interfaces.
 * Kind 1 puts the BottomSheetWithCustomView itself in the holder slot, and kinds 2 and 4 need a
 * PagedItemHolder rather than an ItemHolder.
 */
package com.fenritra.drugs.views.adapters;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItemClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final Object listener;
    public final Object holder;

    public ItemClickListener(Object listener, int kind, Object holder) {
        this.kind = kind;
        this.listener = listener;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                DrugsAdapter$onFavoritesClick$1.onFavoritesClick$lambda$0((DrugsAdapter.DrugsOnClickListener) listener, (ItemHolder) holder, view);
                break;
            case 1:
                BottomSheetWithCustomView.handleClick((Function2) listener, (BottomSheetWithCustomView) holder, view);
                break;
            case 2:
                IcdFTSAdapter$onCodeFTSClick$1.onCodeFTSClick$lambda$2((IcdFTSAdapter.IcdFTSOnClickListener) listener, (PagedItemHolder) holder, view);
                break;
            case 3:
                ManageSubscriptionAdapter$manageSubscriptionClick$1.manageSubscriptionClick$lambda$0((ManageSubscriptionAdapter.OnManageSubscriptionClick) listener, (ItemHolder) holder, view);
                break;
            case 4:
                PaginationAdapter.handleClick((Function1) listener, (PagedItemHolder) holder, view);
                break;
            case 5:
                SectionAdapter.handleClick((Function1) listener, (ItemHolder) holder, view);
                break;
            // Any kind not matched above, 6 or any other value, reaches the subscription-select
            // handler.
            default:
                SubscriptionSelectAdapter$selectSubscription$1.selectSubscription$lambda$1((SubscriptionSelectAdapter.OnSubscriptionSelectedListener) listener, (ItemHolder) holder, view);
                break;
        }
    }
}
