/*
 * An EventSink that also exposes an AdRequest.Source through getSource.
 */
package app.listener;

import app.ads.AdRequest;

public interface ListenerSource extends EventSink {
    AdRequest.Source getSource();
}
