package app.session;

import prompt.PromptDialog;

public final class PermissionCallback implements PromptDialog.Callback {

    public final SearchFragment fragment;

    public PermissionCallback(SearchFragment fragment) {
        this.fragment = fragment;
    }
}
