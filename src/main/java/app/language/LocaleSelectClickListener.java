/*
 * Handles a tap on a language row. It moves the adapter's selection to the tapped row. When a
 * selection listener is set, it also stores the item in the language view model, may switch the
 * app's locale and posts a confirm text. One listener is built per bind from the adapter, holder
 * and item, so it acts on the data last bound to that row.
 */
package app.language;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalravia.locate.share.position.R;
import com.jalravia.locate.share.position.ui.welcome.LanguageFragment;

import kotlin.collections.CollectionsKt;
import app.onboarding.SetupViewModel;
import app.onboarding.WelcomeArgs;
import settings.ShareSummary;

import java.util.List;
import java.util.Locale;

public final class LocaleSelectClickListener implements View.OnClickListener {

    public final LanguageListAdapter adapter;
    public final LanguageListAdapter.LanguageViewHolder holder;
    public final ShareSummary item;

    @Override
    public final void onClick(View view) {
        int prev = adapter.selectedPosition;
        // The position is read only while the row is attached to a parent; otherwise the selection
        // becomes NO_POSITION, which is -1.
        RecyclerView rv = (RecyclerView) holder.itemView.getParent();
        int position = RecyclerView.NO_POSITION;
        if (rv != null) {
            int adapterPosition = holder.getBindingAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION) {position = adapterPosition;}
        }
        adapter.selectedPosition = position;
        // Both the old and the new row are rebound, so onBindViewHolder clears one highlight and
        // sets the other.
        adapter.notifyItemChanged(prev);
        adapter.notifyItemChanged(adapter.selectedPosition);
        LanguageListAdapter.SelectionListener listener = adapter.listener;
        if (listener != null) {
            WelcomeArgs selection = (WelcomeArgs) listener;
            LanguageFragment fragment = selection.fragment;
            SetupViewModel model = fragment.languageViewModel;
            // Apply the locale here unless the host implements LanguageChangeListener
            boolean applyLocale = !(fragment.getActivity() instanceof LanguageFragment.LanguageChangeListener);
            model.selectedItem = item;
            if (item != null) {
                Context context = selection.context;
                if (applyLocale) {
                    List<String> items = item.items;
                    String country;
                    // The first entry of item.items is the country; a null list, an empty list or
                    // a null first entry gives no country. For example, second "fr" with items
                    // ["CA"] gives fr_CA, and with null items gives plain fr.
                    if (items == null || (country = CollectionsKt.firstOrNull(items)) == null) {
                        country = "";
                    }
                    String language = item.second;
                    Locale locale = new Locale(language, country);
                    Resources res = context.getResources();
                    Configuration config = res.getConfiguration();
                    config.setLocale(locale);
                    res.updateConfiguration(config, res.getDisplayMetrics());
                }
                // The text is read after the configuration update, so when applyLocale was true it
                // comes from the resources of the newly chosen locale.
                String message = context.getString(R.string.hc);
                model.confirmText.setValue(message);
            }
        }
    }

    public LocaleSelectClickListener(LanguageListAdapter adapter, LanguageListAdapter.LanguageViewHolder holder, ShareSummary item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }
}
