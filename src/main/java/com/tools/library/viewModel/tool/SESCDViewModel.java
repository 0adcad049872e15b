/*
 * Ties a tool model to its host activity, result bar and fragment manager by handing all four
 * straight to the generic tool view model base, with no behaviour of its own.
 */
package com.tools.library.viewModel.tool;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.tools.library.data.model.ResultBarModel;
import com.tools.library.data.model.tool.AbstractToolModel;

import androidx.appcompat.app.AppCompatActivity;

public class SESCDViewModel extends AbstractToolViewModel2<AbstractToolModel> {

    public SESCDViewModel(@NonNull AppCompatActivity hostActivity, @NonNull AbstractToolModel model,
            ResultBarModel resultBarModel, FragmentManager fragmentManager) {
        super(hostActivity, model, resultBarModel, fragmentManager);
    }
}
