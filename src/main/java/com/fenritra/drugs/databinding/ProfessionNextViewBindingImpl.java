/*
 * Binds a ProfessionNextView item to a two-view layout: a LinearLayout root that takes the item's
 * rounded-corner setting and a TextView that shows the profession's local title. setItem and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock, reads item, profession and title with null checks, and
 * writes both views. The item is not observed, so changes inside it appear only after another
 * setItem or invalidateAll.
 */
package com.fenritra.drugs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProfessionNextViewBindingImpl extends ProfessionNextViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ProfessionNextViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 2 slots: slot 0 is the LinearLayout
        // root and slot 1 the TextView, which matches the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ProfessionNextViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is ever registered, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            );

        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);

        setRootTag(root);
        // mDirtyFlags starts with every bit set, and this call narrows it to the full-refresh bit
        // before any binding runs. The views are therefore filled on the first pass even with no
        // item: null title and no corners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 alone already falls inside the 0x3 mask that
                // executeBindings tests, so every view is refreshed and a pending item bit does
                // not need keeping.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the variable id that setItem also announces (47) is accepted; any other id returns
        // false and leaves the binding untouched.
        if (47 == variableId) {
            setItem((com.fenritra.drugs.views.nextViews.ProfessionNextView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenritra.drugs.views.nextViews.ProfessionNextView Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no item field is registered for observation.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a setItem racing with this call
            // sets a fresh bit that triggers another pass, instead of being wiped unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenritra.drugs.views.nextViews.ProfessionNextView Item = mItem;
        java.lang.String professionLocalTitle = null;
        com.fenritra.drugs.network.entity.Profession profession = null;
        com.fenritra.drugs.views.nextViews.NextViewRoundedCorners roundedCorners = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (Item != null) {
                    // read Item.profession
                    profession = Item.getProfession();
                    // read Item.roundedCorners
                    roundedCorners = Item.getRoundedCorners();
                }


                // A null item leaves profession null, so professionLocalTitle stays null and the
                // TextView receives null text.
                if (profession != null) {
                    // read profession.localTitle
                    professionLocalTitle = profession.getLocalTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both writes share the 0x3 mask, so a new item (0x1) or a full refresh (0x2) always
            // rewrites corners and title together.
            com.fenritra.drugs.views.nextViews.INextViewKt.setRoundedCorner(this.mboundView0, roundedCorners, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, professionLocalTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
