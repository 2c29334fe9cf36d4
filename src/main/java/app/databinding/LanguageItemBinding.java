/*
 * Holds the two views of one language row, both passed in by the constructor: the root frame,
 * which getRoot returns, and its title text.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** View binding of R.layout.c7: one language row. */
public final class LanguageItemBinding implements ViewBinding {
    public final FrameLayout root;
    public final TextView title;

    public LanguageItemBinding(FrameLayout root, TextView title) {
        this.root = root;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
