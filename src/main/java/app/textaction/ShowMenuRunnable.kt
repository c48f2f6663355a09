/*
 * When posted, starts a floating action mode on the provider's view and records it as the
 * provider's active mode, and closes the signal if no mode starts.
 */
package app.textaction

import android.view.ActionMode
import app.textaction.TextContextMenuToolbarProvider.ToolbarSignal

internal class ShowMenuRunnable(
    private val provider: TextContextMenuToolbarProvider,
    private val menuCallback: MenuCallback,
    private val toolbarSignal: ToolbarSignal,
): Runnable {
    override fun run() {
        val mode = provider.view.startActionMode(FloatingMenuCallback(menuCallback), ActionMode.TYPE_FLOATING)
        // This is stored even when null, which replaces any earlier mode.
        provider.activeMode = mode

        // Couldn't show a menu.
        if (mode == null) toolbarSignal.close()
    }
}
