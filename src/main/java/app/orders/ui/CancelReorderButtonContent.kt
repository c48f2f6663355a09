package app.orders.ui

import ro.ixnenia.bringo.ma.R

/**
 * Button label showing the cancel-reorder string with default text arguments. The first argument
 * is only cast.
 */
class CancelReorderButtonContent : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>
{
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        o as androidx.compose.foundation.layout.RowScope
        val composer = o1 as androidx.compose.runtime.Composer
        val changed = o2 as Int
        // Here the mask is 0x11, and the second argument is false only when changed and 0x11
        // equals 16.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(R.string.orders_action_cancel_reorder, composer), null, 0L, 0L, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
