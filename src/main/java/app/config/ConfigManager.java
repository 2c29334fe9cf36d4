package app.config;

import com.google.gson.Gson;

import callback.Listener;
import settings.AppConfig;

/** Reads the app's page config, a JSON {@link AppConfig} stored under {@link #PAGE_CONFIG_KEY} in its config source. */
public final class ConfigManager {
    public static final String PAGE_CONFIG_KEY = "page_config";

    public final Listener source;

    public ConfigManager(Listener source) {
        this.source = source;
    }

    public final AppConfig getPageConfig() {
        String json = source.convert(PAGE_CONFIG_KEY);
        return json.isEmpty() ? new AppConfig() : new Gson().fromJson(json, AppConfig.class);
    }

    public final AppConfig getConfig() {
        return getPageConfig();
    }
}
