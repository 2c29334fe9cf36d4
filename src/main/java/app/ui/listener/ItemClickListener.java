package app.ui.listener;

import android.view.View;

/** A click on a list row's button or icon, with the row's position. */
public interface ItemClickListener {
    void onItemClick(View view, int position);
}
