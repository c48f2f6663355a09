/*
 * Composes one clickable order summary card. It reads the order's first event for its status text,
 * remembers a click lambda, and formats image, name, date, weight, SGR, total and savings before
 * handing them all to OrderCard.
 */
package app.orders.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import androidx.compose.ui.Modifier
import app.orders.mapping.OrderBo
import app.orders.ui2.OrderCard
import app.orders.ui2.OrderEventTexts
import app.ui.components.CurrencyFormatKt
import app.ui.components.NumberFormatKt
import java.util.Locale
import kotlin.jvm.functions.Function3

internal class ProductCard(
    private val product: OrderBo,
    private val locale: Locale,
    private val onClick: (OrderBo) -> Unit,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(columnScope: ColumnScope, composer: Composer, `$changed`: Int) {
        // Only the first event feeds the status; with no events a null status is passed on.
        val event = product.events.firstOrNull()
        val statusText =
            OrderEventTexts.getOrderEventText(
                event?.status,
                product.isClickAndCollect(),
                product.formatPickupInterval(composer),
                composer
            )
        // Remembered click action, recreated when the callback or the order changes
        val onClickAction = composer.cache(composer.changed(onClick) or composer.changedInstance(product)) {
            { onClick(product) }
        }
        val clickableModifier = Modifier.clickable(onClick = onClickAction)
        // Null when the order has no store or the store has no image.
        val imageUrl = product.store?.image?.buildUrl("cache/sylius_medium/")
        val productName = product.store?.name.orEmpty()
        val formattedDate = product.formatCheckoutDate(locale)
        // Weights under 0.01 show no text, so 0.005 gives an empty string, while 2.5 gives the
        // rounded formatted number followed by " Kg".
        val kgText = if (product.weight == 0.0 || product.weight < 0.01) "" else NumberFormatKt.formatPriceRounded(
            product.weight,
            locale
        ) + " Kg"
        // Null when the order has no SGR total; otherwise the value is truncated by toInt before
        // formatting.
        val grandSgr = product.sgrTotal?.let { sgr ->
            CurrencyFormatKt.formatCurrencyComposable(
                sgr.toInt(),
                locale,
                product.currency,
                composer,
                0
            )
        }
        val grandTotal = CurrencyFormatKt.formatCurrencyComposable(
            product.total,
            locale,
            product.currency,
            composer,
            0
        )
        // The pre-discount amount is shown only when an estimate exists and is non-zero, so an
        // estimate of 0 gives null.
        val saveText = product.totalEstimate()?.takeIf { it != 0 }?.let { estimate ->
            CurrencyFormatKt.formatCurrencyComposable(estimate, locale, product.currency, composer, 0)
        }
        OrderCard(
            modifier = clickableModifier,
            imageUrl = imageUrl,
            productName = productName,
            date = formattedDate,
            orderId = product.reference,
            itemsCount = product.items.size,
            kgText = kgText,
            total = grandTotal,
            beforeTotal = saveText,
            sgr = grandSgr,
            statusText = statusText.takeIf { it.isNotBlank() } ?: product.state,
            composer = composer,
            changed = 0
        )
    }
}
