package app.observers;

import android.view.View;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

import app.location3.MapFragment;
import app.store.ItemInfo;

/** The shares table's rows → the map screen's list and markers; the empty view while there are none. */
public final class ItemsObserver implements Observer<List<ItemInfo>> {
    public final MapFragment fragment;

    public ItemsObserver(MapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List<ItemInfo> list) {
        fragment.items = new ArrayList<>(list);
        fragment.setupList();
        ((app.databinding.MainBinding) fragment.binding).emptyView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
