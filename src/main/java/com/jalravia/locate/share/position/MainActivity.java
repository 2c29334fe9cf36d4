/*
 * Hosts four screens in one container and switches among them with the bottom bar's tabs, keeping
 * each added screen alive and hiding the rest. launch starts the activity with a source string and
 * a mode as extras. onBindingReady wires the tabs, shows the map on a fresh start and sends back
 * presses to an exit confirmation whose confirm finishes the activity.
 */
package com.jalravia.locate.share.position;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jalravia.locate.share.position.databinding.ActivityMainBinding;

import app.location3.MapFragment;
import app.session.SearchFragment;
import app.settings.SettingsFragment;
import app.ui.base.BaseBindingActivity;
import main.MainDialogListener;
import share.ui.ShareLinkFragment;
import ui.ConfirmDialogFragment;

/** The main screen: the map, add-a-friend, share-my-code and settings screens, switched by its bottom bar. */
public final class MainActivity extends BaseBindingActivity<ActivityMainBinding> {
    /**
     * Keys under which launch stores its two arguments in the intent.
     */
    public static final String EXTRA_SOURCE = "source";
    public static final String EXTRA_MODE = "mode";
    public static final String EXIT_DIALOG_TAG = "exit";

    /** The four screens in the bottom bar's order; each one's class name is its tag. */
    public static final String[] SCREENS = {MapFragment.class.getName(), SearchFragment.class.getName(),
            ShareLinkFragment.class.getName(), SettingsFragment.class.getName()};

    /**
     * FLAG_ACTIVITY_NEW_TASK is added when the context is not an Activity, because starting an
     * activity from an application or service context without it throws.
     */
    public static void launch(Context context, String source, int mode) {
        Intent intent = new Intent(context, MainActivity.class).putExtra(EXTRA_SOURCE, source).putExtra(EXTRA_MODE, mode);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void onConfirmClicked(MainActivity activity) {
        activity.finish();
    }

    @Override
    public ActivityMainBinding inflateBinding(LayoutInflater inflater) {
        return ActivityMainBinding.inflate(inflater);
    }

    @Override
    public void onBindingReady(ActivityMainBinding viewBinding) {
        configureStatusBarAppearance();
        viewBinding.tabMap.setOnClickListener(v -> showScreen(0));
        viewBinding.tabSearch.setOnClickListener(v -> showScreen(1));
        viewBinding.tabShare.setOnClickListener(v -> showScreen(2));
        viewBinding.tabSettings.setOnClickListener(v -> showScreen(3));
        // An empty fragment list means a first start; after a recreation the manager has restored
        // the screens, so adding the map again would duplicate it.
        if (getSupportFragmentManager().getFragments().isEmpty()) {
            showScreen(0);
        }
        // The callback is enabled from the start and tied to this activity's lifecycle, so back
        // never leaves directly but always opens the exit dialog.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                showExitDialog();
            }
        });
    }

    /** Back on the main screen asks before leaving: ui.ConfirmDialogFragment, whose confirm calls {@link #onConfirmClicked}. */
    public void showExitDialog() {
        ConfirmDialogFragment dialog = new ConfirmDialogFragment();
        dialog.listener = new MainDialogListener(this);
        dialog.show(getSupportFragmentManager(), EXIT_DIALOG_TAG);
    }

    /** Shows screen {@code index} (added the first time), hiding the others. */
    public void showScreen(int index) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // The chosen screen is added under its tag the first time and shown afterwards, and every
        // other existing screen is hidden, so screens keep their state. For example, tapping tab 2
        // with only the map added hides the map and adds the share screen; tapping 0 later hides
        // the share screen and shows the map again.
        for (int i = 0; i < SCREENS.length; i++) {
            Fragment screen = manager.findFragmentByTag(SCREENS[i]);
            if (i == index && screen == null) {
                // Creating the screen through the fragment factory by class name matches how the
                // manager recreates it after a restart.
                transaction.add(R.id.main_container, manager.getFragmentFactory().instantiate(getClassLoader(), SCREENS[i]), SCREENS[i]);
            } else if (i == index) {
                transaction.show(screen);
            } else if (screen != null) {
                transaction.hide(screen);
            }
        }
        // commit runs later on the main thread and throws if called after the activity's state has
        // been saved.
        transaction.commit();
    }
}
