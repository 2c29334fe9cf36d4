package app.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseBindingFragment;
import app.log.EventReporter;
import app.util.LocationShareUtils;
import app.settings.NicknameClickListener;
import com.jalravia.locate.share.position.R;
import databinding.ItemBinding;
import databinding.SettingsBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.List;

import app.settings.NicknameObserver;

/**
 * "This fragment is responsible for displaying the settings of the application."
 */
public class SettingsFragment extends BaseBindingFragment {

    /**
     * Reports user actions.
     */
    public final EventReporter analytics = EventReporter.getInstance();

    /**
     * It's the ViewModel that the SettingsFragment is using.
     */
    public SettingsViewModel viewModel;

    /**
     * Creates the view model, wires the click listeners and fills the menu list.
     */
    @Override
    public final void onViewReady() {
        (viewModel = new ViewModelProvider(this).get(SettingsViewModel.class))
                .nickname.observe(getViewLifecycleOwner(), new NicknameObserver(this));

        ((SettingsBinding)this.binding).secondaryIcon.setOnClickListener(new NicknameClickListener(this));

        ((SettingsBinding)this.binding).primaryIcon.setOnClickListener(
                new NicknameClickListener(this));

        ((SettingsBinding)this.binding).actionLayout.setOnClickListener(new NicknameClickListener(this));

        RecyclerView list = ((SettingsBinding)this.binding).menuList;
        list.setLayoutManager(new LinearLayoutManager(requireContext()));

        final ItemAdapter adapter = new ItemAdapter(viewModel.items);
        adapter.listener = new SettingsCallbackAdapter(SettingsFragment.this);
        ((SettingsBinding)this.binding).menuList.setAdapter(adapter);
    }

    /**
     * It inflates the layout for this fragment, and returns the binding object.
     *
     * @param inflater LayoutInflater - this is used to inflate the layout for the fragment.
     * @param container The parent view that the provider should attach its layouts to.
     * @return ViewBindingHolder box.
     */
    @Override
    public final ViewBinding createBinding(
            LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.bk, container, false);
        int id = R.id.kb;
        ImageView primaryIcon = ViewBindings.findChildViewById(view, R.id.kb);
        if (primaryIcon != null) {
            id = R.id.kd;
            ImageView secondaryIcon = ViewBindings.findChildViewById(view, R.id.kd);
            if (secondaryIcon != null) {
                id = R.id.ku;
                if (ViewBindings.findChildViewById(view, R.id.ku) != null) {
                    id = R.id.l1;
                    LinearLayout actionLayout = ViewBindings.findChildViewById(view, R.id.l1);
                    if (actionLayout != null) {
                        id = R.id.q1;
                        RecyclerView menuList = ViewBindings.findChildViewById(view, R.id.q1);
                        if (menuList != null) {
                            id = R.id.uz;
                            TextView nameText = ViewBindings.findChildViewById(view, R.id.uz);
                            if (nameText != null) {
                                return new SettingsBinding((ConstraintLayout) view, primaryIcon,
                                        secondaryIcon, actionLayout, menuList, nameText);
                            }
                        }
                    }
                }
            }
        }
        // A required child view is missing from the layout.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(LocationShareUtils.decodeKeyedBase64("").concat(resourceName));
    }

    /**
     * A ViewHolder describes an item view and metadata about its place within the RecyclerView.
     */
    public static final class ItemViewHolder extends RecyclerView.ViewHolder {

        /**
         * Provides binding to represent each row in recycler view as item.
         */
        public final ItemBinding binding;

        /**
         * @param binding ItemBinding
         */
        public ItemViewHolder(ItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    /**
     * Callback for listening click event.
     */
    public interface SettingsCallback {

    }

    /**
     * Adapter for the settings menu.
     */
    public static final class ItemAdapter extends RecyclerView.Adapter<ItemViewHolder> {

        /**
         * A list of items that will be displayed in the RecyclerView.
         */
        public final List<MenuItem> items;

        /**
         * This is the listener that will be called when the user clicks on a menu item.
         */
        public SettingsCallback listener;

        /**
         * @param items List<MenuItem>
         */
        public ItemAdapter(List<MenuItem> items) {
            this.items = items;
        }

        /**
         * Inflates a row and returns its holder.
         *
         * @return ItemViewHolder ItemViewHolder
         */
        @NonNull
        @Override
        public final ItemViewHolder onCreateViewHolder(
                @NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.c9, parent, false);
            int id = R.id.kc;
            ImageView icon = ViewBindings.findChildViewById(view, R.id.kc);
            if (icon != null) {
                id = R.id.uq;
                TextView title = ViewBindings.findChildViewById(view, R.id.uq);
                if (title != null) {
                    LinearLayout layout = (LinearLayout) view;
                    ItemBinding binding = new ItemBinding(layout, icon, title);
                    return new ItemViewHolder(binding);
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            String message = LocationShareUtils.decodeKeyedBase64("").concat(resourceName);
            throw new NullPointerException(message);
        }

        /**
         * It sets the icon and title of the item at the specified position.
         *
         * @param holder ItemViewHolder
         * @param position The position of the item within the adapter's data set.
         */
        @Override
        public final void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
            final MenuItem item = items.get(position);
            final ItemBinding binding = holder.binding;

            binding.icon.setImageResource(item.iconRes);
            binding.title.setText(item.titleRes);

            binding.root.setOnClickListener(new ItemClickListener(this, item));
        }

        /**
         * The number of items in the data set held by the adapter.
         *
         * @return int
         */
        @Override
        public final int getItemCount() {
            return items.size();
        }
    }
}
