package com.jalravia.locate.share.position.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The round icon button of the map and search screens (a clickable frame around its icon); the screens only
 * look it up and give it a click listener.
 */
public class RadioButtons extends FrameLayout {
    public RadioButtons(Context context) {
        super(context);
    }

    public RadioButtons(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }
}
