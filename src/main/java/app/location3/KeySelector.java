/*
 * Singleton function that maps an ItemInfo to its code; an argument that is not an ItemInfo fails
 * with ClassCastException.
 */
package app.location3;

import app.store.ItemInfo;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class KeySelector extends Lambda implements Function1 {
    public static final KeySelector INSTANCE = new KeySelector();

    public KeySelector() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((ItemInfo) obj).getCode();
    }
}
