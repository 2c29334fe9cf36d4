/*
 * Runnable that passes the value b_2.a builds from the stored context to the listener's a method,
 * printing and swallowing any Exception so it never reaches the executing thread.
 */
package app.sdk.init;

import android.content.Context;

import com.ironsource.sdk.service.b_2;
import com.ironsource.sdk.service.d_2;

public final class InitTask implements Runnable {

    public final d_2 listener;
    public final Context context;

    public InitTask(Context context, d_2 listener) {
        this.listener = listener;
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            this.listener.a(b_2.a(this.context));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
