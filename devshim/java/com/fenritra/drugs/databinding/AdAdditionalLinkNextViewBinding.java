// DEV SHIM
package com.fenritra.drugs.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.views.nextViews.OpenAdBannerAdditionalLinkNextView;

public abstract class AdAdditionalLinkNextViewBinding extends ViewDataBinding {
    protected AdAdditionalLinkNextViewBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        throw new UnsupportedOperationException("DEV SHIM");
    }

    public OpenAdBannerAdditionalLinkNextView getItem() {
        throw new UnsupportedOperationException("DEV SHIM");
    }
}
