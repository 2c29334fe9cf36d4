/*
 * A Runnable that sets a MapFragment's bottom sheet peek height to a value fixed at construction;
 * the true flag asks BottomSheetBehavior to animate the change.
 */
package app.location3;

public final class ScheduledRunnable implements Runnable {
    public final MapFragment fragment;
    public final int peekHeight;

    public ScheduledRunnable(MapFragment fragment, int peekHeight) {
        this.fragment = fragment;
        this.peekHeight = peekHeight;
    }

    @Override
    public final void run() {
        this.fragment.bottomSheetBehavior.setPeekHeight(this.peekHeight, true);
    }
}
