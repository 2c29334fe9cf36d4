package ads.adapter;

import android.app.Activity;

import ads.loader.AdLoader;
import app.ads.AdFactory;
import app.ads.AdRequest;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

/** One load of one network's ad, made when the loader subscribes: tells the loader it asked, then asks the SDK. */
public abstract class NetworkLoad implements SingleOnSubscribe<Object> {
    public final AdFactory provider;
    public final Activity activity;
    public final AdRequest request;
    public final AdLoader.AdLoadCallback callback;

    protected NetworkLoad(AdFactory provider, Activity activity, AdRequest request, AdLoader.AdLoadCallback callback) {
        this.provider = provider;
        this.activity = activity;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void subscribe(SingleEmitter<Object> emitter) {
        this.callback.onRequest();
        load(emitter);
    }

    protected abstract void load(SingleEmitter<Object> emitter);
}
