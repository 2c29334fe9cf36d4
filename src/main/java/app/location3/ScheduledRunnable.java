package app.location3;

public final class ScheduledRunnable implements Runnable {
    public final MapFragment fragment;
    public final int position;

    public ScheduledRunnable(MapFragment fragment, int i) {
        this.fragment = fragment;
        this.position = i;
    }

    @Override
    public final void run() {
        this.fragment.bottomSheetBehavior.setPeekHeight(this.position, true);
    }
}
