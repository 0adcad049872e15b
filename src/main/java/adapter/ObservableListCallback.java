/*
 * Turns each change an observable list reports into the adapter's notify call of the same kind,
 * passing positions and counts through unchanged, so the adapter hears only of the touched range.
 */
package adapter;

import androidx.databinding.ObservableList;

/**
 * Passes the changes of an observable item list on to the {@link BindingAdapter2} showing it.
 * Raw, so it can listen to an item list of any element type.
 */
@SuppressWarnings("rawtypes")
public class ObservableListCallback extends ObservableList.OnListChangedCallback {
    /**
     * The single adapter every notification goes to.
     */
    private final BindingAdapter2 adapter;

    public ObservableListCallback(BindingAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onChanged(ObservableList sender) {
        // A change the list cannot narrow down refreshes every row.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount) {
        adapter.notifyItemRangeChanged(positionStart, itemCount);
    }

    @Override
    public void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
        adapter.notifyItemRangeInserted(positionStart, itemCount);
    }

    @Override
    public void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition, int itemCount) {
        for (int i = 0; i < itemCount; i++) {
            adapter.notifyItemMoved(fromPosition + i, toPosition + i);
        }
    }

    @Override
    public void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount) {
        adapter.notifyItemRangeRemoved(positionStart, itemCount);
    }
}
