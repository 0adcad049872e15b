package com.tools.library.viewModel.tool;

import androidx.annotation.NonNull;
import androidx.fragment.app.j0_2;

import com.tools.library.data.model.ResultBarModel;
import com.tools.library.data.model.tool.AbstractToolModel;

import host.HostActivity;

/**
 * Adds no behaviour of its own. Everything comes from AbstractToolViewModel2 with the given model.
 */
public class SESCDViewModel extends AbstractToolViewModel2<AbstractToolModel> {

    public SESCDViewModel(@NonNull HostActivity hostActivity, @NonNull AbstractToolModel model,
            ResultBarModel resultBarModel, j0_2 fragmentManager) {
        super(hostActivity, model, resultBarModel, fragmentManager);
    }
}
