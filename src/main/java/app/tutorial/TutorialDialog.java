package app.tutorial;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jalravia.locate.share.position.R;

import app.ui.base.BaseBindingDialogFragment;
import app.util.Strings;

/**
 * The first-run guide of a screen: its one int argument picks the text,
 * 1 for the add-a-friend screen, 2 for the share-code screen; any tap closes it.
 */
public final class TutorialDialog extends BaseBindingDialogFragment<ViewBinding> {
    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.tutorial_dialog, container, false);
        return () -> root;
    }

    @Override
    public final void onViewReady() {
        // The argument's key is the callers' hidden string.
        int page = requireArguments().getInt(Strings.decode(""));
        TextView text = binding.getRoot().findViewById(R.id.tutorial_text);
        text.setText(page == 2 ? R.string.tutorial_share : R.string.tutorial_search);
        binding.getRoot().setOnClickListener(v -> dismissAllowingStateLoss());
    }
}
