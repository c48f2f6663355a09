/*
 * Menu click listener that invokes handler.d with the callback's current session and returns true,
 * so the click counts as handled.
 */
package app.textaction;

import android.view.MenuItem;

public final class MenuItemClickListener implements MenuItem.OnMenuItemClickListener {
    public final s0.d_2 handler;
    public final TextContextMenuToolbarProvider.ActionModeCallback item;

    public MenuItemClickListener(s0.d_2 handler, TextContextMenuToolbarProvider.ActionModeCallback item) {
        this.handler = handler;
        this.item = item;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem it) {
        handler.d.invoke(item.session);
        return true;
    }
}
