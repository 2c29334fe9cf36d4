/*
 * Receives an AdEventListener through its single accept method.
 */
package app.listener;

import ads.loader.AdEventListener;

public interface EventSink {
    void accept(AdEventListener listener);
}
