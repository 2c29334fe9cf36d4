package app.config;

import com.google.gson.Gson;

import app.location2.LocationConfigProvider;
import callback.ConfigSource;
import settings.AppConfig;

/**
 * Reads the app's page config, a JSON {@link AppConfig} stored under {@link #PAGE_CONFIG_KEY} in its config source,
 * and its ad config, a JSON {@link LocationConfigProvider.ConfigHolder} under {@link #AD_CONFIG_KEY}.
 */
public final class ConfigManager {
    public static final String PAGE_CONFIG_KEY = "page_config";
    public static final String AD_CONFIG_KEY = "ad_config";

    public final ConfigSource source;

    public ConfigManager(ConfigSource source) {
        this.source = source;
    }

    public final AppConfig getPageConfig() {
        String json = source.getString(PAGE_CONFIG_KEY);
        return json.isEmpty() ? new AppConfig() : new Gson().fromJson(json, AppConfig.class);
    }

    /** The per-placement ad config; null when the source has none. */
    public final LocationConfigProvider.ConfigHolder getAdConfig() {
        String json = source.getString(AD_CONFIG_KEY);
        return json.isEmpty() ? null : new Gson().fromJson(json, LocationConfigProvider.ConfigHolder.class);
    }

    public final AppConfig getConfig() {
        return getPageConfig();
    }
}
