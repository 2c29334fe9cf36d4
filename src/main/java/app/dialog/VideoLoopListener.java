package app.dialog;

import databinding.PlayerDialogBinding;

import wd.h_2;
import wd.q_2;

public final class VideoLoopListener implements h_2.c_2 {

    public final PlayerDialog owner;
    public final int loops;

    public VideoLoopListener(PlayerDialog owner, int loops) {
        this.owner = owner;
        this.loops = loops;
    }

    @Override
    public final void a() {
    }

    @Override
    public final void b(q_2 item) {
        int i = PlayerDialog.MODE_NONE;
        PlayerDialog dialog = owner;
        if (dialog.binding == null) {
            return;
        }
        ((PlayerDialogBinding) dialog.binding).animationView.setLoops(loops);
        ((PlayerDialogBinding) dialog.binding).animationView.setVideoItem(item);
        ((PlayerDialogBinding) dialog.binding).animationView.e();
    }

}
