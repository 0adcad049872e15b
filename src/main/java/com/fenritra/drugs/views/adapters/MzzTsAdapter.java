/*
 * Shows a mixed list of MzzTsInfo, MzzTSText and header items in a RecyclerView, mapping each
 * item's class to one of three view types. getItemViewType picks the type from the item at a
 * position. onCreateViewHolder inflates the matching row, a data-bound ItemMzzTsBinding for DRUG
 * and plain layouts for TEXT and HEADER. onBindViewHolder fills the row by casting the item back
 * to its class. The list starts empty and is replaced as a whole by setItems, which then refreshes
 * every row.
 */
package com.fenritra.drugs.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.fenritra.drugs.R;
import com.fenritra.drugs.databinding.ItemMzzTsBinding;
import com.fenritra.drugs.model.MzzTSText;
import com.fenritra.drugs.model.MzzTsHeader;
import com.fenritra.drugs.model.MzzTsInfo;
import com.fenritra.drugs.viewModel.MzzTsInfoViewModel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class MzzTsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Typed as Object so one list can hold all three row models. Anything that is neither
     * MzzTsInfo nor MzzTSText is treated as a header and must then be a MzzTsHeader, or the bind
     * cast fails.
     */
    private List<Object> mItemList;

    public MzzTsAdapter(@NonNull Context context) {
        mContext = context;
        mItemList = new ArrayList<>();
    }

    /**
     * Returns the raw item; positions outside 0 to size minus 1 throw IndexOutOfBoundsException.
     */
    public Object getItem(int pos) {
        return mItemList.get(pos);
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Checks run in order: an MzzTsInfo gives DRUG and an MzzTSText gives TEXT. Any other
        // object, including null, gives HEADER.
        if (mItemList.get(position) instanceof MzzTsInfo) {
            return DRUG;
        } else if (mItemList.get(position) instanceof MzzTSText) {
            return TEXT;
        }
        return HEADER;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Switches on the holder's own type instead of re-inspecting the item, relying on
        // RecyclerView to pair each holder with the type reported for its position.
        switch (holder.getItemViewType()) {
            case DRUG:
                ItemMzzTsBinding binding =
                        ((MzzTsInfoBindingHolder) holder).binding;
                // A new MzzTsInfoViewModel is built on every bind, so a recycled row does not keep
                // the previous item's view model.
                binding.setViewModel(new MzzTsInfoViewModel(mContext,
                        (MzzTsInfo) mItemList.get(position)));
                break;
            case TEXT:
                MzzTSText mzzTsText = (MzzTSText) mItemList.get(position);
                ((TextHolder) holder).textView.setText(mzzTsText.text);
                break;
            default:
                // Default branch covers HEADER, matching the fallback in getItemViewType.
                MzzTsHeader mzzTsHeader = (MzzTsHeader) mItemList.get(position);
                ((HeaderHolder) holder).textView.setText(mzzTsHeader.header);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder holder;
        // The view type here is the value getItemViewType returned, so these cases must stay in
        // step with it.
        switch (viewType) {
            case DRUG:
                ItemMzzTsBinding binding = DataBindingUtil.inflate(
                        LayoutInflater.from(viewGroup.getContext()), R.layout.item_mzz_ts,
                        viewGroup, false);
                holder = new MzzTsInfoBindingHolder(binding);
                break;
            case TEXT:
                // layout of a plain text row
                View textView = LayoutInflater.from(viewGroup.getContext())
                        .inflate(2131558821, viewGroup, false);
                holder = new TextHolder(textView);
                break;
            default:
                // layout of a header row
                View header = LayoutInflater.from(viewGroup.getContext())
                        .inflate(2131558597, viewGroup, false);
                holder = new HeaderHolder(header);
                break;
        }
        return holder;
    }

    /**
     * Stores the caller's list by reference, so later edits to it reach the adapter without a
     * refresh call. A null list makes getItemCount throw.
     */
    public void setItems(List<Object> mzzData) {
        this.mItemList = mzzData;
        // Rebinds every row, because no per-item difference is computed.
        notifyDataSetChanged();
    }

    public static class MzzTsInfoBindingHolder extends RecyclerView.ViewHolder {

        /**
         * Generated binding for item_mzz_ts; onBindViewHolder sets its view model directly.
         */
        private ItemMzzTsBinding binding;

        public MzzTsInfoBindingHolder(ItemMzzTsBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    public static class HeaderHolder extends RecyclerView.ViewHolder {
        private TextView textView;

        public HeaderHolder(View itemView) {
            super(itemView);
            // Looks up tv_header once per holder so that binding only has to set text.
            textView = (TextView) itemView.findViewById(R.id.tv_header);
        }
    }

    public static class TextHolder extends RecyclerView.ViewHolder {
        private TextView textView;

        public TextHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_text);
        }
    }

    /**
     * These values are the view-type ids returned by getItemViewType and compared in both switch
     * statements, so each must stay distinct.
     */
    public static final int DRUG = 0;
    public static final int HEADER = 1;
    public static final int TEXT = 2;

    /**
     * Source-only marker for the view-type constants; the compiler discards it.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ItemType {
    }
}
