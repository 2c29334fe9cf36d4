/*
 * Exposes SyncServiceImpl under this package's name, adding nothing of its own.
 */
package com.jalravia.locate.share.position.live.api;

import app.location.share.SyncServiceImpl;

public class SyncService extends SyncServiceImpl {
}
