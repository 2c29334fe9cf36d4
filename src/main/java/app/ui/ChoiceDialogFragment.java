/*
 * Shows a bottom-anchored dialog with a message, a cancel button and a confirm button. onStart
 * sizes the window, onViewReady chooses the message by mode and wires both buttons to
 * SimpleClickListener, and createBinding inflates the layout and checks that each required child
 * exists. Confirm calls the listener and then dismisses the dialog; cancel only dismisses it.
 */
package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalravia.locate.share.position.R;

import app.ui.base.BaseBindingDialogFragment;

import binding.ChoiceDialogBinding;
import display.DisplayUtils;
import androidx.viewbinding.ViewBindings;

import app.util.LocationShareUtils;

public class ChoiceDialogFragment extends
        BaseBindingDialogFragment<ChoiceDialogBinding> {

    /**
     * 为 0 或 1 时显示对应的提示文案
     */
    public int mode;

    /**
     * Called only from the confirm button. When it is null, confirm just dismisses the dialog.
     */
    public OnConfirmListener listener;

    public interface OnConfirmListener
    {
        void confirm();
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog can return null, and then there is no window to size or pad.
        if (dialog == null) {
            return;
        }

        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);

        // The early return happens after the window layout is applied, so only the padding is
        // skipped.
        if (getContext() == null) {
            return;
        }

        int paddingHorizontal = DisplayUtils.dpToPx(getContext(), 16);
        int paddingBottom = DisplayUtils.dpToPx(getContext(), 10);
        // The decor view gets 16dp of padding on the left and right, 10dp at the bottom and none
        // on top.
        window.getDecorView().setPadding(paddingHorizontal, 0, paddingHorizontal, paddingBottom);
    }

    @Override
    public final void onViewReady() {
        // Any mode other than 0 or 1 keeps the message text from the layout.
        if (mode == 0) {
            binding.messageText.setText(R.string.c2);
        }
        if (mode == 1) {
             binding.messageText.setText(R.string.c3);
        }


        // Action 1 only dismisses. Action 0 calls the listener first and then dismisses.
        binding.cancelButton.setOnClickListener(new SimpleClickListener(1, this));

        binding.confirmButton.setOnClickListener(new SimpleClickListener(0, this));


    }

    @Override
    public final ChoiceDialogBinding createBinding(
      final LayoutInflater inflater,
      final ViewGroup container
    ) {
      final View contentView = inflater.inflate(
          R.layout.az,
          container,
          false
      );

      // viewId is updated before each lookup, so when a child is missing it names the first absent
      // view, and that name goes into the exception message.
      int viewId = R.id.eg;
      Button button1 = ViewBindings.findChildViewById(contentView, viewId);
      if (button1 != null) {
          viewId = R.id.eh;
          Button button2 = ViewBindings.findChildViewById(contentView, viewId);
          if (button2 != null) {
              viewId = R.id.ei;
              TextView textView = ViewBindings.findChildViewById(contentView, viewId);
              if (textView != null) {
                  viewId = R.id.ej;
                  TextView textView2 = ViewBindings.findChildViewById(contentView, viewId);
                  if (textView2 != null) {
                      viewId = R.id.jf;
                      // The second text view and the image are checked for presence only and are
                      // not passed into the binding.
                      ImageView imageView = ViewBindings.findChildViewById(contentView, viewId);
                      if (imageView != null) {
                          return new ChoiceDialogBinding(
                              (ConstraintLayout) contentView

                              , button1

                              , button2

                              , textView
                          );
                      }
                  }
              }
          }
      }

      final String resourceName = contentView
              .getResources()
              .getResourceName(viewId);


      // Fails with a NullPointerException whose message ends with the missing view's resource
      // name.
      throw new NullPointerException(LocationShareUtils.decodeKeyedBase64("").concat(resourceName));

    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is applied in onCreate, which runs before the fragment creates its dialog.
        applyDialogStyle();
    }
}
