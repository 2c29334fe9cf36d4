/*
 * Binds CodeRecord rows to the item_position layout in a RecyclerView list built on
 * BindingListAdapter. createBinding inflates a row and checks that each expected child view exists
 * before wrapping them in an ItemPositionBinding. bindItem then fills the badge, title, date,
 * status label and icon from one record. Clicks on the action button or icon go through
 * RowClickListener to the public clickListener, which callers set after construction. refresh
 * redraws all rows after the caller changes the data.
 */
package app.position.ui;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.store.NewCodeParams;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravia.locate.share.position.R;

import app.store.CodeRecord;

import app.ui.base.BindingListAdapter;
import app.ui.base.BindingViewHolder;
import app.ui.listener.ItemClickListener;

import ads.banner.DateFormats;

import databinding.ItemPositionBinding;

import java.util.ArrayList;

import app.util.LocationShareUtils;

public final class PositionAdapter extends BindingListAdapter<CodeRecord, ItemPositionBinding> {
    /**
     * Optional; while it is null, row clicks are ignored because RowClickListener checks it before
     * each call.
     */
    public ItemClickListener clickListener;

    public PositionAdapter(ArrayList arrayList) {
        super(arrayList);
    }

    /**
     * Rebinds every visible row instead of reporting which items changed, so lint's warning about
     * this is suppressed.
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public final void bindItem(BindingViewHolder bindingViewHolder, Object obj) {
        // These casts assume the list holds CodeRecord items and the holder came from
        // createBinding; anything else throws ClassCastException.
        CodeRecord record = (CodeRecord) obj;
        ItemPositionBinding itemPositionBinding = (ItemPositionBinding) bindingViewHolder.binding;
        View rootView = itemPositionBinding.root;
        // Both the button and the icon forward clicks to the item listener.
        for (int i : new int[]{R.id.action_button, R.id.icon_view}) {
            // Each bind attaches new listeners, replacing those from the holder's previous item;
            // the position is read at click time, so a recycled row reports its current index.
            rootView.findViewById(i).setOnClickListener(new RowClickListener(this, bindingViewHolder));
        }
        itemPositionBinding.codeBadge.setBackgroundResource(NewCodeParams.badgeBackground(record.tone));
        itemPositionBinding.codeBadge.setText(NewCodeParams.badgeLetter(record.code));
        itemPositionBinding.titleView.setText(record.code);
        itemPositionBinding.dateView.setText(DateFormats.formatTimestamp(record.ts));
        // The status label appears only for new records; GONE also frees the label's space in the
        // layout.
        if (record.isNew) {
            itemPositionBinding.statusView.setVisibility(View.VISIBLE);
        } else {
            itemPositionBinding.statusView.setVisibility(View.GONE);
        }
        // The icon follows the expire flag: starred when true, unstarred when false.
        itemPositionBinding.iconView.setImageResource(record.expire ? R.drawable.ic_starred : R.drawable.ic_unstarred);
    }

    @Override
    public final ViewBinding createBinding(RecyclerView recyclerView) {
        View rootView = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_position, recyclerView, false);
        // id always holds the last view id looked up, so the exception names the first absent
        // child; for example, a layout without status_view fails with id equal to
        // R.id.status_view.
        int id = R.id.code_badge;
        TextView codeBadge = (TextView) ViewBindings.findChildViewById(rootView, R.id.code_badge);
        if (codeBadge != null) {
            id = R.id.status_view;
            TextView statusView = (TextView) ViewBindings.findChildViewById(rootView, R.id.status_view);
            if (statusView != null) {
                id = R.id.action_button;
                Button actionButton = (Button) ViewBindings.findChildViewById(rootView, R.id.action_button);
                // The action button must be present but is not stored in the binding; bindItem
                // reaches it through findViewById instead.
                if (actionButton != null) {
                    id = R.id.title_view;
                    TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, R.id.title_view);
                    if (titleView != null) {
                        id = R.id.icon_view;
                        ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.icon_view);
                        if (iconView != null) {
                            id = R.id.date_view;
                            TextView dateView = (TextView) ViewBindings.findChildViewById(rootView, R.id.date_view);
                            if (dateView != null) {
                                return new ItemPositionBinding((ConstraintLayout) rootView, codeBadge, statusView, titleView, iconView, dateView);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException(LocationShareUtils.decodeKeyedBase64("").concat(rootView.getResources().getResourceName(id)));
    }
}
