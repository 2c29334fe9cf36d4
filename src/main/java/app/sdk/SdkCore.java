/*
 * Keeps one shared SdkCore, which the JVM builds on first access to SingletonHolder.instance; the
 * constructor always installs a NotificationControllerImpl that holds this core and leaves webView
 * and config null.
 */
package app.sdk;

import config.SdkConfig;
import app.location.share.NotificationController;
import app.location.share.NotificationControllerImpl;
import app.location.share.ServiceController;

public final class SdkCore {
    public NotificationController bridge;
    public ServiceController webView;
    public SdkConfig config;

    public SdkCore() {
        NotificationController delegate = new NotificationControllerImpl(this);
        this.bridge = delegate;
    }

    public static final class SingletonHolder {
        public static final SdkCore instance = new SdkCore();
    }
}
