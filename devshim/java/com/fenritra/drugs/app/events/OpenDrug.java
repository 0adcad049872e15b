// DEV SHIM
package com.fenritra.drugs.app.events;

import androidx.appcompat.app.AppCompatActivity;
import com.fenritra.drugs.interactions.interactionResolverDrugs.DrugInfoModel;
import com.fenritra.drugs.utils.AnalyticsUtil;

public class OpenDrug {
    public AppCompatActivity getActivity() { throw new UnsupportedOperationException(); }

    public static class Builder {
        public Builder(DrugInfoModel drug, String from, AppCompatActivity compatActivity, AnalyticsUtil analyticsUtil) { throw new UnsupportedOperationException(); }
        public Builder startTabIndex(int startTabIndex) { throw new UnsupportedOperationException(); }
        public Builder showAddToIc(boolean showAddToIc) { throw new UnsupportedOperationException(); }
        public OpenDrug createEvent() { throw new UnsupportedOperationException(); }
    }
}
