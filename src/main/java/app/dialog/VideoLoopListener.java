/*
 * Receives the result of PlayerDialog.playAnimation's asynchronous parse and, if the dialog still
 * has a binding, sets the loop count, hands the decoded item to the animation view and starts it.
 * Parse errors do nothing, so the view then stays empty.
 */
package app.dialog;

import databinding.PlayerDialogBinding;

import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

public final class VideoLoopListener implements SVGAParser.ParseCompletion {

    public final PlayerDialog owner;
    public final int loops;

    public VideoLoopListener(PlayerDialog owner, int loops) {
        this.owner = owner;
        this.loops = loops;
    }

    @Override
    public final void onError() {
    }

    @Override
    public final void onComplete(SVGAVideoEntity item) {
        PlayerDialog dialog = owner;
        // A parse finishing after the binding is gone is dropped instead of touching a missing
        // view.
        if (dialog.binding == null) {
            return;
        }
        ((PlayerDialogBinding) dialog.binding).animationView.setLoops(loops);
        ((PlayerDialogBinding) dialog.binding).animationView.setVideoItem(item);
        ((PlayerDialogBinding) dialog.binding).animationView.startAnimation();
    }

}
