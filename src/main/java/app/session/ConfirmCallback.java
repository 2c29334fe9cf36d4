/*
 * Stores a SearchFragment, a boolean flag and a text as a SearchViewModel.SearchCallback, and adds
 * no behaviour of its own.
 */
package app.session;

public final class ConfirmCallback implements SearchViewModel.SearchCallback {

    public final SearchFragment fragment;
    public final boolean flag;
    public final String text;

    public ConfirmCallback(SearchFragment fragment, boolean flag, String text) {
        this.fragment = fragment;
        this.flag = flag;
        this.text = text;
    }
}
