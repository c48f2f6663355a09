/*
 * Draws the bold samples section header for a lazy list, with its title built from how many sample
 * items in the current cart are enabled.
 */
package app.orders.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.orders.data.CartViewState
import ro.ixnenia.bringo.ma.R

internal class SamplesSectionItem(
    private val cartState: CartViewState,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        Box {
            // Requires a non-null cart; the !! throws otherwise. Only enabled items count, so 3
            // samples with 2 enabled gives a title formatted with 2.
            val samples = cartState.cart!!.sampleItems.count { it.enabled }
            val title = stringResource(R.string.orders_samples_section_title, samples)

            Text(
                text = title,
                modifier = Modifier
                    .padding(horizontal = SectionPadding)
                    .padding(top = SectionPadding, bottom = 8.dp),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodyLarge.copy(fontSize = 18.sp),
            )
        }
    }
}
