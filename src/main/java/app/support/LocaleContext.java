/*
 * Wraps a Context in a copy of its configuration carrying the locale built from the stored
 * language and country, or returns the base unchanged when no language is stored.
 */
package app.support;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;

import com.jalravia.locate.share.position.shares.data.LocationPref;

import java.util.Locale;

/** Gives a screen the language that the user picked (LocationPref's language and country). */
public final class LocaleContext {
    public static Context wrap(Context base) {
        LocationPref pref = LocationPref.instance;
        String language = LocationPref.language.getValue(pref, LocationPref.properties[1]);
        // A null or empty language means no choice was made, so the system locale stays.
        if (TextUtils.isEmpty(language)) {
            return base;
        }
        String country = LocationPref.country.getValue(pref, LocationPref.properties[2]);
        // The configuration is copied so that the base context's own configuration is left
        // untouched.
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        configuration.setLocale(new Locale(language, country));
        return base.createConfigurationContext(configuration);
    }
}
