/*
 * A click listener whose onClick ignores the view and does nothing.
 */
package app.settings;

import android.view.View;

public final class AboutUsClickListener implements View.OnClickListener {

    public AboutUsClickListener() {

    }

    @Override
    public void onClick(View v) {
    }
}
