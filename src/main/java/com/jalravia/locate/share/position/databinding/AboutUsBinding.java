/*
 * Inflates the about-us layout and looks up its close icon, version text and two link texts by id
 * once, so callers use the fields instead of searching the view tree.
 */
package com.jalravia.locate.share.position.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jalravia.locate.share.position.R;

/** View binding of R.layout.activity_about_us: close, the version, the two links. */
public final class AboutUsBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView close;
    public final TextView version;
    public final TextView firstLink;
    public final TextView secondLink;

    /**
     * Each lookup gives null if the layout lacks that id; the fields are not checked.
     */
    private AboutUsBinding(LinearLayout root) {
        this.root = root;
        this.close = root.findViewById(R.id.about_close);
        this.version = root.findViewById(R.id.about_version);
        this.firstLink = root.findViewById(R.id.about_first_link);
        this.secondLink = root.findViewById(R.id.about_second_link);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static AboutUsBinding inflate(LayoutInflater inflater) {
        // No parent is given, so nothing is attached here; the cast fails if the layout's top
        // element is not a LinearLayout.
        return new AboutUsBinding((LinearLayout) inflater.inflate(R.layout.activity_about_us, null, false));
    }
}
