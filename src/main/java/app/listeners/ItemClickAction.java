/*
 * Turns a tap on a friend's row into a camera animation on the map screen's map, centred on the
 * friend's last location.
 */
package app.listeners;

import app.data.CameraUpdates;
import app.location3.MapFragment;
import app.store.ItemInfo;
import app.util.LocationShareUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A tap on a friend's row: the map focuses on the friend. */
public final class ItemClickAction implements Function1<ItemInfo, Unit> {
    public final int type;
    public final MapFragment fragment;

    public ItemClickAction(int type, MapFragment fragment) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(ItemInfo item) {
        // Before the map is ready the field is null, and a tap then does nothing.
        if (fragment.googleMap != null) {
            // The item's loc string is parsed into a LatLng, then CameraUpdates fixes the zoom at
            // 15.
            fragment.googleMap.animateCamera(
                    CameraUpdates.toCameraUpdate(LocationShareUtils.parseLatLng(item.getLoc())));
        }
        return Unit.INSTANCE;
    }
}
