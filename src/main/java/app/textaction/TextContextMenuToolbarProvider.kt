package app.textaction

import android.os.Build
import android.os.Looper
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import app.compose.MutationPriority
import app.compose.MutationQueue
import app.layout.LayoutCoordinatesInfo
import app.menumodel.MenuEntry
import app.menumodel.MenuSession
import app.menumodel.SelectionMenu
import app.observer.StateObserver
import app.textmenu.TextContextMenuProvider
import app.textmenu.ViewModelBase
import kotlinx.coroutines.channels.Channel

// Shows the text context menu as a floating action mode on the given view.
internal class TextContextMenuToolbarProvider(
    val view: View,
    private val menuTransform: ((MenuCallback) -> MenuCallback?)?,
    val selectionProvider: () -> LayoutCoordinatesInfo,
) : TextContextMenuProvider {

    /**
     * Each show is run through this queue at Default priority.
     */
    private val menuState = MutationQueue()
    /**
     * Commands posted here run later on the view's thread; the pending ones are cleared when a
     * show ends.
     */
    val hideCallback = StateObserver { command: () -> Unit -> view.post { command() } }
    /**
     * Kept so the cleanup after the wait can take a not-yet-run show off the view's queue.
     */
    var pendingRunnable: ShowMenuRunnable? = null
    var activeMode: ActionMode? = null

    // Invoked when the contents of the menu may have changed.
    val onItemsChanged: () -> Unit = { activeMode?.invalidate() }

    // Invoked when the menu should go away.
    val onDismiss: () -> Unit = { activeMode?.finish() }

    override suspend fun showTextContextMenu(
        content: ViewModelBase,
    ) {
        menuState.mutate(MutationPriority.Default) {
            showActionMode(content)
        }
    }

    private suspend fun showActionMode(
        content: ViewModelBase
    ) {
        // We need something to signal when the menu is dismissed.
        // We can use an action item click, or
        // onDestroyActionMode() if the menu is dismissed.
        val toolbarSignal = ToolbarSignal()
        // A new callback is built for each show. The lambdas read the content each time the menu
        // is filled, so later invalidations pick up current items.
        var menuCallback: MenuCallback = ActionModeCallback(
            toolbarSignal,
            SelectionMenuLambda(this, content),
            ContentBoundsLambda(this, content),
            view
        )

        // The transform may wrap or replace the callback; returning null keeps the original.
        menuTransform?.let { menuCallback = it(menuCallback) ?: menuCallback }

        // If we're not on the view's thread, show the menu from the view's handler.
        if (Looper.myLooper() != view.handler?.looper) {
            // startActionMode must run on the view's thread, so from any other thread the show is
            // posted to it.
            val runnable = ShowMenuRunnable(this, menuCallback, toolbarSignal).also { pendingRunnable = it }
            view.post(runnable)
        } else {
            // This branch runs only on the view's own looper thread.
            val mode = view.startActionMode(
                /* callback = */ FloatingMenuCallback(menuCallback),
                /* type = */ ActionMode.TYPE_FLOATING
            )

            // Couldn't show a menu.
            mode ?: return

            // Save the mode so that it can be cleaned up on cancellation.
            activeMode = mode
        }

        // The finally block runs both when the menu signals and when this coroutine is cancelled.
        // Either way the floating menu is finished and any still-queued show is removed.
        try {
            // Wait until the menu signals that it is done.
            toolbarSignal.channel.receive()
        } finally {
            hideCallback.clear()

            // Finishing the mode calls onDestroyActionMode, which sends a signal again. Nobody is
            // receiving by then; that send only fills this show's channel and does not block.
            activeMode?.let { it.finish() }
            pendingRunnable?.let { view.removeCallbacks(it) }

            activeMode = null
        }
    }

    // Lets the menu end the wait in showActionMode.
    class ToolbarSignal : MenuSession {

        /**
         * This is a conflated channel: trySend keeps the signal until showActionMode receives it,
         * and it never suspends.
         */
        val channel = Channel<Unit>(Channel.CONFLATED)

        override fun close() {
            channel.trySend(Unit)
        }
    }

    // Adapts the selection menu model to MenuCallback.
    //
    // The view and toolbarSignal are passed to (un)wire the menu callback back to
    // the showTextContextMenu loop.
    class ActionModeCallback(
        private val toolbarSignal: ToolbarSignal,
        private val menuContent: SelectionMenuLambda,
        private val contentBounds: ContentBoundsLambda,
        private val view: View,
    ) : MenuCallback {

        companion object {

            // First id used for menu items and menu groups.
            private const val ACTION_ITEM_BASE = 1
        }

        // Refills the menu; there is something to show only if it has items.
        override fun onPrepareActionMenu(
            menu: Menu
        ): Boolean {
            // A false result, for an empty or missing model, tells the framework there is nothing
            // to show.
            populateMenu(menu)
            return menu.size() > 0
        }

        // Fills the menu.
        override fun onCreateActionMenu(
            menu: Menu
        ) = populateMenu(menu)

        // Bounds of the content the menu belongs to.
        override fun getContentBounds() = contentBounds()

        private fun populateMenu(menu: Menu): Boolean {
            // With no model the menu is left untouched.
            val menuModel = menuContent() ?: return false
            menuModel.setMenu(menu)
            return true
        }

        // Called when the action mode is destroyed.
        override fun onDestroyActionMode() {
            // Destroying the mode ends the wait in showActionMode.
            toolbarSignal.close()
        }

        private fun SelectionMenu.setMenu(menu: Menu) {
            // Prepare can run many times, so the menu is cleared first to avoid duplicate items.
            menu.clear()

            // Every item gets its own id and order,
            // and each separator entry starts a new group.
            var itemOrder = ACTION_ITEM_BASE
            var groupId = ACTION_ITEM_BASE

            items.forEach { menuItem ->
                when (menuItem) {
                    // Create a menu item which displays text.
                    is MenuEntry.Item -> {
                        // itemOrder is both the item id and its order. For the entries A,
                        // separator, B: A gets group 1 and id 1, B gets group 2 and id 2.
                        val menuItemVal =
                            menu.add(groupId, itemOrder, itemOrder, menuItem.label)
                        menuItemVal.setShowAsAction(
                            MenuItem.SHOW_AS_ACTION_ALWAYS
                        )
                        menuItemVal.setOnMenuItemClickListener(
                            MenuItemClickListener(menuItem, this@ActionModeCallback)
                        )

                        ++itemOrder
                    }

                    is MenuEntry.Hyperlink -> {
                        // Requires API 28+.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                            // Below API 28 hyperlinks are skipped and use up no id.
                            return@forEach
                        }

                        // itemOrder++ passes the current value, then advances it, as for text
                        // items.
                        TextActionRenderer.renderHyperlinkMenuItem(
                            menu,
                            itemOrder++,
                            view.context,
                            menuItem.classification,
                            menuItem.actionIndex
                        )
                    }

                    // Start a new group.
                    is MenuEntry.Menu -> {
                        ++groupId
                    }

                    else -> {}
                }
            }
        }
    }
}
