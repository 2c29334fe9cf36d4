package app.settings;

import app.util.LocationShareUtils;

// One entry of the settings menu.
public final class MenuItem {

    /**
     * The resource ID of the icon that will be displayed in the menu.
     */
    public final int iconRes;
    /**
     * The resource ID of the string that will be displayed in the menu item.
     */
    public final int titleRes;

    /**
     * @return A string that contains the icon and title of the item.
     */
    @Override
    public final String toString() {
        return new StringBuilder().append(LocationShareUtils.decodeKeyedBase64(""))
                .append(iconRes).append(LocationShareUtils.decodeKeyedBase64("")).append(titleRes).append(')').toString();
    }

    /**
     *
     * @param iconRes The resource ID of the icon to show in the menu.
     * @param titleRes The resource ID of the string that will be used for the item's title.
     */
    public MenuItem(int iconRes, int titleRes) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
    }

    /**
     * Two items are equal when they have the same iconRes and titleRes.
     *
     * @param other The other object to compare this object against.
     * @return A boolean value.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MenuItem)) return false;

        final MenuItem another = (MenuItem) other;
        if (this.iconRes != another.iconRes) return false;
        return this.titleRes == another.titleRes;
    }

    /**
     * "31 * iconRes + titleRes"
     */
    @Override
    public final int hashCode() {
        int result = iconRes;
        result = 31 * result + titleRes;
        return result;
    }
}
