/*
 * Forwards SharedPreferences change callbacks to a FlowEmitter for one listened key. Each instance
 * keeps the key, the emitter, the preferences to read from and a value whose type depends on
 * listenerKind. On every notification it hands all of these, plus the changed preferences and
 * changed key, to a static helper. Kind 0 uses the String helper and any other kind uses the
 * string-set helper. No key filtering happens in this class, because both the listened key and the
 * changed key are passed on.
 */
package com.fenritra.drugs.extensions;

import android.content.SharedPreferences;

import flows.FlowEmitter;

import java.util.Set;

public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    public final int listenerKind;

    public final String key;

    public final FlowEmitter flowCollector;

    public final SharedPreferences preferences;

    /**
     * This is cast to String for kind 0 and to Set for every other kind. The kind and the value's
     * real type must agree, or the callback throws ClassCastException.
     */
    public final Object value;

    public PreferenceChangeListener(String key, FlowEmitter flowCollector, SharedPreferences preferences, Object value, int listenerKind) {
        this.listenerKind = listenerKind;
        this.key = key;
        this.flowCollector = flowCollector;
        this.preferences = preferences;
        this.value = value;
    }

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences changedPreferences, String changedKey) {
        int kind = this.listenerKind;
        FlowEmitter emitter = this.flowCollector;
        String listenedKey = this.key;
        // The switch runs on every preference change, not only on changes to the listened key.
        switch (kind) {
            case 0:
                String stringValue = (String) this.value;
                SharedPreferences stringPreferences = this.preferences;
                FlowExtensionsKt$getStringFlowForKey$1.getStringFlowForKey$lambda$0(listenedKey, emitter, stringPreferences, stringValue, changedPreferences, changedKey);
                return;
            default:
                Set stringSetValue = (Set) this.value;
                SharedPreferences stringSetPreferences = this.preferences;
                FlowExtensionsKt$getStringSetFlowForKey$1.getStringSetFlowForKey$lambda$1(listenedKey, emitter, stringSetPreferences, stringSetValue, changedPreferences, changedKey);
                return;
        }
    }
}
