// DEV SHIM
package com.fenritra.drugs.app.events;

import androidx.appcompat.app.AppCompatActivity;

public class OpenDrug {
    public AppCompatActivity getActivity() {
        throw new UnsupportedOperationException("DEV SHIM");
    }
}
