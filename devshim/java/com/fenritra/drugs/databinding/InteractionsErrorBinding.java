// DEV SHIM
package com.fenritra.drugs.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class InteractionsErrorBinding extends ViewDataBinding {
    protected InteractionsErrorBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
