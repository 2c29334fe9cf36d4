/*
 * Shows one of two onboarding variants, chosen by an int argument, as a ViewPager2 of label pages
 * with an indicator, then hands off to a presenter or finishes the host activity. onViewReady
 * fetches the activity-scoped SetupStateViewModel and SharedViewModel, which everything else
 * reads, so it must run before finishFlow or the listeners it installs. The action button's
 * PagerNextClickListener steps through the pages. On the last page it either calls finishFlow
 * directly or waits for a presenter value, sharing hideRunnable, handler and progressDialog with
 * ResultObserver.
 */
package app.onboarding;

import android.app.Activity;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager2.widget.ViewPager2;

import app.ads.AdShowListener;
import app.databinding.OnboardingBinding;
import app.dialog.PlayerDialog;
import app.listeners.InterstitialPaidListener;
import app.log.EventReporter;
import app.pages.OnboardingContent;
import app.pages.OnboardingPageAdapter;
import app.runnables.HideRunnable;
import app.ui.SimpleClickListener;
import app.ui.base.BaseBindingFragment;
import com.jalravia.locate.share.position.MainActivity;
import com.jalravia.locate.share.position.R;
import com.jalravia.locate.share.position.shares.data.LocationPref;
import com.zhpan.indicator.IndicatorView;
import overlay.AbstractFragmentPresenter;
import settings.IntStringPair;
import androidx.navigation.NavController;
import app.util.x_2;

import java.util.Arrays;
import java.util.List;

public class OnboardingFragment extends BaseBindingFragment {
    /**
     * Index of the page whose label fills the description before the pager reports any selection.
     */
    public static final int START_INDEX = 0;
    /**
     * Bound to the looper of the thread that constructs the fragment; PagerNextClickListener posts
     * hideRunnable here and ResultObserver removes it.
     */
    public final Handler handler = new Handler(Looper.myLooper());
    /**
     * Kept so onDestroyView can unregister the exact instance that onViewReady registered.
     */
    public ViewPager2.OnPageChangeCallback pageChangeCallback;
    public SetupStateViewModel setupState;
    public SharedViewModel sharedViewModel;
    public PlayerDialog progressDialog;
    public String sourceTag;
    /**
     * Non-null only while PagerNextClickListener waits for a presenter. ResultObserver acts only
     * when it is set, and finishFlow clears it so later value changes are ignored.
     */
    public HideRunnable hideRunnable;
    /**
     * A value of 2 selects the second content variant and any other value the first; it is also
     * forwarded to MainActivity.launch.
     */
    public int mode;

    public OnboardingFragment() {
    }

    /**
     * Removes the onPageSelected callback so the pager no longer writes into this fragment's views
     * after they are destroyed.
     */
    @Override
    public final void onDestroyView() {
        ((OnboardingBinding) binding).pager.unregisterOnPageChangeCallback(pageChangeCallback);
        super.onDestroyView();
    }

    @Override
    public final void onViewReady() {
        // A fresh dialog for each view; PagerNextClickListener resets its fields and shows it
        // while waiting for a presenter.
        progressDialog = new PlayerDialog();
        NavController navController = NavHostFragment.findNavController(this);
        // Scoped to the activity, so the same instances are shared with other fragments of that
        // activity and outlive this view.
        setupState = new ViewModelProvider(requireActivity()).get(SetupStateViewModel.class);
        sharedViewModel = new ViewModelProvider(requireActivity()).get(SharedViewModel.class);
        BaseBundle baseBundle = getArguments();
        // No arguments gives mode 1; arguments without the key give 0 from getInt, which also
        // selects the first variant.
        mode = baseBundle != null ? baseBundle.getInt(x_2.i("")) : 1;
        OnboardingContent content;
        // Each of the four combinations of mode and isLoaded reports its own event before the
        // content is built.
        if (mode == 2) {
            if (setupState.isLoaded) {
                EventReporter.getInstance().reportWithTags(x_2.i(""), x_2.i(""));
            } else {
                EventReporter.getInstance().reportWithTags(x_2.i(""), x_2.i(""));
            }
            content = new OnboardingContent(R.drawable.cz, R.drawable.h2, R.color.tz, R.drawable.lb, R.color.tz, getString(R.string.dg), Arrays.asList(new IntStringPair(R.drawable.hr, getString(R.string.gr)), new IntStringPair(R.drawable.hp, getString(R.string.gt))));
        } else {
            if (setupState.isLoaded) {
                EventReporter.getInstance().reportWithTags(x_2.i(""), x_2.i(""));
            } else {
                EventReporter.getInstance().reportWithTags(x_2.i(""), x_2.i(""));
            }
            content = new OnboardingContent(R.drawable.d0, R.drawable.h3, R.color.tk, R.drawable.lc, R.color.ug, getString(R.string.ma), Arrays.asList(new IntStringPair(R.drawable.hh, getString(R.string.gm)), new IntStringPair(R.drawable.hj, getString(R.string.go))));
        }
        ((OnboardingBinding) binding).illustration.setImageResource(content.imageRes);
        ((OnboardingBinding) binding).closeImage.setImageResource(content.closeIconRes);
        ((OnboardingBinding) binding).titleText.setText(content.title);
        ((OnboardingBinding) binding).actionButton.setBackgroundResource(content.buttonBackgroundRes);
        List<IntStringPair> pages = content.pages;
        ((OnboardingBinding) binding).descriptionText.setText(pages.get(START_INDEX).label);
        ((OnboardingBinding) binding).descriptionText.setTextColor(androidx.core.content.ContextCompat.getColor(requireContext(), content.descriptionColorRes));
        ((OnboardingBinding) binding).closeImage.setOnClickListener(new SimpleClickListener(2, navController));
        ComponentActivity activity = requireActivity();
        // Enabled only when setup is not loaded, and only as of this moment: nothing here updates
        // it if isLoaded changes later. It is tied to the view lifecycle, so it is removed with
        // the view.
        ExitBackCallback exitBackCallback = new ExitBackCallback(!setupState.isLoaded, navController);
        activity.getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), exitBackCallback);
        OnboardingBinding onboardingBinding = (OnboardingBinding) binding;
        ViewPager2 pager = onboardingBinding.pager;
        // Each tap advances one page, or starts the finishing path on the last page.
        onboardingBinding.actionButton.setOnClickListener(new PagerNextClickListener(this, pager));
        pager.setPageTransformer(new androidx.viewpager2.widget.MarginPageTransformer(getResources().getDimensionPixelSize(R.dimen.eg)));
        pager.setAdapter(new OnboardingPageAdapter(pages));
        ViewPager2.OnPageChangeCallback indicatorObserverCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public final void onPageSelected(int position) {
                // Example with two pages: selecting position 1 shows number 2 with that page's
                // label and switches the button to R.string.hd, while position 0 shows 1 and uses
                // R.string.kp.
                IntStringPair item = pages.get(position);
                OnboardingFragment fragment = OnboardingFragment.this;
                ((OnboardingBinding) fragment.binding).descriptionText.setText(fragment.getString(R.string.gp, Integer.valueOf(position + 1), item.label));
                ((OnboardingBinding) fragment.binding).actionButton.setText(position == pages.size() - 1 ? R.string.hd : R.string.kp);
            }
        };
        pageChangeCallback = indicatorObserverCallback;
        pager.registerOnPageChangeCallback(indicatorObserverCallback);
        IndicatorView indicator = ((OnboardingBinding) binding).indicator;
        // The same width is passed as both slider width arguments.
        float sliderWidth = getResources().getDimension(R.dimen.ef);
        float sliderHeight = getResources().getDimension(R.dimen.ee);
        indicator.setSliderWidth(sliderWidth, sliderWidth);
        indicator.setSliderHeight(sliderHeight);
        indicator.setCheckedColor(androidx.core.content.ContextCompat.getColor(requireContext(), content.indicatorColorRes));
        indicator.setupWithViewPager(pager);
    }

    @Override
    public final androidx.viewbinding.ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflated with attachToRoot false, so the view is returned detached from viewGroup.
        View inflate = layoutInflater.inflate(R.layout.bc, viewGroup, false);
        // missingId is updated before each lookup, so when one fails it names the first absent
        // view.
        int missingId = R.id.cn;
        Button button = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.cn);
        if (button != null) {
            missingId = R.id.jj;
            IndicatorView indicatorView = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.jj);
            if (indicatorView != null) {
                missingId = R.id.k8;
                ImageView imageView = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.k8);
                if (imageView != null) {
                    missingId = R.id.k9;
                    ImageView imageView2 = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.k9);
                    if (imageView2 != null) {
                        missingId = R.id.um;
                        // R.id.um must exist but is not kept in the binding.
                        if (androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.um) != null) {
                            missingId = R.id.un;
                            TextView textView = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.un);
                            if (textView != null) {
                                missingId = R.id.ux;
                                TextView textView2 = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.ux);
                                if (textView2 != null) {
                                    missingId = R.id.vf;
                                    ViewPager2 viewPager2 = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.vf);
                                    if (viewPager2 != null) {
                                        return new OnboardingBinding((FrameLayout) inflate, button, indicatorView, imageView, imageView2, textView, textView2, viewPager2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any required child is missing; the message ends with that view's resource
        // name.
        throw new NullPointerException(x_2.i("").concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * Chooses the presenter source by setupState.isLoaded: the shared view model when loaded,
     * otherwise setupState itself. It shows the presenter only if one is present and the lifecycle
     * is at least STARTED, finishing from its onDismiss. Otherwise it launches MainActivity when
     * the branch's condition holds and finishes at once.
     */
    public final void finishFlow() {
        // Cleared first so any later ResultObserver callback finds no pending wait and does
        // nothing.
        this.hideRunnable = null;
        SetupStateViewModel setupState = this.setupState;
        boolean loaded = setupState.isLoaded;
        androidx.lifecycle.Lifecycle.State started = androidx.lifecycle.Lifecycle.State.STARTED;
        AbstractFragmentPresenter presenter;
        androidx.fragment.app.FragmentActivity activity;
        AdShowListener adListener2;
        if (loaded) {
            // Observed with this fragment as the lifecycle owner, so InterstitialPaidListener is
            // dropped when the fragment is destroyed.
            this.sharedViewModel.paidEvent.observe(this, new InterstitialPaidListener(this));
            presenter = this.sharedViewModel.dialogState.getValue();
            // A presenter found while the fragment is below STARTED is skipped, and the flow
            // finishes without showing it.
            boolean isStarted = getLifecycle().getCurrentState().isAtLeast(started);
            if (presenter != null && isStarted) {
                activity = requireActivity();
                adListener2 = new AdShowListener() {
                    @Override
                    public final void onError(String str) {
                    }

                    @Override
                    public final void onLoaded() {
                        EventReporter.getInstance().reportWithTags(x_2.i(""), OnboardingFragment.this.sourceTag);
                    }

                    @Override
                    public final void onDismiss() {
                        // Reads isLoaded again at dismissal instead of relying on the branch's
                        // earlier check.
                        if (OnboardingFragment.this.setupState.isLoaded) {
                            MainActivity.launch(OnboardingFragment.this.requireContext(), x_2.i(""), OnboardingFragment.this.mode);
                        }
                        OnboardingFragment.this.requireActivity().setResult(Activity.RESULT_OK);
                        OnboardingFragment.this.requireActivity().finish();
                        LocationPref.instance.finishFirstRun();
                    }
                };
                // Returns so the activity is finished only from onDismiss, not right after show.
                presenter.show(activity, adListener2);
                return;
            }
            // With no presenter to show, MainActivity is launched when loaded, and the method then
            // falls through to finish.
            if (this.setupState.isLoaded) {
                MainActivity.launch(requireContext(), x_2.i(""), this.mode);
            }
        } else {
            // When not loaded, the presenter comes from setupState and the launch condition
            // becomes shouldExit instead of isLoaded.
            presenter = setupState.dialogState.getValue();
            boolean isStarted = getLifecycle().getCurrentState().isAtLeast(started);
            if (presenter != null && isStarted) {
                activity = requireActivity();
                adListener2 = new AdShowListener() {
                    @Override
                    public final void onError(String str) {
                    }

                    @Override
                    public final void onLoaded() {
                        EventReporter.getInstance().reportWithTags(x_2.i(""), x_2.i(""));
                    }

                    @Override
                    public final void onDismiss() {
                        if (OnboardingFragment.this.setupState.shouldExit) {
                            MainActivity.launch(OnboardingFragment.this.requireContext(), x_2.i(""), OnboardingFragment.this.mode);
                        }
                        OnboardingFragment.this.requireActivity().setResult(Activity.RESULT_OK);
                        OnboardingFragment.this.requireActivity().finish();
                        LocationPref.instance.finishFirstRun();
                    }
                };
                presenter.show(activity, adListener2);
                return;
            }
            if (this.setupState.shouldExit) {
                MainActivity.launch(requireContext(), x_2.i(""), this.mode);
            }
        }
        // Shared ending for both branches when no presenter is shown: RESULT_OK, finish, and mark
        // the first run done.
        requireActivity().setResult(Activity.RESULT_OK);
        requireActivity().finish();
        LocationPref.instance.finishFirstRun();
    }
}
