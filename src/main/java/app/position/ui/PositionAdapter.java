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
    public ItemClickListener clickListener;

    public PositionAdapter(ArrayList arrayList) {
        super(arrayList);
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public final void bindItem(BindingViewHolder bindingViewHolder, Object obj) {
        CodeRecord record = (CodeRecord) obj;
        obj = bindingViewHolder.binding;
        ItemPositionBinding itemPositionBinding = (ItemPositionBinding) obj;
        View rootView = itemPositionBinding.root;
        // Both the button and the icon forward clicks to the item listener.
        for (int i : new int[]{R.id.action_button, R.id.icon_view}) {
            rootView.findViewById(i).setOnClickListener(new RowClickListener(this, bindingViewHolder));
        }
        itemPositionBinding.codeBadge.setBackgroundResource(NewCodeParams.badgeBackground(record.tone));
        itemPositionBinding.codeBadge.setText(NewCodeParams.badgeLetter(record.code));
        itemPositionBinding.titleView.setText(record.code);
        itemPositionBinding.dateView.setText(DateFormats.formatTimestamp(record.ts));
        if (record.isNew) {
            itemPositionBinding.statusView.setVisibility(0);
        } else {
            itemPositionBinding.statusView.setVisibility(View.GONE);
        }
        itemPositionBinding.iconView.setImageResource(record.expire ? R.drawable.ic_starred : R.drawable.ic_unstarred);
    }

    @Override
    public final ViewBinding createBinding(RecyclerView recyclerView) {
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_position, recyclerView, false);
        int i = R.id.code_badge;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.code_badge);
        if (textView != null) {
            i = R.id.status_view;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.status_view);
            if (textView2 != null) {
                i = R.id.action_button;
                Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.action_button);
                if (button != null) {
                    i = R.id.title_view;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.title_view);
                    if (textView3 != null) {
                        i = R.id.icon_view;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.icon_view);
                        if (imageView != null) {
                            i = R.id.date_view;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.date_view);
                            if (textView4 != null) {
                                return new ItemPositionBinding((ConstraintLayout) inflate, textView, textView2, textView3, imageView, textView4);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException(LocationShareUtils.decodeKeyedBase64("").concat(inflate.getResources().getResourceName(i)));
    }
}
