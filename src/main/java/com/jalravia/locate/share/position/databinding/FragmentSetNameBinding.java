/*
 * Inflates the set-name layout and keeps the nickname field and its confirm button, each found
 * once by id, for the screen to read and wire.
 */
package com.jalravia.locate.share.position.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.jalravia.locate.share.position.R;

/** View binding of R.layout.fragment_set_name: the nickname field and its confirm button. */
public final class FragmentSetNameBinding implements ViewBinding {
    public final LinearLayout root;
    public final EditText input;
    public final Button confirm;

    /**
     * Both lookups happen once here; a missing id leaves that field null.
     */
    private FragmentSetNameBinding(LinearLayout root) {
        this.root = root;
        this.input = root.findViewById(R.id.set_name_input);
        this.confirm = root.findViewById(R.id.set_name_confirm);
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * attachToRoot is false, so the parent only supplies layout parameters and the caller attaches
     * the root.
     */
    public static FragmentSetNameBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new FragmentSetNameBinding((LinearLayout) inflater.inflate(R.layout.fragment_set_name, parent, false));
    }
}
