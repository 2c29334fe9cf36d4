/*
 * Handles the onboarding action button: it moves the pager forward one page, and on the last page
 * it starts finishing. If the presenter LiveData already holds a value, it calls finishFlow at
 * once. Otherwise it shows the fragment's progressDialog, posts hideRunnable after the configured
 * loading time, and observes the LiveData with a ResultObserver, which runs hideRunnable early if
 * a value arrives first.
 */
package app.onboarding;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import core.App;
import app.dialog.PlayerDialog;
import app.log.EventReporter;
import app.runnables.HideRunnable;
import overlay.AbstractFragmentPresenter;
import settings.AppConfig;
import app.util.x_2;

public final class PagerNextClickListener implements View.OnClickListener {
    public final OnboardingFragment fragment;
    public final ViewPager2 pager;

    public PagerNextClickListener(OnboardingFragment onboardingFragment, ViewPager2 viewPager2) {
        this.fragment = onboardingFragment;
        this.pager = viewPager2;
    }

    @Override
    public final void onClick(View view) {
        OnboardingFragment onboardingFragment = this.fragment;
        ViewPager2 viewPager2 = this.pager;
        // Example with three pages: current item 2 meets 2 >= 2 and finishes, while item 1
        // advances to 2. A missing adapter counts as the last page.
        if (viewPager2.getAdapter() == null || viewPager2.getCurrentItem() >= viewPager2.getAdapter().getItemCount() - 1) {
            // Same source choice as finishFlow: the shared view model when loaded, otherwise
            // setupState.
            MutableLiveData<AbstractFragmentPresenter> presenterData = onboardingFragment.setupState.isLoaded ? onboardingFragment.sharedViewModel.dialogState : onboardingFragment.setupState.dialogState;
            if (presenterData.getValue() != null) {
                onboardingFragment.finishFlow();
            } else {
                // Set before posting and observing, since ResultObserver acts only while this
                // field is non-null.
                onboardingFragment.hideRunnable = new HideRunnable(4, onboardingFragment);
                EventReporter.getInstance().reportWithTags(x_2.i(""));
                PlayerDialog progressDialog = onboardingFragment.progressDialog;
                // Resets the reused dialog's fields before each show.
                progressDialog.mode = 0;
                progressDialog.callback = null;
                progressDialog.showExtras = false;
                progressDialog.show(onboardingFragment.getChildFragmentManager(), x_2.i(""));
                AppConfig config = App.getConfigManager().getConfig();
                onboardingFragment.handler.postDelayed(onboardingFragment.hideRunnable, config.getLoadingTime());
                presenterData.observe(onboardingFragment, new ResultObserver(onboardingFragment, presenterData));
            }
            // Reported on both the immediate path and the waiting path, with one event for each
            // combination of mode and isLoaded.
            if (onboardingFragment.mode == 2) {
                if (onboardingFragment.setupState.isLoaded) {
                    EventReporter.getInstance().reportWithTags(x_2.i(""), x_2.i(""), x_2.i(""));
                } else {
                    EventReporter.getInstance().reportWithTags(x_2.i(""), x_2.i(""), x_2.i(""));
                }
            } else if (onboardingFragment.setupState.isLoaded) {
                EventReporter.getInstance().reportWithTags(x_2.i(""), x_2.i(""), x_2.i(""));
            } else {
                EventReporter.getInstance().reportWithTags(x_2.i(""), x_2.i(""), x_2.i(""));
            }
        } else {
            viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1);
        }
    }
}
