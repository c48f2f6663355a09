/*
 * Renders a user's loyalty card as a rounded, shadowed surface with a header strip from
 * VoucherCardHeader and a row holding the store image and a barcode with its text beneath. The
 * barcode view comes from the LoyaltyBarcodeProvider found in LocalProviderRegistry during
 * composition, so that registry must hold a provider of that type or composition throws.
 */
package app.loyalty.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.di.LocalProviderRegistry
import app.loyalty.barcode.LoyaltyBarcodeProvider
import app.loyalty.bo.UserLoyaltyCardBo
import app.loyalty.ui.storeCard
import app.ui.components2.StyledText

@Composable
fun VoucherCard(
    modifier: Modifier,
    card: UserLoyaltyCardBo
) {
    // The outer surface supplies the 12dp rounded shape, background color and 4dp shadow for the
    // whole card.
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(12.dp),
        color = MaterialTheme.colorScheme.background,
        shadowElevation = 4.dp,
    ) {
        Column(
            modifier = androidx.compose.foundation.layout.d_2.b(Modifier),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The header sits on its own full-width surface in the onBackground color, setting it
            // apart from the card body.
            Surface(
                modifier = androidx.compose.foundation.layout.g_2.w(Modifier.fillMaxWidth(), 2.dp),
                color = MaterialTheme.colorScheme.onBackground,
            ) {
                VoucherCardHeader(card)
            }
            Row(
                modifier = Modifier.align(Alignment.Start).padding(16.dp),
            ) {
                // The store is nullable, so with no store a null URL is passed; otherwise the
                // image path uses the "cache/sylius_medium/" variant.
                storeCard(
                    Modifier.size(46.dp),
                    card.loyaltyCard.store?.imageUrl("cache/sylius_medium/"),
                )
                Spacer(
                    modifier = Modifier.size(8.dp),
                )
                Column(
                    modifier = Modifier.align(Alignment.CenterVertically),
                ) {
                    // The barcode view comes from the provider registered for it
                    val provider = LocalProviderRegistry.current.providers[LoyaltyBarcodeProvider::class.java]
                        // A missing entry or one of another type both end in the
                        // IllegalStateException below.
                        as? LoyaltyBarcodeProvider
                        ?: throw IllegalStateException(
                            "Unable to find '${LoyaltyBarcodeProvider::class.java}' provider."
                        )
                    // barcode returns a function, and the trailing () calls it at once to emit the
                    // 32dp-high barcode for the card's code and format.
                    provider.barcode(
                        Modifier.fillMaxWidth().height(32.dp),
                        card.barcode,
                        card.loyaltyCard.barcodeFormat,
                    )()
                    // The raw barcode string is repeated as text, centered under the image.
                    StyledText(
                        Modifier.align(Alignment.CenterHorizontally),
                        card.barcode,
                        MaterialTheme.colorScheme.onBackground,
                        o3.e0_2.f,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
        }
    }
}
