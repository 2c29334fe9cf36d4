/*
 * Feeds the onboarding pager through the shared BindingListAdapter: createBinding inflates one
 * page layout per view holder, and bindItem shows each page by putting the page pair's int as the
 * image of that binding's root view.
 */
package app.pages;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalravia.locate.share.position.databinding.OnboardingPageBinding;

import java.util.List;

import app.ui.base.BindingListAdapter;
import app.ui.base.BindingViewHolder;
import settings.IntStringPair;

/** The onboarding pager's pages: each shows its picture. */
public final class OnboardingPageAdapter extends BindingListAdapter<IntStringPair, OnboardingPageBinding> {
    public OnboardingPageAdapter(List<IntStringPair> pages) {
        super(pages);
    }

    @Override
    public ViewBinding createBinding(RecyclerView parent) {
        // The page is inflated with the RecyclerView's own context and the RecyclerView as parent.
        return OnboardingPageBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
    }

    /**
     * Only the pair's int reaches the page; its String is not shown by this adapter, and items are
     * cast, so the list must hold IntStringPair values.
     */
    @Override
    public void bindItem(BindingViewHolder holder, Object item) {
        ((OnboardingPageBinding) holder.binding).root.setImageResource(((IntStringPair) item).value);
    }
}
