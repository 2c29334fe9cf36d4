package com.chibatching.kotpref.livedata;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;

import com.chibatching.kotpref.KotprefModel;

import kotlin.reflect.KProperty0;

/**
 * Stands in for Kotpref's livedata-support (a pref property as LiveData), which Maven Central does not serve:
 * holds the property's value, read again whenever the model's preferences change while it is observed.
 */
public final class PrefLiveData<T> extends LiveData<T> implements SharedPreferences.OnSharedPreferenceChangeListener {
    private final KotprefModel model;
    private final KProperty0<T> property;

    public PrefLiveData(KotprefModel model, KProperty0<T> property) {
        this.model = model;
        this.property = property;
    }

    @Override
    protected void onActive() {
        setValue(property.get());
        model.getPreferences().registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    protected void onInactive() {
        model.getPreferences().unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        setValue(property.get());
    }
}
