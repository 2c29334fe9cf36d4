/*
 * Shows friends in a RecyclerView, one row per item. Each row shows the note, or the code when
 * there is no note, with the label beneath it. Taps and long presses go to two optional callbacks.
 * The list is held by reference, so callers change it and then call refresh to redraw.
 */
package app.markers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalravia.locate.share.position.R;

import java.util.List;

import app.store.ItemInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The map screen's list of friends (rows of the shares table): name (or code) and address; click and long click per row. */
public final class FriendListAdapter extends RecyclerView.Adapter<FriendListAdapter.Holder> {
    public final Context context;
    public final List<ItemInfo> items;
    /**
     * Either callback may stay null; rows then ignore that gesture.
     */
    public Function1<ItemInfo, Unit> onItemClick;
    public Function1<ItemInfo, Unit> onItemLongClick;

    public FriendListAdapter(Context context, List<ItemInfo> items) {
        this.context = context;
        this.items = items;
    }

    public void refresh() {
        // Rebinds every row rather than only the changed ones, so no item animations run.
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_friend, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ItemInfo item = items.get(position);
        // Only a null note falls back to the code; an empty note is shown as it is.
        holder.name.setText(item.note != null ? item.note : item.getCode());
        holder.address.setText(item.label);
        // The listeners are set again on every bind, so a recycled row acts on its new item. Each
        // callback field is read at click time, so a callback set after binding still works.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClick != null) {
                onItemClick.invoke(item);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (onItemLongClick != null) {
                onItemLongClick.invoke(item);
            }
            // Returning true consumes the long press even when no callback is set, so no tap
            // follows it.
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView address;

        Holder(View view) {
            super(view);
            // Each holder looks its views up once, not on every bind.
            name = view.findViewById(R.id.friend_name);
            address = view.findViewById(R.id.friend_address);
        }
    }
}
