/*
 * Forwards a click on a row view to the adapter's current clickListener, together with the row's
 * adapter position.
 */
package app.position.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.listener.ItemClickListener;

public final class RowClickListener implements View.OnClickListener {
    public final RecyclerView.ViewHolder viewHolder;
    public final PositionAdapter adapter;

    public RowClickListener(PositionAdapter positionAdapter, RecyclerView.ViewHolder viewHolder) {
        this.adapter = positionAdapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        ItemClickListener itemClickListener = this.adapter.clickListener;
        if (itemClickListener != null) {
            // The position is read at click time and can be RecyclerView.NO_POSITION (-1) if the
            // row is being removed or rebound.
            itemClickListener.onItemClick(view, this.viewHolder.getAdapterPosition());
        }
    }
}
