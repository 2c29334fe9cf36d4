/*
 * Inflates the feedback layout with no parent, then finds its close icon, text field and send
 * button by id in the constructor. Since the constructor is private, inflate is the only way to
 * build one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.jalravia.locate.share.position.R;

/** View binding of R.layout.activity_feedback: close, the feedback text and its send button. */
public final class FeedBackBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView close;
    public final EditText feedbackInput;
    public final Button submit;

    private FeedBackBinding(LinearLayout root) {
        this.root = root;
        // findViewById returns null when an id is absent from the layout, so a missing id shows up
        // only later as a null field.
        this.close = root.findViewById(R.id.feedback_close);
        this.feedbackInput = root.findViewById(R.id.feedback_input);
        this.submit = root.findViewById(R.id.feedback_submit);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static FeedBackBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflater has no parent to build layout params from, so the root's
        // layout attributes wait until the view is added to a container.
        return new FeedBackBinding((LinearLayout) inflater.inflate(R.layout.activity_feedback, null, false));
    }
}
