package app.ui.base;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewBindingHolder;

public final class BindingViewHolder<VB extends ViewBindingHolder> extends RecyclerView.ViewHolder {
    public final VB binding;

    public BindingViewHolder(VB binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
