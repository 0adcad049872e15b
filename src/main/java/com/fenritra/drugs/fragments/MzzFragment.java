/*
 * Shows a list built from the ids passed in, read from the local ORMLite database and tied to the
 * registered name also passed in. Each id becomes a header row with its description, followed by
 * one row per packaging that has a drug. newInstance stores the name and ids in the arguments and
 * onCreate reads them back. onCreateView then runs every query while building the adapter and
 * wires the RecyclerView. Tapping a drug row logs an analytics event and opens that drug through
 * DrugUtil.
 */
package com.fenritra.drugs.fragments;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.fenritra.drugs.R;
import com.fenritra.drugs.app.analytics.CrashAnalytics;
import com.fenritra.drugs.app.events.OpenDrug;
import com.fenritra.drugs.data.model.Drug;
import com.fenritra.drugs.data.model.Mzz;
import com.fenritra.drugs.data.model.Packaging;
import com.fenritra.drugs.model.MzzTSText;
import com.fenritra.drugs.model.MzzTsHeader;
import com.fenritra.drugs.model.MzzTsInfo;
import com.fenritra.drugs.utils.DrugUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import com.fenritra.drugs.views.adapters.MzzTsAdapter;
import com.fenritra.drugs.views.adapters.RecyclerItemClickListener;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

public class MzzFragment extends Hilt_MzzFragment {

    /**
     * Bundle key for the registered name. The id list uses the literal key "key_mzz" instead, so
     * newInstance and onCreate must spell it the same way.
     */
    public static String REGISTERED_NAME = "REGISTERED_NAME";
    private MzzTsAdapter mAdapter;
    /**
     * Ids read from the arguments in onCreate; each one produces a header plus its drug rows.
     */
    private ArrayList<String> mMzzArray;

    /**
     * Sent as the interaction_from property of the analytics event when a row is tapped.
     */
    private String mRegisteredName;

    /**
     * The values go into the argument Bundle rather than fields, so the fragment can rebuild them
     * from its arguments when Android recreates it.
     */
    public static MzzFragment newInstance(@NonNull String registeredName, ArrayList<String> mzzArray) {
        MzzFragment fragment = new MzzFragment();
        Bundle args = new Bundle();
        args.putString(REGISTERED_NAME, registeredName);
        args.putStringArrayList("key_mzz", mzzArray);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The position from RecyclerItemClickListener is resolved through the adapter. Header and text
     * rows fail the MzzTsInfo check below and do nothing.
     */
    private void onListItemClick(int position) {
        Object item = mAdapter.getItem(position);

        if (getActivity() == null || !(item instanceof MzzTsInfo)) {
            return;
        }

        MzzTsInfo model = (MzzTsInfo) item;
        HashMap<String, String> analyticsProps = new HashMap<>();
        analyticsProps.put(getString(R.string.interaction_from), mRegisteredName);
        analyticsProps.put(getString(R.string.interaction_to), model.drug.registeredName);
        analyticsProps.put(getString(R.string.property_origin), getString(R.string.interactions_screen));
        // The event is sent before the drug opens. It carries the from and to names, with the
        // interactions screen as origin.
        analyticsUtil.sendEvent(getString(R.string.event_find_interaction), analyticsProps);

        // getActivity() was checked for null above, and the cast relies on the host being an
        // AppCompatActivity.
        DrugUtil.Companion.openDrug(new OpenDrug.Builder(model.drug, getString(R.string.interactions_screen),
                (AppCompatActivity) getActivity(), analyticsUtil)
                .createEvent());
    }

    /**
     * Builds the item list synchronously on the calling thread. Example: with ids ["a","b"], where
     * "a" has two packagings with drugs and "b" has one packaging without a drug, the list is
     * header a, row, row, header b.
     */
    private void setupMzzAdapter() {
        ArrayList<Object> items = new ArrayList<>();

        // An empty id list yields a single text row instead of a blank screen.
        if (mMzzArray.isEmpty()) {
            items.add(new MzzTSText(getString(R.string.no_ts_drugs)));

        } else {

            for (int i = 0; i < mMzzArray.size(); i++) {
                String mzzId = mMzzArray.get(i);
                // Records each id under the keys "MZZ ID0", "MZZ ID1" and so on, so a crash report
                // shows which ids were being loaded.
                CrashAnalytics.setValue("MZZ ID" + i, mzzId);

                // Both lists start empty for every id, so a failed query never leaves rows from
                // the previous id.
                List<Packaging> packages = new ArrayList<>();
                List<Drug> drugs = new ArrayList<>();

                try {
                    Dao<Packaging, String> packagingDao = databaseHelperWrapper.getDatabaseHelper().getPackagingDao();
                    Dao<Drug, String> drugDao = databaseHelperWrapper.getDatabaseHelper().getDrugDao();
                    QueryBuilder<Packaging, String> packagesQueryBuilder = packagingDao.queryBuilder();
                    Where<Packaging, String> where = packagesQueryBuilder.where();
                    where.eq("mzz_id", mzzId);
                    packages = packagingDao.query(packagesQueryBuilder.prepare());
                    // Each packaging's drug is queried through a join on that packaging alone.
                    for (Packaging packaging : packages) {
                        QueryBuilder<Packaging, String> onePackagingQueryBuilder = packagingDao.queryBuilder();
                        onePackagingQueryBuilder.where().idEq(packagingDao.extractId(packaging));
                        drugs.add(drugDao.queryBuilder().join(onePackagingQueryBuilder).queryForFirst());
                    }

                    // The header uses the first row matched by id. It is added after the drug
                    // queries but before the rows in the loop below, so it sits above them in the
                    // list.
                    List<Mzz> mzzs = databaseHelperWrapper.getDatabaseHelper().getMzzDao().queryForEq("id", mzzId);
                    Mzz mzzItem = mzzs.get(0);
                    items.add(new MzzTsHeader(mzzItem.description));
                } catch (SQLException e) {
                    e.printStackTrace();
                }

                // Rows are paired by index: the j-th drug is the j-th packaging's, and a null entry
                // means that packaging has no drug and is skipped.
                for (int j = 0; j < drugs.size(); j++) {
                    Drug drug = drugs.get(j);
                    if (drug == null) {
                        continue;
                    }
                    Packaging packaging = packages.get(j);
                    items.add(new MzzTsInfo(drug, packaging));
                }
            }
        }

        // requireActivity throws if the fragment is not attached. The adapter is replaced on each
        // call, so a recreated view gets freshly queried items.
        mAdapter = new MzzTsAdapter(requireActivity());
        mAdapter.setItems(items);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments must be read here, before onCreateView calls setupMzzAdapter, which reads
        // mMzzArray.
        Bundle args = getArguments();
        if (args != null) {
            mRegisteredName = args.getString(REGISTERED_NAME);
            mMzzArray = args.getStringArrayList("key_mzz");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The adapter is built before inflation so it is ready to attach to the RecyclerView
        // below.
        setupMzzAdapter();
        View parent = inflater.inflate(R.layout.mzz_fragment, container, false);

        RecyclerView recyclerView = parent.findViewById(R.id.recycler_view);

        // 1 = vertical orientation
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(requireContext(), 1);
        // A padded divider drawable replaces the default line between rows.
        Drawable dividerDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.divider_left_padded);
        dividerItemDecoration.setDrawable(dividerDrawable);
        recyclerView.addItemDecoration(dividerItemDecoration);

        recyclerView.setAdapter(mAdapter);
        // Taps are caught by a touch listener on the RecyclerView rather than by the adapter, and
        // are forwarded by position.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getContext(),
                new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        onListItemClick(position);
                    }
                }));

        return parent;
    }
}
