package app.orders.ui

import androidx.compose.runtime.Composer
class CompletedOrdersHeader(
    val screenState: androidx.compose.runtime.MutableIntState
) : kotlin.jvm.functions.Function4<androidx.compose.foundation.lazy.LazyItemScope, Int, Composer, Int, Unit> {

    override fun j(
        lazyItemScope: androidx.compose.foundation.lazy.LazyItemScope,
        key: Int,
        composer: Composer,
        changed: Int
    ) {
        // The second argument is false only when bit 128 is set and bit 1 is clear. For example,
        // changed = 128 gives false, while 0 or 129 give true.
        if (composer.shouldExecute((changed and 129) != 128, changed and 1)) {
            val title = androidx.compose.ui.res.stringResource(
                ro.ixnenia.bringo.ma.R.string.orders_label_completed_orders,
                composer
            )
            // The section title comes from a string resource, so it follows the device locale.
            OrdersScreenKt.SectionHeader(this.screenState.intValue, 0, composer, title)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
