package autostart;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import com.jalravia.locate.share.position.R;
import com.jalravia.locate.share.position.shares.data.LocationPref;

import app.ui.base.BaseBindingDialogFragment;

/**
 * The auto-start prompt: asks once, until the user has opened the app's
 * settings for it, to let the app start by itself; its three ways go to the listener.
 */
public final class AutoStartDialog extends BaseBindingDialogFragment<ViewBinding> {
    public interface Listener {
        void closeDialog();

        void openAppSettings();

        void openFeedback();
    }

    public Listener listener;

    /** Shows the prompt unless auto-start was already set up; true when shown. */
    public final boolean show(FragmentManager manager) {
        LocationPref pref = LocationPref.instance;
        if (LocationPref.autoStartEnabled.getValue(pref, LocationPref.properties[10])) {
            return false;
        }
        show(manager, AutoStartDialog.class.getName());
        return true;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.auto_start_dialog, container, false);
        return () -> root;
    }

    @Override
    public final void onViewReady() {
        View root = binding.getRoot();
        root.findViewById(R.id.auto_start_settings).setOnClickListener(v -> {
            listener.openAppSettings();
            dismissAllowingStateLoss();
        });
        root.findViewById(R.id.auto_start_feedback).setOnClickListener(v -> {
            listener.openFeedback();
            dismissAllowingStateLoss();
        });
        root.findViewById(R.id.auto_start_close).setOnClickListener(v -> {
            listener.closeDialog();
            dismissAllowingStateLoss();
        });
    }
}
