package app.orders.ui

import app.orders.mapping.OrderBo
import java.util.Locale
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding

/**
 * Item at index. pairProvider yields a position and an order, or null when there is nothing to
 * draw.
 */
class MealTicketItemsContent(
    @JvmField val pairProvider: a7.c_2,
    @JvmField val listState: androidx.compose.runtime.MutableIntState,
    @JvmField val onItemClick: Function1<Any?, Any?>,
    @JvmField val locale: Locale,
) : kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?>
{
    override fun j(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any? {
        o as androidx.compose.foundation.lazy.LazyItemScope
        val index = o1 as Int
        val composer = o2 as androidx.compose.runtime.Composer
        var changed = o3 as Int
        // When bits 0x30 are unset, they are filled in from the index check: 32 if
        // composer.changed(index) is true, otherwise 16.
        if ((changed and 0x30) == 0) {
            changed = changed or if (composer.changed(index)) 32 else 16
        }
        if (composer.shouldExecute((changed and 0x91) != 144, changed and 1)) {
            // A null pair opens an empty group under its own key, so that slot draws nothing.
            val item = pairProvider.b(index) as Pair<*, *>?
            if (item == null) {
                composer.startReplaceGroup(-2046626001)
            } else {
                composer.startReplaceGroup(-2046626000)
                val position = (item.first as Number).toInt()
                val order = item.second as OrderBo
                listState.intValue = position
                val modifier = androidx.compose.ui.Modifier.padding(vertical = 8.dp)
                // The card color is derived from 0.05 and scheme color o.
                val color = ((composer.consume(androidx.compose.material3.LocalColorScheme) as androidx.compose.material3.ColorScheme).onBackground).copy(alpha = 0.05f)
                androidx.compose.material3.Surface(modifier, androidx.compose.foundation.shape.RoundedCornerShape(16.dp), color, 0L, 0.0f, 0.0f, null,
                    androidx.compose.runtime.internal.rememberComposableLambda(721372610, true, OrderCard(order, locale, onItemClick), composer, 54), composer,
                    12582918, 120)
            }
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
