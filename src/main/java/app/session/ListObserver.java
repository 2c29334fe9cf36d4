/*
 * Copies each emitted list into the fragment's items and switches the screen between emptyView and
 * the swipeRefresh list, writing the fragment's query into both text views either way.
 */
package app.session;

import android.view.View;

import androidx.lifecycle.Observer;

import java.util.List;

import app.databinding.SearchBinding;
import app.position.ui.PositionAdapter;

public final class ListObserver implements Observer {

    public final SearchFragment fragment;
    public final PositionAdapter adapter;
    @Override
    public final void onChanged(Object obj) {
        // The emitted value is cast to List without a check, so a value of any other type throws
        // ClassCastException here.
        List items = (List) obj;

        // Clearing before adding replaces the contents, so items holds only the latest emission
        // rather than a growing total.
        fragment.items.clear();
        fragment.items.addAll(items);

        // The two branches differ only in which of emptyView and swipeRefresh is visible, and
        // whether hideEmptyState or adapter.refresh runs.
        if (items.isEmpty()) {
            ((SearchBinding) fragment.binding).textView.setText(fragment.query);
            ((SearchBinding) fragment.binding).secondTextView.setText(fragment.query);
            ((SearchBinding) fragment.binding).emptyView.setVisibility(View.VISIBLE);
            ((SearchBinding) fragment.binding).swipeRefresh.setVisibility(View.GONE);
            fragment.hideEmptyState();
        } else {
            ((SearchBinding) fragment.binding).textView.setText(fragment.query);
            ((SearchBinding) fragment.binding).secondTextView.setText(fragment.query);
            ((SearchBinding) fragment.binding).emptyView.setVisibility(View.GONE);
            ((SearchBinding) fragment.binding).swipeRefresh.setVisibility(View.VISIBLE);
            // Only a non-empty list triggers an adapter refresh.
            adapter.refresh();
        }
    }

    public ListObserver(SearchFragment fragment, PositionAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }
}
