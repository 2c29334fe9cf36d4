package app.ui;

import android.view.View;

import input.InputDialogFragment;
import target.ClickTarget;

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

        ChoiceDialogFragment.OnConfirmListener listener = fragment.listener;
        if (listener != null) {
          listener.confirm();
        }

        fragment.k0();

        break;
      }
      case 1: {
        final InputDialogFragment fragment = (InputDialogFragment) target;
        fragment.k0();
        break;
      }
      default: {
        final ClickTarget host = (ClickTarget) target;
        host.performAction();
        break;
      }
    }
  }

}
