package app.settings;

import android.view.View;
import android.widget.Toast;

import androidx.navigation.fragment.NavHostFragment;

import analytics.AnalyticsContext;
import app.log.EventReporter;
import app.onboarding.InputValidatorViewModel;
import app.util.LocationShareUtils;
import com.jalravia.locate.share.position.R;
import com.jalravia.locate.share.position.ui.user.FeedBackActivity;
import com.jalravia.locate.share.position.ui.welcome.SetNameFragment;
import core.App;
import databinding.FeedBackBinding;
import request.Request;
import tracker.DeviceInfoUploadTask;

/**
 * Click listener shared by the feedback screen (type 0) and the name screen (any other type).
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects which action runs on click.
     */
    public final int type;

    /**
     * @param target the activity or fragment the click belongs to
     * @param type the action selector
     * @param input the binding or view model used by the action
     */
    public ActionClickListener(Object target, int type, Object input) {
        this.type = type;
        this.target = target;
        this.input = input;
    }

    /** The binding or view model used by the action. */
    public final Object input;

    /** The activity or fragment the click belongs to. */
    public final Object target;

    /**
     * Runs the action selected by {@link #type}.
     *
     * @param view The view that was clicked.
     */
    @Override
    public void onClick(View view) {
        switch (type) {
            case 0: {
                final FeedBackActivity parent = (FeedBackActivity) target;
                final FeedBackBinding binding = (FeedBackBinding) this.input;

                final String msg = binding.feedbackInput.getText().toString();

                // Submit the feedback text in the background
                final AnalyticsContext analyticsContext = App.getAnalytics().context;
                final Request request = new Request();
                request.setContent(msg);
                final DeviceInfoUploadTask task = new DeviceInfoUploadTask(analyticsContext.uploadService,
                        analyticsContext.buildParams(), analyticsContext.userId, analyticsContext.deviceId,
                        request);
                analyticsContext.executor.execute(task);

                Toast.makeText(parent, R.string.db, Toast.LENGTH_SHORT).show();
                parent.finish();
                return;
            }

            default: {
                final SetNameFragment parent = (SetNameFragment) target;
                final InputValidatorViewModel viewModel = (InputValidatorViewModel) this.input;

                EventReporter.getInstance().reportWithTags(LocationShareUtils.decodeKeyedBase64(""));

                if (viewModel.validate()) {
                    if (parent.getActivity() instanceof SetNameFragment.SetNameListener) {
                        ((SetNameFragment.SetNameListener) parent.getActivity()).onNameSet();
                    } else {
                        NavHostFragment.findNavController(parent).navigate(R.id.na, null);
                    }
                } else {
                    Toast.makeText(parent.requireContext(), R.string.n5, Toast.LENGTH_LONG).show();
                }
                return;
            }
        }
    }
}
