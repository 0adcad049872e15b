/*
 * Shows a list for a set of ids passed in the fragment arguments. For each id, the list has a
 * header row followed by rows that pair each packaging with its drug, and tapping one of those
 * rows opens the drug. newInstance stores the registered name and the id list in the arguments
 * bundle, and onCreate reads them back. onCreateView builds the adapter through setupTsAdapter,
 * which queries the database via the injected databaseHelperWrapper, and attaches it. Taps reach
 * onListItemClick through RecyclerItemClickListener.
 */
package com.fenritra.drugs.fragments;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.fenritra.drugs.R;
import com.fenritra.drugs.app.analytics.CrashAnalytics;
import com.fenritra.drugs.app.events.OpenDrug;
import com.fenritra.drugs.data.model.Drug;
import com.fenritra.drugs.data.model.Packaging;
import com.fenritra.drugs.data.model.Ts;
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

public class TsFragment extends Hilt_TsFragment {
    private MzzTsAdapter mAdapter;
    /**
     * This is the bundle key for the registered name; the id list uses the literal key "key_ts",
     * which newInstance and onCreate must both keep.
     */
    private static String REGISTERED_NAME = "REGISTERED_NAME";
    private String mRegisteredName;
    /**
     * This stays null until onCreate finds arguments, and setupTsAdapter reads it directly.
     */
    private ArrayList<String> mTsArray = null;

    /**
     * Arguments are used so the values come back in onCreate, which reads them under the same two
     * keys.
     */
    public static TsFragment newInstance(@NonNull String registeredName, ArrayList<String> tsArray) {

        Bundle args = new Bundle();
        args.putString(REGISTERED_NAME, registeredName);
        args.putStringArrayList("key_ts", tsArray);
        TsFragment fragment = new TsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only MzzTsInfo rows react. Header and empty-text rows are ignored, and so is any tap made
     * while the fragment has no activity. For a package row, an event is sent with the drug name,
     * the package name and the source, and then the package's drug is opened through DrugUtil.
     */
    private void onListItemClick(int position) {
        Object item = mAdapter.getItem(position);

        if (getActivity() != null && item instanceof MzzTsInfo) {
            MzzTsInfo mzzTsInfo = (MzzTsInfo) item;
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put(getString(R.string.event_param_drug_name), mRegisteredName);
            Drug drugClicked = mzzTsInfo.drug;
            hashMap.put(getString(R.string.event_param_package_name), drugClicked.registeredName);
            hashMap.put(getString(R.string.event_param_package_source), getString(R.string.DDDDetail));
            analyticsUtil.sendEvent(getString(R.string.event_click_package), hashMap);
            // getActivity is cast to AppCompatActivity, so the host activity has to be one.
            DrugUtil.Companion.openDrug(new OpenDrug.Builder(drugClicked, getString(R.string.DDDDetail), (AppCompatActivity)getActivity(), analyticsUtil).createEvent());
        }
    }

    /**
     * Builds the whole item list before creating the adapter. An empty id list gives a single text
     * row. Otherwise each id adds a header with its description, followed by one MzzTsInfo for
     * each packaging that has a drug, so two ids give header, rows, header, rows.
     */
    private void setupTsAdapter() {
        ArrayList<Object> items = new ArrayList<>();
        if (mTsArray.isEmpty()) {
            items.add(new MzzTSText(getString(R.string.ts_empty_text)));
        } else {
            for (int i = 0; i < mTsArray.size(); i++) {
                String tsId = mTsArray.get(i);
                // Each id is recorded under its own crash key, for example "TS ID0" and "TS ID1",
                // so that a later failure shows which ids were loaded.
                CrashAnalytics.setValue("TS ID" + i, tsId);
                List<Packaging> packagings = new ArrayList<>();
                List<Drug> drugs = new ArrayList<>();
                try {
                    Dao<Packaging, String> packagingDao = databaseHelperWrapper.getDatabaseHelper().getPackagingDao();
                    Dao<Drug, String> drugDao = databaseHelperWrapper.getDatabaseHelper().getDrugDao();
                    QueryBuilder<Packaging, String> packagingQueryBuilder = packagingDao.queryBuilder();
                    Where<Packaging, String> packagingWhere = packagingQueryBuilder.where();
                    // The packagings of this ts_id; each one's drug is then queried through a join
                    // on that packaging alone.
                    packagingWhere.eq("ts_id", tsId);
                    packagings = packagingDao.query(packagingQueryBuilder.prepare());
                    for (Packaging packaging : packagings) {
                        QueryBuilder<Packaging, String> onePackagingQueryBuilder = packagingDao.queryBuilder();
                        onePackagingQueryBuilder.where().idEq(packagingDao.extractId(packaging));
                        // queryForFirst gives null when no drug joins this packaging, and the
                        // pairing loop below relies on that null.
                        drugs.add(drugDao.queryBuilder().join(onePackagingQueryBuilder).queryForFirst());
                    }
                    List<Ts> tsList = databaseHelperWrapper.getDatabaseHelper().getTsDao().queryForEq("id", tsId);
                    // The first matching row supplies the header, which is added only after all of
                    // this id's drug queries succeed.
                    Ts ts = tsList.get(0);
                    items.add(new MzzTsHeader(ts.description));
                } catch (SQLException ex) {
                    // If a query fails, the loop still pairs the drugs gathered so far. They were
                    // added in packaging order, so index j still lines up.
                    ex.printStackTrace();
                }
                // Drug j is paired with packaging j. Each drug is queried for its own packaging,
                // so a null entry means that packaging has no drug and is skipped.
                for (int j = 0; j < drugs.size(); j++) {
                    Drug drug = drugs.get(j);
                    if (drug == null) {
                        continue;
                    }
                    Packaging packaging = packagings.get(j);
                    items.add(new MzzTsInfo(drug, packaging));
                }
            }
        }
        // The adapter is only created here, so mAdapter is set once setupTsAdapter returns.
        mAdapter = new MzzTsAdapter(requireActivity());
        mAdapter.setItems(items);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            mRegisteredName = args.getString(REGISTERED_NAME);
            // An id list that is absent from the arguments comes back as null under this key.
            mTsArray = args.getStringArrayList("key_ts");
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.list, container, false);
        RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
        // This must run before setAdapter, because it is what assigns mAdapter.
        setupTsAdapter();

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL);
        Drawable drawableDivider = ContextCompat.getDrawable(requireContext(), R.drawable.drug_list_divider);
        dividerItemDecoration.setDrawable(drawableDivider);
        recyclerView.addItemDecoration(dividerItemDecoration);

        recyclerView.setAdapter(mAdapter);
        // The reported adapter position is passed on to onListItemClick, which looks up the item
        // there.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), new RecyclerItemClickListener.OnItemClickListener() {
            @Override public void onItemClick(View view, int position) {
                onListItemClick(position);
            }
        }));
        return rootView;
    }
}
