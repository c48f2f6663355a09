package app.pager2

/**
 * The state a presented sheet exposes to its layout: whether it may be dismissed now, and the
 * dismissal itself.
 */
interface SheetState {
    fun canDismiss(): Boolean

    fun dismiss()
}
