/*
 * Draws a padded column: a row of fixed height holding the store banner and, below it, a card with
 * the flash cart info. The banner appears only while showBanner is true and the store has an id.
 * It is built by a ComposeStateFactory looked up in the providers map of the current composition.
 * The banner's onClose and the card's close control both only set the shared flashInfoVisible flag
 * to false, and this class never reads that flag. The class is invoked like a composable, because
 * it reads LocalProviders.current and MaterialTheme during composition.
 */
package app.store.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.orders.ui.ComposeStateFactory
import app.stores.data.StoreHomeViewState
import app.ui.components.CornerTriangleOutline
import providers.LocalProviders

private class CartBannerContent(
    val rowHeight: Float,
    val showBanner: State<Boolean>, private val state: StoreHomeViewState, private val flashInfoVisible: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // The row is always rowHeight dp tall, even when no banner is drawn, so the space
            // stays reserved; for example, rowHeight 56f gives a 56.dp row.
            Row(
                modifier = Modifier.height(rowHeight.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {

                if (showBanner.value) {
                    // If the store or its id is null, the row stays empty. A missing provider, or
                    // one of another type, throws IllegalStateException through error during
                    // composition instead of skipping the banner.
                    state.store?.id?.let { storeId ->
                        val factory = LocalProviders.current.providers[ComposeStateFactory::class.java] as? ComposeStateFactory
                            ?: error("Unable to find '${ComposeStateFactory::class.java}' provider.")
                        factory
                            .createStoreBanner(
                                storeId = storeId,
                                storeSlug = state.navArgs.storeSlug,
                                onClose = { flashInfoVisible.value = false }
                            )
                            .invoke()
                    }
                }

            }

            // Box stacks its children in order, so the Surface is drawn over the 16dp triangle at
            // the same top-start position. Both use the theme background color, and the Surface's
            // top-start corner is square (0dp) where the triangle sits.
            Box(
                modifier = Modifier.padding(start = 16.dp),
            ) {
                Box(
                    modifier = Modifier
                        .background(MaterialTheme.colorScheme.background, CornerTriangleOutline())
                        .size(16.dp)
                )
                Surface(
                    shape = RoundedCornerShape(topStart = 0.dp, topEnd = 20.dp, bottomEnd = 20.dp, bottomStart = 20.dp),
                    color = MaterialTheme.colorScheme.background
                ) {
                    // Passing the same MutableState lets this close button clear the flag that the
                    // banner's onClose also clears.
                    FlashCartInfoContent(flashInfoVisible)()
                }

            }
        }


    }

}
