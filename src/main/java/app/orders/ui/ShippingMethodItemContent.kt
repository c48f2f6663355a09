/*
 * Draws one shipping method's header inside a padded box and takes the drawing itself from a
 * LoyaltyContentFactory found in the provider registry.
 */
package app.orders.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.di.LocalProviderRegistry
import app.loyalty.ui.LoyaltyContentFactory

@Composable
internal fun LazyItemScope.ShippingMethodItemContent(
    item: ShippingMethodUi,
    items: List<ShippingMethodUi>
) {
    // The width is 90% of the lazy list's max width when there is more than one method, so three
    // methods give 0.9; a single method gets full width.
    Box(
        modifier = Modifier
            .fillParentMaxWidth(if (items.size > 1) 0.9f else 1f)
            .wrapContentHeight()
            .padding(8.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Resolve the content factory from the registered providers
        val factory = LocalProviderRegistry.current.providers[LoyaltyContentFactory::class.java] as? LoyaltyContentFactory
            ?: throw IllegalStateException("Unable to find '${LoyaltyContentFactory::class.java}' provider.")

        // A missing or wrongly typed provider has already thrown IllegalStateException above;
        // headerContent returns a composable built from the title, which is called at once inside
        // the Box.
        factory.headerContent(item.title)()
    }
}
