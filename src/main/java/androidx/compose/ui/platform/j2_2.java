package androidx.compose.ui.platform;

import android.widget.TextView;

import com.jalravia.locate.share.position.R;

/** The shrinker's outline of an API 29 call: the nickname field's cursor (R.drawable.name_input_cursor) in the dialog's second look. */
public final class j2_2 {
    public static void d(TextView view) {
        view.setTextCursorDrawable(R.drawable.name_input_cursor);
    }
}
