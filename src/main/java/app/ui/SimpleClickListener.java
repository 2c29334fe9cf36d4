/*
 * Click handler in which the action value selects the kind of target: 0 confirms a
 * ChoiceDialogFragment, 1 dismisses any DialogFragment, and any other value navigates up on a
 * NavController.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.navigation.NavController;

public final class SimpleClickListener implements View.OnClickListener {

  public final int action;
  public final Object target;

  public SimpleClickListener(
    final int action,
    final Object target
  ) {
      this.action = action;
      this.target = target;
  }

  @Override
  public final void onClick(final View view) {
    switch (action) {
      case 0: {
        final ChoiceDialogFragment fragment = (ChoiceDialogFragment) target;

        // The listener runs before dismiss. A null listener leads straight to dismissal.
        ChoiceDialogFragment.OnConfirmListener listener = fragment.listener;
        if (listener != null) {
          listener.confirm();
        }

        fragment.dismiss();

        break;
      }
      case 1: {
        // Any DialogFragment works here, and ChoiceDialogFragment's cancel button uses this case.
        final DialogFragment fragment = (DialogFragment) target;
        fragment.dismiss();
        break;
      }
      default: {
        // target must be a NavController, or the cast throws ClassCastException.
        final NavController host = (NavController) target;
        host.navigateUp();
        break;
      }
    }
  }

}
