/*
 * Turns text typed into a CodeInputDialog into a SaveSessionCoroutine, launched through
 * Builders.launch. The coroutine pairs the stored code with the typed text on the fragment's view
 * model.
 */
package app.session;

import com.google.android.gms.internal.ads.ka0;

import codeinput.CodeInputDialog;
import coroutines.Builders;

public final class ShareCodeCallback implements CodeInputDialog.OnInputListener {

    public final SearchFragment fragment;
    public final String code;

    @Override
    public final void onInput(String text) {
        SearchFragment fragment = this.fragment;
        // Null or empty input is ignored, and no coroutine starts.
        if (text != null && !"".equals(text)) {
            SearchViewModel viewModel = fragment.viewModel;
            Builders.launch(ka0.s(viewModel), null, 0, new SaveSessionCoroutine(viewModel, code, text, null), 3);
        }
    }

    public ShareCodeCallback(SearchFragment fragment, String code) {
        this.fragment = fragment;
        this.code = code;
    }
}
