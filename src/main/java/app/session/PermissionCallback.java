/*
 * Stores a SearchFragment as a PlayerDialog.Callback and declares no callback methods.
 */
package app.session;

import app.dialog.PlayerDialog;

public final class PermissionCallback implements PlayerDialog.Callback {

    public final SearchFragment fragment;

    public PermissionCallback(SearchFragment fragment) {
        this.fragment = fragment;
    }
}
