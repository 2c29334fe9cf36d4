/*
 * Holds process-wide services behind lazily created, synchronized singletons and wires the app's
 * networking, storage and analytics. The App must first be created through appFactory.get with a
 * non-null Context. After that, getInstance and the analytics and location-checker factories can
 * reach it while passing null. The constructor reads base URLs from the config manager, builds two
 * Retrofit clients over one OkHttpClient, opens the Room database and creates the sync repository.
 */
package core;

import analytics.Analytics;
import analytics.AnalyticsContext;

import android.content.Context;

import ads.banner.ExecutorHolder;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jalravia.locate.share.position.R;
import com.jalravia.locate.share.position.shares.data.AppDatabase;
import com.jalravia.locate.share.position.shares.data.LocationPref;

import app.config.ConfigManager;
import app.config.PrefixedTranslator;
import config.SharedPreferenceLookup;

import retrofit2.converter.gson.GsonConverterFactory;

import tracker.DeviceInfoProvider;

import okhttp3.OkHttpClient;

import androidx.room.Room;

import java.util.concurrent.TimeUnit;

import app.data.LocationChecker;
import app.data.LocationRepository;

import platform.ContextProvider;

import retrofit2.Retrofit;

import settings.AppConfig;

import text.StringCodec;

public final class App {
    /**
     * Only the first successful get uses its Context; later calls return the same App whatever
     * argument they pass.
     */
    public static final Singleton<App, Context> appFactory;
    public static final Singleton<Analytics, Void> analyticsFactory;
    public static final Singleton<LocationChecker, Void> locationCheckerFactory;
    public static final Singleton<ExecutorHolder, Void> executorHolderFactory;
    public static final Singleton<ConfigManager, Void> configManagerFactory;
    public final Context context;
    public final Retrofit retrofit;
    public final AppDatabase database;
    public final DeviceInfoProvider deviceInfoProvider;
    public final LocationRepository syncRepository;

    /** Lazily creates its value on first request and returns the cached instance afterwards. */
    public static abstract class Singleton<T, P> {
        /**
         * A null value, whether never set or returned by create, makes the next get call create
         * again.
         */
        public T instance;

        /**
         * Called only from get, under the holder's lock, so the argument of the first call decides
         * the value.
         */
        public abstract T create(P p);

        public final T get(P p) {
            T result;
            // Locking on the holder means concurrent first calls share one instance instead of
            // each constructing their own.
            synchronized (this) {
                if (this.instance == null) {
                    this.instance = create(p);
                }
                result = this.instance;
            }
            return result;
        }
    }

    public App(Context context) {
        // getInstance passes null, so this throws when getInstance runs before any App was created
        // with a real Context.
        if (context == null) {
            throw new RuntimeException(StringCodec.decodeKeyedBase64(""));
        }
        this.context = context;
        // The config manager is fetched while appFactory's lock is held; its URLs become Retrofit
        // base URLs, which Retrofit rejects at build time if malformed.
        AppConfig pageConfig = getConfigManager().getPageConfig();
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // Connect, read and write each time out after 10 seconds.
        clientBuilder.connectTimeout(10, TimeUnit.SECONDS);
        clientBuilder.readTimeout(10, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(10, TimeUnit.SECONDS);
        clientBuilder.retryOnConnectionFailure(true);
        // Both Retrofit instances below share this client, and so its connection pool and
        // timeouts.
        OkHttpClient httpClient = clientBuilder.build();
        Retrofit.Builder apiBuilder = new Retrofit.Builder();
        apiBuilder.baseUrl(pageConfig.getApiBaseUrl());
        apiBuilder.addConverterFactory(GsonConverterFactory.create());
        apiBuilder.client(httpClient);
        // The API client is kept in no field; only the sync repository receives it.
        Retrofit apiClient = apiBuilder.build();
        Retrofit.Builder logBuilder = new Retrofit.Builder();
        logBuilder.baseUrl(pageConfig.getLogBaseUrl());
        logBuilder.addConverterFactory(GsonConverterFactory.create());
        logBuilder.client(httpClient);
        // Only the log-endpoint client is exposed through the retrofit field.
        this.retrofit = logBuilder.build();
        // This Gson goes to the repository; the converter factories above were created with their
        // own default Gson.
        Gson gson = new GsonBuilder().create();
        // The database name comes from the app_name string resource, so changing that string opens
        // a different database.
        this.database = Room.databaseBuilder(context, AppDatabase.class, context.getString(R.string.app_name)).build();
        this.deviceInfoProvider = new DeviceInfoProvider(LocationPref.instance);
        this.syncRepository = new LocationRepository(context, apiClient, gson, this.database);
    }

    static {
        appFactory = new Singleton<App, Context>() {
            @Override
            public final App create(Context context) {
                return new App(context);
            }
        };
        executorHolderFactory = new Singleton<ExecutorHolder, Void>() {
            @Override
            public final ExecutorHolder create(Void ignored) {
                return new ExecutorHolder();
            }
        };
        configManagerFactory = new Singleton<ConfigManager, Void>() {
            @Override
            public final ConfigManager create(Void ignored) {
                return new ConfigManager(new PrefixedTranslator(new SharedPreferenceLookup()));
            }
        };
        analyticsFactory = new Singleton<Analytics, Void>() {
            @Override
            public final Analytics create(Void ignored) {
                // Needs the App to exist already; the App object itself is also handed to the
                // analytics context.
                App instance = App.getInstance();
                Context context = instance.context;
                AnalyticsContext analyticsContext = new AnalyticsContext(context, new ContextProvider(context), instance, instance.deviceInfoProvider);
                // The batch size is set on the context before Analytics is built from it.
                analyticsContext.batchSize = 20;
                return new Analytics(analyticsContext, LocationPref.instance);
            }
        };
        locationCheckerFactory = new Singleton<LocationChecker, Void>() {
            @Override
            public final LocationChecker create(Void ignored) {
                // Like analytics, this relies on getInstance succeeding, so the App must be
                // created first.
                return new LocationChecker(App.getInstance().context);
            }
        };
    }

    public static Analytics getAnalytics() {
        return analyticsFactory.get(null);
    }

    public static App getInstance() {
        // Returns only an App already created through appFactory.get(context); otherwise the
        // constructor runs with null and throws.
        return appFactory.get(null);
    }

    public static ConfigManager getConfigManager() {
        return configManagerFactory.get(null);
    }
}
