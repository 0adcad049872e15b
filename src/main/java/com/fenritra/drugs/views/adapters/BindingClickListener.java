/*
 * Puts several unrelated click actions behind one OnClickListener: the int kind picks which static
 * handler runs, and the three Object fields are cast to that handler's parameter types only when
 * the click arrives. Kinds 0 and 3 pass an ExpandableTextView with a ToggleButton, and kind 1
 * passes a TextView, Context and ExpandableTextView. Kind 2 passes the CountrySelectAdapter, an
 * ItemHolder and its selection listener, and any other kind passes a BooleanGalleryQuestionModel
 * with an AnswerChangedListener. A wrong pairing of kind and arguments therefore fails only when
 * the view is tapped.
 */
package com.fenritra.drugs.views.adapters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.fenritra.drugs.newDrugDetails.views.CollapsibleView;
import com.tools.library.data.model.item.IExpandable;
import com.tools.library.data.model.question.BooleanGalleryQuestionModel;
import com.tools.library.view.ExpandableTextView;
import com.tools.library.viewModel.AnswerChangedListener;
import com.tools.library.viewModel.question.BooleanGalleryQuestionViewModel;

public final class BindingClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final Object owner;
    /**
     * Despite its name, holds an ItemHolder for kind 2 and an AnswerChangedListener for the
     * default kind.
     */
    public final Object expandable;
    /**
     * Holds a ToggleButton for kinds 0, 3 and default, a Context for kind 1 and a country-selected
     * listener for kind 2.
     */
    public final Object context;

    public BindingClickListener(Object owner, Object expandable, int kind, Object context) {
        this.kind = kind;
        this.owner = owner;
        this.expandable = expandable;
        this.context = context;
    }

    /**
     * Fixes kind to 1 so that onClick casts owner to TextView, context to Context and expandable
     * to ExpandableTextView; its parameter order differs from the general constructor.
     */
    public BindingClickListener(TextView textView, Context context, ExpandableTextView expandableTextView) {
        this.kind = 1;
        this.owner = textView;
        this.context = context;
        this.expandable = expandableTextView;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                BindingAdapters.onCollapsibleToggleClick((CollapsibleView) owner, (ExpandableTextView) expandable, (ToggleButton) context, view);
                break;
            case 1:
                BindingAdapters.onTextToggleClick((TextView) owner, (Context) context, (ExpandableTextView) expandable, view);
                break;
            case 2:
                CountrySelectAdapter$selectCountry$1.selectCountry$lambda$2((CountrySelectAdapter) owner, (ItemHolder) expandable, (CountrySelectAdapter.OnCountrySelectedListener) context, view);
                break;
            case 3:
                com.tools.library.view.BindingAdapters.onReadMoreClick((IExpandable) owner, (ExpandableTextView) expandable, (ToggleButton) context, view);
                break;
            default:
                BooleanGalleryQuestionViewModel.onToggleClicked((BooleanGalleryQuestionModel) owner, (AnswerChangedListener) expandable, (ToggleButton) context, view);
                break;
        }
    }
}
