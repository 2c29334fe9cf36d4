/*
 * Shows a dialog for entering a nickname, built on BaseBindingDialogFragment with a
 * NameInputBinding that createBinding inflates. A view model scoped to the fragment receives each
 * text change through a TextWatcher, and the confirm and close listeners read it to validate the
 * input or store a default nickname. A style argument set in newInstance can switch the
 * backgrounds, and the keyboard runnable is posted 200 ms after the view is ready.
 */
package app.ui2;

import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui2.ShowKeyboardRunnable;
import androidx.lifecycle.ViewModelProvider;

import com.jalravia.locate.share.position.R;

import app.ui.base.BaseBindingDialogFragment;
import app.ui.base.DialogWindows;
import androidx.viewbinding.ViewBinding;
import databinding.NameInputBinding;
import androidx.viewbinding.ViewBindings;
import app.onboarding.InputValidatorViewModel;
import app.util.LocationShareUtils;

public final class NameInputFragment extends BaseBindingDialogFragment {

    /**
     * Key under which onViewReady reads the style argument.
     */
    public static final String argKey = LocationShareUtils.decodeKeyedBase64("");

    public TextWatcher textWatcher;
    public InputValidatorViewModel viewModel;

    /**
     * The style is kept in the fragment arguments so it survives recreation; a value of 3 selects
     * the alternate backgrounds.
     */
    public static final NameInputFragment newInstance(int style) {
        Bundle args = new Bundle();
        args.putInt(LocationShareUtils.decodeKeyedBase64(""), style);
        NameInputFragment fragment = new NameInputFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup container) {
        View inflate = layoutInflater.inflate(R.layout.b4, container, false);
        // Starts at the first view looked up, so a missing etInput is reported without
        // reassignment; each later miss overwrites it.
        int missingId = R.id.g5;
        EditText etInput = ViewBindings.findChildViewById(inflate, R.id.g5);
        if (etInput != null) {
            ImageView ivClose = ViewBindings.findChildViewById(inflate, R.id.k_);
            if (ivClose != null) {
                LinearLayout editInputContainer = ViewBindings.findChildViewById(inflate, R.id.kz);
                if (editInputContainer != null) {
                    TextView tvHint = ViewBindings.findChildViewById(inflate, R.id.ur);
                    if (tvHint != null) {
                        // All four child views were found; the rest of the class casts binding to
                        // NameInputBinding, which matches what this returns.
                        return new NameInputBinding((LinearLayout) inflate, etInput, ivClose, editInputContainer, tvHint);
                    }
                    missingId = R.id.ur;
                } else {
                    missingId = R.id.kz;
                }
            } else {
                missingId = R.id.k_;
            }
        }
        String str = LocationShareUtils.decodeKeyedBase64("");
        String resourceName = inflate.getResources().getResourceName(missingId);
        // Fails fast with the resource name of the first missing view appended to a decoded
        // prefix, for example the name of R.id.k_ when ivClose is absent.
        throw new NullPointerException(str.concat(resourceName));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewModelProvider provider = new ViewModelProvider(this);
        // The view model is scoped to this fragment, so the same instance comes back after a
        // configuration change and reaches the listeners through the viewModel field.
        viewModel = provider.get(InputValidatorViewModel.class);
    }

    @Override
    public final void onViewReady() {
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                InputValidatorViewModel local = viewModel;
                if (local != null) {
                    // Each edit overwrites inputText, which ConfirmClickListener later checks.
                    local.inputText = s;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };

        Integer type;
        if (getArguments() != null) {
            // getInt returns 0 when the key is absent, so only missing arguments leave type null;
            // in both cases the default look is kept.
            type = getArguments().getInt(argKey);
        } else {
            type = null;
        }
        // Type 3 uses the alternate backgrounds
        if (type != null && type == 3) {
            ((NameInputBinding) binding).editInputContainer.setBackgroundResource(R.drawable.lx);
            ((NameInputBinding) binding).tvHint.setBackgroundResource(R.drawable.lb);
            // setTextCursorDrawable(int) exists only from API 29, so older devices keep the
            // default cursor.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ((NameInputBinding) binding).etInput.setTextCursorDrawable(R.drawable.name_input_cursor);
            }
        }
        ((NameInputBinding) binding).editInputContainer.setOnClickListener(new ClickHandler(0, this));
        ((NameInputBinding) binding).etInput.addTextChangedListener(textWatcher);
        ((NameInputBinding) binding).ivClose.setOnClickListener(new DismissOrLinkListener(0, this));
        ((NameInputBinding) binding).tvHint.setOnClickListener(new ConfirmClickListener(0, this));
        final View input = ((NameInputBinding) binding).etInput;
        input.postDelayed(new ShowKeyboardRunnable(input), 200L);
    }

    @Override
    public final void onDestroy() {
        // The watcher is removed only when it and the binding both still exist, since binding may
        // already be null here.
        if (textWatcher != null) {
            NameInputBinding current = (NameInputBinding) binding;
            if (current != null) {
                TextView input = current.etInput;
                if (input != null) {
                    input.removeTextChangedListener(textWatcher);
                }
            }
        }
        super.onDestroy();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Runs after super.onStart, where DialogFragment shows its dialog, so the window to resize
        // exists.
        DialogWindows.fillWidth(this);
    }

    /**
     * Implemented by a host activity or parent fragment that needs to know the dialog is closing;
     * both listeners call it before dismiss.
     */
    public interface DismissCallback {
        void onDismiss();
    }
}
