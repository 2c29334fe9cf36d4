package app.items;

import app.location3.ActionCallbackHandler;
import app.location3.MapFragment;
import app.store.ItemInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import menu.ItemMenuDialog;

/** A long press on a friend's row: the friend's menu, handled by ActionCallbackHandler (keyed by the code). */
public final class ItemListener implements Function1<ItemInfo, Unit> {
    public static final String TAG = "item_menu";
    public final MapFragment fragment;

    public ItemListener(MapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(ItemInfo item) {
        ItemMenuDialog dialog = new ItemMenuDialog();
        dialog.listener = new ActionCallbackHandler(fragment, item, item.getCode());
        dialog.show(fragment.getChildFragmentManager(), TAG);
        return Unit.INSTANCE;
    }
}
