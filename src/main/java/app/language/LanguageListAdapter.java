/*
 * Shows a list of ShareSummary entries as one-line rows, with one row marked selected at a time.
 * Each row is a FrameLayout whose title TextView shows the entry's first value. Every bind gives
 * the row a new LocaleSelectClickListener, which moves selectedPosition and reports the choice
 * through the listener field. The adapter only reads items by position, so the list handed to the
 * constructor is the one shown.
 */
package app.language;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalravia.locate.share.position.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.LanguageItemBinding;
import settings.ShareSummary;

import app.util.LocationShareUtils;

public final class LanguageListAdapter extends RecyclerView.Adapter {
    public final List<ShareSummary> items;
    /**
     * Index of the highlighted row; starting at 0 means the first row shows as selected before any
     * tap.
     */
    public int selectedPosition = 0;
    /**
     * Stays null until set from outside; while it is null, a click only moves the highlight.
     */
    public SelectionListener listener;

    public static final class LanguageViewHolder extends RecyclerView.ViewHolder {
        public final LanguageItemBinding binding;
        public LanguageViewHolder(LanguageItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.c7, parent, false);
        int titlePrimary = R.id.uo;
        // The row layout must contain the title view; if the lookup finds none, creation fails
        // with a NullPointerException whose message ends with that view's resource name.
        TextView info = androidx.viewbinding.ViewBindings.findChildViewById(view, titlePrimary);
        if (info != null) {
            FrameLayout root = (FrameLayout) view;
            LanguageItemBinding binding = new LanguageItemBinding(root, info);
            return new LanguageViewHolder(binding);
        } else {
            String idSource = view.getResources().getResourceName(titlePrimary);
            String errorText = LocationShareUtils.decodeKeyedBase64("").concat(idSource);
            throw new NullPointerException(errorText);
        }
    }
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int pos) {
        LanguageViewHolder holder = (LanguageViewHolder) viewHolder;
        ShareSummary item = items.get(pos);
        boolean isSelected = pos == selectedPosition;
        holder.binding.title.setText(item.first);
        holder.binding.root.setSelected(isSelected);
        // A new listener on each bind means a recycled row acts on the item it now shows, not on
        // one it showed before.
        LocaleSelectClickListener clickListener = new LocaleSelectClickListener(this, holder, item);
        holder.binding.root.setOnClickListener(clickListener);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public interface SelectionListener {
    }

    public LanguageListAdapter(ArrayList<ShareSummary> items) {
        this.items = items;
    }
}
