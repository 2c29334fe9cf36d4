/*
 * Exposes StubContentProvider under this package's name, adding nothing of its own.
 */
package com.jalravia.locate.share.position.live.api;

import app.location.share.StubContentProvider;

public class LocationShareProvider extends StubContentProvider {
}
