package platform;

import android.content.Context;

/** Hands the analytics code the application context. */
public final class ContextProvider {
    public final Context context;

    public ContextProvider(Context context) {
        this.context = context;
    }
}
