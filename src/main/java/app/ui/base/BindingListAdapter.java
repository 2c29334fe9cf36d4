/*
 * Generic list adapter: the subclass makes each row's ViewBinding in createBinding and fills it in
 * bindItem with the item at that position. The adapter wraps each binding in a BindingViewHolder.
 */
package app.ui.base;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import java.util.List;

public abstract class BindingListAdapter<T, VB extends ViewBinding> extends RecyclerView.Adapter {
    public final List<T> items;
    public abstract ViewBinding createBinding(RecyclerView parent);

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent passed here is the RecyclerView itself, which is why the cast holds.
        return new BindingViewHolder<>(createBinding((RecyclerView) parent));
    }

    public BindingListAdapter(List<T> items) {
        this.items = items;
    }

    public abstract void bindItem(BindingViewHolder holder, Object item);

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((BindingViewHolder) holder, items.get(position));
    }

    @Override
    public final int getItemCount() {
        // A null list shows as empty instead of throwing.
        return items == null ? 0 : items.size();
    }
}
