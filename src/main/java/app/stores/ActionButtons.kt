/*
 * Lays out a padded horizontal row: a service action that takes the leftover width, then content
 * from a loyalty provider and ComposableHolder. Both renderers are looked up in
 * LocalProviders.current by class key. A missing or wrongly typed entry throws
 * IllegalStateException during composition.
 */
package app.stores

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.addresses.ui.AddressScreenRenderer
import app.loyalty.ui.ComposableHolder
import app.loyalty.ui.LoyaltyContentFactory
import app.runtime.LocalProviders

object ActionButtons {

    @Composable
    fun ActionRow(onClick: () -> Unit) {
        Row(
            modifier = Modifier.padding(horizontal = 20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f lets the service action take all leftover width, which pushes the loyalty
            // content to the end of the row.
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.TopStart
            ) {
                ServiceActionRow(onClick)
            }

            // A missing registration is a setup error, so fail loudly.
            val loyaltyProvider = LocalProviders.current.providers[LoyaltyContentFactory::class.java] as? LoyaltyContentFactory
                ?: throw IllegalStateException("Unable to find '${LoyaltyContentFactory::class.java}' provider.")

            // The placeholder is emitted before ComposableHolder.content(), so it sits to the left
            // of that content.
            loyaltyProvider.renderPlaceholder()
            ComposableHolder.content()
        }
    }

    @Composable
    fun ServiceActionRow(onClick: () -> Unit) {
        val addressScreenRenderer = LocalProviders.current.providers[AddressScreenRenderer::class.java] as? AddressScreenRenderer
            ?: throw IllegalStateException("Unable to find '${AddressScreenRenderer::class.java}' provider.")

        // actionContent returns a composable lambda, and the trailing () calls it here so its UI
        // becomes part of this composition.
        addressScreenRenderer.actionContent(onClick)()
    }
}
