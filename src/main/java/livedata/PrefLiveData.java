package livedata;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;

import com.chibatching.kotpref.KotprefModel;

import kotlin.reflect.KProperty0;

/**
 * A Kotpref property as LiveData ({@code model.asLiveData(model::property)}): while observed, it holds the
 * property's value and reads it again whenever the model's preferences change.
 */
public final class PrefLiveData<T> extends LiveData<T> implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final KotprefModel model;
    public final KProperty0<T> property;

    public PrefLiveData(KotprefModel model, KProperty0<T> property) {
        this.model = model;
        this.property = property;
    }

    @Override
    protected void onActive() {
        super.onActive();
        setValue(property.get());
        model.getPreferences().registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    protected void onInactive() {
        model.getPreferences().unregisterOnSharedPreferenceChangeListener(this);
        super.onInactive();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        T value = property.get();
        if (value == null ? getValue() != null : !value.equals(getValue())) {
            postValue(value);
        }
    }
}
