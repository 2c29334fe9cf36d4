package app.flow;

import android.app.Activity;

import app.ads.AdEntry;
import app.ads.AdEventListener;
import app.ads.AdState;

import ads.loader.ActivityShowStrategy;
import ads.loader.AdLoader;
import ads.request.AdRequest;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class FlowHolder {
    public AdLoader controller;
    public HashMap cache;
    public boolean initialized = false;
    public AdEventListener router;

    public static final class SingletonHolder {
        public static final FlowHolder instance = new FlowHolder();
    }

    public final AdRequest startFlow(Activity activity, String str) {
        AdLoader loader = this.controller;
        loader.getClass();
        return loader.loadAd(str, new ActivityShowStrategy(activity));
    }

    public static final class FlowState {
        public AdEventListener router;
        public AdState config;
        public Set<AdEntry> listeners = new HashSet();
    }
}
