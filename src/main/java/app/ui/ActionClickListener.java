/*
 * Handles clicks for four kinds of fragment, and the action value picks which one: 0 closes a
 * ChoiceDialogFragment, 1 validates and confirms an InputDialogFragment, 2 opens a dialog on a
 * SearchFragment, and any other value grants a PermissionDialog request. host must be the fragment
 * type that matches the action, or the cast throws ClassCastException.
 */
package app.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.jalravia.locate.share.position.R;

import app.session.SearchFragment;

import java.util.regex.Pattern;

import binding.InputDialogBinding;
import click.ClickGuard;
import input.InputDialogFragment;
import permission.PermissionDialog;

import app.log.EventReporter;
import app.util.LocationShareUtils;

public final class ActionClickListener implements View.OnClickListener {

  public final int action;
  public final Fragment host;

  public ActionClickListener(
    final int action,
    final Fragment host
  ) {
      this.action = action;
      this.host = host;
  }

  @Override
  public final void onClick(final View view) {
    switch (action) {
      case 0: {
        final ChoiceDialogFragment fragment = (ChoiceDialogFragment) host;
        fragment.k0();
        break;
      }
      case 1: {
        final InputDialogFragment fragment = (InputDialogFragment) host;
        boolean isValid = false;
        if (TextUtils.isEmpty(fragment.inputText)) {
          // TextUtils.isEmpty treats null and "" alike, so empty input counts as valid and still
          // reaches the listener.
          isValid = true;
        } else {
          // 命中第一个表达式即无效，否则须完整匹配第二个表达式
          final java.util.regex.Pattern rejectPattern = java.util.regex.Pattern.compile(
            LocationShareUtils.decodeKeyedBase64(""),
            Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE
          );

          // Both patterns are compiled again on every click.
          if (!rejectPattern.matcher(fragment.inputText).find()) {
            final java.util.regex.Pattern acceptPattern = java.util.regex.Pattern.compile(LocationShareUtils.decodeKeyedBase64(""));
            isValid = acceptPattern.matcher(fragment.inputText).matches();
          }
        }

        if (isValid) {
          if (fragment.inputListener != null) {
            final InputDialogBinding binding = (InputDialogBinding) fragment.binding;
            // The value passed on is read from the binding's input view, not from the inputText
            // field that was validated.
            final String inputStr = binding.input.getText().toString();
            fragment.inputListener.onInputConfirmed(inputStr);
          }
          fragment.k0();
        } else {
          // Invalid input keeps the dialog open and shows only a long toast.
          Toast.makeText(fragment.q(), R.string.n5, Toast.LENGTH_LONG).show();
        }

        break;
      }
      case 2: {
        final SearchFragment fragment = (SearchFragment) host;

        // Nothing happens while ClickGuard reports blocked or when the fragment's mode is 9.
        if (!ClickGuard.isBlocked())
        {
            if (fragment.mode != 9)
            {
                fragment.showDialog(true, fragment.mode, null, true);
                fragment.showEmptyState();
            }
        }
        break;
      }
      default: {

        final PermissionDialog fragment = (PermissionDialog) host;

        // The event is logged before the callback, and k0 closes the dialog even when no callback
        // is set.
        EventReporter.getInstance().logEvent(LocationShareUtils.decodeKeyedBase64(""));
        if (fragment.callback != null)
        {
            fragment.callback.onAllow(fragment.permission);
        }
        fragment.k0();
        break;
      }
    }
  }

}
