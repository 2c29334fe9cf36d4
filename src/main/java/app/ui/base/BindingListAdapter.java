package app.ui.base;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewBindingHolder;

import java.util.List;

public abstract class BindingListAdapter<T, VB extends ViewBindingHolder> extends RecyclerView.Adapter {
    public final List<T> items;
    public abstract ViewBindingHolder createBinding(RecyclerView parent);

    @Override
    public final RecyclerView.ViewHolder f(RecyclerView parent, int viewType) {
        return new BindingViewHolder<>(createBinding(parent));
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
        return items == null ? 0 : items.size();
    }
}
